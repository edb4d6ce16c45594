/*
 * Checks that a notice channel switched on from the user centre is stored on the server and shows
 * as on at the next visit. login stores a user with a fuid and phone, and the main activity's
 * user-centre tab is opened. visit follows the row click into a CommonActivityEx built from the
 * started intent. The settings activity is finished between the two visits, so the second visit
 * loads the switches afresh. @After clears the login singletons.
 */
package com.dream.ipm.usercenter;

import static com.dream.ipm.testsupport.AppScreens.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;

/**
 * The notice settings as the user centre reaches them: a channel switched on is saved and is
 * on again at the next visit.
 */
public class NoticeSettingTest extends StubServerTest {

    private static void login(String fuid) throws Exception {
        UserData user = new UserData();
        user.setFuid(fuid);
        user.setUserPhone("13800000009");
        LoginInfo.inst().serialize(user);
    }

    /** Opens the notice settings from the user centre's row, as the user does. */
    private static NoticeSettingFragment visit(MainActivity main) {
        main.myCenterFragment.binding.mycenterViewNotificationSetting.performClick();
        CommonActivityEx page = Robolectric.buildActivity(CommonActivityEx.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        return (NoticeSettingFragment) page.getCurContentFragment();
    }

    @After
    public void forgetLogin() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    @Test
    public void noticeSettingSwitchedOnIsOnAtTheNextVisit() throws Exception {
        login("42002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        waitUntil(() -> main.myCenterFragment.isResumed());

        NoticeSettingFragment settings = visit(main);
        // The switches are filled from a server reply. Polling the app switch until it is on
        // ensures the WeChat switch's off state is the loaded one.
        waitUntil(() -> settings.binding.switchWarnApp.isChecked());
        assertFalse(settings.binding.switchWarnWechat.isChecked());
        // The agent's renewal and trade switches are not a user's.
        assertFalse(settings.binding.switchBalancePay.isShown());
        assertFalse(settings.binding.switchTradeNoticeVisit.isShown());

        settings.binding.switchWarnWechat.performClick();
        // The server stores the WeChat flag as the string 1 in the user's noticeConfigs record.
        // Polling for it confirms the click was saved before the page is closed.
        waitFor(() -> "1".equals(Data.text(Data.find("noticeConfigs", "userId", "42002").get("isWechat"))));
        settings.getActivity().finish();

        // A new fragment is built from the next started intent, so its switches come from a fresh
        // load rather than the first fragment's state.
        NoticeSettingFragment again = visit(main);
        waitUntil(() -> again.binding.switchWarnWechat.isChecked());
        assertTrue(again.binding.switchAll.isChecked());
    }
}
