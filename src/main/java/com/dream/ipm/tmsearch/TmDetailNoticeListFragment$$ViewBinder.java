/*
 * Binds the notice fragment's list view field from the inflated layout and clears it again.
 * Binding fails if the layout lacks that required view, and unbind nulls the field afterward.
 */
package com.dream.ipm.tmsearch;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class TmDetailNoticeListFragment$$ViewBinder<T extends TmDetailNoticeListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_tm_detail_notice, "field 'lvTmDetailNotice'");
    target.lvTmDetailNotice = finder.castView(view, R.id.lv_tm_detail_notice, "field 'lvTmDetailNotice'");
  }

  @Override public void unbind(T target) {
    target.lvTmDetailNotice = null;
  }
}
