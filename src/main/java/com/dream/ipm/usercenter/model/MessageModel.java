package com.dream.ipm.usercenter.model;

/**
 * 站内消息: one row of the message centre. hasRead is 1 once read; type picks the row icon.
 */
public class MessageModel {
    private int id;
    private int type;
    private String title;
    private String content;
    private String time;
    private int hasRead;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }
}
