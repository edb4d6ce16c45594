/*
 * Holds typed references to the views of the fragment_smart_apply_agent layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up six child views by id in a fixed order and passes them, with the root, to
 * the constructor. A missing child makes bind throw rather than return a partly filled binding, so
 * callers either get every field set or no object at all.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentSmartApplyAgentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final Button btSmartApplyGetGoods;

  @NonNull
  public final RadioButton rbTmApplySmartAgentRuleOverall;

  @NonNull
  public final RadioButton rbTmApplySmartAgentRulePrecision;

  @NonNull
  public final RadioGroup rgTmApplySmartAgentRule;

  @NonNull
  public final TextView tvSmartApplyHangye;

  @NonNull
  public final LinearLayout viewSmartApplyHangye;

  public FragmentSmartApplyAgentBinding(@NonNull ScrollView rootScrollView,
      @NonNull Button btSmartApplyGetGoods, @NonNull RadioButton rbTmApplySmartAgentRuleOverall,
      @NonNull RadioButton rbTmApplySmartAgentRulePrecision,
      @NonNull RadioGroup rgTmApplySmartAgentRule, @NonNull TextView tvSmartApplyHangye,
      @NonNull LinearLayout viewSmartApplyHangye) {
    this.rootScrollView = rootScrollView;
    this.btSmartApplyGetGoods = btSmartApplyGetGoods;
    this.rbTmApplySmartAgentRuleOverall = rbTmApplySmartAgentRuleOverall;
    this.rbTmApplySmartAgentRulePrecision = rbTmApplySmartAgentRulePrecision;
    this.rgTmApplySmartAgentRule = rgTmApplySmartAgentRule;
    this.tvSmartApplyHangye = tvSmartApplyHangye;
    this.viewSmartApplyHangye = viewSmartApplyHangye;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentSmartApplyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. parent is
    // still passed so the root gets layout params generated for that container. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_smart_apply_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartApplyAgentBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if
      // tv_smart_apply_hangye is absent, the first four lookups succeed and id is left at
      // R.id.tv_smart_apply_hangye. The exception then names that view, and
      // view_smart_apply_hangye is never checked.
      id = R.id.bt_smart_apply_get_goods;
      Button btSmartApplyGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (btSmartApplyGetGoods == null) {
        break missingId;
      }

      id = R.id.rb_tm_apply_smart_agent_rule_overall;
      RadioButton rbTmApplySmartAgentRuleOverall = ViewBindings.findChildViewById(rootView, id);
      if (rbTmApplySmartAgentRuleOverall == null) {
        break missingId;
      }

      id = R.id.rb_tm_apply_smart_agent_rule_precision;
      RadioButton rbTmApplySmartAgentRulePrecision = ViewBindings.findChildViewById(rootView, id);
      if (rbTmApplySmartAgentRulePrecision == null) {
        break missingId;
      }

      id = R.id.rg_tm_apply_smart_agent_rule;
      RadioGroup rgTmApplySmartAgentRule = ViewBindings.findChildViewById(rootView, id);
      if (rgTmApplySmartAgentRule == null) {
        break missingId;
      }

      id = R.id.tv_smart_apply_hangye;
      TextView tvSmartApplyHangye = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartApplyHangye == null) {
        break missingId;
      }

      id = R.id.view_smart_apply_hangye;
      LinearLayout viewSmartApplyHangye = ViewBindings.findChildViewById(rootView, id);
      if (viewSmartApplyHangye == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentSmartApplyAgentBinding((ScrollView) rootView, btSmartApplyGetGoods,
          rbTmApplySmartAgentRuleOverall, rbTmApplySmartAgentRulePrecision, rgTmApplySmartAgentRule,
          tvSmartApplyHangye, viewSmartApplyHangye);
    }
    // getResourceName gives the full resource name, in the form package:id/entry, so the message
    // shows a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
