/*
 * Copies this fragment's layout widgets into its fields and later clears them. bind looks up
 * eleven views by resource ID in the given source and casts each one to the type of its field.
 * unbind sets the same eleven fields back to null. Both methods cover the same fields, so a field
 * added to the fragment must be handled in both, or it will stay unbound or keep its view after
 * unbinding.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class AddAllLibraryWarnFragment$$ViewBinder<T extends AddAllLibraryWarnFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with the quoted field description if the ID is absent
   * from the source, so a missing widget shows up right away rather than as a later null. castView
   * then converts the view to the field's declared type. The one local variable is reused for
   * every lookup, so the lookup and cast for each field must stay next to each other.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_add_warn_all_tm_name, "field 'etAddWarnAllTmName'");
    target.etAddWarnAllTmName = finder.castView(view, R.id.et_add_warn_all_tm_name, "field 'etAddWarnAllTmName'");
    view = finder.findRequiredView(source, R.id.rb_add_warn_all_match_exact, "field 'rbAddWarnAllMatchExact'");
    target.rbAddWarnAllMatchExact = finder.castView(view, R.id.rb_add_warn_all_match_exact, "field 'rbAddWarnAllMatchExact'");
    view = finder.findRequiredView(source, R.id.rb_add_warn_all_match_similar, "field 'rbAddWarnAllMatchSimilar'");
    target.rbAddWarnAllMatchSimilar = finder.castView(view, R.id.rb_add_warn_all_match_similar, "field 'rbAddWarnAllMatchSimilar'");
    view = finder.findRequiredView(source, R.id.rb_add_warn_all_match_all, "field 'rbAddWarnAllMatchAll'");
    target.rbAddWarnAllMatchAll = finder.castView(view, R.id.rb_add_warn_all_match_all, "field 'rbAddWarnAllMatchAll'");
    view = finder.findRequiredView(source, R.id.rg_add_warn_all_match_type, "field 'rgAddWarnAllMatchType'");
    target.rgAddWarnAllMatchType = finder.castView(view, R.id.rg_add_warn_all_match_type, "field 'rgAddWarnAllMatchType'");
    view = finder.findRequiredView(source, R.id.tv_add_warn_all_applicant, "field 'tvAddWarnAllApplicant'");
    target.tvAddWarnAllApplicant = finder.castView(view, R.id.tv_add_warn_all_applicant, "field 'tvAddWarnAllApplicant'");
    view = finder.findRequiredView(source, R.id.view_add_warn_all_applicant, "field 'viewAddWarnAllApplicant'");
    target.viewAddWarnAllApplicant = finder.castView(view, R.id.view_add_warn_all_applicant, "field 'viewAddWarnAllApplicant'");
    view = finder.findRequiredView(source, R.id.et_add_warn_all_apply_num, "field 'etAddWarnAllApplyNum'");
    target.etAddWarnAllApplyNum = finder.castView(view, R.id.et_add_warn_all_apply_num, "field 'etAddWarnAllApplyNum'");
    view = finder.findRequiredView(source, R.id.tv_add_warn_all_nice_type, "field 'tvAddWarnAllNiceType'");
    target.tvAddWarnAllNiceType = finder.castView(view, R.id.tv_add_warn_all_nice_type, "field 'tvAddWarnAllNiceType'");
    view = finder.findRequiredView(source, R.id.view_add_warn_all_nice_type, "field 'viewAddWarnAllNiceType'");
    target.viewAddWarnAllNiceType = finder.castView(view, R.id.view_add_warn_all_nice_type, "field 'viewAddWarnAllNiceType'");
    view = finder.findRequiredView(source, R.id.bt_add_warn_all, "field 'btAddWarnAll'");
    target.btAddWarnAll = finder.castView(view, R.id.bt_add_warn_all, "field 'btAddWarnAll'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no views after its view is destroyed
   * and the fields read null until the next bind.
   */
  @Override public void unbind(T target) {
    target.etAddWarnAllTmName = null;
    target.rbAddWarnAllMatchExact = null;
    target.rbAddWarnAllMatchSimilar = null;
    target.rbAddWarnAllMatchAll = null;
    target.rgAddWarnAllMatchType = null;
    target.tvAddWarnAllApplicant = null;
    target.viewAddWarnAllApplicant = null;
    target.etAddWarnAllApplyNum = null;
    target.tvAddWarnAllNiceType = null;
    target.viewAddWarnAllNiceType = null;
    target.btAddWarnAll = null;
  }
}
