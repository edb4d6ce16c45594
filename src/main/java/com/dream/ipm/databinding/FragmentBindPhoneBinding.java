/*
 * Gives typed access to seven views of the fragment_bind_phone layout, two of them EditText
 * inputs, under a LinearLayout root. inflate builds the tree and delegates to bind. bind searches
 * beneath the root for each id in order and returns a binding only if all are present, throwing
 * for the first one missing. The fields are final and set once, so the object keeps the view
 * references it found at bind time.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EditText, so callers read or change input through getText and setText without a cast.
   */
  @NonNull
  public final EditText etThirdLoginCode;

  @NonNull
  public final EditText etThirdLoginPhone;

  @NonNull
  public final ImageView ivBindPhoneBack;

  @NonNull
  public final TextView tvThirdLoginConfirm;

  @NonNull
  public final TextView tvThirdLoginGetCode;

  @NonNull
  public final LinearLayout viewBindPhoneNotice;

  @NonNull
  public final LinearLayout viewBindPhoneStatusBar;

  /**
   * Parameters follow the same order as the lookups in bind, with the root first; values are
   * stored without checks.
   */
  public FragmentBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etThirdLoginCode, @NonNull EditText etThirdLoginPhone,
      @NonNull ImageView ivBindPhoneBack, @NonNull TextView tvThirdLoginConfirm,
      @NonNull TextView tvThirdLoginGetCode, @NonNull LinearLayout viewBindPhoneNotice,
      @NonNull LinearLayout viewBindPhoneStatusBar) {
    this.rootView = rootView;
    this.etThirdLoginCode = etThirdLoginCode;
    this.etThirdLoginPhone = etThirdLoginPhone;
    this.ivBindPhoneBack = ivBindPhoneBack;
    this.tvThirdLoginConfirm = tvThirdLoginConfirm;
    this.tvThirdLoginGetCode = tvThirdLoginGetCode;
    this.viewBindPhoneNotice = viewBindPhoneNotice;
    this.viewBindPhoneStatusBar = viewBindPhoneStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's top view, which
    // bind needs for its LinearLayout cast; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks straight to the throw below and skips the constructor. For example,
    // if et_third_login_code is found but et_third_login_phone is not, id holds
    // R.id.et_third_login_phone at the break, and the remaining five ids are never searched.
    missingId: {
      id = R.id.et_third_login_code;
      EditText etThirdLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etThirdLoginCode == null) {
        break missingId;
      }

      id = R.id.et_third_login_phone;
      EditText etThirdLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etThirdLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_back;
      ImageView ivBindPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneBack == null) {
        break missingId;
      }

      id = R.id.tv_third_login_confirm;
      TextView tvThirdLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLoginConfirm == null) {
        break missingId;
      }

      id = R.id.tv_third_login_get_code;
      TextView tvThirdLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLoginGetCode == null) {
        break missingId;
      }

      id = R.id.view_bind_phone_notice;
      LinearLayout viewBindPhoneNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewBindPhoneNotice == null) {
        break missingId;
      }

      id = R.id.view_bind_phone_status_bar;
      LinearLayout viewBindPhoneStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBindPhoneStatusBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragmentBindPhoneBinding((LinearLayout) rootView, etThirdLoginCode,
          etThirdLoginPhone, ivBindPhoneBack, tvThirdLoginConfirm, tvThirdLoginGetCode,
          viewBindPhoneNotice, viewBindPhoneStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the readable resource name, such as one ending in
    // id/view_bind_phone_status_bar when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
