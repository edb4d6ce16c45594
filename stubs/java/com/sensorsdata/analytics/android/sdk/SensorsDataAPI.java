/*
 * Stand-in for Sensors Analytics (com.sensorsdata.analytics.android.sdk): the analytics service
 * can't be reached here, so events are not recorded or sent anywhere.
 */
package com.sensorsdata.analytics.android.sdk;

import android.webkit.WebView;

import org.json.JSONObject;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
    }

    /**
     * No bridge is added to the page.
     */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }
}
