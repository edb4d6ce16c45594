/*
 * Binds the check phone layout under a FrameLayout root: a phone input, a code input, a confirm
 * text, a get-code text and a LinearLayout that holds the code row. Inflate produces the view tree
 * and passes it to bind. Bind resolves the five children in a fixed order and either returns a
 * binding with all of them set or throws on the first missing one.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentCheckPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSettingCheckPhone;

  @NonNull
  public final EditText etSettingCheckPhoneCode;

  @NonNull
  public final TextView tvSettingCheckPhoneConfirm;

  @NonNull
  public final TextView tvSettingCheckPhoneGetCode;

  /**
   * Container for the code row, kept as a LinearLayout reference so callers can act on the whole
   * row, for example its visibility, rather than on single views.
   */
  @NonNull
  public final LinearLayout viewSettingCheckPhoneCode;

  /**
   * The arguments are stored in the order bind passes them. Adding a view means extending this
   * signature, the fields and the lookup sequence in bind together.
   */
  public FragmentCheckPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSettingCheckPhone, @NonNull EditText etSettingCheckPhoneCode,
      @NonNull TextView tvSettingCheckPhoneConfirm, @NonNull TextView tvSettingCheckPhoneGetCode,
      @NonNull LinearLayout viewSettingCheckPhoneCode) {
    this.rootView = rootView;
    this.etSettingCheckPhone = etSettingCheckPhone;
    this.etSettingCheckPhoneCode = etSettingCheckPhoneCode;
    this.tvSettingCheckPhoneConfirm = tvSettingCheckPhoneConfirm;
    this.tvSettingCheckPhoneGetCode = tvSettingCheckPhoneGetCode;
    this.viewSettingCheckPhoneCode = viewSettingCheckPhoneCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. This keeps attaching to the explicit addView, which runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns to a variable of a concrete type, so a view found under the right id but
    // of another class fails with a ClassCastException rather than reaching the missing-id path.
    // The labeled break handles only null results.
    missingId: {
      id = R.id.et_setting_check_phone;
      EditText etSettingCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSettingCheckPhone == null) {
        break missingId;
      }

      id = R.id.et_setting_check_phone_code;
      EditText etSettingCheckPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etSettingCheckPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_setting_check_phone_confirm;
      TextView tvSettingCheckPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCheckPhoneConfirm == null) {
        break missingId;
      }

      id = R.id.tv_setting_check_phone_get_code;
      TextView tvSettingCheckPhoneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCheckPhoneGetCode == null) {
        break missingId;
      }

      id = R.id.view_setting_check_phone_code;
      // The lookup infers LinearLayout from this variable's type. The view with id
      // view_setting_check_phone_code must therefore be a LinearLayout, not just any view group.
      LinearLayout viewSettingCheckPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingCheckPhoneCode == null) {
        break missingId;
      }

      // All five children were found by this point. The root itself must still be a FrameLayout
      // for the cast.
      return new FragmentCheckPhoneBinding((FrameLayout) rootView, etSettingCheckPhone,
          etSettingCheckPhoneCode, tvSettingCheckPhoneConfirm, tvSettingCheckPhoneGetCode,
          viewSettingCheckPhoneCode);
    }
    // The thrown exception reports one id: the first absent one in lookup order, even when several
    // views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
