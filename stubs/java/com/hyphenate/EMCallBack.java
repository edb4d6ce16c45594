/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate): receives the outcome of a chat request.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
