/*
 * Callbacks that login screens use to report a finished login or registration.
 */
package com.dream.ipm.login;

public interface LoginListener
{
    void onLoginSuccess(String username, String pwd);
    void onRegSuccess(String username, String uid, String userPhone);
}
