package com.dream.ipm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.dream.ipm.R;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.dialog.PrivacyDialog;
import com.dream.ipm.dialog.UserAgreementsDialog;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The main screen's dialogs after the privacy notice: the home pop-up ad shows once per ad and asks a
 * logged-out user to log in for an in-app link; a logged-in user confirms the updated agreements,
 * which the server then keeps.
 */
public class MainDialogsTest extends StubServerTest {

    /**
     * The dialog of that type that this main screen shows (one of an earlier test's screen may
     * still come up when its reply arrives late).
     */
    static <T extends Dialog> T shown(MainActivity main, Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner != main && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (owner == main && type.isInstance(dialog)) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** Starts the main screen and agrees to the privacy notice, which starts the dialogs' chain. */
    static MainActivity startAndAgree() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(main, PrivacyDialog.class).findViewById(R.id.tv_dialog_privacy_agree).performClick();
        return main;
    }

    @Test
    public void popupAdShowsOnceAndItsInAppLinkNeedsLogin() {
        MainActivity main = startAndAgree();
        waitFor(() -> shown(main, CustomBaseDialog.class) != null);
        shown(main, CustomBaseDialog.class).findViewById(R.id.view_dialog_banner_popup_click).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("2", SharedStorage.inst().getBannerPopupId());

        // The next start asks for the pop-up ad again and finds it already shown.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(shown(next, CustomBaseDialog.class));
    }

    @Test
    public void loggedInUserConfirmsTheUpdatedAgreements() throws Exception {
        UserData user = new UserData();
        user.setFuid("10001");
        LoginInfo.inst().serialize(user);
        MainActivity main = startAndAgree();
        waitFor(() -> shown(main, UserAgreementsDialog.class) != null);
        shown(main, UserAgreementsDialog.class).findViewById(R.id.tv_dialog_agreement_agree).performClick();
        waitFor(() -> Data.count("agreed", "userId", "10001") == 2);
        assertNotNull(Data.find("agreed", "agreementId", "2"));
    }
}
