/*
 * Gives typed access to the views of the fragment_agent_work layout. The two inflate methods
 * inflate the layout and pass its root to bind. bind looks up every required child by id and then
 * calls the constructor, which only stores the references in final fields. Each call builds a new
 * object, and there is no shared or mutable state. A missing view ends binding with a
 * NullPointerException that names the resource, so callers never receive a partly filled binding
 * through inflate or bind.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements ViewBinding, so getRoot returns the root layout. The other public fields each point
 * at one descendant view. Through bind, every field is a view that really exists under the same
 * root. The public constructor performs no such check.
 */
public final class FragmentAgentWorkBinding implements ViewBinding {
  /**
   * The layout's root view, cast from the View given to bind. getRoot returns this same reference.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMsgNum;

  /**
   * Typed as TextView. Code that needs methods of a subclass must cast it, and that cast fails if
   * the layout declares a plain TextView for this id.
   */
  @NonNull
  public final TextView etAgentHeadSearch;

  @NonNull
  public final TextView etAgentWorkSearch;

  /**
   * A Material Components view. Its collapse behaviour depends on its placement inside
   * viewHomeAppBarLayout and the CoordinatorLayout root, which the layout file sets up; this class
   * does not.
   */
  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbarLayout;

  @NonNull
  public final LinearLayout homeHeadLayout;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView ivAgentWorkGift;

  @NonNull
  public final ImageView ivAgentWorkImageSearch;

  @NonNull
  public final ImageView ivAgentWorkMessage;

  @NonNull
  public final ImageView ivApplicantWarnNewMark;

  @NonNull
  public final ImageView ivBrandTradeNewMark;

  @NonNull
  public final ImageView ivHomeAllWarnQuestion;

  @NonNull
  public final ImageView ivMakeNameNewMark;

  @NonNull
  public final TextView tvAgentWorkTitle;

  @NonNull
  public final TextView tvHomeAllWarn;

  @NonNull
  public final TextView tvHomeWarnSystemAdd;

  @NonNull
  public final TextView tvWorkMonthIncome;

  @NonNull
  public final TextView tvWorkMonthOrderNum;

  @NonNull
  public final LinearLayout viewAgentIncome;

  @NonNull
  public final LinearLayout viewAgentWorkHeadCard;

  @NonNull
  public final FrameLayout viewAgentWorkHeadSearch;

  /**
   * The type comes from the com.gongwen.marqueen library. bind assigns the lookup result to this
   * type, so the layout must declare this exact class or a subclass for binding to succeed.
   */
  @NonNull
  public final MarqueeView viewDynamicNotice;

  @NonNull
  public final RelativeLayout viewHomeAllWarn;

  /**
   * Bound like the other children. The CoordinatorLayout root is the parent whose behaviours react
   * to it.
   */
  @NonNull
  public final AppBarLayout viewHomeAppBarLayout;

  @NonNull
  public final LinearLayout viewHomeTmWarn;

  @NonNull
  public final LinearLayout viewWorkTools;

  @NonNull
  public final LinearLayout viewWorkToolsAgencyWarn;

  @NonNull
  public final LinearLayout viewWorkToolsAnalyseReport;

  @NonNull
  public final LinearLayout viewWorkToolsApplicantWarn;

  @NonNull
  public final LinearLayout viewWorkToolsBusinessSearch;

  @NonNull
  public final LinearLayout viewWorkToolsClient;

  @NonNull
  public final LinearLayout viewWorkToolsClientInvoice;

  @NonNull
  public final LinearLayout viewWorkToolsClue;

  @NonNull
  public final LinearLayout viewWorkToolsDocumentManage;

  @NonNull
  public final LinearLayout viewWorkToolsExportHistory;

  @NonNull
  public final LinearLayout viewWorkToolsInvitePartner;

  @NonNull
  public final LinearLayout viewWorkToolsMakeName;

  @NonNull
  public final LinearLayout viewWorkToolsMyCard;

  @NonNull
  public final LinearLayout viewWorkToolsNotarization;

