package com.dream.ipm.knowledge;

import static com.dream.ipm.profession.ProfessionScreens.click;
import static com.dream.ipm.profession.ProfessionScreens.idle;
import static com.dream.ipm.profession.ProfessionScreens.intent;
import static com.dream.ipm.profession.ProfessionScreens.next;
import static com.dream.ipm.profession.ProfessionScreens.root;
import static com.dream.ipm.profession.ProfessionScreens.waitUntil;
import static com.dream.ipm.profession.ProfessionScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * Job 32: a question asked under a business waits in the knowledge tab; an agent answers it on its
 * page, then it is among the asker's questions and can be kept as a favourite.
 */
public class KnowledgeTest extends StubServerTest {

    @Before
    public void setUp() throws Exception {
        ProfessionScreens.seedBusinesses();
    }

    @After
    public void forgetAppState() {
        ProfessionScreens.forgetAppState();
    }

    @Test
    public void aQuestionAskedIsAnsweredAndKept() throws Exception {
        ProfessionScreens.login("15010");
        QuesionCreateActivity form = Robolectric.buildActivity(QuesionCreateActivity.class,
                intent(QuesionCreateActivity.class, QuestionCreateFragment.class, null)).setup().get();
        QuestionCreateFragment ask = (QuestionCreateFragment) form.getSupportFragmentManager().getFragments().get(1);
        ask.onClickSelectBusiness(null);
        QuesionCreateActivity chooser = next(form, QuesionCreateActivity.class);
        idle();
        click(root(chooser), "商标注册");
        BusinessChooseFragment2 choose = (BusinessChooseFragment2) chooser.getSupportFragmentManager().getFragments().get(1);
        new com.dream.ipm.SaveClickListener(choose).onClick(null);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(chooser).getResultIntent());
        ask.mEditTitle.setText("商标被抢注怎么办？");
        ask.mEditContent.setText("我的品牌被别人抢先注册了。");
        ask.onClickCommit(null);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        JsonObject asked = Data.find("questions", "title", "商标被抢注怎么办？");
        assertEquals("15010", Data.text(asked.get("userId")));

        // Waiting for an answer in the knowledge tab.
        CommonActivityEx tab = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, KnowledgeFragment.class, null)).setup().get();
        tab.findViewById(R.id.rb_questionlist_waiting).performClick();
        waitUntil(() -> withText(root(tab), "商标被抢注怎么办？") != null);

        // An agent answers on the question's page.
        ProfessionScreens.login("15001");
        click(root(tab), "商标被抢注怎么办？");
        CommonActivityEx page = next(tab, CommonActivityEx.class);
        idle();
        page.findViewById(R.id.on_click_favor).performClick();
        Bundle reply = new Bundle();
        reply.putSerializable(AnswerCreateFragment.TAG, (DataQuestion) page.getIntent().getSerializableExtra(QuestionDetailFragment.TAG));
        CommonActivityEx answer = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, AnswerCreateFragment.class, reply)).setup().get();
        ((EditText) answer.findViewById(R.id.edit_answer_content)).setText("可以提出异议或无效宣告。");
        answer.findViewById(R.id.button_answer_commit).performClick();
        waitUntil(answer::isFinishing);
        assertEquals(1, Data.findAll("answers", "questionId", Data.text(asked.get("id"))).size());

        // Among the asker's answered questions.
        ProfessionScreens.login("15010");
        CommonActivityEx mine = Robolectric.buildActivity(CommonActivityEx.class,
                intent(CommonActivityEx.class, QuanKnowledgeFragment.class, null)).setup().get();
        waitUntil(() -> withText(root(mine), "商标被抢注怎么办？") != null);
        assertNotNull(Data.find("collections", "questionId", Data.text(asked.get("id"))));
    }
}
