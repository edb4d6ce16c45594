/*
 * Connects each of the nine @Bind fields of ZizhiUploadFragment to its view in the inflated
 * layout, and later clears them. The fragment reaches bind through ButterKnife.bind in
 * onCreateView and unbind through ButterKnife.unbind in onDestroyView. The fields therefore hold
 * views only between those two calls.
 */
package com.dream.ipm.usercenter.agent.zizhiupload;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class ZizhiUploadFragment$$ViewBinder<T extends ZizhiUploadFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the field if its id is absent from
   * source, so every bound view must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_zizhi_upload_start, "field 'rbUploadStart'");
    // castView converts the found view to the field's declared type, here a RadioButton.
    target.rbUploadStart = finder.castView(view, R.id.rb_zizhi_upload_start, "field 'rbUploadStart'");
    view = finder.findRequiredView(source, R.id.rb_zizhi_upload_mid, "field 'rbUploadMid'");
    target.rbUploadMid = finder.castView(view, R.id.rb_zizhi_upload_mid, "field 'rbUploadMid'");
    view = finder.findRequiredView(source, R.id.rb_zizhi_upload_end, "field 'rbUploadEnd'");
    target.rbUploadEnd = finder.castView(view, R.id.rb_zizhi_upload_end, "field 'rbUploadEnd'");
    view = finder.findRequiredView(source, R.id.rg_zizhi_upload, "field 'rgZizhiUpload'");
    target.rgZizhiUpload = finder.castView(view, R.id.rg_zizhi_upload, "field 'rgZizhiUpload'");
    view = finder.findRequiredView(source, R.id.vp_pager_zizhi_upload, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_pager_zizhi_upload, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btn_zizhi_upload_finish, "field 'btnFinish'");
    target.btnFinish = finder.castView(view, R.id.btn_zizhi_upload_finish, "field 'btnFinish'");
    view = finder.findRequiredView(source, R.id.cb_agree_xieyi, "field 'cbAuthorizeAgree'");
    target.cbAuthorizeAgree = finder.castView(view, R.id.cb_agree_xieyi, "field 'cbAuthorizeAgree'");
    view = finder.findRequiredView(source, R.id.tv_agree_xieyi, "field 'tvAuthorizeAgree'");
    target.tvAuthorizeAgree = finder.castView(view, R.id.tv_agree_xieyi, "field 'tvAuthorizeAgree'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvAuthorizeDocument'");
    target.tvAuthorizeDocument = finder.castView(view, R.id.tv_protocol, "field 'tvAuthorizeDocument'");
  }

  /**
   * Nulling every field drops the fragment's references to views that are being torn down; it must
   * list the same nine fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.rbUploadStart = null;
    target.rbUploadMid = null;
    target.rbUploadEnd = null;
    target.rgZizhiUpload = null;
    target.viewPager = null;
    target.btnFinish = null;
    target.cbAuthorizeAgree = null;
    target.tvAuthorizeAgree = null;
    target.tvAuthorizeDocument = null;
  }
}
