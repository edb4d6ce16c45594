/*
 * Holds typed references to the root and six child views of the phone code layout, so a screen can
 * use them without repeated lookups. Either inflate method builds the view tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the six IDs in a
 * fixed order and returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.PinEntryEditText;

public final class FragmentPhoneCodeBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout there, so a tree with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PinEntryEditText etPhoneCode;

  @NonNull
  public final ImageView ivPhoneCodeBack;

  @NonNull
  public final TextView tvPhoneCodeGet;

  @NonNull
  public final TextView tvPhoneCodePhone;

  @NonNull
  public final TextView tvPhoneCodeTime;

  @NonNull
  public final TextView tvPhoneCodeTimeRight;

  public FragmentPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull PinEntryEditText etPhoneCode, @NonNull ImageView ivPhoneCodeBack,
      @NonNull TextView tvPhoneCodeGet, @NonNull TextView tvPhoneCodePhone,
      @NonNull TextView tvPhoneCodeTime, @NonNull TextView tvPhoneCodeTimeRight) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.ivPhoneCodeBack = ivPhoneCodeBack;
    this.tvPhoneCodeGet = tvPhoneCodeGet;
    this.tvPhoneCodePhone = tvPhoneCodePhone;
    this.tvPhoneCodeTime = tvPhoneCodeTime;
    this.tvPhoneCodeTimeRight = tvPhoneCodeTimeRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks to the throw below the block; only passing all six checks reaches
    // the return.
    missingId: {
      id = R.id.et_phone_code;
      // The order of these checks decides which ID is reported when several are absent: if both
      // et_phone_code and tv_phone_code_get are missing, the message names et_phone_code.
      PinEntryEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_code_back;
      ImageView ivPhoneCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCodeBack == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_get;
      TextView tvPhoneCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCodeGet == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_phone;
      TextView tvPhoneCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_time;
      TextView tvPhoneCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCodeTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_time_right;
      TextView tvPhoneCodeTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCodeTimeRight == null) {
        break missingId;
      }

      return new FragmentPhoneCodeBinding((LinearLayout) rootView, etPhoneCode, ivPhoneCodeBack,
          tvPhoneCodeGet, tvPhoneCodePhone, tvPhoneCodeTime, tvPhoneCodeTimeRight);
    }
    // getResourceName gives the full resource name in package:type/entry form, which is easier to
    // read in the exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
