package com.dream.ipm;

import com.dream.ipm.profession.IMChat;
import com.hyphenate.EMConnectionListener;

/**
 * Chat connection of IMChat: once it is lost no uid counts as signed in, so the next EnsureLogin
 * signs in again.
 */
public class IMConnectionListener implements EMConnectionListener {
    private final IMChat chat;

    public IMConnectionListener(IMChat chat) {
        this.chat = chat;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected(int errorCode) {
        IMChat.setCurrentUid(chat, null);
    }
}
