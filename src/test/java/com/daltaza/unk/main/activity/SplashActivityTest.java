/*
 * Checks that the splash screen hands over to HomeActivity in two cases. After a normal start, the
 * intent carries the backend's category list and the home section keys. When the splash picture
 * fails to load, the handover happens at once.
 */
package com.daltaza.unk.main.activity;

import static com.daltaza.unk.UiSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.AssortBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback.SplashImageTarget;
import shop.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void splashGoesHomeWithTheServedCategories() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The handover after a normal start is not checked at once; nextStarted is given up to
        // 20000 ms to see the next activity.
        Intent home = nextStarted(splash, 20000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The category extra is a JSON array of AssortBean and must hold at least one entry.
        assertFalse(JSON.parseArray(home.getStringExtra("assort_data"), AssortBean.class).isEmpty());
        // The section keys are passed on as one comma-separated string.
        assertEquals("1505,1506,1507", home.getStringExtra("home_askey"));
    }

    @Test
    public void aPictureThatFailsToLoadGoesHomeAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calls the image target's failure callback directly with a null argument; the next
        // activity is read right after, with no wait.
        new SplashImageTarget(splash, splash.img).onLoadFailed(null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
