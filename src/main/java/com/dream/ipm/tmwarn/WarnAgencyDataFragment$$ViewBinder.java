/*
 * Binds the six views that WarnAgencyDataFragment shows onto its fields, and later clears them.
 * bind looks up each id in the source through the ButterKnife finder. findRequiredView throws if
 * the layout lacks the id, and castView converts the view to the field's declared type. This
 * includes the LinearLayout that holds the quarter rows. unbind sets all six fields back to null,
 * so the fragment keeps no views after it unbinds.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnAgencyDataFragment$$ViewBinder<T extends com.dream.ipm.tmwarn.WarnAgencyDataFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string given with each lookup names the field, so that a missing view or a
   * wrong type points to that field in the thrown error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_agency_data_year_ranking, "field 'tvAgencyDataYearRanking'");
    target.tvAgencyDataYearRanking = finder.castView(view, R.id.tv_agency_data_year_ranking, "field 'tvAgencyDataYearRanking'");
    view = finder.findRequiredView(source, R.id.tv_agency_data_year_num, "field 'tvAgencyDataYearNum'");
    target.tvAgencyDataYearNum = finder.castView(view, R.id.tv_agency_data_year_num, "field 'tvAgencyDataYearNum'");
    view = finder.findRequiredView(source, R.id.view_agency_data_quarter, "field 'viewAgencyDataQuarter'");
    target.viewAgencyDataQuarter = finder.castView(view, R.id.view_agency_data_quarter, "field 'viewAgencyDataQuarter'");
    view = finder.findRequiredView(source, R.id.tv_agency_data_total_num, "field 'tvAgencyDataTotalNum'");
    target.tvAgencyDataTotalNum = finder.castView(view, R.id.tv_agency_data_total_num, "field 'tvAgencyDataTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_agency_data_total_ranking, "field 'tvAgencyDataTotalRanking'");
    target.tvAgencyDataTotalRanking = finder.castView(view, R.id.tv_agency_data_total_ranking, "field 'tvAgencyDataTotalRanking'");
    view = finder.findRequiredView(source, R.id.tv_agency_data_name, "field 'tvAgencyDataName'");
    target.tvAgencyDataName = finder.castView(view, R.id.tv_agency_data_name, "field 'tvAgencyDataName'");
  }

  /**
   * Until bind runs again, any access to these fields finds null.
   */
  @Override public void unbind(T target) {
    target.tvAgencyDataYearRanking = null;
    target.tvAgencyDataYearNum = null;
    target.viewAgencyDataQuarter = null;
    target.tvAgencyDataTotalNum = null;
    target.tvAgencyDataTotalRanking = null;
    target.tvAgencyDataName = null;
  }
}
