/*
 * ButterKnife view binder that copies views out of a view hierarchy into the annotated fields of
 * OrderDetailZNengFragment, and clears them again. bind looks up each view by a numeric id through
 * the supplied Finder, casts it to the field's declared type and writes it straight onto the
 * fragment. unbind sets the same fields back to null. The fragment calls bind through
 * ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in onDestroyView, so the
 * fields hold views only between those two calls. Because it assigns the fields directly, this
 * class must share the fragment's package and the fields must not be private.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.uiframework.ListViewForScrollView;

/**
 * T is bounded by the fragment type so that bind and unbind can reach its fields; ButterKnife
 * finds this class by appending $$ViewBinder to the fragment's class name.
 */
public class OrderDetailZNengFragment$$ViewBinder<T extends OrderDetailZNengFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    // Each line follows one pattern: findRequiredView(source, id, text) returns the view or fails
    // with the given field text, castView hands it back typed, and the explicit cast turns it into
    // the field's declared type, here ViewGroup. A view of an incompatible class at that id causes
    // a ClassCastException at this step.
    paramT.layoutExchangeStatus = ((ViewGroup)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231620, "field 'layoutExchangeStatus'"), 2131231620, "field 'layoutExchangeStatus'"));
    paramT.textExchangeStaus = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232442, "field 'textExchangeStaus'"), 2131232442, "field 'textExchangeStaus'"));
    // Brand name text and brand image; the fragment sets the name from the order's brand name when
    // a load succeeds.
    paramT.textBrandName = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232414, "field 'textBrandName'"), 2131232414, "field 'textBrandName'"));
    paramT.imgBrandStyle = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231381, "field 'imgBrandStyle'"), 2131231381, "field 'imgBrandStyle'"));
    // list_view uses the custom ListViewForScrollView type, so the view at this id must be that
    // class or a subclass, not a plain ListView. The fragment's initData later attaches the child
    // order adapter to it.
    paramT.list_view = ((ListViewForScrollView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231673, "field 'list_view'"), 2131231673, "field 'list_view'"));
    // Fee texts: the platform fee price receives the formatted total register fee, and the two
    // whole-fee texts are rewritten by the fragment when the order's edit state is "noEditor".
    paramT.textExchangePlatformFeePrice = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232441, "field 'textExchangePlatformFeePrice'"), 2131232441, "field 'textExchangePlatformFeePrice'"));
    paramT.textExchangeWholeFeePriceTips = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232438, "field 'textExchangeWholeFeePriceTips'"), 2131232438, "field 'textExchangeWholeFeePriceTips'"));
    paramT.textExchangeWholeFeePrice = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232443, "field 'textExchangeWholeFeePrice'"), 2131232443, "field 'textExchangeWholeFeePrice'"));
    // The four picture and name pairs below interleave by index 1 to 4; in the fragment each
    // picture is a click target that opens one kind of order file.
    paramT.imgFilePic1 = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231275, "field 'imgFilePic1'"), 2131231275, "field 'imgFilePic1'"));
    paramT.textFileName1 = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231271, "field 'textFileName1'"), 2131231271, "field 'textFileName1'"));
    paramT.imgFilePic2 = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231276, "field 'imgFilePic2'"), 2131231276, "field 'imgFilePic2'"));
    paramT.textFileName2 = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231272, "field 'textFileName2'"), 2131231272, "field 'textFileName2'"));
    paramT.imgFilePic3 = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231277, "field 'imgFilePic3'"), 2131231277, "field 'imgFilePic3'"));
    paramT.textFileName3 = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231273, "field 'textFileName3'"), 2131231273, "field 'textFileName3'"));
    paramT.imgFilePic4 = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231278, "field 'imgFilePic4'"), 2131231278, "field 'imgFilePic4'"));
    paramT.textFileName4 = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231274, "field 'textFileName4'"), 2131231274, "field 'textFileName4'"));
    // Container the fragment shows or hides as a whole through setAttachmentVisible, depending on
    // the order's return type.
    paramT.layoutLastAttachment = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231632, "field 'layoutLastAttachment'"), 2131231632, "field 'layoutLastAttachment'"));
    // Applicant and contact texts, filled from the loaded order; which applicant rows appear
    // depends on the applicant type.
    paramT.textApplicantType = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232412, "field 'textApplicantType'"), 2131232412, "field 'textApplicantType'"));
    paramT.textComNameTips = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232425, "field 'textComNameTips'"), 2131232425, "field 'textComNameTips'"));
    paramT.textComName = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232424, "field 'textComName'"), 2131232424, "field 'textComName'"));
    paramT.textComPhone = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232426, "field 'textComPhone'"), 2131232426, "field 'textComPhone'"));
    paramT.textContactPerson = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232430, "field 'textContactPerson'"), 2131232430, "field 'textContactPerson'"));
    paramT.textContactPhone = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232431, "field 'textContactPhone'"), 2131232431, "field 'textContactPhone'"));
    paramT.textContactEmail = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232429, "field 'textContactEmail'"), 2131232429, "field 'textContactEmail'"));
    paramT.textComAddress = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232422, "field 'textComAddress'"), 2131232422, "field 'textComAddress'"));
    // Both action buttons are typed as Button; the fragment fills their labels from the two halves
    // of the status action string and hides a button whose half is empty.
    paramT.btn_action_type = ((Button)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131230906, "field 'btn_action_type'"), 2131230906, "field 'btn_action_type'"));
    paramT.btn_action_delete_order = ((Button)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131230905, "field 'btn_action_delete_order'"), 2131230905, "field 'btn_action_delete_order'"));
    // Invoice value texts; each pairs with one of the row layouts bound further down, which the
    // fragment hides when the matching value is empty.
    paramT.textInvoiceTaitou = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232458, "field 'textInvoiceTaitou'"), 2131232458, "field 'textInvoiceTaitou'"));
    paramT.textInvoiceNashuirenShibiehao = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232456, "field 'textInvoiceNashuirenShibiehao'"), 2131232456, "field 'textInvoiceNashuirenShibiehao'"));
    paramT.textInvoiceBeianAddress = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232454, "field 'textInvoiceBeianAddress'"), 2131232454, "field 'textInvoiceBeianAddress'"));
    paramT.textInvoiceBeianPhone = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232455, "field 'textInvoiceBeianPhone'"), 2131232455, "field 'textInvoiceBeianPhone'"));
    paramT.textInvoiceBankOpenName = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232453, "field 'textInvoiceBankOpenName'"), 2131232453, "field 'textInvoiceBankOpenName'"));
    paramT.textInvoiceBankAccount = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232452, "field 'textInvoiceBankAccount'"), 2131232452, "field 'textInvoiceBankAccount'"));
    paramT.textShippingAddress = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232493, "field 'textShippingAddress'"), 2131232493, "field 'textShippingAddress'"));
    paramT.textAddresseeName = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232399, "field 'textAddresseeName'"), 2131232399, "field 'textAddresseeName'"));
    paramT.textAddresseePhone = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232400, "field 'textAddresseePhone'"), 2131232400, "field 'textAddresseePhone'"));
    // layoutInvoiceAddress is the outer invoice-and-address section; the fragment both sets its
    // height in code and toggles its visibility.
    paramT.layoutInvoiceAddress = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231622, "field 'layoutInvoiceAddress'"), 2131231622, "field 'layoutInvoiceAddress'"));
    paramT.layoutInvoiceTaitou = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231628, "field 'layoutInvoiceTaitou'"), 2131231628, "field 'layoutInvoiceTaitou'"));
    paramT.layoutInvoiceAshuirenShibiehao = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231623, "field 'layoutInvoiceAshuirenShibiehao'"), 2131231623, "field 'layoutInvoiceAshuirenShibiehao'"));
    paramT.layoutInvoiceBeianAddress = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231626, "field 'layoutInvoiceBeianAddress'"), 2131231626, "field 'layoutInvoiceBeianAddress'"));
    paramT.layoutInvoiceBeianPhone = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231627, "field 'layoutInvoiceBeianPhone'"), 2131231627, "field 'layoutInvoiceBeianPhone'"));
    paramT.layoutInvoiceBankOpenName = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231625, "field 'layoutInvoiceBankOpenName'"), 2131231625, "field 'layoutInvoiceBankOpenName'"));
    paramT.layoutInvoiceBankAccount = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231624, "field 'layoutInvoiceBankAccount'"), 2131231624, "field 'layoutInvoiceBankAccount'"));
    // Shipping-address rows, shown or hidden first by the return type and then again by the
    // invoice logic.
    paramT.layoutShippingAddress = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231643, "field 'layoutShippingAddress'"), 2131231643, "field 'layoutShippingAddress'"));
    paramT.layoutAddresseeName = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231605, "field 'layoutAddresseeName'"), 2131231605, "field 'layoutAddresseeName'"));
    paramT.layoutAddresseePhone = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231606, "field 'layoutAddresseePhone'"), 2131231606, "field 'layoutAddresseePhone'"));
    // Declared as ViewGroup rather than LinearLayout, so any container class at this id satisfies
    // the cast.
    paramT.layoutBuyerLeaveMessageContent = ((ViewGroup)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231614, "field 'layoutBuyerLeaveMessageContent'"), 2131231614, "field 'layoutBuyerLeaveMessageContent'"));
    paramT.textBuyerLeaveMessageContent = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232419, "field 'textBuyerLeaveMessageContent'"), 2131232419, "field 'textBuyerLeaveMessageContent'"));
    // Order identifiers and times, set as plain text from the loaded model.
    paramT.textOrderNo = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232480, "field 'textOrderNo'"), 2131232480, "field 'textOrderNo'"));
    paramT.textOrderExchangeNo = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232478, "field 'textOrderExchangeNo'"), 2131232478, "field 'textOrderExchangeNo'"));
    paramT.textOrderCommitTime = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232477, "field 'textOrderCommitTime'"), 2131232477, "field 'textOrderCommitTime'"));
    paramT.textOrderPayTime = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232481, "field 'textOrderPayTime'"), 2131232481, "field 'textOrderPayTime'"));
    // Sections and edit controls whose visibility, icons and click handling follow the order's
    // edit state.
    paramT.viewZnDetailName = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233467, "field 'viewZnDetailName'"), 2131233467, "field 'viewZnDetailName'"));
    paramT.viewZnDetailImage = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233466, "field 'viewZnDetailImage'"), 2131233466, "field 'viewZnDetailImage'"));
    paramT.viewZnDetailEditNice = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233464, "field 'viewZnDetailEditNice'"), 2131233464, "field 'viewZnDetailEditNice'"));
    paramT.ivZnDetailEditNameBt = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231588, "field 'ivZnDetailEditNameBt'"), 2131231588, "field 'ivZnDetailEditNameBt'"));
    paramT.ivZnDetailEditImageBt = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131231587, "field 'ivZnDetailEditImageBt'"), 2131231587, "field 'ivZnDetailEditImageBt'"));
    paramT.viewZnDetailEditNiceBt = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233465, "field 'viewZnDetailEditNiceBt'"), 2131233465, "field 'viewZnDetailEditNiceBt'"));
    paramT.viewZnDetailEditApplicantBt = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233463, "field 'viewZnDetailEditApplicantBt'"), 2131233463, "field 'viewZnDetailEditApplicantBt'"));
    paramT.viewZnDetailEditApplicant = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233462, "field 'viewZnDetailEditApplicant'"), 2131233462, "field 'viewZnDetailEditApplicant'"));
    paramT.textComAddressTitle = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232423, "field 'textComAddressTitle'"), 2131232423, "field 'textComAddressTitle'"));
    paramT.textExchangePlatformFee = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232440, "field 'textExchangePlatformFee'"), 2131232440, "field 'textExchangePlatformFee'"));
    // Company phone row, which the fragment hides for one applicant type.
    paramT.viewApplicantCompanyPhone = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233196, "field 'viewApplicantCompanyPhone'"), 2131233196, "field 'viewApplicantCompanyPhone'"));
    paramT.textAddresseePhoneTips = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232401, "field 'textAddresseePhoneTips'"), 2131232401, "field 'textAddresseePhoneTips'"));
    // ID card row and its text, shown only for the natural-person applicant type.
    paramT.textIdCardContent = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131232448, "field 'textIdCardContent'"), 2131232448, "field 'textIdCardContent'"));
    paramT.viewIdCard = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233286, "field 'viewIdCard'"), 2131233286, "field 'viewIdCard'"));
    paramT.tvZnOrderDetailFileHead = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233101, "field 'tvZnOrderDetailFileHead'"), 2131233101, "field 'tvZnOrderDetailFileHead'"));
    // The action bar container is a RelativeLayout and the root a ScrollView; the fragment reads
    // the action bar's measured height and posts its height calculation on the root.
    paramT.viewZnDetailAction = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233461, "field 'viewZnDetailAction'"), 2131233461, "field 'viewZnDetailAction'"));
    paramT.viewZnDetailRoot = ((ScrollView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131233468, "field 'viewZnDetailRoot'"), 2131233468, "field 'viewZnDetailRoot'"));
  }

  @Override
  public void unbind(T paramT)
  {
    // Fields are cleared in the same order bind assigns them; a field added to bind needs a
    // matching line here.
    paramT.layoutExchangeStatus = null;
    paramT.textExchangeStaus = null;
    paramT.textBrandName = null;
    paramT.imgBrandStyle = null;
    paramT.list_view = null;
    paramT.textExchangePlatformFeePrice = null;
    paramT.textExchangeWholeFeePriceTips = null;
    paramT.textExchangeWholeFeePrice = null;
    paramT.imgFilePic1 = null;
    paramT.textFileName1 = null;
    paramT.imgFilePic2 = null;
    paramT.textFileName2 = null;
    paramT.imgFilePic3 = null;
    paramT.textFileName3 = null;
    paramT.imgFilePic4 = null;
    paramT.textFileName4 = null;
    paramT.layoutLastAttachment = null;
    paramT.textApplicantType = null;
    paramT.textComNameTips = null;
    paramT.textComName = null;
    paramT.textComPhone = null;
    paramT.textContactPerson = null;
    paramT.textContactPhone = null;
    paramT.textContactEmail = null;
    paramT.textComAddress = null;
    paramT.btn_action_type = null;
    paramT.btn_action_delete_order = null;
    paramT.textInvoiceTaitou = null;
    paramT.textInvoiceNashuirenShibiehao = null;
    paramT.textInvoiceBeianAddress = null;
    paramT.textInvoiceBeianPhone = null;
    paramT.textInvoiceBankOpenName = null;
    paramT.textInvoiceBankAccount = null;
    paramT.textShippingAddress = null;
    paramT.textAddresseeName = null;
    paramT.textAddresseePhone = null;
    paramT.layoutInvoiceAddress = null;
    paramT.layoutInvoiceTaitou = null;
    paramT.layoutInvoiceAshuirenShibiehao = null;
    paramT.layoutInvoiceBeianAddress = null;
    paramT.layoutInvoiceBeianPhone = null;
    paramT.layoutInvoiceBankOpenName = null;
    paramT.layoutInvoiceBankAccount = null;
    paramT.layoutShippingAddress = null;
    paramT.layoutAddresseeName = null;
    paramT.layoutAddresseePhone = null;
    paramT.layoutBuyerLeaveMessageContent = null;
    paramT.textBuyerLeaveMessageContent = null;
    paramT.textOrderNo = null;
    paramT.textOrderExchangeNo = null;
    paramT.textOrderCommitTime = null;
    paramT.textOrderPayTime = null;
    paramT.viewZnDetailName = null;
    paramT.viewZnDetailImage = null;
    paramT.viewZnDetailEditNice = null;
    paramT.ivZnDetailEditNameBt = null;
    paramT.ivZnDetailEditImageBt = null;
    paramT.viewZnDetailEditNiceBt = null;
    paramT.viewZnDetailEditApplicantBt = null;
    paramT.viewZnDetailEditApplicant = null;
    paramT.textComAddressTitle = null;
    paramT.textExchangePlatformFee = null;
    paramT.viewApplicantCompanyPhone = null;
    paramT.textAddresseePhoneTips = null;
    paramT.textIdCardContent = null;
    paramT.viewIdCard = null;
    paramT.tvZnOrderDetailFileHead = null;
    paramT.viewZnDetailAction = null;
    paramT.viewZnDetailRoot = null;
  }
}
