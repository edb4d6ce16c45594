package com.dream.ipm.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cached files, internal and external. Preferences (and so the login) and the
 * database are kept.
 */
public class DataCleanUtil {

    public static void cleanApplicationData(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
        deleteFilesByDirectory(context.getExternalCacheDir());
    }

    /**
     * Deletes everything inside the directory, which itself stays.
     */
    public static void deleteFilesByDirectory(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFilesByDirectory(file);
            }
            file.delete();
        }
    }
}
