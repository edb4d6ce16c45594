/*
 * Stand-in for the Geetest captcha SDK (com.geetest.sdk): receives the events of a captcha.
 */
package com.geetest.sdk;

public abstract class GT3Listener {

    public abstract void onDialogReady(String duration);

    /**
     * The solved captcha as JSON: geetest_challenge, geetest_validate and geetest_seccode.
     */
    public abstract void onDialogResult(String result);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean error);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int num);

    public abstract void onButtonClick();

    public abstract void onReceiveCaptchaCode(int captchaCode);
}
