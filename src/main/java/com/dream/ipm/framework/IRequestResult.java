package com.dream.ipm.framework;

/**
 * Callback for a finished request, identified by requestType, with either an error message or a
 * result.
 */
public interface IRequestResult {

    /**
     * 请求结果
     */
    void onRequestResult(int requestType, String errorMsg, Object result);
}
