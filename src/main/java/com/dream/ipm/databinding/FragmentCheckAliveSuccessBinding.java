/*
 * Binds the check alive success layout, a LinearLayout root with a detail text and a phone text,
 * to typed fields. The inflate overloads inflate that layout and pass it to bind. Bind looks up
 * the detail view first and then the phone view, and throws on the first absent one.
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

public final class FragmentCheckAliveSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckAliveSuccessDetail;

  @NonNull
  public final TextView tvCheckAliveSuccessPhone;

  /**
   * Stores the root and both text views unchanged; bind calls this once both lookups succeed.
   */
  public FragmentCheckAliveSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckAliveSuccessDetail, @NonNull TextView tvCheckAliveSuccessPhone) {
    this.rootView = rootView;
    this.tvCheckAliveSuccessDetail = tvCheckAliveSuccessDetail;
    this.tvCheckAliveSuccessPhone = tvCheckAliveSuccessPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckAliveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent afterwards only when attachToParent is
   * true, in which case parent must be non-null.
   */
  @NonNull
  public static FragmentCheckAliveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_alive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAliveSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If the detail view is missing, the break happens with id still on
    // tv_check_alive_success_detail, and the phone lookup never runs. The error then names only
    // the detail id, even if both are absent.
    missingId: {
      id = R.id.tv_check_alive_success_detail;
      TextView tvCheckAliveSuccessDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAliveSuccessDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_alive_success_phone;
      TextView tvCheckAliveSuccessPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAliveSuccessPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCheckAliveSuccessBinding((LinearLayout) rootView,
          tvCheckAliveSuccessDetail, tvCheckAliveSuccessPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
