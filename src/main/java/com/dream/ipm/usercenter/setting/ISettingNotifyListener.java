/*
 * Callback contract with a single method, called when a setting changes.
 */
package com.dream.ipm.usercenter.setting;

public interface ISettingNotifyListener {
    /**
     * 设置变化时通知
     */
    void onSettingChanged();
}
