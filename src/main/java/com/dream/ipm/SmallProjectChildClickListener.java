package com.dream.ipm;

import android.view.View;
import android.widget.ExpandableListView;

import com.dream.ipm.tmapply.SmallProjectChooseFragment;

/**
 * Goods rows handle their own taps (ChooseGoodsClickListener), so the list leaves them alone.
 */
public class SmallProjectChildClickListener implements ExpandableListView.OnChildClickListener {
    private final SmallProjectChooseFragment fragment;

    public SmallProjectChildClickListener(SmallProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }
}
