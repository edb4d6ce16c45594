/*
 * Fills the header view held by QuestionDetailFragment from the loaded Model.DataQuestionDetail.
 * Each text field goes through Util.getText, and the creation time is shown as a day. Errors only
 * show a toast.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.TextView;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.Model;
import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Result of QuestionDetailFragment's qzdQuestionDetail: the question's title, category, asker, date
 * and content fill the page's header.
 */
public class QuestionDetailCallback extends MMObjectAdapter.DataHandler {
    private final QuestionDetailFragment fragment;

    public QuestionDetailCallback(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        Model.DataQuestionDetail detail = (Model.DataQuestionDetail) data;
        View header = QuestionDetailFragment.getHeaderView(fragment);
        // If either the detail or the header is missing, nothing is filled and the header keeps
        // its old content. Otherwise the create date is read as milliseconds since the epoch and
        // formatted as yyyy-MM-dd in the device's default time zone.
        if (detail == null || header == null) {
            return;
        }
        ((TextView) header.findViewById(R.id.question_title)).setText(Util.getText(detail.getTitle()));
        ((TextView) header.findViewById(R.id.question_category)).setText(Util.getText(detail.getCategoryName()));
        ((TextView) header.findViewById(R.id.question_user)).setText(Util.getText(detail.getUserName()));
        ((TextView) header.findViewById(R.id.question_date)).setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(detail.getCreateDate())));
        ((TextView) header.findViewById(R.id.question_content)).setText(Util.getText(detail.getContent()));
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
