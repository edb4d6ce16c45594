package com.dream.ipm.testsupport;

import com.dream.ipm.home.adapter.MMActionAdapter;

/**
 * Keeps what MMActionAdapter hands its handler: "ok" for a success, else the error message, so a test can wait for
 * it and look at it.
 */
public class ActionReply extends MMActionAdapter.DataHandler {
    public String result;

    @Override
    public void onSuccess() {
        result = "ok";
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        result = errmsg;
    }

    /** Waits for the reply and gives "ok" or the error message. */
    public String await() {
        StubServerTest.waitFor(() -> result != null);
        return result;
    }
}
