package com.dream.ipm.usercenter.setting;

import static com.dream.ipm.login.LoginScreens.signedIn;
import static com.dream.ipm.login.LoginScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.view.MyCenterFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.login.LoginScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.uiframework.MainTabID;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging out from the user centre ends the session: the user is gone from memory and from the
 * stored copy the next start restores.
 */
public class LogOutTest extends StubServerTest {

    @After
    public void forgetSession() {
        LoginScreens.logOut();
    }

    @Test
    public void loggingOutClearsTheSession() throws Exception {
        signedIn("18014");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserData stored = LoginInfo.inst().getPersonInfo();
        main.onTabClick(MainTabID.MAIN_TAB_MY_CENTER);
        MyCenterFragment center = LoginScreens.shows(main, MyCenterFragment.class);
        // The user centre refreshes the user's info; logging out before it is in would be undone by it.
        waitUntil(() -> LoginInfo.inst().getPersonInfo() != stored);
        assertTrue(LoginInfo.inst().isLogined());

        center.getView().findViewById(R.id.tv_my_center_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.common_dialog_btn_ok).performClick();
        waitUntil(() -> !LoginInfo.inst().isLogined());

        assertEquals("", SharedStorage.inst().getStoragePersonInfo());
        LoginInfo.instance = new LoginInfo();
        main.restoreUserInfo();
        assertFalse(LoginInfo.inst().isLogined());
    }
}
