/*
 * Screen for adding a renewable-trademark monitor: the user picks categories and a region, then
 * submits them as a monitor request. Categories are chosen elsewhere under the host TmWarnActivity
 * and read back from it on every onResume. The region comes from WarnCityActivity through
 * onActivityResult and is copied both here and into the activity. submitMonitor checks login and
 * the category list before posting to saveMonitor, and SaveMonitorCallback receives the response.
 * The view fields are bound in onCreateView and cleared in onDestroyView, so view code only works
 * between those calls.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.MonitorListClickListener;
import com.dream.ipm.R;
import com.dream.ipm.SaveMonitorCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.model.WarnModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class AddRenewableWarnFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.tv_add_warn_renewable_type)
    TextView tvAddWarnRenewableType;
    @Bind(R.id.view_add_warn_renewable_type)
    LinearLayout viewAddWarnRenewableType;
    @Bind(R.id.tv_add_warn_renewable_city)
    TextView tvAddWarnRenewableCity;
    @Bind(R.id.view_add_warn_renewable_city)
    LinearLayout viewAddWarnRenewableCity;
    @Bind(R.id.bt_add_warn_renewable)
    Button btAddWarnRenewable;

    /**
     * Replaced in onResume by the activity's list, so the empty list from onCreate only lasts
     * until the first resume.
     */
    private ArrayList<String> selectedTypes;
    /**
     * Sent as-is when no city has been picked; an empty city means the monitor covers the whole
     * province.
     */
    private String province = "北京市";
    private String city = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedTypes = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AddRenewableWarnPage");

        ((TmWarnActivity) getActivity()).showActionBar();
        ((TmWarnActivity) getActivity()).getActionBarFragment().setTitle("可续展监控");
        ((TmWarnActivity) getActivity()).getActionBarFragment().setRightViewForText("监控列表");
        ((TmWarnActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(new MonitorListClickListener(this));

        // Read again on every resume, so returning from category selection refreshes the label,
        // e.g. three types give "已选3个类别", while null or empty gives "选择".
        selectedTypes = ((TmWarnActivity) getActivity()).getTypes();
        if(selectedTypes != null && selectedTypes.size() >0){
            tvAddWarnRenewableType.setText("已选" + selectedTypes.size() + "个类别");
        }else{
            tvAddWarnRenewableType.setText("选择");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddRenewableWarnPage");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_renewable_warn;
    }

    @Override
    public void initView() {
        viewAddWarnRenewableCity.setOnClickListener(this);
        viewAddWarnRenewableType.setOnClickListener(this);
        btAddWarnRenewable.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.view_add_warn_renewable_city:
                // The chosen region arrives in onActivityResult under the same request code.
                startActivityForResult(new Intent(getActivity(), WarnCityActivity.class),TmWarnActivity.SELECTE_CITY_REQUEST_CODE);
                break;
            case R.id.view_add_warn_renewable_type:
                ((TmWarnActivity) getActivity()).switchToFragment(5,null);
                break;
            case R.id.bt_add_warn_renewable:
                submitMonitor();
                break;
        }
    }

    private void submitMonitor() {

        // Not logged in: the request is dropped after opening login, and the user has to tap
        // submit again afterwards.
        if (!LoginInfo.inst().isLogined()) {
            showToast("请先登录!");
            LoginActivity.startFragmentActivity(mContext, null);
            return;
        }

        if(selectedTypes == null || selectedTypes.size() == 0){
            showToast("请选择至少一个监控类别！");
            return;
        }

        // Joins the categories with a trailing comma, e.g. ["9", "35"] becomes "9,35,".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedTypes.size(); i++) {
            sb.append(selectedTypes.get(i));
            sb.append(",");
        }
        String category = sb.toString();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("category", category);
        params.put("province", province);
        params.put("city", city);

        // A new adapter is built for each submit; SaveMonitorCallback holds this fragment to react
        // to the result.
        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.trademark.example/monitor/saveMonitor", params ,
                WarnModel.class, new SaveMonitorCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous province and city
        // unchanged.
        if(requestCode == TmWarnActivity.SELECTE_CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");

            ((TmWarnActivity) getActivity()).setProvince(province);
            ((TmWarnActivity) getActivity()).setCity(city);

            // Shows the most specific name, e.g. province "上海市" with city "" shows "上海市", and with
            // city "浦东新区" shows the city.
            if(!city.equals("")){
                tvAddWarnRenewableCity.setText(city);
            }else{
                tvAddWarnRenewableCity.setText(province);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the view the base class returns; they remain null until this
        // line runs.
        ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls the view fields through the binder.
        ButterKnife.unbind(this);
    }
}
