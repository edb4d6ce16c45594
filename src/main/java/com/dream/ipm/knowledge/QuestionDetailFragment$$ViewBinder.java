/*
 * Connects QuestionDetailFragment to its layout. bind stores the list view found by numeric id in
 * mListView and attaches listener objects, built from this binder and the target, to four more
 * views. A missing or mistyped view makes the lookup throw with its description string.
 */
package com.dream.ipm.knowledge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.BackClickListener2;
import com.dream.ipm.FavorClickListener2;
import com.dream.ipm.ReplyClickListener2;
import com.dream.ipm.ShareClickListener;

public class QuestionDetailFragment$$ViewBinder<T extends QuestionDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231666, "field 'mListView'");
    target.mListView = finder.castView(view, 2131231666, "field 'mListView'");
    view = finder.findRequiredView(source, 2131230911, "method 'onClickBack'");
    view.setOnClickListener(new BackClickListener2(this, target));
    view = finder.findRequiredView(source, 2131230922, "method 'onClickFavor'");
    view.setOnClickListener(new FavorClickListener2(this, target));
    view = finder.findRequiredView(source, 2131230942, "method 'onClickReply'");
    view.setOnClickListener(new ReplyClickListener2(this, target));
    view = finder.findRequiredView(source, 2131230951, "method 'onClickShare'");
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  /**
   * The four click listeners stay on their views; only the list field is cleared.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
