/*
 * Binds the dialog_balance_password layout: a LinearLayout root with eleven required children,
 * namely two ImageViews and a TextView near the top, six ImageViews etPwd1 to etPwd6, one
 * EditText, one FrameLayout and one more TextView. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and stops at the first one that is absent.
 * The constructor only stores references, so a caller can skip the lookups by building an instance
 * from views it already holds.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogBalancePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMoney;

  /**
   * Typed as ImageView, like etPwd2 to etPwd6; of the etPwd fields only etPwdReal is an EditText.
   */
  @NonNull
  public final ImageView etPwd1;

  @NonNull
  public final ImageView etPwd2;

  @NonNull
  public final ImageView etPwd3;

  @NonNull
  public final ImageView etPwd4;

  @NonNull
  public final ImageView etPwd5;

  @NonNull
  public final ImageView etPwd6;

  /**
   * The only EditText among the bound views.
   */
  @NonNull
  public final EditText etPwdReal;

  @NonNull
  public final FrameLayout fragmentPassword;

  @NonNull
  public final TextView tvForget;

  /**
   * Arguments must follow this parameter order. Six consecutive parameters share the ImageView
   * type, so passing etPwd views in the wrong order still compiles.
   */
  public DialogBalancePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMoney, @NonNull ImageView etPwd1,
      @NonNull ImageView etPwd2, @NonNull ImageView etPwd3, @NonNull ImageView etPwd4,
      @NonNull ImageView etPwd5, @NonNull ImageView etPwd6, @NonNull EditText etPwdReal,
      @NonNull FrameLayout fragmentPassword, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogMoney = dialogMoney;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.etPwd5 = etPwd5;
    this.etPwd6 = etPwd6;
    this.etPwdReal = etPwdReal;
    this.fragmentPassword = fragmentPassword;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalancePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout_ attributes are ignored and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalancePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment is decided only by attachToParent below. Passing
    // parent still lets the inflater create matching layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_balance_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalancePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. For example, if
    // dialog_close, dialog_money, et_pwd_1 and et_pwd_2 are found but et_pwd_3 is not, the break
    // leaves id equal to R.id.et_pwd_3. et_pwd_4 through tv_forget are then never searched, and
    // the message names only et_pwd_3.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_money;
      TextView dialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogMoney == null) {
        break missingId;
      }

      id = R.id.et_pwd_1;
      ImageView etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      ImageView etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_pwd_3;
      ImageView etPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd3 == null) {
        break missingId;
      }

      id = R.id.et_pwd_4;
      ImageView etPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd4 == null) {
        break missingId;
      }

      id = R.id.et_pwd_5;
      ImageView etPwd5 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd5 == null) {
        break missingId;
      }

      id = R.id.et_pwd_6;
      ImageView etPwd6 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd6 == null) {
        break missingId;
      }

      id = R.id.et_pwd_real;
      EditText etPwdReal = ViewBindings.findChildViewById(rootView, id);
      if (etPwdReal == null) {
        break missingId;
      }

      id = R.id.fragment_password;
      FrameLayout fragmentPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order mirrors the constructor, and the
      // etPwd views must stay in 1 to 6 order because the types cannot catch a swap.
      return new DialogBalancePasswordBinding((LinearLayout) rootView, dialogClose, dialogMoney,
          etPwd1, etPwd2, etPwd3, etPwd4, etPwd5, etPwd6, etPwdReal, fragmentPassword, tvForget);
    }
    // getResourceName turns the stored numeric id back into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
