/*
 * Binds the ten text views of the applicant information page onto the fragment's fields and clears
 * them again. bind must run before the fragment writes any of them, since they start out null, and
 * unbind runs when the view is torn down.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class OrderApplicantInfoFragment$$ViewBinder<T extends OrderApplicantInfoFragment> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each lookup uses the resource id in source. findRequiredView throws with the quoted field
	 * description when the layout has no view for that id, so a layout missing any of the ten ids
	 * fails at bind time rather than later. castView casts the result to the field's TextView
	 * type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.tvOrderApplicantType = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_type, "field 'tvOrderApplicantType'"), R.id.tv_order_applicant_type, "field 'tvOrderApplicantType'");
		target.tvOrderApplicantNameTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_name_title, "field 'tvOrderApplicantNameTitle'"), R.id.tv_order_applicant_name_title, "field 'tvOrderApplicantNameTitle'");
		target.tvOrderApplicantName = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_name, "field 'tvOrderApplicantName'"), R.id.tv_order_applicant_name, "field 'tvOrderApplicantName'");
		target.tvOrderApplicantDiffTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_diff_title, "field 'tvOrderApplicantDiffTitle'"), R.id.tv_order_applicant_diff_title, "field 'tvOrderApplicantDiffTitle'");
		target.tvOrderApplicantDiff = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_diff, "field 'tvOrderApplicantDiff'"), R.id.tv_order_applicant_diff, "field 'tvOrderApplicantDiff'");
		target.tvOrderApplicantPhoneTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_phone_title, "field 'tvOrderApplicantPhoneTitle'"), R.id.tv_order_applicant_phone_title, "field 'tvOrderApplicantPhoneTitle'");
		target.tvOrderApplicantPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_phone, "field 'tvOrderApplicantPhone'"), R.id.tv_order_applicant_phone, "field 'tvOrderApplicantPhone'");
		target.tvOrderApplicantContactName = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_contact_name, "field 'tvOrderApplicantContactName'"), R.id.tv_order_applicant_contact_name, "field 'tvOrderApplicantContactName'");
		target.tvOrderApplicantContactPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_contact_phone, "field 'tvOrderApplicantContactPhone'"), R.id.tv_order_applicant_contact_phone, "field 'tvOrderApplicantContactPhone'");
		target.tvOrderApplicantContactEmail = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_applicant_contact_email, "field 'tvOrderApplicantContactEmail'"), R.id.tv_order_applicant_contact_email, "field 'tvOrderApplicantContactEmail'");
	}

	/**
	 * Clears all ten fields so the fragment holds no views after its view is destroyed; they must
	 * be bound again before any further use.
	 */
	@Override public void unbind(T target) {
		target.tvOrderApplicantType = null;
		target.tvOrderApplicantNameTitle = null;
		target.tvOrderApplicantName = null;
		target.tvOrderApplicantDiffTitle = null;
		target.tvOrderApplicantDiff = null;
		target.tvOrderApplicantPhoneTitle = null;
		target.tvOrderApplicantPhone = null;
		target.tvOrderApplicantContactName = null;
		target.tvOrderApplicantContactPhone = null;
		target.tvOrderApplicantContactEmail = null;
	}
}
