/*
 * Reacts to the chat login result for a MsgCenterFragment: success refreshes its conversations on
 * the UI thread, and failure is only logged.
 */
package com.dream.ipm;

import android.util.Log;

import com.dream.ipm.profession.IMChat;
import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;

/**
 * Chat login for the message centre: once logged in, the conversations are read again.
 */
public class EnsureLoginCallback implements IMChat.LoginCallBack {
    private final MsgCenterFragment fragment;

    public EnsureLoginCallback(MsgCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // A fragment with no activity has nothing to refresh, so the success is dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> {
                // Checked inside the posted task because the list view may be gone by the time the
                // task runs.
                if (fragment.conversationListView != null) {
                    MsgCenterFragment.refreshConversations(fragment);
                }
            });
        }
    }

    @Override
    public void onError(int code, String message) {
        Log.e("MsgCenter", "IM login: " + code + " " + message);
    }
}
