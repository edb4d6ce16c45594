/*
 * Fills the five view fields of a WarnAgencyDetailFragment from its layout and clears them again.
 * bind looks each field up by its resource id in the source view and casts it to the field's type.
 * unbind nulls the same fields, so the two calls pair up around the lifetime of the fragment's
 * view.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnAgencyDetailFragment$$ViewBinder<T extends WarnAgencyDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a missing id throws with the quoted field description
    // instead of leaving the field null; castView reports a wrong view type the same way.
    view = finder.findRequiredView(source, R.id.tv_warn_agency_detail_name, "field 'tvWarnAgencyDetailName'");
    target.tvWarnAgencyDetailName = (TextView) finder.castView(view, R.id.tv_warn_agency_detail_name, "field 'tvWarnAgencyDetailName'");
    view = finder.findRequiredView(source, R.id.view_warn_agency_detail_name, "field 'viewWarnAgencyDetailName'");
    target.viewWarnAgencyDetailName = (LinearLayout) finder.castView(view, R.id.view_warn_agency_detail_name, "field 'viewWarnAgencyDetailName'");
    view = finder.findRequiredView(source, R.id.view_warn_agency_detail_data, "field 'viewWarnAgencyDetailData'");
    target.viewWarnAgencyDetailData = (LinearLayout) finder.castView(view, R.id.view_warn_agency_detail_data, "field 'viewWarnAgencyDetailData'");
    view = finder.findRequiredView(source, R.id.view_warn_agency_detail_status, "field 'viewWarnAgencyDetailStatus'");
    target.viewWarnAgencyDetailStatus = (LinearLayout) finder.castView(view, R.id.view_warn_agency_detail_status, "field 'viewWarnAgencyDetailStatus'");
    view = finder.findRequiredView(source, R.id.view_warn_agency_detail_client, "field 'viewWarnAgencyDetailClient'");
    target.viewWarnAgencyDetailClient = (LinearLayout) finder.castView(view, R.id.view_warn_agency_detail_client, "field 'viewWarnAgencyDetailClient'");
  }

  @Override public void unbind(T target) {
    // Nulling every field bound above drops the fragment's hold on the views of a destroyed
    // layout.
    target.tvWarnAgencyDetailName = null;
    target.viewWarnAgencyDetailName = null;
    target.viewWarnAgencyDetailData = null;
    target.viewWarnAgencyDetailStatus = null;
    target.viewWarnAgencyDetailClient = null;
  }
}
