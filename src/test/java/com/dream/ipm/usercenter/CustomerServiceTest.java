/*
 * Walks the user-centre pages tied to customer service, built in Robolectric without real calls or
 * mail. Pages from user-centre rows are reached through the home screen's my-center tab, which
 * must be resumed before its rows can be clicked; the settings page is built directly from an
 * intent naming its fragment. Singletons are reset after each test so storage and login don't
 * carry over.
 */
package com.dream.ipm.usercenter;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.testsupport.AppScreens.lastToast;
import static com.dream.ipm.testsupport.AppScreens.root;
import static com.dream.ipm.testsupport.AppScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OnlineCustomerServiceActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.setting.CommonAddressFragment;
import com.dream.ipm.usercenter.setting.SettinsFragment;
import com.dream.ipm.utils.SharedStorage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Customer service as the user centre reaches it: the customer service page copies the service's WeChat id,
 * dials the service's number and opens the online chat; the about page shows the installed
 * version and opens the service agreement; the settings page (which nothing in the app opens) shows
 * the version and opens 新消息通知 and the common addresses.
 */
public class CustomerServiceTest extends StubServerTest {

    @After
    public void forget() {
        // Dropping the storage singleton and replacing the login makes the next test start with
        // fresh state.
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    /** The page a row of the user centre opens. */
    private static CommonActivityEx open(int row) {
        // The home screen is made visible so the my-center fragment can reach the resumed state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        // The main looper is idled inside the wait so the tab switch's fragment transaction runs
        // before the resumed check.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.myCenterFragment.isResumed();
        });
        main.myCenterFragment.getView().findViewById(row).performClick();
        // The row starts an activity that is only recorded; the page is built from that intent and
        // made visible.
        return Robolectric.buildActivity(CommonActivityEx.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void weChatIdIsCopiedAndTheServiceIsDialled() {
        // Call permission is granted first so the confirmed dial can start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CommonActivityEx page = open(R.id.mycenter_view_kefu);
        click(page.getWindow().getDecorView(), "客服微信");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the clipboard service's first item.
        assertEquals("demo_service_wechat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        page.findViewById(R.id.view_customer_service_phone).performClick();
        // The dial confirmation is a dialog; its button is found by the page's own call label
        // string.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.mycenter_text_call_kefu));
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void emailRowOnADeviceWithoutAMailAppSaysSo() {
        CommonActivityEx page = open(R.id.mycenter_view_kefu);
        // No installed app answers a mailto: address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.view_customer_service_email).performClick();
        assertEquals("未找到可用的邮件应用", lastToast());
    }

    @Test
    public void onlineServiceOpensTheWebChat() {
        CommonActivityEx page = open(R.id.mycenter_view_kefu);
        page.findViewById(R.id.view_customer_service_online).performClick();
        OnlineCustomerServiceActivity chat = Robolectric.buildActivity(OnlineCustomerServiceActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        WebView web = chat.findViewById(R.id.web_view);
        // Only the URL's start is compared, so any parameters after the access id don't affect the
        // test.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://webchat-sh.clink.cn/chat.html?accessId=ACCESS_ID_PLACEHOLDER_1"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheServiceAgreement() {
        CommonActivityEx page = open(R.id.mycenter_view_about);
        // The about page's fragment is taken from the host to read its bound views.
        AboutFragment about = (AboutFragment) page.getCurContentFragment();
        assertEquals("当前版本: 1.0", about.binding.tvAboutVersionNum.getText().toString());
        about.binding.tvAboutServiceAgreement.performClick();
        assertEquals("https://portal.example/index/agreement?type=1",
                shadowOf(page).getNextStartedActivity().getStringExtra("WebUrl"));
    }

    @Test
    public void settingsShowTheVersionAndOpenNewMessageNotices() {
        // The settings page is built straight from an intent naming its fragment, since no row in
        // the user centre leads to it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class)
                .putExtra("intent_fragment_name", SettinsFragment.class);
        CommonActivityEx settings = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().visible().get();
        // The version stands in its own row, beside what it is.
        TextView version = settings.findViewById(R.id.setting_text_version_num);
        assertEquals("1.0", version.getText().toString());
        // Sharing a parent with the label puts the version in the same row as the text describing
        // it.
        assertEquals(version.getParent(), withText(root(settings), "当前版本").getParent());

        click(root(settings), "新消息通知");
        CommonActivityEx notices = Robolectric.buildActivity(CommonActivityEx.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        // Notifications read as on by default for a fresh state.
        assertEquals("已开启", ((TextView) notices.findViewById(R.id.setting_msghhint_text_msg_notify_swith_status)).getText().toString());
        ToggleButton details = notices.findViewById(R.id.setting_newmsg_hint_msg_detail_switch);
        details.performClick();
        // One click turns the details switch on, so it starts off.
        assertTrue(details.isChecked());
    }

    @Test
    public void settingsAddressRowOpensTheCommonAddresses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class)
                .putExtra("intent_fragment_name", SettinsFragment.class);
        CommonActivityEx settings = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().visible().get();
        click(root(settings), "常用地址");
        // The address row opens the host activity with the common-address fragment named in its
        // extra.
        assertEquals(CommonAddressFragment.class,
                shadowOf(settings).getNextStartedActivity().getSerializableExtra("intent_fragment_name"));
    }
}
