/*
 * Opens SearchDetailActivity for the tapped row of the renewal list. The fragment's brand list is
 * read through NewWarnRenewalFragment's static accessors when the click happens, so the row
 * matches whatever page set the fragment holds at that moment.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.NewWarnRenewalFragment;
import com.dream.ipm.tmwarn.model.NewWarnBrand;

/**
 * A row of NewWarnRenewalFragment's list: opens the detail of its mark. Footer rows have none.
 */
public class RenewalItemClickListener implements AdapterView.OnItemClickListener {
    private final NewWarnRenewalFragment fragment;

    public RenewalItemClickListener(NewWarnRenewalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size belong to rows added with addFooterView. With 20
        // marks loaded, position 20 is the footer and the tap is ignored. A null list, before any
        // page has arrived, is ignored too.
        if (NewWarnRenewalFragment.getBrandList(fragment) == null || position >= NewWarnRenewalFragment.getBrandList(fragment).size()) {
            return;
        }
        NewWarnBrand item = (NewWarnBrand) NewWarnRenewalFragment.getBrandList(fragment).get(position);
        Intent intent = new Intent(NewWarnRenewalFragment.contextOf(fragment), SearchDetailActivity.class);
        // The detail screen gets only the mark's detail id, not the whole mark.
        intent.putExtra("detailId", item.getDetailId());
        intent.putExtra("isNew", true);
        fragment.startActivity(intent);
    }
}
