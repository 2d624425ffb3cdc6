/*
 * Each test builds its screen with Robolectric.buildActivity(...).setup() and reads the activity's
 * view fields directly. Shadows supply the web view's last loaded URL, the latest toast text and
 * idling of the main looper. The web-page test also checks its progress bar over timed idles and
 * its close button, the local page maps an asset name to an asset URL, and the share test saves
 * the poster on a long press.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.idleFor;
import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The web page, the local page, the info screen and the share poster, each from its intent. */
@RunWith(RobolectricTestRunner.class)
public class PageScreensTest {

    @Test
    public void webPageShowsTitleFinishesProgressReloadsAndCloses() throws Exception {
        Intent intent = new Intent().putExtra("title", "活动").putExtra("link", "https://shop.example/h5/guide.html");
        H5PageActivity page = Robolectric.buildActivity(H5PageActivity.class, intent).setup().get();
        assertEquals("活动", page.mTitle.getText().toString());
        // The shadow records the URL passed to the web view, so this checks that the link extra is
        // loaded exactly as given.
        assertEquals("https://shop.example/h5/guide.html", shadowOf(page.mWebView).getLastLoadedUrl());

        // The first load starts before the client is set; refresh loads the page again through it.
        shadowOf(page.mWebView).performSuccessfulPageLoadClientCallbacks();
        page.mRefresh.performClick();
        // The two idles separate the two states: after 50 ms the bar is visible at full progress,
        // and once the longer 2500 ms wait has passed it is gone.
        idleFor(50);
        assertEquals(View.VISIBLE, page.mProgressBar.getVisibility());
        assertEquals(100, page.mProgressBar.getProgress());
        idleFor(2500);
        assertEquals(View.GONE, page.mProgressBar.getVisibility());

        // Spaces the back click from the refresh click so the click listener accepts it.
        idleFor(50);
        page.mBack.performClick();
        assertTrue(page.isFinishing());
        idleFor(50); // lets the click listener take clicks again for the next tests
    }

    @Test
    public void localPageShowsTheAssetPage() throws Exception {
        Intent intent = new Intent().putExtra("title", "使用帮助").putExtra("html", "help.html");
        LocalHtmlActivity page = Robolectric.buildActivity(LocalHtmlActivity.class, intent).setup().get();
        assertEquals("使用帮助", page.mTitle.getText().toString());
        assertEquals("file:///android_asset/help.html", shadowOf(page.mWebView).getLastLoadedUrl());
        assertNotNull(page.getAssets().open("help.html"));
    }

    @Test
    public void infoShowsNameAndVersion() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("优惠券", info.mName.getText().toString());
        assertEquals("版本 1.0.4", info.mVersion.getText().toString());
    }

    @Test
    public void sharePosterShowsAndLongPressSavesIt() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // The poster image loads asynchronously, so the test polls until the ImageView has a
        // drawable before long-pressing it.
        waitFor(() -> share.img.getDrawable() != null);

        share.img.performLongClick();
        String toast = ShadowToast.getTextOfLatestToast().toString();
        // The toast is the fixed prefix followed by the saved file's path; the path is cut out
        // after the prefix and must name a regular file.
        assertTrue(toast, toast.startsWith("已保存:"));
        assertTrue(new File(toast.substring("已保存:".length())).isFile());
    }
}
