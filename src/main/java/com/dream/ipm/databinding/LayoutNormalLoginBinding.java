/*
 * Binds a login form layout to typed fields: a CheckBox, two EditTexts, three ImageViews, five
 * TextViews and two inner LinearLayouts under a LinearLayout root. Creating the binding always
 * goes through bind, either straight from the caller or from an inflate overload. bind resolves
 * all thirteen children in a fixed order, and the constructor stores them with the root. The views
 * are held in final fields, so a binding refers to one view tree for its whole life; a new
 * inflation needs a new binding.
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

public final class LayoutNormalLoginBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the given root to that type before construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAcceptAgreement;

  @NonNull
  public final EditText etNormalLoginPassword;

  @NonNull
  public final EditText etNormalLoginUser;

  @NonNull
  public final ImageView ivNormalLoginPasswordShow;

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
  public final TextView tvNormalLoginConfirm;

  @NonNull
  public final TextView tvNormalLoginGoQuick;

  @NonNull
  public final LinearLayout viewLoginAcceptAgreement;

  @NonNull
  public final LinearLayout viewNormalLoginPasswordLine;

  /**
   * Takes every child as a separate argument, in the same order bind finds them; callers building
   * a binding by hand must pass views that already belong to rootView.
   */
  public LayoutNormalLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAcceptAgreement, @NonNull EditText etNormalLoginPassword,
      @NonNull EditText etNormalLoginUser, @NonNull ImageView ivNormalLoginPasswordShow,
      @NonNull ImageView ivThirdLoginQq, @NonNull ImageView ivThirdLoginWe,
      @NonNull TextView loginAcceptAgreement, @NonNull TextView loginAcceptPolicy,
      @NonNull TextView tvLoginForgetPassword, @NonNull TextView tvNormalLoginConfirm,
      @NonNull TextView tvNormalLoginGoQuick, @NonNull LinearLayout viewLoginAcceptAgreement,
      @NonNull LinearLayout viewNormalLoginPasswordLine) {
    this.rootView = rootView;
    this.cbAcceptAgreement = cbAcceptAgreement;
    this.etNormalLoginPassword = etNormalLoginPassword;
    this.etNormalLoginUser = etNormalLoginUser;
    this.ivNormalLoginPasswordShow = ivNormalLoginPasswordShow;
    this.ivThirdLoginQq = ivThirdLoginQq;
    this.ivThirdLoginWe = ivThirdLoginWe;
    this.loginAcceptAgreement = loginAcceptAgreement;
    this.loginAcceptPolicy = loginAcceptPolicy;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvNormalLoginConfirm = tvNormalLoginConfirm;
    this.tvNormalLoginGoQuick = tvNormalLoginGoQuick;
    this.viewLoginAcceptAgreement = viewLoginAcceptAgreement;
    this.viewNormalLoginPasswordLine = viewNormalLoginPasswordLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root is left detached and
    // gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the flag below alone decides whether the root is added
    // to parent; with the flag true and parent null, addView throws.
    View root = inflater.inflate(R.layout.layout_normal_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalLoginBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in declaration order, each setting id first. The first null breaks out,
    // so only the earliest missing view is reported. For example, if both EditTexts are absent,
    // the password one is reported because it is looked up before the user one.
    missingId: {
      id = R.id.cb_accept_agreement;
      CheckBox cbAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.et_normal_login_password;
      EditText etNormalLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNormalLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_normal_login_user;
      EditText etNormalLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (etNormalLoginUser == null) {
        break missingId;
      }

      id = R.id.iv_normal_login_password_show;
      ImageView ivNormalLoginPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalLoginPasswordShow == null) {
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

      id = R.id.tv_normal_login_confirm;
      TextView tvNormalLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLoginConfirm == null) {
        break missingId;
      }

      id = R.id.tv_normal_login_go_quick;
      TextView tvNormalLoginGoQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLoginGoQuick == null) {
        break missingId;
      }

      id = R.id.view_login_accept_agreement;
      LinearLayout viewLoginAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.view_normal_login_password_line;
      LinearLayout viewNormalLoginPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalLoginPasswordLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutNormalLoginBinding((LinearLayout) rootView, cbAcceptAgreement,
          etNormalLoginPassword, etNormalLoginUser, ivNormalLoginPasswordShow, ivThirdLoginQq,
          ivThirdLoginWe, loginAcceptAgreement, loginAcceptPolicy, tvLoginForgetPassword,
          tvNormalLoginConfirm, tvNormalLoginGoQuick, viewLoginAcceptAgreement,
          viewNormalLoginPasswordLine);
    }
    // Converts the id left by the failed lookup into its resource name, so the
    // NullPointerException message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
