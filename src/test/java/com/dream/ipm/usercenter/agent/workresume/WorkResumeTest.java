/*
 * Tests the agent's work-resume screen against the stub server. Each test edits one section
 * through its editor, then reads the partner record's agentCheck object, where the edits land with
 * their check flags at 0. open() sets the named agentLevel fields to 0 before login, so those
 * sections show as uncertified and their status views open editors. keepPartner and forget read
 * the whole partner record and write it back, so these changes don't carry into the next test.
 * Photos are a small JPEG from photo() passed straight to the editor's uploadFile, and the test
 * polls the URL field the editor fills.
 */
package com.dream.ipm.usercenter.agent.workresume;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.root;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.finalteam.galleryfinal.PhotoPickActivity;
import stubserver.Data;

/**
 * The agent's resume: a section edited (the signature) is stored for review and shows on
 * the resume the next time the agent opens it. The sections not yet certified open their editors
 * from their status: the contact, the industry and its works, the ID card photos and the
 * qualifications (work years and proofs); the photo opens the head editor. Each change is stored
 * for review (its check 0).
 */
@Config(qualifiers = "w360dp-h1280dp")
public class WorkResumeTest extends StubServerTest {

    /**
     * The partner record as it stood before the test; forget writes it back.
     */
    private JsonObject partner;

    @Before
    public void keepPartner() {
        partner = Data.find("partners", "userId", AgentScreens.AGENT);
    }

    @After
    public void forget() {
        // Undoes open()'s agentLevel changes and any edits stored under agentCheck.
        Data.save("partners", "userId", partner);
        AgentScreens.forgetAppState();
    }

    @Test
    public void anEditedSignatureComesBackOnTheNextVisit() throws Exception {
        WorkResumeActivity resume = open();
        // The stub data gives the agent the signature 专注商标注册;
        // theShownSignatureIsSavedWithoutTyping relies on it too.
        assertEquals("专注商标注册", signature(resume));
        resume.findViewById(R.id.iv_agent_info_detail_close_notice).performClick();
        // Closing the notice hides its whole container, not just the close icon.
        assertEquals(android.view.View.GONE, resume.findViewById(R.id.view_agent_info_detail_close_notice).getVisibility());

        resume.findViewById(R.id.edit_professional_feel).performClick();
        // Lets the signature editor's fragment attach before its EditText is looked up.
        idle();
        ((EditText) resume.findViewById(R.id.et_professon_feeling)).setText("商标注册与维权十年");
        // 个人资料 put an icon on the right of the bar; the signature page shows its 保存 there.
        TextView save = resume.findViewById(R.id.textview_right);
        assertTrue(save.isShown());
        assertEquals("保存", save.getText().toString());
        save.performClick();
        waitForToast("编辑成功！");
        assertEquals("商标注册与维权十年", Data.find("partners", "userId", AgentScreens.AGENT)
                .getAsJsonObject("agentCheck").get("personalitySign").getAsString());

        // Next visit: the app starts again and loads the partner detail anew.
        resume.finish();
        // The session is cleared, so the new activity has to load the partner detail again and
        // cannot show the text from the closed one.
        AgentScreens.forgetAppState();
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        WorkResumeActivity again = Robolectric.buildActivity(WorkResumeActivity.class).setup().get();
        idle();
        assertEquals("商标注册与维权十年", signature(again));
    }

    @Test
    public void theShownSignatureIsSavedWithoutTyping() throws Exception {
        WorkResumeActivity resume = open();
        resume.findViewById(R.id.edit_professional_feel).performClick();
        idle();
        // Saving without typing sends the text the editor was filled with, so the stored signature
        // equals the one shown.
        resume.findViewById(R.id.textview_right).performClick();
        waitForToast("编辑成功！");
        assertEquals("专注商标注册", Data.text(check().get("personalitySign")));
    }

    /** The resume of the agent logged in, whose sections of these agentLevel names aren't certified yet. */
    private static WorkResumeActivity open(String... uncertified) throws Exception {
        // Only agentLevel goes into changes. For example, open("agentContactNum") sends the
        // current agentLevel with agentContactNum set to 0, and with no names it sends agentLevel
        // as read.
        JsonObject changes = new JsonObject();
        changes.add("agentLevel", Data.find("partners", "userId", AgentScreens.AGENT).getAsJsonObject("agentLevel"));
        for (String section : uncertified) {
            changes.getAsJsonObject("agentLevel").addProperty(section, 0);
        }
        // The update comes before login and before the activity, so the screen reads the changed
        // levels.
        Data.update("partners", "userId", AgentScreens.AGENT, changes);
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        WorkResumeActivity resume = Robolectric.buildActivity(WorkResumeActivity.class).setup().get();
        // Lets the partner detail load before the caller reads the screen.
        idle();
        return resume;
    }

