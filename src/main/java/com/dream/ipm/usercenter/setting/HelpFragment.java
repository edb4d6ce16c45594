/*
 * Help screen with four clickable rows. onCreateView binds the rows, initView makes the fragment
 * their click listener, and onClick picks the row by view id. Each row currently shows a toast of
 * its own id name. onResume sets the action-bar title, hides its right view and starts page
 * tracking, which onPause ends, and onDestroyView unbinds the rows.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class HelpFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.setting_help_view_account_set)
    RelativeLayout viewAccountSet;
    @Bind(R.id.setting_help_view_favorite)
    RelativeLayout viewFavorite;
    @Bind(R.id.setting_help_view_accept_msg)
    RelativeLayout viewAcceptMsg;
    @Bind(R.id.setting_help_view_other_function)
    RelativeLayout viewOtherFunction;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_settings_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the rows to the view from super; initView needs these fields, so it relies on this
        // binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause for the visit to be
        // paired.
        MobclickAgent.onPageStart("HelpPage");
        ((CommonActivityEx) getActivity()).getActionBarFragment().setTitle("帮助");
        ((CommonActivityEx) getActivity()).getActionBarFragment().hideRightView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the fields are nulled only once the view is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HelpPage");
    }

    @Override
    public void initView() {
        // One listener serves all four rows; onClick tells them apart by id.
        viewAccountSet.setOnClickListener(this);
        viewFavorite.setOnClickListener(this);
        viewAcceptMsg.setOnClickListener(this);
        viewOtherFunction.setOnClickListener(this);
    }

    /**
     * Nothing to load; the screen needs no data beyond the bound rows.
     */
    @Override
    public void initData() {

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Records the click for analytics before the id dispatch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.setting_help_view_account_set:
                showToast("setting_help_view_account_set");
                break;
            case R.id.setting_help_view_favorite:
                showToast("setting_help_view_favorite");
                break;
            case R.id.setting_help_view_accept_msg:
                showToast("setting_help_view_accept_msg");
                break;
            case R.id.setting_help_view_other_function:
                showToast("setting_help_view_other_function");
                break;

            default:
                break;
        }
    }
}
