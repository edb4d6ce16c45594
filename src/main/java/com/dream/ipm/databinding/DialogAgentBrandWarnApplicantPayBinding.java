/*
 * Binds the views of the dialog_agent_brand_warn_applicant_pay layout to final typed fields, so
 * callers need no lookups of their own. A caller either has inflate build the view tree from that
 * layout resource or passes an existing tree to bind. Both paths end in bind. bind searches under
 * the root for seventeen child ids in a fixed order and calls the constructor only when every one
 * of them is found. After that, the binding holds fixed references, and getRoot returns the
 * LinearLayout root of the tree.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogAgentBrandWarnApplicantPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the supplied view to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First of six ImageViews, etPwd1 to etPwd6, that bind looks up in numeric order; they are held
   * as six separate fields rather than an array.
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
   * The only EditText bound here; etPwd1 to etPwd6 beside it are ImageViews.
   */
  @NonNull
  public final EditText etPwdReal;

  @NonNull
  public final ImageView ivDialogAgentWarnApplicantBalanceClose;

  @NonNull
  public final ImageView ivDialogAgentWarnApplicantBeanStatus;

  @NonNull
  public final TextView tvDialogAgentWarnApplicantBalance;

  @NonNull
  public final TextView tvDialogAgentWarnApplicantBean;

  @NonNull
  public final TextView tvDialogAgentWarnApplicantBeanPrice;

  @NonNull
  public final TextView tvDialogAgentWarnApplicantPrice;

  @NonNull
  public final TextView tvDialogAgentWarnApplicantTaskNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewDialogAgentWarnApplicantBalancePay;

  @NonNull
  public final LinearLayout viewDialogAgentWarnApplicantBean;

  public DialogAgentBrandWarnApplicantPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView etPwd1, @NonNull ImageView etPwd2, @NonNull ImageView etPwd3,
      @NonNull ImageView etPwd4, @NonNull ImageView etPwd5, @NonNull ImageView etPwd6,
      @NonNull EditText etPwdReal, @NonNull ImageView ivDialogAgentWarnApplicantBalanceClose,
      @NonNull ImageView ivDialogAgentWarnApplicantBeanStatus,
      @NonNull TextView tvDialogAgentWarnApplicantBalance,
      @NonNull TextView tvDialogAgentWarnApplicantBean,
      @NonNull TextView tvDialogAgentWarnApplicantBeanPrice,
      @NonNull TextView tvDialogAgentWarnApplicantPrice,
      @NonNull TextView tvDialogAgentWarnApplicantTaskNum, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewDialogAgentWarnApplicantBalancePay,
      @NonNull LinearLayout viewDialogAgentWarnApplicantBean) {
    this.rootView = rootView;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.etPwd5 = etPwd5;
    this.etPwd6 = etPwd6;
    this.etPwdReal = etPwdReal;
    this.ivDialogAgentWarnApplicantBalanceClose = ivDialogAgentWarnApplicantBalanceClose;
    this.ivDialogAgentWarnApplicantBeanStatus = ivDialogAgentWarnApplicantBeanStatus;
    this.tvDialogAgentWarnApplicantBalance = tvDialogAgentWarnApplicantBalance;
    this.tvDialogAgentWarnApplicantBean = tvDialogAgentWarnApplicantBean;
    this.tvDialogAgentWarnApplicantBeanPrice = tvDialogAgentWarnApplicantBeanPrice;
    this.tvDialogAgentWarnApplicantPrice = tvDialogAgentWarnApplicantPrice;
    this.tvDialogAgentWarnApplicantTaskNum = tvDialogAgentWarnApplicantTaskNum;
    this.tvTitle = tvTitle;
    this.viewDialogAgentWarnApplicantBalancePay = viewDialogAgentWarnApplicantBalancePay;
    this.viewDialogAgentWarnApplicantBean = viewDialogAgentWarnApplicantBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static DialogAgentBrandWarnApplicantPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentBrandWarnApplicantPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root, not parent; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_agent_brand_warn_applicant_pay, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives a freshly inflated tree the same missing-view check as a tree
    // passed in from outside.
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so after a break id still names the lookup that failed.
   * Example: if et_pwd_3 is absent, etPwd1 and etPwd2 are found, id equals R.id.et_pwd_3 at the
   * break, and no later id is searched.
   */
  @NonNull
  public static DialogAgentBrandWarnApplicantPayBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.iv_dialog_agent_warn_applicant_balance_close;
      ImageView ivDialogAgentWarnApplicantBalanceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnApplicantBalanceClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_agent_warn_applicant_bean_status;
      ImageView ivDialogAgentWarnApplicantBeanStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnApplicantBeanStatus == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_applicant_balance;
      TextView tvDialogAgentWarnApplicantBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnApplicantBalance == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_applicant_bean;
      TextView tvDialogAgentWarnApplicantBean = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnApplicantBean == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_applicant_bean_price;
      TextView tvDialogAgentWarnApplicantBeanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnApplicantBeanPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_applicant_price;
      TextView tvDialogAgentWarnApplicantPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnApplicantPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_applicant_task_num;
      TextView tvDialogAgentWarnApplicantTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnApplicantTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_agent_warn_applicant_balance_pay;
      LinearLayout viewDialogAgentWarnApplicantBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAgentWarnApplicantBalancePay == null) {
        break missingId;
      }

      id = R.id.view_dialog_agent_warn_applicant_bean;
      LinearLayout viewDialogAgentWarnApplicantBean = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAgentWarnApplicantBean == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast of rootView comes after the
      // child checks, so a missing child is reported before a wrong root type.
      return new DialogAgentBrandWarnApplicantPayBinding((LinearLayout) rootView, etPwd1, etPwd2,
          etPwd3, etPwd4, etPwd5, etPwd6, etPwdReal, ivDialogAgentWarnApplicantBalanceClose,
          ivDialogAgentWarnApplicantBeanStatus, tvDialogAgentWarnApplicantBalance,
          tvDialogAgentWarnApplicantBean, tvDialogAgentWarnApplicantBeanPrice,
          tvDialogAgentWarnApplicantPrice, tvDialogAgentWarnApplicantTaskNum, tvTitle,
          viewDialogAgentWarnApplicantBalancePay, viewDialogAgentWarnApplicantBean);
    }
    // getResourceName turns the int id into its full resource name, ending in id/et_pwd_3 for the
    // example above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and a layout lacking a view fails
    // at the first bind rather than at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
