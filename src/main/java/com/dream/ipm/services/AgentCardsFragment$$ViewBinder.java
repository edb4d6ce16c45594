/*
 * Wires AgentCardsFragment's view fields to views found in the source hierarchy, and attaches the
 * serve and chat click listeners to their buttons. bind must run before the fragment touches any
 * of these fields. unbind nulls every field that bind set, so the fragment holds no view
 * references afterwards.
 */
package com.dream.ipm.services;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.ChatClickListener;
import com.dream.ipm.ServeClickListener;

public class AgentCardsFragment$$ViewBinder<T extends AgentCardsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every view listed here must exist in the
    // inflated layout. castView then converts the found view to the field's type, using the same
    // id and field description.
    view = (View) finder.findRequiredView(source, 2131231964, "field 'mGroupPrices'");
    target.mGroupPrices = (RadioGroup) finder.castView(view, 2131231964, "field 'mGroupPrices'");
    view = (View) finder.findRequiredView(source, 2131230985, "field 'mCardsContainer'");
    target.mCardsContainer = (SlideCardContainer) finder.castView(view, 2131230985, "field 'mCardsContainer'");
    view = (View) finder.findRequiredView(source, 2131230977, "field 'mCard1'");
    target.mCard1 = (SlideCard) finder.castView(view, 2131230977, "field 'mCard1'");
    view = (View) finder.findRequiredView(source, 2131230978, "field 'mCard2'");
    target.mCard2 = (SlideCard) finder.castView(view, 2131230978, "field 'mCard2'");
    view = (View) finder.findRequiredView(source, 2131230979, "field 'mCard3'");
    target.mCard3 = (SlideCard) finder.castView(view, 2131230979, "field 'mCard3'");
    view = (View) finder.findRequiredView(source, 2131230947, "field 'mBtnServe' and method 'onClickServe'");
    target.mBtnServe = (Button) finder.castView(view, 2131230947, "field 'mBtnServe'");
    view.setOnClickListener(new ServeClickListener(this, target));
    view = (View) finder.findRequiredView(source, 2131230914, "field 'mBtnChat' and method 'OnClickChat'");
    target.mBtnChat = (Button) finder.castView(view, 2131230914, "field 'mBtnChat'");
    view.setOnClickListener(new ChatClickListener(this, target));
    // mShare is kept as a plain View, so no cast is needed.
    view = (View) finder.findRequiredView(source, 2131230951, "field 'mShare'");
    target.mShare = view;
  }

  /**
   * Clears only the fields; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mGroupPrices = null;
    target.mCardsContainer = null;
    target.mCard1 = null;
    target.mCard2 = null;
    target.mCard3 = null;
    target.mBtnServe = null;
    target.mBtnChat = null;
    target.mShare = null;
  }
}
