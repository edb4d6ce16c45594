/*
 * Maps the fragment_user_assets_check_phone layout onto typed fields: a LinearLayout root, a
 * PinEntryEditText and four TextViews. inflate builds the tree from the layout resource and calls
 * bind. bind resolves the five children by id in declaration order and constructs the binding only
 * when all of them are found. A missing child stops the lookups and raises an exception naming it,
 * so a binding returned by bind can be used without null checks on its fields.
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
import com.dream.ipm.uiframework.PinEntryEditText;

public final class FragmentUserAssetsCheckPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final PinEntryEditText etPhoneCode;

  @NonNull
  public final TextView tvPhoneCodeGet;

  @NonNull
  public final TextView tvPhoneCodePhone;

  @NonNull
  public final TextView tvPhoneCodeTime;

  @NonNull
  public final TextView tvPhoneCodeTimeRight;

  /**
   * Stores the views exactly as given and checks nothing itself. The non-null guarantees come from
   * bind, not from direct calls to this constructor.
   */
  public FragmentUserAssetsCheckPhoneBinding(@NonNull LinearLayout rootLinearLayout,
      @NonNull PinEntryEditText etPhoneCode, @NonNull TextView tvPhoneCodeGet,
      @NonNull TextView tvPhoneCodePhone, @NonNull TextView tvPhoneCodeTime,
      @NonNull TextView tvPhoneCodeTimeRight) {
    this.rootLinearLayout = rootLinearLayout;
    this.etPhoneCode = etPhoneCode;
    this.tvPhoneCodeGet = tvPhoneCodeGet;
    this.tvPhoneCodePhone = tvPhoneCodePhone;
    this.tvPhoneCodeTime = tvPhoneCodeTime;
    this.tvPhoneCodeTimeRight = tvPhoneCodeTimeRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static FragmentUserAssetsCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAssetsCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_assets_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAssetsCheckPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // For example, a missing tv_phone_code_time means the three views before it were found and
      // tv_phone_code_time_right is never checked. The thrown message then names
      // tv_phone_code_time.
      id = R.id.et_phone_code;
      PinEntryEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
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

      return new FragmentUserAssetsCheckPhoneBinding((LinearLayout) rootView, etPhoneCode,
          tvPhoneCodeGet, tvPhoneCodePhone, tvPhoneCodeTime, tvPhoneCodeTimeRight);
    }
    // The message is built from the resource name, for instance one ending in
    // id/tv_phone_code_get. It is thrown as a NullPointerException, so handlers catching only
    // other exception types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
