package com.daltaza.core;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import io.realm.Realm;

/**
 * Base application: keeps the application context, the instance and the screen size for the
 * adapters, dialogs and fragments that read them statically.
 */
public class CoreApplication extends Application {
    public static Context context;
    public static CoreApplication instance;
    public static int screenWidth;
    public static int screenHeight;

    public static CoreApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These statics stay null or 0 until this runs, so anything that reads them must run after
        // onCreate.
        instance = this;
        context = getApplicationContext();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Set only here, in pixels, so they keep the start-up size after a rotation.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Image bytes in Java buffers, which need no native library (none loads on a desktop JVM).
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }

    /**
     * The database handle each repository takes when it is made.
     */
    public static Realm getRealm() {
        // Each call hands out a Realm instance, which the caller must close.
        return Realm.getDefaultInstance();
    }
}
