/*
 * Opens SearchDetailActivity for a tapped row of TmSearchActivity's result list, passing the row's
 * trademark id as detailId and isNew as true.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.tmsearch.TmSearchActivity;

/**
 * Opens the trademark detail of a TmSearchActivity result row. The footer row has no trademark and
 * is ignored.
 */
public class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    private final TmSearchActivity activity;

    public SearchResultItemClickListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the adapter's count belong to rows the adapter does not hold, such
        // as the footer. With 20 loaded items, position 20 returns here instead of reading past
        // the list.
        if (position >= TmSearchActivity.getAdapter(activity).getCount()) {
            return;
        }
        TmDetailInfo info = TmSearchActivity.getAdapter(activity).getDetailInfos().get(position);
        Intent intent = new Intent(activity, SearchDetailActivity.class);
        intent.putExtra("detailId", info.getId());
        intent.putExtra("isNew", true);
        activity.startActivity(intent);
    }
}
