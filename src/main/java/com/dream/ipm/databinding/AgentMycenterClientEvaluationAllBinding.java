/*
 * Gives typed access to the agent_mycenter_client_evaluation_all layout. Under its LinearLayout
 * root it requires nine children: four TextViews, three ProgressBars, an XListView and an inner
 * LinearLayout. Both inflate methods load the layout and pass its root to bind. bind resolves the
 * children in a fixed order and builds the binding only when every one is present; otherwise it
 * throws with the first missing id. The constructor just stores its arguments in final fields, so
 * a binding stays tied to the view tree it was built from.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

import me.maxwin.view.XListView;

public final class AgentMycenterClientEvaluationAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView evaluationBad;

  @NonNull
  public final ProgressBar evaluationBadProgress;

  @NonNull
  public final TextView evaluationGoodL;

  @NonNull
  public final ProgressBar evaluationGoodProgress;

  @NonNull
  public final TextView evaluationGoodR;

  @NonNull
  public final TextView evaluationMid;

  @NonNull
  public final ProgressBar evaluationMidProgress;

  /**
   * Declared with a type from outside the platform, so bind needs the view under list_view to
   * actually be an XListView.
   */
  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Stores its arguments without checking them; bind is the path that ensures every argument was
   * actually found.
   */
  public AgentMycenterClientEvaluationAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluationBad, @NonNull ProgressBar evaluationBadProgress,
      @NonNull TextView evaluationGoodL, @NonNull ProgressBar evaluationGoodProgress,
      @NonNull TextView evaluationGoodR, @NonNull TextView evaluationMid,
      @NonNull ProgressBar evaluationMidProgress, @NonNull XListView listView,
      @NonNull LinearLayout topLayout) {
    this.root = rootView;
    this.evaluationBad = evaluationBad;
    this.evaluationBadProgress = evaluationBadProgress;
    this.evaluationGoodL = evaluationGoodL;
    this.evaluationGoodProgress = evaluationGoodProgress;
    this.evaluationGoodR = evaluationGoodR;
    this.evaluationMid = evaluationMid;
    this.evaluationMidProgress = evaluationMidProgress;
    this.listView = listView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentMycenterClientEvaluationAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a parent and must
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMycenterClientEvaluationAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; a non-null parent only sets layout params,
    // and addView attaches afterwards, throwing NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.agent_mycenter_client_evaluation_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMycenterClientEvaluationAllBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from evaluation_bad down to top_layout, and id is updated before each one, so
    // only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.evaluation_bad;
      TextView evaluationBad = ViewBindings.findChildViewById(rootView, id);
      if (evaluationBad == null) {
        break missingId;
      }

      id = R.id.evaluation_bad_progress;
      ProgressBar evaluationBadProgress = ViewBindings.findChildViewById(rootView, id);
      if (evaluationBadProgress == null) {
        break missingId;
      }

      id = R.id.evaluation_good_l;
      TextView evaluationGoodL = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGoodL == null) {
        break missingId;
      }

      id = R.id.evaluation_good_progress;
      ProgressBar evaluationGoodProgress = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGoodProgress == null) {
        break missingId;
      }

      id = R.id.evaluation_good_r;
      TextView evaluationGoodR = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGoodR == null) {
        break missingId;
      }

      id = R.id.evaluation_mid;
      TextView evaluationMid = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMid == null) {
        break missingId;
      }

      id = R.id.evaluation_mid_progress;
      ProgressBar evaluationMidProgress = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMidProgress == null) {
        break missingId;
      }

      id = R.id.list_view;
      // findChildViewById is generic, so the assignment casts the result; a view of another class
      // under list_view throws ClassCastException here rather than the missing-view error.
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new AgentMycenterClientEvaluationAllBinding((LinearLayout) rootView, evaluationBad,
          evaluationBadProgress, evaluationGoodL, evaluationGoodProgress, evaluationGoodR,
          evaluationMid, evaluationMidProgress, listView, topLayout);
    }
    // Example: if both list_view and top_layout are absent, the break happens at list_view first,
    // so the message ends with <package>:id/list_view and top_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
