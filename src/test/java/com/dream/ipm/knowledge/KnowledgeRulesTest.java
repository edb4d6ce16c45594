/*
 * Checks the knowledge Q&A rules through the two gateway adapters, without any screens. Both
 * helpers build a fresh Activity for the adapter, pass a test-support reply object as its
 * callback, and return what that object's await() gives back. Queries go through refresh, which
 * yields a model and a message. Commands go through action, which yields a result string. The
 * titles helper turns a list query into plain titles, and the assertions check the same question's
 * title across several list types before and after each step.
 */
package com.dream.ipm.knowledge;

import static com.dream.ipm.testsupport.Reply.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.testsupport.ActionReply;
import com.dream.ipm.testsupport.Reply;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The rules the knowledge Q&A rests on, through the app's gateway adapters: a question asked waits
 * among the user's questions until an answer moves it to the answered ones (and to the answerer's
 * answers); a question is kept as a favourite once and removed again; a question needs a title.
 */
@Config(application = Application.class)
public class KnowledgeRulesTest extends StubServerTest {

    /**
     * Each call builds and sets up a new bare Activity, so no adapter shares a context with an
     * earlier request.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The Reply is handed to the adapter as its callback; the caller reads the returned Reply's
     * model, or its message when the request is refused.
     */
    private static Reply refresh(String action, HashMap<String, Object> params, Class<?> model) {
        Reply reply = new Reply();
        new MMObjectAdapter(activity(), true).refresh(action, params, model, reply);
        return reply.await();
    }

    /**
     * Commands answer with a string rather than a model: "ok" on success, otherwise the server's
     * text.
     */
    private static String action(String action, HashMap<String, Object> params) {
        ActionReply reply = new ActionReply();
        new MMActionAdapter(activity(), true).action(action, params, reply);
        return reply.await();
    }

    /**
     * Only the first page of at most 20 questions is read, so a title beyond the twentieth in a
     * list would not be found.
     */
    private static List<String> titles(String userId, int type) {
        QuanKnowledgeModel page = (QuanKnowledgeModel) refresh("qzdQuestionList",
                params("userId", userId, "type", type, "bizType", -1, "pageNo", 1, "pageSize", 20), QuanKnowledgeModel.class).model;
        List<String> titles = new ArrayList<>();
        for (DataQuestion q : page.getList()) {
            titles.add(q.getTitle());
        }
        return titles;
    }

    @Test
    public void anAnswerMovesAQuestionFromWaitingToAnswered() {
        // Asking returns the stored question, whose id is needed below to answer it.
        DataQuestion asked = (DataQuestion) refresh("qzdQuestion", params("userId", "15010", "categoryId", 101, "bizType", 1,
                "title", "商标被驳回怎么办？", "content", "驳回复审流程？", "keywords", ""), Model.QuestionCommitModel.class).model;
        // Only category id 101 is sent, yet the reply carries its name, so the server fills the
        // name in from the id.
        assertEquals("商标注册", asked.getCategoryName());
        // Before any answer, the asker's type 3 list holds the question and the type 2 list does
        // not; for user 15001 it shows under type 1.
        assertEquals(true, titles("15010", 3).contains("商标被驳回怎么办？"));
        assertEquals(false, titles("15010", 2).contains("商标被驳回怎么办？"));
        assertEquals(true, titles("15001", 1).contains("商标被驳回怎么办？"));

        // User 15001 answers; the next four checks show the question has swapped lists for both
        // users.
        assertEquals("ok", action("qzdAnswer", params("userId", "15001", "questionId", asked.getId(), "content", "可以申请驳回复审。")));
        assertEquals(true, titles("15010", 2).contains("商标被驳回怎么办？"));
        assertEquals(false, titles("15010", 3).contains("商标被驳回怎么办？"));
        assertEquals(true, titles("15001", 4).contains("商标被驳回怎么办？"));
        assertEquals(false, titles("15001", 1).contains("商标被驳回怎么办？"));
    }

    @Test
    public void aFavouriteIsKeptOnceAndRemoved() {
        // The first collect of question 2 answers "ok"; a second collect answers "已收藏" instead of
        // adding a second record.
        assertEquals("ok", action("qzdCollectQuestion", params("userId", "15002", "questionId", 2)));
        assertEquals("已收藏", action("qzdCollectQuestion", params("userId", "15002", "questionId", 2)));
        // The favourites list (type 5) holds exactly one title after the two collects, which
        // proves the duplicate was not stored.
        assertEquals("[实用新型和发明专利有什么区别？]", titles("15002", 5).toString());

        // The ids to remove are sent as one string, and the reply counts the removed favourites.
        Reply removed = refresh("qzdDeleteCollection", params("userId", "15002", "collectionIds", "2"), QuanKnowledgeModel.FavoriteDelete.class);
        assertEquals(1, ((QuanKnowledgeModel.FavoriteDelete) removed.model).getCount());
        assertEquals("[]", titles("15002", 5).toString());
    }

    @Test
    public void aQuestionNeedsATitle() {
        // Without a title the request is refused: there is no model, and the server's text comes
        // back as the message.
        Reply refused = refresh("qzdQuestion", params("userId", "15010", "categoryId", 101, "bizType", 1, "title", ""), Model.QuestionCommitModel.class);
        assertNull(refused.model);
        assertEquals("问题概述不能为空", refused.message);
    }
}
