/*
 * Wraps the offline payment info layout by inflating it and resolving its RelativeLayout root and
 * eight TextViews into final fields, so callers can fill the fields without repeated lookups. A
 * caller either calls inflate, which inflates the layout and passes the result to bind, or calls
 * bind directly on a view that is already inflated. Both paths end in the constructor. bind looks
 * up each child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so no binding object is ever built with a view missing.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * 客户对公转账信息
 */
public final class FragmentOfflinePayInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found beneath this root by bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  /**
   * 账戶名稱
   */

  public final TextView tvOfflinePayInfoAccountCompany;

  @NonNull
  /**
   * 銀行帳號
   */

  public final TextView tvOfflinePayInfoAccountNo;

  @NonNull
  /**
   * 創建時間
   */

  public final TextView tvOfflinePayInfoCreateTime;

  @NonNull
  /**
   * 訂單編號
   */

  public final TextView tvOfflinePayInfoOrderNo;

  @NonNull
  /**
   * 申請付款單號
   */

  public final TextView tvOfflinePayInfoOrderNum;

  @NonNull
  /**
   * 需轉帳金額
   */

  public final TextView tvOfflinePayInfoPrice;

  @NonNull
  /**
   * 收款方
   */

  public final TextView tvOfflinePayInfoReceiver;

  @NonNull
  /**
   * 發送客服
   */

  public final TextView tvSendClientOfflineInfo;

  /**
   * Only stores the references and does no lookup or null check, so any caller other than bind
   * must pass views it has already resolved.
   */
  public FragmentOfflinePayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOfflinePayInfoAccountCompany,
      @NonNull TextView tvOfflinePayInfoAccountNo, @NonNull TextView tvOfflinePayInfoCreateTime,
      @NonNull TextView tvOfflinePayInfoOrderNo, @NonNull TextView tvOfflinePayInfoOrderNum,
      @NonNull TextView tvOfflinePayInfoPrice, @NonNull TextView tvOfflinePayInfoReceiver,
      @NonNull TextView tvSendClientOfflineInfo) {
    this.rootView = rootView;
    this.tvOfflinePayInfoAccountCompany = tvOfflinePayInfoAccountCompany;
    this.tvOfflinePayInfoAccountNo = tvOfflinePayInfoAccountNo;
    this.tvOfflinePayInfoCreateTime = tvOfflinePayInfoCreateTime;
    this.tvOfflinePayInfoOrderNo = tvOfflinePayInfoOrderNo;
    this.tvOfflinePayInfoOrderNum = tvOfflinePayInfoOrderNum;
    this.tvOfflinePayInfoPrice = tvOfflinePayInfoPrice;
    this.tvOfflinePayInfoReceiver = tvOfflinePayInfoReceiver;
    this.tvSendClientOfflineInfo = tvSendClientOfflineInfo;
  }

  /**
   * Returns the same RelativeLayout instance on every call, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's XML layout params are not resolved against
   * any container and nothing is added to a hierarchy.
   */
  @NonNull
  public static FragmentOfflinePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflinePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView runs separately afterwards, so the
    // returned root is the inflated layout itself and not the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_offline_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflinePayInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // holding exactly the missing one. For example, if only the receiver view is absent, the first
    // six lookups succeed, id ends as tv_offline_pay_info_receiver, and the exception below names
    // it.
    missingId: {
      id = R.id.tv_offline_pay_info_account_company;
      TextView tvOfflinePayInfoAccountCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePayInfoAccountCompany == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay_info_account_no;
      TextView tvOfflinePayInfoAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePayInfoAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay_info_create_time;
      TextView tvOfflinePayInfoCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePayInfoCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay_info_order_no;
      TextView tvOfflinePayInfoOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePayInfoOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay_info_order_num;
      TextView tvOfflinePayInfoOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePayInfoOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay_info_price;
      TextView tvOfflinePayInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePayInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay_info_receiver;
      TextView tvOfflinePayInfoReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePayInfoReceiver == null) {
        break missingId;
      }

      id = R.id.tv_send_client_offline_info;
      TextView tvSendClientOfflineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendClientOfflineInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Another root type would throw
      // ClassCastException here, after every child was already found.
      return new FragmentOfflinePayInfoBinding((RelativeLayout) rootView,
          tvOfflinePayInfoAccountCompany, tvOfflinePayInfoAccountNo, tvOfflinePayInfoCreateTime,
          tvOfflinePayInfoOrderNo, tvOfflinePayInfoOrderNum, tvOfflinePayInfoPrice,
          tvOfflinePayInfoReceiver, tvSendClientOfflineInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
