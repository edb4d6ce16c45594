/*
 * Binds the layout's flow_layout view into the fragment's mFlowLayout field when bind runs, and
 * unbind sets that field back to null so the view is not held afterward.
 */
package com.dream.ipm.usercenter.agent.serviceset;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class ServiceSelectFragment$$ViewBinder<T extends ServiceSelectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flow_layout, "field 'mFlowLayout'");
  }

  @Override public void unbind(T target) {
    target.mFlowLayout = null;
  }
}
