package com.dream.ipm.usercenter.myorder;

import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;

import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.R;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 21: a page opened in the in-app browser loads, and its calls through the "Android" bridge
 * reach the app: sharing the page opens the share sheet, and a trademark image asked for and
 * generated from the name goes back to the page's function.
 */
public class OrderWebTest extends StubServerTest {
    private static final String PAGE = "http://h5.orderportal.example/hhr/personal/order-list.html?terminal=app&orderState=0";

    @After
    public void forgetAppState() {
        OrderScreens.forgetAppState();
    }

    @Test
    public void pageLoadsAndItsBridgeCallsReachTheApp() throws Exception {
        OrderScreens.login("10001");
        Bundle extras = new Bundle();
        extras.putString("WebUrl", PAGE);
        OrderWebActivity browser = Robolectric.buildActivity(OrderWebActivity.class,
                new android.content.Intent().putExtras(extras)).setup().get();
        idle();
        WebView web = browser.findViewById(R.id.web_content);
        ShadowWebView page = shadowOf(web);
        assertEquals(PAGE, page.getLastLoadedUrl());
        AndroidJsBridge bridge = (AndroidJsBridge) page.getJavascriptInterface("Android");

        bridge.sharePage();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        bridge.selectTmImage("星光", "brand", "", "backImageFromApp");
        idle();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        menu.getAdapter().getView(0, null, menu).performClick();
        waitUntil(() -> page.getLastLoadedUrl().startsWith("javascript:backImageFromApp('brand', 'http://files.example/upload/brand/"));
    }
}
