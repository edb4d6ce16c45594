/*
 * Generated ButterKnife binder for SearchDetailFragment that copies views from an inflated layout
 * into the fragment's annotated fields. ButterKnife.bind runs bind, which looks up each view id in
 * the source and casts the view into the matching field. ButterKnife.unbind runs unbind, which
 * clears the same fields. The ids and field names here must match the @Bind annotations in the
 * fragment one for one, so both methods change whenever a bound field is added or removed.
 */
package com.dream.ipm.tmsearch;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * The type bound lets one binder serve SearchDetailFragment and any subclass, since every
 * assignment reaches only fields declared on SearchDetailFragment itself.
 */
public class SearchDetailFragment$$ViewBinder<T extends SearchDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds 21 views in declaration order against the given source, which is the view the fragment
   * passes to ButterKnife.bind. The finder decides how an id is looked up in that source. A
   * failure on any id stops binding there, so fields after it keep their old values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is needed only until its cast
    // completes.
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field in that error. A layout that drops a required id fails here rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.iv_tm_detail_img, "field 'ivTmDetailImg'");
    // castView takes its target type from the field's declared type, here ImageView. A view of
    // another class with this id fails with the same field description.
    target.ivTmDetailImg = finder.castView(view, R.id.iv_tm_detail_img, "field 'ivTmDetailImg'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_reg_num, "field 'tvTmDetailRegNum'");
    target.tvTmDetailRegNum = finder.castView(view, R.id.tv_tm_detail_reg_num, "field 'tvTmDetailRegNum'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_type, "field 'tvTmDetailType'");
    target.tvTmDetailType = finder.castView(view, R.id.tv_tm_detail_type, "field 'tvTmDetailType'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_status, "field 'tvTmDetailStatus'");
    target.tvTmDetailStatus = finder.castView(view, R.id.tv_tm_detail_status, "field 'tvTmDetailStatus'");
    view = finder.findRequiredView(source, R.id.view_tm_detail_status, "field 'viewTmDetailStatus'");
    target.viewTmDetailStatus = finder.castView(view, R.id.view_tm_detail_status, "field 'viewTmDetailStatus'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_applicant, "field 'tvTmDetailApplicant'");
    target.tvTmDetailApplicant = finder.castView(view, R.id.tv_tm_detail_applicant, "field 'tvTmDetailApplicant'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_apply_date, "field 'tvTmDetailApplyDate'");
    target.tvTmDetailApplyDate = finder.castView(view, R.id.tv_tm_detail_apply_date, "field 'tvTmDetailApplyDate'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_first_instance_date, "field 'tvTmDetailFirstInstanceDate'");
    target.tvTmDetailFirstInstanceDate = finder.castView(view, R.id.tv_tm_detail_first_instance_date, "field 'tvTmDetailFirstInstanceDate'");
    view = finder.findRequiredView(source, R.id.view_tm_detail_first_instance, "field 'viewTmDetailFirstInstance'");
    target.viewTmDetailFirstInstance = finder.castView(view, R.id.view_tm_detail_first_instance, "field 'viewTmDetailFirstInstance'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_reg_date, "field 'tvTmDetailRegDate'");
    target.tvTmDetailRegDate = finder.castView(view, R.id.tv_tm_detail_reg_date, "field 'tvTmDetailRegDate'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_zhuanyong_date, "field 'tvTmDetailZhuanyongDate'");
    target.tvTmDetailZhuanyongDate = finder.castView(view, R.id.tv_tm_detail_zhuanyong_date, "field 'tvTmDetailZhuanyongDate'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_goods, "field 'tvTmDetailGoods'");
    target.tvTmDetailGoods = finder.castView(view, R.id.tv_tm_detail_goods, "field 'tvTmDetailGoods'");
    view = finder.findRequiredView(source, R.id.view_tm_detail_goods, "field 'viewTmDetailGoods'");
    target.viewTmDetailGoods = finder.castView(view, R.id.view_tm_detail_goods, "field 'viewTmDetailGoods'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_agency, "field 'tvTmDetailAgency'");
    target.tvTmDetailAgency = finder.castView(view, R.id.tv_tm_detail_agency, "field 'tvTmDetailAgency'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_announce, "field 'tvTmDetailAnnounce'");
    target.tvTmDetailAnnounce = finder.castView(view, R.id.tv_tm_detail_announce, "field 'tvTmDetailAnnounce'");
    view = finder.findRequiredView(source, R.id.view_tm_detail_announce, "field 'viewTmDetailAnnounce'");
    target.viewTmDetailAnnounce = finder.castView(view, R.id.view_tm_detail_announce, "field 'viewTmDetailAnnounce'");
    view = finder.findRequiredView(source, R.id.view_tm_detail_reg_notice_date, "field 'viewTmDetailRegNoticeDate'");
    target.viewTmDetailRegNoticeDate = finder.castView(view, R.id.view_tm_detail_reg_notice_date, "field 'viewTmDetailRegNoticeDate'");
    view = finder.findRequiredView(source, R.id.tv_tm_detail_name, "field 'tvTmDetailName'");
    target.tvTmDetailName = finder.castView(view, R.id.tv_tm_detail_name, "field 'tvTmDetailName'");
    // The declared type of this field is Button, so the view under this id must be a Button or a
    // subclass, not just any TextView.
    view = finder.findRequiredView(source, R.id.tv_search_detail_action, "field 'tvSearchDetailAction'");
    target.tvSearchDetailAction = finder.castView(view, R.id.tv_search_detail_action, "field 'tvSearchDetailAction'");
    view = finder.findRequiredView(source, R.id.view_search_detail_action, "field 'viewSearchDetailAction'");
    target.viewSearchDetailAction = finder.castView(view, R.id.view_search_detail_action, "field 'viewSearchDetailAction'");
    view = finder.findRequiredView(source, R.id.iv_tm_detail_process_more, "field 'ivTmDetailProcessMore'");
    target.ivTmDetailProcessMore = finder.castView(view, R.id.iv_tm_detail_process_more, "field 'ivTmDetailProcessMore'");
  }

  /**
   * Sets every field bound above back to null, so the fragment holds no views after its own view
   * is destroyed. A field added to bind also needs a line here.
   */
  @Override public void unbind(T target) {
    target.ivTmDetailImg = null;
    target.tvTmDetailRegNum = null;
    target.tvTmDetailType = null;
    target.tvTmDetailStatus = null;
    target.viewTmDetailStatus = null;
    target.tvTmDetailApplicant = null;
    target.tvTmDetailApplyDate = null;
    target.tvTmDetailFirstInstanceDate = null;
    target.viewTmDetailFirstInstance = null;
    target.tvTmDetailRegDate = null;
    target.tvTmDetailZhuanyongDate = null;
    target.tvTmDetailGoods = null;
    target.viewTmDetailGoods = null;
    target.tvTmDetailAgency = null;
    target.tvTmDetailAnnounce = null;
    target.viewTmDetailAnnounce = null;
    target.viewTmDetailRegNoticeDate = null;
    target.tvTmDetailName = null;
    target.tvSearchDetailAction = null;
    target.viewSearchDetailAction = null;
    target.ivTmDetailProcessMore = null;
  }
}
