/*
 * For the checked radio button, picks a filter type, a server path and that tab's cached row list.
 * It stores the type on the fragment, then either requests the tab from the server or re-filters
 * the cached rows.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.tmwarn.WarnAgencyStatusFragment;

import java.util.List;

/**
 * The tabs of WarnAgencyStatusFragment: notice (1), agency (2), registration (3) and rejection (4)
 * numbers of the agency. A tab's rows are loaded once, from its own action, then shown again from
 * memory.
 */
public class WarnAgencyStatusCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final WarnAgencyStatusFragment fragment;

    public WarnAgencyStatusCheckedListener(WarnAgencyStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int type;
        String path;
        List rows;
        if (checkedId == R.id.rb_warn_agency_status_all) {
            type = 2;
            path = "monitor/agentNumSortForOrg";
            rows = WarnAgencyStatusFragment.getAgencyList(fragment);
        } else if (checkedId == R.id.rb_warn_agency_status_reg) {
            type = 3;
            path = "monitor/registerNumForOrg";
            rows = WarnAgencyStatusFragment.getRegList(fragment);
        } else if (checkedId == R.id.rb_warn_agency_status_back) {
            type = 4;
            path = "monitor/rejectNumForOrg";
            rows = WarnAgencyStatusFragment.getRejectList(fragment);
        } else {
            type = 1;
            path = "monitor/examineNumForOrg";
            rows = WarnAgencyStatusFragment.getNoticeList(fragment);
        }
        // Set before either branch, so both the request and the filter act on the tab now checked.
        WarnAgencyStatusFragment.setFilterType(fragment, type);
        // An empty cache counts as not loaded, so a tab whose reply had no rows is requested again
        // each time it is chosen.
        if (rows == null || rows.isEmpty()) {
            WarnAgencyStatusFragment.setApiPath(fragment, path);
            WarnAgencyStatusFragment.requestData(fragment);
        } else {
            WarnAgencyStatusFragment.applyFilter(fragment, type);
        }
    }
}
