/*
 * Shows the logged-in user's saved addresses in a list. initData creates the AddressListAdapter,
 * gives it this fragment and attaches it to the list. onResume then requests the list from the
 * server each time the page resumes, and the result goes to an AddressListCallback built with this
 * fragment. The static getAdapter accessor exposes the adapter to that callback's side, and the
 * click handler can open an empty AddressEditFragment.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AddressListCallback;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.adapter.AddressListAdapter;
import com.dream.ipm.usercenter.model.AddressListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 常用地址
 */
public class CommonAddressFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.btn_add_new_address)
    Button btn_add_new_address;
    private AddressListAdapter adapter;

    // Accessor for the list callback
    public static AddressListAdapter getAdapter(CommonAddressFragment fragment) {
        return fragment.adapter;
    }

    @Override
    protected int getLayoutResId() {
        return  R.layout.address_list_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds listview and btn_add_new_address; the matching unbind is in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is paired with onPageEnd in onPause. The list is reloaded on every resume,
        // so edits made elsewhere appear when this page resumes.
        MobclickAgent.onPageStart("CommonAddressPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("常用地址");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
        this.requestAddressList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommonAddressPage");
    }


    @Override
    public void initView() {
        btn_add_new_address.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter is null until initData runs, so getAdapter returns null before then.
        this.adapter = new AddressListAdapter(this.mContext, R.layout.address_list_fragment_item);
        this.adapter.setFragment(this);
        this.listview.setAdapter(this.adapter);
        // getDimension gives pixels as a float and the cast truncates, e.g. 1.5 becomes 1.
        this.listview.setDividerHeight((int) mContext.getResources().getDimension(R.dimen.common_mid_line_height));
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.bt_save_agent_head:
                // No address is passed, so AddressEditFragment starts from an empty AddressData
                // and hides its delete area.
                this.replaceFragment(this, AddressEditFragment.class,null);
                break;
        }
    }

    public void requestAddressList(){
        //调用获取地址列表接口
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uId", LoginInfo.inst().getUid());
        // Only the first page of at most 100 addresses is requested; addresses past the hundredth
        // are never fetched.
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());
        // The response is parsed as AddressListModel and passed to AddressListCallback along with
        // this fragment.
        mmObjectAdapter.refresh("userAddressList", params, AddressListModel.class, new AddressListCallback(this));
    }
}
