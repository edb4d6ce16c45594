/*
 * Tests the older home screen's user-centre rows on Robolectric against the server's stored data.
 * Before each test, AppState is reset by reflection and given user 22001's id and key. Each test
 * builds EasyTMActivity, clicks one row and builds the activity that row started. It then follows
 * the flow (contact details, help questions, about, feedback), checking either the views or the
 * server's records. Tests that change the server's customService or qaTypes records put the saved
 * originals back in a finally block, so later tests see the seeded data.
 */
package com.dream.ipm.mine;

import static com.dream.ipm.login.LoginScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dream.ipm.AppState;
import com.dream.ipm.CopyShareLinkActivity;
import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/**
 * The older user centre's service rows: contact us shows the service's numbers
 * and copies its WeChat id through the copy-link screen; feedback sent is kept by the server; a help
 * question opens its answer.
 */
public class ContactAndFeedbackTest extends StubServerTest {

    /** User 22001's legacy session (order.json), as its login leaves it. */
    @Before
    public void logIn() throws Exception {
        // Nulls the private static INSTANCE field, so the id and key set next through
        // getINSTANCE() are not mixed with a session left by an earlier test.
        Field instance = AppState.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        AppState.getINSTANCE().setUserId(22001);
        AppState.getINSTANCE().setAuthKey("legacy-key-22001");
    }

    /**
     * Unlike LoginScreens.next, this builds the given type from the last started Intent without
     * comparing the Intent's component.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The older home with its user centre's row clicked. */
    private static EasyTMActivity mine(int row) {
        // The home screen is built fresh for each row click.
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        // Takes off the queue whatever the home started while it was being set up, so the caller's
        // next() reads the Intent the clicked row starts.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(row).performClick();
        return home;
    }

    @Test
    public void contactShowsTheNumbersAndCopiesTheWeChatId() {
        ContactActivity contact = next(mine(R.id.mine_kefu), ContactActivity.class);
        TextView phone = contact.findViewById(R.id.contact_phonenum_tv);
        // The number arrives from the server, so the test waits for the text instead of reading it
        // at once.
        waitUntil(() -> "400-000-0000".equals(phone.getText().toString()));

        // The WeChat row starts the copy-link screen; setting that screen up is what puts the
        // service's WeChat id on the clipboard.
        contact.findViewById(R.id.contact_weichat_container).performClick();
        CopyShareLinkActivity copy = next(contact, CopyShareLinkActivity.class);
        ClipboardManager clipboard = (ClipboardManager) copy.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ipm_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void contactWithoutAQqNumberShowsTheOthers() {
        // The service's one record has no id, so "" selects it.
        JsonObject service = Data.all("customService").get(0);
        // An empty qq array is written over the record's qq field to check that the other contact
        // fields still fill without it.
        JsonObject noQq = new JsonObject();
        noQq.add("qq", new JsonArray());
        Data.update("customService", "id", "", noQq);
        try {
            ContactActivity contact = next(mine(R.id.mine_kefu), ContactActivity.class);
            TextView phone = contact.findViewById(R.id.contact_phonenum_tv);
            waitUntil(() -> "400-000-0000".equals(phone.getText().toString()));
            assertEquals("service@example.com", ((TextView) contact.findViewById(R.id.contact_email_tv)).getText().toString());
        } finally {
            // Writes the saved record back, including its qq values, even when the assertions
            // fail.
            Data.update("customService", "id", "", service);
        }
    }

    /** Help lists each question under the title of its kind. */
    @Test
    public void helpListsTheQuestionsUnderTheirKind() {
        QAActivity help = next(mine(R.id.mine_help), QAActivity.class);
        waitUntil(() -> AppScreens.withText(help.getWindow().getDecorView(), "Q:注册商标需要多久？") != null);
        assertNotNull(AppScreens.withText(help.getWindow().getDecorView(), "商标注册"));
    }

    /** A question's page made again from its Intent, as after the process is restored, shows that question. */
    @Test
    public void aHelpQuestionsPageIsMadeFromItsIntent() {
        // The original type record is kept so the finally block can restore it.
        JsonObject type = Data.all("qaTypes").get(0);
        JsonObject second = new JsonObject();
        second.addProperty("q_aID", 2);
        second.addProperty("q_aTitle", "商标可以转让吗？");
        second.addProperty("q_aType", 1);
        second.addProperty("q_answer", "可以，向商标局提出转让申请。");
        JsonObject two = new JsonObject();
        // The questions array is deep-copied before the second question is added, so the saved
        // original stays unchanged.
        two.add("questions", type.getAsJsonArray("questions").deepCopy());
        two.getAsJsonArray("questions").add(second);
        Data.update("qaTypes", "q_aTypeID", "1", two);
        try {
            QAActivity help = next(mine(R.id.mine_help), QAActivity.class);
            waitUntil(() -> AppScreens.withText(help.getWindow().getDecorView(), "Q:商标可以转让吗？") != null);
            // The first question's Intent is saved and then the second question is clicked, so the
            // page built from the first Intent must read its question from that Intent and not
            // from what the later click left behind.
            AppScreens.click(help.getWindow().getDecorView(), "Q:注册商标需要多久？");
            Intent first = shadowOf(help).getNextStartedActivity();
            AppScreens.click(help.getWindow().getDecorView(), "Q:商标可以转让吗？");
            QADetailActivity page = Robolectric.buildActivity(QADetailActivity.class, first).setup().get();
            assertEquals("注册商标需要多久？", ((TextView) page.findViewById(R.id.qadetail_title)).getText().toString());
        } finally {
            Data.update("qaTypes", "q_aTypeID", "1", type);
        }
    }

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpdate() {
        SettingActivity settings = next(mine(R.id.mine_setting), SettingActivity.class);
        AppScreens.click(settings.getWindow().getDecorView(), "关于我们");
        AboutActivity about = next(settings, AboutActivity.class);
        // The version line combines a fixed label with "1.0".
        assertEquals("当前版本: 1.0", ((TextView) about.findViewById(R.id.tv_temp)).getText().toString());
        about.findViewById(R.id.bt_about_check).performClick();
        // Under the tests the update check ends with this toast text.
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
        // The action bar's right button starts a system chooser.
        about.findViewById(R.id.actionbar_tv_right).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(about).getNextStartedActivity().getAction());
    }

    @Test
    public void feedbackSentIsKept() {
        SettingActivity settings = next(mine(R.id.mine_setting), SettingActivity.class);
        AppScreens.click(settings.getWindow().getDecorView(), "意见反馈");
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        ((TextView) feedback.findViewById(R.id.feed_back_content)).setText("旧版反馈：希望查询更快");
        feedback.findViewById(R.id.feed_back_send).performClick();
        waitUntil(() -> "反馈成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the feedback under the user id set in logIn(), 22001.
        assertEquals("旧版反馈：希望查询更快", Data.text(Data.findAll("feedbacks", "userID", "22001").get(0).get("content")));
    }
}
