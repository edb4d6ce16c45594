/*
 * Wires the business-select fragment's layout to its fields and handlers. The list view is looked
 * up and cast into mListView, and the close button gets a debounced click that calls OnClickClose.
 * Unbinding clears only mListView, and the click listener stays on the button.
 */
package com.dream.ipm.profession;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.R;

public class AgentServiceBusinessSelectFragment$$ViewBinder<T extends AgentServiceBusinessSelectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.btn_close, "method 'OnClickClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.OnClickClose(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
