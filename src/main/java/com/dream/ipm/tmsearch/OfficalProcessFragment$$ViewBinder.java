/*
 * Connects the fragment's list view field to its layout: bind finds the required view by id in the
 * source and casts it into the target, and unbind sets that field back to null.
 */
package com.dream.ipm.tmsearch;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class OfficalProcessFragment$$ViewBinder<T extends OfficalProcessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_tm_detail_official_process, "field 'lvTmDetailOfficialProcess'");
    target.lvTmDetailOfficialProcess = finder.castView(view, R.id.lv_tm_detail_official_process, "field 'lvTmDetailOfficialProcess'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field keeps the fragment from holding the old view after unbinding.
    target.lvTmDetailOfficialProcess = null;
  }
}
