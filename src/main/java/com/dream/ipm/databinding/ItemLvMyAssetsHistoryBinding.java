/*
 * Connects the layout item_lv_my_assets_history to a LinearLayout root and five TextViews. Either
 * inflate overload inflates the layout and passes it to bind. bind resolves the change,
 * description, name, surplus and time views in that order. It constructs the binding only after
 * all five are found, and otherwise throws with the name of the first missing one. The fields are
 * final and are set once by the constructor.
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

public final class ItemLvMyAssetsHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLvAssetsHistoryChange;

  @NonNull
  public final TextView tvItemLvAssetsHistoryDescription;

  @NonNull
  public final TextView tvItemLvAssetsHistoryName;

  @NonNull
  public final TextView tvItemLvAssetsHistorySurplus;

  @NonNull
  public final TextView tvItemLvAssetsHistoryTime;

  /**
   * Stores the references without any checks, so an instance built directly may hold views that do
   * not come from this layout.
   */
  public ItemLvMyAssetsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLvAssetsHistoryChange,
      @NonNull TextView tvItemLvAssetsHistoryDescription, @NonNull TextView tvItemLvAssetsHistoryName,
      @NonNull TextView tvItemLvAssetsHistorySurplus, @NonNull TextView tvItemLvAssetsHistoryTime) {
    this.rootView = rootView;
    this.tvItemLvAssetsHistoryChange = tvItemLvAssetsHistoryChange;
    this.tvItemLvAssetsHistoryDescription = tvItemLvAssetsHistoryDescription;
    this.tvItemLvAssetsHistoryName = tvItemLvAssetsHistoryName;
    this.tvItemLvAssetsHistorySurplus = tvItemLvAssetsHistorySurplus;
    this.tvItemLvAssetsHistoryTime = tvItemLvAssetsHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvMyAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvMyAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive the root's layout params; attaching is left to the
    // explicit addView, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_lv_my_assets_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvMyAssetsHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only one missing id is ever
      // reported per call.
      id = R.id.tv_item_lv_assets_history_change;
      TextView tvItemLvAssetsHistoryChange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvAssetsHistoryChange == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_assets_history_description;
      TextView tvItemLvAssetsHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvAssetsHistoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_assets_history_name;
      TextView tvItemLvAssetsHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvAssetsHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_assets_history_surplus;
      TextView tvItemLvAssetsHistorySurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvAssetsHistorySurplus == null) {
        break missingId;
      }

      // The time view is the final check; if it is found, all five locals are non-null.
      id = R.id.tv_item_lv_assets_history_time;
      TextView tvItemLvAssetsHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvAssetsHistoryTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type fails with
      // ClassCastException before a binding is built.
      return new ItemLvMyAssetsHistoryBinding((LinearLayout) rootView, tvItemLvAssetsHistoryChange,
          tvItemLvAssetsHistoryDescription, tvItemLvAssetsHistoryName, tvItemLvAssetsHistorySurplus,
          tvItemLvAssetsHistoryTime);
    }
    // id is declared outside the labeled block, so after the break it still holds the failed
    // step's value; for example, a missing surplus view is reported as
    // "id/tv_item_lv_assets_history_surplus" with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
