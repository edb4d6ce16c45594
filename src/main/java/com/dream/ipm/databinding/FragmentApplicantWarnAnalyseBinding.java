/*
 * Ties the thirty-eight child views of the fragment_applicant_warn_analyse layout, plus its
 * LinearLayout top view, to typed final fields. The constructor is private, so instances come only
 * from the static inflate overloads or from bind; inflate builds the view tree and passes its top
 * view to bind. bind looks each id up in the alphabetical order of the field names, stops at the
 * first id not found and throws NullPointerException naming it, and otherwise hands every view to
 * the constructor in that same order. Chart widgets from the imported charting library sit next to
 * plain Android widgets, and each declared type must match what the layout places at that id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding for fragment_applicant_warn_analyse.xml: the views FragmentApplicantWarnAnalyse looks up.
 */
public final class FragmentApplicantWarnAnalyseBinding implements ViewBinding {
  /**
   * The top view; getRoot returns it, and bind finds every other field somewhere beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three image fields come first in the lookup order, so one of them not being found is
   * reported before any chart or text view is searched.
   */
  @NonNull
  public final ImageView ivWarnDetailHeadCompanyMark;

  @NonNull
  public final ImageView ivWarnDetailHeadContactEdit;

  @NonNull
  public final ImageView ivWarnDetailHeadLogo;

  /**
   * LineChart and PieChart come from the imported charting library; the binding only holds them,
   * and the layout must place those classes, or subclasses, at their ids or the cast in bind
   * fails.
   */
  @NonNull
  public final LineChart lcApplicantWarnAnalyseApply;

  @NonNull
  public final PieChart pieChartApplicantWarnAnalyse;

  /**
   * The three RadioButtons and the RadioGroup are separate fields, each found by its own id; the
   * binding adds no listener or check between them.
   */
  @NonNull
  public final RadioButton rbApplicantWarnAnalyseApply;

  @NonNull
  public final RadioButton rbApplicantWarnAnalyseStatus;

  @NonNull
  public final RadioButton rbApplicantWarnAnalyseType;

  @NonNull
  public final RadioGroup rgApplicantWarnAnalyse;

  @NonNull
  public final TextView tvApplicantWarnAnalyseListName;

  @NonNull
  public final TextView tvApplicantWarnAnalysePieName;

  /**
   * Six legend rows, suffixed Zero through Five, each have a name TextView, a value TextView and a
   * LinearLayout row further down; the fields sort by the spelled-out number, so Five comes first
   * and Zero last.
   */
  @NonNull
  public final TextView tvPieLegendFiveName;

  @NonNull
  public final TextView tvPieLegendFiveValue;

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
   * The binding sets no visibility on this view or any other; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final TextView tvWarnApplicantAnalyseNoData;

  /**
   * Ids with the warn_detail_head prefix are looked up like the rest; bind only needs them
   * somewhere below the top view, so they may sit in a nested or included layout.
   */
  @NonNull
  public final TextView tvWarnDetailHeadBrandNum;

  @NonNull
  public final TextView tvWarnDetailHeadContactName;

  @NonNull
  public final TextView tvWarnDetailHeadContactPhone;

  @NonNull
  public final TextView tvWarnDetailHeadName;

  @NonNull
  public final TextView tvWarnDetailHeadUsableBrandNum;

  /**
   * Nine LinearLayout fields close the list: three section containers and the six legend rows,
   * each needing a LinearLayout or subclass at its id.
   */
  @NonNull
  public final LinearLayout viewApplicantWarnAnalyseApply;

  @NonNull
  public final LinearLayout viewApplicantWarnAnalyseList;

  @NonNull
  public final LinearLayout viewApplicantWarnAnalysePie;

