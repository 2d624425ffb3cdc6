/*
 * Configures Glide for the app. Images load through the shared OkHttp client. The disk cache is
 * limited to 100 MB and the memory cache and bitmap pool to an eighth of the maximum heap.
 * Manifest scanning is turned off, so Glide does not look for other modules there.
 */
package com.daltaza.unk.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InputStream;

/**
 * The disk cache size is 1024 * 1024 * 100 = 104,857,600 bytes. The memory size follows the heap:
 * a 256 MB maxMemory gives 32 MB.
 */
public class GlideConfig extends AppGlideModule {

    // 自定义磁盘缓存大小
    public int diskCacheSize = 1024 * 1024 * 100;

    // 自定义缓存内存内存大小
    public int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                             @NonNull Registry registry) {
        // Images are fetched through the app's OkHttp client, so the backend setting reaches them.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(OkHttpUtils.getInstance().getOkHttpClient()));
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 设置手机内存磁盘缓存大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, diskCacheSize));

        // The memory cache and the bitmap pool are each given the full memoryCacheSize, so
        // together they may hold up to a quarter of the heap.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));

        // 设置内存缓存大小
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));

    }
}
