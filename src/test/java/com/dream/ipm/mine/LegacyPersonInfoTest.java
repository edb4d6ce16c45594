/*
 * Checks the older personal info screens against the stub server as user 17002. Each test changes
 * one thing through the app and then reads the stored user back through Users. The Before hook
 * logs in on the legacy login screen. The After hook saves back, under its fuid key, the user
 * record read before login, and it also resets the static isSendEmail flag and the legacy state.
 * personInfo() is the shared path: home screen, header click, then a wait until the server's
 * nickname is displayed, so each edit starts from loaded data. The proxy template test skips
 * personInfo() and goes from the home screen straight to the send screen.
 */
package com.dream.ipm.mine;

import static com.dream.ipm.testsupport.AppScreens.actionbarRight;
import static com.dream.ipm.testsupport.AppScreens.next;
import static com.dream.ipm.testsupport.AppScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;
import stubserver.Users;

/**
 * The older user centre's personal info: it shows the server's user; a nickname,
 * a mailbox, a phone (with its SMS code) and a photo changed there are kept; a password changed
 * there replaces the old one; the proxy template is sent to the mailbox the user gives.
 */
public class LegacyPersonInfoTest extends StubServerTest {

    /**
     * Set in the Before hook and saved back in the After hook.
     */
    private JsonObject user;

