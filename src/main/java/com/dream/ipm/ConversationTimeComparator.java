/*
 * Sorts (last message time, conversation) pairs by the Long key alone. The stored fragment is
 * never read by compare.
 */
package com.dream.ipm;

import android.util.Pair;

import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;
import com.hyphenate.chat.EMConversation;

import java.util.Comparator;

/**
 * Orders the message centre's conversations by their last message time, newest first.
 */
public class ConversationTimeComparator implements Comparator<Pair<Long, EMConversation>> {
    private final MsgCenterFragment fragment;

    public ConversationTimeComparator(MsgCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Pair<Long, EMConversation> first, Pair<Long, EMConversation> second) {
        // Comparing second to first reverses the natural order: for keys 100 and 200, compare
        // gives a positive result, so 200 sorts first. A null key throws NullPointerException.
        return second.first.compareTo(first.first);
    }
}
