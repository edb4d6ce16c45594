/*
 * Looks up the clicked position in the fragment's results and starts SearchDetailActivity with
 * that item's detail id and isNew set to true.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.NewWarnSimilarFragment;
import com.dream.ipm.tmwarn.model.NewWarnSimilar;

/**
 * A row of NewWarnSimilarFragment's list: opens the detail of its mark. Footer rows have none.
 */
public class SimilarItemClickListener implements AdapterView.OnItemClickListener {
    private final NewWarnSimilarFragment fragment;

    public SimilarItemClickListener(NewWarnSimilarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null list means nothing has loaded, and positions at or past the list's size are
        // footer rows; both cases are ignored. For example, with 20 results, positions 0 to 19
        // open details and position 20 does nothing.
        if (NewWarnSimilarFragment.getResults(fragment) == null || position >= NewWarnSimilarFragment.getResults(fragment).size()) {
            return;
        }
        NewWarnSimilar item = (NewWarnSimilar) NewWarnSimilarFragment.getResults(fragment).get(position);
        Intent intent = new Intent(NewWarnSimilarFragment.contextOf(fragment), SearchDetailActivity.class);
        intent.putExtra("detailId", item.getTminfo().getDetailId());
        intent.putExtra("isNew", true);
        fragment.startActivity(intent);
    }
}
