/*
 * Stand-in for Umeng push (com.umeng.message): the push service can't be reached here, so message
 * clicks are not reported anywhere.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }

    /**
     * Receives the outcome of an alias request.
     */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