    /** Logs in on the older login screen, which leaves the user's name, mail and phone in AppState. */
    @Before
    public void logIn() throws Exception {
        // Read before anything changes, so the After hook can store this record again once the
        // test has edited it.
        user = Users.byId("17002");
        // Cleared first so the login does not start from an earlier test's session.
        AppScreens.forgetLegacyState();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_username)).setText("13800000072");
        ((TextView) login.findViewById(R.id.login_password)).setText("old172");
        // Focuses the password field, as a user typing into it would, before the sign-in click.
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.login_password));
        login.findViewById(R.id.login_signin).performClick();
        // The login screen finishing is the only sign of a completed login the test waits for.
        waitUntil(login::isFinishing);
    }

    @After
    public void forget() throws Exception {
        // Puts back the record read in the Before hook, so a changed nickname, mail, phone, avatar
        // or password does not carry into the next test.
        Data.save("users", "fuid", user);
        // isSendEmail is static and outlives the activity, so it is reset here for the next test.
        SendDocumentActivity.isSendEmail = false;
        AppScreens.forgetLegacyState();
    }

    /** The personal info page as the older home's header opens it, once the user is shown. */
    private static PersonInfoActivity personInfo() {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        // The header background is the row that opens personal info.
        home.findViewById(R.id.mine_bg).performClick();
        PersonInfoActivity info = next(home, PersonInfoActivity.class);
        TextView nickname = info.findViewById(R.id.personinfo_nickname);
        // Waits until the stored nickname of user 17002 is displayed; if the stored nickname
        // differed, every test using this helper would time out here.
        waitUntil(() -> "旧版用户".equals(nickname.getText().toString()));
        return info;
    }

    @Test
    public void aNicknameEditedThereIsKept() {
        PersonInfoActivity info = personInfo();
        // Each row opens the same edit screen; the row clicked decides which fields show, as the
        // next assertion checks for the nickname row.
        info.findViewById(R.id.personinfo_nickname_view).performClick();
        EditPersonInfoActivity edit = next(info, EditPersonInfoActivity.class);
        // Only the nickname's area shows: no phone field beside it.
        assertFalse(edit.findViewById(R.id.edit_personinfo_phone).isShown());
        ((TextView) edit.findViewById(R.id.edit_personinfo_nickname)).setText("新昵称");
        actionbarRight(edit).performClick();
        waitUntil(edit::isFinishing);
        // Reads the stored user rather than the screen, so this shows the server kept the new
        // nickname.
        assertEquals("新昵称", Data.text(Users.byId("17002").get("nickname")));
    }

    @Test
    public void aMailboxEditedThereIsKept() {
        PersonInfoActivity info = personInfo();
        info.findViewById(R.id.personinfo_email_view).performClick();
        EditPersonInfoActivity edit = next(info, EditPersonInfoActivity.class);
        ((TextView) edit.findViewById(R.id.edit_personinfo_email)).setText("new172@example.com");
        // For a mailbox the action bar's right button carries its own label, which this pins
        // before it is clicked.
        assertEquals("绑定", actionbarRight(edit).getText().toString());
        actionbarRight(edit).performClick();
        // Waits on the stored mail rather than on the screen finishing, so the test ends as soon
        // as the server has it.
        waitUntil(() -> "new172@example.com".equals(Data.text(Users.byId("17002").get("userMail"))));
    }

    @Test
    public void aNewPhoneWithItsSmsCodeIsKept() {
        PersonInfoActivity info = personInfo();
        info.findViewById(R.id.personinfo_phone_view).performClick();
        EditPersonInfoActivity edit = next(info, EditPersonInfoActivity.class);
        ((TextView) edit.findViewById(R.id.edit_personinfo_phone)).setText("13800000172");
        // Asking for a code makes the stub server record one for the new number; the wait polls
        // Users.lastCode until it exists, and that same code is typed in.
        edit.findViewById(R.id.edit_personinfo_gettestcode).performClick();
        waitUntil(() -> Users.lastCode("13800000172") != null);
        ((TextView) edit.findViewById(R.id.edit_personinfo_testcode)).setText(Users.lastCode("13800000172"));
        actionbarRight(edit).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("13800000172", Data.text(Users.byId("17002").get("userPhone")));
    }

    @Test
    public void aPhotoTakenAndCroppedThereBecomesTheAvatar() {
        PersonInfoActivity info = personInfo();
        info.findViewById(R.id.personinfo_head_view).performClick();
        // The head row opens a chooser dialog; the camera button starts an activity for result,
        // which Robolectric records instead of launching.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_usecamera).performClick();
        ShadowActivity shadow = shadowOf(info);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        // The camera's result carries the 40x30 bitmap under the data extra; the screen answers it
        // by starting a crop request, checked next.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result returns the same bitmap, after which the screen uploads it.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // A non-empty avtar value on the stored user means the cropped photo was uploaded and
        // saved.
        waitUntil(() -> !Data.text(Users.byId("17002").get("avtar")).isEmpty());
    }

    @Test
    public void theProxyTemplateIsSentToTheMailboxGiven() {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        home.findViewById(R.id.mine_proxy_template).performClick();
        SendDocumentActivity send = next(home, SendDocumentActivity.class);
        TextView mail = send.findViewById(R.id.send_document_email);
        // The field starts with the logged-in user's mail; replacing it shows the template goes to
        // the typed address, not the stored one.
        assertEquals("u17002@mail.example", mail.getText().toString());
        mail.setText("docs172@example.com");
        send.findViewById(R.id.bt_send_document).performClick();
        // Waits for a sentMails record of the user, then checks that its address is the typed one.
        waitUntil(() -> !Data.findAll("sentMails", "userId", "17002").isEmpty());
        assertEquals("docs172@example.com", Data.text(Data.findAll("sentMails", "userId", "17002").get(0).get("userMail")));
    }

    @Test
    public void aPasswordChangedThereReplacesTheOldOne() {
        PersonInfoActivity info = personInfo();
        info.findViewById(R.id.personinfo_changepwd).performClick();
        ChangPwdActivity change = next(info, ChangPwdActivity.class);
        ((TextView) change.findViewById(R.id.edit_changpwd_old)).setText("old172");
        ((TextView) change.findViewById(R.id.edit_changpwd_password)).setText("new172");
        ((TextView) change.findViewById(R.id.edit_changpwd_confirmpassword)).setText("new172");
        // Focuses the new password field before the click, as on the login screen.
        shadowOf(change).setCurrentFocus(change.findViewById(R.id.edit_changpwd_password));
        change.findViewById(R.id.bt_chang_pwd).performClick();
        waitUntil(change::isFinishing);
        // The stored userPwd equals the typed text, so the old password no longer matches.
        assertEquals("new172", Data.text(Users.byId("17002").get("userPwd")));
    }
}
