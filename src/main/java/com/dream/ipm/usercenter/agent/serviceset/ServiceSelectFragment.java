/*
 * Lets an agent pick a top-level business of their own business type and set a price for it. On
 * initData it reads the agent's type, loads matching Business rows from the local database and
 * shows their names as tags in the flow layout. chooseBusiness handles a chosen business: it
 * refuses any name listed in the "haveSet" argument and otherwise opens the price dialog. The
 * fragment is that dialog's price listener, so onSetPrice stores the price that savePrice later
 * posts together with the chosen business id. The IBaseLoadUI methods only hide the loading
 * window, adding a toast when offline.
 */
package com.dream.ipm.usercenter.agent.serviceset;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.BusinessTagAdapter;
import com.dream.ipm.BusinessTagClickListener;
import com.dream.ipm.SavePriceCallback;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.ServicePriceSetDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Business;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.utils.NetworkHelper;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ServiceSelectFragment extends BaseFragment implements View.OnClickListener, ServicePriceSetDialog.IPriceSetListner, IBaseLoadUI {
    private String selectedBusinessName;
    private int businessId;
    private String price;
    private LoadingWindow loadingWindow;
    @Bind(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    private TagAdapter<String> tagAdapter;
    private List<Business> businessList = new ArrayList<>();
    private ArrayList<String> haveSetList = new ArrayList<>();
    private DbManager dbManager;
    private LayoutInflater layoutInflater;

    /**
     * A tapped business: one priced already is refused, another opens the price dialog whose save
     * stores the price for it.
     */
    public static void chooseBusiness(ServiceSelectFragment fragment, Business business) {
        // The null check matters because haveSetList comes straight from the arguments. A business
        // already present there by name is rejected before any field changes, so the previous
        // selection stays intact.
        if (fragment.haveSetList != null && fragment.haveSetList.contains(business.getDname())) {
            fragment.showToast("该服务已设置价格");
            return;
        }
        // These two fields are what savePrice sends, so they must be set before the dialog can
        // save.
        fragment.selectedBusinessName = business.getDname();
        fragment.businessId = business.getDid();
        // The fragment is passed as the dialog's price listener, so the price it receives through
        // onSetPrice is the one savePrice posts when save is pressed.
        DialogUtil.showServicePriceSetDialog(fragment.mContext, fragment, R.string.label_cancel, "", null,
                R.string.label_save, (dialog, which) -> fragment.savePrice()).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments carrying a "haveSet" string list, as ServiceSettingFragment supplies;
        // if getArguments() returned null here, this line would throw.
        haveSetList = getArguments().getStringArrayList("haveSet");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The loading window is built over the inflated view with the same layout and hidden at
        // once; every show*UI method below only hides it again.
        loadingWindow = new LoadingWindow(mContext, R.layout.fragment_service_select, (ViewGroup) view);
        loadingWindow.hide();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service_select;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ServiceSelectPage");
        CustomBaseActivity activity = (CustomBaseActivity) getActivity();
        // The hosting activity must be a CustomBaseActivity, otherwise this cast throws; the page
        // start here pairs with the page end logged in onPause.
        activity.getActionBarFragment().setTitle("选择服务");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mFlowLayout to null, so nothing may touch the tag layout after this
        // point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ServiceSelectPage");
    }

    @Override
    public void initData() {
        layoutInflater = LayoutInflater.from(getActivity());

        retrieveBusinessNameFromDB();
    }

    @Override
    public void initView() {
    }

    public void retrieveBusinessNameFromDB() {

        final AgentDetailData agentDetailData = LoginInfo.inst().getAgentDetailData();
        // Only types 1 to 4 are accepted. A missing agent record shows the type as 0 in the toast,
        // and both cases leave the tag layout with no tags.
        if (agentDetailData == null || agentDetailData.getFtype() < 1 || agentDetailData.getFtype() > 4) {
            showToast("一级业务类型id错误:" + (agentDetailData != null ? agentDetailData.getFtype() : 0));
            return;
        }

        if (dbManager == null) {
            // The database handle is opened on the first call and reused on later ones.
            dbManager = x.getDb(App.mAppInst.getDaoConfig());
        }

        try {
            // top-level businesses (dparent = 0) of the agent's type
            businessList = dbManager
                    .selector(Business.class)
                    .where("dtype", "=", Integer.valueOf(agentDetailData.getFtype()))
                    .and("dparent", "=", Integer.valueOf(0))
                    .findAll();

            // A DbException thrown by the query skips tag setup entirely, leaving the layout as it
            // was.
            setupBusinessTags(businessList);

        } catch (DbException e) {

        }

    }

    private void setupBusinessTags(List<Business> list) {
        // An empty or missing result leaves the layout without an adapter, so no tags appear.
        if (list == null || list.size() <= 0) {
            return;
        }

        List<String> businessNameList = new ArrayList<>();
        for (Business ess : list) {
            // Businesses with a null or empty name get no tag.
            if (!Util.isNullOrEmpty(ess.getDname())) {
                businessNameList.add(ess.getDname());
            }
        }

        tagAdapter = new BusinessTagAdapter(this, businessNameList);
        mFlowLayout.setAdapter(tagAdapter);
        mFlowLayout.setOnTagClickListener(new BusinessTagClickListener(this, list));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    public void onSetPrice(String price) {
        this.price = price;
    }

    private void savePrice() {
        // businessId starts at 0 and is changed only by chooseBusiness, so this rejects only a
        // negative id taken from a Business.
        if (businessId < 0) {
            showToast("BusinessId无效");
            return;
        }

        Map<String, Object> postmap = new HashMap<>();

        // priceId -1 is sent for every save from this screen, whereas ServiceSettingFragment sends
        // an item's existing price id to the same endpoint.
        postmap.put("priceId", -1);
        postmap.put("uId", LoginInfo.inst().getUid());
        postmap.put("businessId", businessId);
        // An empty or missing price is sent as the integer 1; any other value goes as the typed
        // string, so "88" stays "88".
        postmap.put("price", Util.isNullOrEmpty(price) ? 1 : price);
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter((Activity) mContext, false);

        // The server's answer is handled by SavePriceCallback, which holds this fragment.
        mmObjectAdapter.refresh("serviecPriceSaveOrUpdate", postmap, BaseResultModel.class, new SavePriceCallback(this));

    }

    @Override
    public void requestData() {
        if (!showLoadingUI())
            return;


    }

    @Override
    public void stopRequest() {

    }

    @Override
    public boolean showLoadingUI() {
        // Returns false after the disconnection toast when no network is available, so requestData
        // stops there.
        boolean isNetworkOk = NetworkHelper.isNetworkAvailable(App.mContext);
        if (!isNetworkOk) {
            showDisconnectionUI();
            return false;
        }

        return true;
    }

    @Override
    public void showNoDataUI() {
        loadingWindow.hide();
    }

    @Override
    public void showErrorUI(int errorCode, String errorMsg) {
        loadingWindow.hide();
    }

    @Override
    public void showDataUI() {
        loadingWindow.hide();

    }

    @Override
    public void showDisconnectionUI() {
        loadingWindow.hide();
        showToast("网络未连接");
    }
}
