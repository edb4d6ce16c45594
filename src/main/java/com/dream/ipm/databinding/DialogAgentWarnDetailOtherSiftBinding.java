/*
 * Exposes the views of the dialog_agent_warn_detail_other_sift layout as typed final fields. These
 * are a RelativeLayout root, a lone ImageView, reset and submit TextViews, two LinearLayouts, and
 * eleven sets of TextView, TagFlowLayout and ImageView whose names share a suffix such as Agency
 * or SimilarYear. Either inflate overload builds the tree and passes its root to bind, which finds
 * all 38 children in a fixed order and only then constructs the binding. Nothing here sets
 * listeners, adapters or text; that is left to whoever holds the binding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Every field is final and assigned once by the constructor, so a binding stays tied to the one
 * view tree it was built from; a freshly inflated layout needs a new instance.
 */
public final class DialogAgentWarnDetailOtherSiftBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts the inflated root to RelativeLayout, so changing that
   * element's type in the XML means changing this field and that cast together.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike the eleven ImageViews below, this one has no TextView or TagFlowLayout sharing its
   * suffix.
   */
  @NonNull
  public final ImageView ivOtherSiftClose;

  /**
   * First of eleven ImageViews named ivSift…More. Each suffix (Agency, AnnouncementIssue,
   * AnnouncementType, Applicant, Area, Country, RenewalType, SimilarLevel, SimilarLimit,
   * SimilarStatus, SimilarYear) recurs once among the TagFlowLayout and TextView fields, so the
   * three views of one set can be matched by name.
   */
  @NonNull
  public final ImageView ivSiftAgencyMore;

  @NonNull
  public final ImageView ivSiftAnnouncementIssueMore;

  @NonNull
  public final ImageView ivSiftAnnouncementTypeMore;

  @NonNull
  public final ImageView ivSiftApplicantMore;

  @NonNull
  public final ImageView ivSiftAreaMore;

  @NonNull
  public final ImageView ivSiftCountryMore;

  @NonNull
  public final ImageView ivSiftRenewalTypeMore;

  @NonNull
  public final ImageView ivSiftSimilarLevelMore;

  @NonNull
  public final ImageView ivSiftSimilarLimitMore;

  @NonNull
  public final ImageView ivSiftSimilarStatusMore;

  @NonNull
  public final ImageView ivSiftSimilarYearMore;

  /**
   * The binding only exposes these eleven TagFlowLayouts; whatever fills them or reads their
   * selection lives in the caller.
   */
  @NonNull
  public final TagFlowLayout lvSiftAgency;

  @NonNull
  public final TagFlowLayout lvSiftAnnouncementIssue;

  @NonNull
  public final TagFlowLayout lvSiftAnnouncementType;

  @NonNull
  public final TagFlowLayout lvSiftApplicant;

  @NonNull
  public final TagFlowLayout lvSiftArea;

  @NonNull
  public final TagFlowLayout lvSiftCountry;

  @NonNull
  public final TagFlowLayout lvSiftRenewalType;

  @NonNull
  public final TagFlowLayout lvSiftSimilarLevel;

  @NonNull
  public final TagFlowLayout lvSiftSimilarLimit;

  @NonNull
  public final TagFlowLayout lvSiftSimilarStatus;

  @NonNull
  public final TagFlowLayout lvSiftSimilarYear;

  /**
   * Reset and submit stand apart from the eleven sets; bind looks them up right after the
   * TagFlowLayouts because its lookups follow alphabetical field order.
   */
  @NonNull
  public final TextView tvDialogAgentWarnDetailOtherSiftReset;

  @NonNull
  public final TextView tvDialogAgentWarnDetailOtherSiftSubmit;

  /**
   * First of eleven TextViews, one per suffix listed at ivSiftAgencyMore.
   */
  @NonNull
  public final TextView tvSiftAgency;

  @NonNull
  public final TextView tvSiftAnnouncementIssue;

  @NonNull
  public final TextView tvSiftAnnouncementType;

  @NonNull
  public final TextView tvSiftApplicant;

  @NonNull
  public final TextView tvSiftArea;

  @NonNull
  public final TextView tvSiftCountry;

  @NonNull
  public final TextView tvSiftRenewalType;

  @NonNull
  public final TextView tvSiftSimilarLevel;

  @NonNull
  public final TextView tvSiftSimilarLimit;

  @NonNull
  public final TextView tvSiftSimilarStatus;

  @NonNull
  public final TextView tvSiftSimilarYear;

  /**
   * Two LinearLayouts with no set suffix, looked up last in bind; if either is missing, every
   * earlier lookup has already run and the error names view_bottom or view_top.
   */
  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * All 39 parameters are positional and many share a type (twelve ImageViews, eleven
   * TagFlowLayouts, thirteen TextViews). Swapping two same-typed arguments therefore compiles yet
   * silently binds a field to the wrong view; bind passes them in field order to keep each one
   * matched.
   */
  public DialogAgentWarnDetailOtherSiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOtherSiftClose, @NonNull ImageView ivSiftAgencyMore,
      @NonNull ImageView ivSiftAnnouncementIssueMore,
      @NonNull ImageView ivSiftAnnouncementTypeMore, @NonNull ImageView ivSiftApplicantMore,
      @NonNull ImageView ivSiftAreaMore, @NonNull ImageView ivSiftCountryMore,
      @NonNull ImageView ivSiftRenewalTypeMore, @NonNull ImageView ivSiftSimilarLevelMore,
      @NonNull ImageView ivSiftSimilarLimitMore, @NonNull ImageView ivSiftSimilarStatusMore,
      @NonNull ImageView ivSiftSimilarYearMore, @NonNull TagFlowLayout lvSiftAgency,
      @NonNull TagFlowLayout lvSiftAnnouncementIssue,
      @NonNull TagFlowLayout lvSiftAnnouncementType, @NonNull TagFlowLayout lvSiftApplicant,
      @NonNull TagFlowLayout lvSiftArea, @NonNull TagFlowLayout lvSiftCountry,
      @NonNull TagFlowLayout lvSiftRenewalType, @NonNull TagFlowLayout lvSiftSimilarLevel,
      @NonNull TagFlowLayout lvSiftSimilarLimit, @NonNull TagFlowLayout lvSiftSimilarStatus,
      @NonNull TagFlowLayout lvSiftSimilarYear,
      @NonNull TextView tvDialogAgentWarnDetailOtherSiftReset,
      @NonNull TextView tvDialogAgentWarnDetailOtherSiftSubmit, @NonNull TextView tvSiftAgency,
      @NonNull TextView tvSiftAnnouncementIssue, @NonNull TextView tvSiftAnnouncementType,
      @NonNull TextView tvSiftApplicant, @NonNull TextView tvSiftArea,
      @NonNull TextView tvSiftCountry, @NonNull TextView tvSiftRenewalType,
      @NonNull TextView tvSiftSimilarLevel, @NonNull TextView tvSiftSimilarLimit,
      @NonNull TextView tvSiftSimilarStatus, @NonNull TextView tvSiftSimilarYear,
      @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewTop) {
    // Plain copies with no checks; the @NonNull annotations are not enforced here, so non-null
    // arguments rest on the caller, which bind ensures by throwing before construction if any
    // lookup is null.
    this.rootView = rootView;
    this.ivOtherSiftClose = ivOtherSiftClose;
    this.ivSiftAgencyMore = ivSiftAgencyMore;
    this.ivSiftAnnouncementIssueMore = ivSiftAnnouncementIssueMore;
    this.ivSiftAnnouncementTypeMore = ivSiftAnnouncementTypeMore;
    this.ivSiftApplicantMore = ivSiftApplicantMore;
    this.ivSiftAreaMore = ivSiftAreaMore;
    this.ivSiftCountryMore = ivSiftCountryMore;
    this.ivSiftRenewalTypeMore = ivSiftRenewalTypeMore;
    this.ivSiftSimilarLevelMore = ivSiftSimilarLevelMore;
    this.ivSiftSimilarLimitMore = ivSiftSimilarLimitMore;
    this.ivSiftSimilarStatusMore = ivSiftSimilarStatusMore;
    this.ivSiftSimilarYearMore = ivSiftSimilarYearMore;
    this.lvSiftAgency = lvSiftAgency;
    this.lvSiftAnnouncementIssue = lvSiftAnnouncementIssue;
    this.lvSiftAnnouncementType = lvSiftAnnouncementType;
    this.lvSiftApplicant = lvSiftApplicant;
    this.lvSiftArea = lvSiftArea;
    this.lvSiftCountry = lvSiftCountry;
    this.lvSiftRenewalType = lvSiftRenewalType;
    this.lvSiftSimilarLevel = lvSiftSimilarLevel;
    this.lvSiftSimilarLimit = lvSiftSimilarLimit;
    this.lvSiftSimilarStatus = lvSiftSimilarStatus;
    this.lvSiftSimilarYear = lvSiftSimilarYear;
    this.tvDialogAgentWarnDetailOtherSiftReset = tvDialogAgentWarnDetailOtherSiftReset;
    this.tvDialogAgentWarnDetailOtherSiftSubmit = tvDialogAgentWarnDetailOtherSiftSubmit;
    this.tvSiftAgency = tvSiftAgency;
    this.tvSiftAnnouncementIssue = tvSiftAnnouncementIssue;
    this.tvSiftAnnouncementType = tvSiftAnnouncementType;
    this.tvSiftApplicant = tvSiftApplicant;
    this.tvSiftArea = tvSiftArea;
    this.tvSiftCountry = tvSiftCountry;
    this.tvSiftRenewalType = tvSiftRenewalType;
    this.tvSiftSimilarLevel = tvSiftSimilarLevel;
    this.tvSiftSimilarLimit = tvSiftSimilarLimit;
    this.tvSiftSimilarStatus = tvSiftSimilarStatus;
    this.tvSiftSimilarYear = tvSiftSimilarYear;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent, the root's layout_ attributes have
   * no container to become LayoutParams, and the tree is left detached.
   */
  @NonNull
  public static DialogAgentWarnDetailOtherSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentWarnDetailOtherSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type for the root while still returning the inflated root itself; with true it would return
    // the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_agent_warn_detail_other_sift, parent, false);
    // Attaching by hand keeps that behaviour but needs a non-null parent; otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups, so an inflate that returns normally has found all 38 children.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all 38 IDs beneath it.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself. If
   * rootView is not a ViewGroup, every lookup yields null and the first ID, iv_other_sift_close,
   * is reported.
   */
  @NonNull
  public static DialogAgentWarnDetailOtherSiftBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block stands in for deeply nested ifs. Each null result breaks out with id set
    // to the failed lookup, and the only way to leave the block without breaking is the return at
    // its end.
    missingId: {
      // Lookup order matches field order, so when several views are missing the error names the
      // earliest, e.g. iv_other_sift_close before any iv_sift_… ID.
      id = R.id.iv_other_sift_close;
      ImageView ivOtherSiftClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSiftClose == null) {
        break missingId;
      }

      id = R.id.iv_sift_agency_more;
      ImageView ivSiftAgencyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftAgencyMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_announcement_issue_more;
      ImageView ivSiftAnnouncementIssueMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftAnnouncementIssueMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_announcement_type_more;
      ImageView ivSiftAnnouncementTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftAnnouncementTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_applicant_more;
      ImageView ivSiftApplicantMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftApplicantMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_area_more;
      ImageView ivSiftAreaMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftAreaMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_country_more;
      ImageView ivSiftCountryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftCountryMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_renewal_type_more;
      ImageView ivSiftRenewalTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftRenewalTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_similar_level_more;
      ImageView ivSiftSimilarLevelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftSimilarLevelMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_similar_limit_more;
      ImageView ivSiftSimilarLimitMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftSimilarLimitMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_similar_status_more;
      ImageView ivSiftSimilarStatusMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftSimilarStatusMore == null) {
        break missingId;
      }

      id = R.id.iv_sift_similar_year_more;
      ImageView ivSiftSimilarYearMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSiftSimilarYearMore == null) {
        break missingId;
      }

      // The TagFlowLayout lookups start here; the declared type of each local fixes the generic
      // return type of findChildViewById, so a view of another class under this ID fails with
      // ClassCastException, not with the missing-view error.
      id = R.id.lv_sift_agency;
      TagFlowLayout lvSiftAgency = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftAgency == null) {
        break missingId;
      }

      id = R.id.lv_sift_announcement_issue;
      TagFlowLayout lvSiftAnnouncementIssue = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftAnnouncementIssue == null) {
        break missingId;
      }

      id = R.id.lv_sift_announcement_type;
      TagFlowLayout lvSiftAnnouncementType = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftAnnouncementType == null) {
        break missingId;
      }

      id = R.id.lv_sift_applicant;
      TagFlowLayout lvSiftApplicant = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftApplicant == null) {
        break missingId;
      }

      id = R.id.lv_sift_area;
      TagFlowLayout lvSiftArea = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftArea == null) {
        break missingId;
      }

      id = R.id.lv_sift_country;
      TagFlowLayout lvSiftCountry = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftCountry == null) {
        break missingId;
      }

      id = R.id.lv_sift_renewal_type;
      TagFlowLayout lvSiftRenewalType = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftRenewalType == null) {
        break missingId;
      }

      id = R.id.lv_sift_similar_level;
      TagFlowLayout lvSiftSimilarLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftSimilarLevel == null) {
        break missingId;
      }

      id = R.id.lv_sift_similar_limit;
      TagFlowLayout lvSiftSimilarLimit = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftSimilarLimit == null) {
        break missingId;
      }

      id = R.id.lv_sift_similar_status;
      TagFlowLayout lvSiftSimilarStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftSimilarStatus == null) {
        break missingId;
      }

      id = R.id.lv_sift_similar_year;
      TagFlowLayout lvSiftSimilarYear = ViewBindings.findChildViewById(rootView, id);
      if (lvSiftSimilarYear == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_detail_other_sift_reset;
      TextView tvDialogAgentWarnDetailOtherSiftReset = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnDetailOtherSiftReset == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_detail_other_sift_submit;
      TextView tvDialogAgentWarnDetailOtherSiftSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnDetailOtherSiftSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sift_agency;
      TextView tvSiftAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftAgency == null) {
        break missingId;
      }

      id = R.id.tv_sift_announcement_issue;
      TextView tvSiftAnnouncementIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftAnnouncementIssue == null) {
        break missingId;
      }

      id = R.id.tv_sift_announcement_type;
      TextView tvSiftAnnouncementType = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftAnnouncementType == null) {
        break missingId;
      }

      id = R.id.tv_sift_applicant;
      TextView tvSiftApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftApplicant == null) {
        break missingId;
      }

      id = R.id.tv_sift_area;
      TextView tvSiftArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftArea == null) {
        break missingId;
      }

      id = R.id.tv_sift_country;
      TextView tvSiftCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftCountry == null) {
        break missingId;
      }

      id = R.id.tv_sift_renewal_type;
      TextView tvSiftRenewalType = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftRenewalType == null) {
        break missingId;
      }

      id = R.id.tv_sift_similar_level;
      TextView tvSiftSimilarLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftSimilarLevel == null) {
        break missingId;
      }

      id = R.id.tv_sift_similar_limit;
      TextView tvSiftSimilarLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftSimilarLimit == null) {
        break missingId;
      }

      id = R.id.tv_sift_similar_status;
      TextView tvSiftSimilarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftSimilarStatus == null) {
        break missingId;
      }

      id = R.id.tv_sift_similar_year;
      TextView tvSiftSimilarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftSimilarYear == null) {
        break missingId;
      }

      // view_bottom and view_top come last, so their absence is reported only after all 36 earlier
      // lookups succeed.
      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found a view; the RelativeLayout cast throws
      // ClassCastException if the top element has another type, and the arguments follow the
      // constructor's parameter order exactly.
      return new DialogAgentWarnDetailOtherSiftBinding((RelativeLayout) rootView, ivOtherSiftClose,
          ivSiftAgencyMore, ivSiftAnnouncementIssueMore, ivSiftAnnouncementTypeMore,
          ivSiftApplicantMore, ivSiftAreaMore, ivSiftCountryMore, ivSiftRenewalTypeMore,
          ivSiftSimilarLevelMore, ivSiftSimilarLimitMore, ivSiftSimilarStatusMore,
          ivSiftSimilarYearMore, lvSiftAgency, lvSiftAnnouncementIssue, lvSiftAnnouncementType,
          lvSiftApplicant, lvSiftArea, lvSiftCountry, lvSiftRenewalType, lvSiftSimilarLevel,
          lvSiftSimilarLimit, lvSiftSimilarStatus, lvSiftSimilarYear,
          tvDialogAgentWarnDetailOtherSiftReset, tvDialogAgentWarnDetailOtherSiftSubmit, tvSiftAgency,
          tvSiftAnnouncementIssue, tvSiftAnnouncementType, tvSiftApplicant, tvSiftArea,
          tvSiftCountry, tvSiftRenewalType, tvSiftSimilarLevel, tvSiftSimilarLimit,
          tvSiftSimilarStatus, tvSiftSimilarYear, viewBottom, viewTop);
    }
    // Only reached through a break, so id is the first missing view's ID; getResourceName turns it
    // into a readable name such as <package>:id/lv_sift_area instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field; for a missing view_top the message reads 'Missing required view with ID:
    // <package>:id/view_top'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
