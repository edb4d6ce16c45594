/*
 * Binds the fragment's grouped similarity list and its empty-state text to views looked up by id
 * in the inflated layout, and clears both on unbind. findRequiredView fails if either id is
 * missing, and its message names the field.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

// Generated code from Butter Knife. Do not modify!
public class NewWarnSimilarGroupFragment$$ViewBinder<T extends NewWarnSimilarGroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvNewWarnSimilarGroup = ((ListView) finder.castView(finder.findRequiredView(source, R.id.lv_new_warn_similar_group, "field 'lvNewWarnSimilarGroup'"), R.id.lv_new_warn_similar_group, "field 'lvNewWarnSimilarGroup'"));
    target.tvNoData = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'"));
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.lvNewWarnSimilarGroup = null;
    target.tvNoData = null;
  }
}
