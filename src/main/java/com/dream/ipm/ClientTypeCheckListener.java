package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.tmwarn.WarnAgencyClientFragment;

/**
 * The tabs of WarnAgencyClientFragment: this year's clients (flag 2) or all of them (flag 1),
 * reloaded from the first page.
 */
public class ClientTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final WarnAgencyClientFragment fragment;

    public ClientTypeCheckListener(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        WarnAgencyClientFragment.setFlag(fragment, checkedId == R.id.rb_warn_agency_client_year ? 2 : 1);
        WarnAgencyClientFragment.callLoadClientList(fragment);
    }
}
