/*
 * Holds typed references to the views of the activity_search_detail layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up thirty-nine child views by resource id in a fixed order. It then hands them, with the
 * root cast to RelativeLayout, to the constructor. The first id that is not found stops the
 * lookups and raises an exception naming that id, and every field is final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * A ViewBinding whose root is a RelativeLayout. Instances normally come from bind or inflate,
 * which check that each child view exists before the constructor runs.
 */
public final class ActivitySearchDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind as rootView, cast to RelativeLayout; getRoot returns
   * it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBrandDetailAgencySearch;

  @NonNull
  public final ImageView ivBrandDetailApplicantChange;

  @NonNull
  public final ImageView ivBrandDetailApplicantInfo;

  @NonNull
  public final ImageView ivBrandDetailApplicantSearch;

  @NonNull
  public final ImageView ivBrandDetailApplicantWarn;

  @NonNull
  public final ImageView ivBrandDetailBrandWarn;

  @NonNull
  public final ImageView ivTmDetailChi;

  @NonNull
  public final ImageView ivTmDetailDi;

  @NonNull
  public final ImageView ivTmDetailEvaluationInstruments;

  @NonNull
  public final ImageView ivTmDetailImg;

  @NonNull
  public final ImageView ivTmDetailZhu;

  @NonNull
  public final LinearLayout lvBrandDetailAnnounce;

  @NonNull
  public final LinearLayout lvBrandDetailEvaluationInstruments;

  @NonNull
  public final LinearLayout lvBrandDetailProcess;

  /**
   * The only RecyclerView among the bound views. The binding just holds the reference, so any
   * adapter or layout manager has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvBrandDetailGoods;

  @NonNull
  public final TextView tvBrandDetailAnnounceEmpty;

  @NonNull
  public final TextView tvBrandDetailEvaluationInstrumentsEmpty;

  @NonNull
  public final TextView tvSearchDetailTrade;

  @NonNull
  public final TextView tvTmDetailAgency;

  @NonNull
  public final TextView tvTmDetailApplicant;

  @NonNull
  public final TextView tvTmDetailApplicantAddress;

  @NonNull
  public final TextView tvTmDetailApplicantAddressEn;

  @NonNull
  public final TextView tvTmDetailApplicantEn;

  @NonNull
  public final TextView tvTmDetailApplyDate;

  @NonNull
  public final TextView tvTmDetailFirstInstanceDate;

  @NonNull
  public final TextView tvTmDetailGoods;

  @NonNull
  public final TextView tvTmDetailName;

  @NonNull
  public final TextView tvTmDetailRegDate;

  @NonNull
  public final TextView tvTmDetailRegNum;

  @NonNull
  public final TextView tvTmDetailStatus;

  @NonNull
  public final TextView tvTmDetailType;

  @NonNull
  public final TextView tvTmDetailZhuanyongDate;

  @NonNull
  public final LinearLayout viewBrandDetailAddressEn;

  @NonNull
  public final LinearLayout viewBrandDetailApplicantEn;

  @NonNull
  public final LinearLayout viewBrandDetailInfoHead;

  @NonNull
  public final LinearLayout viewSearchDetailAction;

  @NonNull
  public final LinearLayout viewTmDetailFirstInstance;

  @NonNull
  public final LinearLayout viewTmDetailGoods;

  @NonNull
  public final LinearLayout viewTmDetailRegNoticeDate;

  public ActivitySearchDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivBrandDetailAgencySearch, @NonNull ImageView ivBrandDetailApplicantChange,
      @NonNull ImageView ivBrandDetailApplicantInfo,
      @NonNull ImageView ivBrandDetailApplicantSearch,
      @NonNull ImageView ivBrandDetailApplicantWarn, @NonNull ImageView ivBrandDetailBrandWarn,
      @NonNull ImageView ivTmDetailChi, @NonNull ImageView ivTmDetailDi,
      @NonNull ImageView ivTmDetailEvaluationInstruments, @NonNull ImageView ivTmDetailImg,
      @NonNull ImageView ivTmDetailZhu, @NonNull LinearLayout lvBrandDetailAnnounce,
      @NonNull LinearLayout lvBrandDetailEvaluationInstruments,
      @NonNull LinearLayout lvBrandDetailProcess, @NonNull RecyclerView rvBrandDetailGoods,
      @NonNull TextView tvBrandDetailAnnounceEmpty,
      @NonNull TextView tvBrandDetailEvaluationInstrumentsEmpty,
      @NonNull TextView tvSearchDetailTrade, @NonNull TextView tvTmDetailAgency,
      @NonNull TextView tvTmDetailApplicant, @NonNull TextView tvTmDetailApplicantAddress,
      @NonNull TextView tvTmDetailApplicantAddressEn, @NonNull TextView tvTmDetailApplicantEn,
      @NonNull TextView tvTmDetailApplyDate, @NonNull TextView tvTmDetailFirstInstanceDate,
      @NonNull TextView tvTmDetailGoods, @NonNull TextView tvTmDetailName,
      @NonNull TextView tvTmDetailRegDate, @NonNull TextView tvTmDetailRegNum,
      @NonNull TextView tvTmDetailStatus, @NonNull TextView tvTmDetailType,
      @NonNull TextView tvTmDetailZhuanyongDate, @NonNull LinearLayout viewBrandDetailAddressEn,
      @NonNull LinearLayout viewBrandDetailApplicantEn,
      @NonNull LinearLayout viewBrandDetailInfoHead, @NonNull LinearLayout viewSearchDetailAction,
      @NonNull LinearLayout viewTmDetailFirstInstance, @NonNull LinearLayout viewTmDetailGoods,
      @NonNull LinearLayout viewTmDetailRegNoticeDate) {
    // Plain reference assignments in parameter order; nothing about the views themselves is
    // changed here.
    this.rootLayout = rootLayout;
    this.ivBrandDetailAgencySearch = ivBrandDetailAgencySearch;
    this.ivBrandDetailApplicantChange = ivBrandDetailApplicantChange;
    this.ivBrandDetailApplicantInfo = ivBrandDetailApplicantInfo;
    this.ivBrandDetailApplicantSearch = ivBrandDetailApplicantSearch;
    this.ivBrandDetailApplicantWarn = ivBrandDetailApplicantWarn;
    this.ivBrandDetailBrandWarn = ivBrandDetailBrandWarn;
    this.ivTmDetailChi = ivTmDetailChi;
    this.ivTmDetailDi = ivTmDetailDi;
    this.ivTmDetailEvaluationInstruments = ivTmDetailEvaluationInstruments;
    this.ivTmDetailImg = ivTmDetailImg;
    this.ivTmDetailZhu = ivTmDetailZhu;
    this.lvBrandDetailAnnounce = lvBrandDetailAnnounce;
    this.lvBrandDetailEvaluationInstruments = lvBrandDetailEvaluationInstruments;
    this.lvBrandDetailProcess = lvBrandDetailProcess;
    this.rvBrandDetailGoods = rvBrandDetailGoods;
    this.tvBrandDetailAnnounceEmpty = tvBrandDetailAnnounceEmpty;
    this.tvBrandDetailEvaluationInstrumentsEmpty = tvBrandDetailEvaluationInstrumentsEmpty;
    this.tvSearchDetailTrade = tvSearchDetailTrade;
    this.tvTmDetailAgency = tvTmDetailAgency;
    this.tvTmDetailApplicant = tvTmDetailApplicant;
    this.tvTmDetailApplicantAddress = tvTmDetailApplicantAddress;
    this.tvTmDetailApplicantAddressEn = tvTmDetailApplicantAddressEn;
    this.tvTmDetailApplicantEn = tvTmDetailApplicantEn;
    this.tvTmDetailApplyDate = tvTmDetailApplyDate;
    this.tvTmDetailFirstInstanceDate = tvTmDetailFirstInstanceDate;
    this.tvTmDetailGoods = tvTmDetailGoods;
    this.tvTmDetailName = tvTmDetailName;
    this.tvTmDetailRegDate = tvTmDetailRegDate;
    this.tvTmDetailRegNum = tvTmDetailRegNum;
    this.tvTmDetailStatus = tvTmDetailStatus;
    this.tvTmDetailType = tvTmDetailType;
    this.tvTmDetailZhuanyongDate = tvTmDetailZhuanyongDate;
    this.viewBrandDetailAddressEn = viewBrandDetailAddressEn;
    this.viewBrandDetailApplicantEn = viewBrandDetailApplicantEn;
    this.viewBrandDetailInfoHead = viewBrandDetailInfoHead;
    this.viewSearchDetailAction = viewSearchDetailAction;
    this.viewTmDetailFirstInstance = viewTmDetailFirstInstance;
    this.viewTmDetailGoods = viewTmDetailGoods;
    this.viewTmDetailRegNoticeDate = viewTmDetailRegNoticeDate;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can pass it
   * to setContentView or use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for a detached root. With no parent, the inflater cannot build layout params for the
   * root from a parent, so the root's layout_ attributes take effect only once it is added to a
   * container.
   */
  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root even if the root is
   * not attached.
   */
  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if bind throws, the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a filled binding, or throws if any one
   * is missing; it does not inflate anything itself.
   */
  @NonNull
  public static ActivitySearchDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path below, so
    // the return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.iv_brand_detail_agency_search;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      ImageView ivBrandDetailAgencySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDetailAgencySearch == null) {
        // Leaving the block keeps id at its current value; no later views are looked up.
        break missingId;
      }

      id = R.id.iv_brand_detail_applicant_change;
      ImageView ivBrandDetailApplicantChange = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDetailApplicantChange == null) {
        // Example: if iv_brand_detail_agency_search is found but iv_brand_detail_applicant_change
        // is not, id is still R.id.iv_brand_detail_applicant_change at this break, so the
        // exception names that view and the remaining thirty-seven ids are never checked.
        break missingId;
      }

      id = R.id.iv_brand_detail_applicant_info;
      ImageView ivBrandDetailApplicantInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDetailApplicantInfo == null) {
        break missingId;
      }

      id = R.id.iv_brand_detail_applicant_search;
      ImageView ivBrandDetailApplicantSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDetailApplicantSearch == null) {
        break missingId;
      }

      id = R.id.iv_brand_detail_applicant_warn;
      ImageView ivBrandDetailApplicantWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDetailApplicantWarn == null) {
        break missingId;
      }

      id = R.id.iv_brand_detail_brand_warn;
      ImageView ivBrandDetailBrandWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandDetailBrandWarn == null) {
        break missingId;
      }

      id = R.id.iv_tm_detail_chi;
      ImageView ivTmDetailChi = ViewBindings.findChildViewById(rootView, id);
      if (ivTmDetailChi == null) {
        break missingId;
      }

      id = R.id.iv_tm_detail_di;
      ImageView ivTmDetailDi = ViewBindings.findChildViewById(rootView, id);
      if (ivTmDetailDi == null) {
        break missingId;
      }

      id = R.id.iv_tm_detail_evaluation_instruments;
      ImageView ivTmDetailEvaluationInstruments = ViewBindings.findChildViewById(rootView, id);
      if (ivTmDetailEvaluationInstruments == null) {
        break missingId;
      }

      id = R.id.iv_tm_detail_img;
      ImageView ivTmDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTmDetailImg == null) {
        break missingId;
      }

      id = R.id.iv_tm_detail_zhu;
      ImageView ivTmDetailZhu = ViewBindings.findChildViewById(rootView, id);
      if (ivTmDetailZhu == null) {
        break missingId;
      }

      id = R.id.lv_brand_detail_announce;
      // The found view is cast to the declared type at assignment, so a view with this id but a
      // different class fails with a ClassCastException here, not with the missing-id error.
      LinearLayout lvBrandDetailAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandDetailAnnounce == null) {
        break missingId;
      }

      id = R.id.lv_brand_detail_evaluation_instruments;
      LinearLayout lvBrandDetailEvaluationInstruments = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandDetailEvaluationInstruments == null) {
        break missingId;
      }

      id = R.id.lv_brand_detail_process;
      LinearLayout lvBrandDetailProcess = ViewBindings.findChildViewById(rootView, id);
      if (lvBrandDetailProcess == null) {
        break missingId;
      }

      id = R.id.rv_brand_detail_goods;
      // The same cast applies: the view with this id has to be a RecyclerView or a subclass of it.
      RecyclerView rvBrandDetailGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandDetailGoods == null) {
        break missingId;
      }

      id = R.id.tv_brand_detail_announce_empty;
      TextView tvBrandDetailAnnounceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDetailAnnounceEmpty == null) {
        break missingId;
      }

      id = R.id.tv_brand_detail_evaluation_instruments_empty;
      TextView tvBrandDetailEvaluationInstrumentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDetailEvaluationInstrumentsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_detail_trade;
      TextView tvSearchDetailTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDetailTrade == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_agency;
      TextView tvTmDetailAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailAgency == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_applicant;
      TextView tvTmDetailApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailApplicant == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_applicant_address;
      TextView tvTmDetailApplicantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailApplicantAddress == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_applicant_address_en;
      TextView tvTmDetailApplicantAddressEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailApplicantAddressEn == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_applicant_en;
      TextView tvTmDetailApplicantEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailApplicantEn == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_apply_date;
      TextView tvTmDetailApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_first_instance_date;
      TextView tvTmDetailFirstInstanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailFirstInstanceDate == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_goods;
      TextView tvTmDetailGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailGoods == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_name;
      TextView tvTmDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailName == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_reg_date;
      TextView tvTmDetailRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailRegDate == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_reg_num;
      TextView tvTmDetailRegNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailRegNum == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_status;
      TextView tvTmDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_type;
      TextView tvTmDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailType == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail_zhuanyong_date;
      TextView tvTmDetailZhuanyongDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetailZhuanyongDate == null) {
        break missingId;
      }

      id = R.id.view_brand_detail_address_en;
      LinearLayout viewBrandDetailAddressEn = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandDetailAddressEn == null) {
        break missingId;
      }

      id = R.id.view_brand_detail_applicant_en;
      LinearLayout viewBrandDetailApplicantEn = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandDetailApplicantEn == null) {
        break missingId;
      }

      id = R.id.view_brand_detail_info_head;
      LinearLayout viewBrandDetailInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandDetailInfoHead == null) {
        break missingId;
      }

      id = R.id.view_search_detail_action;
      LinearLayout viewSearchDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchDetailAction == null) {
        break missingId;
      }

      id = R.id.view_tm_detail_first_instance;
      LinearLayout viewTmDetailFirstInstance = ViewBindings.findChildViewById(rootView, id);
      if (viewTmDetailFirstInstance == null) {
        break missingId;
      }

      id = R.id.view_tm_detail_goods;
      LinearLayout viewTmDetailGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewTmDetailGoods == null) {
        break missingId;
      }

      id = R.id.view_tm_detail_reg_notice_date;
      LinearLayout viewTmDetailRegNoticeDate = ViewBindings.findChildViewById(rootView, id);
      if (viewTmDetailRegNoticeDate == null) {
        // Last check. The order of the lookups matters only for which id is reported when more
        // than one view is missing.
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root passes every lookup and
      // then fails here with a ClassCastException.
      return new ActivitySearchDetailBinding((RelativeLayout) rootView, ivBrandDetailAgencySearch,
          ivBrandDetailApplicantChange, ivBrandDetailApplicantInfo, ivBrandDetailApplicantSearch,
          ivBrandDetailApplicantWarn, ivBrandDetailBrandWarn, ivTmDetailChi, ivTmDetailDi,
          ivTmDetailEvaluationInstruments, ivTmDetailImg, ivTmDetailZhu, lvBrandDetailAnnounce,
          lvBrandDetailEvaluationInstruments, lvBrandDetailProcess, rvBrandDetailGoods,
          tvBrandDetailAnnounceEmpty, tvBrandDetailEvaluationInstrumentsEmpty, tvSearchDetailTrade,
          tvTmDetailAgency, tvTmDetailApplicant, tvTmDetailApplicantAddress,
          tvTmDetailApplicantAddressEn, tvTmDetailApplicantEn, tvTmDetailApplyDate,
          tvTmDetailFirstInstanceDate, tvTmDetailGoods, tvTmDetailName, tvTmDetailRegDate,
          tvTmDetailRegNum, tvTmDetailStatus, tvTmDetailType, tvTmDetailZhuanyongDate,
          viewBrandDetailAddressEn, viewBrandDetailApplicantEn, viewBrandDetailInfoHead,
          viewSearchDetailAction, viewTmDetailFirstInstance, viewTmDetailGoods,
          viewTmDetailRegNoticeDate);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:type/entry, for example ending in id/tv_tm_detail_name, which is more useful in a
    // stack trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
