/*
 * Gives typed access to the check password layout: a password input field and a confirm text,
 * under a LinearLayout root. Callers get an instance from inflate, which inflates the layout and
 * then calls bind, or from bind on a view inflated elsewhere. Bind finds the field and the confirm
 * view by id and throws, naming the id, if either is missing.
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

public final class FragmentCheckPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EditText, so bind's lookup of et_account_edit_check_password must yield an EditText
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etAccountEditCheckPassword;

  @NonNull
  public final TextView tvSettingCheckPasswordConfirm;

  public FragmentCheckPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountEditCheckPassword,
      @NonNull TextView tvSettingCheckPasswordConfirm) {
    this.rootView = rootView;
    this.etAccountEditCheckPassword = etAccountEditCheckPassword;
    this.tvSettingCheckPasswordConfirm = tvSettingCheckPasswordConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation. Attaching happens only through the
   * addView call guarded by attachToParent.
   */
  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. For
    // example, if the password field exists but the confirm view does not, the message names
    // tv_setting_check_password_confirm.
    missingId: {
      id = R.id.et_account_edit_check_password;
      EditText etAccountEditCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAccountEditCheckPassword == null) {
        break missingId;
      }

      id = R.id.tv_setting_check_password_confirm;
      TextView tvSettingCheckPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCheckPasswordConfirm == null) {
        break missingId;
      }

      return new FragmentCheckPasswordBinding((LinearLayout) rootView, etAccountEditCheckPassword,
          tvSettingCheckPasswordConfirm);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
