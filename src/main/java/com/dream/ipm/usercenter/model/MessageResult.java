/*
 * Wraps one page as a bare list, with no total count and no errno, unlike the history result
 * classes.
 */
package com.dream.ipm.usercenter.model;

import java.util.ArrayList;

/**
 * A page of messages.
 */
public class MessageResult {
    private ArrayList<MessageModel> list;

    public ArrayList<MessageModel> getList() {
        return list;
    }
}
