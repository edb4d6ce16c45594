/*
 * Shows the trademark-warning home screen: four entry tiles and a button for the user's warning
 * list. Each tile logs an analytics event and asks TmWarnActivity to switch to the matching
 * add-warning screen. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView, and initView attaches the click handlers. Every onResume resets the activity's
 * filter state, sets the title and runs loadWarnList. loadWarnList either greys the list button
 * for a logged-out user or requests the first page of warnings for TmWarnListCallback.
 */
package com.dream.ipm.tmwarn;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.TmWarnLoginClickListener;
import com.dream.ipm.TmWarnListCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.model.WarnListResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class TmWarnFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.view_add_warn_all)
    LinearLayout viewAddWarnAll;
    @Bind(R.id.view_add_warn_notice)
    LinearLayout viewAddWarnNotice;
    @Bind(R.id.view_add_warn_renewable)
    LinearLayout viewAddWarnRenewable;
    @Bind(R.id.view_add_warn_agency)
    LinearLayout viewAddWarnAgency;
    @Bind(R.id.bt_see_warn_list)
    public Button btSeeWarnList;

    // Accessors used by the listener classes outside this package
    public static void showToastAccess(TmWarnFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showToastBridge(TmWarnFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Hands out the mContext field inherited from the base fragment.
     */
    public static Context getContextOf(TmWarnFragment fragment) {
        return fragment.mContext;
    }

    public static void showToastRelay(TmWarnFragment fragment, String message) {
        fragment.showToast(message);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewAddWarnAll.setOnClickListener(this);
        viewAddWarnAgency.setOnClickListener(this);
        viewAddWarnNotice.setOnClickListener(this);
        viewAddWarnRenewable.setOnClickListener(this);
        btSeeWarnList.setOnClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Page timing here pairs with onPageEnd in onPause. The casts that follow assume the host
        // is TmWarnActivity. They reset province, city, types and applications each time this
        // screen returns, so filters chosen on an earlier add screen are cleared.
        MobclickAgent.onPageStart("TmWarnPage");
        ((TmWarnActivity) getActivity()).showActionBar();
        ((TmWarnActivity) getActivity()).getActionBarFragment().setTitle("商标监控");
        ((TmWarnActivity) getActivity()).getActionBarFragment().hideRightView();
        ((TmWarnActivity) getActivity()).setApplications(null);
        ((TmWarnActivity) getActivity()).setTypes(null);
        ((TmWarnActivity) getActivity()).setProvince("北京市");
        ((TmWarnActivity) getActivity()).setCity("");
        hideSoftInput(btSeeWarnList);
        // Runs on every resume, so the login check and the list request repeat each time this
        // screen comes back.
        loadWarnList();


    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TmWarnPage");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reports the click to the Sensors Data auto-track helper before dispatching on the view
        // id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {

            case R.id.view_add_warn_all:
                // Each case logs its own event name, then opens its add screen with null args.
                MobclickAgent.onEvent(getActivity(), "agent_work_tm_warn_all_library");
                ((TmWarnActivity) getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_ADD_WARN_ALL_LIBRARY, null);
                break;

            case R.id.view_add_warn_notice:
                MobclickAgent.onEvent(getActivity(), "agent_work_tm_warn_first_notice");
                ((TmWarnActivity) getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_ADD_WARN_FIRST_NOTICE, null);
                break;

            case R.id.view_add_warn_renewable:
                MobclickAgent.onEvent(getActivity(), "agent_work_tm_warn_renewable");
                ((TmWarnActivity) getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_ADD_WARN_RENEWABLE, null);
                break;

            case R.id.view_add_warn_agency:
                MobclickAgent.onEvent(getActivity(), "agent_work_tm_warn_agency");
                ((TmWarnActivity) getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_ADD_WARN_AGENCY, null);
                break;
        }


    }





    /**
     * 获取预警列表
     */
    private void loadWarnList() {
        // Logged out: the list button turns grey, and its click goes to TmWarnLoginClickListener
        // in place of the listener set in initView.
        if (!LoginInfo.inst().isLogined()) {
            btSeeWarnList.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_gray));
            btSeeWarnList.setOnClickListener(new TmWarnLoginClickListener(this));
        } else {
            // Logged in: asks for page 1 of 10 rows, with type 0 and an empty task name, for the
            // current user id. refreshDeep receives version "1.0" and hands the parsed
            // WarnListResult to TmWarnListCallback.
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("type", 0);
            param.put("taskName", "");
            param.put("userId", LoginInfo.inst().getUid());
            param.put("pageNo", 1);
            param.put("pageSize", 10);
            MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());
            mmObjectAdapter.refreshDeep("1.0", "https://api.example/monitor/monitorList", param, WarnListResult.class, new TmWarnListCallback(this));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class builds the view fills the @Bind fields that initView
        // and loadWarnList use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        // This layout must provide the five ids the view binder requires.
        return R.layout.fragment_tm_warn;
    }
}
