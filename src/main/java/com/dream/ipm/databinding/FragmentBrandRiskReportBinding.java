/*
 * Ties the fragment_brand_risk_report layout to typed, named references to its views, so calling
 * code can reach each view without looking up ids by hand. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing view tree to bind. Both inflate
 * paths end in bind, which finds every required view beneath the root and then passes them all to
 * the constructor. The resulting object holds only final references and has no other state. Its
 * getRoot method returns the RelativeLayout at the top of the tree, which is what a fragment would
 * hand back as its content view.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.github.mikephil.charting.charts.PieChart;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one final reference per looked-up view plus the root. An instance is valid only for the
 * single view tree it was built from; inflating the layout again needs a new instance from inflate
 * or bind.
 */
public final class FragmentBrandRiskReportBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast from the View given to bind; getRoot returns this object
   * and not a copy.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The single ImageView in the layout, found under iv_brand_risk_report_share_code; bind fails if
   * the layout lacks it, like every other field here.
   */
  @NonNull
  public final ImageView ivBrandRiskReportShareCode;

  /**
   * The three *TypeDetail containers (high, low, middle) share one naming scheme, so code that
   * handles one level can be mirrored for the other two by swapping the level word.
   */
  @NonNull
  public final LinearLayout lvBrandRiskReportHighTypeDetail;

  @NonNull
  public final LinearLayout lvBrandRiskReportLowTypeDetail;

  /**
   * Distinct from lvBrandRiskReportLowTypeDetail above and from viewBrandRiskReportLowTypes below;
   * the three names differ only in prefix or suffix, so check the resource id before swapping one
   * for another.
   */
  @NonNull
  public final LinearLayout lvBrandRiskReportLowTypes;

  @NonNull
  public final LinearLayout lvBrandRiskReportMiddleTypeDetail;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library. Each level (high, middle, low) has a
   * base flow layout plus One, Two and Three variants, which makes twelve of this type in all.
   */
  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeHigh;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeHighOne;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeHighThree;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeHighTwo;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeLow;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeLowOne;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeLowThree;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeLowTwo;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeMiddle;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeMiddleOne;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeMiddleThree;

  @NonNull
  public final TagFlowLayout lvBrandRiskReportTypeMiddleTwo;

  /**
   * The chart from the MPAndroidChart library (com.github.mikephil.charting); it is the only chart
   * the layout holds.
   */
  @NonNull
  public final PieChart pieChartReportHotType;

  /**
   * Paired with tvBrandRiskReportChoseName below; both keep the Chose spelling of their resource
   * ids.
   */
  @NonNull
  public final TextView tvBrandRiskReportChose;

  @NonNull
  public final TextView tvBrandRiskReportChoseName;

  /**
   * Each level has a Num text view and a NumBottom text view, found under separate ids, so setting
   * one never changes the other.
   */
  @NonNull
  public final TextView tvBrandRiskReportHighTypeNum;

  @NonNull
  public final TextView tvBrandRiskReportHighTypeNumBottom;

  @NonNull
  public final TextView tvBrandRiskReportLowTypeNum;

  @NonNull
  public final TextView tvBrandRiskReportLowTypeNumBottom;

  @NonNull
  public final TextView tvBrandRiskReportMiddleTypeNum;

  @NonNull
  public final TextView tvBrandRiskReportMiddleTypeNumBottom;

  /**
   * The text views from here to tvBrandRiskReportTime are bound by resource id alone; nothing in
   * this class sets their text.
   */
  @NonNull
  public final TextView tvBrandRiskReportName;

  @NonNull
  public final TextView tvBrandRiskReportSave;

  @NonNull
  public final TextView tvBrandRiskReportSaveTime;

  @NonNull
  public final TextView tvBrandRiskReportShare;

  @NonNull
  public final TextView tvBrandRiskReportSimilarNum;

  @NonNull
  public final TextView tvBrandRiskReportTime;

  /**
   * The pie legend uses five slots, Zero to Four, and each slot has a Name text view, a Value text
   * view and a viewPieLegend* container further down. The fields are declared in alphabetical
   * order, so the slots are not listed in numeric order.
   */
  @NonNull
  public final TextView tvPieLegendFourName;

  @NonNull
  public final TextView tvPieLegendFourValue;

  @NonNull
  public final TextView tvPieLegendOneName;

  @NonNull
  public final TextView tvPieLegendOneValue;

  @NonNull
  public final TextView tvPieLegendThreeName;

  @NonNull
  public final TextView tvPieLegendThreeValue;

  @NonNull
  public final TextView tvPieLegendTwoName;

  @NonNull
  public final TextView tvPieLegendTwoValue;

  @NonNull
  public final TextView tvPieLegendZeroName;

  @NonNull
  public final TextView tvPieLegendZeroValue;

  /**
   * These five counts (announcement, defend, invalid, reg, reject) each match a viewReport*Line
   * View further down with the same middle word.
   */
  @NonNull
  public final TextView tvReportAnnouncementNum;

  @NonNull
  public final TextView tvReportDefendNum;

  @NonNull
  public final TextView tvReportInvalidNum;

  @NonNull
  public final TextView tvReportRegNum;

  @NonNull
  public final TextView tvReportRejectNum;

  /**
   * The LinearLayouts from here on come from the view_* ids. Like every other field they are
   * required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout viewBrandRiskReportBottom;

  @NonNull
  public final LinearLayout viewBrandRiskReportContent;

  @NonNull
  public final LinearLayout viewBrandRiskReportContentTop;

  @NonNull
  public final LinearLayout viewBrandRiskReportHighType;

  @NonNull
  public final LinearLayout viewBrandRiskReportLowType;

  @NonNull
  public final LinearLayout viewBrandRiskReportLowTypes;

  @NonNull
  public final LinearLayout viewBrandRiskReportMiddleType;

  @NonNull
  public final LinearLayout viewBrandRiskReportSaveTitle;

  /**
   * A Default container and a Detailed container for the type section, found under separate ids.
   */
  @NonNull
  public final LinearLayout viewBrandRiskReportTypeDefault;

  @NonNull
  public final LinearLayout viewBrandRiskReportTypeDetailed;

  /**
   * The container for legend slot Four; its text views are tvPieLegendFourName and
   * tvPieLegendFourValue.
   */
  @NonNull
  public final LinearLayout viewPieLegendFour;

  @NonNull
  public final LinearLayout viewPieLegendOne;

  @NonNull
  public final LinearLayout viewPieLegendThree;

  @NonNull
  public final LinearLayout viewPieLegendTwo;

  @NonNull
  public final LinearLayout viewPieLegendZero;

  /**
   * Declared as plain View, not a subclass, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View viewReportAnnouncementLine;

  @NonNull
  public final View viewReportDefendLine;

  @NonNull
  public final View viewReportInvalidLine;

  @NonNull
  public final View viewReportRegLine;

  @NonNull
  public final View viewReportRejectLine;

  public FragmentBrandRiskReportBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivBrandRiskReportShareCode,
      @NonNull LinearLayout lvBrandRiskReportHighTypeDetail,
      @NonNull LinearLayout lvBrandRiskReportLowTypeDetail,
      @NonNull LinearLayout lvBrandRiskReportLowTypes,
      @NonNull LinearLayout lvBrandRiskReportMiddleTypeDetail,
      @NonNull TagFlowLayout lvBrandRiskReportTypeHigh,
      @NonNull TagFlowLayout lvBrandRiskReportTypeHighOne,
      @NonNull TagFlowLayout lvBrandRiskReportTypeHighThree,
      @NonNull TagFlowLayout lvBrandRiskReportTypeHighTwo,
      @NonNull TagFlowLayout lvBrandRiskReportTypeLow,
      @NonNull TagFlowLayout lvBrandRiskReportTypeLowOne,
      @NonNull TagFlowLayout lvBrandRiskReportTypeLowThree,
      @NonNull TagFlowLayout lvBrandRiskReportTypeLowTwo,
      @NonNull TagFlowLayout lvBrandRiskReportTypeMiddle,
      @NonNull TagFlowLayout lvBrandRiskReportTypeMiddleOne,
      @NonNull TagFlowLayout lvBrandRiskReportTypeMiddleThree,
      @NonNull TagFlowLayout lvBrandRiskReportTypeMiddleTwo, @NonNull PieChart pieChartReportHotType,
      @NonNull TextView tvBrandRiskReportChose, @NonNull TextView tvBrandRiskReportChoseName,
      @NonNull TextView tvBrandRiskReportHighTypeNum,
      @NonNull TextView tvBrandRiskReportHighTypeNumBottom,
      @NonNull TextView tvBrandRiskReportLowTypeNum,
      @NonNull TextView tvBrandRiskReportLowTypeNumBottom,
      @NonNull TextView tvBrandRiskReportMiddleTypeNum,
      @NonNull TextView tvBrandRiskReportMiddleTypeNumBottom,
      @NonNull TextView tvBrandRiskReportName, @NonNull TextView tvBrandRiskReportSave,
      @NonNull TextView tvBrandRiskReportSaveTime, @NonNull TextView tvBrandRiskReportShare,
      @NonNull TextView tvBrandRiskReportSimilarNum, @NonNull TextView tvBrandRiskReportTime,
      @NonNull TextView tvPieLegendFourName, @NonNull TextView tvPieLegendFourValue,
      @NonNull TextView tvPieLegendOneName, @NonNull TextView tvPieLegendOneValue,
      @NonNull TextView tvPieLegendThreeName, @NonNull TextView tvPieLegendThreeValue,
      @NonNull TextView tvPieLegendTwoName, @NonNull TextView tvPieLegendTwoValue,
      @NonNull TextView tvPieLegendZeroName, @NonNull TextView tvPieLegendZeroValue,
      @NonNull TextView tvReportAnnouncementNum, @NonNull TextView tvReportDefendNum,
      @NonNull TextView tvReportInvalidNum, @NonNull TextView tvReportRegNum,
      @NonNull TextView tvReportRejectNum, @NonNull LinearLayout viewBrandRiskReportBottom,
      @NonNull LinearLayout viewBrandRiskReportContent,
      @NonNull LinearLayout viewBrandRiskReportContentTop,
      @NonNull LinearLayout viewBrandRiskReportHighType,
      @NonNull LinearLayout viewBrandRiskReportLowType,
      @NonNull LinearLayout viewBrandRiskReportLowTypes,
      @NonNull LinearLayout viewBrandRiskReportMiddleType,
      @NonNull LinearLayout viewBrandRiskReportSaveTitle,
      @NonNull LinearLayout viewBrandRiskReportTypeDefault,
      @NonNull LinearLayout viewBrandRiskReportTypeDetailed,
      @NonNull LinearLayout viewPieLegendFour, @NonNull LinearLayout viewPieLegendOne,
      @NonNull LinearLayout viewPieLegendThree, @NonNull LinearLayout viewPieLegendTwo,
      @NonNull LinearLayout viewPieLegendZero, @NonNull View viewReportAnnouncementLine,
      @NonNull View viewReportDefendLine, @NonNull View viewReportInvalidLine,
      @NonNull View viewReportRegLine, @NonNull View viewReportRejectLine) {
    // Each parameter is stored unchanged in the field of the same name. The arguments are
    // positional, so two parameters of the same type passed in swapped order would compile and
    // then bind the wrong views.
    this.rootLayout = rootLayout;
    this.ivBrandRiskReportShareCode = ivBrandRiskReportShareCode;
    this.lvBrandRiskReportHighTypeDetail = lvBrandRiskReportHighTypeDetail;
    this.lvBrandRiskReportLowTypeDetail = lvBrandRiskReportLowTypeDetail;
    this.lvBrandRiskReportLowTypes = lvBrandRiskReportLowTypes;
    this.lvBrandRiskReportMiddleTypeDetail = lvBrandRiskReportMiddleTypeDetail;
    this.lvBrandRiskReportTypeHigh = lvBrandRiskReportTypeHigh;
    this.lvBrandRiskReportTypeHighOne = lvBrandRiskReportTypeHighOne;
    this.lvBrandRiskReportTypeHighThree = lvBrandRiskReportTypeHighThree;
    this.lvBrandRiskReportTypeHighTwo = lvBrandRiskReportTypeHighTwo;
    this.lvBrandRiskReportTypeLow = lvBrandRiskReportTypeLow;
    this.lvBrandRiskReportTypeLowOne = lvBrandRiskReportTypeLowOne;
    this.lvBrandRiskReportTypeLowThree = lvBrandRiskReportTypeLowThree;
    this.lvBrandRiskReportTypeLowTwo = lvBrandRiskReportTypeLowTwo;
    this.lvBrandRiskReportTypeMiddle = lvBrandRiskReportTypeMiddle;
    this.lvBrandRiskReportTypeMiddleOne = lvBrandRiskReportTypeMiddleOne;
    this.lvBrandRiskReportTypeMiddleThree = lvBrandRiskReportTypeMiddleThree;
    this.lvBrandRiskReportTypeMiddleTwo = lvBrandRiskReportTypeMiddleTwo;
    this.pieChartReportHotType = pieChartReportHotType;
    this.tvBrandRiskReportChose = tvBrandRiskReportChose;
    this.tvBrandRiskReportChoseName = tvBrandRiskReportChoseName;
    this.tvBrandRiskReportHighTypeNum = tvBrandRiskReportHighTypeNum;
    this.tvBrandRiskReportHighTypeNumBottom = tvBrandRiskReportHighTypeNumBottom;
    this.tvBrandRiskReportLowTypeNum = tvBrandRiskReportLowTypeNum;
    this.tvBrandRiskReportLowTypeNumBottom = tvBrandRiskReportLowTypeNumBottom;
    this.tvBrandRiskReportMiddleTypeNum = tvBrandRiskReportMiddleTypeNum;
    this.tvBrandRiskReportMiddleTypeNumBottom = tvBrandRiskReportMiddleTypeNumBottom;
    this.tvBrandRiskReportName = tvBrandRiskReportName;
    this.tvBrandRiskReportSave = tvBrandRiskReportSave;
    this.tvBrandRiskReportSaveTime = tvBrandRiskReportSaveTime;
    this.tvBrandRiskReportShare = tvBrandRiskReportShare;
    this.tvBrandRiskReportSimilarNum = tvBrandRiskReportSimilarNum;
    this.tvBrandRiskReportTime = tvBrandRiskReportTime;
    this.tvPieLegendFourName = tvPieLegendFourName;
    this.tvPieLegendFourValue = tvPieLegendFourValue;
    this.tvPieLegendOneName = tvPieLegendOneName;
    this.tvPieLegendOneValue = tvPieLegendOneValue;
    this.tvPieLegendThreeName = tvPieLegendThreeName;
    this.tvPieLegendThreeValue = tvPieLegendThreeValue;
    this.tvPieLegendTwoName = tvPieLegendTwoName;
    this.tvPieLegendTwoValue = tvPieLegendTwoValue;
    this.tvPieLegendZeroName = tvPieLegendZeroName;
    this.tvPieLegendZeroValue = tvPieLegendZeroValue;
    this.tvReportAnnouncementNum = tvReportAnnouncementNum;
    this.tvReportDefendNum = tvReportDefendNum;
    this.tvReportInvalidNum = tvReportInvalidNum;
    this.tvReportRegNum = tvReportRegNum;
    this.tvReportRejectNum = tvReportRejectNum;
    this.viewBrandRiskReportBottom = viewBrandRiskReportBottom;
    this.viewBrandRiskReportContent = viewBrandRiskReportContent;
    this.viewBrandRiskReportContentTop = viewBrandRiskReportContentTop;
    this.viewBrandRiskReportHighType = viewBrandRiskReportHighType;
    this.viewBrandRiskReportLowType = viewBrandRiskReportLowType;
    this.viewBrandRiskReportLowTypes = viewBrandRiskReportLowTypes;
    this.viewBrandRiskReportMiddleType = viewBrandRiskReportMiddleType;
    this.viewBrandRiskReportSaveTitle = viewBrandRiskReportSaveTitle;
    this.viewBrandRiskReportTypeDefault = viewBrandRiskReportTypeDefault;
    this.viewBrandRiskReportTypeDetailed = viewBrandRiskReportTypeDetailed;
    this.viewPieLegendFour = viewPieLegendFour;
    this.viewPieLegendOne = viewPieLegendOne;
    this.viewPieLegendThree = viewPieLegendThree;
    this.viewPieLegendTwo = viewPieLegendTwo;
    this.viewPieLegendZero = viewPieLegendZero;
    this.viewReportAnnouncementLine = viewReportAnnouncementLine;
    this.viewReportDefendLine = viewReportDefendLine;
    this.viewReportInvalidLine = viewReportInvalidLine;
    this.viewReportRegLine = viewReportRegLine;
    this.viewReportRejectLine = viewReportRejectLine;
  }

  /**
   * Satisfies the ViewBinding interface with the narrower RelativeLayout type. It returns the
   * object bind received as rootView, so callers get the exact view that was inflated or passed
   * in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * A shortcut for inflating with no parent: the tree is built detached. Without a parent, the
   * root's own layout_* attributes have no parent to produce layout params from.
   */
  @NonNull
  public static FragmentBrandRiskReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent and false for attaching means the two-argument call always
    // returns a tree that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. When attachToParent is false, parent may be null and only shapes the root's layout
   * params.
   */
  @NonNull
  public static FragmentBrandRiskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. This keeps the
    // return value as the inflated root. With true, LayoutInflater would return the parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_brand_risk_report, parent, false);
    // Attaching by hand after inflation gives the same final tree as letting the inflater attach,
    // while root stays pointed at the layout's own top view.
    if (attachToParent) {
      // Adds root as the last child of parent. With a null parent this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Inflation and binding use the same path as an external bind call, so a missing view fails in
    // the same way either way.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here. It requires that rootView is a
   * RelativeLayout and that every listed id exists beneath it. If an id is missing, it throws
   * NullPointerException naming that id. If rootView is some other type, the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static FragmentBrandRiskReportBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its resource name.
    int id;
    // A labeled block stands in for an error flag. Each failed lookup leaves the block early with
    // id still set to the resource id that failed, and only the code after the block reads it.
    missingId: {
      // id is assigned before each lookup on purpose. If this assignment sat after the lookup, a
      // failed search would report the previous view's id instead.
      id = R.id.iv_brand_risk_report_share_code;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches. The result is assigned straight to the needed type with no cast.
      ImageView ivBrandRiskReportShareCode = ViewBindings.findChildViewById(rootView, id);
      // Each view is checked the moment it is looked up, so the search stops at the first missing
      // one. Views later in the sequence are never searched after a failure.
      if (ivBrandRiskReportShareCode == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_high_type_detail;
      LinearLayout lvBrandRiskReportHighTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportHighTypeDetail == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_low_type_detail;
      LinearLayout lvBrandRiskReportLowTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportLowTypeDetail == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_low_types;
      LinearLayout lvBrandRiskReportLowTypes = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportLowTypes == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_middle_type_detail;
      LinearLayout lvBrandRiskReportMiddleTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportMiddleTypeDetail == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of resource names: iv_, then lv_, pie_, tv_ and
      // view_. For example, if both tv_report_reg_num and view_pie_legend_one were missing, only
      // tv_report_reg_num would be named in the exception.
      id = R.id.lv_brand_risk_report_type_high;
      TagFlowLayout lvBrandRiskReportTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeHigh == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_high_one;
      TagFlowLayout lvBrandRiskReportTypeHighOne = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeHighOne == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_high_three;
      TagFlowLayout lvBrandRiskReportTypeHighThree = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeHighThree == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_high_two;
      TagFlowLayout lvBrandRiskReportTypeHighTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeHighTwo == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_low;
      TagFlowLayout lvBrandRiskReportTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeLow == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_low_one;
      TagFlowLayout lvBrandRiskReportTypeLowOne = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeLowOne == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_low_three;
      TagFlowLayout lvBrandRiskReportTypeLowThree = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeLowThree == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_low_two;
      TagFlowLayout lvBrandRiskReportTypeLowTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeLowTwo == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_middle;
      TagFlowLayout lvBrandRiskReportTypeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeMiddle == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_middle_one;
      TagFlowLayout lvBrandRiskReportTypeMiddleOne = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeMiddleOne == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_middle_three;
      TagFlowLayout lvBrandRiskReportTypeMiddleThree = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeMiddleThree == null) {
        break missingId;
      }

      id = R.id.lv_brand_risk_report_type_middle_two;
      TagFlowLayout lvBrandRiskReportTypeMiddleTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandRiskReportTypeMiddleTwo == null) {
        break missingId;
      }

      // If the chart's id matches a view of another type, the assignment to PieChart fails at
      // runtime with ClassCastException rather than the missing-view exception.
      id = R.id.pie_chart_report_hot_type;
      PieChart pieChartReportHotType = ViewBindings.findChildViewById(rootView, id);
      if (pieChartReportHotType == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_chose;
      TextView tvBrandRiskReportChose = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportChose == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_chose_name;
      TextView tvBrandRiskReportChoseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportChoseName == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_high_type_num;
      TextView tvBrandRiskReportHighTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportHighTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_high_type_num_bottom;
      TextView tvBrandRiskReportHighTypeNumBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportHighTypeNumBottom == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_low_type_num;
      TextView tvBrandRiskReportLowTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportLowTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_low_type_num_bottom;
      TextView tvBrandRiskReportLowTypeNumBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportLowTypeNumBottom == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_middle_type_num;
      TextView tvBrandRiskReportMiddleTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportMiddleTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_middle_type_num_bottom;
      TextView tvBrandRiskReportMiddleTypeNumBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportMiddleTypeNumBottom == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_name;
      TextView tvBrandRiskReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportName == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_save;
      TextView tvBrandRiskReportSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportSave == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_save_time;
      TextView tvBrandRiskReportSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_share;
      TextView tvBrandRiskReportShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportShare == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_similar_num;
      TextView tvBrandRiskReportSimilarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportSimilarNum == null) {
        break missingId;
      }

      id = R.id.tv_brand_risk_report_time;
      TextView tvBrandRiskReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRiskReportTime == null) {
        break missingId;
      }

      // Legend lookups follow the alphabetical order of the number words (four, one, three, two,
      // zero), not numeric order. So if slots Zero and Four were both missing, Four would be
      // reported first.
      id = R.id.tv_pie_legend_four_name;
      TextView tvPieLegendFourName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendFourName == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_four_value;
      TextView tvPieLegendFourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendFourValue == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_one_name;
      TextView tvPieLegendOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendOneName == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_one_value;
      TextView tvPieLegendOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendOneValue == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_three_name;
      TextView tvPieLegendThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendThreeName == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_three_value;
      TextView tvPieLegendThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendThreeValue == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_two_name;
      TextView tvPieLegendTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendTwoName == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_two_value;
      TextView tvPieLegendTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendTwoValue == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_zero_name;
      TextView tvPieLegendZeroName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendZeroName == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_zero_value;
      TextView tvPieLegendZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendZeroValue == null) {
        break missingId;
      }

      // The five report counts are looked up before their matching line views; the line views come
      // later under the view_report_ prefix.
      id = R.id.tv_report_announcement_num;
      TextView tvReportAnnouncementNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAnnouncementNum == null) {
        break missingId;
      }

      id = R.id.tv_report_defend_num;
      TextView tvReportDefendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDefendNum == null) {
        break missingId;
      }

      id = R.id.tv_report_invalid_num;
      TextView tvReportInvalidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportInvalidNum == null) {
        break missingId;
      }

      id = R.id.tv_report_reg_num;
      TextView tvReportRegNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRegNum == null) {
        break missingId;
      }

      id = R.id.tv_report_reject_num;
      TextView tvReportRejectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRejectNum == null) {
        break missingId;
      }

      // From here on all remaining ids start with view_, so a failure among them means only a
      // view_* id is missing from the layout.
      id = R.id.view_brand_risk_report_bottom;
      LinearLayout viewBrandRiskReportBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportBottom == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_content;
      LinearLayout viewBrandRiskReportContent = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportContent == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_content_top;
      LinearLayout viewBrandRiskReportContentTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportContentTop == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_high_type;
      LinearLayout viewBrandRiskReportHighType = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportHighType == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_low_type;
      LinearLayout viewBrandRiskReportLowType = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportLowType == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_low_types;
      LinearLayout viewBrandRiskReportLowTypes = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportLowTypes == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_middle_type;
      LinearLayout viewBrandRiskReportMiddleType = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportMiddleType == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_save_title;
      LinearLayout viewBrandRiskReportSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportSaveTitle == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_type_default;
      LinearLayout viewBrandRiskReportTypeDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportTypeDefault == null) {
        break missingId;
      }

      id = R.id.view_brand_risk_report_type_detailed;
      LinearLayout viewBrandRiskReportTypeDetailed = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandRiskReportTypeDetailed == null) {
        break missingId;
      }

      id = R.id.view_pie_legend_four;
      LinearLayout viewPieLegendFour = ViewBindings.findChildViewById(rootView, id);
      if (viewPieLegendFour == null) {
        break missingId;
      }

      id = R.id.view_pie_legend_one;
      LinearLayout viewPieLegendOne = ViewBindings.findChildViewById(rootView, id);
      if (viewPieLegendOne == null) {
        break missingId;
      }

      id = R.id.view_pie_legend_three;
      LinearLayout viewPieLegendThree = ViewBindings.findChildViewById(rootView, id);
      if (viewPieLegendThree == null) {
        break missingId;
      }

      id = R.id.view_pie_legend_two;
      LinearLayout viewPieLegendTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewPieLegendTwo == null) {
        break missingId;
      }

      id = R.id.view_pie_legend_zero;
      LinearLayout viewPieLegendZero = ViewBindings.findChildViewById(rootView, id);
      if (viewPieLegendZero == null) {
        break missingId;
      }

      // The five separator views are looked up last because view_report_* sorts after
      // view_pie_legend_*.
      id = R.id.view_report_announcement_line;
      View viewReportAnnouncementLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReportAnnouncementLine == null) {
        break missingId;
      }

      id = R.id.view_report_defend_line;
      View viewReportDefendLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReportDefendLine == null) {
        break missingId;
      }

      id = R.id.view_report_invalid_line;
      View viewReportInvalidLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReportInvalidLine == null) {
        break missingId;
      }

      id = R.id.view_report_reg_line;
      View viewReportRegLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReportRegLine == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means every lookup returned
      // non-null.
      id = R.id.view_report_reject_line;
      View viewReportRejectLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReportRejectLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast is the only point where
      // rootView's own type is checked; every other view's type was checked by its own typed
      // lookup.
      return new FragmentBrandRiskReportBinding((RelativeLayout) rootView, ivBrandRiskReportShareCode,
          lvBrandRiskReportHighTypeDetail, lvBrandRiskReportLowTypeDetail, lvBrandRiskReportLowTypes,
          lvBrandRiskReportMiddleTypeDetail, lvBrandRiskReportTypeHigh,
          lvBrandRiskReportTypeHighOne, lvBrandRiskReportTypeHighThree,
          lvBrandRiskReportTypeHighTwo, lvBrandRiskReportTypeLow, lvBrandRiskReportTypeLowOne,
          lvBrandRiskReportTypeLowThree, lvBrandRiskReportTypeLowTwo, lvBrandRiskReportTypeMiddle,
          lvBrandRiskReportTypeMiddleOne, lvBrandRiskReportTypeMiddleThree,
          lvBrandRiskReportTypeMiddleTwo, pieChartReportHotType, tvBrandRiskReportChose,
          tvBrandRiskReportChoseName, tvBrandRiskReportHighTypeNum,
          tvBrandRiskReportHighTypeNumBottom, tvBrandRiskReportLowTypeNum,
          tvBrandRiskReportLowTypeNumBottom, tvBrandRiskReportMiddleTypeNum,
          tvBrandRiskReportMiddleTypeNumBottom, tvBrandRiskReportName, tvBrandRiskReportSave,
          tvBrandRiskReportSaveTime, tvBrandRiskReportShare, tvBrandRiskReportSimilarNum,
          tvBrandRiskReportTime, tvPieLegendFourName, tvPieLegendFourValue, tvPieLegendOneName,
          tvPieLegendOneValue, tvPieLegendThreeName, tvPieLegendThreeValue, tvPieLegendTwoName,
          tvPieLegendTwoValue, tvPieLegendZeroName, tvPieLegendZeroValue, tvReportAnnouncementNum,
          tvReportDefendNum, tvReportInvalidNum, tvReportRegNum, tvReportRejectNum,
          viewBrandRiskReportBottom, viewBrandRiskReportContent, viewBrandRiskReportContentTop,
          viewBrandRiskReportHighType, viewBrandRiskReportLowType, viewBrandRiskReportLowTypes,
          viewBrandRiskReportMiddleType, viewBrandRiskReportSaveTitle,
          viewBrandRiskReportTypeDefault, viewBrandRiskReportTypeDetailed, viewPieLegendFour,
          viewPieLegendOne, viewPieLegendThree, viewPieLegendTwo, viewPieLegendZero,
          viewReportAnnouncementLine, viewReportDefendLine, viewReportInvalidLine, viewReportRegLine,
          viewReportRejectLine);
    }
    // Runs only after a break, so id holds the first resource id whose lookup failed.
    // getResourceName gives the full name in package:type/entry form, for example
    // com.dream.ipm:id/tv_report_reg_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, the same type a null view would cause later. The message text is
    // fixed apart from the resource name, so searching logs for it finds every failed bind of this
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
