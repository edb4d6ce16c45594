/*
 * Attaches the seven views that NiceSearchFragment uses to its fields and detaches them again.
 * Each id is looked up in the source as a required view, so a layout missing any of them fails at
 * bind time. Six of the views are cast to their field types, while the status-bar placeholder is
 * stored as a plain View. unbind nulls all seven fields so no view outlives the fragment's view.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;

// Generated code from Butter Knife. Do not modify!
public class NiceSearchFragment$$ViewBinder<T extends NiceSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_nice_search, "field 'etNiceSearch'");
    target.etNiceSearch = finder.castView(view, R.id.et_nice_search, "field 'etNiceSearch'");
    view = finder.findRequiredView(source, R.id.tv_nice_search_bar_text, "field 'tvNiceSearchBarText'");
    target.tvNiceSearchBarText = finder.castView(view, R.id.tv_nice_search_bar_text, "field 'tvNiceSearchBarText'");
    view = finder.findRequiredView(source, R.id.iv_nice_search_tip, "field 'ivNiceSearchTip'");
    target.ivNiceSearchTip = finder.castView(view, R.id.iv_nice_search_tip, "field 'ivNiceSearchTip'");
    view = finder.findRequiredView(source, R.id.iv_nice_search_no_result, "field 'ivNiceSearchNoResult'");
    target.ivNiceSearchNoResult = finder.castView(view, R.id.iv_nice_search_no_result, "field 'ivNiceSearchNoResult'");
    view = finder.findRequiredView(source, R.id.lv_search_project, "field 'lvSearchProject'");
    target.lvSearchProject = finder.castView(view, R.id.lv_search_project, "field 'lvSearchProject'");
    view = finder.findRequiredView(source, R.id.iv_nice_search_bar_back, "field 'ivNiceSearchBarBack'");
    target.ivNiceSearchBarBack = finder.castView(view, R.id.iv_nice_search_bar_back, "field 'ivNiceSearchBarBack'");
    view = finder.findRequiredView(source, R.id.view_nice_search_status_bar_place, "field 'viewNiceSearchStatusBarPlace'");
    // No cast is needed because the field is declared as View; its height is later set to the
    // status bar height.
    target.viewNiceSearchStatusBarPlace = view;
  }

  /**
   * Mirrors bind field for field, so keep the two in step when views are added.
   */
  @Override public void unbind(T target) {
    target.etNiceSearch = null;
    target.tvNiceSearchBarText = null;
    target.ivNiceSearchTip = null;
    target.ivNiceSearchNoResult = null;
    target.lvSearchProject = null;
    target.ivNiceSearchBarBack = null;
    target.viewNiceSearchStatusBarPlace = null;
  }
}
