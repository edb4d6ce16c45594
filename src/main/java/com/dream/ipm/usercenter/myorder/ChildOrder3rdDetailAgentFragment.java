/*
 * Shows one child order's detail and lets the user open or upload its two image attachments. The
 * order id and user id come from the fragment arguments; loadOrderDetail sends them to the detail
 * endpoint, and the response is applied through applyOrderDetail, which fills the views and stores
 * the order state, ids and attachment lists. The click handlers read that stored state to decide
 * whether to open an upload screen, a preview or nothing. The detail is loaded in initData, and
 * again on each later resume so that changes made in screens opened from here show up on return.
 * Static helpers let other classes reach this fragment's context and its private applyOrderDetail.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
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
import com.dream.ipm.ShareDialogCancelListener;
import com.dream.ipm.OrderDetailCallback;
import com.dream.ipm.OrderActionClickListener;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.usercenter.imagefileupload.ImageFileUploadActivity;
import com.dream.ipm.usercenter.imagefileupload.ImageScanFragment;
import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;
import com.dream.ipm.usercenter.model.OrderDetail3FujianData;
import com.dream.ipm.usercenter.modelagent.The3rdChildOrderDetailData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles its own clicks through onClick. The one exception is the main action button, whose
 * listener is replaced once data arrives.
 */
