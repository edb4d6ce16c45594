package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.knowledge.MyQuersionView;

/**
 * The refresh button of MyQuersionView's no-network view: asks for the first page again.
 */
public class QuestionNoNetworkListener implements View.OnClickListener {
    private final MyQuersionView view;

    public QuestionNoNetworkListener(MyQuersionView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}
