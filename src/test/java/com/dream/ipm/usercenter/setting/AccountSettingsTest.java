/*
 * Exercises the account safety rows of SettingActivity for stub users 18016 to 18019, and each
 * test checks the user's record on the stub server afterwards. settings signs a user in and builds
 * the settings screen. checked covers the SMS check that the pay password and delete rows open: it
 * enters the code the server sent and returns the page that follows. The phone and WeChat rows use
 * CheckPhoneFragment inside AccountEditActivity instead, where the code is typed and confirmed by
 * hand.
 */
package com.dream.ipm.usercenter.setting;

import static com.dream.ipm.login.LoginScreens.click;
import static com.dream.ipm.login.LoginScreens.next;
import static com.dream.ipm.login.LoginScreens.shows;
import static com.dream.ipm.login.LoginScreens.signedIn;
import static com.dream.ipm.login.LoginScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.login.LoginScreens;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.userassets.UserAssetsCheckPhoneFragment;
import com.dream.ipm.usercenter.personinfo.EmailBindFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;
import stubserver.Users;

/**
 * The account safety rows the settings show besides the password: a new phone with its
 * code replaces the account's phone, a mailbox is bound, a pay password is set after the SMS
 * check, an account is deleted after it, and a WeChat account bound to it is unbound after it.
 */
public class AccountSettingsTest extends StubServerTest {

    @After
    public void forgetSession() {
        LoginScreens.logOut();
    }

    private static SettingActivity settings(String fuid) throws Exception {
        // Signing in comes first so that the settings screen is built with the user's session.
        signedIn(fuid);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** The page the SMS check a row opened goes on to, once the code the server sent is typed in. */
    private static CommonActivityEx checked(Activity from, String phone) {
        // The row under test has started a CommonActivityEx that hosts the phone check.
        CommonActivityEx check = next(from, CommonActivityEx.class);
        UserAssetsCheckPhoneFragment page = shows(check, UserAssetsCheckPhoneFragment.class);
        // No send button is tapped: the code shows up once the page's own request reaches the stub
        // server.
        waitUntil(() -> Users.lastCode(phone) != null);
        // Typing the code is the only action here; no confirm button is tapped.
        page.binding.etPhoneCode.setText(Users.lastCode(phone));
        // Waits until the check page has started its next activity, which entering the code alone
        // sets off.
        waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        return next(check, CommonActivityEx.class);
    }

    @Test
    public void aNewPhoneWithItsCodeReplacesTheAccountsPhone() throws Exception {
        SettingActivity settings = settings("18016");
        // The phone row is found by its label text, not by an id.
        AppScreens.click(shows(settings, AccountSafetyFragment.class).getView(), "绑定手机");
        AccountEditActivity edit = next(settings, AccountEditActivity.class);
        CheckPhoneFragment check = shows(edit, CheckPhoneFragment.class);
        // The prefilled account phone is replaced, so the code is sent to and checked for the new
        // number.
        check.binding.etSettingCheckPhone.setText("13800000019");
        click(check.getView(), R.id.tv_setting_check_phone_get_code);
        waitUntil(() -> Users.lastCode("13800000019") != null);
        check.binding.etSettingCheckPhoneCode.setText(Users.lastCode("13800000019"));
        click(check.getView(), R.id.tv_setting_check_phone_confirm);
        shows(edit, AccountEditSuccessFragment.class);
        // The server record now holds the new number.
        assertEquals("13800000019", Data.text(Users.byId("18016").get("userPhone")));
    }

    @Test
    public void aMailboxIsBound() throws Exception {
        SettingActivity settings = settings("18017");
        // The mailbox row needs no SMS check; it goes straight to the bind page.
        click(shows(settings, AccountSafetyFragment.class).getView(), R.id.view_account_mail);
        AccountEditActivity edit = next(settings, AccountEditActivity.class);
        EmailBindFragment mail = shows(edit, EmailBindFragment.class);
        mail.binding.etEmail.setText("set18017@example.com");
        mail.binding.btnCheckEmail.performClick();
        shows(edit, AccountEditSuccessFragment.class);
        assertEquals("set18017@example.com", Data.text(Users.byId("18017").get("userMail")));
    }

    @Test
    public void aPayPasswordIsSetAfterTheSmsCheck() throws Exception {
        SettingActivity settings = settings("18017");
        click(shows(settings, AccountSafetyFragment.class).getView(), R.id.view_pay_password);
        // 13800000027 is the phone that 18017's check sends its code to.
        CommonActivityEx set = checked(settings, "13800000027");
        SetPayPasswordFragment password = shows(set, SetPayPasswordFragment.class);
        password.binding.etSetPayPasswordOne.setText("135246");
        password.binding.etSetPayPasswordTwo.setText("135246");
        password.binding.tvSetPayPasswordConfirm.performClick();
        // The pay password page closes itself once saved, so the record is read only after that.
        waitUntil(set::isFinishing);
        assertEquals("135246", Data.text(Users.byId("18017").get("payPwd")));
    }

    @Test
    public void anAccountIsDeletedAfterTheSmsCheck() throws Exception {
        SettingActivity settings = settings("18018");
        click(shows(settings, AccountSafetyFragment.class).getView(), R.id.view_delete_account);
        CommonActivityEx notice = next(settings, CommonActivityEx.class);
        DeleteAccountFragment delete = shows(notice, DeleteAccountFragment.class);
        // The agreement line is ticked by tapping its text before next is pressed.
        AppScreens.click(delete.getView(), "我已阅读并同意上述事项，申请注销账号");
        delete.binding.tvDeleteAccountNext.performClick();
        // After the check the deletion has already run: the page that follows is the success page
        // and the user's record is gone.
        shows(checked(notice, "13800000018"), DeleteAccountSuccessFragment.class);
        assertNull(Users.byId("18018"));
    }

    @Test
    public void aBoundWechatIsUnboundAfterTheSmsCheck() throws Exception {
        SettingActivity settings = settings("18019");
        AccountSafetyFragment safety = shows(settings, AccountSafetyFragment.class);
        // 18019 starts with a WeChat account bound, shown as 已授权 on the row.
        assertEquals("已授权", safety.binding.tvAccountWe.getText().toString());
        click(safety.getView(), R.id.view_account_we);
        AccountEditActivity edit = next(settings, AccountEditActivity.class);
        CheckPhoneFragment check = shows(edit, CheckPhoneFragment.class);
        // The phone field is left as it was filled in, so the code goes to the account's own
        // phone.
        click(check.getView(), R.id.tv_setting_check_phone_get_code);
        waitUntil(() -> Users.lastCode("13800000029") != null);
        check.binding.etSettingCheckPhoneCode.setText(Users.lastCode("13800000029"));
        click(check.getView(), R.id.tv_setting_check_phone_confirm);
        shows(edit, UnbindSuccessFragment.class);
        // Unbinding leaves the record's openIdWX text empty.
        assertEquals("", Data.text(Users.byId("18019").get("openIdWX")));
    }
}
