/*
 * Drives the agent's photo page, shown in a CommonActivityEx host, against the stub server. A
 * finish with no photo only raises a toast. A camera result carrying a 40x30 bitmap makes the
 * preview visible, and a second finish uploads the photo and closes the page. The stored agent row
 * is then checked for an upload path in fbodypic and for an unchanged address. The login comes
 * before the host is built, and the cleanup after each test goes back to AgentScreens.
 */
package com.dream.ipm.usercenter.imagefileupload;

import static com.dream.ipm.usercenter.myorder.OrderScreens.idle;
import static com.dream.ipm.usercenter.myorder.OrderScreens.lastToast;
import static com.dream.ipm.usercenter.myorder.OrderScreens.root;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.finalteam.galleryfinal.PhotoPickActivity;
import stubserver.Data;

/**
 * The agent's photo page: finishing without a photo asks for one; tapping the placeholder offers
 * the picture sources, and a photo taken shows, is uploaded by the finish button and saved as the
 * agent's.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class AgentPhotoTest extends StubServerTest {

    /**
     * Runs after each test, pass or fail, and hands the cleanup of what AgentScreens set up back
     * to AgentScreens.
     */
    @After
    public void forgetAppState() {
        AgentScreens.forgetAppState();
    }

    @Test
    public void photoTakenIsUploadedAndSavedAsTheAgents() throws Exception {
        // Logs in as the agent whose stored row the final assertions read.
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        // The intent_fragment_name extra names the fragment class the host shows, here
        // PhotoShowFragment.
        CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class,
                new Intent().putExtra("intent_fragment_name", PhotoShowFragment.class)).setup().get();
        idle();
        // The finish button is tapped before any photo is chosen, so the page must refuse with a
        // toast instead of uploading.
        root(host).findViewById(R.id.btn_check_email).performClick();
        idle();
        assertEquals("请选择上传文件", lastToast());

        // The same view reference is checked again after the camera result, going from GONE to
        // VISIBLE.
        View photo = root(host).findViewById(R.id.iv_applicant_license_image);
        assertEquals(View.GONE, photo.getVisibility());
        // Tapping the placeholder opens a dialog of picture sources, and the camera entry is taken
        // from the latest dialog.
        root(host).findViewById(R.id.photo_bg).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_personinfo_img_select_from_camera).performClick();
        // Robolectric records started activities without running them, so the picker's intent is
        // taken and PhotoPickActivity is built by hand.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoPickActivity camera = Robolectric.buildActivity(PhotoPickActivity.class, pick).setup().get();
        // The picker itself asks for a result. Answering that request with RESULT_OK and a 40x30
        // bitmap under the data extra hands it its photo.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle();
        assertEquals(View.VISIBLE, photo.getVisibility());

        // With a photo present, the page uploads and then finishes, so the test waits on
        // isFinishing rather than on a fixed delay.
        root(host).findViewById(R.id.btn_check_email).performClick();
        waitUntil(host::isFinishing);
        assertTrue(Data.text(Data.find("agents", "fuid", AgentScreens.AGENT).get("fbodypic")).startsWith("upload/"));
        // The rest of the profile is sent back as it was.
        assertEquals("北京市朝阳区示例路1号", Data.text(Data.find("agents", "fuid", AgentScreens.AGENT).get("faddress")));
    }
}
