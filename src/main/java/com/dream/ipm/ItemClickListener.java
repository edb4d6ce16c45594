/*
 * Opens the trademark detail of a tapped row in SimilarTmFragment's list, reading the row's data
 * from the fragment's search adapter.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmapply.SimilarTmFragment;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmsearch.TmDetailInfo;

/**
 * Opens the trademark detail of a similar mark. The loading footer has no mark and is ignored.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    private final SimilarTmFragment fragment;

    public ItemClickListener(SimilarTmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past the adapter's count has no mark behind it. With 10 marks, position
        // 10 is the loading footer and returns here.
        if (position >= SimilarTmFragment.getSearchAdapter(fragment).getCount()) {
            return;
        }
        TmDetailInfo info = SimilarTmFragment.getSearchAdapter(fragment).getDetailInfos().get(position);
        Intent intent = new Intent(fragment.getActivity(), SearchDetailActivity.class);
        // SearchDetailActivity gets the mark's id as "detailId" and the flag "isNew" set to true.
        intent.putExtra("detailId", info.getId());
        intent.putExtra("isNew", true);
        fragment.startActivity(intent);
    }
}
