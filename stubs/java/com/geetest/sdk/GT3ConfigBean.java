/*
 * Stand-in for the Geetest captcha SDK (com.geetest.sdk): the settings of a captcha, with the
 * challenge the app's server issued (api1 JSON: success, gt, challenge) and the listener.
 */
package com.geetest.sdk;

import org.json.JSONObject;

public class GT3ConfigBean {

    JSONObject api1Json;
    GT3Listener listener;

    /**
     * The captcha is answered without a dialog here, so its look and timeouts don't apply.
     */
    public void setPattern(int pattern) {
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
    }

    public void setLang(String lang) {
    }

    public void setTimeout(int timeout) {
    }

    public void setWebviewTimeout(int timeout) {
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }
}
