/*
 * Shows the detail page of one order fetched from the server and lets the user edit parts of it.
 * The order number comes from the host activity's intent in onCreate, and each onResume calls
 * loadOrderDetail. Its success callback stores the model, fills every section and sets the
 * clickEnabled and actionEnabled flags from the order's edit state. onClick checks clickEnabled,
 * and actionEnabled in most editing branches, before opening file screens, the applicant chooser,
 * the host's other fragments or the goods editor. editApplicant, editNice and the delete
 * confirmation send update requests and reload the detail on success.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.uiframework.ListViewForScrollView;
import com.dream.ipm.usercenter.OrderFileActivity;
import com.dream.ipm.usercenter.adapter.ZNengChildOrderListAdapter;
import com.dream.ipm.usercenter.model.ApplicantListModel;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.WeiTuoFile;
import com.dream.ipm.usercenter.model.ZNengChildOrderItem;
import com.dream.ipm.usercenter.model.ZNengOrderDetailModel;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能递交详情页
 */

public class OrderDetailZNengFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Order number from the host activity's intent extras; it drives every reload and is handed to
     * the child adapter in initData. It is null when the extras lack it, in which case
     * loadOrderDetail only shows a toast.
     */
    private String orderNo;
    private String clickWay = "";
    /**
     * Master gate for onClick: it starts false, so taps do nothing until a successful load sets it
     * for edit state "cgs", "editor" or "notConIds". Other edit states leave its previous value in
     * place.
     */
    private boolean clickEnabled = false;
    /**
     * Second gate for the editing branches of onClick; true only after a load with edit state
     * "cgs" or "editor". The file-picture taps ignore it.
     */
    private boolean actionEnabled = false;
    /**
     * Null until the first successful load; openOrderFile refuses to open anything while it is
     * null.
     */
    private WeiTuoFile entrustFile;
    /**
     * Copy of the order's return type, stored before showInvoiceInfo runs because that method
     * chooses the addressee rows from it.
     */
    private int addresseeType;
    /**
     * Created in initData and refilled with the order's child items on every successful load.
     */
    private ZNengChildOrderListAdapter childAdapter;
    private LayoutInflater layoutInflater;
    @Bind(R.id.layout_exchangeStatus)
    ViewGroup layoutExchangeStatus;
    @Bind(R.id.textExchangeStaus)
    TextView textExchangeStaus;
    @Bind(R.id.textBrandName)
    public TextView textBrandName;
    /**
     * This literal id is the same number the ViewBinder looks up for imgBrandStyle, so the two
     * must change together.
     */
    @Bind(2131231381)
    public ImageView imgBrandStyle;
    @Bind(R.id.listView)
    ListViewForScrollView list_view;
    @Bind(R.id.textExchangePlatformFeePrice)
    public TextView textExchangePlatformFeePrice;
    @Bind(R.id.textExchangeWholeFeePriceTips)
    public TextView textExchangeWholeFeePriceTips;
    @Bind(R.id.textExchangeWholeFeePrice)
    public TextView textExchangeWholeFeePrice;
    @Bind(R.id.img_file_pic1)
    public ImageView imgFilePic1;
    @Bind(R.id.img_file_pic2)
    public ImageView imgFilePic2;
    @Bind(R.id.img_file_pic3)
    public ImageView imgFilePic3;
    @Bind(R.id.img_file_pic4)
    public ImageView imgFilePic4;
    @Bind(R.id.textFileName1)
    public TextView textFileName1;
    @Bind(R.id.textFileName2)
    public TextView textFileName2;
    @Bind(R.id.textFileName3)
    public TextView textFileName3;
    @Bind(R.id.textFileName4)
    public TextView textFileName4;
    @Bind(R.id.layout_last_attachment)
    LinearLayout layoutLastAttachment;
    @Bind(R.id.textApplicantType)
    public TextView textApplicantType;
    @Bind(R.id.textComNameTips)
    public TextView textComNameTips;
    @Bind(R.id.textComName)
    public TextView textComName;
    @Bind({R.id.textComPhone})
    public TextView textComPhone;
    @Bind(R.id.textContactPerson)
    public TextView textContactPerson;
    @Bind({R.id.textContactPhone})
    public TextView textContactPhone;
    @Bind({R.id.textContactEmail})
    public TextView textContactEmail;
    @Bind({R.id.textComAddress})
    public TextView textComAddress;
    /*售后页面Action*/
    @Bind(R.id.btn_action_type)
    Button btn_action_type;
    @Bind(R.id.btn_action_delete_order)
    Button btn_action_delete_order;
    /*发票和递交地址页面*/
    @Bind(R.id.textInvoiceTaitou)
    TextView textInvoiceTaitou;
    @Bind(R.id.textInvoiceNashuirenShibiehao)
    TextView textInvoiceNashuirenShibiehao;
    @Bind(R.id.textInvoiceBeianAddress)
    TextView textInvoiceBeianAddress;
    @Bind(R.id.textInvoiceBeianPhone)
    TextView textInvoiceBeianPhone;
    @Bind(R.id.textInvoiceBankOpenName)
    TextView textInvoiceBankOpenName;
    @Bind(R.id.textInvoiceBankAccount)
    TextView textInvoiceBankAccount;
    @Bind(R.id.textShippingAddress)
    TextView textShippingAddress;
    @Bind(R.id.textAddresserName)
    TextView textAddresseeName;
    @Bind(R.id.textAddresserPhone)
    TextView textAddresseePhone;
    @Bind(R.id.layout_invoice_address)
    LinearLayout layoutInvoiceAddress;
    @Bind(R.id.layout_invoice_taitou)
    LinearLayout layoutInvoiceTaitou;
    @Bind(R.id.layout_invoice_ashuiren_shibiehao)
    LinearLayout layoutInvoiceAshuirenShibiehao;
    @Bind(R.id.layout_invoice_beian_address)
    LinearLayout layoutInvoiceBeianAddress;
    @Bind(R.id.layout_invoice_beian_phone)
    LinearLayout layoutInvoiceBeianPhone;
    @Bind(R.id.layout_invoice_bank_open_name)
    LinearLayout layoutInvoiceBankOpenName;
    @Bind(R.id.layout_invoice_bank_account)
    LinearLayout layoutInvoiceBankAccount;
    @Bind(R.id.layout_shipping_address)
    LinearLayout layoutShippingAddress;
    @Bind(R.id.layout_addresser_name)
    LinearLayout layoutAddresseeName;
    @Bind(R.id.layout_addresser_phone)
    LinearLayout layoutAddresseePhone;
    @Bind(R.id.layout_buyer_leave_message_content)
    public ViewGroup layoutBuyerLeaveMessageContent;
    @Bind(R.id.textBuyerLeaveMessageContent)
    public TextView textBuyerLeaveMessageContent;
    @Bind(R.id.textOrderNo)
    public TextView textOrderNo;
    @Bind(R.id.textOrderExchangeNo)
    public TextView textOrderExchangeNo;
    @Bind(R.id.textOrderCommitTime)
    public TextView textOrderCommitTime;
    @Bind(R.id.textOrderPayTime)
    public TextView textOrderPayTime;
    @Bind(R.id.view_zn_detail_name)
    LinearLayout viewZnDetailName;
    @Bind(R.id.view_zn_detail_image)
    LinearLayout viewZnDetailImage;
    @Bind(R.id.view_zn_detail_action)
    RelativeLayout viewZnDetailAction;
    @Bind(R.id.view_zn_detail_edit_nice)
    LinearLayout viewZnDetailEditNice;
    @Bind(R.id.view_zn_detail_edit_applicant)
    LinearLayout viewZnDetailEditApplicant;
    @Bind(R.id.iv_zn_detail_edit_name_bt)
    public ImageView ivZnDetailEditNameBt;
    @Bind(R.id.iv_zn_detail_edit_image_bt)
    public ImageView ivZnDetailEditImageBt;
    @Bind(R.id.view_zn_detail_edit_nice_bt)
    public LinearLayout viewZnDetailEditNiceBt;
    @Bind(R.id.view_zn_detail_edit_applicant_bt)
    public LinearLayout viewZnDetailEditApplicantBt;
    @Bind(R.id.textComAddressTitle)
    public TextView textComAddressTitle;
    @Bind(R.id.view_zn_detail_root)
    public ScrollView viewZnDetailRoot;
    @Bind(R.id.text_exchangePlatformFee)
    TextView textExchangePlatformFee;
    @Bind(R.id.view_applicant_company_phone)
    public LinearLayout viewApplicantCompanyPhone;
    @Bind(R.id.textAddresserPhoneTips)
    TextView textAddresseePhoneTips;
    @Bind(R.id.textIdCardContent)
    public TextView textIdCardContent;
    @Bind(R.id.view_idCard)
    public LinearLayout viewIdCard;
    @Bind(R.id.tv_znOrderDetailFileHead)
    public TextView tvZnOrderDetailFileHead;
    /**
     * Last successfully loaded detail; null before the first success. editApplicant and editNice
     * read its order number without a null check, so they need a load to have succeeded first.
     */
    private ZNengOrderDetailModel orderDetailModel;

    /**
     * Sends the chosen applicant's details to updateOrderIntelligentApplicant for the loaded
     * order. On success it reloads the detail so the page shows the server's new values; on
     * failure it shows the server's error message. Both companyAddress and street are filled from
     * the applicant's faddress.
     */
    public void editApplicant(ApplicantListModel.Applicant model) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderDetailModel.getOrderNo());
        params.put("userId", LoginInfo.inst().getUid());
        params.put("ownerType", String.valueOf(model.getFtype()));
        params.put("contactName", model.getFusername());
        params.put("contactTel", model.getFownerphone());
        params.put("contactMail", model.getUserMail());
        params.put("name", model.getFname());
        params.put("companyAddress", model.getFaddress());
        params.put("telephone", model.getFphone());
        params.put("idcard", model.getIdcard());
        params.put("prov", model.getProv());
        params.put("city", model.getCity());
        params.put("area", model.getArea());
        params.put("code", model.getCode());
        params.put("street", model.getFaddress());

        new MMActionAdapter(getActivity()).action("updateOrderIntelligentApplicant", params, new ActionListener() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onFinish(BaseResultModel model) {
                if (model.isSuccess()) {
                    // The reload uses the orderNo field taken from the intent, not the number read
                    // from the model.
                    loadOrderDetail(orderNo);
                } else {
                    showToast(model.getErrorMessage());
                }
            }
        });
    }

    /**
     * Posts the JSON stored under the self-apply projects key as brandPsds to
     * updateIntelligentCgs. The goods-edit branch of onClick writes that key from the current
     * order's classes before opening ApplyGoodsEditActivity, so this sends whatever is stored
     * there at call time. Success reloads the page; failure shows the server message.
     */
    public void editNice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderDetailModel.getOrderNo());
        params.put("userId", LoginInfo.inst().getUid());
        params.put("brandPsds", SharedStorage.inst().getSelfApplyProjects());
        Log.e("Nice", SharedStorage.inst().getSelfApplyProjects());
        new MMActionAdapter(getActivity()).action("updateIntelligentCgs", params, new ActionListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onFinish(BaseResultModel model) {
                if (model.isSuccess()) {
                    loadOrderDetail(orderNo);
                } else {
                    showToast(model.getErrorMessage());
                }
            }
        });
    }

    /**
     * 显示商标当前状态
     */
    private void showExchangeStatus(String state) {
        // A null or empty state hides the whole status row instead of showing an empty label.
        if (!Util.isNullOrEmpty(state)) {
            textExchangeStaus.setText(state);
            layoutExchangeStatus.setVisibility(View.VISIBLE);
        } else {
            layoutExchangeStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 设置电子档文件的可见性
     */
    private void setAttachmentVisible(boolean isVisible) {
        int flag = isVisible ? View.VISIBLE : View.GONE;
        layoutLastAttachment.setVisibility(flag);
    }

    /*订单详情*/
    private void loadOrderDetail(String orderNo) {
        // Without an order number no request is made; the toast is the only effect.
        if (Util.isNullOrEmpty(orderNo)) {
            showToast("\u8ba2\u5355id\u4e3a\u7a7a\uff01");
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("orderNo", orderNo);
        params.put("userId", LoginInfo.inst().getUid());
        // Version "1.0" request whose response is parsed into ZNengOrderDetailModel and passed to
        // onFinish.
        new MMObjectAdapter((Activity) mContext).refresh(
                "1.0", "queryOrderIntelligentInfo", params, ZNengOrderDetailModel.class, new DataListener<ZNengOrderDetailModel>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onFinish(ZNengOrderDetailModel model) {
                        // The fragment may have been detached while the request was in flight;
                        // with no context the result is dropped.
                        if (mContext == null)
                            return;
                        if (model.isSuccess()) {
                            // Everything below rewrites views from this model, so a reload after
                            // an edit or a deletion refreshes all sections in one pass.
                            orderDetailModel = model;
                            // The order's files, which the file pictures open in OrderFileActivity.
                            entrustFile = new WeiTuoFile();
                            entrustFile.setOrderNo(model.getOrderNo());
                            entrustFile.setOwnerType(model.getOwnerType());
                            entrustFile.setProxyFile(model.getProxyPic());
                            entrustFile.setPriorityFile(model.getPriorityPic());
                            entrustFile.setLicenseFile(model.getLicensePic());
                            entrustFile.setIdCardFile(model.getIdcardPic());
                            // This only queues the height calculation on the root's message queue.
                            // When this callback runs on the UI thread, the queued work runs after
                            // it returns, so it sees the visibilities set further down.
                            postRootLayout();
                            //送达方式
                            addresseeType = model.getReturnType();
                            //顶部状态数据
                            bindActionButtons(model);

                            //品牌部分数据处理
                            textBrandName.setText(model.getBrandName());
                            textApplicantType.setText("代表我的申请身份为：" + model.getOwnerType());
                            String companyName = null;
                            // Only the integer part of the total register fee is formatted:
                            // intValue drops any fraction, so 300.5 becomes 300 before
                            // Util.formatePrice.
                            textExchangePlatformFeePrice.setText("￥" + Util.formatePrice(model.getTotalRegisterFee().intValue()));
                            // Three applicant types are handled; any other value leaves the name,
                            // phone, address and ID card rows as they were. The company phone row
                            // is hidden only in the second branch, and nothing in this fragment
                            // sets it visible again.
                            if (model.getOwnerType() == ApplicantListModel.Applicant.TYPE_COMPANY_STR) {
                                companyName = "申请人名称：";
                                textComNameTips.setText(companyName);
                                textComName.setText(model.getContactName());
                                textComPhone.setText(model.getContactTel());
                                textComAddress.setText(model.getContactAddress());
                                // 企业申请人身份证隐藏
                                viewIdCard.setVisibility(View.GONE);
                            } else if (model.getOwnerType() == ApplicantListModel.Applicant.TYPE_COMPANY_443_STR) {
                                companyName = "申请人名称：";
                                viewApplicantCompanyPhone.setVisibility(View.GONE);
                                textComNameTips.setText(companyName);
                                textComName.setText(model.getContactName());
                                textComPhone.setText(model.getContactTel());
                                textComAddress.setText(model.getContactAddress());
                                // 港澳台的申请人身份证隐藏
                                viewIdCard.setVisibility(View.GONE);
                            } else if (model.getOwnerType() == ApplicantListModel.Applicant.TYPE_NATURE_STR) {
                                companyName = "申请人姓名：";
                                textComNameTips.setText(companyName);
                                textComName.setText(model.getContactName());
                                textComPhone.setText(model.getContactTel());
                                textComAddress.setText(model.getContactAddress());
                                // 自然人显示申请人身份证
                                viewIdCard.setVisibility(View.VISIBLE);
                                textIdCardContent.setText(model.getApplicantCode());
                            }
                            //联系人信息
                            textContactPerson.setText(model.getBuyerName());
                            textContactPhone.setText(model.getBuyerMobile());
                            textContactEmail.setText(model.getBuyerMail());

                            // Return type 2 shows the shipping rows and hides the attachment
                            // block, 1 and 3 do the reverse, and any other value leaves both as
                            // they were. showInvoiceInfo runs after this and can override the
                            // shipping rows when an invoice is needed.
                            if (model.getReturnType() == 2) {
                                layoutShippingAddress.setVisibility(View.VISIBLE);
                                layoutAddresseeName.setVisibility(View.VISIBLE);
                                layoutAddresseePhone.setVisibility(View.VISIBLE);
                                setAttachmentVisible(false);
                            }
                            if (model.getReturnType() == 1 || model.getReturnType() == 3) {
                                layoutShippingAddress.setVisibility(View.GONE);
                                layoutAddresseeName.setVisibility(View.GONE);
                                layoutAddresseePhone.setVisibility(View.GONE);
                                setAttachmentVisible(true);
                            }
                            // Must run after addresseeType is assigned above, because it picks the
                            // addressee rows from that value.
                            showInvoiceInfo(model);

                            // The adapter takes the child item list from the model, and
                            // notifyDataSetChanged redraws the list inside the scroll view.
                            childAdapter.setData(model.getList());
                            childAdapter.notifyDataSetChanged();
                            textOrderNo.setText(model.getOrderNo());
                            textOrderExchangeNo.setText(model.getOrderCode());
                            textOrderCommitTime.setText(model.getAddTime());
                            textOrderPayTime.setText(model.getPayTime());
                            // These sections are reset to visible before the edit-state branches.
                            // A reload after a "noEditor" result, which hides two of them,
                            // therefore shows them again if the state has changed.
                            viewZnDetailName.setVisibility(View.VISIBLE);
                            viewZnDetailImage.setVisibility(View.VISIBLE);
                            viewZnDetailEditNice.setVisibility(View.VISIBLE);
                            viewZnDetailEditNiceBt.setVisibility(View.GONE);
                            viewZnDetailEditApplicant.setVisibility(View.VISIBLE);
                            // For "cgs", both edit icons get the active drawable, the applicant
                            // edit button is hidden, the nice edit button is shown and both gates
                            // open. "editor" opens both gates but leaves the buttons as reset
                            // above.
                            if ("cgs".equals(model.getEditState())) {
                                ivZnDetailEditNameBt.setImageResource(R.drawable.dingdan_znk_bjs_z);
                                ivZnDetailEditImageBt.setImageResource(R.drawable.dingdan_znk_bjs_z);
                                viewZnDetailEditApplicantBt.setVisibility(View.GONE);
                                viewZnDetailEditNiceBt.setVisibility(View.VISIBLE);
                                actionEnabled = true;
                                clickEnabled = true;
                            } else if ("editor".equals(model.getEditState())) {//可编辑
                                ivZnDetailEditNameBt.setImageResource(R.drawable.dingdan_znk_bjs_z);
                                ivZnDetailEditImageBt.setImageResource(R.drawable.dingdan_znk_bjs_z);
                                actionEnabled = true;
                                clickEnabled = true;
                            } else if ("notConIds".equals(model.getEditState())) {//不可编辑
                                ivZnDetailEditNameBt.setImageResource(R.drawable.dingdan_znk_bjs_h);
                                ivZnDetailEditImageBt.setImageResource(R.drawable.dingdan_znk_bjs_h);
                                viewZnDetailEditNiceBt.setVisibility(View.GONE);
                                viewZnDetailEditApplicantBt.setVisibility(View.GONE);
                                actionEnabled = false;
                                clickEnabled = true;
                            } else if ("noEditor".equals(model.getEditState())) {//不可编辑
                                textExchangeWholeFeePriceTips.setText("最终费用待确认");
                                textExchangeWholeFeePrice.setText("确认价格后, 将发送短信确认");
                                viewZnDetailEditNice.setVisibility(View.GONE);
                                viewZnDetailEditApplicant.setVisibility(View.GONE);
                                viewZnDetailEditNiceBt.setVisibility(View.GONE);
                                actionEnabled = false;
                            } else {//其他编辑状态为空，都为不可编辑
                                ivZnDetailEditNameBt.setImageResource(R.drawable.dingdan_znk_bjs_h);
                                ivZnDetailEditImageBt.setImageResource(R.drawable.dingdan_znk_bjs_h);
                                actionEnabled = false;
                            }
                        } else {
                            // A failed response changes nothing else; views keep the previous
                            // load's values.
                            showToast(model.getErrorMessage());
                        }
                    }
                }
        );
    }

    /*根据控件显示状态手动设定位置*/
    private void postRootLayout() {
        // Sets layoutInvoiceAddress's height from the current layout: the top of
        // textComAddressTitle, minus the action bar's height when it is visible, plus the title's
        // own height when the shipping row is visible. Posting defers this until after the pending
        // layout, when getTop and getMeasuredHeight hold real values instead of 0. For example,
        // top 900, a visible 120 action bar, a visible shipping row and a 40 title give 900 - 120
        // + 40 = 820.
        viewZnDetailRoot.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = textComAddressTitle.getTop();
                if (viewZnDetailAction.getVisibility() == View.VISIBLE)
                    measuredHeight -= viewZnDetailAction.getMeasuredHeight();
                if (layoutShippingAddress.getVisibility() == View.VISIBLE)
                    measuredHeight += textComAddressTitle.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = layoutInvoiceAddress.getLayoutParams();
                // The computed value replaces any height from XML, and setLayoutParams requests a
                // new layout.
                layoutParams.height = measuredHeight;
                layoutInvoiceAddress.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * 根据用户状态来设置上部的文字
     */
    private void bindActionButtons(final ZNengOrderDetailModel model) {
        // The loop returns after its first pass, so only the first entry the status map yields is
        // used. With several entries the winner depends on the map's iteration order, and an empty
        // map changes nothing. The key becomes the status text. The value is split at its first
        // ';' into the delete-button label and the action-button label, and each button is hidden
        // when its label is empty: "A;" shows delete labelled A and hides the other button.
        Map<String, String> map = OrderStatusHandler.getZhiNengOrderStatus(model.getUserstate());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String stateStr = entry.getKey();
            String actionStr = entry.getValue();
            showExchangeStatus(stateStr);
            int index = actionStr.indexOf(';');
            if (index != -1) {
                String first = actionStr.substring(0, index);
                // Taking the substring up to length keeps everything after the first ';',
                // including any further ';' characters.
                String second = actionStr.substring(index + 1, actionStr.length());
                btn_action_delete_order.setText(first);
                btn_action_delete_order.setVisibility(Util.isNullOrEmpty(first) ? View.GONE : View.VISIBLE);
                // The delete tap asks for confirmation first; only the positive button calls
                // onDeleteOrder, using the order number of the model captured when this listener
                // was made.
                btn_action_delete_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除订单
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("您是否要删除该订单")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onDeleteOrder(model.getOrderNo());
                                    }
                                }).create().show();
                    }
                });
                btn_action_type.setText(second);
                btn_action_type.setVisibility(Util.isNullOrEmpty(second) ? View.GONE : View.VISIBLE);
                btn_action_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                // A value with no ';' hides the whole action bar instead of relabelling the
                // buttons.
                viewZnDetailAction.setVisibility(View.GONE);
            }
            return;
        }
    }

    /**
     * 发票和收件信息
     */
    private void showInvoiceInfo(ZNengOrderDetailModel model) {
        // isneedInvoice 0 hides the whole section and skips every row update, so the shipping rows
        // keep whatever the return-type logic in loadOrderDetail set.
        if (model.getIsneedInvoice() == 0) {
            layoutInvoiceAddress.setVisibility(View.GONE);
            return;
        }
        // Each invoice row pairs a text with its row layout: a null or empty value becomes "" and
        // hides only that row, so a missing tax identifier hides just the tax row.
        textInvoiceTaitou.setText(Util.isNullOrEmpty(model.getInvoiceHead()) ? "" : model.getInvoiceHead());
        layoutInvoiceTaitou.setVisibility(Util.isNullOrEmpty(model.getInvoiceHead()) ? View.GONE : View.VISIBLE);
        textInvoiceNashuirenShibiehao.setText(Util.isNullOrEmpty(model.getTaxidentifier()) ? "" : model.getTaxidentifier());
        layoutInvoiceAshuirenShibiehao.setVisibility(Util.isNullOrEmpty(model.getTaxidentifier()) ? View.GONE : View.VISIBLE);
        textInvoiceBeianAddress.setText(Util.isNullOrEmpty(model.getPromptlyAddress()) ? "" : model.getPromptlyAddress());
        layoutInvoiceBeianAddress.setVisibility(Util.isNullOrEmpty(model.getPromptlyAddress()) ? View.GONE : View.VISIBLE);
        textInvoiceBeianPhone.setText(Util.isNullOrEmpty(model.getPromptlyTel()) ? "" : model.getPromptlyTel());
        layoutInvoiceBeianPhone.setVisibility(Util.isNullOrEmpty(model.getPromptlyTel()) ? View.GONE : View.VISIBLE);
        textInvoiceBankOpenName.setText(Util.isNullOrEmpty(model.getAccountBank()) ? "" : model.getAccountBank());
        layoutInvoiceBankOpenName.setVisibility(Util.isNullOrEmpty(model.getAccountBank()) ? View.GONE : View.VISIBLE);
        textInvoiceBankAccount.setText(Util.isNullOrEmpty(model.getAccountNo()) ? "" : model.getAccountNo());
        layoutInvoiceBankAccount.setVisibility(Util.isNullOrEmpty(model.getAccountNo()) ? View.GONE : View.VISIBLE);
        // addresseeType 1 shows the addressee rows from the applicant contact fields, each hidden
        // when empty. Any other type hides all three, overriding the rows loadOrderDetail showed
        // for return type 2.
        if (addresseeType == 1) {
            textAddresseeName.setText(Util.isNullOrEmpty(model.getContactName()) ? "" : model.getContactName());
            textAddresseePhone.setText(Util.isNullOrEmpty(model.getContactTel()) ? "" : model.getContactTel());
            textShippingAddress.setText(Util.isNullOrEmpty(model.getContactAddress()) ? "" : model.getContactAddress());
            layoutAddresseeName.setVisibility(Util.isNullOrEmpty(model.getContactName()) ? View.GONE : View.VISIBLE);
            layoutAddresseePhone.setVisibility(Util.isNullOrEmpty(model.getContactTel()) ? View.GONE : View.VISIBLE);
            layoutShippingAddress.setVisibility(Util.isNullOrEmpty(model.getContactAddress()) ? View.GONE : View.VISIBLE);
        } else {
            layoutAddresseeName.setVisibility(View.GONE);
            layoutAddresseePhone.setVisibility(View.GONE);
            layoutShippingAddress.setVisibility(View.GONE);
        }
        // 任一项有内容时才显示整个区域
        layoutInvoiceAddress.setVisibility(!Util.isNullOrEmpty(model.getInvoiceHead())
                || !Util.isNullOrEmpty(model.getTaxidentifier()) || !Util.isNullOrEmpty(model.getPromptlyAddress())
                || !Util.isNullOrEmpty(model.getPromptlyTel()) || !Util.isNullOrEmpty(model.getAccountBank())
                || !Util.isNullOrEmpty(model.getAccountNo()) || !Util.isNullOrEmpty(model.getContactName())
                || !Util.isNullOrEmpty(model.getContactTel()) || !Util.isNullOrEmpty(model.getContactAddress())
                ? View.VISIBLE : View.GONE);
    }

    /**
     * 删除订单
     */
    public void onDeleteOrder(String orderNo) {
        // Calls deleteOrderByOrderNo through the refresh overload without a version argument.
        // Success shows a toast and reloads the detail for the same number; failure shows a fixed
        // failure toast rather than the server message.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter((Activity) mContext).refresh("deleteOrderByOrderNo", params, BaseResultModel.class, new DataListener<BaseResultModel>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onFinish(BaseResultModel model) {
                if (model.isSuccess()) {
                    showToast("删除成功！");
                    loadOrderDetail(orderNo);
                } else {
                    showToast("删除失败！");
                }
            }
        });
    }

    /**
     * 递交展示的电子档细节
     */
    private void openOrderFile(String type) {
        // Opens OrderFileActivity only when a load has produced entrustFile with an order number
        // and a non-negative owner type; otherwise it shows a toast. type names the file to show:
        // onClick passes proxy, priority, license or idCard for pictures 1 to 4.
        if (entrustFile == null || Util.isNullOrEmpty(entrustFile.getOrderNo()) || entrustFile.getOwnerType() < 0) {
            ToastUtil.showToast(mContext, "\u8ba2\u5355\u7f16\u53f7\u6216\u8005\u59d4\u6258\u6587\u4ef6\u7c7b\u578b\u9519\u8bef");
        } else {
            Bundle bundle = new Bundle();
            // The keys are plain strings shared with the receiving screen, so renaming one here
            // needs the same change where it is read; the whole entrustFile travels as a
            // Serializable.
            bundle.putInt("OWNER_TYPE", entrustFile.getOwnerType());
            bundle.putString("ORDER_FILE_TYPE", type);
            bundle.putString("ORDDER_NO", entrustFile.getOrderNo());
            bundle.putSerializable("ZN_ORDER_JG", entrustFile);
            OrderFileActivity.startFragmentActivity(mContext, bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the order number from the host activity's intent, not from fragment arguments.
        // Without extras, orderNo stays null and clickWay keeps its empty default.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("MyOrderActivity_FOR_DETAIL");
            clickWay = bundle.getString("click_way","");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, then ButterKnife.bind runs the $$ViewBinder on it, which
        // throws if any bound id is missing from that view.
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
        //友盟统计当前页面
        MobclickAgent.onPageStart("OrderDetailZNengPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("\u8ba2\u5355\u8be6\u60c5");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
        // Loads on every resume, so returning from the applicant, goods or file screens refreshes
        // the page; each resume sends a new request.
        loadOrderDetail(orderNo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound view fields through the binder's unbind; code that touches views after
        // this sees null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        //友盟统计当前页面
        MobclickAgent.onPageEnd("OrderDetailZNengPage");
    }

    @Override
    public void initView() {
        // All eight targets share this fragment's onClick, which tells them apart by view id.
        imgFilePic1.setOnClickListener(this);
        imgFilePic2.setOnClickListener(this);
        imgFilePic3.setOnClickListener(this);
        imgFilePic4.setOnClickListener(this);
        viewZnDetailName.setOnClickListener(this);
        viewZnDetailImage.setOnClickListener(this);
        viewZnDetailEditNice.setOnClickListener(this);
        viewZnDetailEditApplicant.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter receives orderNo at creation, so onCreate must have read it first, and
        // list_view must already be bound.
        layoutInflater = LayoutInflater.from(getActivity());
        childAdapter = new ZNengChildOrderListAdapter(mContext, orderNo);
        list_view.setAdapter(childAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_detail_znk;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tap is tracked for every click, before the gates below.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        // No tap does anything until a load has set clickEnabled.
        if (!clickEnabled) return;
        switch (v.getId()) {
            case R.id.view_applicant_edit_domestic_area_choose:
                if (!actionEnabled) return;
                // Opens the common applicant list in choose mode; the choice returns as an
                // activity result for APPLICANT_CHOOSE_REQUEST.
                Bundle bundle = new Bundle();
                bundle.putBoolean("ifCanChoose", true);

                CommonApplicantActivity.startFragmentActivityForResult(getContext(), bundle, CommonApplicantActivity.APPLICANT_CHOOSE_REQUEST);
                break;
            case R.id.view_applicant_edit_foreign_name:
                // Hands the loaded model to the host activity and switches it to its fragment at
                // index 1; the host must be OrderDetailZhiNengActivity or the cast throws.
                if (!actionEnabled) return;
                ((OrderDetailZhiNengActivity) getActivity()).setOrderDetailModel(orderDetailModel);
                ((OrderDetailZhiNengActivity) getActivity()).switchToFragment(1,null);
                break;
            case R.id.img_file_pic1:
                // Pictures 1 to 4 ignore actionEnabled and open their file types whenever
                // clickEnabled is true.
                openOrderFile("proxy");
                break;
            case R.id.img_file_pic2:
                openOrderFile("priority");
                break;
            case R.id.img_file_pic3:
                openOrderFile("license");
                break;
            case R.id.img_file_pic4:
                openOrderFile("idCard");
                break;
            case R.id.view_applicant_edit_foreign_id_type:
                // This branch checks the order number instead of actionEnabled, then switches the
                // host to its fragment at index 2 with the current model.
                if (Util.isNullOrEmpty(orderNo)) {
                    showToast("\u8ba2\u5355\u7f16\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                ((OrderDetailZhiNengActivity) getActivity()).setOrderDetailModel(orderDetailModel);
                ((OrderDetailZhiNengActivity) getActivity()).switchToFragment(2,null);
                break;
            case R.id.view_applicant_edit_foreign_address:
                // Converts the loaded child orders into one OrderProject per child item, each
                // holding one OrderGoods per Nice class. For example, two child items with three
                // and one classes give two projects and four goods.
                if (!actionEnabled) return;

                List<OrderProject> list = new ArrayList<>();

                if (orderDetailModel == null || orderDetailModel.getList() == null)
                    return;
                List<ZNengChildOrderItem> childItems = orderDetailModel.getList();
                for (int i = 0; i < childItems.size(); i++) {
                    OrderProject item = new OrderProject();
                    ZNengChildOrderItem project = childItems.get(i);

                    item.setFirstCgId(project.getFlId());
                    item.setFirstCgName(project.getFlName());
                    item.setFirstCgNo(project.getFlNum());

                    ArrayList<OrderGoods> goodsList = new ArrayList<>();
                    List<ZNengChildOrderItem.NiceClassification> goods = project.getCgs();
                    for (int j = 0; j < goods.size(); j++) {
                        OrderGoods g = new OrderGoods();
                        ZNengChildOrderItem.NiceClassification classification = goods.get(j);
                        g.setCgId(classification.getCgId());
                        g.setCgName(classification.getCgName());
                        g.setCgNo(classification.getCgNo());
                        // The parent id comes from the local database by class id; every goods
                        // entry is marked directory level 2 and tagged with its project's
                        // first-level id.
                        g.setCgParentId(DBHelper.getInstance().getNiceParentId(classification.getCgId()));
                        g.setDirLevel(2);
                        g.setFlCgId(project.getFlId());
                        goodsList.add(g);
                    }
                    item.setItems(goodsList);
                    list.add(item);
                }

                Gson gson = new Gson();
                // The JSON is kept in SharedStorage for the edit screen, and editNice later sends
                // the value under the same key.
                SharedStorage.inst().setSelfApplyProjects(gson.toJson(list));
                Intent intent = new Intent(mContext, ApplyGoodsEditActivity.class);
                intent.putExtra("way", "order");
                intent.putExtra("name", orderDetailModel.getBrandName());
                // Started from the activity, not the fragment, so the result for
                // GOODS_EDIT_REQUEST is delivered to the activity's onActivityResult.
                this.getActivity().startActivityForResult(intent, OrderDetailZhiNengActivity.GOODS_EDIT_REQUEST);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and the code 12306 each trigger their own toast; the two checks are
        // independent, and nothing is reloaded here.
        if (resultCode == Activity.RESULT_OK) {
            showToast("success");
        }
        if (resultCode == 12306) {
            showToast("Success\uff01");
        }

    }

}
