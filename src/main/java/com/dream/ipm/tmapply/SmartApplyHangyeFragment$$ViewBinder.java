/*
 * Connects SmartApplyHangyeFragment's five annotated fields to views in its layout. bind looks up
 * each id as a required view, casts the list, image and text views to their field types, and
 * assigns the status-bar placeholder as a plain View with no cast. unbind sets all five fields
 * back to null so the fragment keeps no view references once its view is gone.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class SmartApplyHangyeFragment$$ViewBinder<T extends SmartApplyHangyeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description passed with each id goes into the error raised when that id is missing
    // from the layout, so a layout without any of these five views fails at bind time.
    view = finder.findRequiredView(source, R.id.lv_smart_apply_hangye, "field 'lvSmartApplyHangye'");
    target.lvSmartApplyHangye = finder.castView(view, R.id.lv_smart_apply_hangye, "field 'lvSmartApplyHangye'");
    view = finder.findRequiredView(source, R.id.iv_smart_apply_hangye_barr_left, "field 'ivSmartApplyHangyeBarrLeft'");
    target.ivSmartApplyHangyeBarrLeft = finder.castView(view, R.id.iv_smart_apply_hangye_barr_left, "field 'ivSmartApplyHangyeBarrLeft'");
    view = finder.findRequiredView(source, R.id.tv_smart_apply_hangye_bar_mid, "field 'tvSmartApplyHangyeBarMid'");
    target.tvSmartApplyHangyeBarMid = finder.castView(view, R.id.tv_smart_apply_hangye_bar_mid, "field 'tvSmartApplyHangyeBarMid'");
    view = finder.findRequiredView(source, R.id.tv_smart_apply_hangye_bar_right, "field 'tvSmartApplyHangyeBarRight'");
    target.tvSmartApplyHangyeBarRight = finder.castView(view, R.id.tv_smart_apply_hangye_bar_right, "field 'tvSmartApplyHangyeBarRight'");
    view = finder.findRequiredView(source, R.id.view_smart_apply_hangye_status_bar_place, "field 'viewSmartApplyHangyeStatusBarPlace'");
    target.viewSmartApplyHangyeStatusBarPlace = view;
  }

  @Override
  public void unbind(T target) {
    target.lvSmartApplyHangye = null;
    target.ivSmartApplyHangyeBarrLeft = null;
    target.tvSmartApplyHangyeBarMid = null;
    target.tvSmartApplyHangyeBarRight = null;
    target.viewSmartApplyHangyeStatusBarPlace = null;
  }
}
