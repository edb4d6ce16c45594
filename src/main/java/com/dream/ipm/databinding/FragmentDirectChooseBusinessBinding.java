/*
 * Binds the fragment_direct_choose_business layout: a LinearLayout root plus an ImageView, two
 * RecyclerViews, a TextView, a plain View and a LinearLayout child, each found by id. inflate
 * builds the tree and passes its root to bind. bind resolves the six children in a fixed order and
 * builds the binding only when every one exists. The first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentDirectChooseBusinessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDirectBusinessChooseBarLeft;

  @NonNull
  public final RecyclerView rvTmApplyHangYe;

  @NonNull
  public final RecyclerView rvTmApplyLingYu;

  @NonNull
  public final TextView tvDirectBusinessChooseBarMid;

  /**
   * Declared as plain View, so any view type under this id is accepted, while the other fields
   * require their declared widget type.
   */
  @NonNull
  public final View viewDirectBusinessChooseStatusBarPlace;

  @NonNull
  public final LinearLayout viewSmartApplyHangyeBar;

  /**
   * Stores the arguments without checks; bind is the path that ensures each is non-null.
   */
  public FragmentDirectChooseBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDirectBusinessChooseBarLeft, @NonNull RecyclerView rvTmApplyHangYe,
      @NonNull RecyclerView rvTmApplyLingYu, @NonNull TextView tvDirectBusinessChooseBarMid,
      @NonNull View viewDirectBusinessChooseStatusBarPlace,
      @NonNull LinearLayout viewSmartApplyHangyeBar) {
    this.rootView = rootView;
    this.ivDirectBusinessChooseBarLeft = ivDirectBusinessChooseBarLeft;
    this.rvTmApplyHangYe = rvTmApplyHangYe;
    this.rvTmApplyLingYu = rvTmApplyLingYu;
    this.tvDirectBusinessChooseBarMid = tvDirectBusinessChooseBarMid;
    this.viewDirectBusinessChooseStatusBarPlace = viewDirectBusinessChooseStatusBarPlace;
    this.viewSmartApplyHangyeBar = viewSmartApplyHangyeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectChooseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectChooseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_direct_choose_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectChooseBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and stop at the first null. Example: if the ImageView and
    // rv_tm_apply_hang_ye are found but rv_tm_apply_ling_yu is not, id holds rv_tm_apply_ling_yu
    // at the break and the message names it. The last three ids are never checked.
    missingId: {
      id = R.id.iv_direct_business_choose_bar_left;
      ImageView ivDirectBusinessChooseBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectBusinessChooseBarLeft == null) {
        break missingId;
      }

      id = R.id.rv_tm_apply_hang_ye;
      RecyclerView rvTmApplyHangYe = ViewBindings.findChildViewById(rootView, id);
      if (rvTmApplyHangYe == null) {
        break missingId;
      }

      id = R.id.rv_tm_apply_ling_yu;
      RecyclerView rvTmApplyLingYu = ViewBindings.findChildViewById(rootView, id);
      if (rvTmApplyLingYu == null) {
        break missingId;
      }

      id = R.id.tv_direct_business_choose_bar_mid;
      TextView tvDirectBusinessChooseBarMid = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectBusinessChooseBarMid == null) {
        break missingId;
      }

      id = R.id.view_direct_business_choose_status_bar_place;
      View viewDirectBusinessChooseStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewDirectBusinessChooseStatusBarPlace == null) {
        break missingId;
      }

      id = R.id.view_smart_apply_hangye_bar;
      LinearLayout viewSmartApplyHangyeBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSmartApplyHangyeBar == null) {
        break missingId;
      }

      return new FragmentDirectChooseBusinessBinding((LinearLayout) rootView,
          ivDirectBusinessChooseBarLeft, rvTmApplyHangYe, rvTmApplyLingYu,
          tvDirectBusinessChooseBarMid, viewDirectBusinessChooseStatusBarPlace,
          viewSmartApplyHangyeBar);
    }
    // Only reached by a break, so id is always the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
