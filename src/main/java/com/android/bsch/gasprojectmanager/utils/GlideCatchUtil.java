/*
 * Measures and clears Glide's image caches through one lazily created shared instance.
 * getCacheSize walks Glide's default disk cache folder inside the app cache directory, adds up the
 * file lengths and formats the total. Disk clearing runs on a new thread and then sends the
 * SettingActivity.CLEAR_SUCCESS broadcast. Memory clearing runs directly on the caller's thread.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.content.Intent;

import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Glide 图片缓存的大小与清除
 */
public class GlideCatchUtil {
    private static GlideCatchUtil instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    /**
     * 磁盘缓存的大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        File dir = new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return formatSize(getFolderSize(dir));
    }

    /**
     * 清除磁盘缓存。Glide 要求在后台线程清除，清完后发出 SettingActivity.CLEAR_SUCCESS 广播刷新显示的大小。
     */
    public void clearImageDiskCache(final Context context) {
        // Uses the application context so the background thread does not hold on to an Activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
                appContext.sendBroadcast(new Intent(SettingActivity.CLEAR_SUCCESS));
            }
        }).start();
    }

    /**
     * 清除内存缓存（须在主线程）
     */
    public void clearImageMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    private long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a plain file or a missing folder; length() then gives the
        // file size, or 0 for a missing path.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Each step divides by 1024: 1,310,720 bytes is 1280 KB, so the result is "1.25MB"; anything
     * under 1024 bytes prints as whole bytes, such as "512B".
     */
    private String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format("%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format("%.2fMB", mb);
        }
        return String.format("%.2fGB", mb / 1024.0);
    }
}
