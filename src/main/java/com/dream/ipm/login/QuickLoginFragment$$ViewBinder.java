/*
 * Connects the login fragment's view fields to the views in its inflated layout, and later lets go
 * of them. bind looks up each id through the Finder, which reports a missing required view using
 * the quoted field description, then casts the found view to the field's type. unbind sets the
 * same twelve fields back to null so the fragment no longer holds the views. Any field added to
 * the fragment with a binding has to be handled in both methods.
 */
package com.dream.ipm.login;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class QuickLoginFragment$$ViewBinder<T extends QuickLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view = finder.findRequiredView(source, R.id.text_errortips, "field 'mErrorTips'");
    target.mErrorTips = finder.castView(view, R.id.text_errortips, "field 'mErrorTips'");
    view = finder.findRequiredView(source, R.id.layout_bg_error, "field 'layout_bg_error'");
    // layout_bg_error is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    target.layout_bg_error = view;
    view = finder.findRequiredView(source, R.id.img_backgroud, "field 'imgBackgroud'");
    target.imgBackgroud = finder.castView(view, R.id.img_backgroud, "field 'imgBackgroud'");
    view = finder.findRequiredView(source, R.id.et_input_phonenum, "field 'etInputPhonenum'");
    target.etInputPhonenum = finder.castView(view, R.id.et_input_phonenum, "field 'etInputPhonenum'");
    view = finder.findRequiredView(source, R.id.img_phonenum_delete, "field 'imgPhoneNumDelete'");
    target.imgPhoneNumDelete = finder.castView(view, R.id.img_phonenum_delete, "field 'imgPhoneNumDelete'");
    view = finder.findRequiredView(source, R.id.et_input_checkcode, "field 'etInputCheckcode'");
    target.etInputCheckcode = finder.castView(view, R.id.et_input_checkcode, "field 'etInputCheckcode'");
    view = finder.findRequiredView(source, R.id.img_checkcode_delete, "field 'imgCheckCodDelete'");
    target.imgCheckCodDelete = finder.castView(view, R.id.img_checkcode_delete, "field 'imgCheckCodDelete'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view = finder.findRequiredView(source, R.id.btn_send_checkcode, "field 'btnSendCheckCode'");
    target.btnSendCheckCode = finder.castView(view, R.id.btn_send_checkcode, "field 'btnSendCheckCode'");
    view = finder.findRequiredView(source, R.id.btn_normallogin, "field 'btnNormallogin'");
    target.btnNormallogin = finder.castView(view, R.id.btn_normallogin, "field 'btnNormallogin'");
  }

  /**
   * After this runs, the fragment code that touches these fields must tolerate null, as hideError
   * does by checking mErrorTips first.
   */
  @Override public void unbind(T target) {
    target.imgClose = null;
    target.mErrorTips = null;
    target.layout_bg_error = null;
    target.imgBackgroud = null;
    target.etInputPhonenum = null;
    target.imgPhoneNumDelete = null;
    target.etInputCheckcode = null;
    target.imgCheckCodDelete = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnSendCheckCode = null;
    target.btnNormallogin = null;
  }
}
