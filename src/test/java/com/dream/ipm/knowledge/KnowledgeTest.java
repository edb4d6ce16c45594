package com.dream.ipm.knowledge;

import static com.dream.ipm.profession.ProfessionScreens.click;
import static com.dream.ipm.profession.ProfessionScreens.idle;
import static com.dream.ipm.profession.ProfessionScreens.intent;
import static com.dream.ipm.profession.ProfessionScreens.lastToast;
import static com.dream.ipm.profession.ProfessionScreens.next;
import static com.dream.ipm.profession.ProfessionScreens.root;
import static com.dream.ipm.profession.ProfessionScreens.waitUntil;
import static com.dream.ipm.profession.ProfessionScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.profession.ProfessionScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.knowledge.QuanKnowledgeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Data;

/**
 * A question asked from the knowledge tab under a chosen business waits there for an
 * answer; an agent keeps it as a favourite and answers it from its page, then it is among the
 * asker's questions.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class KnowledgeTest extends StubServerTest {

    @Before
    public void setUp() {
        ProfessionScreens.firstStart();
    }

    @After
    public void forgetAppState() {
        ProfessionScreens.forgetAppState();
    }

    @Test
    public void aQuestionAskedIsAnsweredAndKept() throws Exception {
        ProfessionScreens.login("15010");
        CommonActivityEx tab = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, KnowledgeFragment.class, null)).setup().get();
        click(root(tab), "我要提问");
        QuesionCreateActivity form = next(tab, QuesionCreateActivity.class);
        click(root(form), "选择业务");
        QuesionCreateActivity chooser = next(form, QuesionCreateActivity.class);
        idle();
        click(root(chooser), "商标注册");
        click(root(chooser), "保存");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(chooser).getResultIntent());
        ((EditText) form.findViewById(R.id.edit_title)).setText("商标被抢注怎么办？");
        ((EditText) form.findViewById(R.id.edit_content)).setText("我的品牌被别人抢先注册了。");
        click(root(form), "提交问题");
        waitUntil(() -> Data.find("questions", "title", "商标被抢注怎么办？") != null);
        JsonObject asked = Data.find("questions", "title", "商标被抢注怎么办？");
        assertEquals("15010", Data.text(asked.get("userId")));

        // Waiting for an answer in the knowledge tab.
        click(root(tab), "待解答");
        waitUntil(() -> withText(root(tab), "[商标注册]商标被抢注怎么办？") != null);
        // Its row is one block: no empty name line or picture between its date and 回答.
        View row = (View) withText(root(tab), "[商标注册]商标被抢注怎么办？").getParent();
        assertTrue(row.findViewById(R.id.quan_knowledge_item_username) == null
                && row.findViewById(R.id.quan_knowledge_item_userimage) == null);

        // An agent keeps it and answers it on the question's page.
        ProfessionScreens.login("15001");
        click(root(tab), "[商标注册]商标被抢注怎么办？");
        CommonActivityEx page = next(tab, CommonActivityEx.class);
        idle();
        click(root(page), "收藏");
        waitUntil(() -> Data.find("collections", "questionId", Data.text(asked.get("id"))) != null);
        click(root(page), "我来回答");
        CommonActivityEx answer = next(page, CommonActivityEx.class);
        ((EditText) answer.findViewById(R.id.edit_answer_content)).setText("可以提出异议或无效宣告。");
        click(root(answer), "提交回答");
        waitUntil(answer::isFinishing);
        assertEquals(1, Data.findAll("answers", "questionId", Data.text(asked.get("id"))).size());
        // Among the agent's favourites.
        CommonActivityEx kept = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, QuanKnowledgeFragment.class, null)).setup().get();
        click(root(kept), "我的收藏");
        waitUntil(() -> withText(root(kept), "[商标注册]商标被抢注怎么办？") != null);
        // Its views and answers counts say what they count.
        SwipeMenuListView favourites = kept.findViewById(R.id.RIGHT_LEFT);
        assertTrue(shown(favourites.getChildAt(0), "浏览") && shown(favourites.getChildAt(0), "回答"));
        // A tap opens its page; a swipe shows 删除, which takes it out of the favourites.
        click(root(kept), "[商标注册]商标被抢注怎么办？");
        CommonActivityEx opened = next(kept, CommonActivityEx.class);
        waitUntil(() -> withText(root(opened), "可以提出异议或无效宣告。") != null);
        favourites.smoothOpenMenu(0);
        click(favourites, "删除");
        waitUntil(() -> Data.find("collections", "questionId", Data.text(asked.get("id"))) == null);
        waitUntil(() -> withText(root(kept), "[商标注册]商标被抢注怎么办？") == null);
        assertEquals("已取消收藏", lastToast());

        // Among the asker's answered questions.
        ProfessionScreens.login("15010");
        CommonActivityEx mine = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, QuanKnowledgeFragment.class, null)).setup().get();
        waitUntil(() -> withText(root(mine), "[商标注册]商标被抢注怎么办？") != null);
        // Its page shows the agent's answer.
        click(root(mine), "[商标注册]商标被抢注怎么办？");
        CommonActivityEx answered = next(mine, CommonActivityEx.class);
        waitUntil(() -> withText(root(answered), "可以提出异议或无效宣告。") != null);
    }

    /** Whether a view under root shows this text on the screen. */
    private static boolean shown(View root, String text) {
        return withText(root, text) != null && withText(root, text).isShown();
    }
}
