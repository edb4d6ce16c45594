/*
 * Callback contract for switching the login screen between quick and normal login.
 */
package com.dream.ipm.Interface;

public interface OnLoginWayChange {
    /**切换成快速登录*/
    void useQuickLogin();
    /**切换成正常登录*/
    void useNormalLogin();
}
