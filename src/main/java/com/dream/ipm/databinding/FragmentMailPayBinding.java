/*
 * Binds the mail-order payment screen. `inflate` builds the tree from
 * `R.layout.fragment_mail_pay`, and `bind` looks up sixteen child views by id: seven TextViews,
 * four CheckBoxes and five LinearLayouts. It then hands them, together with the LinearLayout root,
 * to the constructor. Callers read and change those views only through the public final fields,
 * which are set once. Every child is required, so if any id is absent, `bind` throws instead of
 * returning a partial binding.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMailPayBinding implements ViewBinding {
  /**
   * This is the layout's root. `getRoot` returns it with the narrowed LinearLayout type, so
   * callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The submit control is held as a TextView, so only TextView methods are available on it through
   * this field.
   */
  @NonNull
  public final TextView btMailOrderPaySubmit;

  @NonNull
  public final CheckBox cbMailOrderPayAlipay;

  @NonNull
  public final CheckBox cbMailOrderPayBalance;

  @NonNull
  public final CheckBox cbMailOrderPayWechat;

  /**
   * Declared as a CheckBox like the three fields above, so its checked state is read and set
   * through the CheckBox API.
   */
  @NonNull
  public final CheckBox rbMailOrderPayAssetsChoose;

  @NonNull
  public final TextView tvMailOrderPayAssetsPrice;

  @NonNull
  public final TextView tvMailOrderPayAssetsUse;

  @NonNull
  public final TextView tvMailOrderPayBalance;

  @NonNull
  public final TextView tvMailOrderPayOrderNum;

  @NonNull
  public final TextView tvMailOrderPayTotalPrice;

  /**
   * This is a separate view from `tvMailOrderPayTotalPrice`, so code that shows a total must
   * update both fields to keep them in step.
   */
  @NonNull
  public final TextView tvMailOrderPayTotalPriceBottom;

  /**
   * The five LinearLayout fields from here down are the containers found last in `bind`. Each has
   * its own id, and all five must be present.
   */
  @NonNull
  public final LinearLayout viewMailOrderPayAlipay;

  @NonNull
  public final LinearLayout viewMailOrderPayAssets;

  @NonNull
  public final LinearLayout viewMailOrderPayBalance;

  @NonNull
  public final LinearLayout viewMailOrderPayPreferential;

  @NonNull
  public final LinearLayout viewMailOrderPayWechat;

  /**
   * The constructor only stores views already located by `bind`. It does no lookups or null checks
   * itself, so a direct caller must supply every view.
   */
  public FragmentMailPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btMailOrderPaySubmit, @NonNull CheckBox cbMailOrderPayAlipay,
      @NonNull CheckBox cbMailOrderPayBalance, @NonNull CheckBox cbMailOrderPayWechat,
      @NonNull CheckBox rbMailOrderPayAssetsChoose, @NonNull TextView tvMailOrderPayAssetsPrice,
      @NonNull TextView tvMailOrderPayAssetsUse, @NonNull TextView tvMailOrderPayBalance,
      @NonNull TextView tvMailOrderPayOrderNum, @NonNull TextView tvMailOrderPayTotalPrice,
      @NonNull TextView tvMailOrderPayTotalPriceBottom,
      @NonNull LinearLayout viewMailOrderPayAlipay, @NonNull LinearLayout viewMailOrderPayAssets,
      @NonNull LinearLayout viewMailOrderPayBalance,
      @NonNull LinearLayout viewMailOrderPayPreferential,
      @NonNull LinearLayout viewMailOrderPayWechat) {
    this.rootView = rootView;
    this.btMailOrderPaySubmit = btMailOrderPaySubmit;
    this.cbMailOrderPayAlipay = cbMailOrderPayAlipay;
    this.cbMailOrderPayBalance = cbMailOrderPayBalance;
    this.cbMailOrderPayWechat = cbMailOrderPayWechat;
    this.rbMailOrderPayAssetsChoose = rbMailOrderPayAssetsChoose;
    this.tvMailOrderPayAssetsPrice = tvMailOrderPayAssetsPrice;
    this.tvMailOrderPayAssetsUse = tvMailOrderPayAssetsUse;
    this.tvMailOrderPayBalance = tvMailOrderPayBalance;
    this.tvMailOrderPayOrderNum = tvMailOrderPayOrderNum;
    this.tvMailOrderPayTotalPrice = tvMailOrderPayTotalPrice;
    this.tvMailOrderPayTotalPriceBottom = tvMailOrderPayTotalPriceBottom;
    this.viewMailOrderPayAlipay = viewMailOrderPayAlipay;
    this.viewMailOrderPayAssets = viewMailOrderPayAssets;
    this.viewMailOrderPayBalance = viewMailOrderPayBalance;
    this.viewMailOrderPayPreferential = viewMailOrderPayPreferential;
    this.viewMailOrderPayWechat = viewMailOrderPayWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that a non-null parent still provides layout params.
    // Attaching is left to the explicit `addView` step.
    View root = inflater.inflate(R.layout.fragment_mail_pay, parent, false);
    if (attachToParent) {
      // The root is added only when asked. `attachToParent` true with a null parent throws a
      // `NullPointerException` here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailPayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Each step stores its id before the lookup, so after a break `id` still names the failing
    // view. For example, if `cb_mail_order_pay_balance` is absent, the two lookups before it
    // succeed, `id` holds `R.id.cb_mail_order_pay_balance`, and the later lookups never run.
    missingId: {
      id = R.id.bt_mail_order_pay_submit;
      // The result is assigned to a typed local. A view of another class registered under this id
      // throws `ClassCastException` here rather than being reported as missing.
      TextView btMailOrderPaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btMailOrderPaySubmit == null) {
        break missingId;
      }

      id = R.id.cb_mail_order_pay_alipay;
      CheckBox cbMailOrderPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbMailOrderPayAlipay == null) {
        break missingId;
      }

      id = R.id.cb_mail_order_pay_balance;
      CheckBox cbMailOrderPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (cbMailOrderPayBalance == null) {
        break missingId;
      }

      id = R.id.cb_mail_order_pay_wechat;
      CheckBox cbMailOrderPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbMailOrderPayWechat == null) {
        break missingId;
      }

      id = R.id.rb_mail_order_pay_assets_choose;
      CheckBox rbMailOrderPayAssetsChoose = ViewBindings.findChildViewById(rootView, id);
      if (rbMailOrderPayAssetsChoose == null) {
        break missingId;
      }

      id = R.id.tv_mail_order_pay_assets_price;
      TextView tvMailOrderPayAssetsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOrderPayAssetsPrice == null) {
        break missingId;
      }

      id = R.id.tv_mail_order_pay_assets_use;
      TextView tvMailOrderPayAssetsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOrderPayAssetsUse == null) {
        break missingId;
      }

      id = R.id.tv_mail_order_pay_balance;
      TextView tvMailOrderPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOrderPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_mail_order_pay_order_num;
      TextView tvMailOrderPayOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOrderPayOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_mail_order_pay_total_price;
      TextView tvMailOrderPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOrderPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_mail_order_pay_total_price_bottom;
      TextView tvMailOrderPayTotalPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOrderPayTotalPriceBottom == null) {
        break missingId;
      }

      id = R.id.view_mail_order_pay_alipay;
      LinearLayout viewMailOrderPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (viewMailOrderPayAlipay == null) {
        break missingId;
      }

      id = R.id.view_mail_order_pay_assets;
      LinearLayout viewMailOrderPayAssets = ViewBindings.findChildViewById(rootView, id);
      if (viewMailOrderPayAssets == null) {
        break missingId;
      }

      id = R.id.view_mail_order_pay_balance;
      LinearLayout viewMailOrderPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewMailOrderPayBalance == null) {
        break missingId;
      }

      id = R.id.view_mail_order_pay_preferential;
      LinearLayout viewMailOrderPayPreferential = ViewBindings.findChildViewById(rootView, id);
      if (viewMailOrderPayPreferential == null) {
        break missingId;
      }

      id = R.id.view_mail_order_pay_wechat;
      LinearLayout viewMailOrderPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewMailOrderPayWechat == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The LinearLayout cast throws
      // `ClassCastException` if the layout's root is another type.
      return new FragmentMailPayBinding((LinearLayout) rootView, btMailOrderPaySubmit,
          cbMailOrderPayAlipay, cbMailOrderPayBalance, cbMailOrderPayWechat,
          rbMailOrderPayAssetsChoose, tvMailOrderPayAssetsPrice, tvMailOrderPayAssetsUse,
          tvMailOrderPayBalance, tvMailOrderPayOrderNum, tvMailOrderPayTotalPrice,
          tvMailOrderPayTotalPriceBottom, viewMailOrderPayAlipay, viewMailOrderPayAssets,
          viewMailOrderPayBalance, viewMailOrderPayPreferential, viewMailOrderPayWechat);
    }
    // The failing id is resolved to its resource name, and the exception message carries it, so
    // the absent view can be identified without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
