/*
 * Gives typed access to six views of the fragment_brand_risk_report_similar layout, whose root is
 * a CoordinatorLayout. Among them are a RecyclerView, a TagFlowLayout and a Material Components
 * AppBarLayout. inflate creates the tree and hands its root to bind. bind resolves each id in
 * order and builds the binding only when all are found, throwing a NullPointerException with the
 * first missing id instead of returning a partial result.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentBrandRiskReportSimilarBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout, and getRoot narrows ViewBinding's View return type to it so
   * callers need no cast.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as RecyclerView; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView lvBrandRiskReportSimilar;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportSimilarGoods;

  @NonNull
  public final TextView tvBrandRiskReportSimilarChance;

  @NonNull
  public final TextView tvBrandRiskReportSimilarType;

  /**
   * Typed only as View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View viewBackgroundLine;

  @NonNull
  public final AppBarLayout viewHomeAppBarLayout;

  /**
   * Parameter order matches bind's lookup order after the root; values are stored without null
   * checks.
   */
  public FragmentBrandRiskReportSimilarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView lvBrandRiskReportSimilar,
      @NonNull TagFlowLayout lvBrandRiskReportSimilarGoods,
      @NonNull TextView tvBrandRiskReportSimilarChance,
      @NonNull TextView tvBrandRiskReportSimilarType, @NonNull View viewBackgroundLine,
      @NonNull AppBarLayout viewHomeAppBarLayout) {
    this.rootView = rootView;
    this.lvBrandRiskReportSimilar = lvBrandRiskReportSimilar;
    this.lvBrandRiskReportSimilarGoods = lvBrandRiskReportSimilarGoods;
    this.tvBrandRiskReportSimilarChance = tvBrandRiskReportSimilarChance;
    this.tvBrandRiskReportSimilarType = tvBrandRiskReportSimilarType;
    this.viewBackgroundLine = viewBackgroundLine;
    this.viewHomeAppBarLayout = viewHomeAppBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandRiskReportSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandRiskReportSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_brand_risk_report_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandRiskReportSimilarBinding bind(@NonNull View rootView) {
    int id;
    // For example, if lv_brand_risk_report_similar_goods is missing, the RecyclerView lookup
    // succeeds, id is left at R.id.lv_brand_risk_report_similar_goods, and the break skips the
    // four later lookups and the constructor.
    missingId: {
      id = R.id.lv_brand_risk_report_similar;
      RecyclerView lvBrandRiskReportSimilar = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportSimilar == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_similar_goods;
      TagFlowLayout lvBrandRiskReportSimilarGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportSimilarGoods == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_similar_chance;
      TextView tvBrandRiskReportSimilarChance = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportSimilarChance == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_similar_type;
      TextView tvBrandRiskReportSimilarType = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportSimilarType == null) {
        break missingId;
      }

      id = R.id.view_background_line;
      View viewBackgroundLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundLine == null) {
        break missingId;
      }

      id = R.id.view_home_app_bar_layout;
      AppBarLayout viewHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAppBarLayout == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast fails with ClassCastException unless the
      // layout's top element is a CoordinatorLayout.
      return new FragmentBrandRiskReportSimilarBinding((CoordinatorLayout) rootView,
          lvBrandRiskReportSimilar, lvBrandRiskReportSimilarGoods, tvBrandRiskReportSimilarChance,
          tvBrandRiskReportSimilarType, viewBackgroundLine, viewHomeAppBarLayout);
    }
    // The readable resource name is appended to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
