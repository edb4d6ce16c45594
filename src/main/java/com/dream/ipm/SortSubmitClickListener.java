package com.dream.ipm;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.utils.SharedStorage;

/**
 * The submit button of the TmSearchActivity sort dialog: stores the ticked sort, closes the
 * dialog, marks the sort entry orange while a sort is set, and searches again.
 */
public class SortSubmitClickListener implements View.OnClickListener {
    private final TmSearchActivity activity;

    public SortSubmitClickListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmSearchActivity.callSaveSequence(activity);
        TmSearchActivity.getSortDialog(activity).dismiss();
        if (SharedStorage.inst().getSearchSequence().equals("")) {
            activity.ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_normal);
            activity.tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(activity, R.color.text_color_xdark));
        } else {
            activity.ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_orange);
            activity.tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(activity, R.color.theme_orange_light));
        }
        TmSearchActivity.callDoSearch(activity);
    }
}
