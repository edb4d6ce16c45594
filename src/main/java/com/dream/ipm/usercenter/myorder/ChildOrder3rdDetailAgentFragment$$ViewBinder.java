/*
 * Copies 32 views from an inflated layout into the matching fields of a
 * ChildOrder3rdDetailAgentFragment and later clears them. bind looks up each view by resource id,
 * casts it to the field's declared type and assigns it; unbind sets the same 32 fields back to
 * null. The two methods must stay in step: a field added to bind but not to unbind keeps its view
 * after the layout is gone. Several ids and fields are named differently, so the id passed on each
 * line, not the field name, decides which view a field gets.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * Implements ButterKnife's ViewBinder for the fragment type or a subclass, so
 * ButterKnife.bind(this, view) and ButterKnife.unbind(this) in the fragment end up in these two
 * methods.
 */
public class ChildOrder3rdDetailAgentFragment$$ViewBinder<T extends ChildOrder3rdDetailAgentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated layout; source is the root view handed to ButterKnife.bind. Every
   * lookup is required, so one missing id stops the whole bind and leaves the later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each pair of lines overwrites it before casting,
    // so its value only matters between the two calls of a pair.
    View view;
    // The quoted text names the target field and only appears in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.layout_exchange_status, "field 'layoutExchangeStatus'");
    target.layoutExchangeStatus = finder.castView(view, R.id.layout_exchange_status, "field 'layoutExchangeStatus'");
    view = finder.findRequiredView(source, R.id.text_exchange_staus, "field 'textExchangeStaus'");
    target.textExchangeStaus = finder.castView(view, R.id.text_exchange_staus, "field 'textExchangeStaus'");
    // The id order_no feeds the field textOrderSn, so renaming either side means changing this
    // pair and the field's @Bind together.
    view = finder.findRequiredView(source, R.id.order_no, "field 'textOrderSn'");
    target.textOrderSn = finder.castView(view, R.id.order_no, "field 'textOrderSn'");
    view = finder.findRequiredView(source, R.id.buyer_name, "field 'buyer_name'");
    target.buyer_name = finder.castView(view, R.id.buyer_name, "field 'buyer_name'");
    view = finder.findRequiredView(source, R.id.img_tradmark_icon, "field 'img_tradmark_icon'");
    target.img_tradmark_icon = finder.castView(view, R.id.img_tradmark_icon, "field 'img_tradmark_icon'");
    view = finder.findRequiredView(source, R.id.text_business_name, "field 'text_business_name'");
    target.text_business_name = finder.castView(view, R.id.text_business_name, "field 'text_business_name'");
    view = finder.findRequiredView(source, R.id.text_action_status, "field 'text_action_status'");
    target.text_action_status = finder.castView(view, R.id.text_action_status, "field 'text_action_status'");
    view = finder.findRequiredView(source, R.id.txt_service_fee, "field 'txt_service_fee'");
    target.txt_service_fee = finder.castView(view, R.id.txt_service_fee, "field 'txt_service_fee'");
    view = finder.findRequiredView(source, R.id.text_official_fee_top, "field 'text_official_fee_top'");
    target.text_official_fee_top = finder.castView(view, R.id.text_official_fee_top, "field 'text_official_fee_top'");
    view = finder.findRequiredView(source, R.id.text_official_fee_bottom, "field 'text_official_fee_bottom'");
    target.text_official_fee_bottom = finder.castView(view, R.id.text_official_fee_bottom, "field 'text_official_fee_bottom'");
    view = finder.findRequiredView(source, R.id.layput_action, "field 'layput_action'");
    target.layput_action = finder.castView(view, R.id.layput_action, "field 'layput_action'");
    view = finder.findRequiredView(source, R.id.btn_action_type, "field 'btn_action_type'");
    target.btn_action_type = finder.castView(view, R.id.btn_action_type, "field 'btn_action_type'");
    view = finder.findRequiredView(source, R.id.btn_action_delete_order, "field 'btn_action_delete_order'");
    target.btn_action_delete_order = finder.castView(view, R.id.btn_action_delete_order, "field 'btn_action_delete_order'");
    view = finder.findRequiredView(source, R.id.text_whole_amount_cash_tips, "field 'textExchangeWholeFeePriceTips'");
    target.textExchangeWholeFeePriceTips = finder.castView(view, R.id.text_whole_amount_cash_tips, "field 'textExchangeWholeFeePriceTips'");
    view = finder.findRequiredView(source, R.id.text_whole_amount_cash, "field 'textExchangeWholeFeePrice'");
    target.textExchangeWholeFeePrice = finder.castView(view, R.id.text_whole_amount_cash, "field 'textExchangeWholeFeePrice'");
    view = finder.findRequiredView(source, R.id.text_xiadan_time, "field 'text_xiadan_time'");
    target.text_xiadan_time = finder.castView(view, R.id.text_xiadan_time, "field 'text_xiadan_time'");
    // The id layout_jioaguan is stored in layoutChugao; the fragment uses this view as the click
    // target that opens the jiaoguan attachment.
    view = finder.findRequiredView(source, R.id.layout_jioaguan, "field 'layoutChugao'");
    target.layoutChugao = finder.castView(view, R.id.layout_jioaguan, "field 'layoutChugao'");
    // The id text_has_chugao is stored in text_has_jiaoguan, the label that shows whether that
    // attachment is uploaded.
    view = finder.findRequiredView(source, R.id.text_has_chugao, "field 'text_has_jiaoguan'");
    target.text_has_jiaoguan = finder.castView(view, R.id.text_has_chugao, "field 'text_has_jiaoguan'");
    view = finder.findRequiredView(source, R.id.layout_huizhi, "field 'layoutHuizhi'");
    target.layoutHuizhi = finder.castView(view, R.id.layout_huizhi, "field 'layoutHuizhi'");
    view = finder.findRequiredView(source, R.id.text_has_huizhi, "field 'text_has_huizhi'");
    target.text_has_huizhi = finder.castView(view, R.id.text_has_huizhi, "field 'text_has_huizhi'");
    view = finder.findRequiredView(source, R.id.layout_buyer_info, "field 'layoutBuyerInfo'");
    target.layoutBuyerInfo = finder.castView(view, R.id.layout_buyer_info, "field 'layoutBuyerInfo'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.layout_buyer_info_show, "field 'layoutBuyerInfoShow'");
    target.layoutBuyerInfoShow = finder.castView(view, R.id.layout_buyer_info_show, "field 'layoutBuyerInfoShow'");
    view = finder.findRequiredView(source, R.id.layout_buyer_leave_message, "field 'layoutBuyerLeaveMessage'");
    target.layoutBuyerLeaveMessage = finder.castView(view, R.id.layout_buyer_leave_message, "field 'layoutBuyerLeaveMessage'");
    view = finder.findRequiredView(source, R.id.text_buyer_leave_message_content, "field 'textLeaveMessageContent'");
    target.textLeaveMessageContent = finder.castView(view, R.id.text_buyer_leave_message_content, "field 'textLeaveMessageContent'");
    view = finder.findRequiredView(source, R.id.img_buyer_info_down, "field 'imgBuyerInfoDown'");
    target.imgBuyerInfoDown = finder.castView(view, R.id.img_buyer_info_down, "field 'imgBuyerInfoDown'");
    view = finder.findRequiredView(source, R.id.img_buyer_info_up, "field 'imgBuyerInfoUp'");
    target.imgBuyerInfoUp = finder.castView(view, R.id.img_buyer_info_up, "field 'imgBuyerInfoUp'");
    view = finder.findRequiredView(source, R.id.layout_buyer_leave_message_show, "field 'layoutLeaveMessageShow'");
    target.layoutLeaveMessageShow = finder.castView(view, R.id.layout_buyer_leave_message_show, "field 'layoutLeaveMessageShow'");
    view = finder.findRequiredView(source, R.id.img_buyer_leave_msg_down, "field 'imgBuyerLeaveMsgDown'");
    target.imgBuyerLeaveMsgDown = finder.castView(view, R.id.img_buyer_leave_msg_down, "field 'imgBuyerLeaveMsgDown'");
    view = finder.findRequiredView(source, R.id.img_buyer_leave_msg_up, "field 'imgBuyerLeaveMsgUp'");
    target.imgBuyerLeaveMsgUp = finder.castView(view, R.id.img_buyer_leave_msg_up, "field 'imgBuyerLeaveMsgUp'");
    // Last lookup; its field is the red-envelope icon that opens the share dialog in the fragment.
    view = finder.findRequiredView(source, R.id.iv_red_envelope, "field 'ivRedEnvelope'");
    target.ivRedEnvelope = finder.castView(view, R.id.iv_red_envelope, "field 'ivRedEnvelope'");
  }

  /**
   * Called from the fragment's onDestroyView. It only drops the field references and touches no
   * view, so it is harmless to run after the layout has been detached.
   */
  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order bind set them; any code that reads these fields after
    // this point sees null.
    target.layoutExchangeStatus = null;
    target.textExchangeStaus = null;
    target.textOrderSn = null;
    target.buyer_name = null;
    target.img_tradmark_icon = null;
    target.text_business_name = null;
    target.text_action_status = null;
    target.txt_service_fee = null;
    target.text_official_fee_top = null;
    target.text_official_fee_bottom = null;
    target.layput_action = null;
    target.btn_action_type = null;
    target.btn_action_delete_order = null;
    target.textExchangeWholeFeePriceTips = null;
    target.textExchangeWholeFeePrice = null;
    target.text_xiadan_time = null;
    target.layoutChugao = null;
    target.text_has_jiaoguan = null;
    target.layoutHuizhi = null;
    target.text_has_huizhi = null;
    target.layoutBuyerInfo = null;
    target.textName = null;
    target.textPhone = null;
    target.layoutBuyerInfoShow = null;
    target.layoutBuyerLeaveMessage = null;
    target.textLeaveMessageContent = null;
    target.imgBuyerInfoDown = null;
    target.imgBuyerInfoUp = null;
    target.layoutLeaveMessageShow = null;
    target.imgBuyerLeaveMsgDown = null;
    target.imgBuyerLeaveMsgUp = null;
    target.ivRedEnvelope = null;
  }
}
