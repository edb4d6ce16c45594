/*
 * Holds typed references to the item_client_manage_area_sift_province layout: a FrameLayout root,
 * a TextView and a mark view. inflate builds the tree from that layout and calls bind. bind looks
 * up the TextView first and the mark second, and creates the binding only when both exist;
 * otherwise it throws, naming the id that was not found.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemClientManageAreaSiftProvinceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvItemClientManageSiftProvince;

  /**
   * Typed as a plain View, so the lookup accepts a child of any view class under this id.
   */
  @NonNull
  public final View viewItemClientManageSiftProvinceMark;

  /**
   * Assigns the views without checks; bind passes views it has already found.
   */
  public ItemClientManageAreaSiftProvinceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemClientManageSiftProvince,
      @NonNull View viewItemClientManageSiftProvinceMark) {
    this.rootView = rootView;
    this.tvItemClientManageSiftProvince = tvItemClientManageSiftProvince;
    this.viewItemClientManageSiftProvinceMark = viewItemClientManageSiftProvinceMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientManageAreaSiftProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientManageAreaSiftProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so the parent only supplies layout parameters;
    // addView does the attaching when asked.
    View root = inflater.inflate(R.layout.item_client_manage_area_sift_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientManageAreaSiftProvinceBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the TextView exists but the mark view does not, the first lookup passes, id is
    // then set to the mark id, and the break reports view_item_client_manage_sift_province_mark.
    missingId: {
      id = R.id.tv_item_client_manage_sift_province;
      TextView tvItemClientManageSiftProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageSiftProvince == null) {
        break missingId;
      }

      id = R.id.view_item_client_manage_sift_province_mark;
      View viewItemClientManageSiftProvinceMark = ViewBindings.findChildViewById(rootView, id);
      if (viewItemClientManageSiftProvinceMark == null) {
        break missingId;
      }

      // Unlike the other item layouts, this root is cast to FrameLayout; a root of any other type
      // throws ClassCastException.
      return new ItemClientManageAreaSiftProvinceBinding((FrameLayout) rootView,
          tvItemClientManageSiftProvince, viewItemClientManageSiftProvinceMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
