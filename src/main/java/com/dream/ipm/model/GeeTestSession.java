package com.dream.ipm.model;

/**
 * The session a passed captcha opens; kept for searches made without logging in.
 */
public class GeeTestSession {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
