/*
 * Wires the knowledge fragment's views. bind looks up each required view by id, casts it when the
 * field has a specific type, and stores it in the fragment. Two views also get click listeners
 * built from this binder and the target. unbind nulls every bound field but leaves those listeners
 * on the views.
 */
package com.dream.ipm.home.view;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.R;
import com.dream.ipm.TypeLayClickListener;
import com.dream.ipm.CreateClickListener;
import com.dream.ipm.uiframework.ClearEditText;

public class KnowledgeFragment$$ViewBinder<T extends KnowledgeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_questionlist, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_questionlist, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.line, "field 'tabLine'");
    // tabLine is a plain View field, so the found view is stored without a cast.
    target.tabLine = view;
    view = finder.findRequiredView(source, R.id.rg_questionlist, "field 'groupTabs'");
    target.groupTabs = finder.castView(view, R.id.rg_questionlist, "field 'groupTabs'");
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.et_keyword, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.btn_searchOrCancel, "field 'mBtnSearchOrCancel'");
    target.mBtnSearchOrCancel = finder.castView(view, R.id.btn_searchOrCancel, "field 'mBtnSearchOrCancel'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTextViewType'");
    target.mTextViewType = finder.castView(view, R.id.tv_type, "field 'mTextViewType'");
    view = finder.findRequiredView(source, R.id.lay_type, "field 'mTypeLay' and method 'onClickTypeSelect'");
    target.mTypeLay = finder.castView(view, R.id.lay_type, "field 'mTypeLay'");
    // The listener goes on the same lay_type view just stored in mTypeLay, and its description
    // names onClickTypeSelect as the handler.
    view.setOnClickListener(new TypeLayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lay_msg, "field 'mViewMessages'");
    // mViewMessages is also a plain View, so no cast is needed.
    target.mViewMessages = view;
    view = finder.findRequiredView(source, R.id.tv_message_count, "field 'mTvMessageCount'");
    target.mTvMessageCount = finder.castView(view, R.id.tv_message_count, "field 'mTvMessageCount'");
    // tv_create has no field. It is looked up only to attach CreateClickListener, and the
    // description names both onClickQustion and onClickCreateQuestion.
    view = finder.findRequiredView(source, R.id.tv_create, "method 'onClickQustion' and method 'onClickCreateQuestion'");
    view.setOnClickListener(new CreateClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here. The click listeners set in bind stay attached to their views.
    target.mViewPager = null;
    target.tabLine = null;
    target.groupTabs = null;
    target.mEditText = null;
    target.mBtnSearchOrCancel = null;
    target.mTextViewType = null;
    target.mTypeLay = null;
    target.mViewMessages = null;
    target.mTvMessageCount = null;
  }
}
