package com.dream.ipm.profession.model;

import java.io.Serializable;

/**
 * Who a chat is with, as IMActivity receives it in its intent: the other user's id, name and
 * avatar, and the user's own avatar.
 */
public class IMUserInfo implements Serializable {
    private String userAvatar;
    private String targetUserId;
    private String targetUserName;
    private String targetUserAvatar;

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getTargetUserAvatar() {
        return targetUserAvatar;
    }

    public void setTargetUserAvatar(String targetUserAvatar) {
        this.targetUserAvatar = targetUserAvatar;
    }
}
