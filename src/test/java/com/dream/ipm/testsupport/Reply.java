package com.dream.ipm.testsupport;

import com.dream.ipm.home.adapter.MMObjectAdapter;

/**
 * Keeps what MMObjectAdapter hands its handler, so a test can wait for it and look at it.
 */
public class Reply extends MMObjectAdapter.DataHandlerEx {
    public Object model;
    public Boolean serverError;
    public int code;
    public String message;
    public boolean finished;

    @Override
    public void onSuccess(Object obj) {
        model = obj;
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        this.serverError = serverError;
        this.code = code;
        this.message = msg;
    }

    @Override
    public void onFinish() {
        finished = true;
    }

    /** Waits for the request to end. */
    public Reply await() {
        StubServerTest.waitFor(() -> finished);
        return this;
    }
}
