/*
 * Holds the ten child views of the agent_mycenter_client_evaluation_item layout under its
 * LinearLayout root: five CheckBoxes pingjiaStar1 to pingjiaStar5, four TextViews and a plain
 * View. The inflate methods load the layout and route its root through bind. bind resolves the
 * children one by one and builds the binding only if all are present. Otherwise it stops at the
 * first missing child and throws a NullPointerException carrying that child's resource name.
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

public final class AgentMycenterClientEvaluationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView pingjiaContent;

  /**
   * The five CheckBox fields map one to one onto the ids pingjia_star_1 to pingjia_star_5, which
   * bind resolves in ascending order.
   */
  @NonNull
  public final CheckBox pingjiaStar1;

  @NonNull
  public final CheckBox pingjiaStar2;

  @NonNull
  public final CheckBox pingjiaStar3;

  @NonNull
  public final CheckBox pingjiaStar4;

  @NonNull
  public final CheckBox pingjiaStar5;

  @NonNull
  public final TextView pingjiaTime;

  @NonNull
  public final TextView trademarkType;

  @NonNull
  public final TextView userPhone;

  /**
   * Typed as plain View, so any view class carrying view_line_v_1 satisfies the lookup.
   */
  @NonNull
  public final View viewLineV1;

  /**
   * Assigns each argument to its final field without checks; going through bind is what ensures
   * none is missing.
   */
  public AgentMycenterClientEvaluationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pingjiaContent, @NonNull CheckBox pingjiaStar1,
      @NonNull CheckBox pingjiaStar2, @NonNull CheckBox pingjiaStar3,
      @NonNull CheckBox pingjiaStar4, @NonNull CheckBox pingjiaStar5,
      @NonNull TextView pingjiaTime, @NonNull TextView trademarkType, @NonNull TextView userPhone,
      @NonNull View viewLineV1) {
    this.root = rootView;
    this.pingjiaContent = pingjiaContent;
    this.pingjiaStar1 = pingjiaStar1;
    this.pingjiaStar2 = pingjiaStar2;
    this.pingjiaStar3 = pingjiaStar3;
    this.pingjiaStar4 = pingjiaStar4;
    this.pingjiaStar5 = pingjiaStar5;
    this.pingjiaTime = pingjiaTime;
    this.trademarkType = trademarkType;
    this.userPhone = userPhone;
    this.viewLineV1 = viewLineV1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentMycenterClientEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMycenterClientEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; addView does the attaching, and it throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.agent_mycenter_client_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMycenterClientEvaluationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found,
    // and all views after it are skipped.
    missingId: {
      id = R.id.pingjia_content;
      TextView pingjiaContent = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaContent == null) {
        break missingId;
      }

      id = R.id.pingjia_star_1;
      // The generic lookup casts its result to CheckBox, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      CheckBox pingjiaStar1 = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaStar1 == null) {
        break missingId;
      }

      id = R.id.pingjia_star_2;
      CheckBox pingjiaStar2 = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaStar2 == null) {
        break missingId;
      }

      id = R.id.pingjia_star_3;
      CheckBox pingjiaStar3 = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaStar3 == null) {
        break missingId;
      }

      id = R.id.pingjia_star_4;
      CheckBox pingjiaStar4 = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaStar4 == null) {
        break missingId;
      }

      id = R.id.pingjia_star_5;
      CheckBox pingjiaStar5 = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaStar5 == null) {
        break missingId;
      }

      id = R.id.pingjia_time;
      TextView pingjiaTime = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaTime == null) {
        break missingId;
      }

      id = R.id.trademark_type;
      TextView trademarkType = ViewBindings.findChildViewById(rootView, id);
      if (trademarkType == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.view_line_v_1;
      View viewLineV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineV1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AgentMycenterClientEvaluationItemBinding((LinearLayout) rootView, pingjiaContent,
          pingjiaStar1, pingjiaStar2, pingjiaStar3, pingjiaStar4, pingjiaStar5, pingjiaTime,
          trademarkType, userPhone, viewLineV1);
    }
    // Example: if stars 1 to 3 are found but pingjia_star_4 is absent, id equals
    // R.id.pingjia_star_4, the message ends with <package>:id/pingjia_star_4, and star 5 is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
