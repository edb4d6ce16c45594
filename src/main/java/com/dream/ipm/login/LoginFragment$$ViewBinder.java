/*
 * Binds the login screen's views onto a LoginFragment and releases them again. bind looks up each
 * view by resource id in source through the Finder and casts it to the field's declared type
 * before storing it on the target. unbind clears the same twelve fields so the fragment keeps no
 * view references once its view is gone. LoginFragment calls ButterKnife.bind in onCreateView,
 * which reaches bind here, and ButterKnife.unbind in onDestroyView, which reaches unbind.
 */
package com.dream.ipm.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter lets this binder fill LoginFragment or any subclass of it, because every
 * field is written through T.
 */
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text only names
    // the field in that message, so a layout without this view fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, 2131231699, "field 'imgClose'");
    target.imgClose = finder.castView(view, 2131231699, "field 'imgClose'");
    view = finder.findRequiredView(source, 2131231703, "field 'mErrorTips'");
    target.mErrorTips = finder.castView(view, 2131231703, "field 'mErrorTips'");
    // layout_bg_error is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, 2131231611, "field 'layout_bg_error'");
    target.layout_bg_error = view;
    view = finder.findRequiredView(source, 2131231704, "field 'imgBackgroud'");
    target.imgBackgroud = finder.castView(view, 2131231704, "field 'imgBackgroud'");
    view = finder.findRequiredView(source, 2131231986, "field 'etInputName'");
    target.etInputName = finder.castView(view, 2131231986, "field 'etInputName'");
    view = finder.findRequiredView(source, 2131231298, "field 'imgNameDelete'");
    target.imgNameDelete = finder.castView(view, 2131231298, "field 'imgNameDelete'");
    view = finder.findRequiredView(source, 2131231706, "field 'etInputpwd'");
    target.etInputpwd = finder.castView(view, 2131231706, "field 'etInputpwd'");
    view = finder.findRequiredView(source, 2131231297, "field 'imgPwdDelete'");
    target.imgPwdDelete = finder.castView(view, 2131231297, "field 'imgPwdDelete'");
    view = finder.findRequiredView(source, 2131231700, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, 2131231700, "field 'btnLogin'");
    view = finder.findRequiredView(source, 2131231702, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, 2131231702, "field 'btnRegister'");
    view = finder.findRequiredView(source, 2131231701, "field 'btnQuicklogin'");
    target.btnQuicklogin = finder.castView(view, 2131231701, "field 'btnQuicklogin'");
    view = finder.findRequiredView(source, 2131231698, "field 'textAcceptagreement2'");
    target.textAcceptagreement2 = finder.castView(view, 2131231698, "field 'textAcceptagreement2'");
  }

  /**
   * Must clear every field that bind sets; a field left out here keeps its view reachable after
   * onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.imgClose = null;
    target.mErrorTips = null;
    target.layout_bg_error = null;
    target.imgBackgroud = null;
    target.etInputName = null;
    target.imgNameDelete = null;
    target.etInputpwd = null;
    target.imgPwdDelete = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnQuicklogin = null;
    target.textAcceptagreement2 = null;
  }
}
