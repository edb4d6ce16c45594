/*
 * Fills the fragment's view fields from its inflated layout and clears them again. bind looks up
 * each of the nine ids with findRequiredView, which throws if the layout lacks one, then casts the
 * view to the field's type. unbind sets the same nine fields back to null. The fragment triggers
 * these through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class AddAgencyWarnFragment$$ViewBinder<T extends com.dream.ipm.tmwarn.AddAgencyWarnFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings only name the field in the error raised when a view is missing or has
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_warn_agency_search_back, "field 'ivAddWarnAgencySearchBack'");
    target.ivAddWarnAgencySearchBack = finder.castView(view, R.id.iv_add_warn_agency_search_back, "field 'ivAddWarnAgencySearchBack'");
    view = finder.findRequiredView(source, R.id.et_add_warn_agency_search, "field 'etAddWarnAgencySearch'");
    target.etAddWarnAgencySearch = finder.castView(view, R.id.et_add_warn_agency_search, "field 'etAddWarnAgencySearch'");
    view = finder.findRequiredView(source, R.id.tv_add_warn_agency_cancel, "field 'tvAddWarnAgencyCancel'");
    target.tvAddWarnAgencyCancel = finder.castView(view, R.id.tv_add_warn_agency_cancel, "field 'tvAddWarnAgencyCancel'");
    view = finder.findRequiredView(source, R.id.view_add_warn_agency_search_bar, "field 'viewAddWarnAgencySearchBar'");
    target.viewAddWarnAgencySearchBar = finder.castView(view, R.id.view_add_warn_agency_search_bar, "field 'viewAddWarnAgencySearchBar'");
    view = finder.findRequiredView(source, R.id.iv_add_warn_agency_info, "field 'ivAddWarnAgencyInfo'");
    target.ivAddWarnAgencyInfo = finder.castView(view, R.id.iv_add_warn_agency_info, "field 'ivAddWarnAgencyInfo'");
    view = finder.findRequiredView(source, R.id.lv_add_warn_agency, "field 'lvAddWarnAgency'");
    target.lvAddWarnAgency = finder.castView(view, R.id.lv_add_warn_agency, "field 'lvAddWarnAgency'");
    view = finder.findRequiredView(source, R.id.bt_add_warn_agency_submit, "field 'btAddWarnAgencySubmit'");
    target.btAddWarnAgencySubmit = finder.castView(view, R.id.bt_add_warn_agency_submit, "field 'btAddWarnAgencySubmit'");
    // The status bar placeholder field is declared as a plain View, so it is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_agency_warn_status_bar_place, "field 'viewAgencyWarnStatusBarPlace'");
    target.viewAgencyWarnStatusBarPlace = view;
    view = finder.findRequiredView(source, R.id.tv_search_agency_empty, "field 'tvSearchAgencyEmpty'");
    target.tvSearchAgencyEmpty = finder.castView(view, R.id.tv_search_agency_empty, "field 'tvSearchAgencyEmpty'");
  }

  /**
   * After this, any listener that still reads these fields gets null, so view access is valid only
   * between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.ivAddWarnAgencySearchBack = null;
    target.etAddWarnAgencySearch = null;
    target.tvAddWarnAgencyCancel = null;
    target.viewAddWarnAgencySearchBar = null;
    target.ivAddWarnAgencyInfo = null;
    target.lvAddWarnAgency = null;
    target.btAddWarnAgencySubmit = null;
    target.viewAgencyWarnStatusBarPlace = null;
    target.tvSearchAgencyEmpty = null;
  }
}
