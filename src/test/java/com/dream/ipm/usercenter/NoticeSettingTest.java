package com.dream.ipm.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;

/**
 * Job 29's notice settings as the system messages reach them: a channel switched on is saved and
 * is on again at the next visit.
 */
public class NoticeSettingTest extends StubServerTest {

    private static void login(String fuid) throws Exception {
        UserData user = new UserData();
        user.setFuid(fuid);
        user.setUserPhone("13800000009");
        LoginInfo.inst().serialize(user);
    }

    /** Runs the main looper with its clock going until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    @After
    public void forgetLogin() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    @Test
    public void noticeSettingSwitchedOnIsOnAtTheNextVisit() throws Exception {
        login("42002");
        Activity caller = Robolectric.buildActivity(CommonActivityEx.class).setup().get();

        CommonActivityEx.startFragmentActivity(caller, NoticeSettingFragment.class, null);
        Intent visit = shadowOf(caller).getNextStartedActivity();
        CommonActivityEx first = Robolectric.buildActivity(CommonActivityEx.class, visit).setup().visible().get();
        NoticeSettingFragment settings = (NoticeSettingFragment) first.getCurContentFragment();
        settle(() -> settings.binding.switchWarnApp.isChecked());
        assertFalse(settings.binding.switchWarnWechat.isChecked());

        settings.binding.switchWarnWechat.performClick();
        waitFor(() -> "1".equals(Data.text(Data.find("noticeConfigs", "userId", "42002").get("isWechat"))));
        first.finish();

        CommonActivityEx second = Robolectric.buildActivity(CommonActivityEx.class, visit).setup().visible().get();
        NoticeSettingFragment again = (NoticeSettingFragment) second.getCurContentFragment();
        settle(() -> again.binding.switchWarnWechat.isChecked());
        assertTrue(again.binding.switchAll.isChecked());
    }
}
