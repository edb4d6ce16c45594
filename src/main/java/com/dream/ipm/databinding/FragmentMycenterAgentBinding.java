/*
 * Binds the views of the fragment_mycenter_agent layout to typed, final fields so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass a tree they already have straight to bind. bind
 * looks up each required child by ID in a fixed order. Only when every one is found does it call
 * the constructor, which stores the views as given. A missing child stops the lookups and raises
 * an exception naming that ID, so a binding returned by bind never holds a null field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.StarBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, and
 * nothing in the class changes a view. Any state lives in the views themselves, which callers may
 * alter through these references.
 */
public final class FragmentMycenterAgentBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts rootView to FrameLayout, so a tree whose root is some
   * other class fails with ClassCastException and no binding is built.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Filled by bind from R.id.app_bar_scrolling. The view found there must be an AppBarLayout or a
   * subclass, or the assignment in bind throws ClassCastException; the same rule holds for each
   * child field below and its declared type.
   */
  @NonNull
  public final AppBarLayout appBarScrolling;

  /**
   * bind accepts any view at R.id.btn_msg_num whose class is Button or extends it.
   */
  @NonNull
  public final Button btnMsgNum;

  @NonNull
  public final ImageButton ibMyCenterCustomerService;

  @NonNull
  public final ImageView ivAgentCenterAddBalanceMark;

  @NonNull
  public final ImageView ivAgentMyCenterRights;

  @NonNull
  public final ImageView ivMakeNameNewMark;

  @NonNull
  public final ImageView ivMyCenterQrCode;

  /**
   * Declared as LinearLayout, so bind demands that class or a subclass at
   * R.id.my_center_view_applicant. Changing the widget in the layout means changing this type and
   * the matching local in bind.
   */
  @NonNull
  public final LinearLayout myCenterViewApplicant;

  @NonNull
  public final ImageView mycenterAgentImgAuthorization;

  @NonNull
  public final LinearLayout mycenterAgentLayoutUserinfo;

  @NonNull
  public final ImageView mycenterIconMsg;

  @NonNull
  public final ImageView mycenterImgHead;

  @NonNull
  public final RelativeLayout mycenterLayoutHead;

  @NonNull
  public final TextView mycenterTextAuthorizeAgent;

  @NonNull
  public final TextView mycenterTextLeft5;

  @NonNull
  public final TextView mycenterTextLeft6;

  @NonNull
  public final TextView mycenterTextLeft7;

  @NonNull
  public final TextView mycenterTextLeftCacheClean;

  @NonNull
  public final TextView mycenterTextLeftNewVersion;

  @NonNull
  public final TextView mycenterTextLeftNotificationSetting;

  @NonNull
  public final TextView mycenterTextLeftUserAccount;

  @NonNull
  public final TextView mycenterTextUsername;

  /**
   * Typed as RelativeLayout, unlike several neighbouring views typed as LinearLayout. The declared
   * type, not the name, decides what bind accepts at R.id.mycenter_view_about.
   */
  @NonNull
  public final RelativeLayout mycenterViewAbout;

  @NonNull
  public final LinearLayout mycenterViewAgentClientPingjia;

  @NonNull
  public final RelativeLayout mycenterViewCacheClean;

  @NonNull
  public final LinearLayout mycenterViewEngagementLetter;

  @NonNull
  public final RelativeLayout mycenterViewFeedback;

  @NonNull
  public final RelativeLayout mycenterViewKefu;

  @NonNull
  public final LinearLayout mycenterViewNewVersion;

  @NonNull
  public final RelativeLayout mycenterViewNotificationSetting;

  @NonNull
  public final RelativeLayout mycenterViewUserAccount;

  /**
   * The view at R.id.star_bar_agent_center must be a StarBar or extend it, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final StarBar starBarAgentCenter;

  @NonNull
  public final TextView tvAgentMyCenterAssets;

  @NonNull
  public final TextView tvAgentMyCenterBalance;

  @NonNull
  public final TextView tvAgentMyCenterMonthIncome;

  @NonNull
  public final TextView tvAgentMyCenterYearIncome;

  @NonNull
  public final TextView tvMyCenterLogout;

  @NonNull
  public final TextView tvMyCenterNewVersion;

  @NonNull
  public final TextView tvMyCenterPersonalizedPushSettingTitle;

  @NonNull
  public final TextView tvMyCenterPersonalizedPushStatus;

  @NonNull
  public final LinearLayout viewAgentCenterIncome;

  @NonNull
  public final LinearLayout viewAgentMyCenterAssets;

  @NonNull
  public final LinearLayout viewAgentMyCenterBalance;

  @NonNull
  public final LinearLayout viewAgentMyCenterMakeName;

  @NonNull
  public final LinearLayout viewAgentMyCenterNotarization;

  @NonNull
  public final LinearLayout viewAgentMyCenterTmApply;

  @NonNull
  public final LinearLayout viewAgentMyCenterTmSearch;

  @NonNull
  public final LinearLayout viewAgentMyCenterToNormal;

  /**
   * Declared as FrameLayout, so the view at R.id.view_my_center_msg must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout viewMyCenterMsg;

  @NonNull
  public final LinearLayout viewMyCenterPersonalizedPushSetting;

  @NonNull
  public final LinearLayout viewPartnerStar;

  /**
   * Typed as plain View, so bind accepts any class of view under R.id.view_status_bar; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewStatusBar;

  public FragmentMycenterAgentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarScrolling, @NonNull Button btnMsgNum,
      @NonNull ImageButton ibMyCenterCustomerService,
      @NonNull ImageView ivAgentCenterAddBalanceMark,
      @NonNull ImageView ivAgentMyCenterRights, @NonNull ImageView ivMakeNameNewMark,
      @NonNull ImageView ivMyCenterQrCode, @NonNull LinearLayout myCenterViewApplicant,
      @NonNull ImageView mycenterAgentImgAuthorization,
      @NonNull LinearLayout mycenterAgentLayoutUserinfo, @NonNull ImageView mycenterIconMsg,
      @NonNull ImageView mycenterImgHead, @NonNull RelativeLayout mycenterLayoutHead,
      @NonNull TextView mycenterTextAuthorizeAgent, @NonNull TextView mycenterTextLeft5,
      @NonNull TextView mycenterTextLeft6, @NonNull TextView mycenterTextLeft7,
      @NonNull TextView mycenterTextLeftCacheClean,
      @NonNull TextView mycenterTextLeftNewVersion,
      @NonNull TextView mycenterTextLeftNotificationSetting,
      @NonNull TextView mycenterTextLeftUserAccount, @NonNull TextView mycenterTextUsername,
      @NonNull RelativeLayout mycenterViewAbout,
      @NonNull LinearLayout mycenterViewAgentClientPingjia,
      @NonNull RelativeLayout mycenterViewCacheClean,
      @NonNull LinearLayout mycenterViewEngagementLetter,
      @NonNull RelativeLayout mycenterViewFeedback, @NonNull RelativeLayout mycenterViewKefu,
      @NonNull LinearLayout mycenterViewNewVersion,
      @NonNull RelativeLayout mycenterViewNotificationSetting,
      @NonNull RelativeLayout mycenterViewUserAccount, @NonNull StarBar starBarAgentCenter,
      @NonNull TextView tvAgentMyCenterAssets, @NonNull TextView tvAgentMyCenterBalance,
      @NonNull TextView tvAgentMyCenterMonthIncome, @NonNull TextView tvAgentMyCenterYearIncome,
      @NonNull TextView tvMyCenterLogout, @NonNull TextView tvMyCenterNewVersion,
      @NonNull TextView tvMyCenterPersonalizedPushSettingTitle,
      @NonNull TextView tvMyCenterPersonalizedPushStatus,
      @NonNull LinearLayout viewAgentCenterIncome,
      @NonNull LinearLayout viewAgentMyCenterAssets,
      @NonNull LinearLayout viewAgentMyCenterBalance,
      @NonNull LinearLayout viewAgentMyCenterMakeName,
      @NonNull LinearLayout viewAgentMyCenterNotarization,
      @NonNull LinearLayout viewAgentMyCenterTmApply,
      @NonNull LinearLayout viewAgentMyCenterTmSearch,
      @NonNull LinearLayout viewAgentMyCenterToNormal, @NonNull FrameLayout viewMyCenterMsg,
      @NonNull LinearLayout viewMyCenterPersonalizedPushSetting,
      @NonNull LinearLayout viewPartnerStar, @NonNull View viewStatusBar) {
    // rootView is stored as root, the value getRoot returns; the other fields are views found
    // beneath it.
    this.root = rootView;
    this.appBarScrolling = appBarScrolling;
    this.btnMsgNum = btnMsgNum;
    this.ibMyCenterCustomerService = ibMyCenterCustomerService;
    this.ivAgentCenterAddBalanceMark = ivAgentCenterAddBalanceMark;
    this.ivAgentMyCenterRights = ivAgentMyCenterRights;
    this.ivMakeNameNewMark = ivMakeNameNewMark;
    this.ivMyCenterQrCode = ivMyCenterQrCode;
    this.myCenterViewApplicant = myCenterViewApplicant;
    this.mycenterAgentImgAuthorization = mycenterAgentImgAuthorization;
    this.mycenterAgentLayoutUserinfo = mycenterAgentLayoutUserinfo;
    this.mycenterIconMsg = mycenterIconMsg;
    this.mycenterImgHead = mycenterImgHead;
    this.mycenterLayoutHead = mycenterLayoutHead;
    this.mycenterTextAuthorizeAgent = mycenterTextAuthorizeAgent;
    this.mycenterTextLeft5 = mycenterTextLeft5;
    this.mycenterTextLeft6 = mycenterTextLeft6;
    this.mycenterTextLeft7 = mycenterTextLeft7;
    this.mycenterTextLeftCacheClean = mycenterTextLeftCacheClean;
    this.mycenterTextLeftNewVersion = mycenterTextLeftNewVersion;
    this.mycenterTextLeftNotificationSetting = mycenterTextLeftNotificationSetting;
    this.mycenterTextLeftUserAccount = mycenterTextLeftUserAccount;
    this.mycenterTextUsername = mycenterTextUsername;
    this.mycenterViewAbout = mycenterViewAbout;
    this.mycenterViewAgentClientPingjia = mycenterViewAgentClientPingjia;
    this.mycenterViewCacheClean = mycenterViewCacheClean;
    this.mycenterViewEngagementLetter = mycenterViewEngagementLetter;
    this.mycenterViewFeedback = mycenterViewFeedback;
    this.mycenterViewKefu = mycenterViewKefu;
    this.mycenterViewNewVersion = mycenterViewNewVersion;
    this.mycenterViewNotificationSetting = mycenterViewNotificationSetting;
    this.mycenterViewUserAccount = mycenterViewUserAccount;
    this.starBarAgentCenter = starBarAgentCenter;
    this.tvAgentMyCenterAssets = tvAgentMyCenterAssets;
    this.tvAgentMyCenterBalance = tvAgentMyCenterBalance;
    this.tvAgentMyCenterMonthIncome = tvAgentMyCenterMonthIncome;
    this.tvAgentMyCenterYearIncome = tvAgentMyCenterYearIncome;
    this.tvMyCenterLogout = tvMyCenterLogout;
    this.tvMyCenterNewVersion = tvMyCenterNewVersion;
    this.tvMyCenterPersonalizedPushSettingTitle = tvMyCenterPersonalizedPushSettingTitle;
    this.tvMyCenterPersonalizedPushStatus = tvMyCenterPersonalizedPushStatus;
    this.viewAgentCenterIncome = viewAgentCenterIncome;
    this.viewAgentMyCenterAssets = viewAgentMyCenterAssets;
    this.viewAgentMyCenterBalance = viewAgentMyCenterBalance;
    this.viewAgentMyCenterMakeName = viewAgentMyCenterMakeName;
    this.viewAgentMyCenterNotarization = viewAgentMyCenterNotarization;
    this.viewAgentMyCenterTmApply = viewAgentMyCenterTmApply;
    this.viewAgentMyCenterTmSearch = viewAgentMyCenterTmSearch;
    this.viewAgentMyCenterToNormal = viewAgentMyCenterToNormal;
    this.viewMyCenterMsg = viewMyCenterMsg;
    this.viewMyCenterPersonalizedPushSetting = viewMyCenterPersonalizedPushSetting;
    this.viewPartnerStar = viewPartnerStar;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the interface's return type from View to FrameLayout, so callers get the root without
   * a cast. It returns the same object on each call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for the three-argument form with no parent and attachToParent false. The result is
   * detached, and because no parent is given, the inflater builds no layout params for its root; a
   * caller that adds it to a container later gets that container's defaults unless it supplies
   * params.
   */
  @NonNull
  public static FragmentMycenterAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. With false, parent may be null or non-null.
   */
  @NonNull
  public static FragmentMycenterAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than parent. A non-null parent still lets the inflater build layout params for
    // that root. Attaching is done by hand below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_mycenter_agent, parent, false);
    // The add happens before bind, so if bind then throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so any missing-view or wrong-type failure surfaces from bind.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated by this class, provided its root is a
   * FrameLayout and each required ID exists beneath it.
   */
  @NonNull
  public static FragmentMycenterAgentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // The labeled block is the single exit for failure. Each lookup assigns id before searching,
    // so when a search returns null, the break leaves id holding exactly the ID that failed, and
    // the code after the block can name it.
    missingId: {
      // The lookups run in the same order as the fields, and that order decides which ID is
      // reported when several are absent. For example, if both R.id.btn_msg_num and
      // R.id.view_status_bar are missing, only btn_msg_num is named.
      id = R.id.app_bar_scrolling;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The result is cast to the declared local type on assignment, so a view of the
      // wrong class throws ClassCastException instead of breaking out.
      AppBarLayout appBarScrolling = ViewBindings.findChildViewById(rootView, id);
      // Null is the only outcome that leaves through the label. The lookups after it are skipped,
      // so nothing is searched past the first missing view.
      if (appBarScrolling == null) {
        break missingId;
      }

      id = R.id.btn_msg_num;
      Button btnMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgNum == null) {
        break missingId;
      }

      id = R.id.ib_my_center_customer_service;
      ImageButton ibMyCenterCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ibMyCenterCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_agent_center_add_balance_mark;
      ImageView ivAgentCenterAddBalanceMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentCenterAddBalanceMark == null) {
        break missingId;
      }

      id = R.id.iv_agent_my_center_rights;
      ImageView ivAgentMyCenterRights = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentMyCenterRights == null) {
        break missingId;
      }

      id = R.id.iv_make_name_new_mark;
      ImageView ivMakeNameNewMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeNameNewMark == null) {
        break missingId;
      }

      id = R.id.iv_my_center_qr_code;
      ImageView ivMyCenterQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCenterQrCode == null) {
        break missingId;
      }

      id = R.id.my_center_view_applicant;
      LinearLayout myCenterViewApplicant = ViewBindings.findChildViewById(rootView, id);
      if (myCenterViewApplicant == null) {
        break missingId;
      }

      id = R.id.mycenter_agent_img_authorization;
      ImageView mycenterAgentImgAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (mycenterAgentImgAuthorization == null) {
        break missingId;
      }

      id = R.id.mycenter_agent_layout_userinfo;
      LinearLayout mycenterAgentLayoutUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (mycenterAgentLayoutUserinfo == null) {
        break missingId;
      }

      id = R.id.mycenter_icon_msg;
      ImageView mycenterIconMsg = ViewBindings.findChildViewById(rootView, id);
      if (mycenterIconMsg == null) {
        break missingId;
      }

      // Trace: if the layout lacks mycenter_img_head, the eleven lookups before it succeed, id is
      // set to R.id.mycenter_img_head, the search returns null, and the break carries that value
      // to the message built after the block.
      id = R.id.mycenter_img_head;
      ImageView mycenterImgHead = ViewBindings.findChildViewById(rootView, id);
      if (mycenterImgHead == null) {
        break missingId;
      }

      id = R.id.mycenter_layout_head;
      RelativeLayout mycenterLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (mycenterLayoutHead == null) {
        break missingId;
      }

      id = R.id.mycenter_text_authorize_agent;
      TextView mycenterTextAuthorizeAgent = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextAuthorizeAgent == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_5;
      TextView mycenterTextLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeft5 == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_6;
      TextView mycenterTextLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeft6 == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_7;
      TextView mycenterTextLeft7 = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeft7 == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_cache_clean;
      TextView mycenterTextLeftCacheClean = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeftCacheClean == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_new_version;
      TextView mycenterTextLeftNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeftNewVersion == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_notification_setting;
      TextView mycenterTextLeftNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeftNotificationSetting == null) {
        break missingId;
      }

      id = R.id.mycenter_text_left_user_account;
      TextView mycenterTextLeftUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextLeftUserAccount == null) {
        break missingId;
      }

      id = R.id.mycenter_text_username;
      TextView mycenterTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (mycenterTextUsername == null) {
        break missingId;
      }

      id = R.id.mycenter_view_about;
      RelativeLayout mycenterViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewAbout == null) {
        break missingId;
      }

      id = R.id.mycenter_view_agent_client_pingjia;
      LinearLayout mycenterViewAgentClientPingjia = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewAgentClientPingjia == null) {
        break missingId;
      }

      id = R.id.mycenter_view_cache_clean;
      RelativeLayout mycenterViewCacheClean = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewCacheClean == null) {
        break missingId;
      }

      id = R.id.mycenter_view_engagement_letter;
      LinearLayout mycenterViewEngagementLetter = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewEngagementLetter == null) {
        break missingId;
      }

      id = R.id.mycenter_view_feedback;
      RelativeLayout mycenterViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewFeedback == null) {
        break missingId;
      }

      id = R.id.mycenter_view_kefu;
      RelativeLayout mycenterViewKefu = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewKefu == null) {
        break missingId;
      }

      id = R.id.mycenter_view_new_version;
      LinearLayout mycenterViewNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewNewVersion == null) {
        break missingId;
      }

      id = R.id.mycenter_view_notification_setting;
      RelativeLayout mycenterViewNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewNotificationSetting == null) {
        break missingId;
      }

      id = R.id.mycenter_view_user_account;
      RelativeLayout mycenterViewUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (mycenterViewUserAccount == null) {
        break missingId;
      }

      // The cast to StarBar happens at this assignment, so a view of another class under this ID
      // throws here rather than reaching the missing-ID path.
      id = R.id.star_bar_agent_center;
      StarBar starBarAgentCenter = ViewBindings.findChildViewById(rootView, id);
      if (starBarAgentCenter == null) {
        break missingId;
      }

      id = R.id.tv_agent_my_center_assets;
      TextView tvAgentMyCenterAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMyCenterAssets == null) {
        break missingId;
      }

      id = R.id.tv_agent_my_center_balance;
      TextView tvAgentMyCenterBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMyCenterBalance == null) {
        break missingId;
      }

      id = R.id.tv_agent_my_center_month_income;
      TextView tvAgentMyCenterMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMyCenterMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_agent_my_center_year_income;
      TextView tvAgentMyCenterYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMyCenterYearIncome == null) {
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

      id = R.id.tv_my_center_personalized_push_setting_title;
      TextView tvMyCenterPersonalizedPushSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCenterPersonalizedPushSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_center_personalized_push_status;
      TextView tvMyCenterPersonalizedPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCenterPersonalizedPushStatus == null) {
        break missingId;
      }

      id = R.id.view_agent_center_income;
      LinearLayout viewAgentCenterIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentCenterIncome == null) {
        break missingId;
      }

      id = R.id.view_agent_my_center_assets;
      LinearLayout viewAgentMyCenterAssets = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentMyCenterAssets == null) {
        break missingId;
      }

      id = R.id.view_agent_my_center_balance;
      LinearLayout viewAgentMyCenterBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentMyCenterBalance == null) {
        break missingId;
      }

      id = R.id.view_agent_my_center_make_name;
      LinearLayout viewAgentMyCenterMakeName = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentMyCenterMakeName == null) {
        break missingId;
      }

      id = R.id.view_agent_my_center_notarization;
      LinearLayout viewAgentMyCenterNotarization = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentMyCenterNotarization == null) {
        break missingId;
      }

      id = R.id.view_agent_my_center_tm_apply;
      LinearLayout viewAgentMyCenterTmApply = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentMyCenterTmApply == null) {
        break missingId;
      }

      id = R.id.view_agent_my_center_tm_search;
      LinearLayout viewAgentMyCenterTmSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentMyCenterTmSearch == null) {
        break missingId;
      }

      id = R.id.view_agent_my_center_to_normal;
      LinearLayout viewAgentMyCenterToNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentMyCenterToNormal == null) {
        break missingId;
      }

      id = R.id.view_my_center_msg;
      FrameLayout viewMyCenterMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterMsg == null) {
        break missingId;
      }

      id = R.id.view_my_center_personalized_push_setting;
      LinearLayout viewMyCenterPersonalizedPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCenterPersonalizedPushSetting == null) {
        break missingId;
      }

      id = R.id.view_partner_star;
      LinearLayout viewPartnerStar = ViewBindings.findChildViewById(rootView, id);
      if (viewPartnerStar == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every local holds a non-null view.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when no break fired, so each constructor argument is non-null. The cast of
      // rootView happens here, after all lookups, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child is present.
      return new FragmentMycenterAgentBinding((FrameLayout) rootView, appBarScrolling, btnMsgNum,
          ibMyCenterCustomerService, ivAgentCenterAddBalanceMark, ivAgentMyCenterRights,
          ivMakeNameNewMark, ivMyCenterQrCode, myCenterViewApplicant,
          mycenterAgentImgAuthorization, mycenterAgentLayoutUserinfo, mycenterIconMsg,
          mycenterImgHead, mycenterLayoutHead, mycenterTextAuthorizeAgent, mycenterTextLeft5,
          mycenterTextLeft6, mycenterTextLeft7, mycenterTextLeftCacheClean,
          mycenterTextLeftNewVersion, mycenterTextLeftNotificationSetting,
          mycenterTextLeftUserAccount, mycenterTextUsername, mycenterViewAbout,
          mycenterViewAgentClientPingjia, mycenterViewCacheClean, mycenterViewEngagementLetter,
          mycenterViewFeedback, mycenterViewKefu, mycenterViewNewVersion,
          mycenterViewNotificationSetting, mycenterViewUserAccount, starBarAgentCenter,
          tvAgentMyCenterAssets, tvAgentMyCenterBalance, tvAgentMyCenterMonthIncome,
          tvAgentMyCenterYearIncome, tvMyCenterLogout, tvMyCenterNewVersion,
          tvMyCenterPersonalizedPushSettingTitle, tvMyCenterPersonalizedPushStatus,
          viewAgentCenterIncome, viewAgentMyCenterAssets, viewAgentMyCenterBalance,
          viewAgentMyCenterMakeName, viewAgentMyCenterNotarization, viewAgentMyCenterTmApply,
          viewAgentMyCenterTmSearch, viewAgentMyCenterToNormal, viewMyCenterMsg,
          viewMyCenterPersonalizedPushSetting, viewPartnerStar, viewStatusBar);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name of
    // the form package:id/entry, and throws Resources.NotFoundException instead if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, for example "Missing
    // required view with ID: <package>:id/mycenter_img_head" for the trace above. The method never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
