/*
 * Shows one agency's name and four tappable rows inside a WarnDetailActivity, and passes the
 * agency's id and name on to other pages of that activity. onCreate reads the id and name from the
 * host activity's intent. onCreateView binds the view fields, and initView fills in the name and
 * registers this fragment as the listener for all four rows. onClick builds a Bundle for the
 * tapped row and asks the activity to switch fragments, while onResume and onPause bracket page
 * tracking and set up the activity's action bar.
 */
package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

/**
 * 代理相关的警告详情Fragment
 */
public class WarnAgencyDetailFragment extends BaseFragment implements View.OnClickListener {

    @Bind (R.id.tv_warn_agency_detail_name)
    TextView tvWarnAgencyDetailName;  // 代理机构名字

    @Bind (R.id.view_warn_agency_detail_name)
    LinearLayout viewWarnAgencyDetailName;  // 名字入口

    @Bind (R.id.view_warn_agency_detail_data)
    LinearLayout viewWarnAgencyDetailData;  // 资料Tab按钮

    @Bind (R.id.view_warn_agency_detail_status)
    LinearLayout viewWarnAgencyDetailStatus;  // 状态TAB按钮

    @Bind (R.id.view_warn_agency_detail_client)
    LinearLayout viewWarnAgencyDetailClient;  // 客户TAB按钮

    /**
     * Read from the "id" intent extra; it is 0 when that extra is absent.
     */
    private int agencyId;  //代理机构ID
    private String agencyName = "";  //代理机构名字

    @Override
    public int getLayoutResId() {
        return  R.layout.fragment_warn_agency_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        agencyId = intent.getIntExtra("id", 0);
        agencyName = intent.getStringExtra("org");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start here and the page end in onPause use the same page name, so each visible
        // period is counted once.
        MobclickAgent.onPageStart("WarnAgencyDetailPage");
        ((WarnDetailActivity) getActivity()).showActionBar();
        ((WarnDetailActivity) getActivity()).getActionBarFragment().setTitle("任务详情");
        ((WarnDetailActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WarnAgencyDetailPage");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Relies on onCreateView having bound the fields; before binding or after onDestroyView
        // they are null.
        tvWarnAgencyDetailName.setText(agencyName);
        viewWarnAgencyDetailName.setOnClickListener(this);
        viewWarnAgencyDetailData.setOnClickListener(this);
        viewWarnAgencyDetailStatus.setOnClickListener(this);
        viewWarnAgencyDetailClient.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        Bundle bundle;
        // Only the data row passes the id, under the same "id" and "org" keys that onCreate reads
        // from the intent; the other rows pass the name alone as "orgName".
        switch (v.getId()) {
            case R.id.view_warn_agency_detail_name:  // 点击名字
                bundle = new Bundle();
                bundle.putString("orgName", agencyName);
                ((WarnDetailActivity) getActivity()).switchToFragment(6, bundle);
                break;
            case R.id.view_warn_agency_detail_data:  // 点击资料Tab按钮
                bundle = new Bundle();
                bundle.putInt("id", agencyId);
                bundle.putString("org", agencyName);
                ((WarnDetailActivity) getActivity()).switchToFragment(3, bundle);
                break;
            case R.id.view_warn_agency_detail_status:  // 点击状态
                bundle = new Bundle();
                bundle.putString("orgName", agencyName);
                ((WarnDetailActivity) getActivity()).switchToFragment(4, bundle);
                break;
            case R.id.view_warn_agency_detail_client:  //点击代理客户
                bundle = new Bundle();
                bundle.putString("orgName", agencyName);
                ((WarnDetailActivity) getActivity()).switchToFragment(5, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class, so they point into the layout
        // this fragment shows.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields set in onCreateView so the fragment keeps no views once its layout is
        // gone.
        ButterKnife.unbind(this);
    }
}
