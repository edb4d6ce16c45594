package com.dream.ipm.usercenter.model;

/**
 * 通知选项: a message type the user has switched off (1 all messages, 2 personalised push).
 */
public class NoticeOptionModel {
    private int messageType;

    public int getMessageType() {
        return messageType;
    }
}
