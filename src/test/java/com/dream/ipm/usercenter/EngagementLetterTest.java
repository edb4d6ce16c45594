/*
 * Drives the engagement letter flow under Robolectric against the stub server. A user with a fixed
 * fuid is stored in LoginInfo, and the main activity is built and switched to the user-centre tab.
 * The letter row's click is then followed into a CommonActivityEx built from the started intent.
 * The send button opens a FillEmailDialog, and the address typed there must reach the server's
 * sentMails collection under that user's id. The @After hook resets the SharedStorage and
 * LoginInfo singletons so the next test starts without this login.
 */
package com.dream.ipm.usercenter;

import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dream.ipm.dialog.FillEmailDialog;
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
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The engagement letter as the user centre opens it: the template is sent to the mailbox
 * typed in the dialog.
 */
public class EngagementLetterTest extends StubServerTest {

    @After
    public void forget() {
        // The singletons live in static fields that survive between tests in the same JVM, so
        // without this reset a later test would begin with this user still stored.
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    @Test
    public void templateIsSentToTheMailboxTyped() throws Exception {
        UserData user = new UserData();
        user.setFuid("42006");
        // The login is stored before MainActivity is built, so the user-centre tab opens with this
        // fuid in place. The same fuid is the key the final server lookup filters on.
        LoginInfo.inst().serialize(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        // Switching tabs completes asynchronously, so each poll drains the main looper until the
        // fragment reports resumed; its binding is used right after.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.myCenterFragment.isResumed();
        });
        main.myCenterFragment.binding.mycenterViewEngagementLetter.performClick();
        // The row click only records an intent on main's shadow, because Robolectric does not
        // launch it. The test builds the next activity from that intent itself.
        CommonActivityEx page = Robolectric.buildActivity(CommonActivityEx.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        EngagementLetterFragment letter = (EngagementLetterFragment) page.getCurContentFragment();

        letter.binding.enagementBtnSendEmail.performClick();
        // The dialog is taken as the latest one shown, so nothing else may open a dialog between
        // the send click and this line.
        FillEmailDialog mail = (FillEmailDialog) ShadowDialog.getLatestDialog();
        mail.binding.etPriceValueInput.setText("owner@example.com");
        mail.binding.commonDialogBtnOk.performClick();
        waitForToast("发送成功");
        // Data.findAll filters sentMails by userId, and the first match's mail field must equal
        // the text typed into the dialog.
        assertEquals("owner@example.com", Data.text(Data.findAll("sentMails", "userId", "42006").get(0).get("mail")));
    }
}
