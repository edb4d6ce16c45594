/*
 * Binds the fourteen view fields of UserBigProjectFragment to views in its layout by id, and
 * clears them again. bind looks up each id on the source through the finder, which requires every
 * view to be present. It then casts each view to the declared type of its field. unbind sets each
 * of the same fields to null, so the fragment keeps no reference to those views after unbinding.
 */
package com.dream.ipm.tmapply;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class UserBigProjectFragment$$ViewBinder<T extends UserBigProjectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a text naming the field, which the finder can use when it reports a
   * required view that is missing. castView then narrows the View it found to the type of the
   * target field, with the same id and text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etBigProjectSearchBar = finder.castView((View) finder.findRequiredView(source, R.id.et_big_project_search_bar, "field 'etBigProjectSearchBar'"), R.id.et_big_project_search_bar, "field 'etBigProjectSearchBar'");
    target.tvBigProjectSearchCancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_big_project_search_cancel, "field 'tvBigProjectSearchCancel'"), R.id.tv_big_project_search_cancel, "field 'tvBigProjectSearchCancel'");
    target.lvChooseBigProject = finder.castView((View) finder.findRequiredView(source, R.id.lv_choose_big_project, "field 'lvChooseBigProject'"), R.id.lv_choose_big_project, "field 'lvChooseBigProject'");
    target.tvAgentApplyTotalNicePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_agent_apply_total_nice_price, "field 'tvAgentApplyTotalNicePrice'"), R.id.tv_agent_apply_total_nice_price, "field 'tvAgentApplyTotalNicePrice'");
    target.tvAgentApplyTotalNiceNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_agent_apply_total_nice_num, "field 'tvAgentApplyTotalNiceNum'"), R.id.tv_agent_apply_total_nice_num, "field 'tvAgentApplyTotalNiceNum'");
    target.btAgentApplyNiceNextStep = finder.castView((View) finder.findRequiredView(source, R.id.bt_agent_apply_nice_next_step, "field 'btAgentApplyNiceNextStep'"), R.id.bt_agent_apply_nice_next_step, "field 'btAgentApplyNiceNextStep'");
    target.viewAgentApplyNiceBottom = finder.castView((View) finder.findRequiredView(source, R.id.view_agent_apply_nice_bottom, "field 'viewAgentApplyNiceBottom'"), R.id.view_agent_apply_nice_bottom, "field 'viewAgentApplyNiceBottom'");
    target.btAgentApplyBigNum = finder.castView((View) finder.findRequiredView(source, R.id.bt_agent_apply_big_num, "field 'btAgentApplyBigNum'"), R.id.bt_agent_apply_big_num, "field 'btAgentApplyBigNum'");
    target.viewBigProjectFolder = finder.castView((View) finder.findRequiredView(source, R.id.view_big_project_folder, "field 'viewBigProjectFolder'"), R.id.view_big_project_folder, "field 'viewBigProjectFolder'");
    // blackView is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    target.blackView = finder.findRequiredView(source, R.id.black_view, "field 'blackView'");
    target.carContainer = finder.castView((View) finder.findRequiredView(source, R.id.car_container, "field 'carContainer'"), R.id.car_container, "field 'carContainer'");
    target.rvAgentChosenProject = finder.castView((View) finder.findRequiredView(source, R.id.rv_agent_chosen_project, "field 'rvAgentChosenProject'"), R.id.rv_agent_chosen_project, "field 'rvAgentChosenProject'");
    target.viewTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.view_total_price, "field 'viewTotalPrice'"), R.id.view_total_price, "field 'viewTotalPrice'");
    target.tvNoNiceResult = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_nice_result, "field 'tvNoNiceResult'"), R.id.tv_no_nice_result, "field 'tvNoNiceResult'");
  }

  /**
   * Must clear exactly the fields that bind sets. A field added to bind but left out here would
   * keep its view referenced on the fragment after unbind.
   */
  @Override public void unbind(T target) {
    target.etBigProjectSearchBar = null;
    target.tvBigProjectSearchCancel = null;
    target.lvChooseBigProject = null;
    target.tvAgentApplyTotalNicePrice = null;
    target.tvAgentApplyTotalNiceNum = null;
    target.btAgentApplyNiceNextStep = null;
    target.viewAgentApplyNiceBottom = null;
    target.btAgentApplyBigNum = null;
    target.viewBigProjectFolder = null;
    target.blackView = null;
    target.carContainer = null;
    target.rvAgentChosenProject = null;
    target.viewTotalPrice = null;
    target.tvNoNiceResult = null;
  }
}
