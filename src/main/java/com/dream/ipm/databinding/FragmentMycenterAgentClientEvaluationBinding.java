/*
 * Binds the client-evaluation screen of the agent section. `inflate` builds
 * `R.layout.fragment_mycenter_agent_client_evaluation`, and `bind` finds four RadioButtons, a tab
 * LinearLayout, a plain View, a RadioGroup and a ViewPager. It then wraps them with the
 * RelativeLayout root. The fields give callers typed handles to wire tab selection to the pager,
 * but this class adds no listeners itself. If any one of the eight children is missing, binding
 * fails as a whole.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.R;

public final class FragmentMycenterAgentClientEvaluationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The four RadioButton fields are held separately from `tabRoot`. The binding does not check
   * that they sit inside that group.
   */
  @NonNull
  public final RadioButton evaluationAll;

  @NonNull
  public final RadioButton evaluationBad;

  @NonNull
  public final RadioButton evaluationGood;

  @NonNull
  public final RadioButton evaluationMid;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * This is typed as plain View, so any view class with this id is accepted without a cast, and
   * only View methods are available on it.
   */
  @NonNull
  public final View tabLineBg;

  /**
   * A RadioGroup, which is where a caller can read which of the evaluation buttons is checked.
   */
  @NonNull
  public final RadioGroup tabRoot;

  /**
   * This is the androidx ViewPager. It comes with no adapter, so the caller must attach one after
   * binding.
   */
  @NonNull
  public final ViewPager viewPager;

  public FragmentMycenterAgentClientEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton evaluationAll, @NonNull RadioButton evaluationBad,
      @NonNull RadioButton evaluationGood, @NonNull RadioButton evaluationMid,
      @NonNull LinearLayout tabContainer, @NonNull View tabLineBg,
      @NonNull RadioGroup tabRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.evaluationAll = evaluationAll;
    this.evaluationBad = evaluationBad;
    this.evaluationGood = evaluationGood;
    this.evaluationMid = evaluationMid;
    this.tabContainer = tabContainer;
    this.tabLineBg = tabLineBg;
    this.tabRoot = tabRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterAgentClientEvaluationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterAgentClientEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The screen is inflated unattached so that a non-null parent still supplies layout params.
    // Adding it to the parent is a separate step, done only when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_mycenter_agent_client_evaluation, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, and a null one throws a `NullPointerException` here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterAgentClientEvaluationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Eight lookups run in field order, each storing its id first. For example, if `tab_root` is
    // absent, the six lookups before it succeed and `id` holds `R.id.tab_root` when the break is
    // taken.
    missingId: {
      id = R.id.evaluation_all;
      RadioButton evaluationAll = ViewBindings.findChildViewById(rootView, id);
      if (evaluationAll == null) {
        break missingId;
      }

      id = R.id.evaluation_bad;
      RadioButton evaluationBad = ViewBindings.findChildViewById(rootView, id);
      if (evaluationBad == null) {
        break missingId;
      }

      id = R.id.evaluation_good;
      RadioButton evaluationGood = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGood == null) {
        break missingId;
      }

      id = R.id.evaluation_mid;
      RadioButton evaluationMid = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMid == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_line_bg;
      // This lookup can only fail when the id is absent, since every View subclass fits the
      // declared type.
      View tabLineBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLineBg == null) {
        break missingId;
      }

      id = R.id.tab_root;
      RadioGroup tabRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabRoot == null) {
        break missingId;
      }

      // This is the only id here written in camel case, so renaming it in the layout must keep
      // `R.id.viewPager` in step.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This runs only when all eight children are found. The RelativeLayout cast throws
      // `ClassCastException` for a root of another class.
      return new FragmentMycenterAgentClientEvaluationBinding((RelativeLayout) rootView,
          evaluationAll, evaluationBad, evaluationGood, evaluationMid, tabContainer, tabLineBg,
          tabRoot, viewPager);
    }
    // The numeric id is converted to its resource name so that the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
