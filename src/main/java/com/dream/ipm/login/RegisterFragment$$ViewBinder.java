/*
 * Connects the views of a RegisterFragment layout to the fragment's package-visible fields and
 * releases them again. bind looks up each view by its numeric id in the given source through
 * ButterKnife's Finder and casts it to the field's declared type. unbind nulls the same fourteen
 * fields so the fragment keeps no view references once its view is torn down. bind must run before
 * the fragment reads any of these fields.
 */
package com.dream.ipm.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterFragment$$ViewBinder<T extends com.dream.ipm.login.RegisterFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source and uses the quoted description
    // in the message, so a missing view fails here instead of as a later NullPointerException.
    view = finder.findRequiredView(source, 2131231699, "field 'imgClose'");
    target.imgClose = finder.castView(view, 2131231699, "field 'imgClose'");
    view = finder.findRequiredView(source, 2131231703, "field 'mErrorTips'");
    target.mErrorTips = finder.castView(view, 2131231703, "field 'mErrorTips'");
    // layout_bg_error is declared as a plain View, so the found view is stored directly without a
    // castView call.
    view = finder.findRequiredView(source, 2131231611, "field 'layout_bg_error'");
    target.layout_bg_error = view;
    view = finder.findRequiredView(source, 2131231704, "field 'imgBackgroud'");
    target.imgBackgroud = finder.castView(view, 2131231704, "field 'imgBackgroud'");
    view = finder.findRequiredView(source, 2131231985, "field 'etInputPhonenum'");
    target.etInputPhonenum = finder.castView(view, 2131231985, "field 'etInputPhonenum'");
    view = finder.findRequiredView(source, 2131231298, "field 'imgPhoneNumDelete'");
    target.imgPhoneNumDelete = finder.castView(view, 2131231298, "field 'imgPhoneNumDelete'");
    view = finder.findRequiredView(source, 2131231706, "field 'etInputpwd'");
    target.etInputpwd = finder.castView(view, 2131231706, "field 'etInputpwd'");
    view = finder.findRequiredView(source, 2131231297, "field 'imgPwdDelete'");
    target.imgPwdDelete = finder.castView(view, 2131231297, "field 'imgPwdDelete'");
    view = finder.findRequiredView(source, 2131231981, "field 'etInputCheckcode'");
    target.etInputCheckcode = finder.castView(view, 2131231981, "field 'etInputCheckcode'");
    view = finder.findRequiredView(source, 2131231296, "field 'imgCheckCodDelete'");
    target.imgCheckCodDelete = finder.castView(view, 2131231296, "field 'imgCheckCodDelete'");
    view = finder.findRequiredView(source, 2131231700, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, 2131231700, "field 'btnLogin'");
    view = finder.findRequiredView(source, 2131231702, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, 2131231702, "field 'btnRegister'");
    view = finder.findRequiredView(source, 2131231982, "field 'btnSendCheckCode'");
    target.btnSendCheckCode = finder.castView(view, 2131231982, "field 'btnSendCheckCode'");
    view = finder.findRequiredView(source, 2131231698, "field 'textAgreement'");
    target.textAgreement = finder.castView(view, 2131231698, "field 'textAgreement'");
  }

  /**
   * This must clear every field that bind assigns; a field left out would keep its view reachable
   * after unbind.
   */
  @Override
  public void unbind(T target) {
    target.imgClose = null;
    target.mErrorTips = null;
    target.layout_bg_error = null;
    target.imgBackgroud = null;
    target.etInputPhonenum = null;
    target.imgPhoneNumDelete = null;
    target.etInputpwd = null;
    target.imgPwdDelete = null;
    target.etInputCheckcode = null;
    target.imgCheckCodDelete = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnSendCheckCode = null;
    target.textAgreement = null;
  }
}
