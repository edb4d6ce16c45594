package com.dream.ipm;

import android.view.View;
import android.widget.ExpandableListView;

import com.dream.ipm.tmapply.BigProjectChooseFragment;

/**
 * The classes of the chosen-classes dialog stay expanded: taps on their headers are consumed.
 */
public class DialogGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final BigProjectChooseFragment fragment;

    public DialogGroupClickListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
