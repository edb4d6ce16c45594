/*
 * Connects QuestionCreateFragment to its layout. bind finds six views by numeric id, casts each to
 * its target field's type and stores it, then attaches listener objects to the business-selection
 * and commit views. unbind nulls the six fields. A missing or mistyped view makes the lookup throw
 * with its description string, and binding stops there.
 */
package com.dream.ipm.knowledge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.SelectBusinessClickListener;
import com.dream.ipm.CommitClickListener;

public class QuestionCreateFragment$$ViewBinder<T extends QuestionCreateFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231123, "field 'mEditTitle'");
    target.mEditTitle = finder.castView(view, 2131231123, "field 'mEditTitle'");
    view = finder.findRequiredView(source, 2131231116, "field 'mEditContent'");
    target.mEditContent = finder.castView(view, 2131231116, "field 'mEditContent'");
    view = finder.findRequiredView(source, 2131231117, "field 'mEditKeyWords'");
    target.mEditKeyWords = finder.castView(view, 2131231117, "field 'mEditKeyWords'");
    view = finder.findRequiredView(source, 2131230962, "field 'mTextViewBusiness'");
    target.mTextViewBusiness = finder.castView(view, 2131230962, "field 'mTextViewBusiness'");
    view = finder.findRequiredView(source, 2131232712, "field 'tvEdTitleNum'");
    target.tvEdTitleNum = finder.castView(view, 2131232712, "field 'tvEdTitleNum'");
    view = finder.findRequiredView(source, 2131232713, "field 'tvEditContentNum'");
    target.tvEditContentNum = finder.castView(view, 2131232713, "field 'tvEditContentNum'");
    // These two views only receive listeners built from this binder and the target; they are not
    // stored on the fragment.
    view = finder.findRequiredView(source, 2131230965, "method 'onClickSelectBusiness'");
    view.setOnClickListener(new SelectBusinessClickListener(this, target));
    view = finder.findRequiredView(source, 2131231061, "method 'onClickCommit'");
    view.setOnClickListener(new CommitClickListener(this, target));
  }

  /**
   * Listeners attached in bind stay on their views; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mEditTitle = null;
    target.mEditContent = null;
    target.mEditKeyWords = null;
    target.mTextViewBusiness = null;
    target.tvEdTitleNum = null;
    target.tvEditContentNum = null;
  }
}
