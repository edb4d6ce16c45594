/*
 * Fills the five view fields of SelfApplyHangyeFragment from the inflated layout in bind and
 * clears them in unbind. Each findRequiredView call fails with an exception naming the field if
 * the view is absent, so a layout change that drops one of these views breaks binding at once.
 */
package com.dream.ipm.tmapply;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelfApplyHangyeFragment$$ViewBinder<T extends SelfApplyHangyeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231733, "field 'lvSelfApplyHangye'");
    target.lvSelfApplyHangye = finder.castView(view, 2131231733, "field 'lvSelfApplyHangye'");
    view = finder.findRequiredView(source, 2131231552, "field 'ivSelfApplyHangyeBarLeft'");
    target.ivSelfApplyHangyeBarLeft = finder.castView(view, 2131231552, "field 'ivSelfApplyHangyeBarLeft'");
    view = finder.findRequiredView(source, 2131233010, "field 'tvSelfApplyHangyeBarMid'");
    target.tvSelfApplyHangyeBarMid = finder.castView(view, 2131233010, "field 'tvSelfApplyHangyeBarMid'");
    view = finder.findRequiredView(source, 2131233011, "field 'tvSelfApplyHangyeBarRight'");
    target.tvSelfApplyHangyeBarRight = finder.castView(view, 2131233011, "field 'tvSelfApplyHangyeBarRight'");
    view = finder.findRequiredView(source, 2131233385, "field 'viewSelfApplyHangyeStatusBarPlace'");
    // The status bar spacer is a plain View field, so it is assigned directly without castView.
    target.viewSelfApplyHangyeStatusBarPlace = view;
  }

  /**
   * Clearing the fields after the view is destroyed stops the fragment from holding on to the old
   * view tree.
   */
  @Override public void unbind(T target) {
    target.lvSelfApplyHangye = null;
    target.ivSelfApplyHangyeBarLeft = null;
    target.tvSelfApplyHangyeBarMid = null;
    target.tvSelfApplyHangyeBarRight = null;
    target.viewSelfApplyHangyeStatusBarPlace = null;
  }
}
