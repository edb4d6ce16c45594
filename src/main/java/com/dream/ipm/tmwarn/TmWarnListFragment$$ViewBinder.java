/*
 * Looks up each view that TmWarnListFragment marks with @Bind and stores it in the matching field,
 * then clears those same fields on unbind. ButterKnife.bind in the fragment's onCreateView drives
 * bind, and ButterKnife.unbind in onDestroyView drives unbind, so the fields hold views only
 * between those two calls.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class TmWarnListFragment$$ViewBinder<T extends TmWarnListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_warn_list_back, "field 'ivWarnListBack'");
    target.ivWarnListBack = finder.castView(view, R.id.iv_warn_list_back, "field 'ivWarnListBack'");
    view = finder.findRequiredView(source, R.id.et_warn_list_search, "field 'etWarnListSearch'");
    target.etWarnListSearch = finder.castView(view, R.id.et_warn_list_search, "field 'etWarnListSearch'");
    view = finder.findRequiredView(source, R.id.lv_warn_list, "field 'lvWarnList'");
    target.lvWarnList = finder.castView(view, R.id.lv_warn_list, "field 'lvWarnList'");
    view = finder.findRequiredView(source, R.id.view_warn_list_search_bar, "field 'viewWarnListSearchBar'");
    target.viewWarnListSearchBar = finder.castView(view, R.id.view_warn_list_search_bar, "field 'viewWarnListSearchBar'");
    view = finder.findRequiredView(source, R.id.view_warn_list_status_bar_place, "field 'viewWarnListStatusBarPlace'");
    // No cast is needed here because the status bar placeholder field is declared as a plain View,
    // so the found view is assigned directly.
    target.viewWarnListStatusBarPlace = view;
    view = finder.findRequiredView(source, R.id.tv_warn_list_action, "field 'tvWarnListAction'");
    target.tvWarnListAction = finder.castView(view, R.id.tv_warn_list_action, "field 'tvWarnListAction'");
    view = finder.findRequiredView(source, R.id.rb_tm_warn_list_all, "field 'rbTmWarnListAll'");
    target.rbTmWarnListAll = finder.castView(view, R.id.rb_tm_warn_list_all, "field 'rbTmWarnListAll'");
    view = finder.findRequiredView(source, R.id.rb_tm_warn_list_all_library, "field 'rbTmWarnListAllLibrary'");
    target.rbTmWarnListAllLibrary = finder.castView(view, R.id.rb_tm_warn_list_all_library, "field 'rbTmWarnListAllLibrary'");
    view = finder.findRequiredView(source, R.id.rb_tm_warn_list_first_notice, "field 'rbTmWarnListFirstNotice'");
    target.rbTmWarnListFirstNotice = finder.castView(view, R.id.rb_tm_warn_list_first_notice, "field 'rbTmWarnListFirstNotice'");
    view = finder.findRequiredView(source, R.id.rb_tm_warn_list_renewable, "field 'rbTmWarnListRenewable'");
    target.rbTmWarnListRenewable = finder.castView(view, R.id.rb_tm_warn_list_renewable, "field 'rbTmWarnListRenewable'");
    view = finder.findRequiredView(source, R.id.rb_tm_warn_list_agency, "field 'rbTmWarnListAgency'");
    target.rbTmWarnListAgency = finder.castView(view, R.id.rb_tm_warn_list_agency, "field 'rbTmWarnListAgency'");
    view = finder.findRequiredView(source, R.id.rg_warn_list_sift, "field 'rgWarnListSift'");
    target.rgWarnListSift = finder.castView(view, R.id.rg_warn_list_sift, "field 'rgWarnListSift'");
    view = finder.findRequiredView(source, R.id.tv_warn_list_empty, "field 'tvWarnListEmpty'");
    target.tvWarnListEmpty = finder.castView(view, R.id.tv_warn_list_empty, "field 'tvWarnListEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.ivWarnListBack = null;
    target.etWarnListSearch = null;
    target.lvWarnList = null;
    target.viewWarnListSearchBar = null;
    target.viewWarnListStatusBarPlace = null;
    target.tvWarnListAction = null;
    target.rbTmWarnListAll = null;
    target.rbTmWarnListAllLibrary = null;
    target.rbTmWarnListFirstNotice = null;
    target.rbTmWarnListRenewable = null;
    target.rbTmWarnListAgency = null;
    target.rgWarnListSift = null;
    target.tvWarnListEmpty = null;
  }
}
