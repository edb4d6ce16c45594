/*
 * Binds the organization detail fragment's views from its layout. Each required view is looked up
 * by id, and a missing one makes findRequiredView fail with the given description. The view is
 * then stored into a field of the fragment. The unbind, close and share buttons get click
 * listeners built with this binder and the target. unbind clears the five view fields when the
 * fragment's view goes away; the listeners set on the views are not removed.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.CloseClickListener;
import com.dream.ipm.R;
import com.dream.ipm.ShareClickListener;
import com.dream.ipm.UnbindClickListener;

public class OrganizationDetailFragment$$ViewBinder<T extends OrganizationDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in a fixed order. Views that back a field are cast to the field's type through castView,
   * and views used only for clicks are looked up and given a listener without being stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_organization_status_bar_place, "field 'viewOrganizationStatusBarPlace'");
    target.viewOrganizationStatusBarPlace = view;
    view = finder.findRequiredView(source, R.id.icon_message, "field 'mViewMessages'");
    target.mViewMessages = view;
    view = finder.findRequiredView(source, R.id.message_count, "field 'mTvMessageCount'");
    target.mTvMessageCount = finder.castView(view, R.id.message_count, "field 'mTvMessageCount'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    // The unbind button serves both as a field and as a click target, so its lookup description
    // names both.
    view = finder.findRequiredView(source, R.id.btn_unbind, "field 'mViewUnbind' and method 'onClickUnbind'");
    target.mViewUnbind = finder.castView(view, R.id.btn_unbind, "field 'mViewUnbind'");
    view.setOnClickListener(new UnbindClickListener(this, target));
    // Close and share have no field, so only a listener is attached and the view reference is then
    // dropped.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    view.setOnClickListener(new CloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClickShare'");
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  /**
   * Only fields are nulled here; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.viewOrganizationStatusBarPlace = null;
    target.mViewMessages = null;
    target.mTvMessageCount = null;
    target.mListView = null;
    target.mViewUnbind = null;
  }
}
