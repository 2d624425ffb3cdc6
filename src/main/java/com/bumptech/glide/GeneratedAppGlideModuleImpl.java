/*
 * Routes Glide's app-module hooks for manifest parsing, builder options and component registration
 * to one shared GlideConfig, excludes no discovered library modules, and supplies a ManagerFactory
 * for request managers.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.glide.ManagerFactory;
import com.daltaza.unk.util.GlideConfig;

import java.util.Collections;
import java.util.Set;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    // 配置对象
    public final GlideConfig glideConfig = new GlideConfig();

    public GeneratedAppGlideModuleImpl(Context context) {
        Log.isLoggable("Glide", Log.DEBUG);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return glideConfig.isManifestParsingEnabled();
    }

    @Override
    public void applyOptions(
            @NonNull Context context,
            @NonNull GlideBuilder builder) {
        // Options and components both go through the same glideConfig instance, so any state it
        // keeps is shared between the two hooks.
        glideConfig.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(
            @NonNull Context context,
            @NonNull Glide glide,
            @NonNull Registry registry) {
        glideConfig.registerComponents(context, glide, registry);
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set leaves every discovered library module in use.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    ManagerFactory getRequestManagerFactory() {
        return new ManagerFactory();
    }
}
