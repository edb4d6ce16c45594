/*
 * Shows the logged-in agent's priced services and lets them be edited, deleted or added. initData
 * builds the heading from the agent's business type and requests the price list. showPriceItems
 * stores a received list, refreshes the adapter and installs the swipe menu and click listeners.
 * Editing opens a price dialog whose price arrives through onSetPrice and is posted by savePrice,
 * while deletePriceAt maps a list position to deletePrice. Tapping the price-set row opens
 * ServiceSelectFragment with the names already priced, so those cannot be picked again. priceItems
 * is the shared state these paths read and index into.
 */
package com.dream.ipm.usercenter.agent.serviceset;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.dream.ipm.PriceListCallback;
import com.dream.ipm.PriceMenuCreator;
import com.dream.ipm.PriceMenuItemClickListener;
import com.dream.ipm.PriceItemClickListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.PriceDialogConfirmListener;
import com.dream.ipm.SavePriceResultCallback;
import com.dream.ipm.DeletePriceResultCallback;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.ServicePriceSetDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.adapter.ServiceBusinessAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.usercenter.modelagent.ServicePriceItemData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 服务配置页面
 */
public class ServiceSettingFragment extends BaseFragment implements View.OnClickListener, ServicePriceSetDialog.IPriceSetListner {
    @Bind(R.id.text_business_type_name)
    TextView textBusinessTypeName;
    @Bind(R.id.layout_business_price_set)
    RelativeLayout layoutBusinessPriceSet;
    @Bind(R.id.mSwipeMenuListView)
    SwipeMenuListView mSwipListView;

    private String price;

    private ServiceBusinessAdapter businessAdapter;
    private List<ServicePriceItemData> priceItems;

    // 供回调及监听类访问的内部状态
    public static void showPriceItems(ServiceSettingFragment fragment, List<ServicePriceItemData> items) {
        // Requires businessAdapter from initView. The items become the list that deletePriceAt
        // indexes, and the swipe menu creator and listeners are set again on every call.
        fragment.priceItems = items;
        fragment.businessAdapter.setData(items);
        fragment.businessAdapter.notifyDataSetChanged();
        fragment.setupSwipeMenu();
    }

    public static void deletePriceAt(ServiceSettingFragment fragment, int position) {
        // position indexes priceItems directly, so it must match the list last given to
        // showPriceItems. Before the first such call priceItems is null and this throws, and an
        // out-of-range position throws as well.
        fragment.deletePrice(fragment.priceItems.get(position));
    }

