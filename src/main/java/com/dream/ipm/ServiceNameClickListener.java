/*
 * Toggles a header on the fragment's list. If a header is stored, it is removed and cleared.
 * Otherwise a vertical LinearLayout with one inflated row per service type name is added as the
 * header and stored, so the next click removes it again.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.home.view.ProfessionalsFragment;

/**
 * The service name of ProfessionalsFragment's bar: opens (or closes again) the list of agent kinds
 * at the top of the list; choosing one is ServiceMenuClickListener's.
 */
public class ServiceNameClickListener implements View.OnClickListener {
    private final ProfessionalsFragment fragment;

    public ServiceNameClickListener(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View header = ProfessionalsFragment.getHeaderView(fragment);
        // The stored header doubles as the open/closed state, so it has to be set back to null
        // when removed.
        if (header != null) {
            fragment.mListView.removeHeaderView(header);
            ProfessionalsFragment.setHeaderView(fragment, null);
            return;
        }
        LinearLayout menu = new LinearLayout(fragment.getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < fragment.serviceTypeNames.size(); i++) {
            TextView item = (TextView) LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_professional_service, menu, false);
            item.setText(fragment.serviceTypeNames.get(i));
            // ServiceMenuClickListener reads this index and adds 1, so the first name (tag 0)
            // selects service type 1.
            item.setTag(i);
            item.setOnClickListener(ProfessionalsFragment.getServiceMenuClickListener(fragment));
            menu.addView(item);
        }
        fragment.mListView.addHeaderView(menu);
        ProfessionalsFragment.setHeaderView(fragment, menu);
    }
}
