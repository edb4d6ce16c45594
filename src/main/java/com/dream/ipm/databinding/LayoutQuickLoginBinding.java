/*
 * Gives typed access to the views of the layout_quick_login layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up ten child ids in a fixed order and,
 * only when all of them are found, hands them with the root to the constructor. Fields are final
 * and set once, so a binding always reflects the tree it was built from. If an id is missing, bind
 * instead raises a NullPointerException naming the first one not found.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class LayoutQuickLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the View it receives, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAcceptAgreement;

  @NonNull
  public final EditText etQuickLoginPhone;

  @NonNull
  public final ImageView ivThirdLoginQq;

  @NonNull
  public final ImageView ivThirdLoginWe;

  @NonNull
  public final TextView loginAcceptAgreement;

  @NonNull
  public final TextView loginAcceptPolicy;

  @NonNull
  public final TextView tvLoginForgetPassword;

  @NonNull
  public final TextView tvQuickLoginConfirm;

  @NonNull
  public final TextView tvQuickLoginGoNormal;

  @NonNull
  public final LinearLayout viewLoginAcceptAgreement;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * actually found.
   */
  public LayoutQuickLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAcceptAgreement, @NonNull EditText etQuickLoginPhone,
      @NonNull ImageView ivThirdLoginQq, @NonNull ImageView ivThirdLoginWe,
      @NonNull TextView loginAcceptAgreement, @NonNull TextView loginAcceptPolicy,
      @NonNull TextView tvLoginForgetPassword, @NonNull TextView tvQuickLoginConfirm,
      @NonNull TextView tvQuickLoginGoNormal, @NonNull LinearLayout viewLoginAcceptAgreement) {
    this.rootView = rootView;
    this.cbAcceptAgreement = cbAcceptAgreement;
    this.etQuickLoginPhone = etQuickLoginPhone;
    this.ivThirdLoginQq = ivThirdLoginQq;
    this.ivThirdLoginWe = ivThirdLoginWe;
    this.loginAcceptAgreement = loginAcceptAgreement;
    this.loginAcceptPolicy = loginAcceptPolicy;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvQuickLoginConfirm = tvQuickLoginConfirm;
    this.tvQuickLoginGoNormal = tvQuickLoginGoNormal;
    this.viewLoginAcceptAgreement = viewLoginAcceptAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while leaving it detached. That keeps root as the layout's own top view, which bind
    // needs; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.layout_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every break skips the return below and lands on the error code after the block. Example: if
    // cb_accept_agreement and et_quick_login_phone are found but iv_third_login_qq is not, id
    // still holds R.id.iv_third_login_qq when the break runs, and the remaining seven lookups
    // never happen.
    missingId: {
      id = R.id.cb_accept_agreement;
      CheckBox cbAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.et_quick_login_phone;
      EditText etQuickLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etQuickLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_third_login_qq;
      ImageView ivThirdLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_third_login_we;
      ImageView ivThirdLoginWe = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdLoginWe == null) {
        break missingId;
      }

      id = R.id.login_accept_agreement;
      TextView loginAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.login_accept_policy;
      TextView loginAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loginAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_quick_login_confirm;
      TextView tvQuickLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLoginConfirm == null) {
        break missingId;
      }

      id = R.id.tv_quick_login_go_normal;
      TextView tvQuickLoginGoNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLoginGoNormal == null) {
        break missingId;
      }

      id = R.id.view_login_accept_agreement;
      LinearLayout viewLoginAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginAcceptAgreement == null) {
        break missingId;
      }

      return new LayoutQuickLoginBinding((LinearLayout) rootView, cbAcceptAgreement,
          etQuickLoginPhone, ivThirdLoginQq, ivThirdLoginWe, loginAcceptAgreement,
          loginAcceptPolicy, tvLoginForgetPassword, tvQuickLoginConfirm, tvQuickLoginGoNormal,
          viewLoginAcceptAgreement);
    }
    // Turns the numeric id into its resource name in the package:id/name form, so the message in
    // the example above ends with id/iv_third_login_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