  @NonNull
  public final LinearLayout viewPieLegendFive;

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
   * Private, so bind is its only caller and every argument has already passed its null check; the
   * parameter order matches the lookup order in bind.
   */
  private FragmentApplicantWarnAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWarnDetailHeadCompanyMark,
      @NonNull ImageView ivWarnDetailHeadContactEdit,
      @NonNull ImageView ivWarnDetailHeadLogo,
      @NonNull LineChart lcApplicantWarnAnalyseApply,
      @NonNull PieChart pieChartApplicantWarnAnalyse,
      @NonNull RadioButton rbApplicantWarnAnalyseApply,
      @NonNull RadioButton rbApplicantWarnAnalyseStatus,
      @NonNull RadioButton rbApplicantWarnAnalyseType,
      @NonNull RadioGroup rgApplicantWarnAnalyse,
      @NonNull TextView tvApplicantWarnAnalyseListName,
      @NonNull TextView tvApplicantWarnAnalysePieName,
      @NonNull TextView tvPieLegendFiveName,
      @NonNull TextView tvPieLegendFiveValue,
      @NonNull TextView tvPieLegendFourName,
      @NonNull TextView tvPieLegendFourValue,
      @NonNull TextView tvPieLegendOneName,
      @NonNull TextView tvPieLegendOneValue,
      @NonNull TextView tvPieLegendThreeName,
      @NonNull TextView tvPieLegendThreeValue,
      @NonNull TextView tvPieLegendTwoName,
      @NonNull TextView tvPieLegendTwoValue,
      @NonNull TextView tvPieLegendZeroName,
      @NonNull TextView tvPieLegendZeroValue,
      @NonNull TextView tvWarnApplicantAnalyseNoData,
      @NonNull TextView tvWarnDetailHeadBrandNum,
      @NonNull TextView tvWarnDetailHeadContactName,
      @NonNull TextView tvWarnDetailHeadContactPhone,
      @NonNull TextView tvWarnDetailHeadName,
      @NonNull TextView tvWarnDetailHeadUsableBrandNum,
      @NonNull LinearLayout viewApplicantWarnAnalyseApply,
      @NonNull LinearLayout viewApplicantWarnAnalyseList,
      @NonNull LinearLayout viewApplicantWarnAnalysePie,
      @NonNull LinearLayout viewPieLegendFive,
      @NonNull LinearLayout viewPieLegendFour,
      @NonNull LinearLayout viewPieLegendOne,
      @NonNull LinearLayout viewPieLegendThree,
      @NonNull LinearLayout viewPieLegendTwo,
      @NonNull LinearLayout viewPieLegendZero) {
    this.rootView = rootView;
    this.ivWarnDetailHeadCompanyMark = ivWarnDetailHeadCompanyMark;
    this.ivWarnDetailHeadContactEdit = ivWarnDetailHeadContactEdit;
    this.ivWarnDetailHeadLogo = ivWarnDetailHeadLogo;
    this.lcApplicantWarnAnalyseApply = lcApplicantWarnAnalyseApply;
    this.pieChartApplicantWarnAnalyse = pieChartApplicantWarnAnalyse;
    this.rbApplicantWarnAnalyseApply = rbApplicantWarnAnalyseApply;
    this.rbApplicantWarnAnalyseStatus = rbApplicantWarnAnalyseStatus;
    this.rbApplicantWarnAnalyseType = rbApplicantWarnAnalyseType;
    this.rgApplicantWarnAnalyse = rgApplicantWarnAnalyse;
    this.tvApplicantWarnAnalyseListName = tvApplicantWarnAnalyseListName;
    this.tvApplicantWarnAnalysePieName = tvApplicantWarnAnalysePieName;
    this.tvPieLegendFiveName = tvPieLegendFiveName;
    this.tvPieLegendFiveValue = tvPieLegendFiveValue;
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
    this.tvWarnApplicantAnalyseNoData = tvWarnApplicantAnalyseNoData;
    this.tvWarnDetailHeadBrandNum = tvWarnDetailHeadBrandNum;
    this.tvWarnDetailHeadContactName = tvWarnDetailHeadContactName;
    this.tvWarnDetailHeadContactPhone = tvWarnDetailHeadContactPhone;
    this.tvWarnDetailHeadName = tvWarnDetailHeadName;
    this.tvWarnDetailHeadUsableBrandNum = tvWarnDetailHeadUsableBrandNum;
    this.viewApplicantWarnAnalyseApply = viewApplicantWarnAnalyseApply;
    this.viewApplicantWarnAnalyseList = viewApplicantWarnAnalyseList;
    this.viewApplicantWarnAnalysePie = viewApplicantWarnAnalysePie;
    this.viewPieLegendFive = viewPieLegendFive;
    this.viewPieLegendFour = viewPieLegendFour;
    this.viewPieLegendOne = viewPieLegendOne;
    this.viewPieLegendThree = viewPieLegendThree;
    this.viewPieLegendTwo = viewPieLegendTwo;
    this.viewPieLegendZero = viewPieLegendZero;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which holds because bind
   * cast the top view before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicantWarnAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantWarnAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the value returned, since the inflater would otherwise hand
    // back parent; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_applicant_warn_analyse, parent, false);
    if (attachToParent) {
      // parent is used without a check here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantWarnAnalyseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error after it; only the
    // return at its end leaves with a binding.
    missingId: {
      id = R.id.iv_warn_detail_head_company_mark;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; its generic result is cast to the declared type, so a wrong class at an id throws
      // ClassCastException rather than breaking out.
      ImageView ivWarnDetailHeadCompanyMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadCompanyMark == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_contact_edit;
      ImageView ivWarnDetailHeadContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadContactEdit == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_logo;
      ImageView ivWarnDetailHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadLogo == null) {
        break missingId;
      }

      id = R.id.lc_applicant_warn_analyse_apply;
      LineChart lcApplicantWarnAnalyseApply = ViewBindings.findChildViewById(rootView, id);
      if (lcApplicantWarnAnalyseApply == null) {
        break missingId;
      }

      id = R.id.pie_chart_applicant_warn_analyse;
      PieChart pieChartApplicantWarnAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (pieChartApplicantWarnAnalyse == null) {
        break missingId;
      }

      id = R.id.rb_applicant_warn_analyse_apply;
      RadioButton rbApplicantWarnAnalyseApply = ViewBindings.findChildViewById(rootView, id);
      if (rbApplicantWarnAnalyseApply == null) {
        break missingId;
      }

      id = R.id.rb_applicant_warn_analyse_status;
      RadioButton rbApplicantWarnAnalyseStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbApplicantWarnAnalyseStatus == null) {
        break missingId;
      }

      id = R.id.rb_applicant_warn_analyse_type;
      RadioButton rbApplicantWarnAnalyseType = ViewBindings.findChildViewById(rootView, id);
      if (rbApplicantWarnAnalyseType == null) {
        break missingId;
      }

      id = R.id.rg_applicant_warn_analyse;
      RadioGroup rgApplicantWarnAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (rgApplicantWarnAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_applicant_warn_analyse_list_name;
      TextView tvApplicantWarnAnalyseListName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantWarnAnalyseListName == null) {
        break missingId;
      }

      id = R.id.tv_applicant_warn_analyse_pie_name;
      TextView tvApplicantWarnAnalysePieName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantWarnAnalysePieName == null) {
        break missingId;
      }

      // The legend lookups go pair by pair, name then value, in the same Five-to-Zero alphabetical
      // order as the fields.
      id = R.id.tv_pie_legend_five_name;
      TextView tvPieLegendFiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendFiveName == null) {
        break missingId;
      }

      id = R.id.tv_pie_legend_five_value;
      TextView tvPieLegendFiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPieLegendFiveValue == null) {
        break missingId;
      }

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

      id = R.id.tv_warn_applicant_analyse_no_data;
      TextView tvWarnApplicantAnalyseNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnApplicantAnalyseNoData == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_brand_num;
      TextView tvWarnDetailHeadBrandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadBrandNum == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_contact_name;
      TextView tvWarnDetailHeadContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadContactName == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_contact_phone;
      TextView tvWarnDetailHeadContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_name;
      TextView tvWarnDetailHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadName == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_head_usable_brand_num;
      TextView tvWarnDetailHeadUsableBrandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailHeadUsableBrandNum == null) {
        break missingId;
      }

      // The container lookups come last, so when both a text view and a container are absent, the
      // text view is the one reported.
      id = R.id.view_applicant_warn_analyse_apply;
      LinearLayout viewApplicantWarnAnalyseApply = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantWarnAnalyseApply == null) {
        break missingId;
      }

      id = R.id.view_applicant_warn_analyse_list;
      LinearLayout viewApplicantWarnAnalyseList = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantWarnAnalyseList == null) {
        break missingId;
      }

      id = R.id.view_applicant_warn_analyse_pie;
      LinearLayout viewApplicantWarnAnalysePie = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantWarnAnalysePie == null) {
        break missingId;
      }

      id = R.id.view_pie_legend_five;
      LinearLayout viewPieLegendFive = ViewBindings.findChildViewById(rootView, id);
      if (viewPieLegendFive == null) {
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

      // The cast to LinearLayout runs only after all thirty-eight lookups succeed, so a top view
      // of another type fails here with ClassCastException, not with the missing-view error.
      return new FragmentApplicantWarnAnalyseBinding((LinearLayout) rootView, ivWarnDetailHeadCompanyMark, ivWarnDetailHeadContactEdit, ivWarnDetailHeadLogo, lcApplicantWarnAnalyseApply, pieChartApplicantWarnAnalyse, rbApplicantWarnAnalyseApply, rbApplicantWarnAnalyseStatus, rbApplicantWarnAnalyseType, rgApplicantWarnAnalyse, tvApplicantWarnAnalyseListName, tvApplicantWarnAnalysePieName, tvPieLegendFiveName, tvPieLegendFiveValue, tvPieLegendFourName, tvPieLegendFourValue, tvPieLegendOneName, tvPieLegendOneValue, tvPieLegendThreeName, tvPieLegendThreeValue, tvPieLegendTwoName, tvPieLegendTwoValue, tvPieLegendZeroName, tvPieLegendZeroValue, tvWarnApplicantAnalyseNoData, tvWarnDetailHeadBrandNum, tvWarnDetailHeadContactName, tvWarnDetailHeadContactPhone, tvWarnDetailHeadName, tvWarnDetailHeadUsableBrandNum, viewApplicantWarnAnalyseApply, viewApplicantWarnAnalyseList, viewApplicantWarnAnalysePie, viewPieLegendFive, viewPieLegendFour, viewPieLegendOne, viewPieLegendThree, viewPieLegendTwo, viewPieLegendZero);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one absent view is ever reported, even if several are absent, because the search stops
    // at the first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
