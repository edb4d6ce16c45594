/*
 * A Robolectric test against the stub server, with user 15010 logged into the legacy session
 * before it and logged out after it. It opens the EasyTM home, waits for the server's four
 * questions, taps the first, and builds QuestionDetailActivity from the intent the home started.
 * It checks the page's title, its answer and an approved reply. It then sends a reply from the
 * keyboard and reads the stub server's data to confirm the reply was stored under the user with
 * status 0.
 */
package com.dream.ipm;

import static com.dream.ipm.profession.ProfessionScreens.waitUntil;
import static com.dream.ipm.profession.ProfessionScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/**
 * Knowledge Q&A, the older generation: a question of the EasyTM home opens its page with its answer and
 * the approved replies; a logged-in user's reply is kept waiting for review.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class OlderQuestionTest extends StubServerTest {

    /** User 15010's legacy session (profession.json), as its login leaves it. */
    @Before
    public void logIn() throws Exception {
        AppScreens.legacyLogin(15010);
    }

    @After
    public void logOut() {
        AppState.getINSTANCE().logout();
    }

    @Test
    public void aQuestionShowsItsAnswerAndTakesAReply() {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        // Drops the welcome screen's intent so that the next one read belongs to the detail page.
        shadowOf(home).getNextStartedActivity();
        ListView questions = home.findViewById(R.id.list_question);
        waitFor(() -> questions.getAdapter().getCount() == 4);
        questions.performItemClick(null, 0, 0);
        QuestionDetailActivity page = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntil(() -> "商标注册需要多长时间？".equals(((TextView) page.findViewById(R.id.question_title)).getText().toString()));
        assertEquals("提交申请后约12个月下证，其间经过形式审查、实质审查和公告。",
                ((TextView) page.findViewById(R.id.answer_content)).getText().toString().trim());
        // The reply row is searched for by its text anywhere in the page's window, since no view
        // id is known for it.
        waitUntil(() -> withText(page.getWindow().getDecorView(), "小助手回复提问用户：审查期限是法定的，无法加急。") != null);

        page.findViewById(R.id.add_comment).performClick();
        EditText reply = page.findViewById(R.id.question_detail_edittext);
        reply.setText("驳回后还能再申请吗？");
        shadowOf(page).setCurrentFocus(reply);
        // The reply goes out through the keyboard's send action rather than a button, with the
        // field focused first.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> "回复成功，等待审核！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject kept = Data.find("askReplies", "replyContent", "驳回后还能再申请吗？");
        assertEquals("15010", Data.text(kept.get("replyUID")));
        // A new reply is stored with status "0", in line with the toast saying it waits for
        // review.
        assertEquals("0", Data.text(kept.get("replyStatus")));
    }
}
