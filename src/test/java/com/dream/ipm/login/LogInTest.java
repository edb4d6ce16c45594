/*
 * Drives LoginActivity through its login routes on Robolectric against the test server, reading
 * the results from LoginInfo, from the activity's result, and from the server's user records. Code
 * login fills the phone, ticks the agreement and lets the code screen finish the job. An unknown
 * phone is registered on the way. Password login runs on the normal form, here after a password
 * set through the forgot-password flow in AccountEditActivity. WeChat login is started by handing
 * a made-up authorisation response to WXEntryActivity, which leads to the phone-binding screen.
 * After each test the session and stored preferences are dropped.
 */
package com.dream.ipm.login;

import static com.dream.ipm.login.LoginScreens.click;
import static com.dream.ipm.login.LoginScreens.lastToast;
import static com.dream.ipm.login.LoginScreens.shows;
import static com.dream.ipm.login.LoginScreens.type;
import static com.dream.ipm.login.LoginScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.setting.AccountEditActivity;
import com.dream.ipm.usercenter.setting.AccountEditSuccessFragment;
import com.dream.ipm.usercenter.setting.CheckPhoneFragment;
import com.dream.ipm.usercenter.setting.InputNewPasswordFragment;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;
import stubserver.Users;

/**
 * Logging in on LoginActivity by SMS code (which registers a new phone), by password, and
 * by WeChat with a phone bound to it.
 */
public class LogInTest extends StubServerTest {

    /**
     * LoginScreens.logOut replaces the LoginInfo singleton and clears SharedStorage's, so the next
     * test starts logged out.
     */
    @After
    public void forgetSession() {
        LoginScreens.logOut();
    }

    /**
     * setup() takes the activity through create, start and resume, so its login fragment exists
     * before the form is read.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The login screen's current form: quick (code) first, normal (password) after a switch. */
    private View form(LoginActivity activity) {
        // The fragment field is read directly; this test sits in the same package as
        // LoginActivity.
        return activity.loginRegisterFragment.getView();
    }

    /** Ticks the agreement box with a finger on the box, as the user does. */
    private void agree(LoginActivity activity) {
        CheckBox box = form(activity).findViewById(R.id.cb_accept_agreement);
        // The box is touched rather than set, so the agreement goes through the same touch
        // handling a finger would.
        AppScreens.touch(activity, box);
        assertTrue(box.isChecked());
    }

    /** Logs in on the code form; a phone without an account gets one. */
    private LoginActivity logInByCode(String phone, String code) {
        LoginActivity activity = open();
        type(form(activity), R.id.et_quick_login_phone, phone);
        agree(activity);
        // LoginScreens.click idles the main looper after the click, so the switch to the code
        // screen has been posted before shows() waits for it.
        click(form(activity), R.id.tv_quick_login_confirm);
        PhoneCodeFragment codeScreen = shows(activity, PhoneCodeFragment.class);
        assertEquals(phone, codeScreen.binding.tvPhoneCodePhone.getText().toString());
        // A null code uses the last code the server issued for the phone; tests pass an explicit
        // code only to send a wrong one. No confirm button is clicked here: callers wait for the
        // result straight after this, so filling the field is what submits the code.
        codeScreen.binding.etPhoneCode.setText(code != null ? code : Users.lastCode(phone));
        return activity;
    }

    @Test
    public void aNewPhoneRegistersWithTheCodeTheServerSentAndIsLoggedIn() {
        LoginActivity activity = logInByCode("13900000041", null);
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(LoginInfo.inst().isLogined());
        assertEquals("13900000041", LoginInfo.inst().getPhoneNum());
        // The session's uid must equal the fuid of the server record for this phone, which shows
        // the login used the account just registered.
        assertEquals(LoginInfo.inst().getUid(), Data.text(Users.byPhone("13900000041").get("fuid")));
    }

    @Test
    public void aRegisteredPhoneSetsItsPasswordThroughForgotPasswordAndLogsInWithIt() {
        // The first login registers the phone, so the forgot-password flow below has an account to
        // reset; logging out again clears that session.
        waitUntil(logInByCode("13900000043", null)::isFinishing);
        LoginScreens.logOut();

        LoginActivity activity = open();
        click(form(activity), R.id.tv_quick_login_go_normal);
        type(form(activity), R.id.et_normal_login_user, "13900000043");
        // The phone typed on the normal form is carried into the check-phone screen, as the
        // assertion that follows shows.
        click(form(activity), R.id.tv_login_forget_password);
        AccountEditActivity edit = LoginScreens.next(activity, AccountEditActivity.class);
        CheckPhoneFragment check = shows(edit, CheckPhoneFragment.class);
        assertEquals("13900000043", check.binding.etSettingCheckPhone.getText().toString());
        click(check.getView(), R.id.tv_setting_check_phone_get_code);
        // Waits for the server to issue a code before reading it; reading earlier would give null.
        waitUntil(() -> Users.lastCode("13900000043") != null);
        check.binding.etSettingCheckPhoneCode.setText(Users.lastCode("13900000043"));
        click(check.getView(), R.id.tv_setting_check_phone_confirm);
        InputNewPasswordFragment input = shows(edit, InputNewPasswordFragment.class);
        input.binding.etNewPassword.setText("pw4343");
        input.binding.etNewPasswordSecond.setText("pw4343");
        click(input.getView(), R.id.tv_new_password_confirm);
        // The success screen confirms the new password was stored before the original login
        // activity, still open underneath, is used again.
        shows(edit, AccountEditSuccessFragment.class);

        // The agreement is ticked only now, on the normal form, right before this login.
        agree(activity);
        type(form(activity), R.id.et_normal_login_password, "pw4343");
        click(form(activity), R.id.tv_normal_login_confirm);
        waitUntil(activity::isFinishing);
        assertEquals("13900000043", LoginInfo.inst().getPhoneNum());
    }

