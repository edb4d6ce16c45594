/*
 * Opens QuestionDetailFragment in a new activity for the question tapped in MyFavoriteView's list.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.usercenter.knowledge.MyFavoriteView;

/**
 * A favourite question of MyFavoriteView: opens the question's page.
 */
public class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    private final MyFavoriteView view;

    public FavoriteItemClickListener(MyFavoriteView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Anything the list returns that isn't a DataQuestion, null included, opens nothing.
        if (item instanceof DataQuestion) {
            Bundle bundle = new Bundle();
            // The question goes in whole under QuestionDetailFragment.TAG, so the opened fragment
            // has to read it back under that same key.
            bundle.putSerializable(QuestionDetailFragment.TAG, (DataQuestion) item);
            CommonActivityEx.startFragmentActivity(MyFavoriteView.getContext(view), QuestionDetailFragment.class, bundle);
        }
    }
}
