package com.dream.ipm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.dialog.PrivacyDialog;
import com.dream.ipm.dialog.UpdateDialog;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * Job 44: once the privacy notice is agreed to, the main screen asks the server for the current
 * version and offers the update only when the server's is newer than the installed one (version
 * code 1); below the server's minimum the update can't be closed.
 */
public class AppUpdateTest extends StubServerTest {

    private static void serverVersion(String now, String must) {
        JsonObject version = new JsonObject();
        version.addProperty("id", 2);
        version.addProperty("platform", "ANDROID");
        version.addProperty("nowVersion", now);
        version.addProperty("mustVersion", must);
        version.addProperty("versionTitle", now + ".0.0");
        version.addProperty("desc", "新功能@#$&修复问题");
        Data.save("versions", "id", version);
    }

    /** The update dialog, once the main screen has shown it (the home pop-up ad may come after it). */
    private static Dialog updateDialog() {
        waitFor(() -> shown(UpdateDialog.class) != null);
        return shown(UpdateDialog.class);
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                return dialog;
            }
        }
        return null;
    }

    @After
    public void dropVersion() {
        Data.delete("versions", "id", "2");
    }

    /** Starts the main screen and agrees to the privacy notice, which starts the version check. */
    private static void startAndAgree() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        privacy.findViewById(R.id.tv_dialog_privacy_agree).performClick();
    }

    @Test
    public void newerVersionIsOffered() {
        serverVersion("2", "1");
        startAndAgree();
        Dialog update = updateDialog();
        assertEquals("2.0.0 全新上线", ((TextView) update.findViewById(R.id.tv_update_dialog_title)).getText().toString());
        assertEquals("新功能\n修复问题", ((TextView) update.findViewById(R.id.tv_update_dialog_content)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_dialog_update_close).getVisibility());
    }

    @Test
    public void versionBelowTheMinimumMustUpdate() {
        serverVersion("3", "2");
        startAndAgree();
        assertEquals(View.GONE, updateDialog().findViewById(R.id.iv_dialog_update_close).getVisibility());
    }

    /** The installed version is current: the chain goes on to the home pop-up ad instead. */
    @Test
    public void currentVersionIsNotOffered() {
        startAndAgree();
        waitFor(() -> shown(CustomBaseDialog.class) != null);
        assertEquals(null, shown(UpdateDialog.class));
    }
}
