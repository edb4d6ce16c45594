/*
 * Connects the fragment's eleven annotated widget fields to views in its inflated layout, and
 * detaches them again. bind looks up each id through the Finder, casts the view to the field's
 * declared type and assigns it to the target. unbind sets the same eleven fields back to null. The
 * fragment calls ButterKnife.bind after inflating and ButterKnife.unbind in onDestroyView, so the
 * fields hold views only between those two calls.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class BasicInfoEditFragment$$ViewBinder<T extends BasicInfoEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: ButterKnife's findRequiredView throws when the id is not in the
    // layout, and castView throws when the view's type does not match the field. The quoted field
    // name only labels that error message, so adding a field means a matching id in the layout.
    View view;
    view = finder.findRequiredView(source, R.id.basic_info_rb_org, "field 'basicInfoRbOrg'");
    target.basicInfoRbOrg = finder.castView(view, R.id.basic_info_rb_org, "field 'basicInfoRbOrg'");
    view = finder.findRequiredView(source, R.id.basic_info_rb_person, "field 'basicInfoRbPerson'");
    target.basicInfoRbPerson = finder.castView(view, R.id.basic_info_rb_person, "field 'basicInfoRbPerson'");
    view = finder.findRequiredView(source, R.id.basic_info_rg_org_type, "field 'basicInfoRgOrgType'");
    target.basicInfoRgOrgType = finder.castView(view, R.id.basic_info_rg_org_type, "field 'basicInfoRgOrgType'");
    view = finder.findRequiredView(source, R.id.basic_info_et_organization_name_tips, "field 'etOrgNameTips'");
    target.etOrgNameTips = finder.castView(view, R.id.basic_info_et_organization_name_tips, "field 'etOrgNameTips'");
    view = finder.findRequiredView(source, R.id.basic_info_et_organization_name, "field 'etOrgName'");
    target.etOrgName = finder.castView(view, R.id.basic_info_et_organization_name, "field 'etOrgName'");
    view = finder.findRequiredView(source, R.id.basic_info_tv_organization_name, "field 'tvRealName'");
    target.tvRealName = finder.castView(view, R.id.basic_info_tv_organization_name, "field 'tvRealName'");
    view = finder.findRequiredView(source, R.id.basic_info_text_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.basic_info_text_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.basic_info_et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.basic_info_et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.basic_info_et_detail_address, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.basic_info_et_detail_address, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.basic_info_et_work_zizhi, "field 'etWorkZizhi'");
    target.etWorkZizhi = finder.castView(view, R.id.basic_info_et_work_zizhi, "field 'etWorkZizhi'");
    view = finder.findRequiredView(source, R.id.basic_info_et_work_year, "field 'etWorkYear'");
    target.etWorkYear = finder.castView(view, R.id.basic_info_et_work_year, "field 'etWorkYear'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field stops the fragment from holding the destroyed view tree. Any code that
    // touches these widgets after unbind gets a NullPointerException.
    target.basicInfoRbOrg = null;
    target.basicInfoRbPerson = null;
    target.basicInfoRgOrgType = null;
    target.etOrgNameTips = null;
    target.etOrgName = null;
    target.tvRealName = null;
    target.etEmail = null;
    target.etNickname = null;
    target.etDetailAddress = null;
    target.etWorkZizhi = null;
    target.etWorkYear = null;
  }
}
