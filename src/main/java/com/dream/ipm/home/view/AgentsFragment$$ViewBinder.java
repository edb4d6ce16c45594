/*
 * Binds and releases the agents fragment's one list view. bind looks up the required view by id,
 * casts it and stores it in mListView, and unbind clears that field again.
 */
package com.dream.ipm.home.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.R;

public class AgentsFragment$$ViewBinder<T extends AgentsFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
