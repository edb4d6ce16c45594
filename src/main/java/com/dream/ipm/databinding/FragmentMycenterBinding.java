/*
 * Gathers the root FrameLayout of fragment_mycenter and 49 views inside it into final fields, so
 * code can read fields instead of searching by ID each time. An inflate overload builds the tree
 * without attaching it, optionally adds it to parent, and then calls bind. bind looks up every ID
 * in a fixed sequence and constructs the binding only when all were found. The root is kept
 * private and reached through getRoot.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Binds R.layout.fragment_mycenter, the user centre tab: one final reference to each view with an
 * ID that MyCenterFragment uses, all required and resolved once when the binding is built.
 */
public final class FragmentMycenterBinding implements ViewBinding {
  /**
   * Private here, unlike the child fields, so the root is reachable only through getRoot; its
   * FrameLayout class is enforced by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a Button or subclass, because the generic lookup result is cast on assignment in bind.
   * A plain TextView at this ID therefore throws ClassCastException, even though Button extends
   * TextView.
   */
  @NonNull
  public final Button btnMsgNum;

  /**
   * ImageButton, not ImageView. An ImageView element at this ID fails the cast, while an
   * ImageButton would also satisfy the ImageView fields below, since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageButton ibMyCenterCustomerService;

  @NonNull
  public final ImageView ivBrandTradeNewMark;

  @NonNull
  public final ImageView ivMyCenterQrCode;

  @NonNull
  public final ImageView ivMyCenterSetting;

  /**
   * This ID is spelled my_center_ while most neighbours use mycenter_. The R.id name is generated
   * from the layout, so both spellings must match it exactly.
   */
  @NonNull
  public final LinearLayout myCenterOfficialDocument;

  @NonNull
  public final ImageView mycenterIconMsg;

  @NonNull
  public final ImageView mycenterImgHead;

  @NonNull
  public final TextView mycenterTextAuthorizeAgent;

  @NonNull
  public final TextView mycenterTextUsername;

  /**
   * Each of the fifteen mycenterView* LinearLayouts is required separately. Hiding one at runtime
   * does not affect bind, but removing it from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout mycenterViewAbout;

  @NonNull
  public final LinearLayout mycenterViewApplicant;

  @NonNull
  public final LinearLayout mycenterViewAuthorizeAgent;

  @NonNull
  public final LinearLayout mycenterViewCacheClean;

  @NonNull
  public final LinearLayout mycenterViewCoupon;

  @NonNull
  public final LinearLayout mycenterViewEngagementLetter;

  @NonNull
  public final LinearLayout mycenterViewFeedback;

  /**
   * Both this panel and mycenterViewNotLogin are bound at once. The binding does nothing to show
   * one and hide the other, so the visibility the layout sets is the starting state.
   */
  @NonNull
  public final LinearLayout mycenterViewHasLogined;

  @NonNull
  public final LinearLayout mycenterViewInvoice;

  @NonNull
  public final LinearLayout mycenterViewKefu;

  @NonNull
  public final LinearLayout mycenterViewNewVersion;

  @NonNull
  public final LinearLayout mycenterViewNotLogin;

  @NonNull
  public final LinearLayout mycenterViewNotificationSetting;

  @NonNull
  public final LinearLayout mycenterViewUserAccount;

  @NonNull
  public final LinearLayout mycenterViewWarn;

  /**
   * Looked up on its own from rootView; bind does not check that this button sits inside
   * rgMyOrder.
   */
  @NonNull
  public final RadioButton rbMyOrderBrand;

  /**
   * A RadioGroup is required; the buttons it contains are decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup rgMyOrder;

  @NonNull
  public final TextView tvAgentNoPass;

  @NonNull
  public final TextView tvMyCenterLogout;

  @NonNull
  public final TextView tvMyCenterNewVersion;

  /**
   * A TextView is required, and a Button or EditText at this ID would also pass the cast, since
   * both extend TextView.
   */
  @NonNull
  public final TextView tvMyCenterOrderActionAll;

  @NonNull
  public final TextView tvMyCenterPersonalizedPushStatus;

  @NonNull
  public final TextView tvMyOrderTools;

  /**
   * The binding sets no text on these four TextViews, so each shows its layout-defined text until
   * code writes to it.
   */
  @NonNull
  public final TextView tvOrderFinishNum;

  @NonNull
  public final TextView tvOrderHandlingNum;

  @NonNull
  public final TextView tvOrderJudgeNum;

