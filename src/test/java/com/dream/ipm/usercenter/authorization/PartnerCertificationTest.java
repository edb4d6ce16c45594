/*
 * Walks the whole certification flow in AuthorizationActivity as user 16002 and then reads the
 * application the stub server stored. Each step is driven through its own fragment's fields and
 * buttons. Results from outside the form come back through Robolectric: receiveResult answers
 * started activities, and the latest PopupWindow or Dialog stands for pickers. The identity step
 * lives in R.id.content, and the ID card, business, resume and qualification steps then replace
 * one another in R.id.content_frame. After the test, the stored application and the shared
 * AgentDataMgr data are removed.
 */
package com.dream.ipm.usercenter.authorization;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.finalteam.galleryfinal.PhotoPickActivity;
import stubserver.Data;
import stubserver.Users;

/**
 * Becoming a partner: a user fills in the certification steps (identity and SMS code, ID
 * card photos, businesses, resume, qualifications) and the server holds the application as
 * entered.
 */
@Config(qualifiers = "w360dp-h800dp")
public class PartnerCertificationTest extends StubServerTest {

    /**
     * The applying user; forget deletes applications stored under this uId.
     */
    private static final String USER = "16002";
    /**
     * The phone the code is sent to; Users.lastCode looks the code up by it.
     */
    private static final String PHONE = "13800001602";

    private AuthorizationActivity activity;

    @Before
    public void open() throws Exception {
        AgentScreens.login(USER);
        AgentDataMgr.inst().resetData();
        activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        idle();
    }

    @After
    public void forget() {
        // Without this delete, a record from an earlier run would end the next run's wait for the
        // application at once.
        Data.delete("partnerApplications", "uId", USER);
        AgentDataMgr.inst().resetData();
        AgentScreens.forgetAppState();
    }

    @Test
    public void theServerHoldsTheApplicationAsEntered() {
        // Identity: name, region, ID number and validity, the SMS code sent to the login phone.
        AuthorizationFragment identity = fragment(R.id.content);
        identity.etRealName.setText("王五");
        // Opens the region picker for a result, which receiveResult answers below.
        identity.layoutLiveCitySelect.performClick();
        Intent region = new Intent()
                .putExtra("RegionActivity_PROVICE", "北京")
                .putExtra("RegionActivity_CITY", "北京市")
                .putExtra("RegionActivity_COUNTRY", "朝阳区")
                .putExtra("RegionActivity_PROVICE_ID", 1)
                .putExtra("RegionActivity_CITY_ID", 11)
                .putExtra("RegionActivity_COUNTRY_ID", 111);
        // The city in this result is what the application's fcity must equal, 北京市.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, region);
        identity.etIdNumbe.setText("110101199202023456");
        identity.tvIdCardStartTime.performClick();
        // Accepts the popup's preset date; both the start and the end date are set this way.
        confirmDate();
        identity.tvIdCardEndTime.performClick();
        confirmDate();
        // The code request goes to the stub server, and the toast confirms it.
        identity.btnSendCheckCode.performClick();
        waitForToast("获取验证码成功！");
        // Uses the code the stub server last recorded for the phone.
        identity.etInputCheckcode.setText(Users.lastCode(PHONE));
        identity.btnNextStep.performClick();
        idle();

        // The ID card's two sides, taken with the camera, are uploaded.
        IdentityCardFragment idCard = fragment(R.id.content_frame);
        // The step covers the first one: a tap where the first step's start date lies opens no date picker.
        PopupWindow picker = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AgentScreens.touch(activity, identity.tvIdCardStartTime);
        // The same popup before and after the touch: no new date picker opened.
        assertSame(picker, shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        takePhoto(idCard.bgPhotoTop);
        takePhoto(idCard.bgPhotoBottom);
        idCard.btnNextStep.performClick();
        // The photo uploads run in the background, so the test waits for the business step instead
        // of idling.
        waitUntil(() -> fragment(R.id.content_frame) instanceof BusinessSelectFragment);

        // A business, then the resume.
        waitUntil(() -> AgentScreens.withText(AgentScreens.root(activity), "商标注册") != null);
        click(AgentScreens.root(activity), "商标注册");
        ((BusinessSelectFragment) fragment(R.id.content_frame)).btnNextStep.performClick();
        idle();
        WorkResumeWriteFragment resume = fragment(R.id.content_frame);
        // With no work entries, the resume step offers 添加工作经历.
        assertTrue(AgentScreens.withText(resume.getView(), "添加工作经历").isShown());
        resume.etEmail.setText("wangwu@example.com");
        resume.etDetailAddress.setText("北京市朝阳区示例路2号");
        resume.etWorkYear.setText("6");
        resume.btnNextStep.performClick();
        idle();

        // No qualification photo: finishing sends the application.
        ZizhiUploadFragment qualifications = fragment(R.id.content_frame);
        // The finish button is looked up in the qualification fragment's own view.
        qualifications.getView().findViewById(R.id.btn_zizhi_upload_finish).performClick();
        waitUntil(() -> Data.find("partnerApplications", "uId", USER) != null);
        JsonObject application = Data.find("partnerApplications", "uId", USER);
        assertEquals("王五", application.get("realname").getAsString());
        assertEquals("北京市", application.get("fcity").getAsString());
        assertEquals("110101199202023456", application.get("idcard").getAsString());
        assertEquals("wangwu@example.com", application.get("email").getAsString());
        assertEquals(6, application.get("workyear").getAsInt());
        // fsfproof is not empty, so the ID card photos' upload reached the application.
        assertTrue(application.get("fsfproof").getAsString().length() > 0);
        // The business clicked reaches priceService as its businessId.
        assertEquals(101, application.getAsJsonArray("priceService").get(0).getAsJsonObject().get("businessId").getAsInt());
        assertEquals(0, application.get("fstatus").getAsInt());

        // The notice that the application is under review; confirming it closes the certification.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        // The confirm button is found by the app's confirm string resource, not by a fixed text.
        click(notice.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.common_text_confirm));
        // Confirming the notice finishes AuthorizationActivity.
        waitUntil(activity::isFinishing);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(int container) {
        // The cast is unchecked: the target type at each call site picks T, and a different
        // fragment throws ClassCastException on assignment.
        return (T) activity.getSupportFragmentManager().findFragmentById(container);
    }

    private void confirmDate() {
        // The latest popup is the date picker that the caller's click just opened.
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Clicks the button labelled with Android's own ok text.
        click(popup.getContentView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok));
    }

    /** Chooses the camera in the image dialog and returns a photo from it. */
    private void takePhoto(View side) {
        // Clicking the side opens the image source dialog; idle lets it show.
        side.performClick();
        idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.setting_personinfo_img_select_from_camera).performClick();
        idle();
        // Choosing the camera starts PhotoPickActivity, which is built from that started intent.
        Intent pick = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoPickActivity camera = Robolectric.buildActivity(PhotoPickActivity.class, pick).setup().get();
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // PhotoPickActivity's own request is answered with a 40 by 30 bitmap under "data", and
        // idle lets the upload start.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        idle();
    }
}
