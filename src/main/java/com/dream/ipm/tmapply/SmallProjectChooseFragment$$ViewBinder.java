/*
 * Connects SmallProjectChooseFragment to its layout: bind looks up the required ExpandableListView
 * by id and casts it into lvChooseSmallProject, and unbind clears that field so the fragment no
 * longer holds the view.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class SmallProjectChooseFragment$$ViewBinder<T extends SmallProjectChooseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_choose_small_project, "field 'lvChooseSmallProject'");
    target.lvChooseSmallProject = finder.castView(view, R.id.lv_choose_small_project, "field 'lvChooseSmallProject'");
  }

  @Override
  public void unbind(T target) {
    target.lvChooseSmallProject = null;
  }
}
