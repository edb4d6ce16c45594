/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): told of messages that arrive. No other party
 * can send here, so none arrives.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
