package com.dream.ipm.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.dialog.UpdateDialog;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import stubserver.Data;

/**
 * Once the privacy notice is agreed to, the main screen asks the server for the current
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
    private static Dialog updateDialog(MainActivity main) {
        waitFor(() -> MainDialogsTest.shown(main, UpdateDialog.class) != null);
        return MainDialogsTest.shown(main, UpdateDialog.class);
    }

    @After
    public void dropVersion() {
        Data.delete("versions", "id", "2");
    }

    @Test
    public void newerVersionIsOffered() {
        serverVersion("2", "1");
        Dialog update = updateDialog(MainDialogsTest.startAndAgree());
        assertEquals("2.0.0 全新上线", ((TextView) update.findViewById(R.id.tv_update_dialog_title)).getText().toString());
        assertEquals("新功能\n修复问题", ((TextView) update.findViewById(R.id.tv_update_dialog_content)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_dialog_update_close).getVisibility());
    }

    @Test
    public void versionBelowTheMinimumMustUpdate() {
        serverVersion("3", "2");
        assertEquals(View.GONE, updateDialog(MainDialogsTest.startAndAgree()).findViewById(R.id.iv_dialog_update_close).getVisibility());
    }

    /** The installed version is current: the chain goes on to the home pop-up ad instead. */
    @Test
    public void currentVersionIsNotOffered() {
        MainActivity main = MainDialogsTest.startAndAgree();
        waitFor(() -> MainDialogsTest.shown(main, CustomBaseDialog.class) != null);
        assertEquals(null, MainDialogsTest.shown(main, UpdateDialog.class));
    }
}
