/*
 * Generated ButterKnife binder for OrderDetailConfirmFragment. bind looks up each annotated view
 * in the inflated layout, casts it to the field's type and stores it on the fragment. It also
 * attaches debounced click listeners that call showOrderGoods and submitOrder. unbind clears the
 * same fields so the fragment keeps no view references once its view is destroyed. The fragment
 * calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the fields
 * are only non-null between those two calls.
 */
package com.dream.ipm.tmapply;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class OrderDetailConfirmFragment$$ViewBinder<T extends com.dream.ipm.tmapply.OrderDetailConfirmFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per view creation. source is the root view passed to ButterKnife.bind, and finder
   * resolves ids inside it. Each field takes a lookup followed by a cast. The quoted description
   * is only used to name the field or method in the error raised when a required view is missing
   * or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails fast instead of returning null, so every id in this list must exist
    // in the fragment's layout. Removing a view from the layout without removing its @Bind field
    // makes binding throw as soon as the view is inflated.
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_add_applicant, "field 'viewConfirmTmOrderAddApplicant'");
    // castView converts the found View to the declared field type. A field typed LinearLayout, for
    // example, needs a LinearLayout (or subclass) in the layout under this id.
    target.viewConfirmTmOrderAddApplicant = finder.castView(view, R.id.view_confirm_tm_order_add_applicant, "field 'viewConfirmTmOrderAddApplicant'");
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_applicant_detail, "field 'viewConfirmTmOrderApplicantDetail'");
    target.viewConfirmTmOrderApplicantDetail = finder.castView(view, R.id.view_confirm_tm_order_applicant_detail, "field 'viewConfirmTmOrderApplicantDetail'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_applicant_book_type, "field 'tvConfirmTmOrderApplicantBookType'");
    target.tvConfirmTmOrderApplicantBookType = finder.castView(view, R.id.tv_confirm_tm_order_applicant_book_type, "field 'tvConfirmTmOrderApplicantBookType'");
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_applicant_book_type, "field 'viewConfirmTmOrderApplicantBookType'");
    target.viewConfirmTmOrderApplicantBookType = finder.castView(view, R.id.view_confirm_tm_order_applicant_book_type, "field 'viewConfirmTmOrderApplicantBookType'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_applicant_country, "field 'tvConfirmTmOrderApplicantCountry'");
    target.tvConfirmTmOrderApplicantCountry = finder.castView(view, R.id.tv_confirm_tm_order_applicant_country, "field 'tvConfirmTmOrderApplicantCountry'");
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_applicant_country, "field 'viewConfirmTmOrderApplicantCountry'");
    target.viewConfirmTmOrderApplicantCountry = finder.castView(view, R.id.view_confirm_tm_order_applicant_country, "field 'viewConfirmTmOrderApplicantCountry'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_applicant_name_title, "field 'tvConfirmTmOrderApplicantNameTitle'");
    target.tvConfirmTmOrderApplicantNameTitle = finder.castView(view, R.id.tv_confirm_tm_order_applicant_name_title, "field 'tvConfirmTmOrderApplicantNameTitle'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_applicant_name, "field 'tvConfirmTmOrderApplicantName'");
    target.tvConfirmTmOrderApplicantName = finder.castView(view, R.id.tv_confirm_tm_order_applicant_name, "field 'tvConfirmTmOrderApplicantName'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_applicant_contact_name, "field 'tvConfirmTmOrderApplicantContactName'");
    target.tvConfirmTmOrderApplicantContactName = finder.castView(view, R.id.tv_confirm_tm_order_applicant_contact_name, "field 'tvConfirmTmOrderApplicantContactName'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_applicant_contact_phone, "field 'tvConfirmTmOrderApplicantContactPhone'");
    target.tvConfirmTmOrderApplicantContactPhone = finder.castView(view, R.id.tv_confirm_tm_order_applicant_contact_phone, "field 'tvConfirmTmOrderApplicantContactPhone'");
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_applicant, "field 'viewConfirmTmOrderApplicant'");
    target.viewConfirmTmOrderApplicant = finder.castView(view, R.id.view_confirm_tm_order_applicant, "field 'viewConfirmTmOrderApplicant'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_name, "field 'tvConfirmTmOrderName'");
    target.tvConfirmTmOrderName = finder.castView(view, R.id.tv_confirm_tm_order_name, "field 'tvConfirmTmOrderName'");
    view = finder.findRequiredView(source, R.id.iv_confirm_tm_order_icon, "field 'ivConfirmTmOrderIcon'");
    target.ivConfirmTmOrderIcon = finder.castView(view, R.id.iv_confirm_tm_order_icon, "field 'ivConfirmTmOrderIcon'");
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_icon_status, "field 'viewConfirmTmOrderIconStatus'");
    target.viewConfirmTmOrderIconStatus = finder.castView(view, R.id.view_confirm_tm_order_icon_status, "field 'viewConfirmTmOrderIconStatus'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_goods, "field 'tvConfirmTmOrderGoods'");
    target.tvConfirmTmOrderGoods = finder.castView(view, R.id.tv_confirm_tm_order_goods, "field 'tvConfirmTmOrderGoods'");
    // This id is bound both to a field and to the @OnClick method showOrderGoods. The description
    // names both so that a lookup failure points at either use.
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_goods, "field 'viewConfirmTmOrderGoods' and method 'showOrderGoods'");
    target.viewConfirmTmOrderGoods = finder.castView(view, R.id.view_confirm_tm_order_goods, "field 'viewConfirmTmOrderGoods'");
    // DebouncingOnClickListener drops a click that arrives while a previous click's dispatch is
    // still pending. A fast double tap therefore switches to the goods page only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View v) {
        target.showOrderGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.et_confirm_tm_order_notes, "field 'etConfirmTmOrderNotes'");
    target.etConfirmTmOrderNotes = finder.castView(view, R.id.et_confirm_tm_order_notes, "field 'etConfirmTmOrderNotes'");
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_main, "field 'viewConfirmTmOrderMain'");
    target.viewConfirmTmOrderMain = finder.castView(view, R.id.view_confirm_tm_order_main, "field 'viewConfirmTmOrderMain'");
    view = finder.findRequiredView(source, R.id.tv_confirm_tm_order_total_price, "field 'tvConfirmTmOrderTotalPrice'");
    target.tvConfirmTmOrderTotalPrice = finder.castView(view, R.id.tv_confirm_tm_order_total_price, "field 'tvConfirmTmOrderTotalPrice'");
    // Like the goods row, the submit button is bound to a field and to the @OnClick method
    // submitOrder.
    view = finder.findRequiredView(source, R.id.bt_confirm_tm_order_submit, "field 'btConfirmTmOrderSubmit' and method 'submitOrder'");
    target.btConfirmTmOrderSubmit = finder.castView(view, R.id.bt_confirm_tm_order_submit, "field 'btConfirmTmOrderSubmit'");
    // Debouncing matters most here: submitOrder posts the order, and a double tap would otherwise
    // send two submissions.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View v) {
        target.submitOrder();
      }
    });
    // The remaining bindings are plain field lookups with no listeners. The four file slots, the
    // contract checkbox row and the send link get their click handlers from the fragment's own
    // code.
    view = finder.findRequiredView(source, R.id.view_confirm_tm_order_button, "field 'viewConfirmTmOrderButton'");
    target.viewConfirmTmOrderButton = finder.castView(view, R.id.view_confirm_tm_order_button, "field 'viewConfirmTmOrderButton'");
    view = finder.findRequiredView(source, R.id.iv_tm_order_file_one, "field 'ivTmOrderFileOne'");
    target.ivTmOrderFileOne = finder.castView(view, R.id.iv_tm_order_file_one, "field 'ivTmOrderFileOne'");
    view = finder.findRequiredView(source, R.id.tv_tm_order_file_one, "field 'tvTmOrderFileOne'");
    target.tvTmOrderFileOne = finder.castView(view, R.id.tv_tm_order_file_one, "field 'tvTmOrderFileOne'");
    view = finder.findRequiredView(source, R.id.iv_tm_order_file_two, "field 'ivTmOrderFileTwo'");
    target.ivTmOrderFileTwo = finder.castView(view, R.id.iv_tm_order_file_two, "field 'ivTmOrderFileTwo'");
    view = finder.findRequiredView(source, R.id.tv_tm_order_file_two, "field 'tvTmOrderFileTwo'");
    target.tvTmOrderFileTwo = finder.castView(view, R.id.tv_tm_order_file_two, "field 'tvTmOrderFileTwo'");
    view = finder.findRequiredView(source, R.id.iv_tm_order_file_three, "field 'ivTmOrderFileThree'");
    target.ivTmOrderFileThree = finder.castView(view, R.id.iv_tm_order_file_three, "field 'ivTmOrderFileThree'");
    view = finder.findRequiredView(source, R.id.tv_tm_order_file_three, "field 'tvTmOrderFileThree'");
    target.tvTmOrderFileThree = finder.castView(view, R.id.tv_tm_order_file_three, "field 'tvTmOrderFileThree'");
    view = finder.findRequiredView(source, R.id.iv_tm_order_file_four, "field 'ivTmOrderFileFour'");
    target.ivTmOrderFileFour = finder.castView(view, R.id.iv_tm_order_file_four, "field 'ivTmOrderFileFour'");
    view = finder.findRequiredView(source, R.id.view_tm_order_file_line_two, "field 'viewTmOrderFileLineTwo'");
    target.viewTmOrderFileLineTwo = finder.castView(view, R.id.view_tm_order_file_line_two, "field 'viewTmOrderFileLineTwo'");
    view = finder.findRequiredView(source, R.id.view_tm_order_file, "field 'viewTmOrderFile'");
    target.viewTmOrderFile = finder.castView(view, R.id.view_tm_order_file, "field 'viewTmOrderFile'");
    // The contract checkbox is read by submitOrder, which refuses to submit while it is unchecked.
    view = finder.findRequiredView(source, R.id.cb_tm_apply_document, "field 'cbTmApplyDocument'");
    target.cbTmApplyDocument = finder.castView(view, R.id.cb_tm_apply_document, "field 'cbTmApplyDocument'");
    view = finder.findRequiredView(source, R.id.tv_tm_apply_document, "field 'tvTmApplyDocument'");
    target.tvTmApplyDocument = finder.castView(view, R.id.tv_tm_apply_document, "field 'tvTmApplyDocument'");
    view = finder.findRequiredView(source, R.id.view_tm_apply_document, "field 'viewTmApplyDocument'");
    target.viewTmApplyDocument = finder.castView(view, R.id.view_tm_apply_document, "field 'viewTmApplyDocument'");
    view = finder.findRequiredView(source, R.id.tv_tm_apply_order_send_simple, "field 'tvTmApplyOrderSendSimple'");
    target.tvTmApplyOrderSendSimple = finder.castView(view, R.id.tv_tm_apply_order_send_simple, "field 'tvTmApplyOrderSendSimple'");
  }

  /**
   * Nulls every field that bind set, in the same order. The click listeners attached in bind stay
   * on the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    // Any fragment code that runs after onDestroyView, such as a late network callback touching
    // these fields, will see null here.
    target.viewConfirmTmOrderAddApplicant = null;
    target.viewConfirmTmOrderApplicantDetail = null;
    target.tvConfirmTmOrderApplicantBookType = null;
    target.viewConfirmTmOrderApplicantBookType = null;
    target.tvConfirmTmOrderApplicantCountry = null;
    target.viewConfirmTmOrderApplicantCountry = null;
    target.tvConfirmTmOrderApplicantNameTitle = null;
    target.tvConfirmTmOrderApplicantName = null;
    target.tvConfirmTmOrderApplicantContactName = null;
    target.tvConfirmTmOrderApplicantContactPhone = null;
    target.viewConfirmTmOrderApplicant = null;
    target.tvConfirmTmOrderName = null;
    target.ivConfirmTmOrderIcon = null;
    target.viewConfirmTmOrderIconStatus = null;
    target.tvConfirmTmOrderGoods = null;
    target.viewConfirmTmOrderGoods = null;
    target.etConfirmTmOrderNotes = null;
    target.viewConfirmTmOrderMain = null;
    target.tvConfirmTmOrderTotalPrice = null;
    target.btConfirmTmOrderSubmit = null;
    target.viewConfirmTmOrderButton = null;
    target.ivTmOrderFileOne = null;
    target.tvTmOrderFileOne = null;
    target.ivTmOrderFileTwo = null;
    target.tvTmOrderFileTwo = null;
    target.ivTmOrderFileThree = null;
    target.tvTmOrderFileThree = null;
    target.ivTmOrderFileFour = null;
    target.viewTmOrderFileLineTwo = null;
    target.viewTmOrderFile = null;
    target.cbTmApplyDocument = null;
    target.tvTmApplyDocument = null;
    target.viewTmApplyDocument = null;
    target.tvTmApplyOrderSendSimple = null;
  }
}
