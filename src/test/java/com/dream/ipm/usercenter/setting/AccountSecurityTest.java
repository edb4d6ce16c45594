/*
 * Changes the login password of stub user 18012 through the settings screens and proves the change
 * with real logins. The test walks settings, account safety, the SMS check on the account's phone,
 * the new password typed twice and the success page. logsIn then drives a fresh LoginActivity
 * through its password form and reports whether the screen closed. The After hook logs out so the
 * session from the last login does not carry over.
 */
package com.dream.ipm.usercenter.setting;

import static com.dream.ipm.login.LoginScreens.click;
import static com.dream.ipm.login.LoginScreens.lastToast;
import static com.dream.ipm.login.LoginScreens.next;
import static com.dream.ipm.login.LoginScreens.shows;
import static com.dream.ipm.login.LoginScreens.signedIn;
import static com.dream.ipm.login.LoginScreens.type;
import static com.dream.ipm.login.LoginScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dream.ipm.R;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.login.LoginScreens;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Users;

/**
 * Account safety as the user centre's settings open it; the login password changed there
 * with the SMS code lets the new password in and keeps the old one out.
 */
public class AccountSecurityTest extends StubServerTest {

    @After
    public void forgetSession() {
        LoginScreens.logOut();
    }

    /** Logs in on the login screen with a password; true when the screen closed logged in. */
    private boolean logsIn(String phone, String password) {
        // Logging out first makes the login screen start with no session; resetting toasts stops
        // an earlier 密码错误 from ending the wait below at once.
        LoginScreens.logOut();
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.loginRegisterFragment.getView();
        // Switches to the password form, then ticks the agreement box before typing.
        click(form, R.id.tv_quick_login_go_normal);
        click(form, R.id.view_login_accept_agreement);
        type(form, R.id.et_normal_login_user, phone);
        type(form, R.id.et_normal_login_password, password);
        click(form, R.id.tv_normal_login_confirm);
        // Either outcome ends the wait: the screen finishing means logged in, the 密码错误 toast means
        // refused.
        waitUntil(() -> login.isFinishing() || "密码错误".equals(lastToast()));
        return login.isFinishing();
    }

    @Test
    public void aChangedPasswordLetsTheNewOneInAndKeepsTheOldOneOut() throws Exception {
        signedIn("18012");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountSafetyFragment safety = shows(settings, AccountSafetyFragment.class);
        click(safety.getView(), R.id.view_account_password);

        AccountEditActivity edit = next(settings, AccountEditActivity.class);
        CheckPhoneFragment check = shows(edit, CheckPhoneFragment.class);
        // The check page comes filled with the signed-in account's phone, and the code is sent
        // there.
        assertEquals("13800000012", check.binding.etSettingCheckPhone.getText().toString());
        click(check.getView(), R.id.tv_setting_check_phone_get_code);
        waitUntil(() -> Users.lastCode("13800000012") != null);
        // The stub server keeps the last code it sent to each phone, so the real code is typed in.
        check.binding.etSettingCheckPhoneCode.setText(Users.lastCode("13800000012"));
        click(check.getView(), R.id.tv_setting_check_phone_confirm);

        InputNewPasswordFragment input = shows(edit, InputNewPasswordFragment.class);
        input.binding.etNewPassword.setText("new123");
        input.binding.etNewPasswordSecond.setText("new123");
        click(input.getView(), R.id.tv_new_password_confirm);
        shows(edit, AccountEditSuccessFragment.class);

        // The old password must now be refused and the new one accepted, each on its own fresh
        // login screen.
        assertFalse(logsIn("13800000012", "old123"));
        assertTrue(logsIn("13800000012", "new123"));
        // The new login is into the same account.
        assertEquals("18012", LoginInfo.inst().getUid());
    }
}
