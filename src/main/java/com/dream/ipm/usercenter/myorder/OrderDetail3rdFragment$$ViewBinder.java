/*
 * Binds and releases the view fields of the order detail fragment for ButterKnife. bind looks up
 * each view by resource id in the given source, casts it to the field's declared type and stores
 * it on the target. unbind sets the same fields back to null. The fragment calls these through
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the fields can be
 * used only between those two calls. Each id here must equal the one in the matching @Bind
 * annotation on the fragment, and every field set in bind must also be cleared in unbind.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.uiframework.GridViewForScrollView;
import com.dream.ipm.uiframework.ListViewForScrollView;

/**
 * The type parameter lets one binder fill any subclass of the fragment, because it only writes
 * fields declared on the fragment itself.
 */
public class OrderDetail3rdFragment$$ViewBinder<T extends OrderDetail3rdFragment> implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup goes through findRequiredView, so a layout lacking one of these ids makes binding
   * fail with an error naming the field from the description string, rather than leaving the field
   * null. castView reports the field the same way when the view found has another type. Lookups
   * run in the listed order, and an exception stops the method, so fields after the failing one
   * stay unset.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Bound only as ViewGroup because the fragment just shows or hides this wrapper around the
    // exchange status text.
    target.layoutExchangeStatus = ((ViewGroup)finder.castView((View)finder.findRequiredView(source, 2131231620, "field 'layoutExchangeStatus'"), 2131231620, "field 'layoutExchangeStatus'"));
    target.textExchangeStaus = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232442, "field 'textExchangeStaus'"), 2131232442, "field 'textExchangeStaus'"));
    target.textAgentName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232404, "field 'textAgentName'"), 2131232404, "field 'textAgentName'"));
    target.imgAgentAuthorized = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131231378, "field 'imgAgentAuthorized'"), 2131231378, "field 'imgAgentAuthorized'"));
    target.textContactAgent = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232428, "field 'textContactAgent'"), 2131232428, "field 'textContactAgent'"));
    target.textExchangePlatformFeePrice = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232441, "field 'textExchangePlatformFeePrice'"), 2131232441, "field 'textExchangePlatformFeePrice'"));
    target.textExchangeWholeFeePriceTips = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232438, "field 'textExchangeWholeFeePriceTips'"), 2131232438, "field 'textExchangeWholeFeePriceTips'"));
    target.textExchangeWholeFeePrice = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232443, "field 'textExchangeWholeFeePrice'"), 2131232443, "field 'textExchangeWholeFeePrice'"));
    // The child order list, which bindOrderDetail hides when a detail response has no child items.
    target.list_view = ((ListViewForScrollView)finder.castView((View)finder.findRequiredView(source, 2131231673, "field 'list_view'"), 2131231673, "field 'list_view'"));
    // Container holding both attachment grids; bindOrderDetail shows it only when at least one
    // grid received data.
    target.layout_jiaoguan_huizhi = ((ViewGroup)finder.castView((View)finder.findRequiredView(source, 2131231630, "field 'layout_jiaoguan_huizhi'"), 2131231630, "field 'layout_jiaoguan_huizhi'"));
    target.gviewJiaoguan = ((GridViewForScrollView)finder.castView((View)finder.findRequiredView(source, 2131231328, "field 'gviewJiaoguan'"), 2131231328, "field 'gviewJiaoguan'"));
    target.gviewHuizhi = ((GridViewForScrollView)finder.castView((View)finder.findRequiredView(source, 2131231327, "field 'gviewHuizhi'"), 2131231327, "field 'gviewHuizhi'"));
    // Outer invoice and contact block, hidden either when no invoice is needed or when all nine of
    // its values are empty.
    target.layoutInvoiceAddress = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231622, "field 'layoutInvoiceAddress'"), 2131231622, "field 'layoutInvoiceAddress'"));
    // From here most fields come as text and row pairs: bindInvoiceInfo fills the text and hides
    // the matching row when its value is empty.
    target.textInvoiceTaitou = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232458, "field 'textInvoiceTaitou'"), 2131232458, "field 'textInvoiceTaitou'"));
    target.layoutInvoiceTaitou = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231628, "field 'layoutInvoiceTaitou'"), 2131231628, "field 'layoutInvoiceTaitou'"));
    target.textInvoiceNashuirenShibiehao = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232456, "field 'textInvoiceNashuirenShibiehao'"), 2131232456, "field 'textInvoiceNashuirenShibiehao'"));
    target.layoutInvoiceAshuirenShibiehao = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231623, "field 'layoutInvoiceAshuirenShibiehao'"), 2131231623, "field 'layoutInvoiceAshuirenShibiehao'"));
    target.textInvoiceBeianAddress = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232454, "field 'textInvoiceBeianAddress'"), 2131232454, "field 'textInvoiceBeianAddress'"));
    target.layoutInvoiceBeianAddress = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231626, "field 'layoutInvoiceBeianAddress'"), 2131231626, "field 'layoutInvoiceBeianAddress'"));
    target.textInvoiceBeianPhone = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232455, "field 'textInvoiceBeianPhone'"), 2131232455, "field 'textInvoiceBeianPhone'"));
    target.layoutInvoiceBeianPhone = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231627, "field 'layoutInvoiceBeianPhone'"), 2131231627, "field 'layoutInvoiceBeianPhone'"));
    target.textInvoiceBankOpenName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232453, "field 'textInvoiceBankOpenName'"), 2131232453, "field 'textInvoiceBankOpenName'"));
    target.layoutInvoiceBankOpenName = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231625, "field 'layoutInvoiceBankOpenName'"), 2131231625, "field 'layoutInvoiceBankOpenName'"));
    target.textInvoiceBankAccount = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232452, "field 'textInvoiceBankAccount'"), 2131232452, "field 'textInvoiceBankAccount'"));
    target.layoutInvoiceBankAccount = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231624, "field 'layoutInvoiceBankAccount'"), 2131231624, "field 'layoutInvoiceBankAccount'"));
    target.textShippingAddress = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232493, "field 'textShippingAddress'"), 2131232493, "field 'textShippingAddress'"));
    target.layoutShippingAddress = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231643, "field 'layoutShippingAddress'"), 2131231643, "field 'layoutShippingAddress'"));
    target.textAddresseeName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232399, "field 'textAddresseeName'"), 2131232399, "field 'textAddresseeName'"));
    target.layoutAddresseeName = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231605, "field 'layoutAddresseeName'"), 2131231605, "field 'layoutAddresseeName'"));
    target.textAddresseePhone = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232400, "field 'textAddresseePhone'"), 2131232400, "field 'textAddresseePhone'"));
    target.layoutAddresseePhone = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231606, "field 'layoutAddresseePhone'"), 2131231606, "field 'layoutAddresseePhone'"));
    target.textBuyerLeaveMessageContent = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232419, "field 'textBuyerLeaveMessageContent'"), 2131232419, "field 'textBuyerLeaveMessageContent'"));
    // Declared as RelativeLayout, unlike the LinearLayout rows above, so the cast type must keep
    // matching both the fragment field and the view in the layout.
    target.layoutBuyerLeaveMessage = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131231614, "field 'layoutBuyerLeaveMessage'"), 2131231614, "field 'layoutBuyerLeaveMessage'"));
    // Order number, trade number and the three times; the finish time view is bound, but
    // bindOrderDetail always hides it.
    target.textOrderNo = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232480, "field 'textOrderNo'"), 2131232480, "field 'textOrderNo'"));
    target.textOrderExchangeNo = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232478, "field 'textOrderExchangeNo'"), 2131232478, "field 'textOrderExchangeNo'"));
    target.textOrderCommitTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232477, "field 'textOrderCommitTime'"), 2131232477, "field 'textOrderCommitTime'"));
    target.textOrderPayTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232481, "field 'textOrderPayTime'"), 2131232481, "field 'textOrderPayTime'"));
    target.textOrderFinishTime = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232479, "field 'textOrderFinishTime'"), 2131232479, "field 'textOrderFinishTime'"));
  }

  /**
   * Clears every field that bind assigned, so the fragment keeps no views after its view is
   * destroyed. Code that touches these fields must therefore run only while the view is bound.
   */
  public void unbind(T target)
  {
    // The order here mirrors bind, so a field left out of either method is easy to spot when
    // fields are added.
    target.layoutExchangeStatus = null;
    target.textExchangeStaus = null;
    target.textAgentName = null;
    target.imgAgentAuthorized = null;
    target.textContactAgent = null;
    target.textExchangePlatformFeePrice = null;
    target.textExchangeWholeFeePriceTips = null;
    target.textExchangeWholeFeePrice = null;
    target.list_view = null;
    target.layout_jiaoguan_huizhi = null;
    target.gviewJiaoguan = null;
    target.gviewHuizhi = null;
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
  }
}
