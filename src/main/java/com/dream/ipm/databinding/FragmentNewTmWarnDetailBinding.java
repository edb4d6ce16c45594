/*
 * Holds direct references to the views of one inflated layout so callers can reach them without
 * repeated lookups. inflate turns the layout resource into a view tree, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by id in a fixed order and,
 * only when every one is present, calls the private constructor, which stores them in public final
 * fields. A missing view stops the search at the first absent id and raises a NullPointerException
 * naming that id, so no instance is ever built with a null field. The binding keeps no other
 * state, and getRoot returns the same root view that bind received.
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

/**
 * Binding for fragment_new_tm_warn_detail.xml: the views FragmentNewTmWarnDetail looks up.
 */
public final class FragmentNewTmWarnDetailBinding implements ViewBinding {
  /**
   * The object passed to bind, held as LinearLayout because bind casts it to that type just before
   * construction; getRoot hands back this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First id checked in bind, so when this view is absent the error names it even if later ids are
   * missing too.
   */
  @NonNull
  public final ImageView ivNewWarnDetailImage;

  @NonNull
  public final ImageView ivWarnDetailHeadApplicantAnalyse;

  @NonNull
  public final ImageView ivWarnDetailHeadCompanyMark;

  @NonNull
  public final ImageView ivWarnDetailHeadContactEdit;

  @NonNull
  public final ImageView ivWarnDetailHeadLogo;

  /**
   * Looked up on its own id, separately from the other radio button and from rgNewWarnDetail; bind
   * checks all three independently and does not verify that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbNewWarnDetailLeft;

  @NonNull
  public final RadioButton rbNewWarnDetailRight;

  @NonNull
  public final RadioGroup rgNewWarnDetail;

  /**
   * Typed LinearLayout like the other containers. Because the lookup in bind is generic, a view of
   * another class at rv_warn_detail_all_similar_data fails with ClassCastException inside bind, so
   * this field can never hold a mismatched type.
   */
  @NonNull
  public final LinearLayout rvWarnDetailAllSimilarData;

  @NonNull
  public final LinearLayout rvWarnDetailFirstSimilarData;

  @NonNull
  public final TextView tvNewWarnDetailApplicant;

  @NonNull
  public final TextView tvNewWarnDetailBrandId;

  @NonNull
  public final TextView tvNewWarnDetailBrandIdType;

  @NonNull
  public final TextView tvNewWarnDetailBrandSameNum;

  @NonNull
  public final TextView tvNewWarnDetailBrandSameType;

  @NonNull
  public final TextView tvNewWarnDetailBrandSimilarNum;

  @NonNull
  public final TextView tvNewWarnDetailBrandStatus;

  @NonNull
  public final TextView tvNewWarnDetailBrandType;

  @NonNull
  public final TextView tvNewWarnDetailMyself;

  @NonNull
  public final TextView tvNewWarnDetailName;

  @NonNull
  public final TextView tvWarnDetailAllSimilarInfo;

  @NonNull
  public final TextView tvWarnDetailAllSimilarSeeAll;

  @NonNull
  public final TextView tvWarnDetailAnnouncementSeeAll;

  @NonNull
  public final TextView tvWarnDetailChangeSeeAll;

  @NonNull
  public final TextView tvWarnDetailFirstSimilarInfo;

  @NonNull
  public final TextView tvWarnDetailFirstSimilarSeeAll;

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

  @NonNull
  public final TextView tvWarnDetailNoData;

  @NonNull
  public final TextView tvWarnDetailRenewSeeAll;

  @NonNull
  public final TextView tvWarnDetailRevokeSeeAll;

  @NonNull
  public final LinearLayout viewNewWarnDetailBrandId;

  @NonNull
  public final LinearLayout viewNewWarnDetailBrandSimilarNum;

  @NonNull
  public final LinearLayout viewNewWarnDetailBrandSimilarType;

  @NonNull
  public final LinearLayout viewWarnDetailAllSimilar;

