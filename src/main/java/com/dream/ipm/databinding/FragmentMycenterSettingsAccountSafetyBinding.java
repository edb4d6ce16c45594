/*
 * Binds the fragment_mycenter_settings_account_safety layout: a LinearLayout root with fourteen
 * child views, namely one ImageView, six TextViews and seven LinearLayouts. inflate creates the
 * tree and forwards its root to bind, which resolves every ID in field order. It builds the holder
 * only when all fourteen are present and throws at the first absent one. Nothing here sets text,
 * listeners or visibility; the binding only exposes the views.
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

public final class FragmentMycenterSettingsAccountSafetyBinding implements ViewBinding {
  /**
   * This field and the fourteen child fields are set once in the constructor and never reassigned,
   * so a binding always refers to the tree it was built from.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmailWarn;

  @NonNull
  public final TextView tvAccountMail;

  @NonNull
  public final TextView tvAccountPassword;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final TextView tvAccountQq;

  @NonNull
  public final TextView tvAccountWe;

  @NonNull
  public final TextView tvPayPassword;

  @NonNull
  public final LinearLayout viewAccountMail;

  @NonNull
  public final LinearLayout viewAccountPassword;

  @NonNull
  public final LinearLayout viewAccountPhone;

  @NonNull
  public final LinearLayout viewAccountQq;

  @NonNull
  public final LinearLayout viewAccountWe;

  @NonNull
  public final LinearLayout viewDeleteAccount;

  @NonNull
  public final LinearLayout viewPayPassword;

  /**
   * The constructor performs no checks. Only bind ensures that every child was found under the
   * root it passes, so callers using the constructor directly must supply matching views
   * themselves.
   */
  public FragmentMycenterSettingsAccountSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmailWarn, @NonNull TextView tvAccountMail,
      @NonNull TextView tvAccountPassword, @NonNull TextView tvAccountPhone,
      @NonNull TextView tvAccountQq, @NonNull TextView tvAccountWe, @NonNull TextView tvPayPassword,
      @NonNull LinearLayout viewAccountMail, @NonNull LinearLayout viewAccountPassword,
      @NonNull LinearLayout viewAccountPhone, @NonNull LinearLayout viewAccountQq,
      @NonNull LinearLayout viewAccountWe, @NonNull LinearLayout viewDeleteAccount,
      @NonNull LinearLayout viewPayPassword) {
    this.rootView = rootView;
    this.ivEmailWarn = ivEmailWarn;
    this.tvAccountMail = tvAccountMail;
    this.tvAccountPassword = tvAccountPassword;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountQq = tvAccountQq;
    this.tvAccountWe = tvAccountWe;
    this.tvPayPassword = tvPayPassword;
    this.viewAccountMail = viewAccountMail;
    this.viewAccountPassword = viewAccountPassword;
    this.viewAccountPhone = viewAccountPhone;
    this.viewAccountQq = viewAccountQq;
    this.viewAccountWe = viewAccountWe;
    this.viewDeleteAccount = viewDeleteAccount;
    this.viewPayPassword = viewPayPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsAccountSafetyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsAccountSafetyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned View is the layout's root rather than
    // parent. That root is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_account_safety, parent, false);
    if (attachToParent) {
      // The view is attached by hand only when requested. With attachToParent true and a null
      // parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsAccountSafetyBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one exit: whichever fails first breaks out with id set to its ID, and
    // the later lookups are skipped. For example, a layout lacking only view_pay_password passes
    // the first thirteen checks and fails on the last.
    missingId: {
      id = R.id.iv_email_warn;
      ImageView ivEmailWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailWarn == null) {
        break missingId;
      }

      id = R.id.tv_account_mail;
      TextView tvAccountMail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMail == null) {
        break missingId;
      }

      id = R.id.tv_account_password;
      TextView tvAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPassword == null) {
        break missingId;
      }

      id = R.id.tv_account_phone;
      TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_qq;
      TextView tvAccountQq = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountQq == null) {
        break missingId;
      }

      id = R.id.tv_account_we;
      TextView tvAccountWe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountWe == null) {
        break missingId;
      }

      id = R.id.tv_pay_password;
      TextView tvPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPassword == null) {
        break missingId;
      }

      id = R.id.view_account_mail;
      LinearLayout viewAccountMail = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountMail == null) {
        break missingId;
      }

      id = R.id.view_account_password;
      LinearLayout viewAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPassword == null) {
        break missingId;
      }

      id = R.id.view_account_phone;
      LinearLayout viewAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPhone == null) {
        break missingId;
      }

      id = R.id.view_account_qq;
      LinearLayout viewAccountQq = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountQq == null) {
        break missingId;
      }

      id = R.id.view_account_we;
      LinearLayout viewAccountWe = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountWe == null) {
        break missingId;
      }

      id = R.id.view_delete_account;
      LinearLayout viewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.view_pay_password;
      LinearLayout viewPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPassword == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException even after every child was found.
      return new FragmentMycenterSettingsAccountSafetyBinding((LinearLayout) rootView, ivEmailWarn,
          tvAccountMail, tvAccountPassword, tvAccountPhone, tvAccountQq, tvAccountWe,
          tvPayPassword, viewAccountMail, viewAccountPassword, viewAccountPhone, viewAccountQq,
          viewAccountWe, viewDeleteAccount, viewPayPassword);
    }
    // The numeric ID is converted to its resource name so the NullPointerException message states
    // which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
