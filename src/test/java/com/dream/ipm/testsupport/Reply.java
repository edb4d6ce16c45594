package com.dream.ipm.testsupport;

import com.dream.ipm.home.adapter.MMObjectAdapter;

import java.util.HashMap;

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

    /** A request's params from name and value pairs. */
    public static HashMap<String, Object> params(Object... pairs) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /** Waits for the request to end. */
    public Reply await() {
        StubServerTest.waitFor(() -> finished);
        return this;
    }
}
