/*
 * Binds the fragment_input_new_password layout, a LinearLayout root with two EditTexts and a
 * TextView, to final fields. The inflate overloads create the root and hand it to bind. bind
 * resolves the three children by ID and either returns a complete binding or throws, naming the
 * first view it could not find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentInputNewPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordSecond;

  @NonNull
  public final TextView tvNewPasswordConfirm;

  public FragmentInputNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPasswordSecond,
      @NonNull TextView tvNewPasswordConfirm) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordSecond = etNewPasswordSecond;
    this.tvNewPasswordConfirm = tvNewPasswordConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the check below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputNewPasswordBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run et_new_password, then et_new_password_second, then tv_new_password_confirm. If
    // the second EditText and the TextView are both missing, the message names
    // et_new_password_second.
    missingId: {
      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_second;
      EditText etNewPasswordSecond = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordSecond == null) {
        break missingId;
      }

      id = R.id.tv_new_password_confirm;
      TextView tvNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentInputNewPasswordBinding((LinearLayout) rootView, etNewPassword,
          etNewPasswordSecond, tvNewPasswordConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
