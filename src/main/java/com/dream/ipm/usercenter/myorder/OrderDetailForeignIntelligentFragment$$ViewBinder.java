/*
 * Connects each annotated view field of the overseas intelligent order detail fragment to a view
 * inside an inflated layout, and later clears those fields. bind handles the fields one after
 * another. For each field it asks the Finder for the view with a numeric id inside source, then
 * casts that view to the field's declared type and stores it on the target. unbind assigns null to
 * every field that bind filled. The fragment reaches both methods through ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView, so the fields hold views only between
 * those two calls.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter is bounded by the fragment, so this binder also accepts any subclass of it.
 * The fragment's fields have package access, and that works only because this binder sits in the
 * same package.
 */
public class OrderDetailForeignIntelligentFragment$$ViewBinder<T extends OrderDetailForeignIntelligentFragment> implements ViewBinder<T> {
  /**
   * source is the root view that the fragment's onCreateView passes in. findRequiredView throws,
   * with the quoted field description in its message, when no view has the id. castView throws
   * when the view found is not of the field's type. A layout change that removes or retypes any of
   * these views therefore fails here, as soon as the fragment's views are created.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local serves every lookup: each value is consumed by the cast on the following line
    // before the next lookup overwrites it.
    View view;
    // Status label and its container; bindOrderDetail makes the container visible and writes
    // either the unpaid or the paid text into the label, depending on userState.
    view = finder.findRequiredView(source, 2131232732, "field 'tvForeignExchangeStaus'");
    target.tvForeignExchangeStaus = finder.castView(view, 2131232732, "field 'tvForeignExchangeStaus'");
    view = finder.findRequiredView(source, 2131233267, "field 'viewForeignExchangeStatus'");
    target.viewForeignExchangeStatus = finder.castView(view, 2131233267, "field 'viewForeignExchangeStatus'");
    // Brand name text plus the edit-name image and its row; bindOrderDetail fills only the text,
    // with an empty string when the model's brand name is null or empty.
    view = finder.findRequiredView(source, 2131232726, "field 'tvForeignBrandName'");
    target.tvForeignBrandName = finder.castView(view, 2131232726, "field 'tvForeignBrandName'");
    view = finder.findRequiredView(source, 2131231478, "field 'ivForeignDetailEditNameBt'");
    target.ivForeignDetailEditNameBt = finder.castView(view, 2131231478, "field 'ivForeignDetailEditNameBt'");
    view = finder.findRequiredView(source, 2131233266, "field 'viewForeignDetailName'");
    target.viewForeignDetailName = finder.castView(view, 2131233266, "field 'viewForeignDetailName'");
    // Brand picture view that ImgLoader fills from the model's picture path, followed by the
    // edit-image button and its row.
    view = finder.findRequiredView(source, 2131231476, "field 'ivForeignBrandStyle'");
    target.ivForeignBrandStyle = finder.castView(view, 2131231476, "field 'ivForeignBrandStyle'");
    view = finder.findRequiredView(source, 2131231477, "field 'ivForeignDetailEditImageBt'");
    target.ivForeignDetailEditImageBt = finder.castView(view, 2131231477, "field 'ivForeignDetailEditImageBt'");
    view = finder.findRequiredView(source, 2131233265, "field 'viewForeignDetailImage'");
    target.viewForeignDetailImage = finder.castView(view, 2131233265, "field 'viewForeignDetailImage'");
    // Category section with its edit button; the recycler bound two steps later receives a
    // ProductDetailNiceAdapter only when the order carries at least one brand category.
    view = finder.findRequiredView(source, 2131233264, "field 'viewForeignDetailEditNiceBt'");
    target.viewForeignDetailEditNiceBt = finder.castView(view, 2131233264, "field 'viewForeignDetailEditNiceBt'");
    view = finder.findRequiredView(source, 2131233263, "field 'viewForeignDetailEditNice'");
    target.viewForeignDetailEditNice = finder.castView(view, 2131233263, "field 'viewForeignDetailEditNice'");
    view = finder.findRequiredView(source, 2131232094, "field 'recyclerViewForeignGoods'");
    target.recyclerViewForeignGoods = finder.castView(view, 2131232094, "field 'recyclerViewForeignGoods'");
    // Action bar: the first button becomes the pay button and the second deletes the order; both
    // are wired only for unpaid orders, and paid orders hide the whole container bound last in
    // this group.
    view = finder.findRequiredView(source, 2131230906, "field 'btnActionType'");
    target.btnActionType = finder.castView(view, 2131230906, "field 'btnActionType'");
    view = finder.findRequiredView(source, 2131230905, "field 'btnActionDeleteOrder'");
    target.btnActionDeleteOrder = finder.castView(view, 2131230905, "field 'btnActionDeleteOrder'");
    view = finder.findRequiredView(source, 2131233262, "field 'viewForeignDetailAction'");
    target.viewForeignDetailAction = finder.castView(view, 2131233262, "field 'viewForeignDetailAction'");
    // Fee texts: the platform fee price, the footnote that lists invoice and platform fees, and
    // the total price, all written in one pass by bindOrderDetail.
    view = finder.findRequiredView(source, 2131232730, "field 'tvForeignExchangePlatformFee'");
    target.tvForeignExchangePlatformFee = finder.castView(view, 2131232730, "field 'tvForeignExchangePlatformFee'");
    view = finder.findRequiredView(source, 2131232731, "field 'tvForeignExchangePlatformFeePrice'");
    target.tvForeignExchangePlatformFeePrice = finder.castView(view, 2131232731, "field 'tvForeignExchangePlatformFeePrice'");
    view = finder.findRequiredView(source, 2131232729, "field 'tvForeignExchangeAllPriceTips'");
    target.tvForeignExchangeAllPriceTips = finder.castView(view, 2131232729, "field 'tvForeignExchangeAllPriceTips'");
    view = finder.findRequiredView(source, 2131232733, "field 'tvForeignExchangeWholeFeePrice'");
    target.tvForeignExchangeWholeFeePrice = finder.castView(view, 2131232733, "field 'tvForeignExchangeWholeFeePrice'");
    // Document header and the recycler that bindOrderDetail lays out as a three-column grid of
    // proof files.
    view = finder.findRequiredView(source, 2131232745, "field 'tvForeignOrderDetailFileHead'");
    target.tvForeignOrderDetailFileHead = finder.castView(view, 2131232745, "field 'tvForeignOrderDetailFileHead'");
    view = finder.findRequiredView(source, 2131232093, "field 'recyclerViewFiles'");
    target.recyclerViewFiles = finder.castView(view, 2131232093, "field 'recyclerViewFiles'");
    // Applicant editing button and row; the fragment binds these but does not change them itself.
    view = finder.findRequiredView(source, 2131233463, "field 'viewZnDetailEditApplicantBt'");
    target.viewZnDetailEditApplicantBt = finder.castView(view, 2131233463, "field 'viewZnDetailEditApplicantBt'");
    view = finder.findRequiredView(source, 2131233462, "field 'viewZnDetailEditApplicant'");
    target.viewZnDetailEditApplicant = finder.castView(view, 2131233462, "field 'viewZnDetailEditApplicant'");
    // Applicant type text, set to enterprise or personal from ownerType, and booking type text,
    // set from bookType values 2 to 5.
    view = finder.findRequiredView(source, 2131232738, "field 'tvForeignOrderApplicantType'");
    target.tvForeignOrderApplicantType = finder.castView(view, 2131232738, "field 'tvForeignOrderApplicantType'");
    view = finder.findRequiredView(source, 2131232739, "field 'tvForeignOrderBookType'");
    target.tvForeignOrderBookType = finder.castView(view, 2131232739, "field 'tvForeignOrderBookType'");
    // Country text and its row; the row is visible only for booking type 2, and the text holds the
    // part of the country string after its last space.
    view = finder.findRequiredView(source, 2131232744, "field 'tvForeignOrderDetailCountry'");
    target.tvForeignOrderDetailCountry = finder.castView(view, 2131232744, "field 'tvForeignOrderDetailCountry'");
    view = finder.findRequiredView(source, 2131233272, "field 'viewForeignOrderDetailCountry'");
    target.viewForeignOrderDetailCountry = finder.castView(view, 2131233272, "field 'viewForeignOrderDetailCountry'");
    // Chinese and English applicant name and address texts with their rows; the English rows are
    // visible only for booking type 2, while the Chinese ones are filled for every order.
    view = finder.findRequiredView(source, 2131232737, "field 'tvForeignOrderApplicantName'");
    target.tvForeignOrderApplicantName = finder.castView(view, 2131232737, "field 'tvForeignOrderApplicantName'");
    view = finder.findRequiredView(source, 2131233271, "field 'viewForeignOrderApplicantName'");
    target.viewForeignOrderApplicantName = finder.castView(view, 2131233271, "field 'viewForeignOrderApplicantName'");
    view = finder.findRequiredView(source, 2131232736, "field 'tvForeignOrderApplicantEnName'");
    target.tvForeignOrderApplicantEnName = finder.castView(view, 2131232736, "field 'tvForeignOrderApplicantEnName'");
    view = finder.findRequiredView(source, 2131233270, "field 'viewForeignOrderApplicantEnName'");
    target.viewForeignOrderApplicantEnName = finder.castView(view, 2131233270, "field 'viewForeignOrderApplicantEnName'");
    view = finder.findRequiredView(source, 2131232734, "field 'tvForeignOrderApplicantAddress'");
    target.tvForeignOrderApplicantAddress = finder.castView(view, 2131232734, "field 'tvForeignOrderApplicantAddress'");
    view = finder.findRequiredView(source, 2131233268, "field 'viewForeignOrderApplicantAddress'");
    target.viewForeignOrderApplicantAddress = finder.castView(view, 2131233268, "field 'viewForeignOrderApplicantAddress'");
    view = finder.findRequiredView(source, 2131232735, "field 'tvForeignOrderApplicantEnAddress'");
    target.tvForeignOrderApplicantEnAddress = finder.castView(view, 2131232735, "field 'tvForeignOrderApplicantEnAddress'");
    view = finder.findRequiredView(source, 2131233269, "field 'viewForeignOrderApplicantEnAddress'");
    target.viewForeignOrderApplicantEnAddress = finder.castView(view, 2131233269, "field 'viewForeignOrderApplicantEnAddress'");
    // Contact name, phone and mail texts, filled unconditionally from the model.
    view = finder.findRequiredView(source, 2131232742, "field 'tvForeignOrderContactName'");
    target.tvForeignOrderContactName = finder.castView(view, 2131232742, "field 'tvForeignOrderContactName'");
    view = finder.findRequiredView(source, 2131232743, "field 'tvForeignOrderContactPhone'");
    target.tvForeignOrderContactPhone = finder.castView(view, 2131232743, "field 'tvForeignOrderContactPhone'");
    view = finder.findRequiredView(source, 2131232741, "field 'tvForeignOrderContactMail'");
    target.tvForeignOrderContactMail = finder.castView(view, 2131232741, "field 'tvForeignOrderContactMail'");
    // Identity document title, number and row; shown only for personal applicants, with the title
    // chosen by certificate type.
    view = finder.findRequiredView(source, 2131232748, "field 'tvForeignOrderIdCardTitle'");
    target.tvForeignOrderIdCardTitle = finder.castView(view, 2131232748, "field 'tvForeignOrderIdCardTitle'");
    view = finder.findRequiredView(source, 2131232747, "field 'tvForeignOrderIdCardContent'");
    target.tvForeignOrderIdCardContent = finder.castView(view, 2131232747, "field 'tvForeignOrderIdCardContent'");
    view = finder.findRequiredView(source, 2131233275, "field 'viewForeignOrderIdCard'");
    target.viewForeignOrderIdCard = finder.castView(view, 2131233275, "field 'viewForeignOrderIdCard'");
    // Applicant phone text and row; hidden for enterprises, and for individuals shown only when
    // the telephone value is non-empty.
    view = finder.findRequiredView(source, 2131232725, "field 'tvForeignApplicantCompanyPhone'");
    target.tvForeignApplicantCompanyPhone = finder.castView(view, 2131232725, "field 'tvForeignApplicantCompanyPhone'");
    view = finder.findRequiredView(source, 2131233260, "field 'viewForeignApplicantCompanyPhone'");
    target.viewForeignApplicantCompanyPhone = finder.castView(view, 2131233260, "field 'viewForeignApplicantCompanyPhone'");
    // Buyer message title, content and row; bindOrderDetail leaves these as the layout defines
    // them.
    view = finder.findRequiredView(source, 2131232728, "field 'tvForeignBuyerLeaveMessageTitle'");
    target.tvForeignBuyerLeaveMessageTitle = finder.castView(view, 2131232728, "field 'tvForeignBuyerLeaveMessageTitle'");
    view = finder.findRequiredView(source, 2131232727, "field 'tvForeignBuyerLeaveMessageContent'");
    target.tvForeignBuyerLeaveMessageContent = finder.castView(view, 2131232727, "field 'tvForeignBuyerLeaveMessageContent'");
    view = finder.findRequiredView(source, 2131233261, "field 'viewForeignBuyerLeaveMessage'");
    target.viewForeignBuyerLeaveMessage = finder.castView(view, 2131233261, "field 'viewForeignBuyerLeaveMessage'");
    // Order number, business type, transaction number and its row, commit time, pay time and its
    // row; the two rows are shown only when isPay is nonzero.
    view = finder.findRequiredView(source, 2131232749, "field 'tvForeignOrderNo'");
    target.tvForeignOrderNo = finder.castView(view, 2131232749, "field 'tvForeignOrderNo'");
    view = finder.findRequiredView(source, 2131232751, "field 'tvForeignOrderType'");
    target.tvForeignOrderType = finder.castView(view, 2131232751, "field 'tvForeignOrderType'");
    view = finder.findRequiredView(source, 2131232746, "field 'tvForeignOrderExchangeNo'");
    target.tvForeignOrderExchangeNo = finder.castView(view, 2131232746, "field 'tvForeignOrderExchangeNo'");
    view = finder.findRequiredView(source, 2131233274, "field 'viewForeignOrderExchangeNo'");
    target.viewForeignOrderExchangeNo = finder.castView(view, 2131233274, "field 'viewForeignOrderExchangeNo'");
    view = finder.findRequiredView(source, 2131232740, "field 'tvForeignOrderCommitTime'");
    target.tvForeignOrderCommitTime = finder.castView(view, 2131232740, "field 'tvForeignOrderCommitTime'");
    view = finder.findRequiredView(source, 2131232750, "field 'tvForeignOrderPayTime'");
    target.tvForeignOrderPayTime = finder.castView(view, 2131232750, "field 'tvForeignOrderPayTime'");
    view = finder.findRequiredView(source, 2131233276, "field 'viewForeignOrderPayTime'");
    target.viewForeignOrderPayTime = finder.castView(view, 2131233276, "field 'viewForeignOrderPayTime'");
    // Scrolling root of the detail screen, bound last.
    view = finder.findRequiredView(source, 2131233273, "field 'viewForeignOrderDetailRoot'");
    target.viewForeignOrderDetailRoot = finder.castView(view, 2131233273, "field 'viewForeignOrderDetailRoot'");
  }

  /**
   * Clears the same fields that bind set, so the fragment drops its references to the destroyed
   * views. Any use of these fields after this call, including a later bindOrderDetail,
   * dereferences null.
   */
  @Override public void unbind(T target) {
    target.tvForeignExchangeStaus = null;
    target.viewForeignExchangeStatus = null;
    target.tvForeignBrandName = null;
    target.ivForeignDetailEditNameBt = null;
    target.viewForeignDetailName = null;
    target.ivForeignBrandStyle = null;
    target.ivForeignDetailEditImageBt = null;
    target.viewForeignDetailImage = null;
    target.viewForeignDetailEditNiceBt = null;
    target.viewForeignDetailEditNice = null;
    target.recyclerViewForeignGoods = null;
    target.btnActionType = null;
    target.btnActionDeleteOrder = null;
    target.viewForeignDetailAction = null;
    target.tvForeignExchangePlatformFee = null;
    target.tvForeignExchangePlatformFeePrice = null;
    target.tvForeignExchangeAllPriceTips = null;
    target.tvForeignExchangeWholeFeePrice = null;
    target.tvForeignOrderDetailFileHead = null;
    target.recyclerViewFiles = null;
    target.viewZnDetailEditApplicantBt = null;
    target.viewZnDetailEditApplicant = null;
    target.tvForeignOrderApplicantType = null;
    target.tvForeignOrderBookType = null;
    target.tvForeignOrderDetailCountry = null;
    target.viewForeignOrderDetailCountry = null;
    target.tvForeignOrderApplicantName = null;
    target.viewForeignOrderApplicantName = null;
    target.tvForeignOrderApplicantEnName = null;
    target.viewForeignOrderApplicantEnName = null;
    target.tvForeignOrderApplicantAddress = null;
    target.viewForeignOrderApplicantAddress = null;
    target.tvForeignOrderApplicantEnAddress = null;
    target.viewForeignOrderApplicantEnAddress = null;
    target.tvForeignOrderContactName = null;
    target.tvForeignOrderContactPhone = null;
    target.tvForeignOrderContactMail = null;
    target.tvForeignOrderIdCardTitle = null;
    target.tvForeignOrderIdCardContent = null;
    target.viewForeignOrderIdCard = null;
    target.tvForeignApplicantCompanyPhone = null;
    target.viewForeignApplicantCompanyPhone = null;
    target.tvForeignBuyerLeaveMessageTitle = null;
    target.tvForeignBuyerLeaveMessageContent = null;
    target.viewForeignBuyerLeaveMessage = null;
    target.tvForeignOrderNo = null;
    target.tvForeignOrderType = null;
    target.tvForeignOrderExchangeNo = null;
    target.viewForeignOrderExchangeNo = null;
    target.tvForeignOrderCommitTime = null;
    target.tvForeignOrderPayTime = null;
    target.viewForeignOrderPayTime = null;
    target.viewForeignOrderDetailRoot = null;
  }
}
