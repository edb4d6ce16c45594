/*
 * Binds the fragment's similarity list and its empty-state text to views looked up by id in the
 * inflated layout, and clears both on unbind. findRequiredView fails if either id is missing, and
 * its message names the field.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

// Generated code from Butter Knife. Do not modify!
public class NewWarnSimilarFragment$$ViewBinder<T extends NewWarnSimilarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvNewWarnSimilar = ((ListView) finder.castView(finder.findRequiredView(source, R.id.lv_new_warn_similar, "field 'lvNewWarnSimilar'"), R.id.lv_new_warn_similar, "field 'lvNewWarnSimilar'"));
    target.tvNoData = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'"));
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.lvNewWarnSimilar = null;
    target.tvNoData = null;
  }
}
