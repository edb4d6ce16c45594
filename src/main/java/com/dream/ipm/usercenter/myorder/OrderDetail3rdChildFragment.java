/*
 * Shows the details of one child order. onCreate reads the child order id and order type from the
 * fragment arguments. initData passes the id to loadOrderDetails, which sends six independent
 * requests through MMObjectAdapter. Each request carries the same two parameters, childOrderId and
 * userId, names a server method and a model class, and hands the response to a callback object
 * constructed with this fragment. The public static accessors let those callback classes reach
 * this fragment's context and its private layout and image-loading methods. The bound views are
 * public for the same reason. Page start and end events go to analytics on resume and pause.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.OrderDetailBaseInfoCallback;
import com.dream.ipm.OrderDetailParentInfoCallback;
import com.dream.ipm.OrderDetailUserInfoCallback;
import com.dream.ipm.OrderDetailAgentInfoCallback;
import com.dream.ipm.OrderDetailInvoiceCallback;
import com.dream.ipm.OrderDetailAttachmentsCallback;
import com.dream.ipm.OrderDetailTradeInfoCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.AgentExchangeNoModel;
import com.dream.ipm.usercenter.model.AgentNameModel;
import com.dream.ipm.usercenter.model.OrderDetail3Data;
import com.dream.ipm.usercenter.model.OrderDetail3FujianData;
import com.dream.ipm.usercenter.model.OrderDetailChildListModel;
import com.dream.ipm.usercenter.model.OrderDetailFujianModel;
import com.dream.ipm.usercenter.model.OrderDetailInvoiceModel;
import com.dream.ipm.usercenter.model.UserNameModel;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class OrderDetail3rdChildFragment extends BaseFragment implements
        View.OnClickListener {
    /**
     * Every field here is filled by OrderDetail3rdChildFragment$$ViewBinder in onCreateView and
     * set back to null in onDestroyView, so these fields are null outside that window.
     */
    @Bind(R.id.layout_exchange_status)
    ViewGroup layoutExchangeStatus;
    @Bind(R.id.text_exchange_staus)
    TextView textExchangeStaus;
    @Bind(R.id.text_agent_name)
    public TextView textAgentName;
    @Bind(R.id.text_contact_agent)
    public TextView textContactAgent;
    @Bind(R.id.text_exchange_platform_fee_price)
    public TextView textExchangePlatformFeePrice;
    @Bind(R.id.text_exchange_whole_fee_price)
    public TextView textExchangeWholeFeePrice;
    @Bind(R.id.layout_invoice_address)
    RelativeLayout layoutInvoiceAddress;
    @Bind(R.id.text_addressee_name)
    public TextView textAddresseeName;
    @Bind(R.id.text_addressee_phone)
    public TextView textAddresseePhone;
    @Bind(R.id.text_shipping_address)
    public TextView textShippingAddress;
    @Bind(R.id.text_buyer_leave_message_content)
    public TextView textBuyerLeaveMessageContent;
    @Bind(R.id.layout_jiaoguan_huizhi)
    ViewGroup layout_jiaoguan_huizhi;
    @Bind(R.id.img_chugao)
    public ImageView imgChugao;
    @Bind(R.id.img_huizhi)
    public ImageView imgHuizhi;
    @Bind(R.id.text_order_no)
    public TextView textOrderNo;
    @Bind(R.id.text_order_exchange_no)
    public TextView textOrderExchangeNo;
    @Bind(R.id.text_order_commit_time)
    public TextView textOrderCommitTime;
    @Bind(R.id.text_order_pay_time)
    public TextView textOrderPayTime;

    /**
     * Set from the arguments in onCreate. It stays null when no arguments were given, which makes
     * loadOrderDetails show a toast and stop.
     */
    private String childOrderid;

    private String orderType;


    /**
     * These accessors all return the same mContext. They exist so that code outside this class,
     * such as the response callbacks, can reach the context.
     */
    public static Context getTradeInfoContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    public static Context getUserInfoContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    public static Context getAttachmentsContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    public static Context getInvoiceContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    public static Context getOrderTypeContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    public static Context getParentInfoContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    public static Context getChildOrderContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Gives outside callers access to the private onChildOrderLayout with the same three
     * arguments.
     */
    public static void invokeChildOrderLayout(OrderDetail3rdChildFragment fragment, int childOrderPosOfTeam, int orderType, int isSoleAgent) {
        fragment.onChildOrderLayout(childOrderPosOfTeam, orderType, isSoleAgent);
    }

    /**
     * Gives outside callers access to the private loadAttachmentImage, which shows the first
     * attachment in img.
     */
    public static void invokeLoadAttachmentImage(OrderDetail3rdChildFragment fragment, ImageView img, List<OrderDetail3FujianData> attachmentsInfoData) {
        fragment.loadAttachmentImage(img, attachmentsInfoData);
    }

    public static Context getAgentInfoContext(OrderDetail3rdChildFragment fragment) {
        return fragment.mContext;
    }

    @Override
    protected int getLayoutResId() {
        // Layout inflated for this fragment. It must contain every id bound above.
        return R.layout.fragment_order_detail3rd_child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are read by string literal, so the caller's Bundle must use exactly these
        // names.
        Bundle mbundle = getArguments();
        if (mbundle != null) {
            childOrderid = mbundle.getString("MyOrderActivity_ORDER_CHILD_ID");
            orderType = mbundle.getString("MyOrderActivity_ORDER_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the view produced by super.onCreateView. Code in initView
        // that touches a field needs this step to have run first.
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
        // Pairs with onPageEnd in onPause, under the same page name, to give one tracked page
        // visit.
        MobclickAgent.onPageStart("OrderDetail3rdChildPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("订单详情");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderDetail3rdChildPage");
    }

    @Override
    public void initView() {
        // Only the invoice-address layout is registered as a click listener in this fragment.
        layoutInvoiceAddress.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Uses the id read in onCreate, so the arguments must be set before the fragment is
        // created.
        loadOrderDetails(childOrderid);
    }

    /**
     * 加载详情
     */
    private void loadOrderDetails(String childorderId) {
        // A null or empty id shows a toast and sends no requests.
        if(Util.isNullOrEmpty(childorderId))
        {
            showToast("订单id为空！");
            return;
        }


        requestBaseInfo(childorderId);

        requestParentInfo(childorderId);

        // A logged-in agent (is_agent == 1) gets the buyer's user info. Anyone else, including a
        // missing person info, gets the agent info. Either way there are six requests in total.
        if(LoginInfo.inst().getPersonInfo() != null && LoginInfo.inst().getPersonInfo().getIs_agent() == 1)
        {
            requestUserInfo(childorderId);
        }
        else
        {
            requestAgentInfo(childorderId);
        }

        requestInvoiceInfo(childorderId);

        requestAttachmentsInfo(childorderId);

        requestTradeInfo(childorderId);

    }

    private void requestBaseInfo(String orderid) {
        // Every request method builds the same two-key map, and only the server method name, model
        // class and callback differ.
        HashMap params = new HashMap<>();
        params.put("childOrderId", orderid);
        params.put("userId", LoginInfo.inst().getUid());
        // mContext must be an Activity here, or the cast throws.
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        adapter.refresh("queryThirdOrderChildDetailBaseInfo", params, OrderDetail3Data.class, new OrderDetailBaseInfoCallback(this));

    }

    private void requestParentInfo(String orderid) {
        HashMap params = new HashMap<>();
        params.put("childOrderId", orderid);
        params.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        adapter.refresh("queryThirdOrderChildParentInfo", params, OrderDetailChildListModel.class, new OrderDetailParentInfoCallback(this));

    }

    private void requestUserInfo(String orderid) {
        HashMap params = new HashMap<>();
        params.put("childOrderId", orderid);
        params.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        adapter.refresh("queryThirdOrderChildUserInfo", params, UserNameModel.class, new OrderDetailUserInfoCallback(this));

    }

    private void requestAgentInfo(String orderid) {
        HashMap params = new HashMap<>();
        params.put("childOrderId", orderid);
        params.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        adapter.refresh("queryThirdOrderChildAgentInfo", params, AgentNameModel.class, new OrderDetailAgentInfoCallback(this));

    }

    private void requestInvoiceInfo(String orderid) {
        HashMap params = new HashMap<>();
        params.put("childOrderId", orderid);
        params.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        adapter.refresh("queryThirdOrderChildInvoiceInfo", params, OrderDetailInvoiceModel.class, new OrderDetailInvoiceCallback(this));

    }

    private void requestAttachmentsInfo(String orderid) {
        HashMap params = new HashMap<>();
        params.put("childOrderId", orderid);
        params.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        adapter.refresh("queryThirdOrderChildAttachmentsInfo", params, OrderDetailFujianModel.class, new OrderDetailAttachmentsCallback(this));
    }


    private void loadAttachmentImage(ImageView imgView, List<OrderDetail3FujianData> fujianDatas) {
        // A null or empty list returns at once and leaves the ImageView showing whatever it had.
        if(fujianDatas == null || fujianDatas.size() == 0)
        {
            return ;
        }
        // Only the first attachment is displayed, and any further entries are ignored.
        OrderDetail3FujianData data = fujianDatas.get(0);
        // The stored attachment path is appended to a fixed host prefix to form the image URL.
        String imgurl = "http://files.example/" + data.getAttachmentPic();

        ImgLoader.inst().displayImage(imgurl, imgView);
    }

    private void requestTradeInfo(String orderid) {
        HashMap params = new HashMap<>();
        params.put("childOrderId", orderid);
        params.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter adapter = new MMObjectAdapter((Activity)mContext);
        adapter.refresh("queryThirdOrderChildTrandInfo", params, AgentExchangeNoModel.class, new OrderDetailTradeInfoCallback(this));

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Records the click for analytics before the switch handles it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            // The two ids share one branch through fall-through, and both show the same toast.
            case R.id.btn_after_sale:
            case R.id.text_contact_agent:
                this.showToast("btn_after_sale");
                break;
            case R.id.layout_invoice_address:
                this.showToast("layout_invoice_address");
                break;
        }
    }

    private void onChildOrderLayout(int childOrderPosOfTeam, int orderType, int isSoleAgent) {
    }
}