    private static JsonObject check() {
        // Read anew on each call, so it shows the latest saves.
        return Data.find("partners", "userId", AgentScreens.AGENT).getAsJsonObject("agentCheck");
    }

    /** A photo the picture selector hands back (its cut path). */
    private static String photo(String name) throws IOException {
        // The name keeps each photo in its own file, so the two ID card sides never overwrite each
        // other.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 JPEG at quality 90: a small image that really decodes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // uploadFile takes a path, so the path is returned instead of the File.
        return file.getPath();
    }

    /** Taps the photo view, which offers the picture sources, and closes that offer. */
    private static void tapPhoto(WorkResumeActivity resume, int id) {
        resume.findViewById(id).performClick();
        idle();
        // The source dialog is dismissed without a choice; the test then hands the photo to
        // uploadFile itself.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void anEditedQqIsStoredForReviewAndShown() throws Exception {
        // With agentContactNum at 0, the contact status view opens the contact editor.
        WorkResumeActivity resume = open("agentContactNum");
        resume.findViewById(R.id.tv_agent_contact_info_status).performClick();
        idle();
        ((EditText) resume.findViewById(R.id.et_agent_contact_info_edit_qq)).setText("20001601");
        resume.findViewById(R.id.tv_agent_contact_info_edit_submit).performClick();
        waitForToast("编辑成功");
        assertEquals("20001601", Data.text(check().get("qq")));
        // qqCheck 0: the new QQ waits for review.
        assertEquals(0, check().get("qqCheck").getAsInt());
        // Lets the resume refresh after the save before the shown QQ is read.
        idle();
        assertEquals("20001601", ((TextView) resume.findViewById(R.id.tv_agent_info_detail_qq)).getText().toString());
    }

    @Test
    public void anIndustryAndItsWorksChosenAreStoredForReviewAndShown() throws Exception {
        WorkResumeActivity resume = open("agentIndustryNum");
        resume.findViewById(R.id.tv_agent_business_info_status).performClick();
        // The industry list arrives from the server, so the test waits for the 餐饮 row before
        // clicking it.
        waitUntil(() -> AgentScreens.withText(root(resume), "餐饮") != null);
        click(root(resume), "餐饮");
        // Lets the industry's works show before 商标维权 is clicked.
        idle();
        click(root(resume), "商标维权");
        resume.findViewById(R.id.bt_agent_product_edit_save).performClick();
        // No toast is awaited here; the save counts as arrived once the record has agentLabelList.
        waitUntil(() -> Data.find("partners", "userId", AgentScreens.AGENT).has("agentLabelList"));
        assertEquals("2", Data.text(check().get("industry")));
        // Both ids are stored as text: the industry as "2" and its work as "202".
        assertEquals("202", Data.text(check().get("businessIds")));

        resume.finish();
        AgentScreens.forgetAppState();
        // forget has not run, so the record still holds the pending industry; opening again shows
        // it with the status 审核中.
        WorkResumeActivity again = open("agentIndustryNum");
        assertEquals("餐饮", ((TextView) again.findViewById(R.id.tv_agent_info_detail_business_type)).getText().toString());
        assertEquals("审核中", ((TextView) again.findViewById(R.id.tv_agent_business_info_status)).getText().toString());
    }

    @Test
    public void idCardPhotosUploadedAreStoredForReview() throws Exception {
        WorkResumeActivity resume = open("agentAuthNum");
        resume.findViewById(R.id.tv_agent_identify_info_status).performClick();
        idle();
        // This fragment field is read only after the status click has created it.
        AgentIdentifyInfoEditFragment edit = resume.agentIdentifyInfoEditFragment;
        tapPhoto(resume, R.id.bg_photo_top);
        edit.uploadFile(photo("front"));
        // The back is tapped while the front's upload runs: its result stays the front's.
        tapPhoto(resume, R.id.bg_photo_bottom);
        // The wait ends on whichever URL comes first; the next assertion requires that it was the
        // front's.
        waitUntil(() -> edit.newFrontUrl != null || edit.newBackUrl != null);
        assertTrue(edit.newFrontUrl != null && edit.newBackUrl == null);
        edit.uploadFile(photo("back"));
        waitUntil(() -> edit.newBackUrl != null);
        // The next step sends both URLs, which are then compared with the stored sfproof and
        // sfbgproof.
        resume.findViewById(R.id.btn_next_step).performClick();
        waitForToast("编辑成功");
        assertEquals(edit.newFrontUrl, Data.text(check().get("sfproof")));
        assertEquals(edit.newBackUrl, Data.text(check().get("sfbgproof")));
        assertEquals(0, check().get("idCardCheck").getAsInt());
    }

