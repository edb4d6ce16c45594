package com.dream.ipm.login;

import static com.dream.ipm.login.LoginScreens.click;
import static com.dream.ipm.login.LoginScreens.lastToast;
import static com.dream.ipm.login.LoginScreens.shows;
import static com.dream.ipm.login.LoginScreens.type;
import static com.dream.ipm.login.LoginScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;
import stubserver.Users;

/**
 * Job 4: logging in on LoginActivity by SMS code (which registers a new phone), by password, and
 * by WeChat with a phone bound to it.
 */
public class LogInTest extends StubServerTest {

    @After
    public void forgetSession() {
        LoginScreens.logOut();
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The login screen's current form: quick (code) first, normal (password) after a switch. */
    private View form(LoginActivity activity) {
        return activity.loginRegisterFragment.getView();
    }

    @Test
    public void aNewPhoneRegistersWithTheCodeTheServerSentAndIsLoggedIn() {
        LoginActivity activity = open();
        type(form(activity), R.id.et_quick_login_phone, "13900000041");
        click(form(activity), R.id.view_login_accept_agreement);
        click(form(activity), R.id.tv_quick_login_confirm);

        PhoneCodeFragment codeScreen = shows(activity, PhoneCodeFragment.class);
        assertEquals("13900000041", codeScreen.binding.tvPhoneCodePhone.getText().toString());
        codeScreen.binding.etPhoneCode.setText(Users.lastCode("13900000041"));

        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(LoginInfo.inst().isLogined());
        assertEquals("13900000041", LoginInfo.inst().getPhoneNum());
        assertEquals(LoginInfo.inst().getUid(), Data.text(Users.byPhone("13900000041").get("fuid")));
    }

    @Test
    public void thePasswordLetsTheUserInAndAWrongOneShowsTheServersError() {
        LoginActivity activity = open();
        click(form(activity), R.id.tv_quick_login_go_normal);
        click(form(activity), R.id.view_login_accept_agreement);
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
        assertEquals("abc123", shadowOf(activity).getResultIntent().getStringExtra(LoginInfo.LOGIN_RESULT_USERPWD));
    }

    @Test
    public void aWeChatAccountWithoutAPhoneBindsOneAndIsLoggedIn() {
        LoginActivity activity = open();
        click(form(activity), R.id.view_login_accept_agreement);
        click(form(activity), R.id.iv_third_login_we);

        // WeChat answers the authorisation through its callback activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-41";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);

        BindPhoneFragment bind = shows(activity, BindPhoneFragment.class);
        bind.binding.etThirdLoginPhone.setText("13900000042");
        click(bind.getView(), R.id.tv_third_login_get_code);
        waitUntil(() -> Users.lastCode("13900000042") != null);
        bind.binding.etThirdLoginCode.setText(Users.lastCode("13900000042"));
        click(bind.getView(), R.id.tv_third_login_confirm);

        waitUntil(activity::isFinishing);
        assertEquals("13900000042", LoginInfo.inst().getPhoneNum());
        assertEquals("openid-wx-41", Data.text(Users.byPhone("13900000042").get("openIdWX")));
        assertNotNull(LoginInfo.inst().getPersonInfo().getOpenIdWX());
    }
}
