package com.dream.ipm.login;

/**
 * Told by the older login, quick-login and register screens when a login or registration has
 * gone through.
 */
public interface onLoginListener {
    void doSuccessItem();
}
