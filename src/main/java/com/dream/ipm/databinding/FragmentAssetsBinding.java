/*
 * Holds typed references to the views of the fragment_assets layout, with a LinearLayout as root.
 * A binding comes either from inflate, which creates the view tree and passes its root to bind, or
 * from bind called directly on a tree inflated elsewhere. bind resolves six child ids in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAssetsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; every other field is a view that bind found
   * beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvMyAssetsHistory;

  @NonNull
  public final RadioButton rbAssetsTabBalance;

  @NonNull
  public final RadioButton rbAssetsTabBean;

  @NonNull
  public final RadioGroup rgAssetsTab;

  @NonNull
  public final TextView tvAssetsNoDataAddBalance;

  @NonNull
  public final LinearLayout viewAssetsNoData;

  public FragmentAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvMyAssetsHistory, @NonNull RadioButton rbAssetsTabBalance,
      @NonNull RadioButton rbAssetsTabBean, @NonNull RadioGroup rgAssetsTab,
      @NonNull TextView tvAssetsNoDataAddBalance, @NonNull LinearLayout viewAssetsNoData) {
    this.rootView = rootView;
    this.lvMyAssetsHistory = lvMyAssetsHistory;
    this.rbAssetsTabBalance = rbAssetsTabBalance;
    this.rbAssetsTabBean = rbAssetsTabBean;
    this.rgAssetsTab = rgAssetsTab;
    this.tvAssetsNoDataAddBalance = tvAssetsNoDataAddBalance;
    this.viewAssetsNoData = viewAssetsNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves the first missing id in id. For
    // example, if rb_assets_tab_balance is absent, the list view lookup succeeds, id becomes
    // R.id.rb_assets_tab_balance, and the four later lookups are skipped.
    missingId: {
      id = R.id.lv_my_assets_history;
      ListView lvMyAssetsHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvMyAssetsHistory == null) {
        break missingId;
      }

      id = R.id.rb_assets_tab_balance;
      RadioButton rbAssetsTabBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbAssetsTabBalance == null) {
        break missingId;
      }

      id = R.id.rb_assets_tab_bean;
      RadioButton rbAssetsTabBean = ViewBindings.findChildViewById(rootView, id);
      if (rbAssetsTabBean == null) {
        break missingId;
      }

      id = R.id.rg_assets_tab;
      RadioGroup rgAssetsTab = ViewBindings.findChildViewById(rootView, id);
      if (rgAssetsTab == null) {
        break missingId;
      }

      id = R.id.tv_assets_no_data_add_balance;
      TextView tvAssetsNoDataAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsNoDataAddBalance == null) {
        break missingId;
      }

      id = R.id.view_assets_no_data;
      LinearLayout viewAssetsNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetsNoData == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentAssetsBinding((LinearLayout) rootView, lvMyAssetsHistory,
          rbAssetsTabBalance, rbAssetsTabBean, rgAssetsTab, tvAssetsNoDataAddBalance,
          viewAssetsNoData);
    }
    // getResourceName converts the int id to its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