public class ChildOrder3rdDetailAgentFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.layout_exchange_status)
    ViewGroup layoutExchangeStatus;
    @Bind(R.id.text_exchange_staus)
    TextView textExchangeStaus;
    @Bind(R.id.order_no)
    TextView textOrderSn;
    @Bind(R.id.buyer_name)
    TextView buyer_name;
    @Bind(R.id.img_tradmark_icon)
    ImageView img_tradmark_icon;
    @Bind(R.id.text_business_name)
    TextView text_business_name;
    @Bind(R.id.text_action_status)
    TextView text_action_status;
    @Bind(R.id.txt_service_fee)
    TextView txt_service_fee;
    @Bind(R.id.text_official_fee_top)
    TextView text_official_fee_top;
    @Bind(R.id.text_official_fee_bottom)
    TextView text_official_fee_bottom;
    @Bind(R.id.layput_action)
    ViewGroup layput_action;
    @Bind(R.id.btn_action_type)
    Button btn_action_type;
    @Bind(R.id.btn_action_delete_order)
    Button btn_action_delete_order;

    @Bind(R.id.text_whole_amount_cash_tips)
    TextView textExchangeWholeFeePriceTips;
    @Bind(R.id.text_whole_amount_cash)
    TextView textExchangeWholeFeePrice;

    @Bind(R.id.text_xiadan_time)
    TextView text_xiadan_time;


    /**
     * Bound to layout_jioaguan despite its name; clicks on it go to openJiaoguanAttachment.
     */
    @Bind(R.id.layout_jioaguan)
    RelativeLayout layoutChugao;
    @Bind(R.id.text_has_chugao)
    TextView text_has_jiaoguan;

    @Bind(R.id.layout_huizhi)
    RelativeLayout layoutHuizhi;
    @Bind(R.id.text_has_huizhi)
    TextView text_has_huizhi;


    @Bind(R.id.layout_buyer_info)
    RelativeLayout layoutBuyerInfo;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.layout_buyer_info_show)
    LinearLayout layoutBuyerInfoShow;

    @Bind(R.id.layout_buyer_leave_message)
    RelativeLayout layoutBuyerLeaveMessage;
    @Bind(R.id.text_buyer_leave_message_content)
    TextView textLeaveMessageContent;


    /**
     * Whether this down arrow is visible doubles as the collapsed flag for the buyer-info panel;
     * onClick reads it to decide which way to toggle.
     */
    @Bind(R.id.img_buyer_info_down)
    ImageView imgBuyerInfoDown;
    @Bind(R.id.img_buyer_info_up)
    ImageView imgBuyerInfoUp;

    @Bind(R.id.layout_buyer_leave_message_show)
    RelativeLayout layoutLeaveMessageShow;

    @Bind(R.id.img_buyer_leave_msg_down)
    ImageView imgBuyerLeaveMsgDown;
    @Bind(R.id.img_buyer_leave_msg_up)
    ImageView imgBuyerLeaveMsgUp;

    @Bind(R.id.iv_red_envelope)
    ImageView ivRedEnvelope;

    /**
     * Starts at 0 and is set from getUser2state in applyOrderDetail. The attachment handlers test
     * it against 20 to 23.
     */
    private int orderState = 0;
    /**
     * Only the first element is ever read, and only its attachment picture; null or empty means no
     * receipt picture.
     */
    private List<OrderDetail3FujianData> agentReceipts;
    /**
     * Read the same way as agentReceipts, for the jiaoguan attachment.
     */
    private List<OrderDetail3FujianData> agentOffices;
    private String childOrderNo;
    /**
     * Stays 0 until data arrives; a value of 0 or less makes both upload paths show an error toast
     * and stop.
     */
    private int thirdChildId;
    private String childOrderId;
    private String orderUserId;
    /**
     * Makes onResume skip the first resume, which would otherwise duplicate the request made by
     * initData.
     */
    private boolean isFirstResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null, and loadOrderDetail then only shows a toast.
        Bundle data = getArguments();
        if (data != null) {
            childOrderId = data.getString("MyOrderActivity_ORDER_CHILD_ID");
            orderUserId = data.getString("MyOrderActivity_ORDER_USER_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before the view is returned, because initView dereferences the bound
        // fields.
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ChildOrder3rdDetailAgentPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("订单详情");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
        // On a return, for example after closing an upload screen, the detail is fetched again so
        // status and upload labels are current.
        if (!isFirstResume) {
            loadOrderDetail(childOrderId);
        }
        isFirstResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound fields, so any detail response that arrives after this would find null
        // views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChildOrder3rdDetailAgentPage");
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id the binder requires, or binding fails.
        return R.layout.agent_mycenter_service_order_detail;
    }

    /**
     * Dereferences bound views, so it needs ButterKnife.bind to have run first. The listener on
     * btn_action_type set here only lasts until applyOrderDetail replaces it, and onClick has no
     * case for that id.
     */
    @Override
    public void initView() {
        btn_action_type.setOnClickListener(this);
        layoutChugao.setOnClickListener(this);
        layoutHuizhi.setOnClickListener(this);
        layoutBuyerInfo.setOnClickListener(this);
        layoutBuyerLeaveMessage.setOnClickListener(this);
        ivRedEnvelope.setOnClickListener(this);
        // Passing true expands both panels, so buyer info and the leave message start open.
        toggleBuyerInfo(true);
        toggleLeaveMessage(true);
    }

    @Override
    public void initData() {
        // Only the first load; later reloads come from onResume.
        loadOrderDetail(childOrderId);
    }

    /**
     * 根据Id 去获取 Detail 信息
     *
     * @param id
     */
    private void loadOrderDetail(String id) {
        // Checks the field rather than the parameter; both callers pass childOrderId, so the two
        // agree.
        if (Util.isNullOrEmpty(childOrderId)) {
            showToast("订单id为空！");
            return;
        }
        final String api = "https://api.example/thirdorder/queryThirdOrderChildDetailInfo";
        Class<?> clazz = The3rdChildOrderDetailData.class;
        String version = "1.0";
        HashMap<String, Object> params = new HashMap<>();
        params.put("childOrderId", id);
        // orderUserId comes from the MyOrderActivity_ORDER_USER_ID argument and is sent as "userIde".
        params.put("userIde", orderUserId);
        // The response is parsed into The3rdChildOrderDetailData, and the callback is given this
        // fragment so the result can be applied to it.
        new MMObjectAdapter((Activity) mContext).refreshDeep(version, api, params, clazz, new OrderDetailCallback(this));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            // 红包分享
            case R.id.iv_red_envelope:
                showShareDialog();
                break;
            case R.id.layout_huizhi:
                openHuizhiAttachment();
                break;
            case R.id.layout_jioaguan:
                openJiaoguanAttachment();
                break;
            case R.id.layout_buyer_info:
                // A visible down arrow means the panel is collapsed, so true expands it and false
                // collapses it; each click flips the state.
                toggleBuyerInfo(imgBuyerInfoDown.getVisibility() == View.VISIBLE);
                break;
            case R.id.layout_buyer_leave_message:
                // Has no break of its own; it falls into default, which breaks, so nothing else
                // runs.
                toggleLeaveMessage(imgBuyerLeaveMsgDown.getVisibility() == View.VISIBLE);
            default:
                break;
        }
    }

    /**
     * 红包分享
     */
    private void showShareDialog() {
        // Each of the four options, including the three share targets, gets a
        // ShareDialogCancelListener tied to this fragment and the dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wechat_share, null);
        TextView tv_share_session = (TextView) view.findViewById(R.id.tv_share_session);
        TextView tv_share_timeline = (TextView) view.findViewById(R.id.tv_share_timeline);
        TextView tv_share_qq = (TextView) view.findViewById(R.id.tv_share_qq);
        TextView tv_share_cancel = (TextView) view.findViewById(R.id.tv_share_cancel);
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(view);
        tv_share_cancel.setOnClickListener(new ShareDialogCancelListener(ChildOrder3rdDetailAgentFragment.this, dialog));
        tv_share_session.setOnClickListener(new ShareDialogCancelListener(ChildOrder3rdDetailAgentFragment.this, dialog));
        tv_share_timeline.setOnClickListener(new ShareDialogCancelListener(ChildOrder3rdDetailAgentFragment.this, dialog));
        tv_share_qq.setOnClickListener(new ShareDialogCancelListener(ChildOrder3rdDetailAgentFragment.this, dialog));
        dialog.show();
    }

    /**
     * In states 20 and 21 opens the upload screen of type "diplomats", passing the existing
     * picture if there is one. In any other state it only previews an existing picture and
     * otherwise does nothing. Because layoutChugao is disabled below state 20 once data is
     * applied, the else branch is reached for states above 21, or before the first response
     * arrives. Example: state 21 with thirdChildId 0 only shows the id error toast.
     */
    private void openJiaoguanAttachment() {
        Bundle data = new Bundle();
        if (orderState == 20 || orderState == 21) {
            if (thirdChildId <= 0) {
                // 订单id 错误
                showToast("订单id错误");
                return;
            }
            if (Util.isNullOrEmpty(childOrderNo)) {
                // 订单编号错误
                showToast("订单编号错误");
                return;
            }
            // The show key is optional; without it the upload screen opens with no prefilled
            // picture.
            if (agentOffices != null &&
                    agentOffices.size() > 0 && Util.isNullOrEmpty((agentOffices.get(0).getAttachmentPic())) == false) {
                data.putString("JiaoguanHuizhiShowFragment_show", agentOffices.get(0).getAttachmentPic());
            }
            // 跳转到上传交管界面
            data.putString("JiaoguanHuizhiShowFragment_type", "diplomats");
            data.putString("JiaoguanHuizhiShowFragment_NO", childOrderNo);
            data.putInt("JiaoguanHuizhiShowFragment_ID", thirdChildId);
            ImageFileUploadActivity.startFragmentActivity(mContext, JiaoguanHuizhiShowFragment.class, data);
        } else {
            if (agentOffices != null &&
                    agentOffices.size() > 0 && Util.isNullOrEmpty((agentOffices.get(0).getAttachmentPic())) == false) {
                // 跳转到图片预览
                data.putString("ImageScanFragment_URL", agentOffices.get(0).getAttachmentPic());
                CommonActivityEx.startFragmentActivity(mContext, ImageScanFragment.class, data);
            }
        }
    }


    /**
     * 打开回执附件
     */
    private void openHuizhiAttachment() {
        // Same flow as openJiaoguanAttachment, but for the receipt list: states 22 and 23 open the
        // upload screen with type "receipt", and other states only preview. layoutHuizhi is
        // disabled below 22, so the preview branch mainly serves states above 23.
        Bundle data = new Bundle();
        if (orderState == 22 || orderState == 23) {
            if (thirdChildId <= 0) {
                // 订单id 错误
                showToast("订单id错误");
                return;
            }
            if (Util.isNullOrEmpty(childOrderNo)) {
                // 订单编号错误
                showToast("订单编号错误");
                return;
            }

            if (agentReceipts != null && agentReceipts.size() > 0 &&
                    Util.isNullOrEmpty(agentReceipts.get(0).getAttachmentPic()) == false) {
                data.putString("JiaoguanHuizhiShowFragment_show", agentReceipts.get(0).getAttachmentPic());
            }
            // 跳转到上传回执界面
            data.putString("JiaoguanHuizhiShowFragment_type", "receipt");
            data.putString("JiaoguanHuizhiShowFragment_NO", childOrderNo);
            data.putInt("JiaoguanHuizhiShowFragment_ID", thirdChildId);
            ImageFileUploadActivity.startFragmentActivity(mContext, JiaoguanHuizhiShowFragment.class, data);
        } else {
            if (agentReceipts != null &&
                    agentReceipts.size() > 0 && Util.isNullOrEmpty((agentReceipts.get(0).getAttachmentPic())) == false) {
                // 跳转到图片预览
                data.putString("ImageScanFragment_URL", agentReceipts.get(0).getAttachmentPic());
                CommonActivityEx.startFragmentActivity(mContext, ImageScanFragment.class, data);
            }
        }
    }

    /**
     * true shows the up arrow and the content and hides the down arrow; false does the reverse.
     * Exactly one arrow is visible afterwards, which is what onClick relies on.
     */
    private void toggleBuyerInfo(boolean isDown) {
        if (isDown) {
            imgBuyerInfoDown.setVisibility(View.GONE);
            imgBuyerInfoUp.setVisibility(View.VISIBLE);
            layoutBuyerInfoShow.setVisibility(View.VISIBLE);
        } else {
            imgBuyerInfoUp.setVisibility(View.GONE);
            layoutBuyerInfoShow.setVisibility(View.GONE);
            imgBuyerInfoDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same three-view swap as toggleBuyerInfo, applied to the leave-message panel.
     */
    private void toggleLeaveMessage(boolean isDown) {
        if (isDown) {
            imgBuyerLeaveMsgDown.setVisibility(View.GONE);
            imgBuyerLeaveMsgUp.setVisibility(View.VISIBLE);
            layoutLeaveMessageShow.setVisibility(View.VISIBLE);
        } else {
            imgBuyerLeaveMsgUp.setVisibility(View.GONE);
            layoutLeaveMessageShow.setVisibility(View.GONE);
            imgBuyerLeaveMsgDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives other classes the fragment's mContext. It has the same body as getFragmentContext.
     */
    public static Context getHostContext(ChildOrder3rdDetailAgentFragment mHostFragment) {
        return mHostFragment.mContext;
    }

    public static Context getFragmentContext(ChildOrder3rdDetailAgentFragment mHostFragment) {
        return mHostFragment.mContext;
    }

    /**
     * Static entry point so a holder of the fragment reference can apply a response to the private
     * method below.
     */
    public static void applyOrderDetail(ChildOrder3rdDetailAgentFragment mHostFragment,
                                        final The3rdChildOrderDetailData orderDetailData) {
        mHostFragment.applyOrderDetail(orderDetailData);
    }

    private void applyOrderDetail(The3rdChildOrderDetailData orderDetailData) {
        // Only the first entry the iterator yields is used: its key is the status text and its
        // value the action label. If the map is empty, the status and action views keep whatever
        // they showed before.
        Map<String, String> actionStatus = OrderStatusHandler.get3rdChildOrderStatus(orderDetailData.getUser2state());
        Iterator<Map.Entry<String, String>> it = actionStatus.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, String> action = it.next();
            String actionStatusName = action.getKey();
            String actionStatusContent = action.getValue();

            text_action_status.setText(actionStatusName);
            text_action_status.setVisibility(Util.isNullOrEmpty(actionStatusName) ? View.GONE : View.VISIBLE);

            // 显示原相同状态的框
            showExchangeStatus(actionStatusName);

            // A label containing ';' hides the whole action row. Otherwise the delete button is
            // hidden and the single action button shows the label, or the row is hidden when the
            // label is empty.
            if (actionStatusContent.indexOf(';') != -1) {
                // 表示有二个选项
                layput_action.setVisibility(View.GONE);
            } else {
                btn_action_delete_order.setVisibility(View.GONE);
                btn_action_type.setText(actionStatusContent);
                btn_action_type.setVisibility(Util.isNullOrEmpty(actionStatusContent) ? View.GONE : View.VISIBLE);
                layput_action.setVisibility(Util.isNullOrEmpty(actionStatusContent) ? View.GONE : View.VISIBLE);
                // Replaces the listener set in initView, so action clicks go to
                // OrderActionClickListener with this response rather than to onClick.
                btn_action_type.setOnClickListener(new OrderActionClickListener(this, orderDetailData));

                // 订单状态为21时，操作按钮不可点击
                btn_action_type.setEnabled(orderDetailData.getUser2state() != 21);
            }
        }
        textOrderSn.setText(Util.isNullOrEmpty(orderDetailData.getChildOrderNo()) ? "" : orderDetailData.getChildOrderNo());
        buyer_name.setText(Util.isNullOrEmpty(orderDetailData.getUserName()) ? "" : orderDetailData.getUserName());

        //商标LOGO图标<img-业务类型id-业务类型图标>
        DBBusiness tradeMark = BusinessDB.getBusiness(orderDetailData.getBusinesstypeId());
        if (orderDetailData != null && tradeMark.getLogo() != null)
            ApiHelper.loadImage(img_tradmark_icon, tradeMark.getLogo(), R.drawable.image_tradmark, 0, true);
        text_business_name.setText(Util.isNullOrEmpty(orderDetailData.getChildOrderName()) ? "" : orderDetailData.getChildOrderName());

        txt_service_fee.setText("￥" + orderDetailData.getServicecharge());        //服务费

        text_official_fee_top.setText("￥" + orderDetailData.getOfficialcharge());  //官费
        // The parentheses make the two fees add up before string concatenation; without them 300
        // and 200 would print as "300200".
        text_official_fee_bottom.setText("￥" + (orderDetailData.getServicecharge() + orderDetailData.getOfficialcharge()));

        // Four cases build the total label: platform fee and invoice, platform fee only, invoice
        // only, or neither. A charge is listed only when it is above 0.
        if (orderDetailData.getMeancharge() > 0) {
            if (orderDetailData.getInvoicecharge() > 0) {
                textExchangeWholeFeePriceTips.setText("总计(含发票￥" + orderDetailData.getInvoicecharge() + ",含平台费￥" + orderDetailData.getMeancharge() + "):");
            } else {
                textExchangeWholeFeePriceTips.setText("总计(含平台费￥" + orderDetailData.getMeancharge() + "):");
            }
        } else {
            if (orderDetailData.getInvoicecharge() > 0) {
                textExchangeWholeFeePriceTips.setText("总计(含发票￥" + orderDetailData.getInvoicecharge() + "):");
            } else {
                textExchangeWholeFeePriceTips.setText("总计:");
            }
        }
        // Shows the response's price as given; it is not recomputed from the fees above.
        textExchangeWholeFeePrice.setText("￥" + orderDetailData.getPrice());       // 总计
        text_xiadan_time.setText("" + orderDetailData.getCreated());

        // Stored only after the views are filled; the attachment click handlers read these values,
        // so they stay 0 or null until the first response.
        orderState = orderDetailData.getUser2state();
        // 获取订单id
        thirdChildId = orderDetailData.getThirdchildId();
        childOrderNo = orderDetailData.getChildOrderNo();
        agentOffices = orderDetailData.getAgentOffices();
        agentReceipts = orderDetailData.getAgentTreceipts();
        // A picture alone is not enough: with state 20 and an uploaded picture, the label still
        // shows the not-uploaded text until the state reaches 21.
        boolean showJiaoguan = agentOffices != null && agentOffices.size() > 0 &&
                Util.isNullOrEmpty(agentOffices.get(0).getAttachmentPic()) == false && orderState >= 21;
        setUploadJiaoguanSuccess(showJiaoguan);

        boolean showHuizhi = agentReceipts != null && agentReceipts.size() > 0 &&
                Util.isNullOrEmpty(agentReceipts.get(0).getAttachmentPic()) == false && orderState >= 23;
        setUploadZizhiSuccess(showHuizhi);
        // A disabled layout ignores clicks, so the jiaoguan row is clickable from state 20 and the
        // receipt row from 22.
        layoutChugao.setEnabled(orderState >= 20);
        layoutHuizhi.setEnabled(orderState >= 22);

        textName.setText(Util.isNullOrEmpty(orderDetailData.getContactName()) ? "" : orderDetailData.getContactName());
        textPhone.setText(Util.isNullOrEmpty(orderDetailData.getContactTel()) ? "" : orderDetailData.getContactTel());
        textLeaveMessageContent.setText(Util.isNullOrEmpty(orderDetailData.getMessage()) ? "" : orderDetailData.getMessage());
    }

    /**
     * An empty or null status hides the whole status box instead of showing an empty one.
     */
    private void showExchangeStatus(String content) {
        if (!Util.isNullOrEmpty(content)) {
            textExchangeStaus.setText(content);
            layoutExchangeStatus.setVisibility(View.VISIBLE);
        } else {
            layoutExchangeStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Public, so callers outside this fragment can set the label too; it reads strings through
     * mContext, which must be set.
     */
    public void setUploadJiaoguanSuccess(boolean isUpload) {
        text_has_jiaoguan.setText(isUpload ? mContext.getResources().getString(R.string.common_text_uploaded) :
                mContext.getResources().getString(R.string.common_text_no_upload));
    }

    /**
     * Sets the receipt label text_has_huizhi, not a field matching the method's name.
     */
    public void setUploadZizhiSuccess(boolean isUpload) {
        text_has_huizhi.setText(isUpload ? mContext.getResources().getString(R.string.common_text_uploaded) :
                mContext.getResources().getString(R.string.common_text_no_upload));
    }
}
