/*
 * Connects the applicant-choosing fragment's view fields to views in its inflated layout and
 * clears them again. bind looks up each of eight ids in source through the finder, which fails
 * when a required view is absent, then casts the view to the field's type and assigns it. unbind
 * sets the same eight fields back to null. The fragment binds in onCreateView and unbinds in
 * onDestroyView, so the fields are non-null only between those two calls.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnApplicantChooseFragment$$ViewBinder<T extends WarnApplicantChooseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is passed with a description naming its field; the finder uses that text in the
   * exception message when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_warn_applicant_search_back, "field 'ivAddWarnApplicantSearchBack'");
    target.ivAddWarnApplicantSearchBack = finder.castView(view, R.id.iv_add_warn_applicant_search_back, "field 'ivAddWarnApplicantSearchBack'");
    view = finder.findRequiredView(source, R.id.et_add_warn_applicant_search, "field 'etAddWarnApplicantSearch'");
    target.etAddWarnApplicantSearch = finder.castView(view, R.id.et_add_warn_applicant_search, "field 'etAddWarnApplicantSearch'");
    view = finder.findRequiredView(source, R.id.tv_add_warn_applicant_cancel, "field 'tvAddWarnApplicantCancel'");
    target.tvAddWarnApplicantCancel = finder.castView(view, R.id.tv_add_warn_applicant_cancel, "field 'tvAddWarnApplicantCancel'");
    view = finder.findRequiredView(source, R.id.view_add_warn_applicant_search_bar, "field 'viewAddWarnApplicantSearchBar'");
    target.viewAddWarnApplicantSearchBar = finder.castView(view, R.id.view_add_warn_applicant_search_bar, "field 'viewAddWarnApplicantSearchBar'");
    view = finder.findRequiredView(source, R.id.lv_add_warn_applicant, "field 'lvAddWarnApplicant'");
    target.lvAddWarnApplicant = finder.castView(view, R.id.lv_add_warn_applicant, "field 'lvAddWarnApplicant'");
    view = finder.findRequiredView(source, R.id.bt_add_warn_applicant_submit, "field 'btAddWarnApplicantSubmit'");
    target.btAddWarnApplicantSubmit = finder.castView(view, R.id.bt_add_warn_applicant_submit, "field 'btAddWarnApplicantSubmit'");
    // This field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_warn_applicant_status_bar_place, "field 'viewWarnApplicantStatusBarPlace'");
    target.viewWarnApplicantStatusBarPlace = view;
    view = finder.findRequiredView(source, R.id.tv_search_applicant_empty, "field 'tvSearchApplicantEmpty'");
    target.tvSearchApplicantEmpty = finder.castView(view, R.id.tv_search_applicant_empty, "field 'tvSearchApplicantEmpty'");
  }

  /**
   * Nulling every field keeps the fragment from holding a destroyed view hierarchy, so this must
   * clear the same fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.ivAddWarnApplicantSearchBack = null;
    target.etAddWarnApplicantSearch = null;
    target.tvAddWarnApplicantCancel = null;
    target.viewAddWarnApplicantSearchBar = null;
    target.lvAddWarnApplicant = null;
    target.btAddWarnApplicantSubmit = null;
    target.viewWarnApplicantStatusBarPlace = null;
    target.tvSearchApplicantEmpty = null;
  }
}
