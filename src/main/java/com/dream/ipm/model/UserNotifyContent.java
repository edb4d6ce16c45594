package com.dream.ipm.model;

/**
 * 用户须知: the notice shown before an order. state 0 means no notice; countdown is in seconds;
 * whetherCheck 1 asks for the agree box to be ticked.
 */
public class UserNotifyContent {
    private int state;
    private String popTitle;
    private String content;
    private String bottomTip;
    private String buttonText;
    private int countdown;
    private int whetherCheck;

    public int getState() {
        return state;
    }

    public String getPopTitle() {
        return popTitle;
    }

    public String getContent() {
        return content;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getWhetherCheck() {
        return whetherCheck;
    }
}
