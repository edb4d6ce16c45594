package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.knowledge.ListViewQuestions;
import com.dream.ipm.usercenter.adapter.QuanKnowledgeAdapter;

import java.util.List;

/**
 * The questions of the knowledge tab's lists (qzdSearchQuestion), drawn as the Q&A lists draw them
 * (with their answer count); a row opens the question's page. A full page (20) lets the next page
 * load.
 */
public class QuestionDataCallback extends MMListAdapter.DataHandler {
    private final ListViewQuestions questions;

    public QuestionDataCallback(ListViewQuestions questions) {
        this.questions = questions;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        QuanKnowledgeAdapter adapter = new QuanKnowledgeAdapter(parent.getContext(), 2);
        adapter.setData((List<DataQuestion>) (List<?>) data);
        View row = adapter.getView(position, convertView, parent);
        row.setTag(data.get(position));
        row.setOnClickListener(ListViewQuestions.getClickListener(questions));
        return row;
    }

    @Override
    public void onSuccess(int totalCount) {
        questions.setPullLoadEnable(totalCount > 0 && totalCount % 20 == 0);
    }

    @Override
    public void onFinish() {
        questions.stopRefresh();
        questions.stopLoadMore();
    }
}
