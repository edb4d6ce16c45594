/*
 * Opens SearchDetailActivity for the mark behind a tapped row of NewWarnChangeFragment's list. It
 * looks the row up in the fragment's change list, the list that both the refresh and the load-more
 * callbacks fill.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.NewWarnChangeFragment;
import com.dream.ipm.tmwarn.model.NewWarnChange;

/**
 * A row of NewWarnChangeFragment's list: opens the detail of its mark. Footer rows have none.
 */
public class ChangeItemClickListener implements AdapterView.OnItemClickListener {
    private final NewWarnChangeFragment fragment;

    public ChangeItemClickListener(NewWarnChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the change list directly. With 20 loaded items, position 20 is the
        // loading or no-more-data footer and is ignored; a list that was never loaded is ignored
        // too.
        if (NewWarnChangeFragment.getChangeList(fragment) == null || position >= NewWarnChangeFragment.getChangeList(fragment).size()) {
            return;
        }
        NewWarnChange item = (NewWarnChange) NewWarnChangeFragment.getChangeList(fragment).get(position);
        Intent intent = new Intent(NewWarnChangeFragment.contextOf(fragment), SearchDetailActivity.class);
        // The detail screen looks up the mark by detailId. isNew is always true from this list.
        intent.putExtra("detailId", item.getDetailId());
        intent.putExtra("isNew", true);
        fragment.startActivity(intent);
    }
}
