/*
 * Connects the fifteen TextView fields of WarnClientDetailFragment to views in the layout it
 * inflated, and clears them again. The fragment's ButterKnife.bind call runs bind, which looks up
 * each id under the root view, casts it to the field's type and stores it on the target. The
 * fragment's ButterKnife.unbind call in onDestroyView runs unbind, which sets every field back to
 * null. Each id here must match a @Bind annotation on the fragment, and a new field has to be
 * added to both methods.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnClientDetailFragment$$ViewBinder<T extends WarnClientDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view. A required lookup raises an error instead of leaving a null field,
   * and the quoted "field '...'" text is what that error names. The one view local is reused by
   * every pair of lines, so each pair must look up and cast the same id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_org_detail_name, "field 'tvOrgDetailName'");
    // castView checks the found view against the TextView field type. A layout that puts a
    // different widget class under this id fails here rather than at the first setText.
    target.tvOrgDetailName = finder.castView(view, R.id.tv_org_detail_name, "field 'tvOrgDetailName'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_website, "field 'tvOrgDetailWebsite'");
    target.tvOrgDetailWebsite = finder.castView(view, R.id.tv_org_detail_website, "field 'tvOrgDetailWebsite'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_phone, "field 'tvOrgDetailPhone'");
    target.tvOrgDetailPhone = finder.castView(view, R.id.tv_org_detail_phone, "field 'tvOrgDetailPhone'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_location, "field 'tvOrgDetailLocation'");
    target.tvOrgDetailLocation = finder.castView(view, R.id.tv_org_detail_location, "field 'tvOrgDetailLocation'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_credit_no, "field 'tvOrgDetailCreditNo'");
    target.tvOrgDetailCreditNo = finder.castView(view, R.id.tv_org_detail_credit_no, "field 'tvOrgDetailCreditNo'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_reg_no, "field 'tvOrgDetailRegNo'");
    target.tvOrgDetailRegNo = finder.castView(view, R.id.tv_org_detail_reg_no, "field 'tvOrgDetailRegNo'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_econ_kind, "field 'tvOrgDetailEconKind'");
    target.tvOrgDetailEconKind = finder.castView(view, R.id.tv_org_detail_econ_kind, "field 'tvOrgDetailEconKind'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_regist_capi, "field 'tvOrgDetailRegistCapi'");
    target.tvOrgDetailRegistCapi = finder.castView(view, R.id.tv_org_detail_regist_capi, "field 'tvOrgDetailRegistCapi'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_belong_org, "field 'tvOrgDetailBelongOrg'");
    target.tvOrgDetailBelongOrg = finder.castView(view, R.id.tv_org_detail_belong_org, "field 'tvOrgDetailBelongOrg'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_org_no, "field 'tvOrgDetailOrgNo'");
    target.tvOrgDetailOrgNo = finder.castView(view, R.id.tv_org_detail_org_no, "field 'tvOrgDetailOrgNo'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_credit_status, "field 'tvOrgDetailCreditStatus'");
    target.tvOrgDetailCreditStatus = finder.castView(view, R.id.tv_org_detail_credit_status, "field 'tvOrgDetailCreditStatus'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_start_date, "field 'tvOrgDetailStartDate'");
    target.tvOrgDetailStartDate = finder.castView(view, R.id.tv_org_detail_start_date, "field 'tvOrgDetailStartDate'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_credit_term, "field 'tvOrgDetailCreditTerm'");
    target.tvOrgDetailCreditTerm = finder.castView(view, R.id.tv_org_detail_credit_term, "field 'tvOrgDetailCreditTerm'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_check_date, "field 'tvOrgDetailCheckDate'");
    target.tvOrgDetailCheckDate = finder.castView(view, R.id.tv_org_detail_check_date, "field 'tvOrgDetailCheckDate'");
    view = finder.findRequiredView(source, R.id.tv_org_detail_scope, "field 'tvOrgDetailScope'");
    target.tvOrgDetailScope = finder.castView(view, R.id.tv_org_detail_scope, "field 'tvOrgDetailScope'");
  }

  /**
   * Clears the fields in the same set as bind, so the fragment holds no references to a destroyed
   * view tree. After this runs, any call on these fields throws NullPointerException until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.tvOrgDetailName = null;
    target.tvOrgDetailWebsite = null;
    target.tvOrgDetailPhone = null;
    target.tvOrgDetailLocation = null;
    target.tvOrgDetailCreditNo = null;
    target.tvOrgDetailRegNo = null;
    target.tvOrgDetailEconKind = null;
    target.tvOrgDetailRegistCapi = null;
    target.tvOrgDetailBelongOrg = null;
    target.tvOrgDetailOrgNo = null;
    target.tvOrgDetailCreditStatus = null;
    target.tvOrgDetailStartDate = null;
    target.tvOrgDetailCreditTerm = null;
    target.tvOrgDetailCheckDate = null;
    target.tvOrgDetailScope = null;
  }
}
