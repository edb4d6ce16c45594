/*
 * Plain serializable bean with a getter and a setter for each field. A caller can fill one from a
 * message row and put it in the detail page's arguments.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * What the message detail page shows, handed to it in its arguments. cate is the page title.
 */
public class MessageDetail implements Serializable {
    private int id;
    private String cate;
    private String title;
    /**
     * The date stays text exactly as it was set; nothing here parses or formats it.
     */
    private String date;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
