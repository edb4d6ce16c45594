/*
 * Fills each view field of a WorkResumeEditFragment by looking the view up in the given source and
 * casting it, and sets the same ten fields back to null on unbind. The fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, and ButterKnife routes
 * those calls to bind and unbind here.
 */
package com.dream.ipm.usercenter.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WorkResumeEditFragment$$ViewBinder<T extends WorkResumeEditFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // castView checks the found view against the field's declared type. The same numeric id and
    // description are passed again so that a type mismatch names the field.
    target.etComName = (EditText) finder.castView((View) finder.findRequiredView(source, 2131231169, "field 'etComName'"), 2131231169, "field 'etComName'");
    target.etWhatJob = (EditText) finder.castView((View) finder.findRequiredView(source, 2131231246, "field 'etWhatJob'"), 2131231246, "field 'etWhatJob'");
    target.workTimeStart = (TextView) finder.castView((View) finder.findRequiredView(source, 2131233482, "field 'workTimeStart'"), 2131233482, "field 'workTimeStart'");
    target.layoutWorkResumeWorkTimeStart = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131231648, "field 'layoutWorkResumeWorkTimeStart'"), 2131231648, "field 'layoutWorkResumeWorkTimeStart'");
    target.workTimeEnd = (TextView) finder.castView((View) finder.findRequiredView(source, 2131233481, "field 'workTimeEnd'"), 2131233481, "field 'workTimeEnd'");
    target.layoutWorkResumeWorkTimeEnd = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131231647, "field 'layoutWorkResumeWorkTimeEnd'"), 2131231647, "field 'layoutWorkResumeWorkTimeEnd'");
    target.etWorkDescription = (EditText) finder.castView((View) finder.findRequiredView(source, 2131231249, "field 'etWorkDescription'"), 2131231249, "field 'etWorkDescription'");
    target.switchHideWorkResume = (Switch) finder.castView((View) finder.findRequiredView(source, 2131232340, "field 'switchHideWorkResume'"), 2131232340, "field 'switchHideWorkResume'");
    target.tvHideWorkResumeNotice = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232756, "field 'tvHideWorkResumeNotice'"), 2131232756, "field 'tvHideWorkResumeNotice'");
    target.btAgentResumeEditSave = (Button) finder.castView((View) finder.findRequiredView(source, 2131230857, "field 'btAgentResumeEditSave'"), 2131230857, "field 'btAgentResumeEditSave'");
  }

  @Override
  public void unbind(T target) {
    target.etComName = null;
    target.etWhatJob = null;
    target.workTimeStart = null;
    target.layoutWorkResumeWorkTimeStart = null;
    target.workTimeEnd = null;
    target.layoutWorkResumeWorkTimeEnd = null;
    target.etWorkDescription = null;
    target.switchHideWorkResume = null;
    target.tvHideWorkResumeNotice = null;
    target.btAgentResumeEditSave = null;
  }
}
