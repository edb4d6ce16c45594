/*
 * Drives the older account screens in the mine package: phone sign-up with an SMS code, mail
 * sign-up opened from the phone form, login, and password reset by phone. The typing and clicking
 * helpers come from LoginScreens, so every click idles the main looper, and codes are read from
 * the server's Users records once issued. Each sign-up ends by logging out through AppState, so
 * the login that follows must succeed on the password alone. Login errors are read from the latest
 * AlertDialog's message, and a wrong password must leave the login screen open. Session data is
 * checked through AppState's phone or email.
 */
package com.dream.ipm.mine;

import static com.dream.ipm.login.LoginScreens.click;
import static com.dream.ipm.login.LoginScreens.next;
import static com.dream.ipm.login.LoginScreens.type;
import static com.dream.ipm.login.LoginScreens.waitUntil;
import static com.dream.ipm.testsupport.AppScreens.actionbarRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dream.ipm.AppState;
import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Users;

/**
 * The older generation's account screens (mine): sign-up by phone and SMS code or by mail, login, and
 * finding a password again by phone, through their /app/account/* requests.
 */
public class LegacyAccountTest extends StubServerTest {

    /**
     * Logs AppState out, so the next test does not start signed in.
     */
    @After
    public void forgetSession() {
        AppState.getINSTANCE().logout();
    }

    /** Gets the SMS code the legacy /sms/send issued for the phone into the code field. */
    private void enterCode(Activity activity, int button, int field, String phone) {
        // The code button makes the server issue a code; the wait stops the field being filled
        // with null before that.
        click(activity.getWindow().getDecorView(), button);
        waitUntil(() -> Users.lastCode(phone) != null);
        type(activity.getWindow().getDecorView(), field, Users.lastCode(phone));
    }

    private LoginActivity signIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.getWindow().getDecorView(), R.id.login_username, account);
        type(login.getWindow().getDecorView(), R.id.login_password, password);
        // The password field is given focus, as typing would leave it, before the sign-in click.
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.login_password));
        click(login.getWindow().getDecorView(), R.id.login_signin);
        return login;
    }

    private String errorShown() {
        // The latest dialog's message text, or null when no dialog has been shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aPhoneSignedUpWithItsCodeLogsInWithItsPassword() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp.getWindow().getDecorView(), R.id.signup_phone, "13900000051");
        enterCode(signUp, R.id.signup_gettestcode, R.id.signup_testcode, "13900000051");
        type(signUp.getWindow().getDecorView(), R.id.signup_pwd, "pass51");
        type(signUp.getWindow().getDecorView(), R.id.sign_pwd2, "pass51");
        ((CheckBox) signUp.findViewById(R.id.sign_checkbox)).setChecked(true);
        shadowOf(signUp).setCurrentFocus(signUp.findViewById(R.id.signup_pwd));
        click(signUp.getWindow().getDecorView(), R.id.bt_signup);
        waitUntil(signUp::isFinishing);
        // Sign-up leaves the new user signed in, so logging out makes the logins below start with
        // no session.
        AppState.getINSTANCE().logout();

        // "pass50" differs from the "pass51" set at sign-up; the error dialog appears and the
        // screen stays open.
        LoginActivity wrong = signIn("13900000051", "pass50");
        waitUntil(() -> "密码错误".equals(errorShown()));
        assertFalse(wrong.isFinishing());

        LoginActivity login = signIn("13900000051", "pass51");
        waitUntil(login::isFinishing);
        assertEquals("13900000051", AppState.getINSTANCE().getUserPhone());
    }

    @Test
    public void aMailSignedUpFromThePhoneFormLogsInWithItsPassword() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The mail form is opened from a link on the phone sign-up form, not built directly.
        click(signUp.getWindow().getDecorView(), R.id.sign_up_email);
        SignUpEmailActivity mail = next(signUp, SignUpEmailActivity.class);
        type(mail.getWindow().getDecorView(), R.id.edit_signup_username, "new52@example.com");
        type(mail.getWindow().getDecorView(), R.id.edit_signup_password, "pass52");
        type(mail.getWindow().getDecorView(), R.id.edit_signup_confirmpassword, "pass52");
        ((CheckBox) mail.findViewById(R.id.sign_email_checkbox)).setChecked(true);
        shadowOf(mail).setCurrentFocus(mail.findViewById(R.id.edit_signup_password));
        click(mail.getWindow().getDecorView(), R.id.bt_signup);
        waitUntil(mail::isFinishing);
        AppState.getINSTANCE().logout();

        LoginActivity login = signIn("new52@example.com", "pass52");
        waitUntil(login::isFinishing);
        assertEquals("new52@example.com", AppState.getINSTANCE().getUserEmail());
    }

    @Test
    public void aForgottenPasswordIsSetAgainByPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.login_forgetpwd);
        ChooseFindPwdWayActivity choose = next(login, ChooseFindPwdWayActivity.class);
        // The choice screen is clicked by its label text rather than by id.
        AppScreens.click(choose.getWindow().getDecorView(), "通过手机号找回密码");
        ForgetPwdActivity2 forget = next(choose, ForgetPwdActivity2.class);

        type(forget.getWindow().getDecorView(), R.id.forget_pwd_phone, "13800000015");
        enterCode(forget, R.id.forget_pwd_gettestcode, R.id.forget_pwd_testcode, "13800000015");
        // The new password shows as dots, not as typed.
        assertTrue(((TextView) forget.findViewById(R.id.forget_pwd_newpwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        type(forget.getWindow().getDecorView(), R.id.forget_pwd_newpwd, "found1");
        type(forget.getWindow().getDecorView(), R.id.forget_pwd_newpwd2, "found1");
        shadowOf(forget).setCurrentFocus(forget.findViewById(R.id.forget_pwd_newpwd));
        // The reset is submitted with the action bar's right button, and success finishes the
        // activity.
        actionbarRight(forget).performClick();
        waitUntil(forget::isFinishing);

        // Logging in with the new password proves that the reset reached the server's user record.
        LoginActivity again = signIn("13800000015", "found1");
        waitUntil(again::isFinishing);
        assertEquals("13800000015", AppState.getINSTANCE().getUserPhone());
    }
}
