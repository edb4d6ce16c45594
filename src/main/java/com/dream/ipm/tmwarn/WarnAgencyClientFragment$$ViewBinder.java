/*
 * Binds the five views that WarnAgencyClientFragment uses onto its fields, and later clears them.
 * bind looks up each id in the source through the ButterKnife finder. findRequiredView throws if
 * the id is absent from the layout, and castView converts the view to the field's declared type.
 * unbind sets each of the same fields back to null.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnAgencyClientFragment$$ViewBinder<T extends com.dream.ipm.tmwarn.WarnAgencyClientFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup names the field, so that a failed lookup or cast points to
   * the field that caused it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_warn_agency_client_year, "field 'rbWarnAgencyClientYear'");
    target.rbWarnAgencyClientYear = finder.castView(view, R.id.rb_warn_agency_client_year, "field 'rbWarnAgencyClientYear'");
    view = finder.findRequiredView(source, R.id.rb_warn_agency_status_history, "field 'rbWarnAgencyStatusHistory'");
    target.rbWarnAgencyStatusHistory = finder.castView(view, R.id.rb_warn_agency_status_history, "field 'rbWarnAgencyStatusHistory'");
    view = finder.findRequiredView(source, R.id.rg_warn_agency_client, "field 'rgWarnAgencyClient'");
    target.rgWarnAgencyClient = finder.castView(view, R.id.rg_warn_agency_client, "field 'rgWarnAgencyClient'");
    view = finder.findRequiredView(source, R.id.tv_warn_agency_client_name, "field 'tvWarnAgencyClientName'");
    target.tvWarnAgencyClientName = finder.castView(view, R.id.tv_warn_agency_client_name, "field 'tvWarnAgencyClientName'");
    view = finder.findRequiredView(source, R.id.lv_warn_agency_client, "field 'lvWarnAgencyClient'");
    target.lvWarnAgencyClient = finder.castView(view, R.id.lv_warn_agency_client, "field 'lvWarnAgencyClient'");
  }

  /**
   * After this runs, the fragment's view fields stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.rbWarnAgencyClientYear = null;
    target.rbWarnAgencyStatusHistory = null;
    target.rgWarnAgencyClient = null;
    target.tvWarnAgencyClientName = null;
    target.lvWarnAgencyClient = null;
  }
}
