package com.dream.ipm.framework;

/**
 * A failed request as the adapters' refresh listeners receive it: the error code and message.
 */
public class MMException extends Exception {
    private final int code;

    public MMException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
