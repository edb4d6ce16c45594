/*
 * Looks up every view the fragment's form needs in the bound source and stores each one in the
 * matching target field, then clears those same fields again on unbind. bind must run once the
 * layout exists and before any code reads the fields; unbind must run only after the last such
 * read, since it leaves every field null. The next button is the only view that also gets a click
 * listener, built from this binder and the target. Each lookup passes a description string that
 * ButterKnife puts in its error message when a view is missing or has the wrong type.
 */
package com.dream.ipm.tmapply;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.NextStepClickListener;
import com.dream.ipm.R;

/**
 * The bound on T lets bind write the fragment's package-private view fields directly, so this
 * class must stay in the fragment's package for that access to compile.
 */
public class OrderApplicantEditFragment$$ViewBinder<T extends OrderApplicantEditFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with its description if the id is absent from source, so
     * every id here must exist in the layout the fragment inflates. castView then converts the
     * view to the field's declared type and fails the same way on a mismatch. The button's view is
     * the only one kept in a local, so that its listener can be set after the cast.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Holds the next button's view between its lookup and its listener setup.
        View view;
        target.rbTmApplyApplicantCompany = finder.castView((View) finder.findRequiredView(source, R.id.rb_tm_apply_applicant_company, "field 'rbTmApplyApplicantCompany'"), R.id.rb_tm_apply_applicant_company, "field 'rbTmApplyApplicantCompany'");
        target.rbTmApplyApplicantPerson = finder.castView((View) finder.findRequiredView(source, R.id.rb_tm_apply_applicant_person, "field 'rbTmApplyApplicantPerson'"), R.id.rb_tm_apply_applicant_person, "field 'rbTmApplyApplicantPerson'");
        target.rgTmApplyApplicant = finder.castView((View) finder.findRequiredView(source, R.id.rg_tm_apply_applicant, "field 'rgTmApplyApplicant'"), R.id.rg_tm_apply_applicant, "field 'rgTmApplyApplicant'");
        target.tvTmApplyApplicantNameTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_tm_apply_applicant_name_title, "field 'tvTmApplyApplicantNameTitle'"), R.id.tv_tm_apply_applicant_name_title, "field 'tvTmApplyApplicantNameTitle'");
        // The seven EditText fields bound from here are read by the fragment as trimmed strings
        // when it saves or validates the form.
        target.etTmApplyApplicantName = finder.castView((View) finder.findRequiredView(source, R.id.et_tm_apply_applicant_name, "field 'etTmApplyApplicantName'"), R.id.et_tm_apply_applicant_name, "field 'etTmApplyApplicantName'");
        target.etTmApplyApplicantCompanyAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_tm_apply_applicant_company_address, "field 'etTmApplyApplicantCompanyAddress'"), R.id.et_tm_apply_applicant_company_address, "field 'etTmApplyApplicantCompanyAddress'");
        target.etTmApplyApplicantIdCard = finder.castView((View) finder.findRequiredView(source, R.id.et_tm_apply_applicant_id_card, "field 'etTmApplyApplicantIdCard'"), R.id.et_tm_apply_applicant_id_card, "field 'etTmApplyApplicantIdCard'");
        target.etTmApplyApplicantCompanyPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_tm_apply_applicant_company_phone, "field 'etTmApplyApplicantCompanyPhone'"), R.id.et_tm_apply_applicant_company_phone, "field 'etTmApplyApplicantCompanyPhone'");
        target.etTmApplyApplicantContactName = finder.castView((View) finder.findRequiredView(source, R.id.et_tm_apply_applicant_contact_name, "field 'etTmApplyApplicantContactName'"), R.id.et_tm_apply_applicant_contact_name, "field 'etTmApplyApplicantContactName'");
        target.etTmApplyApplicantContactPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_tm_apply_applicant_contact_phone, "field 'etTmApplyApplicantContactPhone'"), R.id.et_tm_apply_applicant_contact_phone, "field 'etTmApplyApplicantContactPhone'");
        target.etTmApplyApplicantContactEmail = finder.castView((View) finder.findRequiredView(source, R.id.et_tm_apply_applicant_contact_email, "field 'etTmApplyApplicantContactEmail'"), R.id.et_tm_apply_applicant_contact_email, "field 'etTmApplyApplicantContactEmail'");
        // This description names both the field and the method nextStep, so a missing button
        // reports both bindings in one error.
        view = (View) finder.findRequiredView(source, R.id.bt_tm_apply_applicant_next, "field 'btTmApplyApplicantNext' and method 'nextStep'");
        target.btTmApplyApplicantNext = finder.castView(view, R.id.bt_tm_apply_applicant_next, "field 'btTmApplyApplicantNext'");
        // The listener is set on the raw view rather than through the cast field, but both refer
        // to the same object; it is given this binder and the target.
        view.setOnClickListener(new NextStepClickListener(this, target));
        // The containers bound from here on are shown, hidden or given click listeners by the
        // fragment, and the text views carry upload status or labels that change with the
        // applicant type.
        target.viewTmApplyApplicantCompanyAddress = finder.castView((View) finder.findRequiredView(source, R.id.view_tm_apply_applicant_company_address, "field 'viewTmApplyApplicantCompanyAddress'"), R.id.view_tm_apply_applicant_company_address, "field 'viewTmApplyApplicantCompanyAddress'");
        target.viewTmApplyApplicantIdCard = finder.castView((View) finder.findRequiredView(source, R.id.view_tm_apply_applicant_id_card, "field 'viewTmApplyApplicantIdCard'"), R.id.view_tm_apply_applicant_id_card, "field 'viewTmApplyApplicantIdCard'");
        target.tvTmApplyApplicantPhoneTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_tm_apply_applicant_phone_title, "field 'tvTmApplyApplicantPhoneTitle'"), R.id.tv_tm_apply_applicant_phone_title, "field 'tvTmApplyApplicantPhoneTitle'");
        target.tvTmApplyIdCardImageStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_tm_apply_id_card_image_status, "field 'tvTmApplyIdCardImageStatus'"), R.id.tv_tm_apply_id_card_image_status, "field 'tvTmApplyIdCardImageStatus'");
        target.viewTmApplyIdCardImage = finder.castView((View) finder.findRequiredView(source, R.id.view_tm_apply_id_card_image, "field 'viewTmApplyIdCardImage'"), R.id.view_tm_apply_id_card_image, "field 'viewTmApplyIdCardImage'");
        target.tvTmApplyLicenseImageStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_tm_apply_license_image_status, "field 'tvTmApplyLicenseImageStatus'"), R.id.tv_tm_apply_license_image_status, "field 'tvTmApplyLicenseImageStatus'");
        target.viewTmApplyLicenseImage = finder.castView((View) finder.findRequiredView(source, R.id.view_tm_apply_license_image, "field 'viewTmApplyLicenseImage'"), R.id.view_tm_apply_license_image, "field 'viewTmApplyLicenseImage'");
        target.tvTmApplyProxyImageStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_tm_apply_proxy_image_status, "field 'tvTmApplyProxyImageStatus'"), R.id.tv_tm_apply_proxy_image_status, "field 'tvTmApplyProxyImageStatus'");
        target.viewTmApplyProxyImage = finder.castView((View) finder.findRequiredView(source, R.id.view_tm_apply_proxy_image, "field 'viewTmApplyProxyImage'"), R.id.view_tm_apply_proxy_image, "field 'viewTmApplyProxyImage'");
        target.tvTmApplyPriorityImageStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_tm_apply_priority_image_status, "field 'tvTmApplyPriorityImageStatus'"), R.id.tv_tm_apply_priority_image_status, "field 'tvTmApplyPriorityImageStatus'");
        target.viewTmApplyPriorityImage = finder.castView((View) finder.findRequiredView(source, R.id.view_tm_apply_priority_image, "field 'viewTmApplyPriorityImage'"), R.id.view_tm_apply_priority_image, "field 'viewTmApplyPriorityImage'");
        target.tvTmApplyLicenseTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_tm_apply_license_title, "field 'tvTmApplyLicenseTitle'"), R.id.tv_tm_apply_license_title, "field 'tvTmApplyLicenseTitle'");
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the fragment keeps no view
     * references once its view is destroyed. The button's click listener is not removed here and
     * stays on the view. Any field added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        target.rbTmApplyApplicantCompany = null;
        target.rbTmApplyApplicantPerson = null;
        target.rgTmApplyApplicant = null;
        target.tvTmApplyApplicantNameTitle = null;
        target.etTmApplyApplicantName = null;
        target.etTmApplyApplicantCompanyAddress = null;
        target.etTmApplyApplicantIdCard = null;
        target.etTmApplyApplicantCompanyPhone = null;
        target.etTmApplyApplicantContactName = null;
        target.etTmApplyApplicantContactPhone = null;
        target.etTmApplyApplicantContactEmail = null;
        target.btTmApplyApplicantNext = null;
        target.viewTmApplyApplicantCompanyAddress = null;
        target.viewTmApplyApplicantIdCard = null;
        target.tvTmApplyApplicantPhoneTitle = null;
        target.tvTmApplyIdCardImageStatus = null;
        target.viewTmApplyIdCardImage = null;
        target.tvTmApplyLicenseImageStatus = null;
        target.viewTmApplyLicenseImage = null;
        target.tvTmApplyProxyImageStatus = null;
        target.viewTmApplyProxyImage = null;
        target.tvTmApplyPriorityImageStatus = null;
        target.viewTmApplyPriorityImage = null;
        target.tvTmApplyLicenseTitle = null;
    }
}
