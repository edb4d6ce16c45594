/*
 * Binds the views of the fragment_home layout to typed final fields, with a FrameLayout as the
 * root. As in the export-records binding, both inflate methods lead into bind. bind looks up 36
 * child IDs one at a time in a fixed order and builds the instance only after every lookup returns
 * a view. A missing ID ends the search at once and raises NullPointerException carrying that ID's
 * resource name, so every field of a constructed binding is non-null. Several fields are typed to
 * library or project widgets such as AppBarLayout, MarqueeView, PointIndicator and
 * AutoScrollHorizontalViewPager, and the layout must declare those exact classes or subclasses for
 * the casts in bind to succeed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.indicator.PointIndicator;
import com.dream.ipm.uiframework.AutoScrollHorizontalViewPager;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outer FrameLayout returned by getRoot. It is a different view from viewHomeRoot, which bind
   * finds below it as a CoordinatorLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnHomeMessageNum;

  /**
   * Typed as TextView, so the cast in bind accepts any TextView subclass the layout places at this
   * ID. The same holds for etHomeSearch.
   */
  @NonNull
  public final TextView etHomeHeadSearch;

  @NonNull
  public final TextView etHomeSearch;

  /**
   * Material components class. The layout must name it exactly, or a subclass, for the cast in
   * bind to pass.
   */
  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbarLayout;

  @NonNull
  public final LinearLayout homeHeadLayout;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. A layout using the
   * framework class at this ID makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageButton ibHomeCustomerService;

  /**
   * Project indicator class cast directly in bind. Renaming or moving it requires the layout XML
   * to change with it.
   */
  @NonNull
  public final PointIndicator indicatorHomeAds;

  @NonNull
  public final ImageView ivHomeImageSearch;

  @NonNull
  public final ImageView ivHomeMessage;

  /**
   * The three search-type buttons and their RadioGroup are separate fields. bind finds each one by
   * its own ID, not through the group's children.
   */
  @NonNull
  public final RadioButton rbHomeSearchBrand;

  @NonNull
  public final RadioButton rbHomeSearchCompany;

  @NonNull
  public final RadioButton rbHomeSearchTrade;

  @NonNull
  public final RadioGroup rgHomeSearchType;

  /**
   * Both RecyclerViews are bound bare, with no layout manager or adapter set here. A RecyclerView
   * shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView rvHomeHot;

  @NonNull
  public final RecyclerView rvHomeNews;

  @NonNull
  public final TextView tvHomeDynamicNoticeAction;

  @NonNull
  public final TextView tvHomeKnowMoreAboutBrandWarn;

  @NonNull
  public final RelativeLayout viewHomeAds;

  @NonNull
  public final LinearLayout viewHomeAllNews;

  @NonNull
  public final LinearLayout viewHomeAllService;

  @NonNull
  public final AppBarLayout viewHomeAppBarLayout;

  /**
   * Two fields share the MarqueeView type. bind tells them apart only by ID, so their IDs in the
   * layout must not be swapped.
   */
  @NonNull
  public final MarqueeView viewHomeDynamicNotice;

  @NonNull
  public final LinearLayout viewHomeDynamicNoticeHolder;

  @NonNull
  public final FrameLayout viewHomeHead;

  @NonNull
  public final FrameLayout viewHomeMessage;

  @NonNull
  public final LinearLayout viewHomeNoWarnNotice;

  /**
   * A CoordinatorLayout found as a descendant of rootView, not the root itself. findChildViewById
   * searches the root's children and below, and never matches the root.
   */
  @NonNull
  public final CoordinatorLayout viewHomeRoot;

  @NonNull
  public final NestedScrollView viewHomeScroll;

  @NonNull
  public final LinearLayout viewHomeTools;

  @NonNull
  public final LinearLayout viewHomeToolsBrandApply;

  @NonNull
  public final LinearLayout viewHomeToolsBrandTrade;

  @NonNull
  public final LinearLayout viewHomeToolsBrandWarn;

  @NonNull
  public final LinearLayout viewHomeToolsNotarization;

  @NonNull
  public final MarqueeView viewHomeWarnNotice;

  /**
   * Project pager class. As with the other custom widgets, bind fails with ClassCastException if
   * the layout declares a different class at this ID.
   */
  @NonNull
  public final AutoScrollHorizontalViewPager viewPagerHomeAds;

  /**
   * Takes the root and 36 children by position, and many parameters share a type, such as the
   * eleven LinearLayouts. Swapping two of those arguments still compiles but binds the wrong
   * views, so argument order must match the parameter list exactly.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Button btnHomeMessageNum,
      @NonNull TextView etHomeHeadSearch, @NonNull TextView etHomeSearch,
      @NonNull CollapsingToolbarLayout homeCollapsingToolbarLayout,
      @NonNull LinearLayout homeHeadLayout, @NonNull Toolbar homeToolbar,
      @NonNull ImageButton ibHomeCustomerService, @NonNull PointIndicator indicatorHomeAds,
      @NonNull ImageView ivHomeImageSearch, @NonNull ImageView ivHomeMessage,
      @NonNull RadioButton rbHomeSearchBrand, @NonNull RadioButton rbHomeSearchCompany,
      @NonNull RadioButton rbHomeSearchTrade, @NonNull RadioGroup rgHomeSearchType,
      @NonNull RecyclerView rvHomeHot, @NonNull RecyclerView rvHomeNews,
      @NonNull TextView tvHomeDynamicNoticeAction,
      @NonNull TextView tvHomeKnowMoreAboutBrandWarn, @NonNull RelativeLayout viewHomeAds,
      @NonNull LinearLayout viewHomeAllNews, @NonNull LinearLayout viewHomeAllService,
      @NonNull AppBarLayout viewHomeAppBarLayout, @NonNull MarqueeView viewHomeDynamicNotice,
      @NonNull LinearLayout viewHomeDynamicNoticeHolder, @NonNull FrameLayout viewHomeHead,
      @NonNull FrameLayout viewHomeMessage, @NonNull LinearLayout viewHomeNoWarnNotice,
      @NonNull CoordinatorLayout viewHomeRoot, @NonNull NestedScrollView viewHomeScroll,
      @NonNull LinearLayout viewHomeTools, @NonNull LinearLayout viewHomeToolsBrandApply,
      @NonNull LinearLayout viewHomeToolsBrandTrade, @NonNull LinearLayout viewHomeToolsBrandWarn,
      @NonNull LinearLayout viewHomeToolsNotarization, @NonNull MarqueeView viewHomeWarnNotice,
      @NonNull AutoScrollHorizontalViewPager viewPagerHomeAds) {
    this.rootView = rootView;
    this.btnHomeMessageNum = btnHomeMessageNum;
    this.etHomeHeadSearch = etHomeHeadSearch;
    this.etHomeSearch = etHomeSearch;
    this.homeCollapsingToolbarLayout = homeCollapsingToolbarLayout;
    this.homeHeadLayout = homeHeadLayout;
    this.homeToolbar = homeToolbar;
    this.ibHomeCustomerService = ibHomeCustomerService;
    this.indicatorHomeAds = indicatorHomeAds;
    this.ivHomeImageSearch = ivHomeImageSearch;
    this.ivHomeMessage = ivHomeMessage;
    this.rbHomeSearchBrand = rbHomeSearchBrand;
    this.rbHomeSearchCompany = rbHomeSearchCompany;
    this.rbHomeSearchTrade = rbHomeSearchTrade;
    this.rgHomeSearchType = rgHomeSearchType;
    this.rvHomeHot = rvHomeHot;
    this.rvHomeNews = rvHomeNews;
    this.tvHomeDynamicNoticeAction = tvHomeDynamicNoticeAction;
    this.tvHomeKnowMoreAboutBrandWarn = tvHomeKnowMoreAboutBrandWarn;
    this.viewHomeAds = viewHomeAds;
    this.viewHomeAllNews = viewHomeAllNews;
    this.viewHomeAllService = viewHomeAllService;
    this.viewHomeAppBarLayout = viewHomeAppBarLayout;
    this.viewHomeDynamicNotice = viewHomeDynamicNotice;
    this.viewHomeDynamicNoticeHolder = viewHomeDynamicNoticeHolder;
    this.viewHomeHead = viewHomeHead;
    this.viewHomeMessage = viewHomeMessage;
    this.viewHomeNoWarnNotice = viewHomeNoWarnNotice;
    this.viewHomeRoot = viewHomeRoot;
    this.viewHomeScroll = viewHomeScroll;
    this.viewHomeTools = viewHomeTools;
    this.viewHomeToolsBrandApply = viewHomeToolsBrandApply;
    this.viewHomeToolsBrandTrade = viewHomeToolsBrandTrade;
    this.viewHomeToolsBrandWarn = viewHomeToolsBrandWarn;
    this.viewHomeToolsNotarization = viewHomeToolsNotarization;
    this.viewHomeWarnNotice = viewHomeWarnNotice;
    this.viewPagerHomeAds = viewPagerHomeAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's FrameLayout rather than the parent, which
    // bind needs as its root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Each
    // successful lookup falls through to the next.
    missingId: {
      // Lookups run in alphabetical order of ID name, and that order decides which ID an error
      // reports. For example, if view_home_tools is missing but every earlier ID exists, id holds
      // R.id.view_home_tools at the break. view_home_warn_notice and the others after it are never
      // searched.
      id = R.id.btn_home_message_num;
      Button btnHomeMessageNum = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHomeMessageNum == null) {
        break missingId;
      }

      id = R.id.et_home_head_search;
      TextView etHomeHeadSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etHomeHeadSearch == null) {
        break missingId;
      }

      id = R.id.et_home_search;
      TextView etHomeSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etHomeSearch == null) {
        break missingId;
      }

      id = R.id.home_collapsing_toolbar_layout;
      CollapsingToolbarLayout homeCollapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.home_head_layout;
      LinearLayout homeHeadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeHeadLayout == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.ib_home_customer_service;
      ImageButton ibHomeCustomerService = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibHomeCustomerService == null) {
        break missingId;
      }

      // Each findChildViewById call searches the tree again from rootView's children. A binding
      // with 36 fields therefore walks the hierarchy 36 times, once per field.
      id = R.id.indicator_home_ads;
      PointIndicator indicatorHomeAds = (PointIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorHomeAds == null) {
        break missingId;
      }

      id = R.id.iv_home_image_search;
      ImageView ivHomeImageSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeImageSearch == null) {
        break missingId;
      }

      id = R.id.iv_home_message;
      ImageView ivHomeMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.rb_home_search_brand;
      RadioButton rbHomeSearchBrand = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbHomeSearchBrand == null) {
        break missingId;
      }

      id = R.id.rb_home_search_company;
      RadioButton rbHomeSearchCompany = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbHomeSearchCompany == null) {
        break missingId;
      }

      id = R.id.rb_home_search_trade;
      RadioButton rbHomeSearchTrade = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbHomeSearchTrade == null) {
        break missingId;
      }

      id = R.id.rg_home_search_type;
      RadioGroup rgHomeSearchType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgHomeSearchType == null) {
        break missingId;
      }

      id = R.id.rv_home_hot;
      RecyclerView rvHomeHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHomeHot == null) {
        break missingId;
      }

      id = R.id.rv_home_news;
      RecyclerView rvHomeNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNews == null) {
        break missingId;
      }

      id = R.id.tv_home_dynamic_notice_action;
      TextView tvHomeDynamicNoticeAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDynamicNoticeAction == null) {
        break missingId;
      }

      id = R.id.tv_home_know_more_about_brand_warn;
      TextView tvHomeKnowMoreAboutBrandWarn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKnowMoreAboutBrandWarn == null) {
        break missingId;
      }

      id = R.id.view_home_ads;
      RelativeLayout viewHomeAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAds == null) {
        break missingId;
      }

      id = R.id.view_home_all_news;
      LinearLayout viewHomeAllNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAllNews == null) {
        break missingId;
      }

      id = R.id.view_home_all_service;
      LinearLayout viewHomeAllService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAllService == null) {
        break missingId;
      }

      id = R.id.view_home_app_bar_layout;
      AppBarLayout viewHomeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.view_home_dynamic_notice;
      MarqueeView viewHomeDynamicNotice = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeDynamicNotice == null) {
        break missingId;
      }

      id = R.id.view_home_dynamic_notice_holder;
      LinearLayout viewHomeDynamicNoticeHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeDynamicNoticeHolder == null) {
        break missingId;
      }

      id = R.id.view_home_head;
      FrameLayout viewHomeHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeHead == null) {
        break missingId;
      }

      id = R.id.view_home_message;
      FrameLayout viewHomeMessage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMessage == null) {
        break missingId;
      }

      id = R.id.view_home_no_warn_notice;
      LinearLayout viewHomeNoWarnNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeNoWarnNotice == null) {
        break missingId;
      }

      // The CoordinatorLayout is looked up like any other child. Its position in the order has no
      // link to where it sits in the hierarchy.
      id = R.id.view_home_root;
      CoordinatorLayout viewHomeRoot = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeRoot == null) {
        break missingId;
      }

      id = R.id.view_home_scroll;
      NestedScrollView viewHomeScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeScroll == null) {
        break missingId;
      }

      id = R.id.view_home_tools;
      LinearLayout viewHomeTools = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTools == null) {
        break missingId;
      }

      id = R.id.view_home_tools_brand_apply;
      LinearLayout viewHomeToolsBrandApply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeToolsBrandApply == null) {
        break missingId;
      }

      id = R.id.view_home_tools_brand_trade;
      LinearLayout viewHomeToolsBrandTrade = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeToolsBrandTrade == null) {
        break missingId;
      }

      id = R.id.view_home_tools_brand_warn;
      LinearLayout viewHomeToolsBrandWarn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeToolsBrandWarn == null) {
        break missingId;
      }

      id = R.id.view_home_tools_notarization;
      LinearLayout viewHomeToolsNotarization = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeToolsNotarization == null) {
        break missingId;
      }

      id = R.id.view_home_warn_notice;
      MarqueeView viewHomeWarnNotice = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (viewHomeWarnNotice == null) {
        break missingId;
      }

      // Last lookup in the order. A failure here means all 35 earlier views were found.
      id = R.id.view_pager_home_ads;
      AutoScrollHorizontalViewPager viewPagerHomeAds = (AutoScrollHorizontalViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomeAds == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned a view. The cast of rootView throws
      // ClassCastException if the layout's outer element is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, btnHomeMessageNum, etHomeHeadSearch,
          etHomeSearch, homeCollapsingToolbarLayout, homeHeadLayout, homeToolbar, ibHomeCustomerService,
          indicatorHomeAds, ivHomeImageSearch, ivHomeMessage, rbHomeSearchBrand, rbHomeSearchCompany,
          rbHomeSearchTrade, rgHomeSearchType, rvHomeHot, rvHomeNews, tvHomeDynamicNoticeAction,
          tvHomeKnowMoreAboutBrandWarn, viewHomeAds, viewHomeAllNews, viewHomeAllService,
          viewHomeAppBarLayout, viewHomeDynamicNotice, viewHomeDynamicNoticeHolder, viewHomeHead,
          viewHomeMessage, viewHomeNoWarnNotice, viewHomeRoot, viewHomeScroll, viewHomeTools,
          viewHomeToolsBrandApply, viewHomeToolsBrandTrade, viewHomeToolsBrandWarn,
          viewHomeToolsNotarization, viewHomeWarnNotice, viewPagerHomeAds);
    }
    // id still holds the ID whose lookup failed, because every lookup sets id before searching.
    // getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
