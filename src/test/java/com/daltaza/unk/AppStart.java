package com.daltaza.unk;

import static com.daltaza.unk.UiSteps.idleFor;
import static com.daltaza.unk.UiSteps.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.daltaza.unk.main.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import shop.backend.BackendRule;

/**
 * Starts the app as its host does: the stand-in backend on this machine, the launcher activity
 * under Robolectric pointed at it, then each screen it opens. Every screen shown is saved as a PNG
 * under target/screens/. Run by the README's start command; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void start() throws Exception {
        // The splash gets 2 s of looper turns to load before it is drawn.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(2000);
        save(activity, "1-splash");
        // Waits up to 20 s for the splash to start the next screen. The assert fails if none is
        // started.
        Intent next = nextStarted(activity, 20000);
        // The started intent is only recorded, so its class is built here with that same intent,
        // and its extras reach the new screen.
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idleFor(3000);
        save(home, "2-home");
        // View id names are looked up at run time. Each tab is clicked, given 3 s, then saved as
        // 3-… and 4-….
        String[] tabs = {"home_tab_type", "home_tab_center"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(home.getResources().getIdentifier(tabs[i], "id", home.getPackageName())).performClick();
            idleFor(3000);
            save(home, (3 + i) + "-" + tabs[i]);
        }
    }

    static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Width and height are clamped to at least 1, because createBitmap rejects a zero size
        // when the view is not laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result is ignored because mkdirs returns false when the directory already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(dir, name + ".png").getAbsolutePath());
    }
}
