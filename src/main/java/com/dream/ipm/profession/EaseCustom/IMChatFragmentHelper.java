/*
 * Plugs into an EaseChatFragment as its helper; every callback is empty or returns false except
 * the row-provider hook, which hands back an IMChatRowProvider built for the same fragment.
 */
package com.dream.ipm.profession.EaseCustom;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public class IMChatFragmentHelper implements EaseChatFragment.EaseChatFragmentHelper {

    private EaseChatFragment fragment;
    private IMChatRowProvider rowProvider;

    public IMChatFragmentHelper(EaseChatFragment fragment) {
        // The provider is built once here from the fragment and then kept for the helper's
        // lifetime.
        rowProvider = new IMChatRowProvider(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // you can set message extension attribute here.
    }

    @Override
    public void onEnterToChatDetails() {
    }

    @Override
    public void onAvatarClick(String username) {
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returns that same provider instance on every call, so row types stay consistent across
        // lookups.
        return rowProvider;
    }
}
