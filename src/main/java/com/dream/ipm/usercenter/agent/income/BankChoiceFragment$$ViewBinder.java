/*
 * Butter Knife binder that finds the required list view by resource id in the given source, casts
 * it into the fragment's listview field, and clears that field on unbind.
 */
package com.dream.ipm.usercenter.agent.income;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BankChoiceFragment$$ViewBinder<T extends BankChoiceFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, so binding fails rather than leaving
    // listview null.
    view = finder.findRequiredView(source, 2131231675, "field 'listview'");
    target.listview = (ListView) finder.castView(view, 2131231675, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
