package com.seldelix.new_comera_20.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures the app's cache folders for the mine screen.
 */
public class CacheDataManager {

    /**
     * The size of the internal and external cache folders together, in megabytes with one
     * decimal, e.g. "1.2M".
     */
    public static String getTotalCacheSize(Context context) {
        // An empty folder counts as 0 bytes.
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        // Bytes to megabytes: 1,258,291 / 1024 / 1024 ≈ 1.2 gives "1.2M". Locale.US keeps the
        // decimal point a dot.
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    /**
     * Sums file lengths through all subfolders. A missing file counts 0, and so does a folder
     * whose listFiles returns null.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
