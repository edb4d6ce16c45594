/*
 * Wraps the header_lv_my_assets_history layout in a typed holder with its LinearLayout root and
 * nine child views. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each child by id below the root and stops at the first one it cannot find, throwing
 * with that id's resource name. Once bind returns, every field refers to a view inside the same
 * tree, and getRoot returns the root that bind was given.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class HeaderLvMyAssetsHistoryBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it, and the views held in
   * the other fields all lie inside it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvLvMyAssetsIntro;

  @NonNull
  public final TextView tvLvMyAssetsNum;

  @NonNull
  public final TextView tvLvMyBalanceAdd;

  @NonNull
  public final TextView tvLvMyBalanceIntro;

  @NonNull
  public final TextView tvLvMyBalanceNum;

  @NonNull
  public final LinearLayout viewHeaderAssetsHistoryBalance;

  @NonNull
  public final LinearLayout viewHeaderAssetsHistoryBalanceWarn;

  @NonNull
  public final LinearLayout viewHeaderAssetsHistoryBean;

  @NonNull
  public final TextView viewHeaderAssetsHistorySetPassword;

  public HeaderLvMyAssetsHistoryBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvLvMyAssetsIntro, @NonNull TextView tvLvMyAssetsNum,
      @NonNull TextView tvLvMyBalanceAdd, @NonNull TextView tvLvMyBalanceIntro,
      @NonNull TextView tvLvMyBalanceNum,
      @NonNull LinearLayout viewHeaderAssetsHistoryBalance,
      @NonNull LinearLayout viewHeaderAssetsHistoryBalanceWarn,
      @NonNull LinearLayout viewHeaderAssetsHistoryBean,
      @NonNull TextView viewHeaderAssetsHistorySetPassword) {
    this.rootLayout = rootLayout;
    this.tvLvMyAssetsIntro = tvLvMyAssetsIntro;
    this.tvLvMyAssetsNum = tvLvMyAssetsNum;
    this.tvLvMyBalanceAdd = tvLvMyBalanceAdd;
    this.tvLvMyBalanceIntro = tvLvMyBalanceIntro;
    this.tvLvMyBalanceNum = tvLvMyBalanceNum;
    this.viewHeaderAssetsHistoryBalance = viewHeaderAssetsHistoryBalance;
    this.viewHeaderAssetsHistoryBalanceWarn = viewHeaderAssetsHistoryBalanceWarn;
    this.viewHeaderAssetsHistoryBean = viewHeaderAssetsHistoryBean;
    this.viewHeaderAssetsHistorySetPassword = viewHeaderAssetsHistorySetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderLvMyAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from and the layout_
    // attributes on the layout's root element are not applied; the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLvMyAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false stops the
    // inflater from adding the view, and the next step adds it only when attachToParent asks for
    // that.
    View root = inflater.inflate(R.layout.header_lv_my_assets_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLvMyAssetsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order, so if both tv_lv_my_assets_num and
    // view_header_assets_history_bean are absent, only tv_lv_my_assets_num is reported.
    missingId: {
      id = R.id.tv_lv_my_assets_intro;
      // Searches the root's descendants by id and gives null when none matches. The result is cast
      // to the local's type on assignment, so a view with this id that is not a TextView throws
      // ClassCastException instead of reaching the break.
      TextView tvLvMyAssetsIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyAssetsIntro == null) {
        break missingId;
      }

      id = R.id.tv_lv_my_assets_num;
      TextView tvLvMyAssetsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyAssetsNum == null) {
        break missingId;
      }

      id = R.id.tv_lv_my_balance_add;
      TextView tvLvMyBalanceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyBalanceAdd == null) {
        break missingId;
      }

      id = R.id.tv_lv_my_balance_intro;
      TextView tvLvMyBalanceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyBalanceIntro == null) {
        break missingId;
      }

      id = R.id.tv_lv_my_balance_num;
      TextView tvLvMyBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLvMyBalanceNum == null) {
        break missingId;
      }

      id = R.id.view_header_assets_history_balance;
      LinearLayout viewHeaderAssetsHistoryBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderAssetsHistoryBalance == null) {
        break missingId;
      }

      id = R.id.view_header_assets_history_balance_warn;
      LinearLayout viewHeaderAssetsHistoryBalanceWarn = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderAssetsHistoryBalanceWarn == null) {
        break missingId;
      }

      id = R.id.view_header_assets_history_bean;
      LinearLayout viewHeaderAssetsHistoryBean = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderAssetsHistoryBean == null) {
        break missingId;
      }

      id = R.id.view_header_assets_history_set_password;
      TextView viewHeaderAssetsHistorySetPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderAssetsHistorySetPassword == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must itself be a LinearLayout,
      // or this cast throws ClassCastException.
      return new HeaderLvMyAssetsHistoryBinding((LinearLayout) rootView, tvLvMyAssetsIntro,
          tvLvMyAssetsNum, tvLvMyBalanceAdd, tvLvMyBalanceIntro, tvLvMyBalanceNum,
          viewHeaderAssetsHistoryBalance, viewHeaderAssetsHistoryBalanceWarn,
          viewHeaderAssetsHistoryBean, viewHeaderAssetsHistorySetPassword);
    }
    // Runs only after a break, so id still holds the lookup that failed; getResourceName gives a
    // package:type/entry string, for example one ending in id/tv_lv_my_balance_add when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
