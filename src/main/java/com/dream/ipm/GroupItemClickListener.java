/*
 * Handles taps on the similar-mark group list. It looks up the tapped row's group in the
 * fragment's results and opens SearchDetailActivity for that group's own mark, passing its
 * detailId with isNew set to true.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.NewWarnSimilarGroupFragment;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;

/**
 * A row of NewWarnSimilarGroupFragment's list: opens the detail of its mark. Footer rows have none.
 */
public class GroupItemClickListener implements AdapterView.OnItemClickListener {
    private final NewWarnSimilarGroupFragment fragment;

    public GroupItemClickListener(NewWarnSimilarGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Footer rows sit at positions past the end of the results, and the results may still be
        // null before the first load. Both cases return without opening anything.
        if (NewWarnSimilarGroupFragment.getResults(fragment) == null || position >= NewWarnSimilarGroupFragment.getResults(fragment).size()) {
            return;
        }
        NewWarnSimilarGroup item = (NewWarnSimilarGroup) NewWarnSimilarGroupFragment.getResults(fragment).get(position);
        Intent intent = new Intent(NewWarnSimilarGroupFragment.contextOf(fragment), SearchDetailActivity.class);
        intent.putExtra("detailId", item.getSelf().getDetailId());
        intent.putExtra("isNew", true);
        fragment.startActivity(intent);
    }
}
