/*
 * Wraps the NotificationChannel constructor in one static call; the class-level RequiresApi makes
 * lint demand an API 26 check wherever it is called.
 */
package com.dream.imaging;

import android.app.NotificationChannel;

import androidx.annotation.RequiresApi;

/**
 * NotificationChannel needs API 26.
 */
@RequiresApi(26)
public final class NotificationChannelUtil {

    public static NotificationChannel createChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
