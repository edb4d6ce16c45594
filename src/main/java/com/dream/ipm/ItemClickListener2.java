/*
 * Handles a tap on an agency row of AddAgencyWarnFragment. The name at that position becomes the
 * fragment's chosen org, the adapter is given the same name and redrawn, and the submit button
 * turns orange to show a choice exists.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.tmwarn.AddAgencyWarnFragment;

/**
 * An agency name of AddAgencyWarnFragment's list: chooses it and makes the submit button active.
 */
public class ItemClickListener2 implements AdapterView.OnItemClickListener {
    private final AddAgencyWarnFragment fragment;

    public ItemClickListener2(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String org = AddAgencyWarnFragment.getResults(fragment).get(position);
        AddAgencyWarnFragment.setOrg(fragment, org);
        // The adapter needs the chosen name, and then a redraw, so the marked row follows the
        // latest tap.
        AddAgencyWarnFragment.getAdapter(fragment).setChooseAgency(org);
        AddAgencyWarnFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.btAddWarnAgencySubmit.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.theme_orange));
    }
}
