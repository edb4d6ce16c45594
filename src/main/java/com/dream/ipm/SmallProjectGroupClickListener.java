package com.dream.ipm;

import android.view.View;
import android.widget.ExpandableListView;

import com.dream.ipm.tmapply.SmallProjectChooseFragment;

/**
 * A group header of the group chooser opens or closes its goods, as the list does by itself.
 */
public class SmallProjectGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final SmallProjectChooseFragment fragment;

    public SmallProjectGroupClickListener(SmallProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
