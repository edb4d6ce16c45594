/*
 * Robolectric tests that open the in-app browser on a fixed order-list address and then call the
 * page's "Android" bridge object directly, as the page's JavaScript would. Each test logs in
 * first, builds the activity with the address under the "WebUrl" extra, and calls idle after each
 * step so posted work runs. Answers to the page are checked through ShadowWebView's last loaded
 * URL, which the app sets to a javascript: call of the function the page named. Activities the
 * browser starts are built by hand from the intent it recorded, and their results are handed back
 * by hand.
 */
package com.dream.ipm.usercenter.myorder;

import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.R;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.tmapplyagent.OrderApplicantEditActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * A page opened in the in-app browser loads, and its calls through the "Android" bridge
 * reach the app: sharing the page opens the share sheet, and a trademark image asked for and
 * generated from the name goes back to the page's function.
 */
public class OrderWebTest extends StubServerTest {
    /**
     * Query parameters are part of the expected address: the first test asserts this exact string
     * was loaded, and the back test appends an encoded keyword to it.
     */
    private static final String PAGE = "http://h5.orderportal.example/hhr/personal/order-list.html?terminal=app&orderState=0";

    /**
     * Runs after every test so that app state one test leaves behind is cleared before the next.
     */
    @After
    public void forgetAppState() {
        OrderScreens.forgetAppState();
    }

    /**
     * NATIVE graphics and a fixed 360dp-wide screen give the title a real measured layout, which
     * the line-count, ellipsis and position checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void pageLoadsAndItsBridgeCallsReachTheApp() throws Exception {
        OrderScreens.login("10001");
        Bundle extras = new Bundle();
        extras.putString("WebUrl", PAGE);
        OrderWebActivity browser = Robolectric.buildActivity(OrderWebActivity.class,
                new android.content.Intent().putExtras(extras)).setup().get();
        idle();
        WebView web = browser.findViewById(R.id.web_content);
        ShadowWebView page = shadowOf(web);
        // The activity loads the address exactly as given, without changing its query.
        assertEquals(PAGE, page.getLastLoadedUrl());
        // A long page title stays on one line, ends in "…" and keeps clear of the back arrow.
        page.getWebChromeClient().onReceivedTitle(web, "知识产权行业观察：商标注册申请量持续增长背后的新趋势与新挑战");
        // Titles reach the activity through the chrome client's onReceivedTitle, as the WebView
        // would report them.
        idle();
        TextView title = browser.findViewById(R.id.textview_mid);
        assertTrue(title.getLineCount() == 1 && title.getLayout().getEllipsisCount(0) > 0);
        // The title's left edge may not lie left of the back arrow's right edge.
        assertTrue(title.getLeft() >= browser.findViewById(R.id.imageview_left).getRight());
        // A 14-character title fits beside the back arrow and shows whole.
        page.getWebChromeClient().onReceivedTitle(web, "商标注册申请材料清单填写说明");
        idle();
        assertTrue(title.getLineCount() == 1 && title.getLayout().getEllipsisCount(0) == 0);
        // The object registered under "Android" is the one the page's JavaScript calls.
        AndroidJsBridge bridge = (AndroidJsBridge) page.getJavascriptInterface("Android");

        bridge.sharePage();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so the share sheet is not left open during the image step.
        ShadowDialog.getLatestDialog().dismiss();

        // The last argument names the page function that receives the answer; the check below
        // expects it called with "brand" first.
        bridge.selectTmImage("星光", "brand", "", "backImageFromApp");
        idle();
        // The image choices appear in a popup window; row 0 is built from the adapter and clicked,
        // since the test reaches no shown row.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        menu.getAdapter().getView(0, null, menu).performClick();
        // The answer is not immediate, so the test waits until the page is given an uploaded image
        // address under the brand folder.
        waitUntil(() -> page.getLastLoadedUrl().startsWith("javascript:backImageFromApp('brand', 'http://files.example/upload/brand/"));
    }

    @Test
    public void backLeavesAPageWhoseAddressHasEncodedCharacters() throws Exception {
        OrderScreens.login("10001");
        // The page of a search for 星光: its address carries the word encoded.
        OrderWebActivity browser = Robolectric.buildActivity(OrderWebActivity.class,
                new android.content.Intent().putExtra("WebUrl", PAGE + "&keyword=%E6%98%9F%E5%85%89")).setup().get();
        idle();
        browser.onBackPressed();
        idle();
        // Back on a page whose address holds percent-encoded text must still close the browser.
        assertTrue(browser.isFinishing());
    }

    @Test
    public void theApplicantFilledInGoesBackToThePage() throws Exception {
        OrderScreens.login("10001");
        OrderWebActivity browser = Robolectric.buildActivity(OrderWebActivity.class,
                new android.content.Intent().putExtra("WebUrl", PAGE)).setup().get();
        ShadowWebView page = shadowOf((WebView) browser.findViewById(R.id.web_content));
        ((AndroidJsBridge) page.getJavascriptInterface("Android")).chooseApplicant();
        idle();
        // chooseApplicant starts the editor for a result; the recorded intent is used to build it
        // here.
        ShadowActivity.IntentForResult asked = shadowOf(browser).getNextStartedActivityForResult();
        OrderApplicantEditActivity editor = Robolectric.buildActivity(OrderApplicantEditActivity.class, asked.intent).setup().get();
        idle();
        View form = editor.findViewById(R.id.content_frame);

        // A foreign applicant: its names and addresses, its country, where its mail goes, whom to call.
        // No book type chosen yet: the row asks for one.
        TextView bookType = form.findViewById(R.id.tv_applicant_edit_book_type);
        // With no book type chosen, the row shows the placeholder 请选择.
        assertEquals("请选择", bookType.getText().toString());
        bookType.performClick();
        idle();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        // OrderScreens.click climbs from the text to the first parent with a click listener.
        OrderScreens.click(types, "国外");
        int[] fields = {R.id.et_applicant_edit_foreign_name, R.id.et_applicant_edit_normal_address, R.id.et_applicant_edit_foreign_name_en,
                R.id.et_applicant_edit_en_address, R.id.et_applicant_edit_domestic_receiver_address, R.id.et_contact_person, R.id.et_contact_phone, R.id.et_contact_email};
        // Parallel to fields: value i goes into field i, eight of each.
        String[] values = {"美国星光公司", "美国纽约第五大道1号", "Starlight Inc.", "1 Fifth Avenue, New York", "深圳市福田区深南大道1号",
                "陈先生", "13800000088", "chen@example.com"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        // 国家或地区 opens the country page, whose tap hands the country back through the bridge.
        OrderScreens.chooseCountry(editor, form, "美国", "United States 美国");
        OrderScreens.click(form, "确定");
        // Waits until the confirm tap has closed the editor.
        waitUntil(editor::isFinishing);

        // Passes the editor's result code and intent back to the browser, as the system would on
        // return.
        shadowOf(browser).receiveResult(asked.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:backApplicantFromApp('1', '{"));
        assertTrue(page.getLastLoadedUrl().contains("\"applicantName\":\"美国星光公司\""));
        // Choosing 国外 above comes back as bookType 2.
        assertTrue(page.getLastLoadedUrl().contains("\"bookType\":2"));
        assertTrue(page.getLastLoadedUrl().contains("\"country\":\"United States 美国\""));
    }
}
