/*
 * Shows the detail of one third-party child order and lets the user confirm it. The order id
 * arrives in the fragment arguments. initData and every resume after the first call
 * loadOrderDetail, and a successful response is spread over the bound views by fillOrderDetail,
 * which delegates to fillActionStatus, fillAgentOffices and fillInvoiceInfo. fillAgentOffices
 * stores the attachment lists that the image click handlers read later. fillActionStatus installs
 * the action button listener, which posts state 3 through postOrderState and reloads the detail on
 * success. The view fields are usable only between ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.dream.ipm.usercenter.myorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.MMException;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.usercenter.imagefileupload.ImageScanFragment;
import com.dream.ipm.usercenter.model.OrderDetail3FujianData;
import com.dream.ipm.usercenter.modelagent.The3rdChildOrderDetailData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//第三方用户端订单详情
public class ChildOrder3rdDetailFragment extends BaseFragment implements View.OnClickListener {
    public static final int FRAGMENT_TYPE_CHILD_ORDER_DETAIL_3RD = 0x201;
    /**
     * ButterKnife assigns these fields from the layout. They stay package-private because the
     * binder in this package writes them directly.
     */
    @Bind(R.id.layout_exchange_status) ViewGroup layoutExchangeStatus;
    @Bind(R.id.text_exchange_staus) TextView textExchangeStaus;
    @Bind(R.id.text_agent_name) TextView textAgentName;
    @Bind(R.id.img_agent_authorized) ImageView imgAgentAuthorized;
    @Bind(R.id.text_contact_agent) TextView textContactAgent;
    @Bind(R.id.img_tradmark_icon) ImageView img_tradmark_icon;
    @Bind(R.id.text_business_name) TextView text_business_name;
    @Bind(R.id.text_action_status) TextView text_action_status;
    @Bind(R.id.txt_service_fee) TextView txt_service_fee;
    @Bind(R.id.text_official_fee_top) TextView text_official_fee_top;
    @Bind(R.id.text_official_fee_bottom) TextView text_official_fee_bottom;
    @Bind(R.id.official_fee_num) TextView official_fee_num;
    @Bind(R.id.btn_action_type) Button btn_action_type;
    @Bind(R.id.btn_action_delete_order) Button btn_action_delete_order;
    @Bind(R.id.text_exchange_platform_fee_price) TextView textExchangePlatformFeePrice;
    @Bind(R.id.text_exchange_all_price_tips) TextView textExchangeWholeFeePriceTips;
    @Bind(R.id.text_exchange_whole_fee_price) TextView textExchangeWholeFeePrice;

    @Bind(R.id.layout_jiaoguan) ViewGroup layout_jiaoguan;
    @Bind(R.id.image_jiaoguan) ImageView imageJiaoguan;
    @Bind(R.id.text_jiaoguan) TextView textJiaoguan;

    @Bind(R.id.layout_huizhi) ViewGroup layout_huizhi;
    @Bind(R.id.image_huizhi) ImageView imageHuizhi;
    @Bind(R.id.text_huizhi) TextView textHuizhi;

    @Bind(R.id.layout_invoice_address) LinearLayout layoutInvoiceAddress;
    @Bind(R.id.text_invoice_taitou) TextView textInvoiceTaitou;
    @Bind(R.id.layout_invoice_taitou) LinearLayout layoutInvoiceTaitou;
    @Bind(R.id.text_invoice_nashuiren_shibiehao) TextView textInvoiceNashuirenShibiehao;
    @Bind(R.id.layout_invoice_ashuiren_shibiehao) LinearLayout layoutInvoiceAshuirenShibiehao;
    @Bind(R.id.text_invoice_beian_address) TextView textInvoiceBeianAddress;
    @Bind(R.id.layout_invoice_beian_address) LinearLayout layoutInvoiceBeianAddress;
    @Bind(R.id.text_invoice_beian_phone) TextView textInvoiceBeianPhone;
    @Bind(R.id.layout_invoice_beian_phone) LinearLayout layoutInvoiceBeianPhone;
    @Bind(R.id.text_invoice_bank_open_name) TextView textInvoiceBankOpenName;
    @Bind(R.id.layout_invoice_bank_open_name) LinearLayout layoutInvoiceBankOpenName;
    @Bind(R.id.text_invoice_bank_account) TextView textInvoiceBankAccount;
    @Bind(R.id.layout_invoice_bank_account) LinearLayout layoutInvoiceBankAccount;
    @Bind(R.id.text_shipping_address) TextView textShippingAddress;
    @Bind(R.id.layout_shipping_address) LinearLayout layoutShippingAddress;
    @Bind(R.id.text_addressee_name) TextView textAddresseeName;
    @Bind(R.id.layout_addressee_name) LinearLayout layoutAddresseeName;
    @Bind(R.id.text_addressee_phone) TextView textAddresseePhone;
    @Bind(R.id.layout_addressee_phone) LinearLayout layoutAddresseePhone;

    @Bind(R.id.text_buyer_leave_message_content) TextView textBuyerLeaveMessageContent;

    @Bind(R.id.layout_buyer_leave_message) RelativeLayout layoutBuyerLeaveMessage;
    @Bind(R.id.text_order_no) TextView textOrderNo;
    @Bind(R.id.text_order_exchange_no) TextView textOrderExchangeNo;
    @Bind(R.id.text_order_commit_time) TextView textOrderCommitTime;
    @Bind(R.id.text_order_pay_time) TextView textOrderPayTime;
    @Bind(R.id.text_order_finish_time) TextView textOrderFinishTime;

    @Bind(R.id.iv_red_envelope) ImageView ivRedEnvelope;


    /**
     * This is the child order id from the arguments. It stays null when no arguments were
     * supplied, and then every load stops at the empty-id toast.
     */
    private String childOrderId;
    //代理人的id和头像信息
    private String user2Id;
    private String user2Avatar;
    private String agentName;

    /**
     * fillAgentOffices saves these attachment lists. They are null until a detail load succeeds,
     * so the image clicks do nothing before then.
     */
    private List<OrderDetail3FujianData> agentOfficeList;
    private List<OrderDetail3FujianData> receiptList;
    /**
     * This starts true and is cleared at the end of the first onResume.
     */
    private boolean firstResume = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null when the key is absent, so in that case childOrderId is
        // null rather than empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            childOrderId = bundle.getString("MyOrderActivity_ORDER_CHILD_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the base class. Binding it here fills the @Bind fields that
        // initView and the fill methods dereference.
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        // The page timer started here pairs with MobclickAgent.onPageEnd in onPause under the same
        // page name, so both names must change together. The title calls that follow cast the host
        // to CustomBaseActivity, and a host of any other type fails with ClassCastException.
        MobclickAgent.onPageStart("ChildOrder3rdDetailPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("订单详情");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
        // Every resume after the first fetches the detail again, for example after returning from
        // the image viewer. The first resume is skipped because the initial request is the one in
        // initData.
        if (!firstResume) {
            loadOrderDetail(childOrderId);
        }
        firstResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the @Bind fields are null again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChildOrder3rdDetailPage");
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id the binder requires, or binding fails in onCreateView.
        return R.layout.fragment_mycenter_3rd_child_order_detail;
    }

    @Override
    public void initView() {
        // btn_action_type first gets this fragment as its listener. fillActionStatus later
        // replaces it with the listener from getClickListener, and onClick has no case for this id
        // anyway.
        btn_action_type.setOnClickListener(this);
        imageJiaoguan.setOnClickListener(this);
        imageHuizhi.setOnClickListener(this);
        textContactAgent.setOnClickListener(this);
        ivRedEnvelope.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Uses the id read in onCreate. loadOrderDetail covers the case where that id is empty.
        loadOrderDetail(childOrderId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The analytics call runs before the switch, so every click on a registered view is
        // tracked, including ids that fall to the default branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.image_jiaoguan:
                showAgentOfficeImage();
                break;
            case R.id.image_huizhi:
                showReceiptImage();
                break;
            case R.id.text_contact_agent:
                emptyHook();
                break;
            case R.id.iv_red_envelope:
                showShareDialog();
                break;
            default:
        }
    }

    private void showShareDialog() {
        // The view is inflated with a null parent because the bottom sheet supplies the container
        // when setContentView is called.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wechat_share, null);
        TextView sessionView = (TextView) dialogView.findViewById(R.id.tv_share_session);
        TextView timelineView = (TextView) dialogView.findViewById(R.id.tv_share_timeline);
        TextView qqView = (TextView) dialogView.findViewById(R.id.tv_share_qq);
        TextView cancelView = (TextView) dialogView.findViewById(R.id.tv_share_cancel);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        // Being cancelable lets a back press close the sheet without choosing an option.
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);

        cancelView.setOnClickListener(view -> {
            dialog.dismiss();
        });
        sessionView.setOnClickListener(view -> {
            dialog.dismiss();
        });
        timelineView.setOnClickListener(view -> {
            dialog.dismiss();
        });
        qqView.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    private void showAgentOfficeImage() {
        // Only the first attachment is used. A null or empty list, or a blank path in the first
        // entry, leaves the click without effect.
        if(null == agentOfficeList || agentOfficeList.size() <= 0){
            return;
        }

        if (!Util.isNullOrEmpty(agentOfficeList.get(0).getAttachmentPic())) {
            Bundle bundle = new Bundle();
            // The stored attachment path is passed as it is, without the files host prefix that
            // fillAgentOffices adds when it loads the thumbnail.
            bundle.putString("ImageScanFragment_URL", agentOfficeList.get(0).getAttachmentPic());
            CommonActivityEx.startFragmentActivity(mContext, ImageScanFragment.class, bundle);
        }
    }

    private void showReceiptImage() {
        // This follows the same rule as showAgentOfficeImage, applied to the receipt list.
        if(null == receiptList || receiptList.size() <= 0){
            return;
        }

        if (!Util.isNullOrEmpty(receiptList.get(0).getAttachmentPic())) {
            Bundle bundle = new Bundle();
            bundle.putString("ImageScanFragment_URL", receiptList.get(0).getAttachmentPic());
            CommonActivityEx.startFragmentActivity(mContext, ImageScanFragment.class, bundle);
        }
    }

    //用户确认订单状态，只接受状态 3 和 4
    private void postOrderState(int childOrderId, int state) {
        // The int parameter shadows the String field childOrderId, so these checks and the request
        // use the caller's value. Ids of zero or below are rejected before any request.
        if(childOrderId <= 0){
            return;
        }

        // Only states 3 and 4 reach the server. getClickListener always passes 3, so for example
        // postOrderState(57, 3) sends childOrderId 57, state 3 and the login uid.
        if (state != 0x3 && state != 0x4) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("childOrderId", childOrderId);
        params.put("state", state);
        // This request sends the uid under the key userId. The load and delete requests send it
        // under userIde, and each keeps its own key as written.
        params.put("userId", LoginInfo.inst().getUid());

        new MMActionAdapter((Activity) mContext).actionDeep("1.0", "https://api.example/thirdorder/confirmThirdOrderChild", params, new MMActionAdapter.MMActionAdapterRefreshListener<String>() {
            @Override
            public void onRefreshSuccess(String data) {

                // On success the whole detail is fetched again so the status text and action
                // button reflect the new state. A failure shows a toast and the screen keeps the
                // old state.
                initData();
            }

            @Override
            public void onRefreshFailed(MMException exception) {
                showToast("订单确认失败");
            }
        });

    }

    //删除订单
    public void onDeleteOrder(String orderNo) {
        // Deletes by order number. On success the host activity is cast to MyOrderActivity so its
        // order controller reloads the list, which means this success path needs that host.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userIde", LoginInfo.inst().getUid());

        new MMActionAdapter((Activity) mContext).actionDeep("1.0", "https://api.example/thirdorder/deleteOrderByOrderNo", params, new MMActionAdapter.MMActionAdapterRefreshListener<String>() {
            @Override
            public void onRefreshSuccess(String data) {

                showToast("订单已删除");
                ((MyOrderActivity) getActivity()).getOrderController().reloadDatas();

            }

            @Override
            public void onRefreshFailed(MMException exception) {
                showToast("订单删除失败");
            }
        });
    }



    //加载用户订单详情
    private void loadOrderDetail(final String childorderId) {
        // The guard checks the field childOrderId, while the request below uses the parameter
        // childorderId. Both callers pass the field, so the two hold the same value.
        if (Util.isNullOrEmpty(childOrderId)) {
            showToast("订单id为空！");
            return;
        }
        String url = "https://api.example/thirdorder/queryThirdOrderChildDetailInfo";

        HashMap<String, Object> params = new HashMap<>();
        params.put("childOrderId",childorderId);
        params.put("userIde", LoginInfo.inst().getUid());

        // The response is parsed into The3rdChildOrderDetailData and handed to fillOrderDetail.
        // The failure callback is empty, so after a failed load the views keep whatever they
        // showed before.
        new MMObjectAdapter((Activity) mContext).refreshDeep("1.0", url, params, The3rdChildOrderDetailData.class, new MMObjectAdapter.MMObjectAdapterRefreshListener<The3rdChildOrderDetailData>() {
            @Override
            public void onRefreshSuccess(The3rdChildOrderDetailData data) {

                fillOrderDetail(data);
            }

            @Override
            public void onRefreshFailed(MMException e) {

            }
        });
    }

    //填充订单详情
    private void fillOrderDetail(final The3rdChildOrderDetailData orderDetailData) {

        //显示订单对应的状态
        fillActionStatus(orderDetailData);

        //代理人信息
        // 代理人名称
        textAgentName.setText(Util.isNullOrEmpty(orderDetailData.getAgentName()) ? "" : orderDetailData.getAgentName());

        //商标信息
        DBBusiness business = BusinessDB.getBusiness(orderDetailData.getBusinesstypeId());
        // The logo loads only when BusinessDB knows the business type and that business has a
        // logo. Otherwise the icon keeps its current image.
        if (null != business && business.getLogo() != null) {
            ApiHelper.loadImage(img_tradmark_icon, business.getLogo(), R.drawable.image_tradmark, 0, true);
        }
        // In the fee lines below, the service fee and the official fee each show the number when
        // it is above zero and the text 0.0 otherwise. The subtotal adds both raw values. For
        // example, service 300 with official 0 shows 300 in the service line, 0.0 in the official
        // line and the plain sum of the two in the subtotal.
        text_business_name.setText(Util.isNullOrEmpty(orderDetailData.getChildOrderName()) ? "" : orderDetailData.getChildOrderName());

        //服务费
        txt_service_fee.setText("\u00A5" + (orderDetailData.getServicecharge() > 0 ? orderDetailData.getServicecharge() : "0.0"));
        //官费
        text_official_fee_top.setText("\u00A5" + (orderDetailData.getOfficialcharge() > 0 ? orderDetailData.getOfficialcharge() : "0.0"));
        //小计
        text_official_fee_bottom.setText("\u00A5" + (orderDetailData.getServicecharge() + orderDetailData.getOfficialcharge()));
        //数目
        official_fee_num.setText("x1");


        //平台费
        textExchangePlatformFeePrice.setText("￥" + orderDetailData.getMeancharge());

        //手续费 以及是否要发票
        textExchangeWholeFeePriceTips.setText(orderDetailData.getIsneedInvoice() == 1 ? "应付款(含发票):" : "应付款:");
        // Both branches replace the invoice-based text set just above, so the tip shown depends
        // only on the platform fee. A fee of 20 shows the tip with 20 in it, while a fee of 0 or
        // less shows the plain label.
        if (orderDetailData.getMeancharge() > 0) {
            //说明有平台费
            textExchangeWholeFeePriceTips.setText("应付款(含平台费￥" + orderDetailData.getMeancharge() + ")");
        } else {
            textExchangeWholeFeePriceTips.setText("应付款");
        }

        //总应付款
        textExchangeWholeFeePrice.setText("￥" + orderDetailData.getPrice());
        //代理人信息
        agentName = orderDetailData.getAgentName();
        //用户id
        user2Id = orderDetailData.getUser2Id();
        //用户头像
        user2Avatar = orderDetailData.getAvatar2();


        //填充代理人盖章指令回执
        fillAgentOffices(orderDetailData);

        //填充发票信息
        fillInvoiceInfo(orderDetailData);

        //订单留言
        textBuyerLeaveMessageContent.setText(Util.isNullOrEmpty(orderDetailData.getMessage()) ? "" : orderDetailData.getMessage());
        // The message row hides for a null or empty message, so an order without a message shows
        // no blank row.
        layoutBuyerLeaveMessage.setVisibility(Util.isNullOrEmpty(orderDetailData.getMessage()) ? View.GONE : View.VISIBLE);

        //填充编号和时间信息
        textOrderNo.setText(Util.isNullOrEmpty(orderDetailData.getChildOrderNo()) ? "" : orderDetailData.getChildOrderNo());
        //提交订单时间
        textOrderCommitTime.setText(orderDetailData.getCreated()+"");
        //支付时间
        textOrderPayTime.setText(orderDetailData.getPayed()+"");
        //交易号
        textOrderExchangeNo.setText(Util.isNullOrEmpty(orderDetailData.getTradeNo()) ? "" : orderDetailData.getTradeNo());
        //完成时间
        textOrderFinishTime.setText(Util.isNullOrEmpty(orderDetailData.getFinished()) ? "" : orderDetailData.getFinished());

    }

    /**
     * Turns the two state values into a status label and a button label through
     * OrderStatusHandler; each map key is the label and each value is the button text. Every entry
     * writes to the same views, so with several entries the last one in the map's iteration order
     * stays on screen. An empty map leaves all of these views as they were.
     */
    private void fillActionStatus(The3rdChildOrderDetailData orderDetailData) {
        //key为状态,value为按钮名称
        Map<String, String> statusAndeType = OrderStatusHandler.get3rdChildOrderStatus(orderDetailData.getUserstate(),orderDetailData.getUser2state());

        for(Map.Entry<String,String> map :statusAndeType.entrySet()) {
            String key = map.getKey();
            String val = map.getValue();

            //订单状态
            text_action_status.setText(key);
            // The same key also drives the exchange status banner through showExchangeStatus.
            text_action_status.setVisibility(Util.isNullOrEmpty(key) ? View.GONE : View.VISIBLE);

            //additionStatus
            showExchangeStatus(key);


            // A semicolon in the button text leaves both buttons as an earlier fill left them.
            if (val.indexOf(';') != -1) {
                //含分号时有多种状态，不设置按钮
            } else {
                // The delete button is hidden whenever a single-action value is applied.
                btn_action_delete_order.setVisibility(View.GONE);
                //设置按钮一的属性
                btn_action_type.setText(val);
                btn_action_type.setVisibility(Util.isNullOrEmpty(val) ? View.GONE : View.VISIBLE);
                // A new listener bound to this response replaces the previous one, so a click
                // always confirms using the order id from the latest load.
                btn_action_type.setOnClickListener(getClickListener(orderDetailData));

                //user2state 为 20 或 22 时按钮不响应
                btn_action_type.setEnabled((orderDetailData.getUser2state() == 20 || orderDetailData.getUser2state() == 22) ? false : true);
            }
        }
    }


    /**
     * Captures the response so that the click posts state 3 for that order's id, narrowed to int
     * for postOrderState.
     */
    private View.OnClickListener getClickListener(The3rdChildOrderDetailData orderDetailData){
        return new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                postOrderState((int)orderDetailData.getOrderId(), 3);
            }
        };
    }



    /**
     * Asks for CALL_PHONE. When it is granted, shows the customer service dialog, whose confirm
     * button dials through callCustomerService and whose cancel button does nothing. A denial
     * shows the same toast whether or not the system would still show a rationale. The lint
     * suppression covers the subscription returned by subscribe, which is not kept.
     */
    @SuppressLint("CheckResult")
    private void requestCallPermission() {
        new RxPermissions(getActivity()).requestEach(Manifest.permission.CALL_PHONE).subscribe(permission -> {
            if (permission.granted) {
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_kefu_call, null);
                DialogUtil.showComonTipDialog(mContext, "客服电话", dialogView, R.string.common_text_cancel, (dialog, which) -> {
                }, R.string.mycenter_text_call_kefu, (dialog, which) -> callCustomerService(dialog, which)).show();
            } else if (permission.shouldShowRequestPermissionRationale) {
                showToast("请打开应用的电话权限");
            } else {
                showToast("请打开应用的电话权限");
            }
        });
    }

    /**
     * ACTION_CALL dials directly and needs the CALL_PHONE permission. Without it, startActivity
     * throws SecurityException, which is caught here and shown as a toast.
     */
    @SensorsDataInstrumented
    private void callCustomerService(DialogInterface dialog, int which) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            showToast("请查看是否允许星辰助手打开电话权限");
        }
    }



    //填充代理人盖章指令回执
    private void fillAgentOffices(The3rdChildOrderDetailData orderDetailData) {
        //代理人提交的指令
        agentOfficeList = orderDetailData.getAgentOffices();
        // Only the first office entry is used. A path ending in .pdf gets the local pdf icon as
        // background; the check is case-sensitive, so .PDF goes to the loader. Any other path is
        // loaded from the files host with the path appended.
        if (null != agentOfficeList && agentOfficeList.size() > 0) {
            if (agentOfficeList.get(0).getAttachmentPic() != null && agentOfficeList.get(0).getAttachmentPic().endsWith(".pdf")) {
                //本地pdf的背景图
                imageJiaoguan.setBackgroundResource(R.drawable.icon_pdf);
            } else {
                ImgLoader.inst().displayImage("http://files.example/" + agentOfficeList.get(0).getAttachmentPic(), imageJiaoguan);
            }
            // The number text hides when empty. The whole block hides when the attachment path is
            // empty, even if a number is present.
            textJiaoguan.setText(agentOfficeList.get(0).getThirdchildNo());
            textJiaoguan.setVisibility(Util.isNullOrEmpty(agentOfficeList.get(0).getThirdchildNo()) ? View.GONE : View.VISIBLE);
            layout_jiaoguan.setVisibility(Util.isNullOrEmpty(agentOfficeList.get(0).getAttachmentPic()) ? View.GONE : View.VISIBLE);
        } else {
            // With no entries the block hides, and agentOfficeList still holds the null or empty
            // value assigned above, so the image click becomes a no-op.
            layout_jiaoguan.setVisibility(View.GONE);
        }

        //代理人提交的回执
        receiptList = orderDetailData.getAgentTreceipts();
        // Receipts follow the same rules as the office entries above, filling the huizhi views and
        // receiptList.
        if (null != receiptList && receiptList.size() > 0) {
            if (receiptList.get(0).getAttachmentPic() != null && receiptList.get(0).getAttachmentPic().endsWith(".pdf")) {
                //本地pdf的背景图
                imageHuizhi.setBackgroundResource(R.drawable.icon_pdf);
            } else {
                ImgLoader.inst().displayImage("http://files.example/" + receiptList.get(0).getAttachmentPic(), imageHuizhi);
            }
            textHuizhi.setText(receiptList.get(0).getThirdchildNo());
            textHuizhi.setVisibility(Util.isNullOrEmpty(receiptList.get(0).getThirdchildNo()) ? View.GONE : View.VISIBLE);
            layout_huizhi.setVisibility(Util.isNullOrEmpty(receiptList.get(0).getAttachmentPic()) ? View.GONE : View.VISIBLE);
        } else {
            layout_huizhi.setVisibility(View.GONE);
        }
    }


    private void fillInvoiceInfo(The3rdChildOrderDetailData orderDetailData) {

        // An isneedInvoice of 0 hides the whole section and returns before touching the rows. Any
        // other value goes on to fill them.
        if (orderDetailData.getIsneedInvoice() == 0) {
            layoutInvoiceAddress.setVisibility(View.GONE);
            return;
        }
        //抬头
        textInvoiceTaitou.setText(Util.isNullOrEmpty(orderDetailData.getInvoiceHead()) ? "" : orderDetailData.getInvoiceHead());
        // Each row hides when its value is null or empty, so only filled rows show.
        layoutInvoiceTaitou.setVisibility(Util.isNullOrEmpty(orderDetailData.getInvoiceHead()) ? View.GONE : View.VISIBLE);
        //纳税人识别号
        textInvoiceNashuirenShibiehao.setText(Util.isNullOrEmpty(orderDetailData.getTaxidentifier()) ? "" : orderDetailData.getTaxidentifier());
        layoutInvoiceAshuirenShibiehao.setVisibility(Util.isNullOrEmpty(orderDetailData.getTaxidentifier()) ? View.GONE : View.VISIBLE);
        //备案地址
        textInvoiceBeianAddress.setText(Util.isNullOrEmpty(orderDetailData.getPromptlyAddress()) ? "" : orderDetailData.getPromptlyAddress());
        layoutInvoiceBeianAddress.setVisibility(Util.isNullOrEmpty(orderDetailData.getPromptlyAddress()) ? View.GONE : View.VISIBLE);
        //备案电话
        textInvoiceBeianPhone.setText(Util.isNullOrEmpty(orderDetailData.getPromptlyTel()) ? "" : orderDetailData.getPromptlyTel());
        layoutInvoiceBeianPhone.setVisibility(Util.isNullOrEmpty(orderDetailData.getPromptlyTel()) ? View.GONE : View.VISIBLE);
        //开户银行
        textInvoiceBankOpenName.setText(Util.isNullOrEmpty(orderDetailData.getAccountBank()) ? "" : orderDetailData.getAccountBank());
        layoutInvoiceBankOpenName.setVisibility(Util.isNullOrEmpty(orderDetailData.getAccountBank()) ? View.GONE : View.VISIBLE);
        //银行账号
        textInvoiceBankAccount.setText(Util.isNullOrEmpty(orderDetailData.getAccountNo()) ? "" : orderDetailData.getAccountNo());
        layoutInvoiceBankAccount.setVisibility(Util.isNullOrEmpty(orderDetailData.getAccountNo()) ? View.GONE : View.VISIBLE);
        //收件人姓名
        textAddresseeName.setText(Util.isNullOrEmpty(orderDetailData.getContactName()) ? "" : orderDetailData.getContactName());
        //收件人电话
        textAddresseePhone.setText(Util.isNullOrEmpty(orderDetailData.getContactTel()) ? "" : orderDetailData.getContactTel());
        //收件人地址
        textShippingAddress.setText(Util.isNullOrEmpty(orderDetailData.getContactAddress()) ? "" : orderDetailData.getContactAddress() );

        // The addressee rows follow the same rule, applied after all three texts are set.
        layoutAddresseeName.setVisibility(Util.isNullOrEmpty(orderDetailData.getContactName()) ? View.GONE : View.VISIBLE);
        layoutAddresseePhone.setVisibility(Util.isNullOrEmpty(orderDetailData.getContactTel()) ? View.GONE : View.VISIBLE);
        // The section stays visible when any one of the nine values is present. For example, an
        // order with only a contact phone shows the section with just that row.
        layoutShippingAddress.setVisibility(Util.isNullOrEmpty(orderDetailData.getContactAddress()) ? View.GONE : View.VISIBLE);
        //发票信息是否需要隐藏
        layoutInvoiceAddress.setVisibility(Util.isNullOrEmpty(orderDetailData.getInvoiceHead()) && Util.isNullOrEmpty(orderDetailData.getTaxidentifier()) && Util.isNullOrEmpty(orderDetailData.getPromptlyAddress()) && Util.isNullOrEmpty(orderDetailData.getPromptlyTel()) && Util.isNullOrEmpty(orderDetailData.getAccountBank()) && Util.isNullOrEmpty(orderDetailData.getAccountNo()) && Util.isNullOrEmpty(orderDetailData.getContactName()) && Util.isNullOrEmpty(orderDetailData.getContactTel()) && Util.isNullOrEmpty(orderDetailData.getContactAddress()) ? View.GONE : View.VISIBLE);

    }


    /**
     * Shows the status banner with the given text, or hides it when the text is null or empty.
     */
    private void showExchangeStatus(String exchangeStaus) {
        if (!Util.isNullOrEmpty(exchangeStaus)) {
            //显示
            textExchangeStaus.setText(exchangeStaus);
            layoutExchangeStatus.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            layoutExchangeStatus.setVisibility(View.GONE);
        }

    }

    private void emptyHook() {

    }
}
