package com.dream.ipm;

import com.dream.ipm.profession.IMActivity;
import com.dream.ipm.profession.IMChatNotifier;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;

import java.util.List;

/**
 * Messages that arrive while no chat screen is open are announced by the chat kit's notifier.
 */
public class IMChatMsgListener implements com.hyphenate.EMMessageListener {
    private final IMChatNotifier notifier;

    public IMChatMsgListener(IMChatNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        if (IMActivity.activityInstance != null || IMChatNotifier.getContext(notifier) == null) {
            return;
        }
        for (EMMessage message : messages) {
            EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
        }
    }
}