    @Test
    public void aNewHeadPhotoIsStoredForReview() throws Exception {
        // No photo sent for review and none of its own yet: the head shows the default picture.
        JsonObject unchecked = Data.find("partners", "userId", AgentScreens.AGENT);
        // With bodyPic removed and the whole record saved, no photo is pending review.
        unchecked.getAsJsonObject("agentCheck").remove("bodyPic");
        Data.save("partners", "userId", unchecked);
        // The screen opens after that save, so it loads the record without bodyPic.
        WorkResumeActivity resume = open();
        assertEquals(R.drawable.default_head_pic_man, AgentScreens.shownResource(resume.findViewById(R.id.iv_agent_info_detail_head)));
        resume.findViewById(R.id.iv_agent_info_detail_head).performClick();
        idle();
        AgentHeadEditFragment edit = resume.agentHeadEditFragment;
        edit.uploadFile(photo("head"));
        // The upload runs in the background; uploadComplete is polled until the editor sets it.
        waitUntil(() -> edit.uploadComplete);
        resume.findViewById(R.id.bt_save_agent_head).performClick();
        // The wait is on the stored check flag, since no toast is checked for this save.
        waitUntil(() -> check().get("bodypicCheck").getAsInt() == 0);
        assertEquals(edit.bodyPicUrl, Data.text(check().get("bodyPic")));
    }

    @Test
    public void workYearsAndProofsAreStoredForReview() throws Exception {
        WorkResumeActivity resume = open("agentZzNum");
        resume.findViewById(R.id.tv_agent_work_info_status).performClick();
        idle();
        ZhizhiEditFragment edit = resume.zhizhiEditFragment;
        ((EditText) resume.findViewById(R.id.et_agent_work_info_year)).setText("8");
        tapPhoto(resume, R.id.iv_agent_zhizhi_edit_one);
        edit.uploadFile(photo("certificate"));
        // The first slot's URL lands in agentProofUrl and the second's in qtProofUrl; each is
        // awaited before the next slot is tapped.
        waitUntil(() -> edit.agentProofUrl != null);
        tapPhoto(resume, R.id.iv_agent_zhizhi_edit_two);
        edit.uploadFile(photo("other"));
        waitUntil(() -> edit.qtProofUrl != null);
        resume.findViewById(R.id.bt_agent_zhizhi_edit_save).performClick();
        waitForToast("提交成功！");
        assertEquals(8, check().get("workyear").getAsInt());
        assertEquals(edit.agentProofUrl, Data.text(check().get("agentproof")));
        assertEquals(edit.qtProofUrl, Data.text(check().get("qtproof")));
        // Exactly one work-check entry: one submission.
        assertTrue(Data.find("partners", "userId", AgentScreens.AGENT).getAsJsonArray("agentWorkCheckList").size() == 1);
    }

    /** Qualifications uploaded from the resume become the agent's proof; the rest of the profile stays as it was. */
    @Test
    public void uploadedQualificationsKeepTheAgentsAddress() throws Exception {
        // This test changes the agents record, which forget doesn't restore, so it is kept here
        // and written back in finally.
        JsonObject agent = Data.find("agents", "fuid", AgentScreens.AGENT);
        try {
            AgentScreens.loginInAgentMode(AgentScreens.AGENT);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivityEx.class)
                    .putExtra("intent_fragment_name", ZizhiUploadFragment.class)
                    .putExtra(ZizhiUploadFragment.FRAGMENT_FROME_WORKRESUME, ZizhiUploadFragment.FRAGMENT_FROME_AGENT_WORKRESUME);
            CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
            idle();
            // The right bar icon opens the image source dialog.
            host.findViewById(R.id.imageview_right).performClick();
            idle();
            // Choosing the camera starts PhotoPickActivity; its intent is taken from the next
            // started activity.
            ShadowDialog.getLatestDialog().findViewById(R.id.setting_personinfo_img_select_from_camera).performClick();
            PhotoPickActivity camera = Robolectric.buildActivity(PhotoPickActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // Answers PhotoPickActivity's own request for a result with a bitmap under "data", as
            // a camera capture would.
            shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
            idle();
            host.findViewById(R.id.btn_zizhi_upload_finish).performClick();
            waitForToast("保存成功");
            JsonObject saved = Data.find("agents", "fuid", AgentScreens.AGENT);
            // The stored proof path starts with "upload/", so the photo reached the agent's
            // record.
            assertTrue(Data.text(saved.get("fzgproof")).startsWith("upload/"));
            // The address the stub data gave the agent is unchanged by the save.
            assertEquals("北京市朝阳区示例路1号", Data.text(saved.get("faddress")));
        } finally {
            // Runs even when an assertion fails, so the agents record is always written back.
            Data.save("agents", "fuid", agent);
        }
    }

    private static String signature(WorkResumeActivity activity) {
        // The signature is read from the same view whose click opens its editor.
        return ((TextView) activity.findViewById(R.id.edit_professional_feel)).getText().toString();
    }
}
