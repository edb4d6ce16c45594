/*
 * Binds the views of the fragment_brand_warn_agent layout to typed, final fields, so callers can
 * reach them without their own findViewById calls. Control enters through one of the inflate
 * methods or through bind directly. The inflate methods turn the layout resource into a view tree
 * and hand its root to bind. bind looks up each required child by its R.id, checks that it is
 * present, and passes all of them, with the root, to the constructor. If any child is absent, bind
 * throws instead of returning a partly filled object, and an instance holds no state beyond these
 * view references.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;

/**
 * Each instance belongs to one inflated view tree. The fields are final and never reassigned, so a
 * new tree needs a new binding from inflate or bind.
 */
public final class FragmentBrandWarnAgentBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's root element must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbWarnListCheckAll;

  @NonNull
  public final ImageView ivAgentBrandWarnHeadAddBalance;

  @NonNull
  public final ImageView ivAgentBrandWarnHeadBuyRights;

  @NonNull
  public final ImageView ivAgentBrandWarnListBack;

  @NonNull
  public final ImageView ivAgentWarnListTopShadow;

  @NonNull
  public final ImageView ivNewWarnListOption;

  @NonNull
  public final ImageView ivWarnNoData;

  /**
   * A SwipeMenuListView from the swipemenulistview library. lvWarnNotice below is a second list of
   * the same type, and bind finds the two under separate ids.
   */
  @NonNull
  public final SwipeMenuListView lvWarnList;

  @NonNull
  public final SwipeMenuListView lvWarnNotice;

  @NonNull
  public final RadioButton rbAgentBrandWarnListAgency;

  @NonNull
  public final RadioButton rbAgentBrandWarnListApplicant;

  @NonNull
  public final RadioButton rbAgentBrandWarnNotice;

  /**
   * Held as its own field next to the three RadioButton fields. bind checks each of the four by id
   * and does not check how they are nested.
   */
  @NonNull
  public final RadioGroup rgAgentBrandWarn;

  @NonNull
  public final TextView tvAgentBrandWarnNoticeNum;

  @NonNull
  public final TextView tvAgentBrandWarnNoticeRead;

  @NonNull
  public final TextView tvAgentWarnHeadBalanceNum;

  @NonNull
  public final TextView tvAgentWarnHeadBalanceStatus;

  @NonNull
  public final TextView tvAgentWarnHeadRightsLastDay;

  @NonNull
  public final TextView tvAgentWarnHeadRightsLastTime;

  @NonNull
  public final TextView tvAgentWarnTaskTopChooseAll;

  @NonNull
  public final TextView tvAgentWarnTaskTopChooseCancel;

  @NonNull
  public final TextView tvAgentWarnTaskTopChooseNum;

  @NonNull
  public final TextView tvApplicantWarnPayRule;

  @NonNull
  public final TextView tvApplicantWarnPrice;

  @NonNull
  public final TextView tvWarnAddTask;

  @NonNull
  public final TextView tvWarnListBuyService;

  @NonNull
  public final TextView tvWarnListCancel;

  @NonNull
  public final TextView tvWarnNoDataContent;

  @NonNull
  public final LinearLayout viewAgentBrandWarnHeadBalance;

  @NonNull
  public final LinearLayout viewAgentBrandWarnHeadRights;

  @NonNull
  public final LinearLayout viewAgentBrandWarnNoticeNum;

  /**
   * This and viewWarnHead are FrameLayouts, and viewWarnList is a RelativeLayout. The field types
   * must match the elements in the layout, because bind assigns each found view to a local of the
   * same type.
   */
  @NonNull
  public final FrameLayout viewAgentBrandWarnTaskHead;

  @NonNull
  public final LinearLayout viewAgentWarnTaskTopChoose;

  @NonNull
  public final FrameLayout viewWarnHead;

  @NonNull
  public final RelativeLayout viewWarnList;

  @NonNull
  public final LinearLayout viewWarnListBottom;

  @NonNull
  public final LinearLayout viewWarnNoData;

  public FragmentBrandWarnAgentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbWarnListCheckAll, @NonNull ImageView ivAgentBrandWarnHeadAddBalance,
      @NonNull ImageView ivAgentBrandWarnHeadBuyRights, @NonNull ImageView ivAgentBrandWarnListBack,
      @NonNull ImageView ivAgentWarnListTopShadow, @NonNull ImageView ivNewWarnListOption,
      @NonNull ImageView ivWarnNoData, @NonNull SwipeMenuListView lvWarnList,
      @NonNull SwipeMenuListView lvWarnNotice, @NonNull RadioButton rbAgentBrandWarnListAgency,
      @NonNull RadioButton rbAgentBrandWarnListApplicant,
      @NonNull RadioButton rbAgentBrandWarnNotice, @NonNull RadioGroup rgAgentBrandWarn,
      @NonNull TextView tvAgentBrandWarnNoticeNum, @NonNull TextView tvAgentBrandWarnNoticeRead,
      @NonNull TextView tvAgentWarnHeadBalanceNum, @NonNull TextView tvAgentWarnHeadBalanceStatus,
      @NonNull TextView tvAgentWarnHeadRightsLastDay,
      @NonNull TextView tvAgentWarnHeadRightsLastTime,
      @NonNull TextView tvAgentWarnTaskTopChooseAll,
      @NonNull TextView tvAgentWarnTaskTopChooseCancel,
      @NonNull TextView tvAgentWarnTaskTopChooseNum, @NonNull TextView tvApplicantWarnPayRule,
      @NonNull TextView tvApplicantWarnPrice, @NonNull TextView tvWarnAddTask,
      @NonNull TextView tvWarnListBuyService, @NonNull TextView tvWarnListCancel,
      @NonNull TextView tvWarnNoDataContent, @NonNull LinearLayout viewAgentBrandWarnHeadBalance,
      @NonNull LinearLayout viewAgentBrandWarnHeadRights,
      @NonNull LinearLayout viewAgentBrandWarnNoticeNum,
      @NonNull FrameLayout viewAgentBrandWarnTaskHead,
      @NonNull LinearLayout viewAgentWarnTaskTopChoose, @NonNull FrameLayout viewWarnHead,
      @NonNull RelativeLayout viewWarnList, @NonNull LinearLayout viewWarnListBottom,
      @NonNull LinearLayout viewWarnNoData) {
    // Plain one-to-one copies; no view is touched, measured or attached here.
    this.rootView = rootView;
    this.cbWarnListCheckAll = cbWarnListCheckAll;
    this.ivAgentBrandWarnHeadAddBalance = ivAgentBrandWarnHeadAddBalance;
    this.ivAgentBrandWarnHeadBuyRights = ivAgentBrandWarnHeadBuyRights;
    this.ivAgentBrandWarnListBack = ivAgentBrandWarnListBack;
    this.ivAgentWarnListTopShadow = ivAgentWarnListTopShadow;
    this.ivNewWarnListOption = ivNewWarnListOption;
    this.ivWarnNoData = ivWarnNoData;
    this.lvWarnList = lvWarnList;
    this.lvWarnNotice = lvWarnNotice;
    this.rbAgentBrandWarnListAgency = rbAgentBrandWarnListAgency;
    this.rbAgentBrandWarnListApplicant = rbAgentBrandWarnListApplicant;
    this.rbAgentBrandWarnNotice = rbAgentBrandWarnNotice;
    this.rgAgentBrandWarn = rgAgentBrandWarn;
    this.tvAgentBrandWarnNoticeNum = tvAgentBrandWarnNoticeNum;
    this.tvAgentBrandWarnNoticeRead = tvAgentBrandWarnNoticeRead;
    this.tvAgentWarnHeadBalanceNum = tvAgentWarnHeadBalanceNum;
    this.tvAgentWarnHeadBalanceStatus = tvAgentWarnHeadBalanceStatus;
    this.tvAgentWarnHeadRightsLastDay = tvAgentWarnHeadRightsLastDay;
    this.tvAgentWarnHeadRightsLastTime = tvAgentWarnHeadRightsLastTime;
    this.tvAgentWarnTaskTopChooseAll = tvAgentWarnTaskTopChooseAll;
    this.tvAgentWarnTaskTopChooseCancel = tvAgentWarnTaskTopChooseCancel;
    this.tvAgentWarnTaskTopChooseNum = tvAgentWarnTaskTopChooseNum;
    this.tvApplicantWarnPayRule = tvApplicantWarnPayRule;
    this.tvApplicantWarnPrice = tvApplicantWarnPrice;
    this.tvWarnAddTask = tvWarnAddTask;
    this.tvWarnListBuyService = tvWarnListBuyService;
    this.tvWarnListCancel = tvWarnListCancel;
    this.tvWarnNoDataContent = tvWarnNoDataContent;
    this.viewAgentBrandWarnHeadBalance = viewAgentBrandWarnHeadBalance;
    this.viewAgentBrandWarnHeadRights = viewAgentBrandWarnHeadRights;
    this.viewAgentBrandWarnNoticeNum = viewAgentBrandWarnNoticeNum;
    this.viewAgentBrandWarnTaskHead = viewAgentBrandWarnTaskHead;
    this.viewAgentWarnTaskTopChoose = viewAgentWarnTaskTopChoose;
    this.viewWarnHead = viewWarnHead;
    this.viewWarnList = viewWarnList;
    this.viewWarnListBottom = viewWarnListBottom;
    this.viewWarnNoData = viewWarnNoData;
  }

  /**
   * Required by ViewBinding. It returns the same object bind received, typed as LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a container and is
   * not attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBrandWarnAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination that is valid when
    // there is no parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, because the true branch calls parent.addView
   * and would throw NullPointerException.
   */
  @NonNull
  public static FragmentBrandWarnAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout params can be built for that container, while attaching is done
    // separately below. This keeps the return value the inflated root rather than parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_brand_warn_agent, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, with the layout params set during inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Needs a view tree holding all 37 ids below with matching view types, under a LinearLayout
   * root. Otherwise it throws rather than returning.
   */
  @NonNull
  public static FragmentBrandWarnAgentBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id just tried,
    // skipping the return and falling through to the error path below. Only a block that runs to
    // its end reaches the constructor. The label shares its name with the String declared after
    // the block, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id is reassigned before each lookup so that, at the moment of any break, it names the view
      // whose check failed.
      id = R.id.cb_warn_list_check_all;
      // ViewBindings.findChildViewById is generic, so the result is cast to the declared type on
      // assignment. If the layout had a different view type under this id, a ClassCastException
      // would be thrown here instead of the missing-view error.
      CheckBox cbWarnListCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbWarnListCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_agent_brand_warn_head_add_balance;
      ImageView ivAgentBrandWarnHeadAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBrandWarnHeadAddBalance == null) {
        break missingId;
      }

      id = R.id.iv_agent_brand_warn_head_buy_rights;
      ImageView ivAgentBrandWarnHeadBuyRights = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBrandWarnHeadBuyRights == null) {
        break missingId;
      }

      id = R.id.iv_agent_brand_warn_list_back;
      ImageView ivAgentBrandWarnListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBrandWarnListBack == null) {
        break missingId;
      }

      id = R.id.iv_agent_warn_list_top_shadow;
      ImageView ivAgentWarnListTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentWarnListTopShadow == null) {
        break missingId;
      }

      id = R.id.iv_new_warn_list_option;
      ImageView ivNewWarnListOption = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWarnListOption == null) {
        break missingId;
      }

      id = R.id.iv_warn_no_data;
      ImageView ivWarnNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnNoData == null) {
        break missingId;
      }

      // The order of checks decides which id is reported when several are absent. If both
      // lv_warn_list and lv_warn_notice are missing, the break here fires first and the message
      // names lv_warn_list.
      id = R.id.lv_warn_list;
      SwipeMenuListView lvWarnList = ViewBindings.findChildViewById(rootView, id);
      if (lvWarnList == null) {
        break missingId;
      }

      id = R.id.lv_warn_notice;
      SwipeMenuListView lvWarnNotice = ViewBindings.findChildViewById(rootView, id);
      if (lvWarnNotice == null) {
        break missingId;
      }

      id = R.id.rb_agent_brand_warn_list_agency;
      RadioButton rbAgentBrandWarnListAgency = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentBrandWarnListAgency == null) {
        break missingId;
      }

      id = R.id.rb_agent_brand_warn_list_applicant;
      RadioButton rbAgentBrandWarnListApplicant = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentBrandWarnListApplicant == null) {
        break missingId;
      }

      id = R.id.rb_agent_brand_warn_notice;
      RadioButton rbAgentBrandWarnNotice = ViewBindings.findChildViewById(rootView, id);
      if (rbAgentBrandWarnNotice == null) {
        break missingId;
      }

      id = R.id.rg_agent_brand_warn;
      RadioGroup rgAgentBrandWarn = ViewBindings.findChildViewById(rootView, id);
      if (rgAgentBrandWarn == null) {
        break missingId;
      }

      id = R.id.tv_agent_brand_warn_notice_num;
      TextView tvAgentBrandWarnNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBrandWarnNoticeNum == null) {
        break missingId;
      }

      id = R.id.tv_agent_brand_warn_notice_read;
      TextView tvAgentBrandWarnNoticeRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBrandWarnNoticeRead == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_head_balance_num;
      TextView tvAgentWarnHeadBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnHeadBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_head_balance_status;
      TextView tvAgentWarnHeadBalanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnHeadBalanceStatus == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_head_rights_last_day;
      TextView tvAgentWarnHeadRightsLastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnHeadRightsLastDay == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_head_rights_last_time;
      TextView tvAgentWarnHeadRightsLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnHeadRightsLastTime == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_task_top_choose_all;
      TextView tvAgentWarnTaskTopChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnTaskTopChooseAll == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_task_top_choose_cancel;
      TextView tvAgentWarnTaskTopChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnTaskTopChooseCancel == null) {
        break missingId;
      }

      id = R.id.tv_agent_warn_task_top_choose_num;
      TextView tvAgentWarnTaskTopChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWarnTaskTopChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_applicant_warn_pay_rule;
      TextView tvApplicantWarnPayRule = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantWarnPayRule == null) {
        break missingId;
      }

      id = R.id.tv_applicant_warn_price;
      TextView tvApplicantWarnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantWarnPrice == null) {
        break missingId;
      }

      id = R.id.tv_warn_add_task;
      TextView tvWarnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnAddTask == null) {
        break missingId;
      }

      id = R.id.tv_warn_list_buy_service;
      TextView tvWarnListBuyService = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnListBuyService == null) {
        break missingId;
      }

      id = R.id.tv_warn_list_cancel;
      TextView tvWarnListCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnListCancel == null) {
        break missingId;
      }

      id = R.id.tv_warn_no_data_content;
      TextView tvWarnNoDataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNoDataContent == null) {
        break missingId;
      }

      id = R.id.view_agent_brand_warn_head_balance;
      LinearLayout viewAgentBrandWarnHeadBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentBrandWarnHeadBalance == null) {
        break missingId;
      }

      id = R.id.view_agent_brand_warn_head_rights;
      LinearLayout viewAgentBrandWarnHeadRights = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentBrandWarnHeadRights == null) {
        break missingId;
      }

      id = R.id.view_agent_brand_warn_notice_num;
      LinearLayout viewAgentBrandWarnNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentBrandWarnNoticeNum == null) {
        break missingId;
      }

      id = R.id.view_agent_brand_warn_task_head;
      FrameLayout viewAgentBrandWarnTaskHead = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentBrandWarnTaskHead == null) {
        break missingId;
      }

      id = R.id.view_agent_warn_task_top_choose;
      LinearLayout viewAgentWarnTaskTopChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentWarnTaskTopChoose == null) {
        break missingId;
      }

      id = R.id.view_warn_head;
      FrameLayout viewWarnHead = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnHead == null) {
        break missingId;
      }

      id = R.id.view_warn_list;
      RelativeLayout viewWarnList = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnList == null) {
        break missingId;
      }

      id = R.id.view_warn_list_bottom;
      LinearLayout viewWarnListBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnListBottom == null) {
        break missingId;
      }

      // Last of the 37 checks, one per field other than the root. Adding a field means adding a
      // lookup here, a constructor parameter, and an argument in the return below, all in matching
      // positions.
      id = R.id.view_warn_no_data;
      LinearLayout viewWarnNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnNoData == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast of rootView to LinearLayout happens
      // only here, so a root of another type passes every lookup and then fails with
      // ClassCastException.
      return new FragmentBrandWarnAgentBinding((LinearLayout) rootView, cbWarnListCheckAll,
          ivAgentBrandWarnHeadAddBalance, ivAgentBrandWarnHeadBuyRights, ivAgentBrandWarnListBack,
          ivAgentWarnListTopShadow, ivNewWarnListOption, ivWarnNoData, lvWarnList, lvWarnNotice,
          rbAgentBrandWarnListAgency, rbAgentBrandWarnListApplicant, rbAgentBrandWarnNotice,
          rgAgentBrandWarn, tvAgentBrandWarnNoticeNum, tvAgentBrandWarnNoticeRead,
          tvAgentWarnHeadBalanceNum, tvAgentWarnHeadBalanceStatus, tvAgentWarnHeadRightsLastDay,
          tvAgentWarnHeadRightsLastTime, tvAgentWarnTaskTopChooseAll, tvAgentWarnTaskTopChooseCancel,
          tvAgentWarnTaskTopChooseNum, tvApplicantWarnPayRule, tvApplicantWarnPrice, tvWarnAddTask,
          tvWarnListBuyService, tvWarnListCancel, tvWarnNoDataContent,
          viewAgentBrandWarnHeadBalance, viewAgentBrandWarnHeadRights, viewAgentBrandWarnNoticeNum,
          viewAgentBrandWarnTaskHead, viewAgentWarnTaskTopChoose, viewWarnHead, viewWarnList,
          viewWarnListBottom, viewWarnNoData);
    }
    // getResourceName turns the stored id into a readable name of the form package:id/entry, so
    // the message ends with, for example, id/tv_warn_list_cancel when that label is absent. It
    // throws Resources.NotFoundException instead if the id is not among rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch exceptions from bind or inflate must
    // expect this type for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
