/*
 * Binds the fragment's ten widgets: each one is found by resource id inside the given source and
 * assigned to the field of the same name, and unbind sets all ten fields back to null. Bind and
 * unbind must stay paired, so a view added to one needs a matching line in the other. Otherwise
 * fields keep references to views that are gone.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import com.dream.ipm.R;

public class WarnAgencyStatusFragment$$ViewBinder<T extends com.dream.ipm.tmwarn.WarnAgencyStatusFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The string given with each id is the field description that ButterKnife puts in its error
   * message when the lookup or cast fails, so it names which field broke binding.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source. A layout
    // that lacks any of these ids stops binding at that step, and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.rb_warn_agency_status_notice, "field 'rbWarnAgencyStatusNotice'");
    // castView converts the found view to the field's declared type, taken from the assignment. If
    // the view under this id is not a RadioButton, the cast fails here.
    target.rbWarnAgencyStatusNotice = finder.castView(view, R.id.rb_warn_agency_status_notice, "field 'rbWarnAgencyStatusNotice'");
    view = finder.findRequiredView(source, R.id.rb_warn_agency_status_all, "field 'rbWarnAgencyStatusAll'");
    target.rbWarnAgencyStatusAll = finder.castView(view, R.id.rb_warn_agency_status_all, "field 'rbWarnAgencyStatusAll'");
    view = finder.findRequiredView(source, R.id.rb_warn_agency_status_reg, "field 'rbWarnAgencyStatusReg'");
    target.rbWarnAgencyStatusReg = finder.castView(view, R.id.rb_warn_agency_status_reg, "field 'rbWarnAgencyStatusReg'");
    view = finder.findRequiredView(source, R.id.rb_warn_agency_status_back, "field 'rbWarnAgencyStatusBack'");
    target.rbWarnAgencyStatusBack = finder.castView(view, R.id.rb_warn_agency_status_back, "field 'rbWarnAgencyStatusBack'");
    view = finder.findRequiredView(source, R.id.rg_warn_agency_status, "field 'rgWarnAgencyStatus'");
    target.rgWarnAgencyStatus = finder.castView(view, R.id.rg_warn_agency_status, "field 'rgWarnAgencyStatus'");
    view = finder.findRequiredView(source, R.id.tv_warn_agency_status_head_ranking, "field 'tvWarnAgencyStatusHeadRanking'");
    target.tvWarnAgencyStatusHeadRanking = finder.castView(view, R.id.tv_warn_agency_status_head_ranking, "field 'tvWarnAgencyStatusHeadRanking'");
    view = finder.findRequiredView(source, R.id.tv_warn_agency_status_head_name, "field 'tvWarnAgencyStatusHeadName'");
    target.tvWarnAgencyStatusHeadName = finder.castView(view, R.id.tv_warn_agency_status_head_name, "field 'tvWarnAgencyStatusHeadName'");
    view = finder.findRequiredView(source, R.id.tv_warn_agency_status_head_num, "field 'tvWarnAgencyStatusHeadNum'");
    target.tvWarnAgencyStatusHeadNum = finder.castView(view, R.id.tv_warn_agency_status_head_num, "field 'tvWarnAgencyStatusHeadNum'");
    // The declared field type decides the cast, so this view must be a LinearLayout in the layout.
    view = finder.findRequiredView(source, R.id.view_warn_agency_status_data_list, "field 'viewWarnAgencyStatusDataList'");
    target.viewWarnAgencyStatusDataList = finder.castView(view, R.id.view_warn_agency_status_data_list, "field 'viewWarnAgencyStatusDataList'");
    view = finder.findRequiredView(source, R.id.tv_warn_agency_status_data_see_more, "field 'tvWarnAgencyStatusDataSeeMore'");
    target.tvWarnAgencyStatusDataSeeMore = finder.castView(view, R.id.tv_warn_agency_status_data_see_more, "field 'tvWarnAgencyStatusDataSeeMore'");
  }

  /**
   * Runs from ButterKnife.unbind in the fragment's onDestroyView. Clearing the fields lets the
   * destroyed view hierarchy be released, and any view access after this point meets null fields.
   */
  @Override public void unbind(T target) {
    target.rbWarnAgencyStatusNotice = null;
    target.rbWarnAgencyStatusAll = null;
    target.rbWarnAgencyStatusReg = null;
    target.rbWarnAgencyStatusBack = null;
    target.rgWarnAgencyStatus = null;
    target.tvWarnAgencyStatusHeadRanking = null;
    target.tvWarnAgencyStatusHeadName = null;
    target.tvWarnAgencyStatusHeadNum = null;
    target.viewWarnAgencyStatusDataList = null;
    target.tvWarnAgencyStatusDataSeeMore = null;
  }
}