  @NonNull
  public final LinearLayout viewWarnDetailAnnouncement;

  @NonNull
  public final LinearLayout viewWarnDetailAnnouncementData;

  @NonNull
  public final LinearLayout viewWarnDetailChange;

  @NonNull
  public final LinearLayout viewWarnDetailChangeData;

  @NonNull
  public final LinearLayout viewWarnDetailFirstSimilar;

  @NonNull
  public final LinearLayout viewWarnDetailHeadApplicant;

  @NonNull
  public final LinearLayout viewWarnDetailHeadBrand;

  @NonNull
  public final LinearLayout viewWarnDetailLeftData;

  @NonNull
  public final LinearLayout viewWarnDetailRenew;

  @NonNull
  public final LinearLayout viewWarnDetailRenewData;

  @NonNull
  public final LinearLayout viewWarnDetailRevoke;

  @NonNull
  public final LinearLayout viewWarnDetailRevokeData;

  /**
   * Last id looked up in bind; once it resolves, every earlier id has resolved too and bind goes
   * straight to the constructor.
   */
  @NonNull
  public final LinearLayout viewWarnDetailRightData;

  private FragmentNewTmWarnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewWarnDetailImage,
      @NonNull ImageView ivWarnDetailHeadApplicantAnalyse,
      @NonNull ImageView ivWarnDetailHeadCompanyMark,
      @NonNull ImageView ivWarnDetailHeadContactEdit,
      @NonNull ImageView ivWarnDetailHeadLogo,
      @NonNull RadioButton rbNewWarnDetailLeft,
      @NonNull RadioButton rbNewWarnDetailRight,
      @NonNull RadioGroup rgNewWarnDetail,
      @NonNull LinearLayout rvWarnDetailAllSimilarData,
      @NonNull LinearLayout rvWarnDetailFirstSimilarData,
      @NonNull TextView tvNewWarnDetailApplicant,
      @NonNull TextView tvNewWarnDetailBrandId,
      @NonNull TextView tvNewWarnDetailBrandIdType,
      @NonNull TextView tvNewWarnDetailBrandSameNum,
      @NonNull TextView tvNewWarnDetailBrandSameType,
      @NonNull TextView tvNewWarnDetailBrandSimilarNum,
      @NonNull TextView tvNewWarnDetailBrandStatus,
      @NonNull TextView tvNewWarnDetailBrandType,
      @NonNull TextView tvNewWarnDetailMyself,
      @NonNull TextView tvNewWarnDetailName,
      @NonNull TextView tvWarnDetailAllSimilarInfo,
      @NonNull TextView tvWarnDetailAllSimilarSeeAll,
      @NonNull TextView tvWarnDetailAnnouncementSeeAll,
      @NonNull TextView tvWarnDetailChangeSeeAll,
      @NonNull TextView tvWarnDetailFirstSimilarInfo,
      @NonNull TextView tvWarnDetailFirstSimilarSeeAll,
      @NonNull TextView tvWarnDetailHeadBrandNum,
      @NonNull TextView tvWarnDetailHeadContactName,
      @NonNull TextView tvWarnDetailHeadContactPhone,
      @NonNull TextView tvWarnDetailHeadName,
      @NonNull TextView tvWarnDetailHeadUsableBrandNum,
      @NonNull TextView tvWarnDetailNoData,
      @NonNull TextView tvWarnDetailRenewSeeAll,
      @NonNull TextView tvWarnDetailRevokeSeeAll,
      @NonNull LinearLayout viewNewWarnDetailBrandId,
      @NonNull LinearLayout viewNewWarnDetailBrandSimilarNum,
      @NonNull LinearLayout viewNewWarnDetailBrandSimilarType,
      @NonNull LinearLayout viewWarnDetailAllSimilar,
      @NonNull LinearLayout viewWarnDetailAnnouncement,
      @NonNull LinearLayout viewWarnDetailAnnouncementData,
      @NonNull LinearLayout viewWarnDetailChange,
      @NonNull LinearLayout viewWarnDetailChangeData,
      @NonNull LinearLayout viewWarnDetailFirstSimilar,
      @NonNull LinearLayout viewWarnDetailHeadApplicant,
      @NonNull LinearLayout viewWarnDetailHeadBrand,
      @NonNull LinearLayout viewWarnDetailLeftData,
      @NonNull LinearLayout viewWarnDetailRenew,
      @NonNull LinearLayout viewWarnDetailRenewData,
      @NonNull LinearLayout viewWarnDetailRevoke,
      @NonNull LinearLayout viewWarnDetailRevokeData,
      @NonNull LinearLayout viewWarnDetailRightData) {
    // Plain assignments with no copying or further checks. The fields are final, so a binding
    // keeps pointing at these exact view objects for its whole lifetime, even if views are later
    // removed from or replaced in the hierarchy.
    this.rootView = rootView;
    this.ivNewWarnDetailImage = ivNewWarnDetailImage;
    this.ivWarnDetailHeadApplicantAnalyse = ivWarnDetailHeadApplicantAnalyse;
    this.ivWarnDetailHeadCompanyMark = ivWarnDetailHeadCompanyMark;
    this.ivWarnDetailHeadContactEdit = ivWarnDetailHeadContactEdit;
    this.ivWarnDetailHeadLogo = ivWarnDetailHeadLogo;
    this.rbNewWarnDetailLeft = rbNewWarnDetailLeft;
    this.rbNewWarnDetailRight = rbNewWarnDetailRight;
    this.rgNewWarnDetail = rgNewWarnDetail;
    this.rvWarnDetailAllSimilarData = rvWarnDetailAllSimilarData;
    this.rvWarnDetailFirstSimilarData = rvWarnDetailFirstSimilarData;
    this.tvNewWarnDetailApplicant = tvNewWarnDetailApplicant;
    this.tvNewWarnDetailBrandId = tvNewWarnDetailBrandId;
    this.tvNewWarnDetailBrandIdType = tvNewWarnDetailBrandIdType;
    this.tvNewWarnDetailBrandSameNum = tvNewWarnDetailBrandSameNum;
    this.tvNewWarnDetailBrandSameType = tvNewWarnDetailBrandSameType;
    this.tvNewWarnDetailBrandSimilarNum = tvNewWarnDetailBrandSimilarNum;
    this.tvNewWarnDetailBrandStatus = tvNewWarnDetailBrandStatus;
    this.tvNewWarnDetailBrandType = tvNewWarnDetailBrandType;
    this.tvNewWarnDetailMyself = tvNewWarnDetailMyself;
    this.tvNewWarnDetailName = tvNewWarnDetailName;
    this.tvWarnDetailAllSimilarInfo = tvWarnDetailAllSimilarInfo;
    this.tvWarnDetailAllSimilarSeeAll = tvWarnDetailAllSimilarSeeAll;
    this.tvWarnDetailAnnouncementSeeAll = tvWarnDetailAnnouncementSeeAll;
    this.tvWarnDetailChangeSeeAll = tvWarnDetailChangeSeeAll;
    this.tvWarnDetailFirstSimilarInfo = tvWarnDetailFirstSimilarInfo;
    this.tvWarnDetailFirstSimilarSeeAll = tvWarnDetailFirstSimilarSeeAll;
    this.tvWarnDetailHeadBrandNum = tvWarnDetailHeadBrandNum;
    this.tvWarnDetailHeadContactName = tvWarnDetailHeadContactName;
    this.tvWarnDetailHeadContactPhone = tvWarnDetailHeadContactPhone;
    this.tvWarnDetailHeadName = tvWarnDetailHeadName;
    this.tvWarnDetailHeadUsableBrandNum = tvWarnDetailHeadUsableBrandNum;
    this.tvWarnDetailNoData = tvWarnDetailNoData;
    this.tvWarnDetailRenewSeeAll = tvWarnDetailRenewSeeAll;
    this.tvWarnDetailRevokeSeeAll = tvWarnDetailRevokeSeeAll;
    this.viewNewWarnDetailBrandId = viewNewWarnDetailBrandId;
    this.viewNewWarnDetailBrandSimilarNum = viewNewWarnDetailBrandSimilarNum;
    this.viewNewWarnDetailBrandSimilarType = viewNewWarnDetailBrandSimilarType;
    this.viewWarnDetailAllSimilar = viewWarnDetailAllSimilar;
    this.viewWarnDetailAnnouncement = viewWarnDetailAnnouncement;
    this.viewWarnDetailAnnouncementData = viewWarnDetailAnnouncementData;
    this.viewWarnDetailChange = viewWarnDetailChange;
    this.viewWarnDetailChangeData = viewWarnDetailChangeData;
    this.viewWarnDetailFirstSimilar = viewWarnDetailFirstSimilar;
    this.viewWarnDetailHeadApplicant = viewWarnDetailHeadApplicant;
    this.viewWarnDetailHeadBrand = viewWarnDetailHeadBrand;
    this.viewWarnDetailLeftData = viewWarnDetailLeftData;
    this.viewWarnDetailRenew = viewWarnDetailRenew;
    this.viewWarnDetailRenewData = viewWarnDetailRenewData;
    this.viewWarnDetailRevoke = viewWarnDetailRevoke;
    this.viewWarnDetailRevokeData = viewWarnDetailRevokeData;
    this.viewWarnDetailRightData = viewWarnDetailRightData;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout through a covariant
   * override, so callers get the layout's root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no container yet, for example when the root is set as
   * content directly.
   */
  @NonNull
  public static FragmentNewTmWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch below is never taken. With a
    // null parent, LayoutInflater does not resolve the layout_ attributes on the layout's root
    // element against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly with no check.
   */
  @NonNull
  public static FragmentNewTmWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach, so that inflate
    // returns the layout's own root view rather than the parent. A non-null parent still lets
    // LayoutInflater build layout parameters of the parent's type for that root, so sizes and
    // margins declared on it are kept.
    View root = inflater.inflate(R.layout.fragment_new_tm_warn_detail, parent, false);
    if (attachToParent) {
      // Adding the view after inflation produces the same tree as attaching inside inflate, while
      // keeping root pointing at the inflated view, which is the view bind expects.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that was already inflated from this layout. rootView must be a
   * LinearLayout containing every required id; otherwise this method throws, and no partially
   * filled binding is ever returned.
   */
  @NonNull
  public static FragmentNewTmWarnDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. It is declared outside the labeled block so that the
    // failure path after the block can still read it.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the remaining lookups and
    // the return, landing on the error path below. The block always ends in a return when no break
    // fires, so the code after it runs only on a break.
    missingId: {
      // Setting id before each lookup is required, because the error message reports whatever id
      // holds at the moment of the break. Example: if rg_new_warn_detail is the first absent id,
      // id equals R.id.rg_new_warn_detail when its check breaks, and that name is reported.
      id = R.id.iv_new_warn_detail_image;
      // findChildViewById is generic, so the assignment to ImageView carries an implicit cast. A
      // view of another class at this id throws ClassCastException on this line, not the
      // NullPointerException further down.
      ImageView ivNewWarnDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWarnDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_applicant_analyse;
      ImageView ivWarnDetailHeadApplicantAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnDetailHeadApplicantAnalyse == null) {
        break missingId;
      }

      id = R.id.iv_warn_detail_head_company_mark;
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

      // Lookups run in alphabetical order of id name, which fixes which id is reported when
      // several are missing. Example: if both rb_new_warn_detail_left and tv_warn_detail_no_data
      // are absent, this check fires first and the message names rb_new_warn_detail_left.
      id = R.id.rb_new_warn_detail_left;
      RadioButton rbNewWarnDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbNewWarnDetailLeft == null) {
        break missingId;
      }

      id = R.id.rb_new_warn_detail_right;
      RadioButton rbNewWarnDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (rbNewWarnDetailRight == null) {
        break missingId;
      }

      // The group is found by its own id and is not derived from the buttons found just before, so
      // a layout that places the buttons elsewhere still binds.
      id = R.id.rg_new_warn_detail;
      RadioGroup rgNewWarnDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgNewWarnDetail == null) {
        break missingId;
      }

      // The rv_ ids are read into LinearLayout, so the views at these ids must be LinearLayout or
      // a subclass for the implicit cast to pass.
      id = R.id.rv_warn_detail_all_similar_data;
      LinearLayout rvWarnDetailAllSimilarData = ViewBindings.findChildViewById(rootView, id);
      if (rvWarnDetailAllSimilarData == null) {
        break missingId;
      }

      id = R.id.rv_warn_detail_first_similar_data;
      LinearLayout rvWarnDetailFirstSimilarData = ViewBindings.findChildViewById(rootView, id);
      if (rvWarnDetailFirstSimilarData == null) {
        break missingId;
      }

      // Same pattern for each TextView: set id, look it up, break on null. None of these checks
      // looks at text or visibility; only the view's presence in the tree matters.
      id = R.id.tv_new_warn_detail_applicant;
      TextView tvNewWarnDetailApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailApplicant == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_id;
      TextView tvNewWarnDetailBrandId = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandId == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_id_type;
      TextView tvNewWarnDetailBrandIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandIdType == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_same_num;
      TextView tvNewWarnDetailBrandSameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandSameNum == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_same_type;
      TextView tvNewWarnDetailBrandSameType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandSameType == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_similar_num;
      TextView tvNewWarnDetailBrandSimilarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandSimilarNum == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_status;
      TextView tvNewWarnDetailBrandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandStatus == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_brand_type;
      TextView tvNewWarnDetailBrandType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailBrandType == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_myself;
      TextView tvNewWarnDetailMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailMyself == null) {
        break missingId;
      }

      id = R.id.tv_new_warn_detail_name;
      TextView tvNewWarnDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWarnDetailName == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_all_similar_info;
      TextView tvWarnDetailAllSimilarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailAllSimilarInfo == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_all_similar_see_all;
      TextView tvWarnDetailAllSimilarSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailAllSimilarSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_announcement_see_all;
      TextView tvWarnDetailAnnouncementSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailAnnouncementSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_change_see_all;
      TextView tvWarnDetailChangeSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailChangeSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_first_similar_info;
      TextView tvWarnDetailFirstSimilarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailFirstSimilarInfo == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_first_similar_see_all;
      TextView tvWarnDetailFirstSimilarSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailFirstSimilarSeeAll == null) {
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

      id = R.id.tv_warn_detail_no_data;
      TextView tvWarnDetailNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailNoData == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_renew_see_all;
      TextView tvWarnDetailRenewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailRenewSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail_revoke_see_all;
      TextView tvWarnDetailRevokeSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetailRevokeSeeAll == null) {
        break missingId;
      }

      // From here to the end, every lookup is typed LinearLayout. The same null check applies, and
      // the alphabetical sequence continues through the view_ ids.
      id = R.id.view_new_warn_detail_brand_id;
      LinearLayout viewNewWarnDetailBrandId = ViewBindings.findChildViewById(rootView, id);
      if (viewNewWarnDetailBrandId == null) {
        break missingId;
      }

      id = R.id.view_new_warn_detail_brand_similar_num;
      LinearLayout viewNewWarnDetailBrandSimilarNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNewWarnDetailBrandSimilarNum == null) {
        break missingId;
      }

      id = R.id.view_new_warn_detail_brand_similar_type;
      LinearLayout viewNewWarnDetailBrandSimilarType = ViewBindings.findChildViewById(rootView, id);
      if (viewNewWarnDetailBrandSimilarType == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_all_similar;
      LinearLayout viewWarnDetailAllSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailAllSimilar == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_announcement;
      LinearLayout viewWarnDetailAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailAnnouncement == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_announcement_data;
      LinearLayout viewWarnDetailAnnouncementData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailAnnouncementData == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_change;
      LinearLayout viewWarnDetailChange = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailChange == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_change_data;
      LinearLayout viewWarnDetailChangeData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailChangeData == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_first_similar;
      LinearLayout viewWarnDetailFirstSimilar = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailFirstSimilar == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_head_applicant;
      LinearLayout viewWarnDetailHeadApplicant = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailHeadApplicant == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_head_brand;
      LinearLayout viewWarnDetailHeadBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailHeadBrand == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_left_data;
      LinearLayout viewWarnDetailLeftData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailLeftData == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_renew;
      LinearLayout viewWarnDetailRenew = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRenew == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_renew_data;
      LinearLayout viewWarnDetailRenewData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRenewData == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_revoke;
      LinearLayout viewWarnDetailRevoke = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRevoke == null) {
        break missingId;
      }

      id = R.id.view_warn_detail_revoke_data;
      LinearLayout viewWarnDetailRevokeData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRevokeData == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, control falls through to the return, and the error path
      // below is skipped.
      id = R.id.view_warn_detail_right_data;
      LinearLayout viewWarnDetailRightData = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnDetailRightData == null) {
        break missingId;
      }

      // Reached only when all 51 lookups have succeeded. The cast of rootView to LinearLayout
      // happens here, after the child checks, so a root of another type that still contains every
      // id fails with ClassCastException instead of the missing-view error. Arguments are passed
      // by position in the constructor's parameter order.
      return new FragmentNewTmWarnDetailBinding((LinearLayout) rootView, ivNewWarnDetailImage, ivWarnDetailHeadApplicantAnalyse, ivWarnDetailHeadCompanyMark, ivWarnDetailHeadContactEdit, ivWarnDetailHeadLogo, rbNewWarnDetailLeft, rbNewWarnDetailRight, rgNewWarnDetail, rvWarnDetailAllSimilarData, rvWarnDetailFirstSimilarData, tvNewWarnDetailApplicant, tvNewWarnDetailBrandId, tvNewWarnDetailBrandIdType, tvNewWarnDetailBrandSameNum, tvNewWarnDetailBrandSameType, tvNewWarnDetailBrandSimilarNum, tvNewWarnDetailBrandStatus, tvNewWarnDetailBrandType, tvNewWarnDetailMyself, tvNewWarnDetailName, tvWarnDetailAllSimilarInfo, tvWarnDetailAllSimilarSeeAll, tvWarnDetailAnnouncementSeeAll, tvWarnDetailChangeSeeAll, tvWarnDetailFirstSimilarInfo, tvWarnDetailFirstSimilarSeeAll, tvWarnDetailHeadBrandNum, tvWarnDetailHeadContactName, tvWarnDetailHeadContactPhone, tvWarnDetailHeadName, tvWarnDetailHeadUsableBrandNum, tvWarnDetailNoData, tvWarnDetailRenewSeeAll, tvWarnDetailRevokeSeeAll, viewNewWarnDetailBrandId, viewNewWarnDetailBrandSimilarNum, viewNewWarnDetailBrandSimilarType, viewWarnDetailAllSimilar, viewWarnDetailAnnouncement, viewWarnDetailAnnouncementData, viewWarnDetailChange, viewWarnDetailChangeData, viewWarnDetailFirstSimilar, viewWarnDetailHeadApplicant, viewWarnDetailHeadBrand, viewWarnDetailLeftData, viewWarnDetailRenew, viewWarnDetailRenewData, viewWarnDetailRevoke, viewWarnDetailRevokeData, viewWarnDetailRightData);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, with the entry being the id name such as
    // rg_new_warn_detail, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields. The
    // message is the fixed prefix followed by the resource name that was resolved just before.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
