/*
 * Binds the fragment_notice_setting layout to its ScrollView root and fourteen child views: eight
 * Switches, four TextViews and two layouts. Callers get a binding from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root they
 * already have. bind looks up each child by id in field order and builds the object only when all
 * fourteen are present. A missing child stops the search and throws with that child's resource
 * name, so a binding never holds a null view.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Switch switchAll;

  @NonNull
  public final Switch switchBalancePay;

  @NonNull
  public final Switch switchTradeNoticeScoreChange;

  @NonNull
  public final Switch switchTradeNoticeVisit;

  @NonNull
  public final Switch switchWarnApp;

  @NonNull
  public final Switch switchWarnMail;

  @NonNull
  public final Switch switchWarnPhone;

  @NonNull
  public final Switch switchWarnWechat;

  @NonNull
  public final TextView tvWarnNoticeApp;

  @NonNull
  public final TextView tvWarnNoticeMail;

  @NonNull
  public final TextView tvWarnNoticeMessage;

  @NonNull
  public final TextView tvWarnNoticeWechat;

  @NonNull
  public final LinearLayout viewAgentBrandTrade;

  @NonNull
  public final RelativeLayout viewAgentWarnBalancePay;

  public FragmentNoticeSettingBinding(@NonNull ScrollView rootView, @NonNull Switch switchAll,
      @NonNull Switch switchBalancePay, @NonNull Switch switchTradeNoticeScoreChange,
      @NonNull Switch switchTradeNoticeVisit, @NonNull Switch switchWarnApp,
      @NonNull Switch switchWarnMail, @NonNull Switch switchWarnPhone,
      @NonNull Switch switchWarnWechat, @NonNull TextView tvWarnNoticeApp,
      @NonNull TextView tvWarnNoticeMail, @NonNull TextView tvWarnNoticeMessage,
      @NonNull TextView tvWarnNoticeWechat, @NonNull LinearLayout viewAgentBrandTrade,
      @NonNull RelativeLayout viewAgentWarnBalancePay) {
    // The @NonNull marks are not checked here; bind tests each lookup for null before it calls
    // this constructor.
    this.rootView = rootView;
    this.switchAll = switchAll;
    this.switchBalancePay = switchBalancePay;
    this.switchTradeNoticeScoreChange = switchTradeNoticeScoreChange;
    this.switchTradeNoticeVisit = switchTradeNoticeVisit;
    this.switchWarnApp = switchWarnApp;
    this.switchWarnMail = switchWarnMail;
    this.switchWarnPhone = switchWarnPhone;
    this.switchWarnWechat = switchWarnWechat;
    this.tvWarnNoticeApp = tvWarnNoticeApp;
    this.tvWarnNoticeMail = tvWarnNoticeMail;
    this.tvWarnNoticeMessage = tvWarnNoticeMessage;
    this.tvWarnNoticeWechat = tvWarnNoticeWechat;
    this.viewAgentBrandTrade = viewAgentBrandTrade;
    this.viewAgentWarnBalancePay = viewAgentWarnBalancePay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns ScrollView instead of the View that ViewBinding declares, so callers can reach
    // ScrollView methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag, so the call returns the layout's root, which
    // is what bind expects. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_notice_setting, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If switch_warn_app is the first
      // absent id, the four switches before it are found and dropped, id holds switch_warn_app,
      // and the nine later lookups never run.
      id = R.id.switch_all;
      Switch switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.switch_balance_pay;
      Switch switchBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (switchBalancePay == null) {
        break missingId;
      }

      id = R.id.switch_trade_notice_score_change;
      Switch switchTradeNoticeScoreChange = ViewBindings.findChildViewById(rootView, id);
      if (switchTradeNoticeScoreChange == null) {
        break missingId;
      }

      id = R.id.switch_trade_notice_visit;
      Switch switchTradeNoticeVisit = ViewBindings.findChildViewById(rootView, id);
      if (switchTradeNoticeVisit == null) {
        break missingId;
      }

      id = R.id.switch_warn_app;
      Switch switchWarnApp = ViewBindings.findChildViewById(rootView, id);
      if (switchWarnApp == null) {
        break missingId;
      }

      id = R.id.switch_warn_mail;
      Switch switchWarnMail = ViewBindings.findChildViewById(rootView, id);
      if (switchWarnMail == null) {
        break missingId;
      }

      id = R.id.switch_warn_phone;
      Switch switchWarnPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchWarnPhone == null) {
        break missingId;
      }

      id = R.id.switch_warn_wechat;
      Switch switchWarnWechat = ViewBindings.findChildViewById(rootView, id);
      if (switchWarnWechat == null) {
        break missingId;
      }

      id = R.id.tv_warn_notice_app;
      TextView tvWarnNoticeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNoticeApp == null) {
        break missingId;
      }

      id = R.id.tv_warn_notice_mail;
      TextView tvWarnNoticeMail = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNoticeMail == null) {
        break missingId;
      }

      id = R.id.tv_warn_notice_message;
      TextView tvWarnNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tv_warn_notice_wechat;
      TextView tvWarnNoticeWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNoticeWechat == null) {
        break missingId;
      }

      id = R.id.view_agent_brand_trade;
      LinearLayout viewAgentBrandTrade = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentBrandTrade == null) {
        break missingId;
      }

      // This is the fourteenth and last lookup. Passing it means every child was found, and the
      // block ends in the return below.
      id = R.id.view_agent_warn_balance_pay;
      RelativeLayout viewAgentWarnBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentWarnBalancePay == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. With eight Switches in a row,
      // swapping two would compile but fill the wrong fields. The cast expects the layout's root
      // to be a ScrollView; any other root type throws ClassCastException.
      return new FragmentNoticeSettingBinding((ScrollView) rootView, switchAll, switchBalancePay,
          switchTradeNoticeScoreChange, switchTradeNoticeVisit, switchWarnApp, switchWarnMail,
          switchWarnPhone, switchWarnWechat, tvWarnNoticeApp, tvWarnNoticeMail, tvWarnNoticeMessage,
          tvWarnNoticeWechat, viewAgentBrandTrade, viewAgentWarnBalancePay);
    }
    // Only reached through a break, so id names the missing child; getResourceName turns it into
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
