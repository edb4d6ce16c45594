/*
 * Stand-in for the QQ Connect SDK (com.tencent.connect.auth): the QQ session, its open id and
 * access token.
 */
package com.tencent.connect.auth;

public class QQToken {

    String openId;
    String accessToken;

    public String getOpenId() {
        return openId;
    }

    /**
     * Valid once both the open id and the access token are set.
     */
    public boolean isSessionValid() {
        return openId != null && accessToken != null;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
