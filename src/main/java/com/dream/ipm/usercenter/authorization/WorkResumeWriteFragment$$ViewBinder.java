/*
 * Fills the seven view fields of a WorkResumeWriteFragment by looking each view up in the source
 * and casting it to the field's type, and nulls them again on unbind. It is reached through
 * ButterKnife.bind and ButterKnife.unbind in that fragment.
 */
package com.dream.ipm.usercenter.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.uiframework.ListViewForScrollView;

public class WorkResumeWriteFragment$$ViewBinder<T extends WorkResumeWriteFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // A view missing from the source, or a view of the wrong type, makes ButterKnife throw with
    // the quoted field description in the message.
    target.etEmail = (EditText) finder.castView((View) finder.findRequiredView(source, 2131230827, "field 'etEmail'"), 2131230827, "field 'etEmail'");
    target.etDetailAddress = (EditText) finder.castView((View) finder.findRequiredView(source, 2131230818, "field 'etDetailAddress'"), 2131230818, "field 'etDetailAddress'");
    target.etWorkZizhi = (EditText) finder.castView((View) finder.findRequiredView(source, 2131230823, "field 'etWorkZizhi'"), 2131230823, "field 'etWorkZizhi'");
    target.etWorkYear = (EditText) finder.castView((View) finder.findRequiredView(source, 2131230822, "field 'etWorkYear'"), 2131230822, "field 'etWorkYear'");
    target.listView = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, 2131231673, "field 'listView'"), 2131231673, "field 'listView'");
    target.btnNextStep = (Button) finder.castView((View) finder.findRequiredView(source, 2131230934, "field 'btnNextStep'"), 2131230934, "field 'btnNextStep'");
    target.viewTextWorkExperienceAdd = (FrameLayout) finder.castView((View) finder.findRequiredView(source, 2131233400, "field 'viewTextWorkExperienceAdd'"), 2131233400, "field 'viewTextWorkExperienceAdd'");
  }

  @Override
  public void unbind(T target) {
    target.etEmail = null;
    target.etDetailAddress = null;
    target.etWorkZizhi = null;
    target.etWorkYear = null;
    target.listView = null;
    target.btnNextStep = null;
    target.viewTextWorkExperienceAdd = null;
  }
}
