/*
 * Binds the record list, a line view and the root FrameLayout of a WithdrawRecordFragment by
 * resource id. The line view is stored as a plain View without a cast, and the other two are cast
 * to their field types. unbind sets all three fields back to null.
 */
package com.dream.ipm.usercenter.agent.income;

import android.view.View;

import butterknife.ButterKnife;

public class WithdrawRecordFragment$$ViewBinder<T extends com.dream.ipm.usercenter.agent.income.WithdrawRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231675, "field 'list_view'");
    target.list_view = finder.castView(view, 2131231675, "field 'list_view'");
    view = finder.findRequiredView(source, 2131230830, "field 'bgImgLineV'");
    target.bgImgLineV = view;
    view = finder.findRequiredView(source, 2131231676, "field 'rootView'");
    target.rootView = finder.castView(view, 2131231676, "field 'rootView'");
  }

  @Override public void unbind(T target) {
    target.list_view = null;
    target.bgImgLineV = null;
    target.rootView = null;
  }
}
