package com.daltaza.unk.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.AssortBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback.SplashImageTarget;
import shop.backend.Server;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Server server;

    @Before
    public void startBackend() throws Exception {
        server = Server.start(0);
        System.setProperty("shop.backend", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("shop.backend");
    }

    @Test
    public void splashGoesHomeWithTheServedCategories() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = null;
        for (long end = System.currentTimeMillis() + 20000; home == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            home = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(JSON.parseArray(home.getStringExtra("assort_data"), AssortBean.class).isEmpty());
        assertEquals("1505,1506,1507", home.getStringExtra("home_askey"));
    }

    @Test
    public void aPictureThatFailsToLoadGoesHomeAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new SplashImageTarget(splash, splash.img).onLoadFailed(null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
