/*
 * Copies the fragment's layout views into its widget fields and clears them again.
 * ButterKnife.bind(this, view) in ChildOrder3rdDetailFragment.onCreateView finds this binder by
 * the target's class name and calls bind with the inflated root view as source. ButterKnife.unbind
 * in onDestroyView calls unbind. bind resolves each id through the Finder and stores the cast
 * widget in a package-private field of the fragment, which is why this class sits in the same
 * package. unbind sets the same fields back to null, so they hold views only between those two
 * calls.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class ChildOrder3rdDetailFragment$$ViewBinder<T extends ChildOrder3rdDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup. It only carries a view from the lookup to
    // the field assignment on the next line.
    View view;
    // This is the container of the exchange status banner. The fragment's showExchangeStatus shows
    // or hides it depending on whether the status text is empty.
    view = finder.castView(finder.findRequiredView(source, R.id.layout_exchange_status, "field 'layoutExchangeStatus'"), R.id.layout_exchange_status, "field 'layoutExchangeStatus'");
    target.layoutExchangeStatus = (ViewGroup) view;
    // The field keeps the spelling textExchangeStaus. A rename has to be made in the fragment
    // declaration, in this lookup text and in unbind together, or the build or the binding breaks.
    view = finder.castView(finder.findRequiredView(source, R.id.text_exchange_staus, "field 'textExchangeStaus'"), R.id.text_exchange_staus, "field 'textExchangeStaus'");
    target.textExchangeStaus = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_agent_name, "field 'textAgentName'"), R.id.text_agent_name, "field 'textAgentName'");
    target.textAgentName = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.img_agent_authorized, "field 'imgAgentAuthorized'"), R.id.img_agent_authorized, "field 'imgAgentAuthorized'");
    target.imgAgentAuthorized = (ImageView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_contact_agent, "field 'textContactAgent'"), R.id.text_contact_agent, "field 'textContactAgent'");
    target.textContactAgent = (TextView) view;
    // img_tradmark_icon receives the business logo in fillOrderDetail, and only when BusinessDB
    // returns a logo for the order's business type.
    view = finder.castView(finder.findRequiredView(source, R.id.img_tradmark_icon, "field 'img_tradmark_icon'"), R.id.img_tradmark_icon, "field 'img_tradmark_icon'");
    target.img_tradmark_icon = (ImageView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_business_name, "field 'text_business_name'"), R.id.text_business_name, "field 'text_business_name'");
    target.text_business_name = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_action_status, "field 'text_action_status'"), R.id.text_action_status, "field 'text_action_status'");
    target.text_action_status = (TextView) view;
    // The service fee, official fee, subtotal and count text views in this group are all written
    // on each successful detail load.
    view = finder.castView(finder.findRequiredView(source, R.id.txt_service_fee, "field 'txt_service_fee'"), R.id.txt_service_fee, "field 'txt_service_fee'");
    target.txt_service_fee = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_official_fee_top, "field 'text_official_fee_top'"), R.id.text_official_fee_top, "field 'text_official_fee_top'");
    target.text_official_fee_top = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_official_fee_bottom, "field 'text_official_fee_bottom'"), R.id.text_official_fee_bottom, "field 'text_official_fee_bottom'");
    target.text_official_fee_bottom = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.official_fee_num, "field 'official_fee_num'"), R.id.official_fee_num, "field 'official_fee_num'");
    target.official_fee_num = (TextView) view;
    // btn_action_type is the order action button. The fragment replaces its click listener and its
    // enabled state every time fillActionStatus applies a single-action value.
    view = finder.castView(finder.findRequiredView(source, R.id.btn_action_type, "field 'btn_action_type'"), R.id.btn_action_type, "field 'btn_action_type'");
    target.btn_action_type = (Button) view;
    // The fragment sets btn_action_delete_order to GONE whenever it applies a single action label
    // to the other button.
    view = finder.castView(finder.findRequiredView(source, R.id.btn_action_delete_order, "field 'btn_action_delete_order'"), R.id.btn_action_delete_order, "field 'btn_action_delete_order'");
    target.btn_action_delete_order = (Button) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_exchange_platform_fee_price, "field 'textExchangePlatformFeePrice'"), R.id.text_exchange_platform_fee_price, "field 'textExchangePlatformFeePrice'");
    target.textExchangePlatformFeePrice = (TextView) view;
    // The layout id text_exchange_all_price_tips differs from the field name
    // textExchangeWholeFeePriceTips, so a search by one name will not find the other.
    view = finder.castView(finder.findRequiredView(source, R.id.text_exchange_all_price_tips, "field 'textExchangeWholeFeePriceTips'"), R.id.text_exchange_all_price_tips, "field 'textExchangeWholeFeePriceTips'");
    target.textExchangeWholeFeePriceTips = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_exchange_whole_fee_price, "field 'textExchangeWholeFeePrice'"), R.id.text_exchange_whole_fee_price, "field 'textExchangeWholeFeePrice'");
    target.textExchangeWholeFeePrice = (TextView) view;
    // The jiaoguan and huizhi groups below show the first agent office attachment and the first
    // receipt attachment. fillAgentOffices sets their image, their number text and their
    // visibility.
    view = finder.castView(finder.findRequiredView(source, R.id.layout_jiaoguan, "field 'layout_jiaoguan'"), R.id.layout_jiaoguan, "field 'layout_jiaoguan'");
    target.layout_jiaoguan = (ViewGroup) view;
    view = finder.castView(finder.findRequiredView(source, R.id.image_jiaoguan, "field 'imageJiaoguan'"), R.id.image_jiaoguan, "field 'imageJiaoguan'");
    target.imageJiaoguan = (ImageView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_jiaoguan, "field 'textJiaoguan'"), R.id.text_jiaoguan, "field 'textJiaoguan'");
    target.textJiaoguan = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_huizhi, "field 'layout_huizhi'"), R.id.layout_huizhi, "field 'layout_huizhi'");
    target.layout_huizhi = (ViewGroup) view;
    view = finder.castView(finder.findRequiredView(source, R.id.image_huizhi, "field 'imageHuizhi'"), R.id.image_huizhi, "field 'imageHuizhi'");
    target.imageHuizhi = (ImageView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_huizhi, "field 'textHuizhi'"), R.id.text_huizhi, "field 'textHuizhi'");
    target.textHuizhi = (TextView) view;
    // This starts the invoice block. Each text view from here down to the addressee phone has its
    // own row layout, and fillInvoiceInfo hides that row when the value is empty.
    // layoutInvoiceAddress wraps all of them.
    view = finder.castView(finder.findRequiredView(source, R.id.layout_invoice_address, "field 'layoutInvoiceAddress'"), R.id.layout_invoice_address, "field 'layoutInvoiceAddress'");
    target.layoutInvoiceAddress = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_invoice_taitou, "field 'textInvoiceTaitou'"), R.id.text_invoice_taitou, "field 'textInvoiceTaitou'");
    target.textInvoiceTaitou = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_invoice_taitou, "field 'layoutInvoiceTaitou'"), R.id.layout_invoice_taitou, "field 'layoutInvoiceTaitou'");
    target.layoutInvoiceTaitou = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_invoice_nashuiren_shibiehao, "field 'textInvoiceNashuirenShibiehao'"), R.id.text_invoice_nashuiren_shibiehao, "field 'textInvoiceNashuirenShibiehao'");
    target.textInvoiceNashuirenShibiehao = (TextView) view;
    // The id and the field both use the spelling ashuiren, while the matching text view uses
    // nashuiren. Each must be referenced exactly as written.
    view = finder.castView(finder.findRequiredView(source, R.id.layout_invoice_ashuiren_shibiehao, "field 'layoutInvoiceAshuirenShibiehao'"), R.id.layout_invoice_ashuiren_shibiehao, "field 'layoutInvoiceAshuirenShibiehao'");
    target.layoutInvoiceAshuirenShibiehao = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_invoice_beian_address, "field 'textInvoiceBeianAddress'"), R.id.text_invoice_beian_address, "field 'textInvoiceBeianAddress'");
    target.textInvoiceBeianAddress = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_invoice_beian_address, "field 'layoutInvoiceBeianAddress'"), R.id.layout_invoice_beian_address, "field 'layoutInvoiceBeianAddress'");
    target.layoutInvoiceBeianAddress = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_invoice_beian_phone, "field 'textInvoiceBeianPhone'"), R.id.text_invoice_beian_phone, "field 'textInvoiceBeianPhone'");
    target.textInvoiceBeianPhone = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_invoice_beian_phone, "field 'layoutInvoiceBeianPhone'"), R.id.layout_invoice_beian_phone, "field 'layoutInvoiceBeianPhone'");
    target.layoutInvoiceBeianPhone = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_invoice_bank_open_name, "field 'textInvoiceBankOpenName'"), R.id.text_invoice_bank_open_name, "field 'textInvoiceBankOpenName'");
    target.textInvoiceBankOpenName = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_invoice_bank_open_name, "field 'layoutInvoiceBankOpenName'"), R.id.layout_invoice_bank_open_name, "field 'layoutInvoiceBankOpenName'");
    target.layoutInvoiceBankOpenName = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_invoice_bank_account, "field 'textInvoiceBankAccount'"), R.id.text_invoice_bank_account, "field 'textInvoiceBankAccount'");
    target.textInvoiceBankAccount = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_invoice_bank_account, "field 'layoutInvoiceBankAccount'"), R.id.layout_invoice_bank_account, "field 'layoutInvoiceBankAccount'");
    target.layoutInvoiceBankAccount = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_shipping_address, "field 'textShippingAddress'"), R.id.text_shipping_address, "field 'textShippingAddress'");
    target.textShippingAddress = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_shipping_address, "field 'layoutShippingAddress'"), R.id.layout_shipping_address, "field 'layoutShippingAddress'");
    target.layoutShippingAddress = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_addressee_name, "field 'textAddresseeName'"), R.id.text_addressee_name, "field 'textAddresseeName'");
    target.textAddresseeName = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_addressee_name, "field 'layoutAddresseeName'"), R.id.layout_addressee_name, "field 'layoutAddresseeName'");
    target.layoutAddresseeName = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_addressee_phone, "field 'textAddresseePhone'"), R.id.text_addressee_phone, "field 'textAddresseePhone'");
    target.textAddresseePhone = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_addressee_phone, "field 'layoutAddresseePhone'"), R.id.layout_addressee_phone, "field 'layoutAddresseePhone'");
    target.layoutAddresseePhone = (LinearLayout) view;
    // The buyer message goes into this text view. fillOrderDetail hides the RelativeLayout around
    // it when the message is null or empty.
    view = finder.castView(finder.findRequiredView(source, R.id.text_buyer_leave_message_content, "field 'textBuyerLeaveMessageContent'"), R.id.text_buyer_leave_message_content, "field 'textBuyerLeaveMessageContent'");
    target.textBuyerLeaveMessageContent = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.layout_buyer_leave_message, "field 'layoutBuyerLeaveMessage'"), R.id.layout_buyer_leave_message, "field 'layoutBuyerLeaveMessage'");
    target.layoutBuyerLeaveMessage = (RelativeLayout) view;
    // The order number, the trade number and the three time fields are plain text views,
    // overwritten on each successful detail load.
    view = finder.castView(finder.findRequiredView(source, R.id.text_order_no, "field 'textOrderNo'"), R.id.text_order_no, "field 'textOrderNo'");
    target.textOrderNo = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_order_exchange_no, "field 'textOrderExchangeNo'"), R.id.text_order_exchange_no, "field 'textOrderExchangeNo'");
    target.textOrderExchangeNo = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_order_commit_time, "field 'textOrderCommitTime'"), R.id.text_order_commit_time, "field 'textOrderCommitTime'");
    target.textOrderCommitTime = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_order_pay_time, "field 'textOrderPayTime'"), R.id.text_order_pay_time, "field 'textOrderPayTime'");
    target.textOrderPayTime = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.text_order_finish_time, "field 'textOrderFinishTime'"), R.id.text_order_finish_time, "field 'textOrderFinishTime'");
    target.textOrderFinishTime = (TextView) view;
    // A click on ivRedEnvelope reaches the fragment's onClick, which opens the share bottom sheet.
    view = finder.castView(finder.findRequiredView(source, R.id.iv_red_envelope, "field 'ivRedEnvelope'"), R.id.iv_red_envelope, "field 'ivRedEnvelope'");
    target.ivRedEnvelope = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.layoutExchangeStatus = null;
    target.textExchangeStaus = null;
    target.textAgentName = null;
    target.imgAgentAuthorized = null;
    target.textContactAgent = null;
    target.img_tradmark_icon = null;
    target.text_business_name = null;
    target.text_action_status = null;
    target.txt_service_fee = null;
    target.text_official_fee_top = null;
    target.text_official_fee_bottom = null;
    target.official_fee_num = null;
    target.btn_action_type = null;
    target.btn_action_delete_order = null;
    target.textExchangePlatformFeePrice = null;
    target.textExchangeWholeFeePriceTips = null;
    target.textExchangeWholeFeePrice = null;
    target.layout_jiaoguan = null;
    target.imageJiaoguan = null;
    target.textJiaoguan = null;
    target.layout_huizhi = null;
    target.imageHuizhi = null;
    target.textHuizhi = null;
    target.layoutInvoiceAddress = null;
    target.textInvoiceTaitou = null;
    target.layoutInvoiceTaitou = null;
    target.textInvoiceNashuirenShibiehao = null;
    target.layoutInvoiceAshuirenShibiehao = null;
    target.textInvoiceBeianAddress = null;
    target.layoutInvoiceBeianAddress = null;
    target.textInvoiceBeianPhone = null;
    target.layoutInvoiceBeianPhone = null;
    target.textInvoiceBankOpenName = null;
    target.layoutInvoiceBankOpenName = null;
    target.textInvoiceBankAccount = null;
    target.layoutInvoiceBankAccount = null;
    target.textShippingAddress = null;
    target.layoutShippingAddress = null;
    target.textAddresseeName = null;
    target.layoutAddresseeName = null;
    target.textAddresseePhone = null;
    target.layoutAddresseePhone = null;
    target.textBuyerLeaveMessageContent = null;
    target.layoutBuyerLeaveMessage = null;
    target.textOrderNo = null;
    target.textOrderExchangeNo = null;
    target.textOrderCommitTime = null;
    target.textOrderPayTime = null;
    target.textOrderFinishTime = null;
    target.ivRedEnvelope = null;
  }
}
