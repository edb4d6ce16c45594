/*
 * Looks up every child view that the order-pay layout needs and hands them out as typed, non-null
 * public fields, so callers skip repeated id lookups and casts. Control runs from either inflate
 * overload into bind, which fetches each child by resource id in a fixed order and passes all of
 * them, with the root, to the constructor. If any one lookup fails, bind stops at that id and
 * throws a NullPointerException naming it. Nothing is built until every lookup succeeds, so a
 * finished instance never holds a null field, and getRoot returns the layout's outermost view.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Holds final references to one inflated view tree; after construction the fields are never
 * reassigned, so an instance stays bound to the same views for its whole life and a new inflate or
 * bind call is the only way to get fresh ones.
 */
public final class FragmentOrderPayBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind casts the view it was given to this
     * type, so the layout's top element must be a RelativeLayout.
     */
    @NonNull public final RelativeLayout root;
    /**
     * Declared as a plain TextView even though its name marks it as a submit control, so click
     * handling is set on it as on any other view rather than through a Button type.
     */
    @NonNull public final TextView btOrderPaySubmit;
    /**
     * Five CheckBoxes follow; whether they behave as one exclusive choice is not enforced here,
     * since each is just a separate field with no grouping between them.
     */
    @NonNull public final CheckBox cbOrderInvitePay;
    @NonNull public final CheckBox cbOrderPayBalancePay;
    @NonNull public final CheckBox cbOrderPayOthers;
    @NonNull public final CheckBox cbOrderPayWeixinPay;
    @NonNull public final CheckBox cbOrderPayZhifubaoPay;
    @NonNull public final ImageView ivAgentOrderPayCustomerService;
    @NonNull public final ImageView ivInvoicePriceNotice;
    @NonNull public final ImageView ivOrderPaySafeRegisterIntro;
    @NonNull public final ImageView ivOrderPayWarnIntro;
    /**
     * Two RadioButtons are held as separate fields, not as a RadioGroup, so whether checking one
     * clears the other depends on the layout's own grouping or on the caller.
     */
    @NonNull public final RadioButton rbOrderPaySafeRegisterChoose;
    @NonNull public final RadioButton rbOrderPayWarnServiceChoose;
    /**
     * The TextView fields that follow carry order numbers, balances and price figures; this type
     * only exposes them, so all text formatting and updates happen in whatever code uses the
     * binding.
     */
    @NonNull public final TextView tvAgentOrderPayBalance;
    @NonNull public final TextView tvAgentOrderPayOrderNum;
    @NonNull public final TextView tvAgentOrderPayTotalPrice;
    @NonNull public final TextView tvOrderPayBalance;
    @NonNull public final TextView tvOrderPayBasicPrice;
    @NonNull public final TextView tvOrderPayCouponNum;
    @NonNull public final TextView tvOrderPayCouponStatus;
    @NonNull public final TextView tvOrderPayInvoicePrice;
    @NonNull public final TextView tvOrderPayOfficialPrice;
    @NonNull public final TextView tvOrderPayOrderNum;
    @NonNull public final TextView tvOrderPaySafeRegisterDocument;
    @NonNull public final TextView tvOrderPaySafeRegisterPrice;
    @NonNull public final TextView tvOrderPaySafeRegisterPriceBottom;
    @NonNull public final TextView tvOrderPaySafeRegisterSecondTitle;
    @NonNull public final TextView tvOrderPayServiceAndOfficialPrice;
    @NonNull public final TextView tvOrderPayTotalPrice;
    @NonNull public final TextView tvOrderPayTotalPriceBottom;
    @NonNull public final TextView tvOrderPayTotalPriceTop;
    @NonNull public final TextView tvOrderPayWarnPrice;
    @NonNull public final TextView tvPayOrderNumber;
    /**
     * LinearLayout containers for sections of the page; a caller usually toggles their visibility
     * or click listeners to show or hide a whole block together with its children.
     */
    @NonNull public final LinearLayout viewAgentOrderPayAlipay;
    @NonNull public final LinearLayout viewAgentOrderPayBalance;
    @NonNull public final LinearLayout viewAgentOrderPayQrCode;
    @NonNull public final LinearLayout viewAgentOrderPayWechat;
    @NonNull public final LinearLayout viewAgentOrderPayWechatShare;
    /**
     * The single FrameLayout field, typed more narrowly than the sibling containers, so code that
     * reads it gets FrameLayout methods without a cast.
     */
    @NonNull public final FrameLayout viewAgentPayPage;
    @NonNull public final LinearLayout viewBlowCoupon;
    @NonNull public final LinearLayout viewOrderInvitePay;
    /**
     * The scrollable main area; since the root is a RelativeLayout holding this ScrollView, views
     * outside it such as the button bar can stay fixed while this part scrolls.
     */
    @NonNull public final ScrollView viewOrderPageMain;
    @NonNull public final LinearLayout viewOrderPayBalancePay;
    @NonNull public final LinearLayout viewOrderPayButtons;
    @NonNull public final LinearLayout viewOrderPayCoupon;
    @NonNull public final LinearLayout viewOrderPayInvoicePrice;
    @NonNull public final LinearLayout viewOrderPayOfficialPrice;
    @NonNull public final LinearLayout viewOrderPayOthers;
    @NonNull public final LinearLayout viewOrderPayPriceDetail;
    @NonNull public final LinearLayout viewOrderPaySafeRegisterPrice;
    @NonNull public final LinearLayout viewOrderPaySafeRegisterService;
    @NonNull public final LinearLayout viewOrderPayServiceAndOfficialPrice;
    @NonNull public final LinearLayout viewOrderPayServicePrice;
    @NonNull public final LinearLayout viewOrderPayWarnPrice;
    @NonNull public final LinearLayout viewOrderPayWarnService;
    @NonNull public final LinearLayout viewOrderPayWeixinPay;
    @NonNull public final LinearLayout viewOrderPayZhifubaoPay;
    @NonNull public final LinearLayout viewPayOrderNumber;
    @NonNull public final LinearLayout viewPriceDetail;

    /**
     * Takes every view already found and typed; it does no lookup or checking of its own, so
     * callers should normally go through bind, which guarantees each argument is non-null and
     * comes from the same tree.
     */
    public FragmentOrderPayBinding(@NonNull RelativeLayout root,
            @NonNull TextView btOrderPaySubmit,
            @NonNull CheckBox cbOrderInvitePay,
            @NonNull CheckBox cbOrderPayBalancePay,
            @NonNull CheckBox cbOrderPayOthers,
            @NonNull CheckBox cbOrderPayWeixinPay,
            @NonNull CheckBox cbOrderPayZhifubaoPay,
            @NonNull ImageView ivAgentOrderPayCustomerService,
            @NonNull ImageView ivInvoicePriceNotice,
            @NonNull ImageView ivOrderPaySafeRegisterIntro,
            @NonNull ImageView ivOrderPayWarnIntro,
            @NonNull RadioButton rbOrderPaySafeRegisterChoose,
            @NonNull RadioButton rbOrderPayWarnServiceChoose,
            @NonNull TextView tvAgentOrderPayBalance,
            @NonNull TextView tvAgentOrderPayOrderNum,
            @NonNull TextView tvAgentOrderPayTotalPrice,
            @NonNull TextView tvOrderPayBalance,
            @NonNull TextView tvOrderPayBasicPrice,
            @NonNull TextView tvOrderPayCouponNum,
            @NonNull TextView tvOrderPayCouponStatus,
            @NonNull TextView tvOrderPayInvoicePrice,
            @NonNull TextView tvOrderPayOfficialPrice,
            @NonNull TextView tvOrderPayOrderNum,
            @NonNull TextView tvOrderPaySafeRegisterDocument,
            @NonNull TextView tvOrderPaySafeRegisterPrice,
            @NonNull TextView tvOrderPaySafeRegisterPriceBottom,
            @NonNull TextView tvOrderPaySafeRegisterSecondTitle,
            @NonNull TextView tvOrderPayServiceAndOfficialPrice,
            @NonNull TextView tvOrderPayTotalPrice,
            @NonNull TextView tvOrderPayTotalPriceBottom,
            @NonNull TextView tvOrderPayTotalPriceTop,
            @NonNull TextView tvOrderPayWarnPrice,
            @NonNull TextView tvPayOrderNumber,
            @NonNull LinearLayout viewAgentOrderPayAlipay,
            @NonNull LinearLayout viewAgentOrderPayBalance,
            @NonNull LinearLayout viewAgentOrderPayQrCode,
            @NonNull LinearLayout viewAgentOrderPayWechat,
            @NonNull LinearLayout viewAgentOrderPayWechatShare,
            @NonNull FrameLayout viewAgentPayPage,
            @NonNull LinearLayout viewBlowCoupon,
            @NonNull LinearLayout viewOrderInvitePay,
            @NonNull ScrollView viewOrderPageMain,
            @NonNull LinearLayout viewOrderPayBalancePay,
            @NonNull LinearLayout viewOrderPayButtons,
            @NonNull LinearLayout viewOrderPayCoupon,
            @NonNull LinearLayout viewOrderPayInvoicePrice,
            @NonNull LinearLayout viewOrderPayOfficialPrice,
            @NonNull LinearLayout viewOrderPayOthers,
            @NonNull LinearLayout viewOrderPayPriceDetail,
            @NonNull LinearLayout viewOrderPaySafeRegisterPrice,
            @NonNull LinearLayout viewOrderPaySafeRegisterService,
            @NonNull LinearLayout viewOrderPayServiceAndOfficialPrice,
            @NonNull LinearLayout viewOrderPayServicePrice,
            @NonNull LinearLayout viewOrderPayWarnPrice,
            @NonNull LinearLayout viewOrderPayWarnService,
            @NonNull LinearLayout viewOrderPayWeixinPay,
            @NonNull LinearLayout viewOrderPayZhifubaoPay,
            @NonNull LinearLayout viewPayOrderNumber,
            @NonNull LinearLayout viewPriceDetail) {
        // Each parameter is copied into the field of the same name in declaration order; because
        // the fields are final, this constructor is the only place they are ever set.
        this.root = root;
        this.btOrderPaySubmit = btOrderPaySubmit;
        this.cbOrderInvitePay = cbOrderInvitePay;
        this.cbOrderPayBalancePay = cbOrderPayBalancePay;
        this.cbOrderPayOthers = cbOrderPayOthers;
        this.cbOrderPayWeixinPay = cbOrderPayWeixinPay;
        this.cbOrderPayZhifubaoPay = cbOrderPayZhifubaoPay;
        this.ivAgentOrderPayCustomerService = ivAgentOrderPayCustomerService;
        this.ivInvoicePriceNotice = ivInvoicePriceNotice;
        this.ivOrderPaySafeRegisterIntro = ivOrderPaySafeRegisterIntro;
        this.ivOrderPayWarnIntro = ivOrderPayWarnIntro;
        this.rbOrderPaySafeRegisterChoose = rbOrderPaySafeRegisterChoose;
        this.rbOrderPayWarnServiceChoose = rbOrderPayWarnServiceChoose;
        this.tvAgentOrderPayBalance = tvAgentOrderPayBalance;
        this.tvAgentOrderPayOrderNum = tvAgentOrderPayOrderNum;
        this.tvAgentOrderPayTotalPrice = tvAgentOrderPayTotalPrice;
        this.tvOrderPayBalance = tvOrderPayBalance;
        this.tvOrderPayBasicPrice = tvOrderPayBasicPrice;
        this.tvOrderPayCouponNum = tvOrderPayCouponNum;
        this.tvOrderPayCouponStatus = tvOrderPayCouponStatus;
        this.tvOrderPayInvoicePrice = tvOrderPayInvoicePrice;
        this.tvOrderPayOfficialPrice = tvOrderPayOfficialPrice;
        this.tvOrderPayOrderNum = tvOrderPayOrderNum;
        this.tvOrderPaySafeRegisterDocument = tvOrderPaySafeRegisterDocument;
        this.tvOrderPaySafeRegisterPrice = tvOrderPaySafeRegisterPrice;
        this.tvOrderPaySafeRegisterPriceBottom = tvOrderPaySafeRegisterPriceBottom;
        this.tvOrderPaySafeRegisterSecondTitle = tvOrderPaySafeRegisterSecondTitle;
        this.tvOrderPayServiceAndOfficialPrice = tvOrderPayServiceAndOfficialPrice;
        this.tvOrderPayTotalPrice = tvOrderPayTotalPrice;
        this.tvOrderPayTotalPriceBottom = tvOrderPayTotalPriceBottom;
        this.tvOrderPayTotalPriceTop = tvOrderPayTotalPriceTop;
        this.tvOrderPayWarnPrice = tvOrderPayWarnPrice;
        this.tvPayOrderNumber = tvPayOrderNumber;
        this.viewAgentOrderPayAlipay = viewAgentOrderPayAlipay;
        this.viewAgentOrderPayBalance = viewAgentOrderPayBalance;
        this.viewAgentOrderPayQrCode = viewAgentOrderPayQrCode;
        this.viewAgentOrderPayWechat = viewAgentOrderPayWechat;
        this.viewAgentOrderPayWechatShare = viewAgentOrderPayWechatShare;
        this.viewAgentPayPage = viewAgentPayPage;
        this.viewBlowCoupon = viewBlowCoupon;
        this.viewOrderInvitePay = viewOrderInvitePay;
        this.viewOrderPageMain = viewOrderPageMain;
        this.viewOrderPayBalancePay = viewOrderPayBalancePay;
        this.viewOrderPayButtons = viewOrderPayButtons;
        this.viewOrderPayCoupon = viewOrderPayCoupon;
        this.viewOrderPayInvoicePrice = viewOrderPayInvoicePrice;
        this.viewOrderPayOfficialPrice = viewOrderPayOfficialPrice;
        this.viewOrderPayOthers = viewOrderPayOthers;
        this.viewOrderPayPriceDetail = viewOrderPayPriceDetail;
        this.viewOrderPaySafeRegisterPrice = viewOrderPaySafeRegisterPrice;
        this.viewOrderPaySafeRegisterService = viewOrderPaySafeRegisterService;
        this.viewOrderPayServiceAndOfficialPrice = viewOrderPayServiceAndOfficialPrice;
        this.viewOrderPayServicePrice = viewOrderPayServicePrice;
        this.viewOrderPayWarnPrice = viewOrderPayWarnPrice;
        this.viewOrderPayWarnService = viewOrderPayWarnService;
        this.viewOrderPayWeixinPay = viewOrderPayWeixinPay;
        this.viewOrderPayZhifubaoPay = viewOrderPayZhifubaoPay;
        this.viewPayOrderNumber = viewPayOrderNumber;
        this.viewPriceDetail = viewPriceDetail;
    }

    /**
     * Satisfies the ViewBinding contract with a covariant return, so callers get the
     * RelativeLayout type directly; a fragment typically returns this from its view-creation step.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Convenience overload for a view that is not yet placed in any container: it passes a null
     * parent and false, so the result is a detached tree whose root has no parent-derived layout
     * params.
     */
    @NonNull
    public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the attach branch in the three-argument overload is never taken, so
        // this path cannot reach the addView call.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on it
     * directly; with a null parent and true, that call throws before bind runs.
     */
    @NonNull
    public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, even when the caller asked to attach;
        // passing the parent still lets the inflater build layout params for the root from it, and
        // attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_order_pay, parent, false);
        // Attaching happens before binding, so if a required child is missing, the root has
        // already been added to parent when bind throws, and the caller is left with a half-set-up
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whatever the attach choice, the lookups run on the freshly inflated root, not on parent,
        // so sibling views in the parent are never searched.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all the required ids, such as one inflated
     * elsewhere from the same layout; ViewBindings.findChildViewById searches only the descendants
     * of rootView, so the ids must sit below it, not on rootView itself.
     */
    @NonNull
    public static FragmentOrderPayBinding bind(@NonNull View rootView) {
        // Stays outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed; each step overwrites it just before searching, which keeps it
        // pointing at the latest attempt.
        int id;
        // Labeled block used as a single exit for every failed lookup: a break jumps past the
        // return to the error code below, so the function either returns a complete binding or
        // throws, with no partial result in between.
        missingId: {
            // Lookups run in the same order as the fields, so when several views are missing only
            // the first one in this order is named in the exception; the rest are never checked.
            id = R.id.bt_order_pay_submit;
            // The lookup's generic return type is inferred from the declared variable, so a view
            // whose real class does not match that type would fail with a ClassCastException here
            // rather than with the missing-id error.
            TextView btOrderPaySubmit = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant has this id, for example after the view was
            // removed or renamed in one layout variant; this jumps straight to the error path with
            // id still set to this id.
            if (btOrderPaySubmit == null) {
                break missingId;
            }

            id = R.id.cb_order_invite_pay;
            CheckBox cbOrderInvitePay = ViewBindings.findChildViewById(rootView, id);
            if (cbOrderInvitePay == null) {
                break missingId;
            }

            id = R.id.cb_order_pay_balance_pay;
            CheckBox cbOrderPayBalancePay = ViewBindings.findChildViewById(rootView, id);
            if (cbOrderPayBalancePay == null) {
                break missingId;
            }

            id = R.id.cb_order_pay_others;
            CheckBox cbOrderPayOthers = ViewBindings.findChildViewById(rootView, id);
            if (cbOrderPayOthers == null) {
                break missingId;
            }

            id = R.id.cb_order_pay_weixin_pay;
            CheckBox cbOrderPayWeixinPay = ViewBindings.findChildViewById(rootView, id);
            if (cbOrderPayWeixinPay == null) {
                break missingId;
            }

            id = R.id.cb_order_pay_zhifubao_pay;
            CheckBox cbOrderPayZhifubaoPay = ViewBindings.findChildViewById(rootView, id);
            if (cbOrderPayZhifubaoPay == null) {
                break missingId;
            }

            id = R.id.iv_agent_order_pay_customer_service;
            ImageView ivAgentOrderPayCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivAgentOrderPayCustomerService == null) {
                break missingId;
            }

            id = R.id.iv_invoice_price_notice;
            ImageView ivInvoicePriceNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivInvoicePriceNotice == null) {
                break missingId;
            }

            id = R.id.iv_order_pay_safe_register_intro;
            ImageView ivOrderPaySafeRegisterIntro = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderPaySafeRegisterIntro == null) {
                break missingId;
            }

            id = R.id.iv_order_pay_warn_intro;
            ImageView ivOrderPayWarnIntro = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderPayWarnIntro == null) {
                break missingId;
            }

            // Same pattern as the CheckBox lookups above, but typed as RadioButton, so the layout
            // element for this id must be a RadioButton or a subclass of it.
            id = R.id.rb_order_pay_safe_register_choose;
            RadioButton rbOrderPaySafeRegisterChoose = ViewBindings.findChildViewById(rootView, id);
            if (rbOrderPaySafeRegisterChoose == null) {
                break missingId;
            }

            id = R.id.rb_order_pay_warn_service_choose;
            RadioButton rbOrderPayWarnServiceChoose = ViewBindings.findChildViewById(rootView, id);
            if (rbOrderPayWarnServiceChoose == null) {
                break missingId;
            }

            id = R.id.tv_agent_order_pay_balance;
            TextView tvAgentOrderPayBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentOrderPayBalance == null) {
                break missingId;
            }

            id = R.id.tv_agent_order_pay_order_num;
            TextView tvAgentOrderPayOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentOrderPayOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_agent_order_pay_total_price;
            TextView tvAgentOrderPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentOrderPayTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_balance;
            TextView tvOrderPayBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayBalance == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_basic_price;
            TextView tvOrderPayBasicPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayBasicPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_coupon_num;
            TextView tvOrderPayCouponNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayCouponNum == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_coupon_status;
            TextView tvOrderPayCouponStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayCouponStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_invoice_price;
            TextView tvOrderPayInvoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayInvoicePrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_official_price;
            TextView tvOrderPayOfficialPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayOfficialPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_order_num;
            TextView tvOrderPayOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_safe_register_document;
            TextView tvOrderPaySafeRegisterDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPaySafeRegisterDocument == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_safe_register_price;
            TextView tvOrderPaySafeRegisterPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPaySafeRegisterPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_safe_register_price_bottom;
            TextView tvOrderPaySafeRegisterPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPaySafeRegisterPriceBottom == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_safe_register_second_title;
            TextView tvOrderPaySafeRegisterSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPaySafeRegisterSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_service_and_official_price;
            TextView tvOrderPayServiceAndOfficialPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayServiceAndOfficialPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_total_price;
            TextView tvOrderPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_total_price_bottom;
            TextView tvOrderPayTotalPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayTotalPriceBottom == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_total_price_top;
            TextView tvOrderPayTotalPriceTop = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayTotalPriceTop == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_warn_price;
            TextView tvOrderPayWarnPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayWarnPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_order_number;
            TextView tvPayOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOrderNumber == null) {
                break missingId;
            }

            id = R.id.view_agent_order_pay_alipay;
            LinearLayout viewAgentOrderPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (viewAgentOrderPayAlipay == null) {
                break missingId;
            }

            id = R.id.view_agent_order_pay_balance;
            LinearLayout viewAgentOrderPayBalance = ViewBindings.findChildViewById(rootView, id);
            if (viewAgentOrderPayBalance == null) {
                break missingId;
            }

            id = R.id.view_agent_order_pay_qr_code;
            LinearLayout viewAgentOrderPayQrCode = ViewBindings.findChildViewById(rootView, id);
            if (viewAgentOrderPayQrCode == null) {
                break missingId;
            }

            id = R.id.view_agent_order_pay_wechat;
            LinearLayout viewAgentOrderPayWechat = ViewBindings.findChildViewById(rootView, id);
            if (viewAgentOrderPayWechat == null) {
                break missingId;
            }

            id = R.id.view_agent_order_pay_wechat_share;
            LinearLayout viewAgentOrderPayWechatShare = ViewBindings.findChildViewById(rootView, id);
            if (viewAgentOrderPayWechatShare == null) {
                break missingId;
            }

            // The one lookup typed as FrameLayout; if the layout changed this container to another
            // ViewGroup type, the found view would not match the declared type here.
            id = R.id.view_agent_pay_page;
            FrameLayout viewAgentPayPage = ViewBindings.findChildViewById(rootView, id);
            if (viewAgentPayPage == null) {
                break missingId;
            }

            id = R.id.view_blow_coupon;
            LinearLayout viewBlowCoupon = ViewBindings.findChildViewById(rootView, id);
            if (viewBlowCoupon == null) {
                break missingId;
            }

            id = R.id.view_order_invite_pay;
            LinearLayout viewOrderInvitePay = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderInvitePay == null) {
                break missingId;
            }

            // Typed as ScrollView; the layout element for this id must be a ScrollView or a
            // subclass for the assignment to hold.
            id = R.id.view_order_page_main;
            ScrollView viewOrderPageMain = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPageMain == null) {
                break missingId;
            }

            id = R.id.view_order_pay_balance_pay;
            LinearLayout viewOrderPayBalancePay = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayBalancePay == null) {
                break missingId;
            }

            id = R.id.view_order_pay_buttons;
            LinearLayout viewOrderPayButtons = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayButtons == null) {
                break missingId;
            }

            id = R.id.view_order_pay_coupon;
            LinearLayout viewOrderPayCoupon = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayCoupon == null) {
                break missingId;
            }

            id = R.id.view_order_pay_invoice_price;
            LinearLayout viewOrderPayInvoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayInvoicePrice == null) {
                break missingId;
            }

            id = R.id.view_order_pay_official_price;
            LinearLayout viewOrderPayOfficialPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayOfficialPrice == null) {
                break missingId;
            }

            id = R.id.view_order_pay_others;
            LinearLayout viewOrderPayOthers = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayOthers == null) {
                break missingId;
            }

            id = R.id.view_order_pay_price_detail;
            LinearLayout viewOrderPayPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayPriceDetail == null) {
                break missingId;
            }

            id = R.id.view_order_pay_safe_register_price;
            LinearLayout viewOrderPaySafeRegisterPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPaySafeRegisterPrice == null) {
                break missingId;
            }

            id = R.id.view_order_pay_safe_register_service;
            LinearLayout viewOrderPaySafeRegisterService = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPaySafeRegisterService == null) {
                break missingId;
            }

            id = R.id.view_order_pay_service_and_official_price;
            LinearLayout viewOrderPayServiceAndOfficialPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayServiceAndOfficialPrice == null) {
                break missingId;
            }

            id = R.id.view_order_pay_service_price;
            LinearLayout viewOrderPayServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayServicePrice == null) {
                break missingId;
            }

            id = R.id.view_order_pay_warn_price;
            LinearLayout viewOrderPayWarnPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayWarnPrice == null) {
                break missingId;
            }

            id = R.id.view_order_pay_warn_service;
            LinearLayout viewOrderPayWarnService = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayWarnService == null) {
                break missingId;
            }

            id = R.id.view_order_pay_weixin_pay;
            LinearLayout viewOrderPayWeixinPay = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayWeixinPay == null) {
                break missingId;
            }

            id = R.id.view_order_pay_zhifubao_pay;
            LinearLayout viewOrderPayZhifubaoPay = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderPayZhifubaoPay == null) {
                break missingId;
            }

            id = R.id.view_pay_order_number;
            LinearLayout viewPayOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewPayOrderNumber == null) {
                break missingId;
            }

            // Last check in the chain; reaching the return below means every one of the lookups
            // above found a view, so the constructor receives no nulls.
            id = R.id.view_price_detail;
            LinearLayout viewPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceDetail == null) {
                break missingId;
            }

            // The cast assumes rootView is a RelativeLayout; binding a view of another type throws
            // a ClassCastException here, after all the child lookups have already succeeded.
            return new FragmentOrderPayBinding((RelativeLayout) rootView, btOrderPaySubmit,
                    cbOrderInvitePay, cbOrderPayBalancePay, cbOrderPayOthers, cbOrderPayWeixinPay,
                    cbOrderPayZhifubaoPay, ivAgentOrderPayCustomerService, ivInvoicePriceNotice,
                    ivOrderPaySafeRegisterIntro, ivOrderPayWarnIntro, rbOrderPaySafeRegisterChoose,
                    rbOrderPayWarnServiceChoose, tvAgentOrderPayBalance, tvAgentOrderPayOrderNum,
                    tvAgentOrderPayTotalPrice, tvOrderPayBalance, tvOrderPayBasicPrice,
                    tvOrderPayCouponNum, tvOrderPayCouponStatus, tvOrderPayInvoicePrice,
                    tvOrderPayOfficialPrice, tvOrderPayOrderNum, tvOrderPaySafeRegisterDocument,
                    tvOrderPaySafeRegisterPrice, tvOrderPaySafeRegisterPriceBottom,
                    tvOrderPaySafeRegisterSecondTitle, tvOrderPayServiceAndOfficialPrice,
                    tvOrderPayTotalPrice, tvOrderPayTotalPriceBottom, tvOrderPayTotalPriceTop,
                    tvOrderPayWarnPrice, tvPayOrderNumber, viewAgentOrderPayAlipay,
                    viewAgentOrderPayBalance, viewAgentOrderPayQrCode, viewAgentOrderPayWechat,
                    viewAgentOrderPayWechatShare, viewAgentPayPage, viewBlowCoupon,
                    viewOrderInvitePay, viewOrderPageMain, viewOrderPayBalancePay,
                    viewOrderPayButtons, viewOrderPayCoupon, viewOrderPayInvoicePrice,
                    viewOrderPayOfficialPrice, viewOrderPayOthers, viewOrderPayPriceDetail,
                    viewOrderPaySafeRegisterPrice, viewOrderPaySafeRegisterService,
                    viewOrderPayServiceAndOfficialPrice, viewOrderPayServicePrice,
                    viewOrderPayWarnPrice, viewOrderPayWarnService, viewOrderPayWeixinPay,
                    viewOrderPayZhifubaoPay, viewPayOrderNumber, viewPriceDetail);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName gives
        // the full package:type/entry form, for example the package followed by
        // id/bt_order_pay_submit if the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException rather than returning null, so
        // callers that expect a non-null binding fail at once with the exact id in the message
        // instead of later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
