/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): the conversations of the signed-in user,
 * kept in memory for the life of the process. A sent message goes into the conversation with its
 * recipient at once (no other party is there to receive it).
 */
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        conversationListeners.add(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /**
     * The live map, by the other user's name; synchronize on it while reading it.
     */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /**
     * The conversation with username, made when missing and create is true, else null.
     */
    public EMConversation getConversation(String username, boolean create) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(username);
            if (conversation == null && create) {
                conversation = new EMConversation(username);
                conversations.put(username, conversation);
            }
            return conversation;
        }
    }

    /**
     * Sends as the signed-in user; without one the message fails and is not kept.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.setFrom(user);
        message.setStatus(EMMessage.Status.SUCCESS);
        getConversation(message.getTo(), true).appendMessage(message);
        for (EMConversationListener listener : conversationListeners) {
            listener.onCoversationUpdate();
        }
    }

    /**
     * Marks the message msgId of the conversation with from as read.
     */
    public void ackMessageRead(String from, String msgId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException("not signed in");
        }
        EMConversation conversation = getConversation(from, false);
        EMMessage message = conversation == null ? null : conversation.findMessage(msgId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    /**
     * Messages are kept as the objects themselves, so a changed message is already stored; returns
     * whether it is in a conversation.
     */
    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.getTo(), false);
        return conversation != null && conversation.findMessage(message.getMsgId()) != null;
    }

    /**
     * Drops the conversation with username (its messages go with it, kept in memory only); returns
     * whether there was one.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        synchronized (conversations) {
            return conversations.remove(username) != null;
        }
    }
}
