/*
 * Supplies the rows and load results of a question's answer list to MMListAdapter. Each row is an
 * AnswserListItem bound to one answer model, tagged with it and given the fragment's shared click
 * listener. onFinish stops the list's refresh and load-more indicators.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.knowledge.AnswserListItem;
import com.dream.ipm.knowledge.Model;
import com.dream.ipm.knowledge.QuestionDetailFragment;

import java.util.List;

/**
 * The answers below a question (qzdAnswerList), one AnswserListItem each; an answer opens the answer
 * form to reply. Without answers a note says so above the list.
 */
public class AnswerListCallback extends MMListAdapter.DataHandler {
    private final QuestionDetailFragment fragment;

    public AnswerListCallback(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is already an AnswserListItem; any other view,
        // including a null one on first display, gets a new item.
        AnswserListItem item = convertView instanceof AnswserListItem ? (AnswserListItem) convertView
                : new AnswserListItem(parent.getContext());
        item.setData((Model.AnswerModel) data.get(position));
        item.setTag(data.get(position));
        item.setOnClickListener(QuestionDetailFragment.getClickListener(fragment));
        return item;
    }

    @Override
    public void onSuccess(int totalCount) {
        // A total of 0 adds the no-answer note as a list header and records it with the fragment
        // as the old header view; nothing is added if the list view is gone.
        if (totalCount == 0 && fragment.mListView != null) {
            View note = LayoutInflater.from(QuestionDetailFragment.getHostContext(fragment)).inflate(R.layout.item_question_no_answer, fragment.mListView, false);
            fragment.mListView.addHeaderView(note);
            QuestionDetailFragment.setOldHeaderView(fragment, note);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMessage) {
        fragment.showToast(errMessage);
    }

    @Override
    public void onFinish() {
        if (fragment.mListView != null) {
            fragment.mListView.stopRefresh();
            fragment.mListView.stopLoadMore();
        }
    }
}
