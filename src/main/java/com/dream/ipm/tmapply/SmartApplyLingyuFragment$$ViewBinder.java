/*
 * Connects SmartApplyLingyuFragment's five annotated fields to views in its layout. bind looks up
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

public class SmartApplyLingyuFragment$$ViewBinder<T extends SmartApplyLingyuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description passed with each id goes into the error raised when that id is missing
    // from the layout, so a layout without any of these five views fails at bind time.
    view = finder.findRequiredView(source, R.id.lv_smart_apply_lingyu, "field 'lvSmartApplyLingyu'");
    target.lvSmartApplyLingyu = finder.castView(view, R.id.lv_smart_apply_lingyu, "field 'lvSmartApplyLingyu'");
    view = finder.findRequiredView(source, R.id.iv_smart_apply_lingyu_barr_left, "field 'ivSmartApplyLingyuBarrLeft'");
    target.ivSmartApplyLingyuBarrLeft = finder.castView(view, R.id.iv_smart_apply_lingyu_barr_left, "field 'ivSmartApplyLingyuBarrLeft'");
    view = finder.findRequiredView(source, R.id.tv_smart_apply_lingyu_bar_mid, "field 'tvSmartApplyLingyuBarMid'");
    target.tvSmartApplyLingyuBarMid = finder.castView(view, R.id.tv_smart_apply_lingyu_bar_mid, "field 'tvSmartApplyLingyuBarMid'");
    view = finder.findRequiredView(source, R.id.tv_smart_apply_lingyu_bar_right, "field 'tvSmartApplyLingyuBarRight'");
    target.tvSmartApplyLingyuBarRight = finder.castView(view, R.id.tv_smart_apply_lingyu_bar_right, "field 'tvSmartApplyLingyuBarRight'");
    view = finder.findRequiredView(source, R.id.view_smart_apply_lingyu_status_bar_place, "field 'viewSmartApplyLingyuStatusBarPlace'");
    target.viewSmartApplyLingyuStatusBarPlace = view;
  }

  @Override
  public void unbind(T target) {
    target.lvSmartApplyLingyu = null;
    target.ivSmartApplyLingyuBarrLeft = null;
    target.tvSmartApplyLingyuBarMid = null;
    target.tvSmartApplyLingyuBarRight = null;
    target.viewSmartApplyLingyuStatusBarPlace = null;
  }
}
