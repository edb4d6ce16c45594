package com.dream.ipm.framework;

/**
 * Callback of a request: onStart before it is sent, onFinish with its result, code and message.
 */
public interface IResponseListener<T> {

    void onStart();

    void onFinish(T data, int code, String message);
}
