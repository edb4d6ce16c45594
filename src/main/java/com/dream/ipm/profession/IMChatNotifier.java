/*
 * Holds the context that message and notification handling need and registers both with the
 * Hyphenate SDK. IMChat.init creates it and calls registerMessageListener after EaseUI is
 * initialized.
 */
package com.dream.ipm.profession;

import android.content.Context;

import com.dream.ipm.IMChatMsgListener;
import com.dream.ipm.IMNotificationInfoProvider;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.controller.EaseUI;

public class IMChatNotifier{
    private Context context;

    // Accessor used by the listener classes
    public static Context getContext(IMChatNotifier notifier) {
        // Static accessor that lets the listener classes reach the stored context.
        return notifier.context;
    }

    IMChatNotifier(Context context) {
        this.context = context;
    }

    public void registerMessageListener() {
        // Messages go to IMChatMsgListener and notification details come from
        // IMNotificationInfoProvider, and each is given this notifier.
        EMClient.getInstance().chatManager().addMessageListener(new IMChatMsgListener(this));
        EaseUI.getInstance().getNotifier().setNotificationInfoProvider(new IMNotificationInfoProvider(this));
    }

}
