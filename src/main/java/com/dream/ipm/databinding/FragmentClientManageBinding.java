/*
 * Binds the views of the fragment_client_manage layout (a client list with a search bar, search
 * history, an empty-list view and a filter panel for area, level, sort and status) to typed final
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. bind looks up every required child by resource id in a fixed order, stops
 * at the first one it cannot find, and throws a NullPointerException naming that id. When every
 * lookup succeeds, the constructor stores the views, and getRoot returns the root LinearLayout.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 客户管理主界面
 * 包含：客户列表、搜索历史、搜索、筛选
 */
public final class FragmentClientManageBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns. bind gets it by casting the view it
   * was handed, so that view must itself be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * 按区域筛选按钮
   */
  @NonNull
  public final Button btClientManageArea;

  /**
   * 按等级筛选按钮
   */
  @NonNull
  public final Button btClientManageLevel;

  /**
   * 按排序筛选按钮
   */
  @NonNull
  public final Button btClientManageSort;

  /**
   * 按状态筛选按钮
   */
  @NonNull
  public final Button btClientManageStatus;

  /**
   * 搜索栏输入框
   */
  @NonNull
  public final EditText etClientManageSearch;

  /**
   * 客户管理控制模块(快捷增加客户)
   */
  @NonNull
  public final ImageView ivClientManageAdd;

  /**
   * 客户管理控制模块(返回上个页面)
   */
  @NonNull
  public final ImageView ivClientManageBack;

  /**
   * ImageView found by the id iv_client_manage_search. Like every field here, it is set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivClientManageSearch;

  /**
   * 控制模块(清空所有历史记录)
   */
  @NonNull
  public final ImageView ivClientManageSearchHistoryClear;

  /**
   * 客户列表
   */
  @NonNull
  public final SwipeMenuListView lvClientManage;

  /**
   * 搜索历史列表
   */
  @NonNull
  public final LinearLayout lvClientManageSearchHistory;

  /**
   * The five level options (all, core, important, no priority, normal) are bound one by one by id.
   * The code does not tie them to rgClientSiftLevel; only the layout decides which group holds
   * them.
   */
  @NonNull
  public final RadioButton rbClientSiftLevelAll;

  @NonNull
  public final RadioButton rbClientSiftLevelCore;

  @NonNull
  public final RadioButton rbClientSiftLevelImportant;

  @NonNull
  public final RadioButton rbClientSiftLevelNoPriority;

  @NonNull
  public final RadioButton rbClientSiftLevelNormal;

  /**
   * The three sort options (case, default, recent) are bound separately from rgClientSiftSort, so
   * the group and its buttons can each be reached directly.
   */
  @NonNull
  public final RadioButton rbClientSiftSortCase;

  @NonNull
  public final RadioButton rbClientSiftSortDefault;

  @NonNull
  public final RadioButton rbClientSiftSortRecent;

  /**
   * 显示所有
   */
  @NonNull
  public final RadioButton rbClientSiftStatusAll;

  /**
   * Status option bound by the id rb_client_sift_status_deal_close. It sits beside the other
   * status buttons but has no label comment.
   */
  @NonNull
  public final RadioButton rbClientSiftStatusDealClose;

  /**
   * 已跟进
   */
  @NonNull
  public final RadioButton rbClientSiftStatusFollowing;

  /**
   * 有意向
   */
  @NonNull
  public final RadioButton rbClientSiftStatusIntention;

  /**
   * 潜在
   */
  @NonNull
  public final RadioButton rbClientSiftStatusPotential;

  /**
   * 等级单选Group
   */
  @NonNull
  public final RadioGroup rgClientSiftLevel;

  /**
   * 排序单选Group
   */
  @NonNull
  public final RadioGroup rgClientSiftSort;

  /**
   * 状态单选Group
   */
  @NonNull
  public final RadioGroup rgClientSiftStatus;

  /**
   * 省份列表
   */
  @NonNull
  public final RecyclerView rvClientSiftProvince;

  /**
   * 城市多选列表
   */
  @NonNull
  public final TagFlowLayout tfClientSiftCity;

  /**
   * 取消搜索
   */
  @NonNull
  public final TextView tvClientManageCancelSearch;

  /**
   * 客户列表控制模块(快捷增加新客户)
   */
  @NonNull
  public final TextView tvClientManageEmptyAdd;

  /**
   * 客户列表空文描述
   */
  @NonNull
  public final TextView tvClientManageEmptyText;

  /**
   * 列表数量展示
   */
  @NonNull
  public final TextView tvClientManageListNumber;

  /**
   * TextView bound by the id tv_client_sift_area_reset. It sits next to the submit and title views
   * of the area filter panel.
   */
  @NonNull
  public final TextView tvClientSiftAreaReset;

  /**
   * 提交筛选城市
   */
  @NonNull
  public final TextView tvClientSiftAreaSubmit;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvClientSiftAreaTitle;

  /**
   * 客户管理表头(普通状态下)
   */
  @NonNull
  public final RelativeLayout viewClientManageBarNormal;

  /**
   * 搜索表
   */
  @NonNull
  public final LinearLayout viewClientManageBarSearch;

  /**
   * 客户列表空列视图
   */
  @NonNull
  public final LinearLayout viewClientManageEmpty;

  /**
   * 搜索历史视图
   */
  @NonNull
  public final LinearLayout viewClientManageSearchHistory;

  /**
   * 待筛选条件面板
   */
  @NonNull
  public final LinearLayout viewClientManageSift;

  /**
   * 客户列表筛选面板
   */
  @NonNull
  public final FrameLayout viewClientSift;

  /**
   * 按照区域筛选面板
   */
  @NonNull
  public final LinearLayout viewClientSiftArea;

  /**
   * 客户管理筛选界面
   */
  @NonNull
  public final LinearLayout viewClientSiftContent;

  /**
   * FrameLayout bound by the id view_head. It is found anywhere below the root, like the others,
   * not by its position in the tree.
   */
  @NonNull
  public final FrameLayout viewHead;

  /**
   * 筛选背景面板
   */
  @NonNull
  public final View viewSiftBlack;

  /**
   * Takes one argument per field, in the same order as the fields are declared, and does nothing
   * but store them. It performs no null or type checks, so a direct caller must pass the same
   * non-null views that bind would have found.
   */
  public FragmentClientManageBinding(@NonNull LinearLayout rootView, @NonNull Button btClientManageArea,
      @NonNull Button btClientManageLevel, @NonNull Button btClientManageSort,
      @NonNull Button btClientManageStatus, @NonNull EditText etClientManageSearch,
      @NonNull ImageView ivClientManageAdd, @NonNull ImageView ivClientManageBack,
      @NonNull ImageView ivClientManageSearch, @NonNull ImageView ivClientManageSearchHistoryClear,
      @NonNull SwipeMenuListView lvClientManage, @NonNull LinearLayout lvClientManageSearchHistory,
      @NonNull RadioButton rbClientSiftLevelAll, @NonNull RadioButton rbClientSiftLevelCore,
      @NonNull RadioButton rbClientSiftLevelImportant, @NonNull RadioButton rbClientSiftLevelNoPriority,
      @NonNull RadioButton rbClientSiftLevelNormal, @NonNull RadioButton rbClientSiftSortCase,
      @NonNull RadioButton rbClientSiftSortDefault, @NonNull RadioButton rbClientSiftSortRecent,
      @NonNull RadioButton rbClientSiftStatusAll, @NonNull RadioButton rbClientSiftStatusDealClose,
      @NonNull RadioButton rbClientSiftStatusFollowing, @NonNull RadioButton rbClientSiftStatusIntention,
      @NonNull RadioButton rbClientSiftStatusPotential, @NonNull RadioGroup rgClientSiftLevel,
      @NonNull RadioGroup rgClientSiftSort, @NonNull RadioGroup rgClientSiftStatus,
      @NonNull RecyclerView rvClientSiftProvince, @NonNull TagFlowLayout tfClientSiftCity,
      @NonNull TextView tvClientManageCancelSearch, @NonNull TextView tvClientManageEmptyAdd,
      @NonNull TextView tvClientManageEmptyText, @NonNull TextView tvClientManageListNumber,
      @NonNull TextView tvClientSiftAreaReset, @NonNull TextView tvClientSiftAreaSubmit,
      @NonNull TextView tvClientSiftAreaTitle, @NonNull RelativeLayout viewClientManageBarNormal,
      @NonNull LinearLayout viewClientManageBarSearch, @NonNull LinearLayout viewClientManageEmpty,
      @NonNull LinearLayout viewClientManageSearchHistory, @NonNull LinearLayout viewClientManageSift,
      @NonNull FrameLayout viewClientSift, @NonNull LinearLayout viewClientSiftArea,
      @NonNull LinearLayout viewClientSiftContent, @NonNull FrameLayout viewHead, @NonNull View viewSiftBlack) {
    // Every assignment is a plain reference copy, so the binding and the view tree share the same
    // view objects; changes made through a field show on screen.
    this.rootView = rootView;
    this.btClientManageArea = btClientManageArea;
    this.btClientManageLevel = btClientManageLevel;
    this.btClientManageSort = btClientManageSort;
    this.btClientManageStatus = btClientManageStatus;
    this.etClientManageSearch = etClientManageSearch;
    this.ivClientManageAdd = ivClientManageAdd;
    this.ivClientManageBack = ivClientManageBack;
    this.ivClientManageSearch = ivClientManageSearch;
    this.ivClientManageSearchHistoryClear = ivClientManageSearchHistoryClear;
    this.lvClientManage = lvClientManage;
    this.lvClientManageSearchHistory = lvClientManageSearchHistory;
    this.rbClientSiftLevelAll = rbClientSiftLevelAll;
    this.rbClientSiftLevelCore = rbClientSiftLevelCore;
    this.rbClientSiftLevelImportant = rbClientSiftLevelImportant;
    this.rbClientSiftLevelNoPriority = rbClientSiftLevelNoPriority;
    this.rbClientSiftLevelNormal = rbClientSiftLevelNormal;
    this.rbClientSiftSortCase = rbClientSiftSortCase;
    this.rbClientSiftSortDefault = rbClientSiftSortDefault;
    this.rbClientSiftSortRecent = rbClientSiftSortRecent;
    this.rbClientSiftStatusAll = rbClientSiftStatusAll;
    this.rbClientSiftStatusDealClose = rbClientSiftStatusDealClose;
    this.rbClientSiftStatusFollowing = rbClientSiftStatusFollowing;
    this.rbClientSiftStatusIntention = rbClientSiftStatusIntention;
    this.rbClientSiftStatusPotential = rbClientSiftStatusPotential;
    this.rgClientSiftLevel = rgClientSiftLevel;
    this.rgClientSiftSort = rgClientSiftSort;
    this.rgClientSiftStatus = rgClientSiftStatus;
    this.rvClientSiftProvince = rvClientSiftProvince;
    this.tfClientSiftCity = tfClientSiftCity;
    this.tvClientManageCancelSearch = tvClientManageCancelSearch;
    this.tvClientManageEmptyAdd = tvClientManageEmptyAdd;
    this.tvClientManageEmptyText = tvClientManageEmptyText;
    this.tvClientManageListNumber = tvClientManageListNumber;
    this.tvClientSiftAreaReset = tvClientSiftAreaReset;
    this.tvClientSiftAreaSubmit = tvClientSiftAreaSubmit;
    this.tvClientSiftAreaTitle = tvClientSiftAreaTitle;
    this.viewClientManageBarNormal = viewClientManageBarNormal;
    this.viewClientManageBarSearch = viewClientManageBarSearch;
    this.viewClientManageEmpty = viewClientManageEmpty;
    this.viewClientManageSearchHistory = viewClientManageSearchHistory;
    this.viewClientManageSift = viewClientManageSift;
    this.viewClientSift = viewClientSift;
    this.viewClientSiftArea = viewClientSiftArea;
    this.viewClientSiftContent = viewClientSiftContent;
    this.viewHead = viewHead;
    this.viewSiftBlack = viewSiftBlack;
  }

  /**
   * Satisfies ViewBinding by returning the root as a LinearLayout, so callers such as a fragment's
   * onCreateView can return it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout params from a parent,
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentClientManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then delegates to bind so both entry points
   * run the same id checks.
   */
  @NonNull
  public static FragmentClientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than parent. That root is what bind must receive; when parent is non-null, its layout params
    // are still applied.
    View root = inflater.inflate(R.layout.fragment_client_manage, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent makes
    // parent.addView throw a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same views are then checked by bind, so inflating a layout that lacks a required id
    // fails here with the missing-id message.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one from a view holder or an included layout. It
   * returns a binding only if every required child exists.
   */
  @NonNull
  public static FragmentClientManageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before each lookup. After a break, it
    // still holds the id that failed, and the error message is built from it.
    int id;
    // The labelled block gives every failed lookup a single exit. A break skips the constructor
    // call and falls through to the code that throws.
    missingId: {
      // The lookups run in alphabetical order of field name. When several views are missing, only
      // the first in that order is reported.
      id = R.id.bt_client_manage_area;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but a different class throws
      // ClassCastException instead of returning null.
      Button btClientManageArea = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent under the root. Each later lookup is skipped, and no
      // partly filled binding is ever built.
      if (btClientManageArea == null) {
        break missingId;
      }

      id = R.id.bt_client_manage_level;
      Button btClientManageLevel = ViewBindings.findChildViewById(rootView, id);
      if (btClientManageLevel == null) {
        break missingId;
      }

      id = R.id.bt_client_manage_sort;
      Button btClientManageSort = ViewBindings.findChildViewById(rootView, id);
      if (btClientManageSort == null) {
        break missingId;
      }

      id = R.id.bt_client_manage_status;
      Button btClientManageStatus = ViewBindings.findChildViewById(rootView, id);
      if (btClientManageStatus == null) {
        break missingId;
      }

      id = R.id.et_client_manage_search;
      EditText etClientManageSearch = ViewBindings.findChildViewById(rootView, id);
      if (etClientManageSearch == null) {
        break missingId;
      }

      id = R.id.iv_client_manage_add;
      ImageView ivClientManageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivClientManageAdd == null) {
        break missingId;
      }

      id = R.id.iv_client_manage_back;
      ImageView ivClientManageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClientManageBack == null) {
        break missingId;
      }

      id = R.id.iv_client_manage_search;
      ImageView ivClientManageSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClientManageSearch == null) {
        break missingId;
      }

      id = R.id.iv_client_manage_search_history_clear;
      ImageView ivClientManageSearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClientManageSearchHistoryClear == null) {
        break missingId;
      }

      // SwipeMenuListView is a class from a library, so the view registered under lv_client_manage
      // must be that class or a subclass of it for the cast to succeed.
      id = R.id.lv_client_manage;
      SwipeMenuListView lvClientManage = ViewBindings.findChildViewById(rootView, id);
      if (lvClientManage == null) {
        break missingId;
      }

      // Declared as a LinearLayout despite the lv prefix in its name. The view with this id must
      // therefore be a LinearLayout, not a list view.
      id = R.id.lv_client_manage_search_history;
      LinearLayout lvClientManageSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvClientManageSearchHistory == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_level_all;
      RadioButton rbClientSiftLevelAll = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftLevelAll == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_level_core;
      RadioButton rbClientSiftLevelCore = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftLevelCore == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_level_important;
      RadioButton rbClientSiftLevelImportant = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftLevelImportant == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_level_no_priority;
      RadioButton rbClientSiftLevelNoPriority = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftLevelNoPriority == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_level_normal;
      RadioButton rbClientSiftLevelNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftLevelNormal == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_sort_case;
      RadioButton rbClientSiftSortCase = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftSortCase == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_sort_default;
      RadioButton rbClientSiftSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftSortDefault == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_sort_recent;
      RadioButton rbClientSiftSortRecent = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftSortRecent == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_status_all;
      RadioButton rbClientSiftStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftStatusAll == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_status_deal_close;
      RadioButton rbClientSiftStatusDealClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftStatusDealClose == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_status_following;
      RadioButton rbClientSiftStatusFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftStatusFollowing == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_status_intention;
      RadioButton rbClientSiftStatusIntention = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftStatusIntention == null) {
        break missingId;
      }

      id = R.id.rb_client_sift_status_potential;
      RadioButton rbClientSiftStatusPotential = ViewBindings.findChildViewById(rootView, id);
      if (rbClientSiftStatusPotential == null) {
        break missingId;
      }

      id = R.id.rg_client_sift_level;
      RadioGroup rgClientSiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgClientSiftLevel == null) {
        break missingId;
      }

      id = R.id.rg_client_sift_sort;
      RadioGroup rgClientSiftSort = ViewBindings.findChildViewById(rootView, id);
      if (rgClientSiftSort == null) {
        break missingId;
      }

      id = R.id.rg_client_sift_status;
      RadioGroup rgClientSiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgClientSiftStatus == null) {
        break missingId;
      }

      id = R.id.rv_client_sift_province;
      RecyclerView rvClientSiftProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvClientSiftProvince == null) {
        break missingId;
      }

      // TagFlowLayout is a library class as well, so the same cast rule applies to the view with
      // the id tf_client_sift_city.
      id = R.id.tf_client_sift_city;
      TagFlowLayout tfClientSiftCity = ViewBindings.findChildViewById(rootView, id);
      if (tfClientSiftCity == null) {
        break missingId;
      }

      id = R.id.tv_client_manage_cancel_search;
      TextView tvClientManageCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClientManageCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_client_manage_empty_add;
      TextView tvClientManageEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClientManageEmptyAdd == null) {
        break missingId;
      }

      id = R.id.tv_client_manage_empty_text;
      TextView tvClientManageEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvClientManageEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_client_manage_list_number;
      TextView tvClientManageListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClientManageListNumber == null) {
        break missingId;
      }

      id = R.id.tv_client_sift_area_reset;
      TextView tvClientSiftAreaReset = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSiftAreaReset == null) {
        break missingId;
      }

      id = R.id.tv_client_sift_area_submit;
      TextView tvClientSiftAreaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSiftAreaSubmit == null) {
        break missingId;
      }

      id = R.id.tv_client_sift_area_title;
      TextView tvClientSiftAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSiftAreaTitle == null) {
        break missingId;
      }

      id = R.id.view_client_manage_bar_normal;
      RelativeLayout viewClientManageBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewClientManageBarNormal == null) {
        break missingId;
      }

      id = R.id.view_client_manage_bar_search;
      LinearLayout viewClientManageBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewClientManageBarSearch == null) {
        break missingId;
      }

      id = R.id.view_client_manage_empty;
      LinearLayout viewClientManageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewClientManageEmpty == null) {
        break missingId;
      }

      id = R.id.view_client_manage_search_history;
      LinearLayout viewClientManageSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewClientManageSearchHistory == null) {
        break missingId;
      }

      id = R.id.view_client_manage_sift;
      LinearLayout viewClientManageSift = ViewBindings.findChildViewById(rootView, id);
      if (viewClientManageSift == null) {
        break missingId;
      }

      id = R.id.view_client_sift;
      FrameLayout viewClientSift = ViewBindings.findChildViewById(rootView, id);
      if (viewClientSift == null) {
        break missingId;
      }

      id = R.id.view_client_sift_area;
      LinearLayout viewClientSiftArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClientSiftArea == null) {
        break missingId;
      }

      id = R.id.view_client_sift_content;
      LinearLayout viewClientSiftContent = ViewBindings.findChildViewById(rootView, id);
      if (viewClientSiftContent == null) {
        break missingId;
      }

      id = R.id.view_head;
      FrameLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id passes; only its absence stops the
      // binding.
      id = R.id.view_sift_black;
      View viewSiftBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewSiftBlack == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null views. The root is cast without a
      // check, so a root that is not a LinearLayout throws ClassCastException here.
      return new FragmentClientManageBinding((LinearLayout) rootView, btClientManageArea,
          btClientManageLevel, btClientManageSort, btClientManageStatus, etClientManageSearch,
          ivClientManageAdd, ivClientManageBack, ivClientManageSearch,
          ivClientManageSearchHistoryClear, lvClientManage, lvClientManageSearchHistory,
          rbClientSiftLevelAll, rbClientSiftLevelCore, rbClientSiftLevelImportant,
          rbClientSiftLevelNoPriority, rbClientSiftLevelNormal, rbClientSiftSortCase,
          rbClientSiftSortDefault, rbClientSiftSortRecent, rbClientSiftStatusAll,
          rbClientSiftStatusDealClose, rbClientSiftStatusFollowing, rbClientSiftStatusIntention,
          rbClientSiftStatusPotential, rgClientSiftLevel, rgClientSiftSort, rgClientSiftStatus,
          rvClientSiftProvince, tfClientSiftCity, tvClientManageCancelSearch,
          tvClientManageEmptyAdd, tvClientManageEmptyText, tvClientManageListNumber,
          tvClientSiftAreaReset, tvClientSiftAreaSubmit, tvClientSiftAreaTitle,
          viewClientManageBarNormal, viewClientManageBarSearch, viewClientManageEmpty,
          viewClientManageSearchHistory, viewClientManageSift, viewClientSift, viewClientSiftArea,
          viewClientSiftContent, viewHead, viewSiftBlack);
    }
    // Reached only by a break. It turns the failing numeric id into its full resource name, of the
    // form package:id/name. For example, a layout without view_head leaves id equal to
    // R.id.view_head and yields a name ending in id/view_head.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name so the missing view is obvious; callers get either a
    // complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
