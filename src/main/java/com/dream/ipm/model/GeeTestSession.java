package com.dream.ipm.model;

/**
 * The reply of /shield/validateGeeTest. Logged-out users keep its sessionId and send it with later
 * searches.
 */
public class GeeTestSession {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
