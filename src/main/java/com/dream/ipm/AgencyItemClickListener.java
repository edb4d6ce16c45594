/*
 * Item click handler for the agency's client list; it takes the clicked client's company name and
 * asks the hosting WarnDetailActivity to switch to the company detail fragment with it.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmwarn.WarnAgencyClientFragment;
import com.dream.ipm.tmwarn.WarnDetailActivity;
import com.dream.ipm.tmwarn.model.ClientModel;

/**
 * A client of WarnAgencyClientFragment's list: opens the client's company detail.
 */
public class AgencyItemClickListener implements AdapterView.OnItemClickListener {
    private final WarnAgencyClientFragment fragment;

    public AgencyItemClickListener(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the client list directly, with no header offset; a row at or past its
        // end is ignored.
        if (position >= WarnAgencyClientFragment.getClientList(fragment).size()) {
            return;
        }
        ClientModel client = WarnAgencyClientFragment.getClientList(fragment).get(position);
        Bundle bundle = new Bundle();
        // The company name, under "orgName", is all the detail fragment receives.
        bundle.putString("orgName", client.getCompanyName());
        ((WarnDetailActivity) fragment.getActivity()).switchToFragment(WarnDetailActivity.FRAGMENT_TYPE_WARN_ORG_DETAIL, bundle);
    }
}
