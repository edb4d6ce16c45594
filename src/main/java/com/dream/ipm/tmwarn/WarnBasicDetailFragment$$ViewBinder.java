/*
 * Copies the fragment's layout views into its fields after inflation and clears them again when
 * the view is torn down. bind looks up each of the thirty views by resource id, fails if a view is
 * absent, casts it to the field's declared type and assigns it. unbind sets the same thirty fields
 * back to null. The two run as a pair on one target: bind before any field is read, and unbind
 * once the view hierarchy is gone.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * The bound type is a type parameter limited to WarnBasicDetailFragment, so the same binder also
 * serves subclasses. It writes the target's fields directly, which works only because those fields
 * are not private and this class sits in the same package.
 */
public class WarnBasicDetailFragment$$ViewBinder<T extends WarnBasicDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. Each view is located first and then cast,
   * and the quoted field description is what appears in the error if either step fails. Every
   * assignment stands alone, so the order of these pairs does not change the result.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null. A layout that lacks this id stops binding
    // here and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.rb_warn_basic_all_notice, "field 'rbWarnBasicAllNotice'");
    // castView turns the generic View into the field's declared widget type. If the layout holds a
    // different widget class under this id, this step fails and reports the same field
    // description.
    target.rbWarnBasicAllNotice = finder.castView(view, R.id.rb_warn_basic_all_notice, "field 'rbWarnBasicAllNotice'");
    view = finder.findRequiredView(source, R.id.rb_warn_basic_all, "field 'rbWarnBasicAll'");
    target.rbWarnBasicAll = finder.castView(view, R.id.rb_warn_basic_all, "field 'rbWarnBasicAll'");
    view = finder.findRequiredView(source, R.id.rb_warn_basic_all_today, "field 'rbWarnBasicAllToday'");
    target.rbWarnBasicAllToday = finder.castView(view, R.id.rb_warn_basic_all_today, "field 'rbWarnBasicAllToday'");
    // A radio group is bound after its buttons. Any order would give the same fields, because
    // nothing here reads a field that was already assigned.
    view = finder.findRequiredView(source, R.id.rg_warn_basic_all, "field 'rgWarnBasicAll'");
    target.rgWarnBasicAll = finder.castView(view, R.id.rg_warn_basic_all, "field 'rgWarnBasicAll'");
    view = finder.findRequiredView(source, R.id.rb_warn_basic_notice, "field 'rbWarnBasicNotice'");
    target.rbWarnBasicNotice = finder.castView(view, R.id.rb_warn_basic_notice, "field 'rbWarnBasicNotice'");
    view = finder.findRequiredView(source, R.id.rb_warn_basic_notice_week, "field 'rbWarnBasicNoticeWeek'");
    target.rbWarnBasicNoticeWeek = finder.castView(view, R.id.rb_warn_basic_notice_week, "field 'rbWarnBasicNoticeWeek'");
    view = finder.findRequiredView(source, R.id.rg_warn_basic_notice, "field 'rgWarnBasicNotice'");
    target.rgWarnBasicNotice = finder.castView(view, R.id.rg_warn_basic_notice, "field 'rgWarnBasicNotice'");
    view = finder.findRequiredView(source, R.id.rb_warn_basic_renewable, "field 'rbWarnBasicRenewable'");
    target.rbWarnBasicRenewable = finder.castView(view, R.id.rb_warn_basic_renewable, "field 'rbWarnBasicRenewable'");
    view = finder.findRequiredView(source, R.id.rb_warn_basic_renewable_today, "field 'rbWarnBasicRenewableToday'");
    target.rbWarnBasicRenewableToday = finder.castView(view, R.id.rb_warn_basic_renewable_today, "field 'rbWarnBasicRenewableToday'");
    view = finder.findRequiredView(source, R.id.rg_warn_basic_renewable, "field 'rgWarnBasicRenewable'");
    target.rgWarnBasicRenewable = finder.castView(view, R.id.rg_warn_basic_renewable, "field 'rgWarnBasicRenewable'");
    view = finder.findRequiredView(source, R.id.view_warn_basic_head, "field 'viewWarnBasicHead'");
    target.viewWarnBasicHead = finder.castView(view, R.id.view_warn_basic_head, "field 'viewWarnBasicHead'");
    view = finder.findRequiredView(source, R.id.cb_warn_sift_type, "field 'cbWarnSiftType'");
    target.cbWarnSiftType = finder.castView(view, R.id.cb_warn_sift_type, "field 'cbWarnSiftType'");
    view = finder.findRequiredView(source, R.id.view_warn_sift_type, "field 'viewWarnSiftType'");
    target.viewWarnSiftType = finder.castView(view, R.id.view_warn_sift_type, "field 'viewWarnSiftType'");
    view = finder.findRequiredView(source, R.id.cb_warn_sift_year, "field 'cbWarnSiftYear'");
    target.cbWarnSiftYear = finder.castView(view, R.id.cb_warn_sift_year, "field 'cbWarnSiftYear'");
    view = finder.findRequiredView(source, R.id.view_warn_sift_year, "field 'viewWarnSiftYear'");
    target.viewWarnSiftYear = finder.castView(view, R.id.view_warn_sift_year, "field 'viewWarnSiftYear'");
    view = finder.findRequiredView(source, R.id.cb_warn_sift_legal_status, "field 'cbWarnSiftLegalStatus'");
    target.cbWarnSiftLegalStatus = finder.castView(view, R.id.cb_warn_sift_legal_status, "field 'cbWarnSiftLegalStatus'");
    view = finder.findRequiredView(source, R.id.view_warn_sift_legal_status, "field 'viewWarnSiftLegalStatus'");
    target.viewWarnSiftLegalStatus = finder.castView(view, R.id.view_warn_sift_legal_status, "field 'viewWarnSiftLegalStatus'");
    view = finder.findRequiredView(source, R.id.scroll_view_warn_sift, "field 'scrollViewWarnSift'");
    target.scrollViewWarnSift = finder.castView(view, R.id.scroll_view_warn_sift, "field 'scrollViewWarnSift'");
    view = finder.findRequiredView(source, R.id.view_search_sift_bar, "field 'viewSearchSiftBar'");
    target.viewSearchSiftBar = finder.castView(view, R.id.view_search_sift_bar, "field 'viewSearchSiftBar'");
    view = finder.findRequiredView(source, R.id.text_warn_basic_name, "field 'textWarnBasicName'");
    target.textWarnBasicName = finder.castView(view, R.id.text_warn_basic_name, "field 'textWarnBasicName'");
    view = finder.findRequiredView(source, R.id.view_warn_basic_name, "field 'viewWarnBasicName'");
    target.viewWarnBasicName = finder.castView(view, R.id.view_warn_basic_name, "field 'viewWarnBasicName'");
    view = finder.findRequiredView(source, R.id.lv_warn_basic_result, "field 'lvWarnBasicResult'");
    target.lvWarnBasicResult = finder.castView(view, R.id.lv_warn_basic_result, "field 'lvWarnBasicResult'");
    // This lookup is required like the others, so the layout must contain this id even though
    // nothing is cast.
    view = finder.findRequiredView(source, R.id.view_sift_black, "field 'viewSiftBlack'");
    // No castView call is needed because the target field is declared as a plain View, so the
    // found view is assigned as is.
    target.viewSiftBlack = view;
    view = finder.findRequiredView(source, R.id.tv_warn_sift_effective, "field 'tvWarnSiftEffective'");
    target.tvWarnSiftEffective = finder.castView(view, R.id.tv_warn_sift_effective, "field 'tvWarnSiftEffective'");
    view = finder.findRequiredView(source, R.id.lv_warn_sift_content, "field 'lvWarnSiftContent'");
    target.lvWarnSiftContent = finder.castView(view, R.id.lv_warn_sift_content, "field 'lvWarnSiftContent'");
    view = finder.findRequiredView(source, R.id.tv_warn_sift_invalid, "field 'tvWarnSiftInvalid'");
    target.tvWarnSiftInvalid = finder.castView(view, R.id.tv_warn_sift_invalid, "field 'tvWarnSiftInvalid'");
    view = finder.findRequiredView(source, R.id.tv_warn_sift_invalid_content, "field 'tvWarnSiftInvalidContent'");
    target.tvWarnSiftInvalidContent = finder.castView(view, R.id.tv_warn_sift_invalid_content, "field 'tvWarnSiftInvalidContent'");
    view = finder.findRequiredView(source, R.id.scroll_view_sift, "field 'scrollViewSift'");
    target.scrollViewSift = finder.castView(view, R.id.scroll_view_sift, "field 'scrollViewSift'");
    view = finder.findRequiredView(source, R.id.view_warn_sift_content, "field 'viewWarnSiftContent'");
    target.viewWarnSiftContent = finder.castView(view, R.id.view_warn_sift_content, "field 'viewWarnSiftContent'");
    view = finder.findRequiredView(source, R.id.view_warn_empty, "field 'viewWarnEmpty'");
    target.viewWarnEmpty = finder.castView(view, R.id.view_warn_empty, "field 'viewWarnEmpty'");
  }

  /**
   * Drops every reference taken in bind so the fragment no longer holds the destroyed view
   * hierarchy. After this, any code that reads these fields, including listeners or callbacks that
   * fire late, sees null.
   */
  @Override public void unbind(T target) {
    // The fields are cleared in the same order they were bound, and all thirty assigned in bind
    // are covered.
    target.rbWarnBasicAllNotice = null;
    target.rbWarnBasicAll = null;
    target.rbWarnBasicAllToday = null;
    target.rgWarnBasicAll = null;
    target.rbWarnBasicNotice = null;
    target.rbWarnBasicNoticeWeek = null;
    target.rgWarnBasicNotice = null;
    target.rbWarnBasicRenewable = null;
    target.rbWarnBasicRenewableToday = null;
    target.rgWarnBasicRenewable = null;
    target.viewWarnBasicHead = null;
    target.cbWarnSiftType = null;
    target.viewWarnSiftType = null;
    target.cbWarnSiftYear = null;
    target.viewWarnSiftYear = null;
    target.cbWarnSiftLegalStatus = null;
    target.viewWarnSiftLegalStatus = null;
    target.scrollViewWarnSift = null;
    target.viewSearchSiftBar = null;
    target.textWarnBasicName = null;
    target.viewWarnBasicName = null;
    target.lvWarnBasicResult = null;
    target.viewSiftBlack = null;
    target.tvWarnSiftEffective = null;
    target.lvWarnSiftContent = null;
    target.tvWarnSiftInvalid = null;
    target.tvWarnSiftInvalidContent = null;
    target.scrollViewSift = null;
    target.viewWarnSiftContent = null;
    target.viewWarnEmpty = null;
  }
}
