/*
 * Binds the organization search fragment's views: the status bar placeholder, the search field,
 * the search button and the result list. The search field and the list are cast to their field
 * types. The back button only gets a click listener, built with this binder and the target. unbind
 * nulls the four fields after the view is destroyed.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dream.ipm.BackClickListener4;
import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;

public class OrganizationFind$$ViewBinder<T extends OrganizationFind> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_organization_search_status_bar_place, "field 'viewOrganizationSearchStatusBarPlace'");
    target.viewOrganizationSearchStatusBarPlace = view;
    view = finder.findRequiredView(source, R.id.ed_search, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.ed_search, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mViewSearch'");
    target.mViewSearch = view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    // The back button has no field, so only its listener is set and the reference is not kept.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    view.setOnClickListener(new BackClickListener4(this, target));
  }

  /**
   * The back button's listener stays on its view; only the stored fields are cleared.
   */
  @Override public void unbind(T target) {
    target.viewOrganizationSearchStatusBarPlace = null;
    target.mEditText = null;
    target.mViewSearch = null;
    target.mList = null;
  }
}
