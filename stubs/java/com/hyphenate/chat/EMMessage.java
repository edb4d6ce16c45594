/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): a chat message with its attributes.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps each message in memory with a random UUID as its id and its creation time as its time.
 * Unlike the SDK, which also stores int, long and JSON attributes, it stores only text and boolean
 * attributes.
 */
public class EMMessage {

    private final Type type;
    private final EMMessageBody body;
    private final String to;
    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();
    private String from;
    private Status status = Status.CREATE;
    private boolean acked;

    private EMMessage(Type type, EMMessageBody body, String to) {
        this.type = type;
        this.body = body;
        this.to = to;
    }

    /**
     * A text message to the user named username, not yet sent.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    /**
     * A message carrying the file at filePath to the user named username, not yet sent.
     */
    public static EMMessage createFileSendMessage(String filePath, String username) {
        return new EMMessage(Type.FILE, new EMNormalFileMessageBody(filePath), username);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof String)) {
            throw new HyphenateException("no text attribute " + name);
        }
        return (String) value;
    }

    public boolean getBooleanAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof Boolean)) {
            throw new HyphenateException("no boolean attribute " + name);
        }
        return (Boolean) value;
    }

    /**
     * Every message here is one this device sent.
     */
    public Direct direct() {
        return Direct.SEND;
    }

    public ChatType getChatType() {
        // This is always Chat, because the stub has no setChatType. The SDK returns the chat type
        // that was set.
        return ChatType.Chat;
    }

    public Type getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Status status() {
        return status;
    }

    public boolean isAcked() {
        return acked;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setFrom(String from) {
        this.from = from;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    void setAcked(boolean acked) {
        this.acked = acked;
    }

    public enum Type {
        TXT, FILE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }
}