    @Test
    public void forgotPasswordOnTheCodeFormTakesTheTypedPhone() {
        LoginActivity activity = open();
        type(form(activity), R.id.et_quick_login_phone, "13900000045");
        click(form(activity), R.id.tv_login_forget_password);
        AccountEditActivity edit = LoginScreens.next(activity, AccountEditActivity.class);
        assertEquals("13900000045", shows(edit, CheckPhoneFragment.class).binding.etSettingCheckPhone.getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndAMalformedPhoneGetsNoCode() {
        // A wrong code is still submitted; the server's error comes back as a toast, and the
        // activity stays open and logged out.
        LoginActivity activity = logInByCode("13900000044", "000000");
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(LoginInfo.inst().isLogined());
        assertFalse(activity.isFinishing());

        LoginActivity again = open();
        // A seven-digit phone is refused on the device: it shows a toast, and the server never
        // issues a code for that number.
        type(form(again), R.id.et_quick_login_phone, "1390000");
        agree(again);
        click(form(again), R.id.tv_quick_login_confirm);
        assertEquals("请输入正确的手机号码", lastToast());
        assertNull(Users.lastCode("1390000"));
    }

    @Test
    public void thePasswordLetsTheUserInAndAWrongOneShowsTheServersError() {
        LoginActivity activity = open();
        click(form(activity), R.id.tv_quick_login_go_normal);
        agree(activity);
        // A wrong password is tried first; the same activity is then reused with the right one, so
        // an error does not stop a retry.
        type(form(activity), R.id.et_normal_login_user, "13800000011");
        type(form(activity), R.id.et_normal_login_password, "wrong1");
        click(form(activity), R.id.tv_normal_login_confirm);
        waitUntil(() -> "密码错误".equals(lastToast()));
        assertFalse(LoginInfo.inst().isLogined());

        type(form(activity), R.id.et_normal_login_password, "abc123");
        click(form(activity), R.id.tv_normal_login_confirm);
        waitUntil(activity::isFinishing);
        assertEquals("18011", LoginInfo.inst().getUid());
        assertEquals("13800000011", SharedStorage.inst().getLoginUserName());
        // The password goes back to the caller in the result Intent under LOGIN_RESULT_USERPWD.
        assertEquals("abc123", shadowOf(activity).getResultIntent().getStringExtra(LoginInfo.LOGIN_RESULT_USERPWD));
    }

    @Test
    public void aWeChatAccountWithoutAPhoneBindsOneAndIsLoggedIn() {
        LoginActivity activity = open();
        agree(activity);
        click(form(activity), R.id.iv_third_login_we);

        // WeChat answers the authorisation through its callback activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-41";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);

        // The account has no phone yet, so the login host moves to the phone-binding screen.
        BindPhoneFragment bind = shows(activity, BindPhoneFragment.class);
        bind.binding.etThirdLoginPhone.setText("13900000042");
        click(bind.getView(), R.id.tv_third_login_get_code);
        waitUntil(() -> Users.lastCode("13900000042") != null);
        // A wrong code: the notice under the fields says so.
        bind.binding.etThirdLoginCode.setText("000000");
        click(bind.getView(), R.id.tv_third_login_confirm);
        // A wrong code leaves the binding screen open and shows its notice view.
        waitUntil(() -> bind.binding.viewBindPhoneNotice.isShown());
        bind.binding.etThirdLoginCode.setText(Users.lastCode("13900000042"));
        click(bind.getView(), R.id.tv_third_login_confirm);

        waitUntil(activity::isFinishing);
        assertEquals("13900000042", LoginInfo.inst().getPhoneNum());
        // The server saved the WeChat id it derived from the code, here "wx-41" becoming
        // "openid-wx-41", on the user record of the bound phone.
        assertEquals("openid-wx-41", Data.text(Users.byPhone("13900000042").get("openIdWX")));
        assertNotNull(LoginInfo.inst().getPersonInfo().getOpenIdWX());
    }
}
