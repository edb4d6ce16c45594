/*
 * Copies each view of the agent profile layout into the matching field of an
 * AgentPersonInfoFragment, and clears those fields again. bind runs one lookup and one cast per
 * view, and unbind sets the same twenty fields back to null. Because it assigns the fields
 * directly, it must sit in the fragment's package and the fields must not be private. The fragment
 * can only use its view fields between a bind call and the next unbind call.
 */
package com.dream.ipm.usercenter.agent.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * Implements ButterKnife.ViewBinder for AgentPersonInfoFragment or a subclass, so the assignments
 * reach the inherited view fields of any subclass too.
 */
public class AgentPersonInfoFragment$$ViewBinder<T extends AgentPersonInfoFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root that finder searches. Every lookup is required, so a layout without one
     * of these ids makes bind fail instead of leaving a field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local holds each view found, between its lookup and its cast into the typed field.
        View view;
        // The quoted field description is passed to both the lookup and the cast, so an error
        // names the field whose id was missing or had the wrong widget type.
        view = (View) finder.findRequiredView(source, R.id.setting_personal_info_head, "field 'imgHead'");
        target.imgHead = (ImageView) finder.castView(view, R.id.setting_personal_info_head, "field 'imgHead'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_tv_nickname, "field 'textNickname'");
        target.textNickname = (TextView) finder.castView(view, R.id.agent_personalinfo_tv_nickname, "field 'textNickname'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_tv_name, "field 'textName'");
        target.textName = (TextView) finder.castView(view, R.id.agent_personalinfo_tv_name, "field 'textName'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_tv_business, "field 'textAgentBusiness'");
        target.textAgentBusiness = (TextView) finder.castView(view, R.id.agent_personalinfo_tv_business, "field 'textAgentBusiness'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_tv_org_name, "field 'textOrgName'");
        target.textOrgName = (TextView) finder.castView(view, R.id.agent_personalinfo_tv_org_name, "field 'textOrgName'");
        view = (View) finder.findRequiredView(source, R.id.setting_personal_info_text_region, "field 'textCity'");
        target.textCity = (TextView) finder.castView(view, R.id.setting_personal_info_text_region, "field 'textCity'");
        view = (View) finder.findRequiredView(source, R.id.setting_personal_info_text_phone, "field 'textPhone'");
        target.textPhone = (TextView) finder.castView(view, R.id.setting_personal_info_text_phone, "field 'textPhone'");
        view = (View) finder.findRequiredView(source, R.id.text_personal_info_email, "field 'textEmail'");
        target.textEmail = (TextView) finder.castView(view, R.id.text_personal_info_email, "field 'textEmail'");
        // The warning icon is bound like the other views; the fragment later hides it only when
        // the user's mail is confirmed.
        view = (View) finder.findRequiredView(source, R.id.img_warn, "field 'img_warn'");
        target.img_warn = (ImageView) finder.castView(view, R.id.img_warn, "field 'img_warn'");
        view = (View) finder.findRequiredView(source, R.id.setting_view_personal_info_head, "field 'viewPersonalInfoHead'");
        target.viewPersonalInfoHead = (RelativeLayout) finder.castView(view, R.id.setting_view_personal_info_head, "field 'viewPersonalInfoHead'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_layout_nickname, "field 'viewPersonalInfoNickname'");
        target.viewPersonalInfoNickname = (RelativeLayout) finder.castView(view, R.id.agent_personalinfo_layout_nickname, "field 'viewPersonalInfoNickname'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_layout_realname, "field 'viewPersonalInfoName'");
        target.viewPersonalInfoName = (RelativeLayout) finder.castView(view, R.id.agent_personalinfo_layout_realname, "field 'viewPersonalInfoName'");
        // Both radio buttons and their group are bound, because the fragment checks a button to
        // show the stored sex and listens to the group for changes.
        view = (View) finder.findRequiredView(source, R.id.setting_personal_info_rb_female, "field 'radiobuttonFemale'");
        target.radiobuttonFemale = (RadioButton) finder.castView(view, R.id.setting_personal_info_rb_female, "field 'radiobuttonFemale'");
        view = (View) finder.findRequiredView(source, R.id.setting_personal_info_rb_male, "field 'radiobuttonMale'");
        target.radiobuttonMale = (RadioButton) finder.castView(view, R.id.setting_personal_info_rb_male, "field 'radiobuttonMale'");
        view = (View) finder.findRequiredView(source, R.id.setting_view_personal_info_sex_rg, "field 'radiogroupSex'");
        target.radiogroupSex = (RadioGroup) finder.castView(view, R.id.setting_view_personal_info_sex_rg, "field 'radiogroupSex'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_layout_business, "field 'viewAgentBusiness'");
        target.viewAgentBusiness = (RelativeLayout) finder.castView(view, R.id.agent_personalinfo_layout_business, "field 'viewAgentBusiness'");
        view = (View) finder.findRequiredView(source, R.id.agent_personalinfo_layout_org_name, "field 'viewAgentOrgName'");
        target.viewAgentOrgName = (RelativeLayout) finder.castView(view, R.id.agent_personalinfo_layout_org_name, "field 'viewAgentOrgName'");
        view = (View) finder.findRequiredView(source, R.id.setting_view_personal_info_region, "field 'viewPersonalInfoCity'");
        target.viewPersonalInfoCity = (RelativeLayout) finder.castView(view, R.id.setting_view_personal_info_region, "field 'viewPersonalInfoCity'");
        view = (View) finder.findRequiredView(source, R.id.setting_view_personal_user_phone, "field 'viewPersonalUserphone'");
        target.viewPersonalUserphone = (RelativeLayout) finder.castView(view, R.id.setting_view_personal_user_phone, "field 'viewPersonalUserphone'");
        view = (View) finder.findRequiredView(source, R.id.setting_view_personal_info_email, "field 'viewPersonalInfoEmail'");
        target.viewPersonalInfoEmail = (RelativeLayout) finder.castView(view, R.id.setting_view_personal_info_email, "field 'viewPersonalInfoEmail'");
    }

    /**
     * Nulls exactly the fields that bind assigned, so the fragment keeps no reference to a view
     * hierarchy it no longer shows. Any access to those fields after this point finds null.
     */
    @Override
    public void unbind(T target) {
        target.imgHead = null;
        target.textNickname = null;
        target.textName = null;
        target.textAgentBusiness = null;
        target.textOrgName = null;
        target.textCity = null;
        target.textPhone = null;
        target.textEmail = null;
        target.img_warn = null;
        target.viewPersonalInfoHead = null;
        target.viewPersonalInfoNickname = null;
        target.viewPersonalInfoName = null;
        target.radiobuttonFemale = null;
        target.radiobuttonMale = null;
        target.radiogroupSex = null;
        target.viewAgentBusiness = null;
        target.viewAgentOrgName = null;
        target.viewPersonalInfoCity = null;
        target.viewPersonalUserphone = null;
        target.viewPersonalInfoEmail = null;
    }
}
