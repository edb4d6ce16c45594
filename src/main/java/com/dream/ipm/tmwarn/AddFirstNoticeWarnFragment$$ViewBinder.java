/*
 * Connects the views of the first-notice warning screen to the fields of
 * AddFirstNoticeWarnFragment, and later releases them. bind looks up each view by its resource id
 * in the given source, casts it to the field's widget type and stores it on the target. unbind
 * sets those same twelve fields back to null. The fragment makes both calls through
 * ButterKnife.bind and ButterKnife.unbind, so the fields can be used only between those two calls.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * The type parameter lets this binder serve the fragment or any subclass of it. It only touches
 * fields declared on AddFirstNoticeWarnFragment, so those fields must stay non-private or this
 * class will not compile.
 */
public class AddFirstNoticeWarnFragment$$ViewBinder<T extends AddFirstNoticeWarnFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * at once instead of leaving a null field. The quoted field text only names the field in that
   * failure message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The id is passed twice, once to find the view and once to castView, so a view whose class
    // does not match the field type is reported against the same id and field name.
    target.etAddWarnFirstNoticeName = (EditText) finder.castView((View) finder.findRequiredView(source,
        R.id.et_add_warn_first_notice_name, "field 'etAddWarnFirstNoticeName'"),
        R.id.et_add_warn_first_notice_name, "field 'etAddWarnFirstNoticeName'");
    target.rbAddWarnFirstNoticeMatchTypeExact = (RadioButton) finder.castView((View) finder.findRequiredView(source,
        R.id.rb_add_warn_first_notice_match_type_exact, "field 'rbAddWarnFirstNoticeMatchTypeExact'"),
        R.id.rb_add_warn_first_notice_match_type_exact, "field 'rbAddWarnFirstNoticeMatchTypeExact'");
    target.rbAddWarnFirstNoticeMatchTypeSimilar = (RadioButton) finder.castView((View) finder.findRequiredView(source,
        R.id.rb_add_warn_first_notice_match_type_similar, "field 'rbAddWarnFirstNoticeMatchTypeSimilar'"),
        R.id.rb_add_warn_first_notice_match_type_similar, "field 'rbAddWarnFirstNoticeMatchTypeSimilar'");
    target.rbAddWarnFirstNoticeMatchTypeNoLimit = (RadioButton) finder.castView((View) finder.findRequiredView(source,
        R.id.rb_add_warn_first_notice_match_type_no_limit, "field 'rbAddWarnFirstNoticeMatchTypeNoLimit'"),
        R.id.rb_add_warn_first_notice_match_type_no_limit, "field 'rbAddWarnFirstNoticeMatchTypeNoLimit'");
    // The radio group is bound separately from its three buttons, and the fragment attaches its
    // checked-change listener to the group, not to the buttons.
    target.rgAddWarnFirstNoticeMatchType = (RadioGroup) finder.castView((View) finder.findRequiredView(source,
        R.id.rg_add_warn_first_notice_match_type, "field 'rgAddWarnFirstNoticeMatchType'"),
        R.id.rg_add_warn_first_notice_match_type, "field 'rgAddWarnFirstNoticeMatchType'");
    target.tvAddWarnFirstNoticeApplicant = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.tv_add_warn_first_notice_applicant, "field 'tvAddWarnFirstNoticeApplicant'"),
        R.id.tv_add_warn_first_notice_applicant, "field 'tvAddWarnFirstNoticeApplicant'");
    target.viewAddWarnFirstNoticeApplicant = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.view_add_warn_first_notice_applicant, "field 'viewAddWarnFirstNoticeApplicant'"),
        R.id.view_add_warn_first_notice_applicant, "field 'viewAddWarnFirstNoticeApplicant'");
    target.tvAddWarnFirstNoticeNiceType = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.tv_add_warn_first_notice_nice_type, "field 'tvAddWarnFirstNoticeNiceType'"),
        R.id.tv_add_warn_first_notice_nice_type, "field 'tvAddWarnFirstNoticeNiceType'");
    target.viewAddWarnFirstNoticeNiceType = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.view_add_warn_first_notice_nice_type, "field 'viewAddWarnFirstNoticeNiceType'"),
        R.id.view_add_warn_first_notice_nice_type, "field 'viewAddWarnFirstNoticeNiceType'");
    target.tvAddWarnFirstNoticeCity = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.tv_add_warn_first_notice_city, "field 'tvAddWarnFirstNoticeCity'"),
        R.id.tv_add_warn_first_notice_city, "field 'tvAddWarnFirstNoticeCity'");
    target.viewAddWarnFirstNoticeCity = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.view_add_warn_first_notice_city, "field 'viewAddWarnFirstNoticeCity'"),
        R.id.view_add_warn_first_notice_city, "field 'viewAddWarnFirstNoticeCity'");
    // The submit button is the last binding. Any new view field added to the fragment needs a
    // matching lookup here and a matching null assignment in unbind.
    target.btAddWarnFirstNotice = (Button) finder.castView((View) finder.findRequiredView(source,
        R.id.bt_add_warn_first_notice, "field 'btAddWarnFirstNotice'"),
        R.id.bt_add_warn_first_notice, "field 'btAddWarnFirstNotice'");
  }

  /**
   * Clearing every field after the view is destroyed drops the fragment's references to the old
   * view tree. Any fragment code that runs after this and reads these fields sees null widgets.
   */
  @Override
  public void unbind(T target) {
    target.etAddWarnFirstNoticeName = null;
    target.rbAddWarnFirstNoticeMatchTypeExact = null;
    target.rbAddWarnFirstNoticeMatchTypeSimilar = null;
    target.rbAddWarnFirstNoticeMatchTypeNoLimit = null;
    target.rgAddWarnFirstNoticeMatchType = null;
    target.tvAddWarnFirstNoticeApplicant = null;
    target.viewAddWarnFirstNoticeApplicant = null;
    target.tvAddWarnFirstNoticeNiceType = null;
    target.viewAddWarnFirstNoticeNiceType = null;
    target.tvAddWarnFirstNoticeCity = null;
    target.viewAddWarnFirstNoticeCity = null;
    target.btAddWarnFirstNotice = null;
  }
}
