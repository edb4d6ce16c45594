/*
 * Connects QuestionCreateDetailFragment to its inflated layout. bind looks up each view by numeric
 * id in the given source, casts it to the type of the matching target field and stores it, then
 * attaches click listener objects to three more views. unbind clears the stored fields. The class
 * sits in the fragment's own package because most of the fields it writes are package-private.
 */
package com.dream.ipm.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.BackClickListener;
import com.dream.ipm.FavorClickListener;
import com.dream.ipm.ReplyClickListener;

public class QuestionCreateDetailFragment$$ViewBinder<T extends QuestionCreateDetailFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws with the description string when the id is absent from source, and
   * castView does the same when the view has another type. Binding therefore stops at the first
   * missing or mistyped view, and fields assigned before it keep their values.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230802, "field 'mImageAvatar'");
    target.mImageAvatar = finder.castView(view, 2131230802, "field 'mImageAvatar'");
    view = finder.findRequiredView(source, 2131232517, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, 2131232517, "field 'mViewTitle'");
    view = finder.findRequiredView(source, 2131231083, "field 'mViewContent'");
    target.mViewContent = finder.castView(view, 2131231083, "field 'mViewContent'");
    view = finder.findRequiredView(source, 2131231846, "field 'mViewName'");
    target.mViewName = finder.castView(view, 2131231846, "field 'mViewName'");
    view = finder.findRequiredView(source, 2131230986, "field 'mViewCat'");
    target.mViewCat = finder.castView(view, 2131230986, "field 'mViewCat'");
    view = finder.findRequiredView(source, 2131231095, "field 'mViewDate'");
    target.mViewDate = finder.castView(view, 2131231095, "field 'mViewDate'");
    view = finder.findRequiredView(source, 2131232253, "field 'mSearchImage'");
    target.mSearchImage = finder.castView(view, 2131232253, "field 'mSearchImage'");
    view = finder.findRequiredView(source, 2131230769, "field 'mAgentCounter'");
    target.mAgentCounter = finder.castView(view, 2131230769, "field 'mAgentCounter'");
    // These three views are looked up only to receive listeners, each built from this binder and
    // the target; none of them is stored on the fragment.
    view = finder.findRequiredView(source, 2131230911, "method 'onClickBack'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, 2131230922, "method 'onClickFavor'");
    view.setOnClickListener(new FavorClickListener(this, target));
    view = finder.findRequiredView(source, 2131230942, "method 'onClickReply'");
    view.setOnClickListener(new ReplyClickListener(this, target));
  }

  /**
   * Only the eight view fields are set to null; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.mImageAvatar = null;
    target.mViewTitle = null;
    target.mViewContent = null;
    target.mViewName = null;
    target.mViewCat = null;
    target.mViewDate = null;
    target.mSearchImage = null;
    target.mAgentCounter = null;
  }
}
