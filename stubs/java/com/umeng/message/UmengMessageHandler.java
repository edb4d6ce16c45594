/*
 * Stand-in for Umeng push (com.umeng.message): turns an arriving push message into a notification.
 * No message arrives here, as the push service can't be reached.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /**
     * A plain notification with the message's title, text and ticker and the app's icon.
     */
    @SuppressWarnings("deprecation")
    public Notification getNotification(Context context, UMessage msg) {
        ApplicationInfo app = context.getApplicationInfo();
        return new Notification.Builder(context)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(app.icon)
                .setAutoCancel(true)
                .getNotification();
    }
}