    public static void savePriceOf(ServiceSettingFragment fragment, ServicePriceItemData priceItem) {
        // Lets classes outside the fragment reach the private savePrice, which uses the price
        // field last set through onSetPrice.
        fragment.savePrice(priceItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service_setting;
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("ServiceSettingPage");

        CustomBaseActivity activity = (CustomBaseActivity) getActivity();
        // The host must be a CustomBaseActivity, otherwise this cast throws; the page start here
        // pairs with the page end logged in onPause.
        activity.getActionBarFragment().setTitle("服务设置");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets all three bound views to null, so any list or heading update after this
        // would hit null fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("ServiceSettingPage");
    }

    @Override
    public void initView() {
        // A click on this row is handled in onClick, which opens the service selection.
        layoutBusinessPriceSet.setOnClickListener(this);

        // The adapter is created here with no data; showPriceItems fills it later.
        businessAdapter = new ServiceBusinessAdapter(mContext, this, R.layout.item_service_swip);
        mSwipListView.setAdapter(businessAdapter);

    }

    @Override
    public void initData() {
        AgentDetailData agentDetailData = LoginInfo.inst().getAgentDetailData();
        // Types outside 1 to 4, or a missing agent record, are only logged, and both the heading
        // and the price list request are skipped.
        if (agentDetailData == null || agentDetailData.getFtype() < 1 || agentDetailData.getFtype() > 4) {
            Log.d("ServiceSetting", "业务类型错误");
            return;
        }

        String businessName = "";
        switch (agentDetailData.getFtype()) {
            case 1:
                businessName = "商标业务";
                break;
            case 2:
                businessName = "专利业务";
                // For patents a service code of 1, 2 or 3 adds a sub-field, so type 2 with service
                // 3 gives "专利业务-机械"; any other service code keeps the plain name.
                if (agentDetailData.getService() == 1) {
                    businessName += "-电学";
                } else if (agentDetailData.getService() == 2) {
                    businessName += "-大化学";
                } else if (agentDetailData.getService() == 3) {
                    businessName += "-机械";
                }
                break;
            case 3:
                businessName = "版权业务";
                break;
            case 4:
                businessName = "创业业务";
                break;
        }



        if (Util.isNullOrEmpty(businessName)) {
            return;
        }

        // The heading appends "服务设置", so type 1 gives "商标业务服务设置".
        textBusinessTypeName.setText(businessName + "服务设置");

        // The price list is requested only after a valid heading has been set.
        requestServicePriceList();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.layout_business_price_set:
                //进入选择服务页面
                List<String> haveSetList = new ArrayList<>();
                if (priceItems != null && priceItems.size() > 0) {
                    for (int i = 0; i < priceItems.size(); i ++ ) {
                        haveSetList.add(priceItems.get(i).getBussinessName());
                    }
                }
                Bundle b = new Bundle();
                // The cast holds because the list was created as an ArrayList;
                // ServiceSelectFragment reads it back under the same "haveSet" key.
                b.putStringArrayList("haveSet", (ArrayList<String>) haveSetList);
                replaceFragment(this, ServiceSelectFragment.class, b);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetPrice(String price) {
        this.price = price;
    }

    public void requestServicePriceList() {
        Map<String, Object> params = new HashMap<>();
        // Only the user id is sent. The response is decoded into
        // ServiceSettingFragment$SrvPriceList and handed to PriceListCallback along with this
        // fragment.
        params.put("uId", LoginInfo.inst().getUid());

        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());
        mmObjectAdapter.refresh("serviecPriceList", params, ServiceSettingFragment$SrvPriceList.class, new PriceListCallback(this));
    }


    //******* MenuItem Swip *******//
    private void setupSwipeMenu() {
        // Each creator and listener holds this fragment, whose public static helpers and
        // showPriceSetDialog give them access to its state.
        SwipeMenuCreator creator = new PriceMenuCreator(this);
        mSwipListView.setMenuCreator(creator);
        mSwipListView.setOnMenuItemClickListener(new PriceMenuItemClickListener(this));
        mSwipListView.setOnItemClickListener(new PriceItemClickListener(this));
    }

    public void showPriceSetDialog(ServicePriceItemData priceItem) {
        // The dialog is prefilled with the current price as text, so a price of 120.0 shows
        // "120.0".
        String price = priceItem.getPrice() + "";
        // The confirm listener receives the item being edited, so savePrice can post that item's
        // price id and business id.
        ServicePriceSetDialog priceSetDialog = DialogUtil.showServicePriceSetDialog(mContext, this,
                R.string.label_cancel, price, new DialogCancelListener(this),
                R.string.label_save, new PriceDialogConfirmListener(this, priceItem));

        priceSetDialog.show();

    }

    private void savePrice(ServicePriceItemData priceItem) {
        if (priceItem == null) {
            return;
        }

        // An empty price, or the text "0" or "0.0", is rejected before any request is made.
        if (Util.isNullOrEmpty(price) || price.equals("0.0") || price.equals("0")) {

            showToast("请设置价格！");
            return;
        }

        // The unchanged-price check compares text. With a current price of 100.0, "100.0" is
        // rejected but "100" passes, because Double.toString gives "100.0".
        if (price.equals(Double.toString(priceItem.getPrice()))) {

            showToast("请设置不同的价格！");
            return;
        }

        Map<String, Object> postmap = new HashMap<>();

        // ServiceSelectFragment always sends -1 here, while this sends the item's existing price
        // id to the same save-or-update endpoint.
        postmap.put("priceId", priceItem.getFpriceid());
        postmap.put("uId", LoginInfo.inst().getUid());
        postmap.put("businessId", priceItem.getFbusinessId());
        postmap.put("price", price);
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter((Activity) mContext);

        // SavePriceResultCallback holds this fragment and handles the result.
        mmObjectAdapter.refresh("serviecPriceSaveOrUpdate", postmap, BaseResultModel.class, new SavePriceResultCallback(this));

    }

    private void deletePrice(ServicePriceItemData priceItem) {
        // Items without a positive price id are only logged and never sent for deletion.
        if (priceItem == null || priceItem.getFpriceid() <= 0) {
            Log.d("ServiceSetting", "data == null || data.getFpriceid() <= 0");
            return;
        }

        Map<String, Object> postmap = new HashMap<>();

        // Only the price id is posted; the outcome goes to DeletePriceResultCallback along with
        // this fragment.
        postmap.put("priceId", priceItem.getFpriceid());
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter((Activity) mContext);

        mmObjectAdapter.refresh("serviecPriceDel", postmap, BaseResultModel.class, new DeletePriceResultCallback(this));
    }

}
