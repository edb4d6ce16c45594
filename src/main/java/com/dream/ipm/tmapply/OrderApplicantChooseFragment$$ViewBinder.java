/*
 * Binds the four views of the applicant-choosing fragment onto its fields and clears them again:
 * the company and person radio buttons, their radio group and the list.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class OrderApplicantChooseFragment$$ViewBinder<T extends OrderApplicantChooseFragment> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each field is looked up by its resource id in source. findRequiredView throws with the
	 * quoted field description if the layout has no view for that id, and castView casts the found
	 * view to the field's type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.rbTmApplyChooseApplicantCompany = finder.castView((View) finder.findRequiredView(source, R.id.rb_tm_apply_choose_applicant_company, "field 'rbTmApplyChooseApplicantCompany'"), R.id.rb_tm_apply_choose_applicant_company, "field 'rbTmApplyChooseApplicantCompany'");
		target.rbTmApplyChooseApplicantPerson = finder.castView((View) finder.findRequiredView(source, R.id.rb_tm_apply_choose_applicant_person, "field 'rbTmApplyChooseApplicantPerson'"), R.id.rb_tm_apply_choose_applicant_person, "field 'rbTmApplyChooseApplicantPerson'");
		target.rgTmApplyChooseApplicant = finder.castView((View) finder.findRequiredView(source, R.id.rg_tm_apply_choose_applicant, "field 'rgTmApplyChooseApplicant'"), R.id.rg_tm_apply_choose_applicant, "field 'rgTmApplyChooseApplicant'");
		target.lvTmApplyChooseApplicant = finder.castView((View) finder.findRequiredView(source, R.id.lv_tm_apply_choose_applicant, "field 'lvTmApplyChooseApplicant'"), R.id.lv_tm_apply_choose_applicant, "field 'lvTmApplyChooseApplicant'");
	}

	/**
	 * Setting every field to null drops the fragment's references to its views, so they are not
	 * kept once unbind runs from onDestroyView.
	 */
	@Override public void unbind(T target) {
		target.rbTmApplyChooseApplicantCompany = null;
		target.rbTmApplyChooseApplicantPerson = null;
		target.rgTmApplyChooseApplicant = null;
		target.lvTmApplyChooseApplicant = null;
	}
}