  @NonNull
  public final LinearLayout viewWorkToolsOtherBusiness;

  @NonNull
  public final LinearLayout viewWorkToolsTmApply;

  @NonNull
  public final LinearLayout viewWorkToolsTop;

  @NonNull
  public final LinearLayout viewWorkToolsTrade;

  public FragmentAgentWorkBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnMsgNum,
      @NonNull TextView etAgentHeadSearch, @NonNull TextView etAgentWorkSearch,
      @NonNull CollapsingToolbarLayout homeCollapsingToolbarLayout,
      @NonNull LinearLayout homeHeadLayout, @NonNull Toolbar homeToolbar,
      @NonNull ImageView ivAgentWorkGift, @NonNull ImageView ivAgentWorkImageSearch,
      @NonNull ImageView ivAgentWorkMessage, @NonNull ImageView ivApplicantWarnNewMark,
      @NonNull ImageView ivBrandTradeNewMark, @NonNull ImageView ivHomeAllWarnQuestion,
      @NonNull ImageView ivMakeNameNewMark, @NonNull TextView tvAgentWorkTitle,
      @NonNull TextView tvHomeAllWarn, @NonNull TextView tvHomeWarnSystemAdd,
      @NonNull TextView tvWorkMonthIncome, @NonNull TextView tvWorkMonthOrderNum,
      @NonNull LinearLayout viewAgentIncome, @NonNull LinearLayout viewAgentWorkHeadCard,
      @NonNull FrameLayout viewAgentWorkHeadSearch, @NonNull MarqueeView viewDynamicNotice,
      @NonNull RelativeLayout viewHomeAllWarn, @NonNull AppBarLayout viewHomeAppBarLayout,
      @NonNull LinearLayout viewHomeTmWarn, @NonNull LinearLayout viewWorkTools,
      @NonNull LinearLayout viewWorkToolsAgencyWarn,
      @NonNull LinearLayout viewWorkToolsAnalyseReport,
      @NonNull LinearLayout viewWorkToolsApplicantWarn,
      @NonNull LinearLayout viewWorkToolsBusinessSearch, @NonNull LinearLayout viewWorkToolsClient,
      @NonNull LinearLayout viewWorkToolsClientInvoice, @NonNull LinearLayout viewWorkToolsClue,
      @NonNull LinearLayout viewWorkToolsDocumentManage,
      @NonNull LinearLayout viewWorkToolsExportHistory,
      @NonNull LinearLayout viewWorkToolsInvitePartner,
      @NonNull LinearLayout viewWorkToolsMakeName, @NonNull LinearLayout viewWorkToolsMyCard,
      @NonNull LinearLayout viewWorkToolsNotarization,
      @NonNull LinearLayout viewWorkToolsOtherBusiness,
      @NonNull LinearLayout viewWorkToolsTmApply, @NonNull LinearLayout viewWorkToolsTop,
      @NonNull LinearLayout viewWorkToolsTrade) {
    // Field assignments follow the parameter order. bind passes its local variables in that same
    // order, so adding a view means editing the fields, the parameters, these assignments and the
    // call in bind together.
    this.rootView = rootView;
    this.btnMsgNum = btnMsgNum;
    this.etAgentHeadSearch = etAgentHeadSearch;
    this.etAgentWorkSearch = etAgentWorkSearch;
    this.homeCollapsingToolbarLayout = homeCollapsingToolbarLayout;
    this.homeHeadLayout = homeHeadLayout;
    this.homeToolbar = homeToolbar;
    this.ivAgentWorkGift = ivAgentWorkGift;
    this.ivAgentWorkImageSearch = ivAgentWorkImageSearch;
    this.ivAgentWorkMessage = ivAgentWorkMessage;
    this.ivApplicantWarnNewMark = ivApplicantWarnNewMark;
    this.ivBrandTradeNewMark = ivBrandTradeNewMark;
    this.ivHomeAllWarnQuestion = ivHomeAllWarnQuestion;
    this.ivMakeNameNewMark = ivMakeNameNewMark;
    this.tvAgentWorkTitle = tvAgentWorkTitle;
    this.tvHomeAllWarn = tvHomeAllWarn;
    this.tvHomeWarnSystemAdd = tvHomeWarnSystemAdd;
    this.tvWorkMonthIncome = tvWorkMonthIncome;
    this.tvWorkMonthOrderNum = tvWorkMonthOrderNum;
    this.viewAgentIncome = viewAgentIncome;
    this.viewAgentWorkHeadCard = viewAgentWorkHeadCard;
    this.viewAgentWorkHeadSearch = viewAgentWorkHeadSearch;
    this.viewDynamicNotice = viewDynamicNotice;
    this.viewHomeAllWarn = viewHomeAllWarn;
    this.viewHomeAppBarLayout = viewHomeAppBarLayout;
    this.viewHomeTmWarn = viewHomeTmWarn;
    this.viewWorkTools = viewWorkTools;
    this.viewWorkToolsAgencyWarn = viewWorkToolsAgencyWarn;
    this.viewWorkToolsAnalyseReport = viewWorkToolsAnalyseReport;
    this.viewWorkToolsApplicantWarn = viewWorkToolsApplicantWarn;
    this.viewWorkToolsBusinessSearch = viewWorkToolsBusinessSearch;
    this.viewWorkToolsClient = viewWorkToolsClient;
    this.viewWorkToolsClientInvoice = viewWorkToolsClientInvoice;
    this.viewWorkToolsClue = viewWorkToolsClue;
    this.viewWorkToolsDocumentManage = viewWorkToolsDocumentManage;
    this.viewWorkToolsExportHistory = viewWorkToolsExportHistory;
    this.viewWorkToolsInvitePartner = viewWorkToolsInvitePartner;
    this.viewWorkToolsMakeName = viewWorkToolsMakeName;
    this.viewWorkToolsMyCard = viewWorkToolsMyCard;
    this.viewWorkToolsNotarization = viewWorkToolsNotarization;
    this.viewWorkToolsOtherBusiness = viewWorkToolsOtherBusiness;
    this.viewWorkToolsTmApply = viewWorkToolsTmApply;
    this.viewWorkToolsTop = viewWorkToolsTop;
    this.viewWorkToolsTrade = viewWorkToolsTrade;
  }

  /**
   * Returns the stored root without any lookup. Repeated calls return the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attach. With no parent, the layout_ attributes on the XML
   * root have nothing to build layout parameters from, so the caller must attach the root and set
   * its params itself.
   */
  @NonNull
  public static FragmentAgentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static FragmentAgentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. The parent is still
    // passed so that LayoutInflater can create matching layout parameters. The actual attach
    // happens on the next lines, under this method's control.
    View root = inflater.inflate(R.layout.fragment_agent_work, parent, false);
    // For example, with attachToParent true and a non-null parent, the root is added here with the
    // parameters built during inflation. With false, the root stays detached and only the binding
    // is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a required view is missing, the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a CoordinatorLayout. The cast to
   * CoordinatorLayout happens only after every lookup has succeeded, so a wrong root type fails
   * with ClassCastException only when all ids are found. A missing id fails first with
   * NullPointerException.
   */
  @NonNull
  public static FragmentAgentWorkBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing ends the search and is reported.
    int id;
    // The labelled block is the only exit for a missing view. A break jumps past the return to the
    // error code below, and id still holds the id that failed.
    missingId: {
      // id is set before each lookup, so that a break after a failed lookup reports this id and
      // not the previous one.
      id = R.id.btn_msg_num;
      // The generic result is assigned to Button, so a view with this id but an unrelated class
      // throws ClassCastException here rather than yielding null.
      Button btnMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgNum == null) {
        break missingId;
      }

      id = R.id.et_agent_head_search;
      TextView etAgentHeadSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAgentHeadSearch == null) {
        break missingId;
      }

      id = R.id.et_agent_work_search;
      TextView etAgentWorkSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAgentWorkSearch == null) {
        break missingId;
      }

      id = R.id.home_collapsing_toolbar_layout;
      CollapsingToolbarLayout homeCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.home_head_layout;
      LinearLayout homeHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadLayout == null) {
        break missingId;
      }

      // Worked case: if the layout lacked home_toolbar, the first five lookups would succeed. id
      // would then be set to R.id.home_toolbar, the lookup would return null, and the break would
      // lead to an error message naming home_toolbar. The remaining lookups would not run.
      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.iv_agent_work_gift;
      ImageView ivAgentWorkGift = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentWorkGift == null) {
        break missingId;
      }

      id = R.id.iv_agent_work_image_search;
      ImageView ivAgentWorkImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentWorkImageSearch == null) {
        break missingId;
      }

      id = R.id.iv_agent_work_message;
      ImageView ivAgentWorkMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentWorkMessage == null) {
        break missingId;
      }

      id = R.id.iv_applicant_warn_new_mark;
      ImageView ivApplicantWarnNewMark = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantWarnNewMark == null) {
        break missingId;
      }

      id = R.id.iv_brand_trade_new_mark;
      ImageView ivBrandTradeNewMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTradeNewMark == null) {
        break missingId;
      }

      id = R.id.iv_home_all_warn_question;
      ImageView ivHomeAllWarnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAllWarnQuestion == null) {
        break missingId;
      }

      id = R.id.iv_make_name_new_mark;
      ImageView ivMakeNameNewMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeNameNewMark == null) {
        break missingId;
      }

      // The lookup checks only that a view exists and has the declared type. Text, visibility and
      // contents are left for the caller to set after binding.
      id = R.id.tv_agent_work_title;
      TextView tvAgentWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_all_warn;
      TextView tvHomeAllWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAllWarn == null) {
        break missingId;
      }

      id = R.id.tv_home_warn_system_add;
      TextView tvHomeWarnSystemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWarnSystemAdd == null) {
        break missingId;
      }

      id = R.id.tv_work_month_income;
      TextView tvWorkMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_work_month_order_num;
      TextView tvWorkMonthOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMonthOrderNum == null) {
        break missingId;
      }

      // Declared here as LinearLayout, and the field has the same type. If the layout changes this
      // view's class, both this local and the field must change with it.
      id = R.id.view_agent_income;
      LinearLayout viewAgentIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentIncome == null) {
        break missingId;
      }

      id = R.id.view_agent_work_head_card;
      LinearLayout viewAgentWorkHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentWorkHeadCard == null) {
        break missingId;
      }

      id = R.id.view_agent_work_head_search;
      FrameLayout viewAgentWorkHeadSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentWorkHeadSearch == null) {
        break missingId;
      }

      // The lookup result is assigned straight to MarqueeView, so the library class must be on the
      // classpath and match the layout's element for this line to pass.
      id = R.id.view_dynamic_notice;
      MarqueeView viewDynamicNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicNotice == null) {
        break missingId;
      }

      id = R.id.view_home_all_warn;
      RelativeLayout viewHomeAllWarn = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAllWarn == null) {
        break missingId;
      }

      // The lookup works like the others. Nothing in this class wires the app bar to the toolbar
      // or to scrolling content.
      id = R.id.view_home_app_bar_layout;
      AppBarLayout viewHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.view_home_tm_warn;
      LinearLayout viewHomeTmWarn = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTmWarn == null) {
        break missingId;
      }

      // Many lookups below use view_work_tools ids. Each one is independent, and the first missing
      // one stops binding regardless of how the views nest in the layout.
      id = R.id.view_work_tools;
      LinearLayout viewWorkTools = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkTools == null) {
        break missingId;
      }

      id = R.id.view_work_tools_agency_warn;
      LinearLayout viewWorkToolsAgencyWarn = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsAgencyWarn == null) {
        break missingId;
      }

      id = R.id.view_work_tools_analyse_report;
      LinearLayout viewWorkToolsAnalyseReport = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsAnalyseReport == null) {
        break missingId;
      }

      id = R.id.view_work_tools_applicant_warn;
      LinearLayout viewWorkToolsApplicantWarn = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsApplicantWarn == null) {
        break missingId;
      }

      id = R.id.view_work_tools_business_search;
      LinearLayout viewWorkToolsBusinessSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsBusinessSearch == null) {
        break missingId;
      }

      id = R.id.view_work_tools_client;
      LinearLayout viewWorkToolsClient = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsClient == null) {
        break missingId;
      }

      id = R.id.view_work_tools_client_invoice;
      LinearLayout viewWorkToolsClientInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsClientInvoice == null) {
        break missingId;
      }

      id = R.id.view_work_tools_clue;
      LinearLayout viewWorkToolsClue = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsClue == null) {
        break missingId;
      }

      id = R.id.view_work_tools_document_manage;
      LinearLayout viewWorkToolsDocumentManage = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsDocumentManage == null) {
        break missingId;
      }

      id = R.id.view_work_tools_export_history;
      LinearLayout viewWorkToolsExportHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsExportHistory == null) {
        break missingId;
      }

      id = R.id.view_work_tools_invite_partner;
      LinearLayout viewWorkToolsInvitePartner = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsInvitePartner == null) {
        break missingId;
      }

      id = R.id.view_work_tools_make_name;
      LinearLayout viewWorkToolsMakeName = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsMakeName == null) {
        break missingId;
      }

      id = R.id.view_work_tools_my_card;
      LinearLayout viewWorkToolsMyCard = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsMyCard == null) {
        break missingId;
      }

      id = R.id.view_work_tools_notarization;
      LinearLayout viewWorkToolsNotarization = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsNotarization == null) {
        break missingId;
      }

      id = R.id.view_work_tools_other_business;
      LinearLayout viewWorkToolsOtherBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsOtherBusiness == null) {
        break missingId;
      }

      id = R.id.view_work_tools_tm_apply;
      LinearLayout viewWorkToolsTmApply = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsTmApply == null) {
        break missingId;
      }

      id = R.id.view_work_tools_top;
      LinearLayout viewWorkToolsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsTop == null) {
        break missingId;
      }

      // The last required lookup. Reaching the line after its check means every local holds a
      // non-null view of the declared type.
      id = R.id.view_work_tools_trade;
      LinearLayout viewWorkToolsTrade = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkToolsTrade == null) {
        break missingId;
      }

      // The only successful exit. The cast applies to the root alone, because the children were
      // already typed by the assignments above.
      return new FragmentAgentWorkBinding((CoordinatorLayout) rootView, btnMsgNum, etAgentHeadSearch,
          etAgentWorkSearch, homeCollapsingToolbarLayout, homeHeadLayout, homeToolbar,
          ivAgentWorkGift, ivAgentWorkImageSearch, ivAgentWorkMessage, ivApplicantWarnNewMark,
          ivBrandTradeNewMark, ivHomeAllWarnQuestion, ivMakeNameNewMark, tvAgentWorkTitle,
          tvHomeAllWarn, tvHomeWarnSystemAdd, tvWorkMonthIncome, tvWorkMonthOrderNum, viewAgentIncome,
          viewAgentWorkHeadCard, viewAgentWorkHeadSearch, viewDynamicNotice, viewHomeAllWarn,
          viewHomeAppBarLayout, viewHomeTmWarn, viewWorkTools, viewWorkToolsAgencyWarn,
          viewWorkToolsAnalyseReport, viewWorkToolsApplicantWarn, viewWorkToolsBusinessSearch,
          viewWorkToolsClient, viewWorkToolsClientInvoice, viewWorkToolsClue,
          viewWorkToolsDocumentManage, viewWorkToolsExportHistory, viewWorkToolsInvitePartner,
          viewWorkToolsMakeName, viewWorkToolsMyCard, viewWorkToolsNotarization,
          viewWorkToolsOtherBusiness, viewWorkToolsTmApply, viewWorkToolsTop, viewWorkToolsTrade);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, made up of the package, the type and the entry name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended. inflate
    // callers see the same exception, because they delegate to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
