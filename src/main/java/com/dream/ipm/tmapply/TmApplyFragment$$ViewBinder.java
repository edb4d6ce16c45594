/*
 * Attaches the views of an inflated TmApplyFragment layout to the fragment's @Bind fields, and
 * detaches them again. ButterKnife calls bind with a Finder and a source, which is the root view
 * or activity to search. Each required field is found by its resource id, checked against the
 * field's declared type, and assigned. unbind nulls the same fields so the fragment does not keep
 * views after its view is destroyed.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * The generic bound T lets the binder also serve subclasses of TmApplyFragment. It only needs the
 * package-visible or public fields, which is why the binder sits in the same package.
 */
public class TmApplyFragment$$ViewBinder<T extends TmApplyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * For every id, findRequiredView fails with an exception naming the quoted field if the id is
   * absent. castView then fails the same way if the found view is not the field's type. A mismatch
   * between this method and the layout therefore surfaces at bind time rather than later as a null
   * or ClassCastException. The shared local 'view' is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // viewApplyStatusBarPlace is declared as a plain View, so it is assigned without a castView
      // check.
      view = finder.findRequiredView(source, R.id.view_apply_status_bar_place, "field 'viewApplyStatusBarPlace'");
      target.viewApplyStatusBarPlace = view;
      view = finder.findRequiredView(source, R.id.iv_tm_apply_back, "field 'ivTmApplyBack'");
      target.ivTmApplyBack = (ImageView) finder.castView(view, R.id.iv_tm_apply_back, "field 'ivTmApplyBack'");
      view = finder.findRequiredView(source, R.id.tm_apply_bar, "field 'tmApplyBar'");
      target.tmApplyBar = (LinearLayout) finder.castView(view, R.id.tm_apply_bar, "field 'tmApplyBar'");
      view = finder.findRequiredView(source, R.id.et_tm_apply_name, "field 'etTmApplyName'");
      target.etTmApplyName = (EditText) finder.castView(view, R.id.et_tm_apply_name, "field 'etTmApplyName'");
      view = finder.findRequiredView(source, R.id.tv_tm_apply_images, "field 'tvTmApplyImages'");
      target.tvTmApplyImages = (TextView) finder.castView(view, R.id.tv_tm_apply_images, "field 'tvTmApplyImages'");
      view = finder.findRequiredView(source, R.id.view_tm_apply_image, "field 'viewTmApplyImage'");
      target.viewTmApplyImage = (LinearLayout) finder.castView(view, R.id.view_tm_apply_image, "field 'viewTmApplyImage'");
      view = finder.findRequiredView(source, R.id.iv_tm_apply_image, "field 'ivTmApplyImage'");
      target.ivTmApplyImage = (ImageView) finder.castView(view, R.id.iv_tm_apply_image, "field 'ivTmApplyImage'");
      view = finder.findRequiredView(source, R.id.tv_tm_appply_image_notice, "field 'tvTmAppplyImageNotice'");
      target.tvTmAppplyImageNotice = (TextView) finder.castView(view, R.id.tv_tm_appply_image_notice, "field 'tvTmAppplyImageNotice'");
      view = finder.findRequiredView(source, R.id.rb_tm_apply_smart, "field 'rbTmApplySmart'");
      target.rbTmApplySmart = (RadioButton) finder.castView(view, R.id.rb_tm_apply_smart, "field 'rbTmApplySmart'");
      view = finder.findRequiredView(source, R.id.rb_tm_apply_self, "field 'rbTmApplySelf'");
      target.rbTmApplySelf = (RadioButton) finder.castView(view, R.id.rb_tm_apply_self, "field 'rbTmApplySelf'");
      view = finder.findRequiredView(source, R.id.rg_tm_apply_way, "field 'rgTmApplyWay'");
      target.rgTmApplyWay = (RadioGroup) finder.castView(view, R.id.rg_tm_apply_way, "field 'rgTmApplyWay'");
      view = finder.findRequiredView(source, R.id.view_tm_apply_bottom, "field 'viewTmApplyBottom'");
      target.viewTmApplyBottom = (LinearLayout) finder.castView(view, R.id.view_tm_apply_bottom, "field 'viewTmApplyBottom'");
      view = finder.findRequiredView(source, R.id.rb_tm_apply_normal_type, "field 'rbTmApplyNormalType'");
      target.rbTmApplyNormalType = (RadioButton) finder.castView(view, R.id.rb_tm_apply_normal_type, "field 'rbTmApplyNormalType'");
      view = finder.findRequiredView(source, R.id.rb_tm_apply_foreign_type, "field 'rbTmApplyForeignType'");
      target.rbTmApplyForeignType = (RadioButton) finder.castView(view, R.id.rb_tm_apply_foreign_type, "field 'rbTmApplyForeignType'");
      view = finder.findRequiredView(source, R.id.rg_tm_apply_type, "field 'rgTmApplyType'");
      target.rgTmApplyType = (RadioGroup) finder.castView(view, R.id.rg_tm_apply_type, "field 'rgTmApplyType'");
  }

  /**
   * Clears exactly the fifteen fields set in bind, in the same order. A field added to bind must
   * also be nulled here, or the fragment keeps a reference to its destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.viewApplyStatusBarPlace = null;
    target.ivTmApplyBack = null;
    target.tmApplyBar = null;
    target.etTmApplyName = null;
    target.tvTmApplyImages = null;
    target.viewTmApplyImage = null;
    target.ivTmApplyImage = null;
    target.tvTmAppplyImageNotice = null;
    target.rbTmApplySmart = null;
    target.rbTmApplySelf = null;
    target.rgTmApplyWay = null;
    target.viewTmApplyBottom = null;
    target.rbTmApplyNormalType = null;
    target.rbTmApplyForeignType = null;
    target.rgTmApplyType = null;
  }
}