  @NonNull
  public final TextView tvOrderPayNum;

  /**
   * These LinearLayouts are bound like the rest. Nesting them inside other ViewGroups is fine,
   * because the search reaches every depth below rootView.
   */
  @NonNull
  public final LinearLayout viewMyCenterBrandTrade;

  @NonNull
  public final LinearLayout viewMyCenterEnterpriseAnalyseReport;

  @NonNull
  public final LinearLayout viewMyCenterExportHistory;

  @NonNull
  public final LinearLayout viewMyCenterMakeName;

  @NonNull
  public final LinearLayout viewMyCenterNotarization;

  @NonNull
  public final LinearLayout viewMyCenterPersonalizedPushSetting;

  @NonNull
  public final LinearLayout viewMyCenterTmApply;

  @NonNull
  public final LinearLayout viewMyOrderFinish;

  @NonNull
  public final LinearLayout viewMyOrderWaitAppraise;

  @NonNull
  public final LinearLayout viewMyOrderWaitInHand;

  @NonNull
  public final LinearLayout viewMyOrderWaitPay;

  /**
   * Plain View type, so this ID may sit on any view class; only its presence is checked.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private and reached only through bind, which guarantees all 50 arguments are non-null and
   * correctly typed. The parameter list must stay in step with the argument list in bind, because
   * many adjacent parameters share a type and a swapped pair would compile and bind the wrong
   * view.
   */
  private FragmentMycenterBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMsgNum,
      @NonNull ImageButton ibMyCenterCustomerService,
      @NonNull ImageView ivBrandTradeNewMark,
      @NonNull ImageView ivMyCenterQrCode,
      @NonNull ImageView ivMyCenterSetting,
      @NonNull LinearLayout myCenterOfficialDocument,
      @NonNull ImageView mycenterIconMsg,
      @NonNull ImageView mycenterImgHead,
      @NonNull TextView mycenterTextAuthorizeAgent,
      @NonNull TextView mycenterTextUsername,
      @NonNull LinearLayout mycenterViewAbout,
      @NonNull LinearLayout mycenterViewApplicant,
      @NonNull LinearLayout mycenterViewAuthorizeAgent,
      @NonNull LinearLayout mycenterViewCacheClean,
      @NonNull LinearLayout mycenterViewCoupon,
      @NonNull LinearLayout mycenterViewEngagementLetter,
      @NonNull LinearLayout mycenterViewFeedback,
      @NonNull LinearLayout mycenterViewHasLogined,
      @NonNull LinearLayout mycenterViewInvoice,
      @NonNull LinearLayout mycenterViewKefu,
      @NonNull LinearLayout mycenterViewNewVersion,
      @NonNull LinearLayout mycenterViewNotLogin,
      @NonNull LinearLayout mycenterViewNotificationSetting,
      @NonNull LinearLayout mycenterViewUserAccount,
      @NonNull LinearLayout mycenterViewWarn,
      @NonNull RadioButton rbMyOrderBrand,
      @NonNull RadioGroup rgMyOrder,
      @NonNull TextView tvAgentNoPass,
      @NonNull TextView tvMyCenterLogout,
      @NonNull TextView tvMyCenterNewVersion,
      @NonNull TextView tvMyCenterOrderActionAll,
      @NonNull TextView tvMyCenterPersonalizedPushStatus,
      @NonNull TextView tvMyOrderTools,
      @NonNull TextView tvOrderFinishNum,
      @NonNull TextView tvOrderHandlingNum,
      @NonNull TextView tvOrderJudgeNum,
      @NonNull TextView tvOrderPayNum,
      @NonNull LinearLayout viewMyCenterBrandTrade,
      @NonNull LinearLayout viewMyCenterEnterpriseAnalyseReport,
      @NonNull LinearLayout viewMyCenterExportHistory,
      @NonNull LinearLayout viewMyCenterMakeName,
      @NonNull LinearLayout viewMyCenterNotarization,
      @NonNull LinearLayout viewMyCenterPersonalizedPushSetting,
      @NonNull LinearLayout viewMyCenterTmApply,
      @NonNull LinearLayout viewMyOrderFinish,
      @NonNull LinearLayout viewMyOrderWaitAppraise,
      @NonNull LinearLayout viewMyOrderWaitInHand,
      @NonNull LinearLayout viewMyOrderWaitPay,
      @NonNull View viewStatusBar) {
    // Stores references, not copies, so reading or changing a field acts on the live view in the
    // tree.
    this.rootView = rootView;
    this.btnMsgNum = btnMsgNum;
    this.ibMyCenterCustomerService = ibMyCenterCustomerService;
    this.ivBrandTradeNewMark = ivBrandTradeNewMark;
    this.ivMyCenterQrCode = ivMyCenterQrCode;
    this.ivMyCenterSetting = ivMyCenterSetting;
    this.myCenterOfficialDocument = myCenterOfficialDocument;
    this.mycenterIconMsg = mycenterIconMsg;
    this.mycenterImgHead = mycenterImgHead;
    this.mycenterTextAuthorizeAgent = mycenterTextAuthorizeAgent;
    this.mycenterTextUsername = mycenterTextUsername;
    this.mycenterViewAbout = mycenterViewAbout;
    this.mycenterViewApplicant = mycenterViewApplicant;
    this.mycenterViewAuthorizeAgent = mycenterViewAuthorizeAgent;
    this.mycenterViewCacheClean = mycenterViewCacheClean;
    this.mycenterViewCoupon = mycenterViewCoupon;
    this.mycenterViewEngagementLetter = mycenterViewEngagementLetter;
    this.mycenterViewFeedback = mycenterViewFeedback;
    this.mycenterViewHasLogined = mycenterViewHasLogined;
    this.mycenterViewInvoice = mycenterViewInvoice;
    this.mycenterViewKefu = mycenterViewKefu;
    this.mycenterViewNewVersion = mycenterViewNewVersion;
    this.mycenterViewNotLogin = mycenterViewNotLogin;
    this.mycenterViewNotificationSetting = mycenterViewNotificationSetting;
    this.mycenterViewUserAccount = mycenterViewUserAccount;
    this.mycenterViewWarn = mycenterViewWarn;
    this.rbMyOrderBrand = rbMyOrderBrand;
    this.rgMyOrder = rgMyOrder;
    this.tvAgentNoPass = tvAgentNoPass;
    this.tvMyCenterLogout = tvMyCenterLogout;
    this.tvMyCenterNewVersion = tvMyCenterNewVersion;
    this.tvMyCenterOrderActionAll = tvMyCenterOrderActionAll;
    this.tvMyCenterPersonalizedPushStatus = tvMyCenterPersonalizedPushStatus;
    this.tvMyOrderTools = tvMyOrderTools;
    this.tvOrderFinishNum = tvOrderFinishNum;
    this.tvOrderHandlingNum = tvOrderHandlingNum;
    this.tvOrderJudgeNum = tvOrderJudgeNum;
    this.tvOrderPayNum = tvOrderPayNum;
    this.viewMyCenterBrandTrade = viewMyCenterBrandTrade;
    this.viewMyCenterEnterpriseAnalyseReport = viewMyCenterEnterpriseAnalyseReport;
    this.viewMyCenterExportHistory = viewMyCenterExportHistory;
    this.viewMyCenterMakeName = viewMyCenterMakeName;
    this.viewMyCenterNotarization = viewMyCenterNotarization;
    this.viewMyCenterPersonalizedPushSetting = viewMyCenterPersonalizedPushSetting;
    this.viewMyCenterTmApply = viewMyCenterTmApply;
    this.viewMyOrderFinish = viewMyOrderFinish;
    this.viewMyOrderWaitAppraise = viewMyOrderWaitAppraise;
    this.viewMyOrderWaitInHand = viewMyOrderWaitInHand;
    this.viewMyOrderWaitPay = viewMyOrderWaitPay;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Return type narrowed to FrameLayout so callers can use the root's class without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: nothing is attached, and the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static FragmentMycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the FrameLayout root of fragment_mycenter rather
    // than parent, which the cast in bind depends on. A non-null parent still yields LayoutParams
    // matched to its class.
    View root = inflater.inflate(R.layout.fragment_mycenter, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView has run, the incomplete view stays attached to parent,
    // because nothing removes it.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first ID the layout lacks.
   */
  @NonNull
  public static FragmentMycenterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after the labelled block it holds the ID of the lookup that
    // failed and never that of a view that was found.
    int id;
    // break missingId skips the rest of the block, including the return, so code below the block
    // runs only after a failed lookup.
    missingId: {
      // Lookups follow the field order. For example, with both mycenter_view_coupon and
      // view_status_bar missing, the message names mycenter_view_coupon, because the scan stops
      // there and view_status_bar is never searched.
      id = R.id.btn_msg_num;
      // findChildViewById walks the descendants of rootView and matches only the ID, so views set
      // to GONE or INVISIBLE still count. If an ID appears twice, the first match found in the
      // search is bound.
      Button btnMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgNum == null) {
        break missingId;
      }

      id = R.id.ib_my_center_customer_service;
      ImageButton ibMyCenterCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ibMyCenterCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_brand_trade_new_mark;
      ImageView ivBrandTradeNewMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTradeNewMark == null) {
        break missingId;
      }

      id = R.id.iv_my_center_qr_code;
      ImageView ivMyCenterQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCenterQrCode == null) {
        break missingId;
      }

      id = R.id.iv_my_center_setting;
      ImageView ivMyCenterSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCenterSetting == null) {
        break missingId;
      }

      id = R.id.my_center_official_document;
      LinearLayout myCenterOfficialDocument = ViewBindings.findChildViewById(rootView, id);
      if (myCenterOfficialDocument == null) {
        break missingId;
      }

      id = R.id.mycenter_icon_msg;
      ImageView mycenterIconMsg = ViewBindings.findChildViewById(rootView, id);
      if (mycenterIconMsg == null) {
        break missingId;
      }

      id = R.id.mycenter_img_head;
      ImageView mycenterImgHead = ViewBindings.findChildViewById(rootView, id);
      if (mycenterImgHead == null) {
        break missingId;
      }

      id = R.id.mycenter_text_authorize_agent;
      TextView mycenterTextAuthorizeAgent = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextAuthorizeAgent == null) {
        break missingId;
      }

      id = R.id.mycenter_text_username;
      TextView mycenterTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextUsername == null) {
        break missingId;
      }

      id = R.id.mycenter_view_about;
      LinearLayout mycenterViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewAbout == null) {
        break missingId;
      }

      id = R.id.mycenter_view_applicant;
      LinearLayout mycenterViewApplicant = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewApplicant == null) {
        break missingId;
      }

      id = R.id.mycenter_view_authorize_agent;
      LinearLayout mycenterViewAuthorizeAgent = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewAuthorizeAgent == null) {
        break missingId;
      }

      id = R.id.mycenter_view_cache_clean;
      LinearLayout mycenterViewCacheClean = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewCacheClean == null) {
        break missingId;
      }

      id = R.id.mycenter_view_coupon;
      LinearLayout mycenterViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewCoupon == null) {
        break missingId;
      }

      id = R.id.mycenter_view_engagement_letter;
      LinearLayout mycenterViewEngagementLetter = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewEngagementLetter == null) {
        break missingId;
      }

      id = R.id.mycenter_view_feedback;
      LinearLayout mycenterViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewFeedback == null) {
        break missingId;
      }

      id = R.id.mycenter_view_has_logined;
      LinearLayout mycenterViewHasLogined = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewHasLogined == null) {
        break missingId;
      }

      id = R.id.mycenter_view_invoice;
      LinearLayout mycenterViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewInvoice == null) {
        break missingId;
      }

      id = R.id.mycenter_view_kefu;
      LinearLayout mycenterViewKefu = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewKefu == null) {
        break missingId;
      }

      id = R.id.mycenter_view_new_version;
      LinearLayout mycenterViewNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewNewVersion == null) {
        break missingId;
      }

      // Both this view and mycenter_view_has_logined must be present. The binding has no optional
      // fields, so a layout variant that omits either one makes bind throw.
      id = R.id.mycenter_view_not_login;
      LinearLayout mycenterViewNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewNotLogin == null) {
        break missingId;
      }

      id = R.id.mycenter_view_notification_setting;
      LinearLayout mycenterViewNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewNotificationSetting == null) {
        break missingId;
      }

      id = R.id.mycenter_view_user_account;
      LinearLayout mycenterViewUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewUserAccount == null) {
        break missingId;
      }

      id = R.id.mycenter_view_warn;
      LinearLayout mycenterViewWarn = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewWarn == null) {
        break missingId;
      }

      // The RadioButton cast happens on this assignment, so a plain Button at this ID throws
      // ClassCastException.
      id = R.id.rb_my_order_brand;
      RadioButton rbMyOrderBrand = ViewBindings.findChildViewById(rootView, id);
      if (rbMyOrderBrand == null) {
        break missingId;
      }

      id = R.id.rg_my_order;
      RadioGroup rgMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rgMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_agent_no_pass;
      TextView tvAgentNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNoPass == null) {
        break missingId;
      }

      id = R.id.tv_my_center_logout;
      TextView tvMyCenterLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCenterLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_center_new_version;
      TextView tvMyCenterNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCenterNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_my_center_order_action_all;
      TextView tvMyCenterOrderActionAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCenterOrderActionAll == null) {
        break missingId;
      }

      id = R.id.tv_my_center_personalized_push_status;
      TextView tvMyCenterPersonalizedPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCenterPersonalizedPushStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_order_tools;
      TextView tvMyOrderTools = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderTools == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_num;
      TextView tvOrderFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_order_handling_num;
      TextView tvOrderHandlingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHandlingNum == null) {
        break missingId;
      }

      id = R.id.tv_order_judge_num;
      TextView tvOrderJudgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderJudgeNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_num;
      TextView tvOrderPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayNum == null) {
        break missingId;
      }

      id = R.id.view_my_center_brand_trade;
      LinearLayout viewMyCenterBrandTrade = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterBrandTrade == null) {
        break missingId;
      }

      id = R.id.view_my_center_enterprise_analyse_report;
      LinearLayout viewMyCenterEnterpriseAnalyseReport = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterEnterpriseAnalyseReport == null) {
        break missingId;
      }

      id = R.id.view_my_center_export_history;
      LinearLayout viewMyCenterExportHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterExportHistory == null) {
        break missingId;
      }

      id = R.id.view_my_center_make_name;
      LinearLayout viewMyCenterMakeName = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterMakeName == null) {
        break missingId;
      }

      id = R.id.view_my_center_notarization;
      LinearLayout viewMyCenterNotarization = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterNotarization == null) {
        break missingId;
      }

      id = R.id.view_my_center_personalized_push_setting;
      LinearLayout viewMyCenterPersonalizedPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterPersonalizedPushSetting == null) {
        break missingId;
      }

      id = R.id.view_my_center_tm_apply;
      LinearLayout viewMyCenterTmApply = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterTmApply == null) {
        break missingId;
      }

      id = R.id.view_my_order_finish;
      LinearLayout viewMyOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderFinish == null) {
        break missingId;
      }

      id = R.id.view_my_order_wait_appraise;
      LinearLayout viewMyOrderWaitAppraise = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderWaitAppraise == null) {
        break missingId;
      }

      id = R.id.view_my_order_wait_in_hand;
      LinearLayout viewMyOrderWaitInHand = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderWaitInHand == null) {
        break missingId;
      }

      id = R.id.view_my_order_wait_pay;
      LinearLayout viewMyOrderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderWaitPay == null) {
        break missingId;
      }

      // Last of the 49 lookups; passing it means every child exists with a compatible class.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on rootView itself. It runs after the lookups, so a
      // wrong root class surfaces as ClassCastException only once every child was found.
      return new FragmentMycenterBinding((FrameLayout) rootView, btnMsgNum,
          ibMyCenterCustomerService, ivBrandTradeNewMark, ivMyCenterQrCode, ivMyCenterSetting,
          myCenterOfficialDocument, mycenterIconMsg, mycenterImgHead, mycenterTextAuthorizeAgent,
          mycenterTextUsername, mycenterViewAbout, mycenterViewApplicant, mycenterViewAuthorizeAgent,
          mycenterViewCacheClean, mycenterViewCoupon, mycenterViewEngagementLetter,
          mycenterViewFeedback, mycenterViewHasLogined, mycenterViewInvoice, mycenterViewKefu,
          mycenterViewNewVersion, mycenterViewNotLogin, mycenterViewNotificationSetting,
          mycenterViewUserAccount, mycenterViewWarn, rbMyOrderBrand, rgMyOrder, tvAgentNoPass,
          tvMyCenterLogout, tvMyCenterNewVersion, tvMyCenterOrderActionAll,
          tvMyCenterPersonalizedPushStatus, tvMyOrderTools, tvOrderFinishNum, tvOrderHandlingNum,
          tvOrderJudgeNum, tvOrderPayNum, viewMyCenterBrandTrade,
          viewMyCenterEnterpriseAnalyseReport, viewMyCenterExportHistory, viewMyCenterMakeName,
          viewMyCenterNotarization, viewMyCenterPersonalizedPushSetting, viewMyCenterTmApply,
          viewMyOrderFinish, viewMyOrderWaitAppraise, viewMyOrderWaitInHand, viewMyOrderWaitPay,
          viewStatusBar);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing
    // view_status_bar gives a message ending in id/view_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate passes it on to its caller without a try
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
