/*
 * ButterKnife view binder for OrderDetail3rdChildFragment. bind takes a Finder and a source, looks
 * up each view by resource id in that source, casts it to the field's declared type and assigns it
 * to the matching field on target. unbind sets the same fields back to null. The ids and field
 * types here must match the @Bind annotations on the fragment. The fields must remain visible
 * within this package so that this class can assign them.
 */
package com.dream.ipm.usercenter.myorder;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.R;

/**
 * Generic over T so the binder also works for subclasses of the fragment.
 */
public class OrderDetail3rdChildFragment$$ViewBinder<T extends OrderDetail3rdChildFragment> implements ViewBinder<T> {

    /**
     * Called from ButterKnife.bind in the fragment's onCreateView, with the inflated view as
     * source.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the layout, and castView fails when the found view is not of the target type. The quoted
        // description exists only for those error messages.
        target.layoutExchangeStatus = (android.view.ViewGroup) finder.castView((android.view.View) finder.findRequiredView(source, R.id.layout_exchange_status, "field 'layoutExchangeStatus'"), R.id.layout_exchange_status, "field 'layoutExchangeStatus'");
        target.textExchangeStaus = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_exchange_staus, "field 'textExchangeStaus'"), R.id.text_exchange_staus, "field 'textExchangeStaus'");
        target.textAgentName = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_agent_name, "field 'textAgentName'"), R.id.text_agent_name, "field 'textAgentName'");
        target.textContactAgent = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_contact_agent, "field 'textContactAgent'"), R.id.text_contact_agent, "field 'textContactAgent'");
        // Two separate fee views are bound, one for the platform fee and one for the whole fee,
        // each with its own id.
        target.textExchangePlatformFeePrice = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_exchange_platform_fee_price, "field 'textExchangePlatformFeePrice'"), R.id.text_exchange_platform_fee_price, "field 'textExchangePlatformFeePrice'");
        target.textExchangeWholeFeePrice = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_exchange_whole_fee_price, "field 'textExchangeWholeFeePrice'"), R.id.text_exchange_whole_fee_price, "field 'textExchangeWholeFeePrice'");
        // Typed as RelativeLayout, so the layout element with this id must be a RelativeLayout or
        // castView fails.
        target.layoutInvoiceAddress = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.layout_invoice_address, "field 'layoutInvoiceAddress'"), R.id.layout_invoice_address, "field 'layoutInvoiceAddress'");
        target.textAddresseeName = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_addressee_name, "field 'textAddresseeName'"), R.id.text_addressee_name, "field 'textAddresseeName'");
        target.textAddresseePhone = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_addressee_phone, "field 'textAddresseePhone'"), R.id.text_addressee_phone, "field 'textAddresseePhone'");
        target.textShippingAddress = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_shipping_address, "field 'textShippingAddress'"), R.id.text_shipping_address, "field 'textShippingAddress'");
        target.textBuyerLeaveMessageContent = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_buyer_leave_message_content, "field 'textBuyerLeaveMessageContent'"), R.id.text_buyer_leave_message_content, "field 'textBuyerLeaveMessageContent'");
        // The field name uses underscores and differs in style from the others. The quoted
        // description must match it exactly.
        target.layout_jiaoguan_huizhi = (android.view.ViewGroup) finder.castView((android.view.View) finder.findRequiredView(source, R.id.layout_jiaoguan_huizhi, "field 'layout_jiaoguan_huizhi'"), R.id.layout_jiaoguan_huizhi, "field 'layout_jiaoguan_huizhi'");
        // The two ImageViews below are the targets passed to the fragment's attachment-image
        // loader.
        target.imgChugao = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.img_chugao, "field 'imgChugao'"), R.id.img_chugao, "field 'imgChugao'");
        target.imgHuizhi = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.img_huizhi, "field 'imgHuizhi'"), R.id.img_huizhi, "field 'imgHuizhi'");
        // The four order-info TextViews below are bound in layout-id order. Their order has no
        // effect on behaviour.
        target.textOrderNo = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_order_no, "field 'textOrderNo'"), R.id.text_order_no, "field 'textOrderNo'");
        target.textOrderExchangeNo = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_order_exchange_no, "field 'textOrderExchangeNo'"), R.id.text_order_exchange_no, "field 'textOrderExchangeNo'");
        target.textOrderCommitTime = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_order_commit_time, "field 'textOrderCommitTime'"), R.id.text_order_commit_time, "field 'textOrderCommitTime'");
        target.textOrderPayTime = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.text_order_pay_time, "field 'textOrderPayTime'"), R.id.text_order_pay_time, "field 'textOrderPayTime'");
    }

    /**
     * Called from ButterKnife.unbind in the fragment's onDestroyView.
     */
    @Override
    public void unbind(T target) {
        // All 18 fields bound above are cleared, so the fragment holds no view references after
        // its view is destroyed. Adding a binding in bind requires adding the matching line here.
        target.layoutExchangeStatus = null;
        target.textExchangeStaus = null;
        target.textAgentName = null;
        target.textContactAgent = null;
        target.textExchangePlatformFeePrice = null;
        target.textExchangeWholeFeePrice = null;
        target.layoutInvoiceAddress = null;
        target.textAddresseeName = null;
        target.textAddresseePhone = null;
        target.textShippingAddress = null;
        target.textBuyerLeaveMessageContent = null;
        target.layout_jiaoguan_huizhi = null;
        target.imgChugao = null;
        target.imgHuizhi = null;
        target.textOrderNo = null;
        target.textOrderExchangeNo = null;
        target.textOrderCommitTime = null;
        target.textOrderPayTime = null;
    }
}
