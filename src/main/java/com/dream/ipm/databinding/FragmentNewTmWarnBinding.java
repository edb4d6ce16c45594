/*
 * Binds the R.layout.fragment_new_tm_warn tree under a LinearLayout root to nineteen typed child
 * views. These are two SwipeMenuListView lists from the swipemenulistview library, a RadioGroup
 * with three RadioButtons, a CheckBox, an ImageButton, three ImageViews, four TextViews and four
 * container layouts. inflate builds the tree and delegates to bind, which resolves every child by
 * ID before it constructs the immutable holder. A caller holding an instance can therefore use
 * every field without null checks. The first absent ID stops binding with a NullPointerException
 * that names it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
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

public final class FragmentNewTmWarnBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind receives it as a plain View and casts it to
   * LinearLayout only after all nineteen children are found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbWarnListCheckAll;

  @NonNull
  public final ImageButton ibWarnCustomerService;

  @NonNull
  public final ImageView ivNewWarnListBack;

  @NonNull
  public final ImageView ivNewWarnListOption;

  @NonNull
  public final ImageView ivWarnNoData;

  /**
   * lvWarnList and lvWarnNotice share the SwipeMenuListView type but are separate views found by
   * separate IDs. Nothing in this class configures either one.
   */
  @NonNull
  public final SwipeMenuListView lvWarnList;

  @NonNull
  public final SwipeMenuListView lvWarnNotice;

  @NonNull
  public final RadioButton rbNewWarnListApplicant;

  @NonNull
  public final RadioButton rbNewWarnListBrand;

  @NonNull
  public final RadioButton rbNewWarnNotice;

  /**
   * Found by its own ID, like the three RadioButtons. The binding does not check that those
   * buttons are its children, and it sets no checked state.
   */
  @NonNull
  public final RadioGroup rgNewWarn;

  @NonNull
  public final TextView tvWarnAddTask;

  @NonNull
  public final TextView tvWarnListBuyService;

  @NonNull
  public final TextView tvWarnListCancel;

  @NonNull
  public final TextView tvWarnNoDataContent;

  /**
   * viewWarnHead, viewWarnList, viewWarnListBottom and viewWarnNoData are containers. This class
   * never changes their visibility; it only stores references to them.
   */
  @NonNull
  public final LinearLayout viewWarnHead;

  @NonNull
  public final RelativeLayout viewWarnList;

  @NonNull
  public final LinearLayout viewWarnListBottom;

  @NonNull
  public final LinearLayout viewWarnNoData;

  /**
   * Twenty arguments, in the order bind passes them. Many share a type: four TextViews, three
   * ImageViews, three RadioButtons and four LinearLayouts including the root. Swapping two
   * neighbours of the same type would compile but bind the wrong view.
   */
  public FragmentNewTmWarnBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbWarnListCheckAll, @NonNull ImageButton ibWarnCustomerService,
      @NonNull ImageView ivNewWarnListBack, @NonNull ImageView ivNewWarnListOption,
      @NonNull ImageView ivWarnNoData, @NonNull SwipeMenuListView lvWarnList,
      @NonNull SwipeMenuListView lvWarnNotice, @NonNull RadioButton rbNewWarnListApplicant,
      @NonNull RadioButton rbNewWarnListBrand, @NonNull RadioButton rbNewWarnNotice,
      @NonNull RadioGroup rgNewWarn, @NonNull TextView tvWarnAddTask,
      @NonNull TextView tvWarnListBuyService, @NonNull TextView tvWarnListCancel,
      @NonNull TextView tvWarnNoDataContent, @NonNull LinearLayout viewWarnHead,
      @NonNull RelativeLayout viewWarnList, @NonNull LinearLayout viewWarnListBottom,
      @NonNull LinearLayout viewWarnNoData) {
    this.rootView = rootView;
    this.cbWarnListCheckAll = cbWarnListCheckAll;
    this.ibWarnCustomerService = ibWarnCustomerService;
    this.ivNewWarnListBack = ivNewWarnListBack;
    this.ivNewWarnListOption = ivNewWarnListOption;
    this.ivWarnNoData = ivWarnNoData;
    this.lvWarnList = lvWarnList;
    this.lvWarnNotice = lvWarnNotice;
    this.rbNewWarnListApplicant = rbNewWarnListApplicant;
    this.rbNewWarnListBrand = rbNewWarnListBrand;
    this.rbNewWarnNotice = rbNewWarnNotice;
    this.rgNewWarn = rgNewWarn;
    this.tvWarnAddTask = tvWarnAddTask;
    this.tvWarnListBuyService = tvWarnListBuyService;
    this.tvWarnListCancel = tvWarnListCancel;
    this.tvWarnNoDataContent = tvWarnNoDataContent;
    this.viewWarnHead = viewWarnHead;
    this.viewWarnList = viewWarnList;
    this.viewWarnListBottom = viewWarnListBottom;
    this.viewWarnNoData = viewWarnNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTmWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTmWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params,
    // and the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_tm_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTmWarnBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being resolved, so that after an early exit the message can name
    // exactly the view that was not found.
    int id;
    // Nineteen lookups in a fixed order, one per child. The first null leaves the block; when
    // several IDs are missing, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.cb_warn_list_check_all;
      CheckBox cbWarnListCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbWarnListCheckAll == null) {
        break missingId;
      }

      id = R.id.ib_warn_customer_service;
      ImageButton ibWarnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ibWarnCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_new_warn_list_back;
      ImageView ivNewWarnListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWarnListBack == null) {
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

      id = R.id.lv_warn_list;
      // The type comes from the declared variable, because findChildViewById is generic. A view
      // with this ID that is not a SwipeMenuListView throws ClassCastException here rather than
      // the missing-view error.
      SwipeMenuListView lvWarnList = ViewBindings.findChildViewById(rootView, id);
      if (lvWarnList == null) {
        break missingId;
      }

      id = R.id.lv_warn_notice;
      SwipeMenuListView lvWarnNotice = ViewBindings.findChildViewById(rootView, id);
      if (lvWarnNotice == null) {
        break missingId;
      }

      id = R.id.rb_new_warn_list_applicant;
      RadioButton rbNewWarnListApplicant = ViewBindings.findChildViewById(rootView, id);
      if (rbNewWarnListApplicant == null) {
        break missingId;
      }

      id = R.id.rb_new_warn_list_brand;
      RadioButton rbNewWarnListBrand = ViewBindings.findChildViewById(rootView, id);
      if (rbNewWarnListBrand == null) {
        break missingId;
      }

      id = R.id.rb_new_warn_notice;
      RadioButton rbNewWarnNotice = ViewBindings.findChildViewById(rootView, id);
      if (rbNewWarnNotice == null) {
        break missingId;
      }

      id = R.id.rg_new_warn;
      RadioGroup rgNewWarn = ViewBindings.findChildViewById(rootView, id);
      if (rgNewWarn == null) {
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

      id = R.id.view_warn_head;
      LinearLayout viewWarnHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_warn_no_data;
      LinearLayout viewWarnNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnNoData == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded. The cast of rootView can still throw
      // ClassCastException if the tree's top view is not a LinearLayout.
      return new FragmentNewTmWarnBinding((LinearLayout) rootView, cbWarnListCheckAll,
          ibWarnCustomerService, ivNewWarnListBack, ivNewWarnListOption, ivWarnNoData, lvWarnList,
          lvWarnNotice, rbNewWarnListApplicant, rbNewWarnListBrand, rbNewWarnNotice, rgNewWarn,
          tvWarnAddTask, tvWarnListBuyService, tvWarnListCancel, tvWarnNoDataContent, viewWarnHead,
          viewWarnList, viewWarnListBottom, viewWarnNoData);
    }
    // Example: if cb_warn_list_check_all is absent, id still holds R.id.cb_warn_list_check_all.
    // Nothing else is looked up, and the message ends with a name of the form
    // package:id/cb_warn_list_check_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
