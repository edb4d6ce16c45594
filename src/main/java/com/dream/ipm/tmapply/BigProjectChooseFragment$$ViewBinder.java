/*
 * Wires four views of BigProjectChooseFragment's layout into its fields through ButterKnife. bind
 * looks up each view by id in the source and casts it to the field's declared type. unbind clears
 * the same four fields, so the fragment stops holding views once its view is gone.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class BigProjectChooseFragment$$ViewBinder<T extends BigProjectChooseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking any of these four views stops binding at that view.
    view = finder.findRequiredView(source, R.id.tv_big_project_selector, "field 'tvBigProjectSelector'");
    target.tvBigProjectSelector = finder.castView(view, R.id.tv_big_project_selector, "field 'tvBigProjectSelector'");
    view = finder.findRequiredView(source, R.id.view_big_project_selector, "field 'viewBigProjectSelector'");
    target.viewBigProjectSelector = finder.castView(view, R.id.view_big_project_selector, "field 'viewBigProjectSelector'");
    view = finder.findRequiredView(source, R.id.lv_choose_big_project, "field 'lvChooseBigProject'");
    target.lvChooseBigProject = finder.castView(view, R.id.lv_choose_big_project, "field 'lvChooseBigProject'");
    view = finder.findRequiredView(source, R.id.bt_save_big_project, "field 'btSaveBigProject'");
    target.btSaveBigProject = finder.castView(view, R.id.bt_save_big_project, "field 'btSaveBigProject'");
  }

  @Override public void unbind(T target) {
    target.tvBigProjectSelector = null;
    target.viewBigProjectSelector = null;
    target.lvChooseBigProject = null;
    target.btSaveBigProject = null;
  }
}
