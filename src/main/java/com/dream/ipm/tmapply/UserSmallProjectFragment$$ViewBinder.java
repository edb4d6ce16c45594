/*
 * Fills the six view fields of a UserSmallProjectFragment from its layout, and clears them again
 * later. bind looks up each view by resource id in source through ButterKnife's Finder and casts
 * it to the field's type. unbind sets the same six fields back to null, so the two methods must
 * cover exactly the same fields.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;

public class UserSmallProjectFragment$$ViewBinder<T extends UserSmallProjectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The quoted field name is only text the Finder puts in
    // its error when a required id is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.et_small_project_search_bar, "field 'etSmallProjectSearchBar'");
    target.etSmallProjectSearchBar = finder.castView(view, R.id.et_small_project_search_bar, "field 'etSmallProjectSearchBar'");
    view = finder.findRequiredView(source, R.id.tv_small_project_search_cancel, "field 'tvSmallProjectSearchCancel'");
    target.tvSmallProjectSearchCancel = finder.castView(view, R.id.tv_small_project_search_cancel, "field 'tvSmallProjectSearchCancel'");
    view = finder.findRequiredView(source, R.id.bt_agent_small_project_submit, "field 'btAgentSmallProjectSubmit'");
    target.btAgentSmallProjectSubmit = finder.castView(view, R.id.bt_agent_small_project_submit, "field 'btAgentSmallProjectSubmit'");
    view = finder.findRequiredView(source, R.id.lv_choose_small_project, "field 'lvChooseSmallProject'");
    target.lvChooseSmallProject = finder.castView(view, R.id.lv_choose_small_project, "field 'lvChooseSmallProject'");
    view = finder.findRequiredView(source, R.id.tv_small_project_choose_num, "field 'tvSmallProjectChooseNum'");
    target.tvSmallProjectChooseNum = finder.castView(view, R.id.tv_small_project_choose_num, "field 'tvSmallProjectChooseNum'");
    view = finder.findRequiredView(source, R.id.tv_no_nice_result, "field 'tvNoNiceResult'");
    target.tvNoNiceResult = finder.castView(view, R.id.tv_no_nice_result, "field 'tvNoNiceResult'");
  }

  @Override
  public void unbind(T target) {
    // Runs when the fragment's view is torn down. From then until the next bind, reading any of
    // these fields gives null.
    target.etSmallProjectSearchBar = null;
    target.tvSmallProjectSearchCancel = null;
    target.btAgentSmallProjectSubmit = null;
    target.lvChooseSmallProject = null;
    target.tvSmallProjectChooseNum = null;
    target.tvNoNiceResult = null;
  }
}
