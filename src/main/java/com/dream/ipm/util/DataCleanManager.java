package com.dream.ipm.util;

import android.content.Context;

import com.dream.ipm.utils.DataCleanUtil;

import java.io.File;
import java.util.Locale;

/**
 * Cache size and cleanup for the legacy settings screen.
 */
public class DataCleanManager {

    /**
     * The total size of the files under the folder, as text such as "1.50MB".
     */
    public static String getCacheSize(File directory) {
        double size = sizeOf(directory);
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024 / 1024);
    }

    public static void cleanExternalCache(Context context) {
        DataCleanUtil.deleteFilesByDirectory(context.getExternalCacheDir());
    }

    public static void cleanCustomCache(String path) {
        DataCleanUtil.deleteFilesByDirectory(new File(path));
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
