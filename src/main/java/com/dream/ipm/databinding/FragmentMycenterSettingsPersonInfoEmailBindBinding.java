/*
 * Binds the email-binding layout: a LinearLayout root holding an EditText for the address and a
 * Button. inflate creates the tree and passes it to bind, which requires both children. The first
 * one not found stops construction with a NullPointerException naming its id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsPersonInfoEmailBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCheckEmail;

  @NonNull
  public final EditText etEmail;

  public FragmentMycenterSettingsPersonInfoEmailBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckEmail, @NonNull EditText etEmail) {
    this.rootView = rootView;
    this.btnCheckEmail = btnCheckEmail;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoEmailBindBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoEmailBindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root suitable layout params. The view is added
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_person_info_email_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoEmailBindBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the edit field. If both are missing, the error names
    // btn_check_email.
    missingId: {
      id = R.id.btn_check_email;
      Button btnCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMycenterSettingsPersonInfoEmailBindBinding((LinearLayout) rootView,
          btnCheckEmail, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
