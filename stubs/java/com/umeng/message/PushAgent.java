/*
 * Stand-in for Umeng push (com.umeng.message): the push service can't be reached here, so
 * registering fails, the device token is empty, alias requests report failure and no message
 * arrives for the handlers.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {

    private static final String UNAVAILABLE = "push service not available";
    private static final PushAgent INSTANCE = new PushAgent();

    private UmengMessageHandler messageHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void enable() {
    }

    public void sendSoTimeout(Context context, int seconds) {
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", UNAVAILABLE);
    }

    public String getRegistrationId() {
        return "";
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, UNAVAILABLE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, UNAVAILABLE);
    }

    public TagManager getTagManager() {
        return new TagManager();
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** The handler that would turn an arriving message into its notification. */
    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
    }

    /**
     * The device's tags.
     */
    public static class TagManager {
        /**
         * Tags are not kept without the push service.
         */
        public void add(String... tags) {
        }
    }
}
