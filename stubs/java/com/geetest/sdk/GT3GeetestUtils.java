/*
 * Stand-in for the Geetest captcha SDK (com.geetest.sdk): Geetest's captcha service can't be
 * reached here, so the captcha is answered as solved. startCustomFlow reports the button click;
 * getGeetest then reports the result for the challenge of the api1 JSON: geetest_challenge is that
 * challenge, geetest_validate is "validate-" + challenge and geetest_seccode is "seccode-" +
 * challenge. The app's own server checks the result.
 */
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {

    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        config.listener.onButtonClick();
    }

    public void getGeetest() {
        if (config.api1Json == null) {
            config.listener.onFailed(new GT3ErrorBean("-1", "no challenge"));
            return;
        }
        try {
            String challenge = config.api1Json.optString("challenge");
            JSONObject result = new JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", "validate-" + challenge)
                    .put("geetest_seccode", "seccode-" + challenge);
            config.listener.onDialogResult(result.toString());
        } catch (JSONException e) {
            config.listener.onFailed(new GT3ErrorBean("-1", e.getMessage()));
        }
    }

    /**
     * No dialog is shown here.
     */
    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
    }

    public void destory() {
    }
}
