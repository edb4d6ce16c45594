/*
 * Shows the detail of one order named in the fragment arguments: status, agent, child orders,
 * fees, attachment grids, invoice and contact data, order numbers and times. onCreate reads the
 * order number, onCreateView binds the views, and initData attaches the adapters and sends the
 * detail request. The result reaches bindDetail, which fills every section and keeps the agent's
 * id, name and avatar so that the contact button can open a chat. The fragment also sends requests
 * to delete an order and to reload child orders, each answered through its own callback object.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.OrderDetail3rdChildListCallback;
import com.dream.ipm.OrderDetail3rdDeleteCallback;
import com.dream.ipm.OrderDetail3rdInfoCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.uiframework.GridViewForScrollView;
import com.dream.ipm.uiframework.ListViewForScrollView;
import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.OrderDetail3ChildItem;
import com.dream.ipm.usercenter.model.OrderDetailChildListModel;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class OrderDetail3rdFragment extends BaseFragment implements View.OnClickListener {
    @Bind({2131231673})
    ListViewForScrollView list_view;
    /**
     * Order number read from the arguments in onCreate and sent as orderNo; it stays null when no
     * arguments were given.
     */
    private String myOrderForDetail;

    @Bind({2131232441})
    TextView textExchangePlatformFeePrice;

    @Bind({2131232442})
    TextView textExchangeStaus;

    @Bind({2131232443})
    TextView textExchangeWholeFeePrice;

    @Bind({2131232438})
    TextView textExchangeWholeFeePriceTips;

    @Bind({2131231620})
    ViewGroup layoutExchangeStatus;

    private ChildOrderListAdapter childOrderAdapter;

    @Bind({2131231378})
    ImageView imgAgentAuthorized;

    @Bind({2131232428})
    TextView textContactAgent;

    @Bind({2131232404})
    TextView textAgentName;

    @Bind({2131231630})
    ViewGroup layout_jiaoguan_huizhi;

    @Bind({2131231328})
    GridViewForScrollView gviewJiaoguan;

    @Bind({2131231327})
    GridViewForScrollView gviewHuizhi;

    @Bind({2131231622})
    LinearLayout layoutInvoiceAddress;

    @Bind({2131232458})
    TextView textInvoiceTaitou;

    @Bind({2131231628})
    LinearLayout layoutInvoiceTaitou;

    @Bind({2131232456})
    TextView textInvoiceNashuirenShibiehao;

    @Bind({2131231623})
    LinearLayout layoutInvoiceAshuirenShibiehao;

    @Bind({2131232454})
    TextView textInvoiceBeianAddress;

    @Bind({2131231626})
    LinearLayout layoutInvoiceBeianAddress;

    @Bind({2131232455})
    TextView textInvoiceBeianPhone;

    @Bind({2131231627})
    LinearLayout layoutInvoiceBeianPhone;

    @Bind({2131232453})
    TextView textInvoiceBankOpenName;

    @Bind({2131231625})
    LinearLayout layoutInvoiceBankOpenName;

    @Bind({2131232452})
    TextView textInvoiceBankAccount;

    @Bind({2131231624})
    LinearLayout layoutInvoiceBankAccount;

    @Bind({2131232493})
    TextView textShippingAddress;

    @Bind({2131231643})
    LinearLayout layoutShippingAddress;

    @Bind({2131232399})
    TextView textAddresseeName;

    @Bind({2131231605})
    LinearLayout layoutAddresseeName;

    @Bind({2131232400})
    TextView textAddresseePhone;

    @Bind({2131231606})
    LinearLayout layoutAddresseePhone;

    @Bind({2131232419})
    TextView textBuyerLeaveMessageContent;

    @Bind({2131231614})
    RelativeLayout layoutBuyerLeaveMessage;

    @Bind({2131232480})
    TextView textOrderNo;

    @Bind({2131232478})
    TextView textOrderExchangeNo;

    @Bind({2131232477})
    TextView textOrderCommitTime;

    @Bind({2131232481})
    TextView textOrderPayTime;

    @Bind({2131232479})
    TextView textOrderFinishTime;
    /**
     * One adapter for each attachment grid, created in initData; they are null before that.
     */
    private OrderDetail3rdFragment$GridviewAdapter jiaoguanAdapter;
    private OrderDetail3rdFragment$GridviewAdapter huizhiAdapter;
    /**
     * Agent details copied from the last bound detail and used by openChat; they stay null until a
     * detail arrives.
     */
    private String agentName;
    private String agentAvatar;
    private String user2Id;

    // Accessors for the request callbacks
    public static void bindDetail(OrderDetail3rdFragment fragment, OrderDetail3rdFragment$MainOrderDetail3rdModel data) {
        fragment.bindOrderDetail(data);
    }

    /**
     * Returns null if called before initData has created the adapter.
     */
    public static ChildOrderListAdapter getChildOrderAdapter(OrderDetail3rdFragment fragment) {
        return fragment.childOrderAdapter;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the order number stays null, and requestOrderDetail later shows a
        // toast instead of sending a request.
        if (args != null)
            this.myOrderForDetail = args.getString("MyOrderActivity_FOR_DETAIL");

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the content view; they stay null before this call and become
        // null again after ButterKnife.unbind in onDestroyView.
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page time covers only the period the
        // screen is resumed.
        MobclickAgent.onPageStart("OrderDetail3rdPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("订单详情");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderDetail3rdPage");
    }

    public void initView() {
    }

    /**
     * The adapters are attached before the request goes out, so the response finds each view
     * already wired to the adapter it fills.
     */
    public void initData() {
        this.textContactAgent.setOnClickListener(this);
        this.jiaoguanAdapter = new OrderDetail3rdFragment$GridviewAdapter(this, this.mContext);
        this.gviewJiaoguan.setAdapter(this.jiaoguanAdapter);
        this.huizhiAdapter = new OrderDetail3rdFragment$GridviewAdapter(this, this.mContext);
        this.gviewHuizhi.setAdapter(this.huizhiAdapter);
        this.childOrderAdapter = new ChildOrderListAdapter(this.mContext, this);

        this.list_view.setAdapter(this.childOrderAdapter);

        requestOrderDetail(this.myOrderForDetail);
    }

    /**
     * Only the combination paid 1, grabbed 1, owned 0 gives a label, for example (1, 1, 0) shows
     * it; any other values, such as (1, 1, 1), give an empty label that hides the status row.
     */
    private void updateExchangeStatus(int ispayed, int isgrad, int isowned) {
        String statusName = "";

        if ((ispayed == 1) && (isgrad == 1) && (isowned == 0))
            statusName = "抢单中";
        setExchangeStatusText(statusName);
    }

    private void setExchangeStatusText(String status) {
        if (!Util.isNullOrEmpty(status)) {
            this.textExchangeStaus.setText(status);
            this.layoutExchangeStatus.setVisibility(View.VISIBLE);
        } else {
            this.layoutExchangeStatus.setVisibility(View.GONE);
        }
    }

    private void setHuizhiLayoutVisible(boolean show) {
        this.layout_jiaoguan_huizhi.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty or null id stops here with a toast, and no request is sent.
     */
    private void requestOrderDetail(String orderId) {
        if (Util.isNullOrEmpty(orderId)) {
            showToast("订单id为空！");
            return;
        }
        HashMap args = new HashMap();
        args.put("orderNo", orderId);
        args.put("userId", LoginInfo.inst().getUid());

        new MMObjectAdapter((Activity) this.mContext)
                .refresh("queryThirdOrderInfo", args,
                        OrderDetail3rdFragment$MainOrderDetail3rdModel.class,
                        new OrderDetail3rdInfoCallback(this));
    }

    /**
     * Fills every section from one detail response; a list that is null or empty hides its section
     * or leaves the grid as it was.
     */
    private void bindOrderDetail(OrderDetail3rdFragment$MainOrderDetail3rdModel data) {
        updateExchangeStatus(data.getIspayed(), data.getIsgrad(), data
                .getIsowned());

        this.textAgentName.setText(Util.isNullOrEmpty(data
                .getAgentName()) ? "" : data.getAgentName());

        List<OrderDetail3ChildItem> list = data.getList();
        if ((list != null) && (data.getList().size() > 0)) {
            this.childOrderAdapter.setData(data.getList());

            // Uses the same paid, grabbed and not owned test as updateExchangeStatus and passes
            // the result to the child order rows.
            boolean isExclusive = (data.getIspayed() == 1) && (data.getIsgrad() == 1) && (data.getIsowned() == 0);
            this.childOrderAdapter.setOrderInfo(isExclusive, data.getIsneedInvoice(), data
                    .getNumber());
            this.childOrderAdapter.notifyDataSetChanged();
        } else {
            this.list_view.setVisibility(View.GONE);
        }
        this.textExchangePlatformFeePrice.setText("￥" + data.getMeancharge());
        this.textExchangeWholeFeePrice.setText("￥" + data.getPrice());
        // The tip names the platform fee only when it is above zero; a fee of 5.0 gives the text
        // 应付款(含平台费￥5.0), and a fee of 0 gives the plain 应付款.
        if (data.getMeancharge() > 0.0D)
            this.textExchangeWholeFeePriceTips.setText("应付款(含平台费￥" + 
                    data.getMeancharge() + ")");
        else {
            this.textExchangeWholeFeePriceTips.setText("应付款");
        }
        // Kept for openChat, which runs later when the contact text is tapped.
        this.agentName = data.getAgentName();
        this.user2Id = data.getUser2Id();
        this.agentAvatar = data.getAvatar2();

        // The grid container is shown when either list has items, so a single non-empty grid is
        // enough to show it.
        boolean hasData = false;
        if ((data.getAgentOffices() != null) && (data.getAgentOffices().size() > 0)) {
            this.jiaoguanAdapter.setData(data.getAgentOffices());
            this.jiaoguanAdapter.notifyDataSetChanged();
            hasData = true;
        }
        if ((data.getAgentTreceipts() != null) && (data.getAgentTreceipts().size() > 0)) {
            this.huizhiAdapter.setData(data.getAgentTreceipts());
            this.huizhiAdapter.notifyDataSetChanged();
            hasData = true;
        }
        setHuizhiLayoutVisible(hasData);

        bindInvoiceInfo(data);

        this.textOrderExchangeNo.setText(Util.isNullOrEmpty(data.getTradeNo()) ? "" : data.getTradeNo());

        this.textBuyerLeaveMessageContent.setText(Util.isNullOrEmpty(data.getMessage()) ? "" : data
                .getMessage());

        // 8 and 0 are View.GONE and View.VISIBLE, so the message row is hidden when there is no
        // message.
        this.layoutBuyerLeaveMessage.setVisibility(Util.isNullOrEmpty(data.getMessage()) ? 8 : 0);

        this.textOrderNo.setText(Util.isNullOrEmpty(data.getOrderNo()) ? "" : data
                .getOrderNo());

        this.textOrderCommitTime.setText(data.getCreated());
        this.textOrderPayTime.setText(data.getPayed());
        this.textOrderExchangeNo.setText(Util.isNullOrEmpty(data.getTradeNo()) ? "" : data.getTradeNo());

        // The finish time is always hidden here, whatever the response holds.
        this.textOrderFinishTime.setVisibility(View.GONE);
    }

    private void bindInvoiceInfo(OrderDetail3rdFragment$MainOrderDetail3rdModel data) {
        // When no invoice is needed, the whole block is hidden and the method returns before any
        // field is written.
        if (data.getIsneedInvoice() == 0) {
            this.layoutInvoiceAddress.setVisibility(View.GONE);
            return;
        }

        this.textInvoiceTaitou.setText(Util.isNullOrEmpty(data.getInvoiceHead()) ? "" : data
                .getInvoiceHead());

        this.layoutInvoiceTaitou.setVisibility(Util.isNullOrEmpty(data.getInvoiceHead()) ? 8 : 0);

        this.textInvoiceNashuirenShibiehao.setText(Util.isNullOrEmpty(data
                .getTaxidentifier()) ? "" : data
                .getTaxidentifier());

        this.layoutInvoiceAshuirenShibiehao.setVisibility(Util.isNullOrEmpty(data
                .getTaxidentifier()) ? 8 : 0);

        this.textInvoiceBeianAddress.setText(Util.isNullOrEmpty(data
                .getPromptlyAddress()) ? "" : data
                .getPromptlyAddress());

        this.layoutInvoiceBeianAddress.setVisibility(Util.isNullOrEmpty(data
                .getPromptlyAddress()) ? 8 : 0);

        this.textInvoiceBeianPhone.setText(Util.isNullOrEmpty(data
                .getPromptlyTel()) ? "" : data
                .getPromptlyTel());

        this.layoutInvoiceBeianPhone.setVisibility(Util.isNullOrEmpty(data
                .getPromptlyTel()) ? 8 : 0);

        this.textInvoiceBankOpenName.setText(Util.isNullOrEmpty(data
                .getAccountBank()) ? "" : data
                .getAccountBank());

        this.layoutInvoiceBankOpenName.setVisibility(Util.isNullOrEmpty(data
                .getAccountBank()) ? 8 : 0);

        this.textInvoiceBankAccount.setText(Util.isNullOrEmpty(data.getAccountNo()) ? "" : data
                .getAccountNo());

        this.layoutInvoiceBankAccount.setVisibility(Util.isNullOrEmpty(data
                .getAccountNo()) ? 8 : 0);

        this.textAddresseeName.setText(Util.isNullOrEmpty(data
                .getContactName()) ? "" : data
                .getContactName());

        this.textAddresseePhone.setText(Util.isNullOrEmpty(data
                .getContactTel()) ? "" : data
                .getContactTel());

        this.textShippingAddress.setText(Util.isNullOrEmpty(data
                .getContactAddress()) ? "" : data
                .getContactAddress());

        this.layoutAddresseeName.setVisibility(Util.isNullOrEmpty(data
                .getContactName()) ? 8 : 0);

        this.layoutAddresseePhone.setVisibility(Util.isNullOrEmpty(data
                .getContactTel()) ? 8 : 0);

        this.layoutShippingAddress.setVisibility(Util.isNullOrEmpty(data
                .getContactAddress()) ? 8 : 0);

        // The block is hidden only when all nine invoice and contact values are empty; one
        // non-empty value keeps it visible.
        this.layoutInvoiceAddress
                .setVisibility(((Util.isNullOrEmpty(data.getInvoiceHead())) &&
                        (Util.isNullOrEmpty(data.getTaxidentifier())) && (Util.isNullOrEmpty(data
                        .getPromptlyAddress())) && (Util.isNullOrEmpty(data.getPromptlyTel())) && (Util.isNullOrEmpty(data
                        .getAccountBank())) && (Util.isNullOrEmpty(data.getAccountNo())) && (Util.isNullOrEmpty(data.getContactName())) && (Util.isNullOrEmpty(data
                        .getContactTel())) && (Util.isNullOrEmpty(data.getContactAddress()))) ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing before initData has created the child order adapter.
     */
    public void refreshThe3rdChildOrderList(String orderNo) {
        if (this.childOrderAdapter != null)
            this.childOrderAdapter.requestOrder3rdB(orderNo);
    }

    /**
     * Sends the child order query for the given number; OrderDetail3rdChildListCallback receives
     * the result.
     */
    private void requestChildOrderDetails(String orderId) {
        HashMap args = new HashMap();
        args.put("orderNo", orderId);
        args.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter((Activity) this.mContext).refresh("queryThirdOrderParentChildDetailsInfo", args, OrderDetailChildListModel.class, new OrderDetail3rdChildListCallback(this));
    }

    /**
     * The order id is handed to the callback as well as to the request, so the callback knows
     * which order the deletion was for.
     */
    public void onDeleteOrder(String orderId) {
        HashMap args = new HashMap();
        args.put("orderNo", orderId);
        args.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter((Activity) this.mContext).refresh("deleteOrderByOrderNo", args, BaseResultModel.class, new OrderDetail3rdDeleteCallback(this, orderId));
    }

    /**
     * Uses the agent values stored in bindOrderDetail, so before a detail arrives the chat is
     * started with nulls.
     */
    private void openChat() {
        IMChat.getInstance().startConversation(
                this.mContext, this.user2Id, this.agentName, this.agentAvatar);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // The only handled id is the one bound to textContactAgent, the one view that initData
        // registers with this listener.
        switch (v.getId()) {
            case 2131232428:
                openChat();
        }
    }

    /**
     * Layout resource of this screen, reported to BaseFragment.
     */
    protected int getLayoutResId() {
        return R.layout.fragment_order_detail_3rd;
    }
}
