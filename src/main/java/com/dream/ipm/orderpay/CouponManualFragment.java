/*
 * Shows a static coupon usage notes layout and loads no data.
 */
package com.dream.ipm.orderpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;

public class CouponManualFragment extends BaseFragment {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_manual, container, false);
    }

    @Override
    public void onResume() {
        // On each resume it titles the action bar and hides the right-side view, so no right-side
        // action appears on this page; the host must be a CommonActivityEx for the cast to hold.
        super.onResume();
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("使用说明");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().hideRightView();
    }
}
