/*
 * Opens SearchDetailActivity for the tapped mark of WarnBasicDetailFragment's result list. The
 * mark's id is passed as detailId, with isNew set to true.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * A mark of WarnBasicDetailFragment's list: opens its detail. The footer row has no mark.
 */
public class ResultItemClickListener implements AdapterView.OnItemClickListener {
    private final WarnBasicDetailFragment fragment;

    public ResultItemClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the last result are footer rows. With 10 results, position 10 is ignored.
        if (position >= WarnBasicDetailFragment.getResultList(fragment).size()) {
            return;
        }
        TmDetailInfo info = (TmDetailInfo) WarnBasicDetailFragment.getResultList(fragment).get(position);
        Intent intent = new Intent(fragment.getActivity(), SearchDetailActivity.class);
        intent.putExtra("detailId", info.getId());
        intent.putExtra("isNew", true);
        fragment.startActivity(intent);
    }
}
