package com.dream.ipm.framework;

/**
 * A failed request: the server's or the network's error code with its message.
 */
public class MMException extends Exception {

    public final int code;

    public MMException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
