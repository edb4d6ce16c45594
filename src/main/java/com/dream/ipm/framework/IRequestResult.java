package com.dream.ipm.framework;

/**
 * Callback for a finished request, with either an error code and message or a result.
 */
public interface IRequestResult {

    /**
     * 请求结果
     */
    void onRequestResult(int errorCode, String errorMsg, Object result);
}
