/*
 * Runs the order payment screen. It reads the order from the hosting activity's intent extras,
 * fetches a price breakdown for each payment channel, and lets the user pick a channel, a coupon
 * and optional add-on services before paying. The shared price state lives in three fields:
 * finalMoneyResult caches the breakdowns, finalMoney holds the one for the current payType, and
 * finalPrice is the yuan total that the add-on, coupon and submit paths read and adjust. A submit
 * redraws the price, sends any changed add-on choices, has the server confirm the amount in
 * checkPayPrice, and only then calls the pay method for the channel. Third-party results come back
 * through onActivityResult and the handler; balance payments go to a package-level
 * PaySuccessHandler.
 */
package com.dream.ipm.orderpay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentOrderPayBinding;
import com.dream.ipm.dialog.BalancePasswordDialog;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.WarnIntroDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BalanceCount;
import com.dream.ipm.model.BalanceStatus;
import com.dream.ipm.model.CustomerServiceInfo;
import com.dream.ipm.orderpay.model.CheckThirdPriceResult;
import com.dream.ipm.orderpay.model.Coupon;
import com.dream.ipm.orderpay.model.FinalMoney;
import com.dream.ipm.orderpay.model.FinalMoneyResult;
import com.dream.ipm.orderpay.model.FinalMoneyTm;
import com.dream.ipm.orderpay.model.FinalMoneyTmResult;
import com.dream.ipm.orderpay.model.MergeOrderResult;
import com.dream.ipm.services.OnlineFileShareActivity;
import com.dream.ipm.userassets.UserAssetsCheckPhoneFragment;
import com.dream.ipm.usercenter.model.ShareModel;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WechatShareComponent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick below serves the coupon row, the notice icons, the add-on rows and the agent-page
 * buttons that initView registers with this. The payment-channel rows and checkboxes use
 * PayTypeClickListener instead.
 */
public class OrderPayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until the first successful price response arrives. Once it is set, calculateOrderPrice
     * only redraws from it and sends no request, so switching channel just picks another cached
     * entry.
     */
    public FinalMoneyResult finalMoneyResult;

    /**
     * Set in onCreateView and cleared in onDestroyView. Network callbacks that test it for null
     * stop before touching views that no longer exist.
     */
    public FragmentOrderPayBinding binding;

    /**
     * 统一支付请求中的 mark 值
     */
    public final static int PAY_MARK_ANDROID = 2;
    /**
     * 微信
     */
    public final int payTypeWechat = 1;
    /**
     * 支付宝
     */
    public final int payTypeAlipay = 2;
    /**
     * 别人帮我支付
     */
    public final int payTypeOthers = 5;
    /**
     * 邀请朋友支付
     */
    public final int payTypeInvite = 6;
    /**
     * 余额
     */
    public final int payTypeBalance = 7;
    /**
     * 余额支付密码弹窗
     */
    public BalancePasswordDialog passwordDialog;

    /**
     * 主订单号
     */
    public String orderNo = "";
    /**
     * 品牌名
     */
    public String bizName = "";
    /**
     * 子订单号
     */
    public String subOrderNo = "";
    /**
     * Read from the diplomatNoe extra with an empty default, then passed into the success, share
     * and web-pay page queries.
     */
    public String diplomatNo = "";
    /**
     * 客户手机号
     */
    public String phone = "";
    /**
     * Holds one of the payType constants. It decides which cached breakdown refreshPriceDisplay
     * uses, which pay call onPayVerified makes and what checkPayPrice sends.
     */
    public int payType = 1;
    /**
     * Filled from the activity in onResume or picked in loadCouponList. refreshPriceTotal
     * subtracts its money from finalPrice, but not for orders starting with H, Q or B.
     */
    public Coupon selectedCoupon;
    /**
     * Sent as payName inside the united-pay metadata.
     */
    public String orderOwner = "";
    /**
     * Goes out as orderName in both the united and the balance pay requests. onCreate restores
     * this default when the body extra is empty.
     */
    public String orderName = "优办订单";
    /**
     * submitOrderPayment requires this to be true. It becomes true once a total is shown from
     * finalMoney, or from the intent's finalPrice for Q and B orders, and false when the channel
     * has no breakdown.
     */
    public boolean priceReady = false;
    /**
     * 订单价格
     */
    public double finalPrice;
    /**
     * 金额格式化
     */
    public DecimalFormat moneyFormat;

    /**
     * onCreate gives both an empty-string default, so the equals calls on them here never meet
     * null. businessId 150 or 1 turns on the add-on rows; orderType intelligent changes the price
     * rows and turns off coupons.
     */
    public String orderType, businessId;

    /**
     * onCreate sets this to 1 and checkPayPrice sends it as isNeedInvoice; nothing in this class
     * changes it afterwards.
     */
    public int needInvoice;
    /**
     * refreshPriceDisplay copies the current channel's entry from finalMoneyResult into this
     * field. Null means that channel has no price, so the labels show no_at_now and priceReady is
     * false.
     */
    public FinalMoney finalMoney;
    /**
     * 支付后提示信息
     */
    public String payResultMessage = "";
    /**
     * 余额（分）
     */
    public long balance;

    /**
     * Built on the first showSafeRegisterIntro and reused after that, so its listeners and its
     * confirmation checkbox keep their state between showings.
     */
    public BottomSheetDialog safeRegisterDialog;

    /**
     * Copied from LoginInfo in onCreate. In initData it decides, together with the H, Q and B
     * prefixes, whether the agent page is shown.
     */
    public boolean isAgentUI = false;

    /**
     * hasWarnService records whether the server's breakdown already includes the warn service.
     * warnServiceChosen is the user's current toggle. extraServiceChosen turns true after
     * chooseExtraServiceApi succeeds, and from then on every submit sends that request again.
     */
    public boolean hasWarnService = false, warnServiceChosen = false, extraServiceChosen = false;

    /**
     * Always overwritten in onCreate, where only businessId 150 keeps it true.
     */
    public boolean hasWarnServiceOption = true;

    /**
     * insuranceLoaded marks that applyWarnService has done its first-load setup. insuranceChosen
     * mirrors the server's getIsHaveInsurance, safeRegisterChosen is the user's toggle,
     * insuranceAccepted turns true after chooseInsuranceService succeeds, and hasSafeRegister
     * comes from businessId.
     */
    public boolean insuranceLoaded = false, insuranceChosen = false, safeRegisterChosen = false, insuranceAccepted = false, hasSafeRegister = false;

    /**
     * First-load flag for applySafeRegisterInsurance. While it is false that method only copies
     * the server state and does not change finalPrice.
     */
    public boolean insuranceFeeApplied = false;

    /**
     * Parsed from the brandNum extra and used to multiply the warn fee. For example, 3 brands give
     * 3 × 9.9 = 29.70 added to the total and 2970 cents on the labels.
     */
    public int brandCount = 1;

    /**
     * Receives the payment outcome that onActivityResult posts. what 2 only shows
     * payResultMessage. what 3 shows it and then either opens the web success page for non-agent
     * users or shows the success dialog for agent users.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    showToast(payResultMessage);
                    break;
                case 3:
                    showToast(payResultMessage);

                    // The break inside this block makes non-agent users leave through the web page
                    // only, so they never reach showPaySuccessDialogView.
                    if(!LoginInfo.inst().isAgentUI()){
                        Bundle bundle = new Bundle();
                        // The mail and nickname go through Uri.encode so that characters such as
                        // spaces or & in them cannot split the query. The ids and order numbers
                        // are added as they are.
                        bundle.putString("WebUrl", "https://h5.youban.example/hhr/pay-success.html?agentIde=" + LoginInfo.inst().getUid() + "&diplomatNoe=" + diplomatNo + "&orderNoe=" + subOrderNo + "&orderNo=" + orderNo
                                + "&userIde=" + LoginInfo.inst().getUid() + "&email=" + Uri.encode(LoginInfo.inst().getPersonInfo().getUserMail()) + "&agentName=" + Uri.encode(LoginInfo.inst().getNickName()));
                        OrderWebActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, OrderPayActivity.PAY_SUCCESS_REQUEST_CODE);
                        // onResume reads this flag and finishes the activity with RESULT_OK when
                        // the user comes back from the web success page.
                        SharedStorage.inst().setIfWebPaySuccess(true);
                        break;
                    }

                    // Agent users see a dialog instead; closing it in any way finishes the
                    // activity with RESULT_OK.
                    showPaySuccessDialogView();


            }
            return true;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrderPayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding frees the view tree. Callbacks that may arrive later test binding
        // for null before using it.
        binding = null;
    }

    /**
     * Reads every order value from the activity's intent before the view exists, and sets the
     * add-on flags from businessId. The other methods of this class read these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Always two decimals, so 12.5 formats as "12.50". Used for every price label and for
        // every totalFee string sent to the server.
        moneyFormat = new DecimalFormat("0.00");
        needInvoice = 1;

        // The values come from the hosting activity's intent, not from fragment arguments. The
        // intent must carry extras, or the next line throws.
        Bundle arguments = getActivityNonNull().getIntent().getExtras();

        // orderNo and subOrderNo have no default. orderNo must be present, because startsWith is
        // called on it throughout the class.
        orderNo = arguments.getString("orderNo");
        diplomatNo = arguments.getString("diplomatNoe", "");
        subOrderNo = arguments.getString("orderNoe");
        bizName = arguments.getString("bizName", "");
        phone = arguments.getString("phone", "");

        orderName = arguments.getString("body", "");

        // brandNum arrives as a string. A value that is not an integer makes parseInt throw
        // NumberFormatException here.
        brandCount = Integer.parseInt(arguments.getString("brandNum", "1"));

        if (Util.isNullOrEmpty(orderName))
            orderName = "优办订单";

        orderType = arguments.getString("orderType", "");
        businessId = arguments.getString("businessId", "");

        orderOwner = arguments.getString("orderOwner", "");

        // Shown as the total for Q and B orders, whose price is never requested. For other orders
        // the server breakdown overwrites it.
        finalPrice = arguments.getDouble("finalPrice", 0D);

        isAgentUI = LoginInfo.inst().isAgentUI();

        // 150 offers both the warn service and safe register, 1 offers only safe register, and any
        // other id offers neither.
        if (businessId.equals("150")) {
            hasWarnServiceOption = true;
            hasSafeRegister = true;
        } else if (businessId.equals("1")) {
            hasWarnServiceOption = false;
            hasSafeRegister = true;
        } else {
            hasWarnServiceOption = false;
            hasSafeRegister = false;
        }

    }


    @Override
    public void initData() {
        // Agent users paying an H, Q or B order get the agent page with others-pay preselected.
        // Everyone else gets the main page with the WX channel preselected. The payType set here
        // decides which breakdown the first price redraw uses.
        if((orderNo.startsWith("H") || orderNo.startsWith("Q") || orderNo.startsWith("B")) && isAgentUI){
            binding.viewOrderPayOthers.setVisibility(View.VISIBLE);
            binding.viewPriceDetail.setVisibility(View.GONE);
            binding.cbOrderPayOthers.setChecked(true);
            payType = payTypeOthers;

            binding.viewOrderPageMain.setVisibility(View.GONE);
            binding.viewOrderPayButtons.setVisibility(View.GONE);
            binding.viewAgentPayPage.setVisibility(View.VISIBLE);
            binding.viewAgentOrderPayBalance.setVisibility(View.VISIBLE);
        }else {
            binding.viewOrderPayOthers.setVisibility(View.GONE);
            binding.viewPriceDetail.setVisibility(View.VISIBLE);
            binding.viewBlowCoupon.setVisibility(View.VISIBLE);

            binding.cbOrderPayWeixinPay.setChecked(true);
            payType = payTypeWechat;

            binding.viewOrderPageMain.setVisibility(View.VISIBLE);
            binding.viewOrderPayButtons.setVisibility(View.VISIBLE);
            binding.viewAgentPayPage.setVisibility(View.GONE);
            binding.viewAgentOrderPayBalance.setVisibility(View.GONE);
        }
        // The balance is loaded on either layout, because both the main page and the agent page
        // show it.
        loadBalanceInfo();
    }


    /**
     * Makes two requests. The first stores the pay-password state as the user's uid when a
     * password exists and as an empty string otherwise; the balance checks compare that value with
     * the current uid. The second, posted 20 ms later, fetches the balance in cents and writes it
     * to both balance labels.
     */
    private void loadBalanceInfo() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter passwordStatusAdapter = new MMObjectAdapter(getActivityNonNull());
        passwordStatusAdapter.refreshDeep(
                "1.0",
                "https://phoenix.youban.example/account/queryPayPasswordStatus",
                params,
                BalanceStatus.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }

                    @Override
                    public void onSuccess(Object retData) {
                        super.onSuccess(retData);
                        BalanceStatus balanceStatus = (BalanceStatus) retData;
                        if (!balanceStatus.isPayPasswordStatus()) {
                            SharedStorage.inst().setUserSetBalancePassword("");
                        } else {
                            SharedStorage.inst().setUserSetBalancePassword(LoginInfo.inst().getUid());
                        }
                    }
                });

        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        MMObjectAdapter balanceCountAdapter = new MMObjectAdapter(getActivityNonNull());
                        balanceCountAdapter.refreshDeep(
                                "1.0",
                                "https://phoenix.youban.example/account/queryBalanceCount",
                                params,
                                BalanceCount.class,
                                new MMObjectAdapter.DataHandler() {
                                    @Override
                                    public void onError(boolean serverError, int code, String msg) {
                                        super.onError(serverError, code, msg);
                                    }

                                    @Override
                                    public void onSuccess(Object retData) {
                                        super.onSuccess(retData);
                                        // The delay and the request can outlast the view, so a
                                        // null binding ends the callback before any label or
                                        // activity is used.
                                        if (binding == null) {
                                            return;
                                        }
                                        BalanceCount balanceCount = (BalanceCount) retData;
                                        // Kept in cents. The balance checks compare it with
                                        // finalPrice converted to cents, and
                                        // showBalancePasswordDialog shows it through centToYuan.
                                        balance = balanceCount.getBalance();
                                        getActivityNonNull().runOnUiThread(() -> {
                                            binding.tvAgentOrderPayBalance.setText("剩余¥" + Util.centToYuan(balance));
                                            binding.tvOrderPayBalance.setText("剩余¥" + Util.centToYuan(balance));
                                        });
                                    }
                                });
                    }
                },
                20
        );

    }


    @Override
    public void initView() {

        // Both layouts show the main order number, whichever one initData made visible.
        binding.tvOrderPayOrderNum.setText(orderNo);

        binding.tvAgentOrderPayOrderNum.setText(orderNo);

        // Each channel has a row and a checkbox, and both get a listener for the same type, so
        // tapping either one selects that channel.
        binding.viewOrderPayWeixinPay.setOnClickListener(new PayTypeClickListener(payTypeWechat));

        binding.viewOrderPayZhifubaoPay.setOnClickListener(new PayTypeClickListener(payTypeAlipay));

        binding.viewOrderPayBalancePay.setOnClickListener(new PayTypeClickListener(payTypeBalance));

        binding.viewOrderPayOthers.setOnClickListener(new PayTypeClickListener(payTypeOthers));

        binding.viewOrderInvitePay.setOnClickListener(new PayTypeClickListener(payTypeInvite));

        binding.cbOrderPayWeixinPay.setOnClickListener(new PayTypeClickListener(payTypeWechat));

        binding.cbOrderPayZhifubaoPay.setOnClickListener(new PayTypeClickListener(payTypeAlipay));

        binding.cbOrderPayOthers.setOnClickListener(new PayTypeClickListener(payTypeOthers));

        binding.cbOrderInvitePay.setOnClickListener(new PayTypeClickListener(payTypeInvite));

        binding.cbOrderPayBalancePay.setOnClickListener(new PayTypeClickListener(payTypeBalance));

        // Q and B orders skip the price request: they show the finalPrice extra in all four total
        // labels and mark the price ready. All other orders go through calculateOrderPrice.
        if (!orderNo.startsWith("Q") && !orderNo.startsWith("B")) {
            calculateOrderPrice();
        } else {
            binding.tvOrderPayTotalPrice.setText("¥" + formatMoney(finalPrice));
            binding.tvOrderPayTotalPriceBottom.setText("¥" + formatMoney(finalPrice));
            binding.tvOrderPayTotalPriceTop.setText("¥" + formatMoney(finalPrice));
            binding.tvAgentOrderPayTotalPrice.setText("¥" + formatMoney(finalPrice));
            priceReady = true;
        }

        binding.viewOrderPayCoupon.setOnClickListener(this);
        binding.ivInvoicePriceNotice.setOnClickListener(this);
        binding.ivOrderPayWarnIntro.setOnClickListener(this);
        binding.ivOrderPaySafeRegisterIntro.setOnClickListener(this);
        binding.tvOrderPaySafeRegisterDocument.setOnClickListener(this);


        // The warn rows show only for businessId 150. The safe-register rows show for 150 and 1,
        // matching the flags set in onCreate.
        if (hasWarnServiceOption) {
            binding.viewOrderPayWarnService.setVisibility(View.VISIBLE);
            binding.viewOrderPayWarnPrice.setVisibility(View.VISIBLE);
        } else {
            binding.viewOrderPayWarnService.setVisibility(View.GONE);
            binding.viewOrderPayWarnPrice.setVisibility(View.GONE);
        }

        if (hasSafeRegister) {
            binding.viewOrderPaySafeRegisterService.setVisibility(View.VISIBLE);
            binding.viewOrderPaySafeRegisterPrice.setVisibility(View.VISIBLE);
        } else {
            binding.viewOrderPaySafeRegisterService.setVisibility(View.GONE);
            binding.viewOrderPaySafeRegisterPrice.setVisibility(View.GONE);
        }

        binding.viewAgentOrderPayWechatShare.setOnClickListener(this);
        binding.viewAgentOrderPayQrCode.setOnClickListener(this);
        binding.viewAgentOrderPayWechat.setOnClickListener(this);
        binding.viewAgentOrderPayAlipay.setOnClickListener(this);
        binding.viewAgentOrderPayBalance.setOnClickListener(this);
        binding.ivAgentOrderPayCustomerService.setOnClickListener(this);
        binding.viewOrderPayWarnService.setOnClickListener(this);


        // Starts with the combined service-and-official row shown and the detailed price rows
        // hidden.
        binding.viewOrderPayPriceDetail.setVisibility(View.GONE);
        binding.viewOrderPayServiceAndOfficialPrice.setVisibility(View.VISIBLE);

        binding.viewOrderPaySafeRegisterService.setOnClickListener(this);

        // Submission always goes through submitOrderPayment, which redraws the price and sends
        // add-on choices before checkPayPrice.
        binding.btOrderPaySubmit.setOnClickListener(v -> submitOrderPayment());

    }


    /**
     * Has the server confirm the amount before paying. T, C, P and V orders use the third-order
     * endpoint, add couponId when the chosen coupon's id is not 0, and move on after any
     * successful reply. All other orders use preCheckPayOrder and move on only when the server's
     * charge matches finalPrice in cents. Errors show the server message.
     */
    public final void checkPayPrice() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderNoe", subOrderNo);
        params.put("price", finalPrice);
        params.put("payType", payType);
        params.put("isNeedInvoice", needInvoice);
        params.put("userIde", LoginInfo.inst().getUid());

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());

        if (orderNo.startsWith("T") || orderNo.startsWith("C")
                || orderNo.startsWith("P") || orderNo.startsWith("V")){
            if(selectedCoupon != null && selectedCoupon.getId() != 0) {
                params.put("couponId", selectedCoupon.getId());
            }
            objectAdapter.refreshDeep(
                    "1.0",
                    "https://phoenix.youban.example/thirdorder/beforeOrderPayedOperate",
                    params,
                    CheckPriceResult.class,
                    new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            super.onError(serverError, code, msg);
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Object retData) {
                            super.onSuccess(retData);

                            onPayVerified();

                        }
                    });
        }else{
            objectAdapter.refreshDeep(
                    "1.0",
                    "https://phoenix.youban.example/order/preCheckPayOrder",
                    params,
                    CheckThirdPriceResult.class,
                    new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            super.onError(serverError, code, msg);
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Object retData) {
                            super.onSuccess(retData);
                            CheckThirdPriceResult checkPriceResult = (CheckThirdPriceResult) retData;

                            // Rounding avoids double drift. 19.99 * 100 is 1998.9999999999998,
                            // which Math.round turns into 1999, where a cast would give 1998.
                            long priceFen = Math.round(finalPrice * 100);

                            // A null result, or a charge different from priceFen, ends here with
                            // no message and no payment. For example, finalPrice 100.00 needs an
                            // actual charge of 10000.
                            if (checkPriceResult == null)
                                return;
                            if (priceFen != checkPriceResult.getActualCharge()) {
                                return;
                            }

                            onPayVerified();
                        }
                    });
        }
    }

    /**
     * Runs only after checkPayPrice's server check succeeds, and sends the user to the current
     * channel. payType holds a single value, so at most one branch runs. payTypeInvite has no
     * branch because submitOrderPayment hands it to submitFreePay before any check.
     */
    public final void onPayVerified() {
        showToast("校验成功");

        if (payType == payTypeWechat) {
            payByWechat();
        }
        if (payType == payTypeAlipay) {
            payByAlipay();
        }
        if (payType == payTypeBalance) {
            showBalancePasswordDialog();
        }
        if (payType == payTypeOthers) {
            openEwmPay();
        }
    }


    /**
     * 计算订单价格
     */
    public final void calculateOrderPrice() {

        // Once a breakdown is cached, it is only redrawn for the current payType, with no new
        // request. Q and B orders do nothing at all here, because their price came from the
        // intent.
        if (finalMoneyResult != null || orderNo.startsWith("Q") || orderNo.startsWith("B")) {

            // The empty statement makes Q and B orders a no-op, so refreshPriceDisplay never runs
            // for them with a null finalMoneyResult.
            if(orderNo.startsWith("Q") || orderNo.startsWith("B"))
                ;
            else
                refreshPriceDisplay();

            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("businesstypeId", businessId);
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("orderNoe", subOrderNo);

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());

        // T, C, P and V orders get a FinalMoneyResult directly. All other orders get FinalMoneyTm
        // entries, which are converted to yuan below into a FinalMoneyResult of the same shape.
        if (orderNo.startsWith("T") || orderNo.startsWith("C")
                || orderNo.startsWith("P") || orderNo.startsWith("V")) {
            objectAdapter.refreshDeep(
                    "1.0",
                    "https://phoenix.youban.example/thirdorder/calculateMoney",
                    params,
                    FinalMoneyResult.class,
                    new MMObjectAdapter.DataHandler() {
                        // On error the cache stays null, so the price stays unready, and the next
                        // call of this method sends the request again.
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            super.onError(serverError, code, msg);
                        }

                        @Override
                        public void onSuccess(Object retData) {
                            super.onSuccess(retData);

                            finalMoneyResult = (FinalMoneyResult) retData;
                            refreshPriceDisplay();
                        }
                    });
        } else {
            objectAdapter.refreshDeep(
                    "1.0",
                    "https://phoenix.youban.example/order/calculatePayOrder",
                    params,
                    FinalMoneyTmResult.class,
                    new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            super.onError(serverError, code, msg);
                        }

                        @Override
                        public void onSuccess(Object retData) {
                            super.onSuccess(retData);

                            FinalMoneyTmResult ssResult = (FinalMoneyTmResult) retData;

                            // Each channel entry that is present gets converted and stored. The
                            // result's orderNo ends up from the last non-null entry in the order
                            // cyl, pyl, wx, xx, zfb.
                            finalMoneyResult = new FinalMoneyResult();

                            FinalMoneyTm yesCyl = ssResult.getYes_cyl();

                            if (yesCyl != null) {
                                finalMoneyResult.setOrderNo(yesCyl.getOrderNo());
                                finalMoneyResult.setYes_cyl(toFinalMoney(yesCyl));
                            }

                            FinalMoneyTm yesPyl = ssResult.getYes_pyl();

                            if (yesPyl != null) {
                                finalMoneyResult.setOrderNo(yesPyl.getOrderNo());
                                finalMoneyResult.setYes_pyl(toFinalMoney(yesPyl));
                            }

                            FinalMoneyTm yesWx = ssResult.getYes_wx();

                            if (yesWx != null) {
                                finalMoneyResult.setOrderNo(yesWx.getOrderNo());
                                finalMoneyResult.setYes_wx(toFinalMoney(yesWx));
                            }

                            FinalMoneyTm yesXx = ssResult.getYes_xx();

                            if (yesXx != null) {
                                finalMoneyResult.setOrderNo(yesXx.getOrderNo());
                                finalMoneyResult.setYes_xx(toFinalMoney(yesXx));
                            }

                            FinalMoneyTm yesZfb = ssResult.getYes_zfb();

                            if (yesZfb != null) {
                                finalMoneyResult.setOrderNo(yesZfb.getOrderNo());
                                finalMoneyResult.setYes_zfb(toFinalMoney(yesZfb));
                            }

                            refreshPriceDisplay();
                        }
                    });
        }

    }

    /**
     * Every charge field goes through toYuan; count, ids, names, type and the insurance flag are
     * copied unchanged. For example, a total of 12345 becomes 123.45.
     */
    public final FinalMoney toFinalMoney(FinalMoneyTm value) {

        FinalMoney money = new FinalMoney();

        money.setBaseServiceCharge(toYuan(value.getBaseServiceCharge()));
        money.setInvoiceCharge(toYuan(value.getInvoiceCharge()));
        money.setMeanCharge(toYuan(value.getMeanCharge()));
        money.setOfficeCharge(toYuan(value.getOfficialCharge()));
        money.setServiceCharge(toYuan(value.getServiceCharge()));
        money.setTotalCharge(toYuan(value.getTotal()));
        money.setInvoiceFromService(value.getInvoiceFromService());
        money.setOrderNo(value.getOrderNo());
        money.setPayType(value.getPayType());
        money.setProductBaseId(value.getProductBaseId());
        money.setProductName(value.getProductName());
        money.setProductType(value.getProductType());
        money.setInsuranceService(toYuan(value.getInsuranceService()));
        money.setIsHaveInsurance(value.getIsHaveInsurance());
        money.setNumber(value.getNumber());

        return money;
    }

    /**
     * 分转元
     */
    public final double toYuan(long value) {
        // Dividing by 100.0 keeps the fraction: 199 gives 1.99, where integer division would give
        // 1.
        return value / 100.0;
    }


    /**
     * The invite path. A B order number is shared as it is; any other order first gets a batch
     * number from savePayOrderGroup, and that batch number is shared.
     */
    public final void submitFreePay() {

        if (orderNo.startsWith("B")) {

            shareFriendPayment(orderNo);

        } else
            savePayOrderGroup(orderNo);
    }

    /**
     * Sends subOrderNo as orderNoes and shares the batchNo in the reply. A request error, a null
     * reply or a null batchNo all show the same retry toast.
     */
    public final void savePayOrderGroup(String payOrderNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("orderNoes", subOrderNo);

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep(
                "1.0",
                "https://phoenix.youban.example/order/savePayOrderGroup",
                params,
                MergeOrderResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast("服务异常，请稍后重试！");
                    }

                    @Override
                    public void onSuccess(Object retData) {
                        MergeOrderResult mergeResult = (MergeOrderResult) retData;
                        if (mergeResult != null) {
                            String batchNo = mergeResult.getBatchNo();
                            if (batchNo != null) {
                                shareFriendPayment(batchNo);
                            } else {
                                showToast("服务异常，请稍后重试！");
                            }
                        } else {
                            showToast("服务异常，请稍后重试！");
                        }
                    }
                });
    }

    /**
     * Picks the breakdown for the current channel: WX and Ali have their own entries, and every
     * other type uses getYes_pyl. It then redraws all price rows and totals and refreshes the
     * coupon section. finalPrice is reset to the entry's total before the add-on methods adjust
     * it, so every redraw starts from the server's value. finalMoneyResult must be non-null.
     */
    public final void refreshPriceDisplay() {

        if (payType == payTypeWechat) {
            finalMoney = finalMoneyResult.getYes_wx();
        } else if (payType == payTypeAlipay) {
            finalMoney = finalMoneyResult.getYes_zfb();
        } else {
            finalMoney = finalMoneyResult.getYes_pyl();
        }


        // Intelligent orders show the invoice row; the service row is shown either way.
        if (orderType.equals("intelligent")) {

            binding.viewOrderPayInvoicePrice.setVisibility(View.VISIBLE);
            binding.viewOrderPayServicePrice.setVisibility(View.VISIBLE);
        } else {

            binding.viewOrderPayInvoicePrice.setVisibility(View.GONE);
            binding.viewOrderPayServicePrice.setVisibility(View.VISIBLE);
        }

        if (finalMoney != null) {

            finalPrice = finalMoney.getTotalCharge();

            // The count row shows only for a positive number, and the count also multiplies the
            // safe-register fee.
            if(finalMoney.getNumber() > 0) {
                binding.viewPayOrderNumber.setVisibility(View.VISIBLE);
                binding.tvPayOrderNumber.setText(String.valueOf(finalMoney.getNumber()));
            }else {
                binding.viewPayOrderNumber.setVisibility(View.GONE);
            }

            // With the warn option, intelligent orders show only the official charge in the
            // combined row and let applyWarnService fill in the basic price. Without it, they show
            // service as basic and official plus service as combined. Other orders show invoice
            // plus service as basic and add the official charge for combined: official 270,
            // invoice 10 and service 20 give 30.00 and 300.00.
            if (orderType.equals("intelligent")) {
                if(hasWarnServiceOption){
                    applyWarnService();
                    binding.tvOrderPayServiceAndOfficialPrice.setText("¥" + formatMoney(finalMoney.getOfficeCharge()));
                }else{
                    binding.tvOrderPayBasicPrice.setText("¥" + formatMoney(finalMoney.getServiceCharge()));
                    binding.tvOrderPayServiceAndOfficialPrice.setText("¥" + formatMoney(Util.doubleAdd(finalMoney.getOfficeCharge(), finalMoney.getServiceCharge())));
                }
            } else {

                if (hasSafeRegister)
                    applySafeRegisterInsurance(false);

                binding.tvOrderPayBasicPrice.setText("¥" + formatMoney(Util.doubleAdd(finalMoney.getInvoiceCharge(), finalMoney.getServiceCharge())));
                binding.tvOrderPayServiceAndOfficialPrice.setText("¥" + formatMoney(Util.doubleAdd(finalMoney.getOfficeCharge(), Util.doubleAdd(finalMoney.getInvoiceCharge(), finalMoney.getServiceCharge()))));
            }

            binding.tvOrderPayTotalPrice.setText("¥" + formatMoney(finalPrice));
            binding.tvOrderPayTotalPriceBottom.setText("¥" + formatMoney(finalPrice));
            binding.tvOrderPayTotalPriceTop.setText("¥" + formatMoney(finalPrice));
            binding.tvAgentOrderPayTotalPrice.setText("¥" + formatMoney(finalPrice));
            binding.tvOrderPayOfficialPrice.setText("¥" + formatMoney(finalMoney.getOfficeCharge()));
            binding.tvOrderPayInvoicePrice.setText("¥" + formatMoney(finalMoney.getInvoiceCharge()));
            priceReady = true;

        } else {
            // No breakdown exists for this channel. Every price label shows no_at_now and
            // priceReady turns false, which makes submitOrderPayment stop with a toast.
            binding.tvOrderPayTotalPrice.setText(R.string.no_at_now);
            binding.tvOrderPayTotalPriceBottom.setText(R.string.no_at_now);
            binding.tvOrderPayTotalPriceTop.setText(R.string.no_at_now);
            binding.tvAgentOrderPayTotalPrice.setText(R.string.no_at_now);
            binding.tvOrderPayBasicPrice.setText(R.string.no_at_now);
            binding.tvOrderPayInvoicePrice.setText(R.string.no_at_now);
            priceReady = false;
        }

        // Coupons apply only to orders that are not intelligent and whose number does not start
        // with H, Q or B. The list is fetched once and then kept on the activity, so later redraws
        // reuse it.
        if (!(orderType.equals("intelligent") || orderNo.startsWith("H")||orderNo.startsWith("Q")||orderNo.startsWith("B"))) {
            if (((OrderPayActivity) getActivityNonNull()).getCouponList() == null) {
                loadCouponList();
            } else {
                refreshCouponDisplay();
            }
        }else {
            binding.tvOrderPayCouponNum.setVisibility(View.INVISIBLE);
            binding.tvOrderPayCouponStatus.setText("无可用");
            binding.tvOrderPayCouponStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
        }

        // The button text follows the channel: only the invite type gets the friend-pay label.
        if(payType == payTypeInvite){
            binding.btOrderPaySubmit.setText("微信好友代支付");
        }else{
            binding.btOrderPaySubmit.setText("确认支付");
        }

    }

    /**
     * Shows how many coupons the activity holds, plus either the chosen coupon's amount in red or
     * a no-coupon label, then recomputes the totals. The none-available state shows when the list
     * is null or empty, or when orderType is intelligent and orderNo is not exactly "H".
     */
    public final void refreshCouponDisplay() {
        if ((((OrderPayActivity) getActivityNonNull()).getCouponList() != null && ((OrderPayActivity) getActivityNonNull()).getCouponList().size() >= 1) && (!orderType.equals("intelligent") || orderNo.equals("H"))) {
            if (selectedCoupon != null) {
                binding.tvOrderPayCouponNum.setVisibility(View.VISIBLE);
                binding.tvOrderPayCouponNum.setText(((OrderPayActivity) getActivityNonNull()).getCouponList().size() + "张可用");
                binding.tvOrderPayCouponStatus.setText("-￥" + String.valueOf(selectedCoupon.getMoney()));
                binding.tvOrderPayCouponStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.red));

            } else {

                binding.tvOrderPayCouponNum.setVisibility(View.VISIBLE);
                binding.tvOrderPayCouponNum.setText(((OrderPayActivity) getActivityNonNull()).getCouponList().size() + "张可用");
                binding.tvOrderPayCouponStatus.setText("不使用优惠券");
                binding.tvOrderPayCouponStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));

            }
        } else {

            binding.tvOrderPayCouponNum.setVisibility(View.INVISIBLE);
            binding.tvOrderPayCouponStatus.setText("无可用");
            binding.tvOrderPayCouponStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
        }

        refreshPriceTotal();
    }

    /**
     * Subtracts the chosen coupon from whatever finalPrice currently holds and writes the three
     * main total labels; the agent total label is left as it is. On the refreshPriceDisplay path,
     * finalPrice was just reset, so 300.00 with a 20 coupon gives 280.00.
     */
    public final void refreshPriceTotal() {

        if (orderType.equals("intelligent")) {
            binding.viewOrderPayInvoicePrice.setVisibility(View.VISIBLE);
        } else {
            binding.viewOrderPayInvoicePrice.setVisibility(View.GONE);
        }

        binding.viewOrderPayServicePrice.setVisibility(View.VISIBLE);

        if (finalMoney != null) {
            // H, Q and B orders never get a coupon deduction, even when selectedCoupon is set.
            if (selectedCoupon != null&& !orderNo.startsWith("H")&& !orderNo.startsWith("Q")&& !orderNo.startsWith("B")) {
                finalPrice -= selectedCoupon.getMoney();
            }

            binding.tvOrderPayTotalPrice.setText("¥" + formatMoney(finalPrice));
            binding.tvOrderPayTotalPriceBottom.setText("¥" + formatMoney(finalPrice));
            binding.tvOrderPayTotalPriceTop.setText("¥" + formatMoney(finalPrice));

            priceReady = true;
        } else {
            binding.tvOrderPayTotalPrice.setText(R.string.no_at_now);
            binding.tvOrderPayTotalPriceBottom.setText(R.string.no_at_now);
            binding.tvOrderPayTotalPriceTop.setText(R.string.no_at_now);
            binding.tvOrderPayBasicPrice.setText(R.string.no_at_now);
            binding.tvOrderPayInvoicePrice.setText(R.string.no_at_now);
            priceReady = false;
        }

    }


    /**
     * On the first call it only copies the server state: getIsHaveInsurance 1 ticks the option and
     * shows fee times number, and finalPrice is left alone because the server total already
     * includes that fee. Later calls compare the toggle with the server state and add or subtract
     * the fee only when the two differ. With fee 100, number 2, no insurance on the server and the
     * option ticked, finalPrice rises by 200.
     */
    public final void applySafeRegisterInsurance(boolean isCouponCalculate) {
        if (!insuranceFeeApplied) {

            if (finalMoney.getIsHaveInsurance() == 1) {
                insuranceChosen = true;
                safeRegisterChosen = true;
                binding.rbOrderPaySafeRegisterChoose.setChecked(true);
                binding.tvOrderPaySafeRegisterPriceBottom.setText("¥" + formatMoney(finalMoney.getInsuranceService() * finalMoney.getNumber()));
            } else {
                insuranceChosen = false;
                safeRegisterChosen = false;
                binding.rbOrderPaySafeRegisterChoose.setChecked(false);
                binding.tvOrderPaySafeRegisterPriceBottom.setText("¥0.00");
            }

            insuranceFeeApplied = true;

        } else {

            if (safeRegisterChosen) {
                binding.tvOrderPaySafeRegisterPriceBottom.setText("¥" + formatMoney(finalMoney.getInsuranceService() * finalMoney.getNumber()));
                if (!insuranceChosen)
                    finalPrice = Util.doubleAdd(finalPrice, finalMoney.getInsuranceService() * finalMoney.getNumber());
            } else {
                binding.tvOrderPaySafeRegisterPriceBottom.setText("¥0.00");
                if (insuranceChosen)
                    finalPrice = Util.doubleCut(finalPrice, finalMoney.getInsuranceService() * finalMoney.getNumber());
            }
        }
        // A fee of 300 shows as "300.00" per class, and the monthly figure is Math.round(300 /
        // 12.0) = 25.
        binding.tvOrderPaySafeRegisterPrice.setText("¥" + formatMoney(finalMoney.getInsuranceService()) + "/类");
        binding.tvOrderPaySafeRegisterSecondTitle.setText("守护你的商标，驳回全额退费，每月仅" + Math.round(finalMoney.getInsuranceService() / 12.0) + "元");
        Log.e("监测和安心", "FinalPrice:" + finalPrice);
    }

    /**
     * Same pattern as applySafeRegisterInsurance, but the adjustment starts from getTotalCharge
     * rather than from finalPrice. On first load, a service charge above zero means the server
     * total already includes the warn service; otherwise the option is still ticked and brandCount
     * × 9.9 is added. Later calls add or remove the fee only when the toggle differs from
     * hasWarnService. The safe-register step then adjusts the result further.
     */
    public final void applyWarnService() {

        if (!insuranceLoaded) {
            if (finalMoney.getServiceCharge() > 0) {
                hasWarnService = true;
                warnServiceChosen = true;
                binding.rbOrderPayWarnServiceChoose.setChecked(true);
            } else {
                hasWarnService = false;
                warnServiceChosen = true;
                binding.rbOrderPayWarnServiceChoose.setChecked(true);
                // With 2 brands and a total of 500, finalPrice becomes 500 + 19.8 = 519.80.
                finalPrice = Util.doubleAdd(finalMoney.getTotalCharge(), brandCount*9.9);
            }

            insuranceLoaded = true;

            // The labels use whole cents, brandCount × 990, so 2 brands pass 1980 to centToYuan
            // instead of a double product.
            binding.tvOrderPayBasicPrice.setText("¥" + Util.centToYuan(brandCount * 990));
            binding.tvOrderPayWarnPrice.setText("¥" + Util.centToYuan(brandCount *990));

        } else {
            if (warnServiceChosen) {
                binding.tvOrderPayBasicPrice.setText("¥" + Util.centToYuan(brandCount *990));
                binding.tvOrderPayWarnPrice.setText("¥" + Util.centToYuan(brandCount *990));
                if(!hasWarnService)
                    finalPrice = Util.doubleAdd(finalMoney.getTotalCharge(), brandCount*9.9);
            } else {
                binding.tvOrderPayBasicPrice.setText("¥0.00");
                binding.tvOrderPayWarnPrice.setText("¥0.00");
                if(hasWarnService)
                    finalPrice = Util.doubleCut(finalMoney.getTotalCharge(), brandCount*9.9);
            }
        }

        // Only businessId 150 reaches this method, and it also offers safe register, so the
        // insurance fee is always applied after the warn fee.
        applySafeRegisterInsurance(true);
    }




    //分享
    public final void shareFriendPayment(String payOrderNo) {
        // Shares a pay-for-me link carrying the user's uid and the given pay order number through
        // WechatShareComponent, with the square icon as the thumbnail.
        WechatShareComponent.Builder builder = new WechatShareComponent.Builder(getActivityNonNull());
        Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_square);

        builder.setShareContentTitle("好友邀你代付订单，点击完成付款。")
                .setShareContentSummary("好友向您发来了订单，请仔细核对。")
                .setShareContentUrl("https://h5.youban.example/hhr/hhrorder/other_qyw.html?" + "userId=" + LoginInfo.inst().getUid() + "&payOrderNo=" +payOrderNo)
                .setShareContentImage(shareBitmap)
                .setShareTransactionSession("Android").build().share();

        // recycle frees the decoded pixels once share() has returned. The bitmap must not be used
        // after this line.
        shareBitmap.recycle();
    }


    /**
     * Closing the dialog with the close icon or by any other dismissal sets RESULT_OK and finishes
     * the activity. The contact and download buttons leave it open.
     */
    public final void showPaySuccessDialogView() {
        CustomBaseDialog dialog = new CustomBaseDialog(mContext, R.layout.dialog_agent_pay_succeess);

        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_pay_success_close);
        TextView tvContact = (TextView) dialog.findViewById(R.id.tv_pay_success_contact_service);
        LinearLayout viewDownload = (LinearLayout) dialog.findViewById(R.id.view_pay_success_download_file);

        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            getActivityNonNull().setResult(Activity.RESULT_OK);
            getActivityNonNull().finish();
        });

        tvContact.setOnClickListener(v -> {
            callCustomerServiceFlow();
        });

        viewDownload.setOnClickListener(v -> {
            loadMaterialFile();
        });

        dialog.setOnDismissListener(dismissedDialog -> {
            getActivityNonNull().setResult(Activity.RESULT_OK);
            getActivityNonNull().finish();
        });

        // Outside taps do not dismiss it, so a stray touch cannot end the payment screen.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }


    /**
     * Looks up the service phone number. If the phone permission group is held, the call dialog
     * shows at once; otherwise it shows after PermissionManager gets a grant. A denial shows a
     * toast.
     */
    public final void callCustomerServiceFlow() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("userIde", LoginInfo.inst().getUid());

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep(
                "1.0",
                "https://phoenix.youban.example/crm-support/queryCustomerService",
                params,
                CustomerServiceInfo.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast("获取客服信息失败");
                    }

                    @Override
                    public void onSuccess(Object retData) {
                        CustomerServiceInfo service = (CustomerServiceInfo) retData;
                        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_PHONE)) {
                            showCallServiceDialog(service.getPhone());
                        } else {
                            Map<String, String> reasons = new HashMap<>();
                            // The reason map is keyed by the same group string that is passed as
                            // the last argument below, so both must change together.
                            reasons.put("MDroidS.permission-group.PHONE", "拨打客服电话需要您开启电话权限");

                            PermissionManager.permission(
                                    getActivityNonNull(),
                                    reasons,
                                    new PermissionManager.OnPermissionGrantCallback() {
                                        @Override
                                        public void onGranted() {
                                            showCallServiceDialog(service.getPhone());
                                        }

                                        @Override
                                        public void onDenied() {
                                            showToast("请打开应用的电话权限");
                                        }
                                    },
                                    "MDroidS.permission-group.PHONE"
                            );
                        }
                    }
                }
        );
    }

    /**
     * Asks for a material file link for this order and hands the URL to openFileShare, which
     * handles the storage permission.
     */
    public final void loadMaterialFile() {
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);

        adapter.refreshDeep(
                "1.0",
                "https://phoenix.youban.example/legend4/handleMaterial",
                params,
                ShareModel.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast("获取文件链接失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(Object retData) {
                        super.onSuccess(retData);
                        ShareModel shareModel = (ShareModel) retData;
                        openFileShare(shareModel.getUrl());
                    }
                }
        );
    }

    //拨打电话
    public final void showCallServiceDialog(final String phone) {
        // Cancel does nothing. Confirm starts ACTION_CALL, and a SecurityException thrown for a
        // missing call grant is caught and shown as a toast rather than crashing.
        DialogUtil.showComonTipDialog(
                mContext,
                "拨打电话",
                phone,
                R.string.common_text_cancel,
                (dialog, which) -> ignoreDialogClick(dialog, which),
                R.string.mycenter_text_call_kefu,
                (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    try {
                        startActivity(intent);
                    } catch (SecurityException ex) {
                        showToast("请查看是否允许优办打开电话权限");
                    }
                }
        ).show();
    }

    /**
     * Empty on purpose: the cancel button needs a listener of this shape, but takes no action
     * here.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends the analytics page that onResume started, so each visible span is counted once.
        MobclickAgent.onPageEnd("OrderPayPage");
        ((OrderPayActivity)getActivityNonNull()).setFirstPage(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("OrderPayPage");//统计页面


        // The handler sets this flag before opening the web success page. It is cleared first so
        // that a later resume does not finish the activity again, and then the screen closes with
        // RESULT_OK.
        if(SharedStorage.inst().getIfWebPaySuccess()){
            SharedStorage.inst().setIfWebPaySuccess(false);
            getActivityNonNull().setResult(Activity.RESULT_OK);
            getActivityNonNull().finish();
        }

        ((OrderPayActivity) getActivityNonNull()).getActionBarFragment().setTitle("支付");
        ((OrderPayActivity) getActivityNonNull()).getActionBarFragment().setLeftViewForImage(R.drawable.back);
        ((OrderPayActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
        ((OrderPayActivity) getActivityNonNull()).setFirstPage(true);
        // The activity holds the coupon chosen in the coupon picker, so it is re-read each time
        // this page becomes visible again. The price is worked out again from the server's total,
        // so the coupon is taken off once.
        selectedCoupon = ((OrderPayActivity) getActivityNonNull()).getCoupon();


        // A non-null finalMoney means a price was already shown, so the cached breakdown is
        // redrawn with the coupon just read; no new request is sent.
        if (finalMoney != null)
            calculateOrderPrice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String result;
        // Handles Pingpp's result. Only RESULT_OK is read, and then data must carry extras. The
        // message starts as what 2, which only toasts, and only "success" switches it to 3. Any
        // other result string keeps the previous payResultMessage.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                /** 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 * "invalid" - 支付插件未安装
                 **/
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                Message msg = handler.obtainMessage();
                msg.what = PAY_MARK_ANDROID;

                if (result.equals("success")) {
                    payResultMessage = "支付成功";
                    msg.what = 3;
                } else if (result.equals("invalid")) {
                    payResultMessage = "支付插件未安装";
                } else if (result.equals("fail")) {
                    payResultMessage = "支付失败, 原因: " + errorMsg;
                } else if (result.equals("cancel")) {
                    payResultMessage = "取消支付";
                }

                // Sending through the handler makes the toast and the follow-up navigation run in
                // its handleMessage.
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Agent-page buttons. For Q and B orders each channel pays directly, because the price
        // came from the intent. Other orders set payType and go through submitOrderPayment, so the
        // price and add-ons are confirmed first.
        if (v.getId() == R.id.iv_agent_order_pay_customer_service) {
            openOnlineCustomerService("0002");

        } else if (v.getId() == R.id.view_agent_order_pay_wechat_share) {

            WechatShareComponent.Builder builder = new WechatShareComponent.Builder(getActivityNonNull());
            Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ip);


            // Q and B orders share a pay link carrying subOrderNo as the pay order number. Other
            // orders share a confirmation link carrying the order numbers, phone and bizName.
            if (orderNo.startsWith("Q") || orderNo.startsWith("B")) {
                builder.setShareContentTitle("您的知识产权订单，请确认订单信息并完成支付。")
                        .setShareContentSummary("付款完成后，代理人会为您提供持续跟进服务，欢迎垂询。")
                        .setShareContentUrl("https://h5.youban.example/hhr/qyw/other_qyw.html?" + "userId=" + LoginInfo.inst().getUid() + "&payOrderNo=" + subOrderNo)
                        .setShareContentImage(shareBitmap)
                        .setShareTransactionSession("Android").build().share();

            } else {
                builder.setShareContentTitle("请尽快确认您的商标“" + bizName + "”申请信息")
                        .setShareContentSummary("为了您的商标能够及时递交官方，防止被他人抢注，请尽快审核确认！")
                        .setShareContentUrl("https://h5.youban.example/hhr/login.html?" + "orderNoe=" + subOrderNo + "&diplomatNoe=" + diplomatNo + "&agentIde=" + LoginInfo.inst().getUid() + "&phone=" + phone + "&bizName=" + bizName)
                        .setShareContentImage(shareBitmap)
                        .setShareTransactionSession("Android").build().share();
            }

            shareBitmap.recycle();
        } else if (v.getId() == R.id.view_agent_order_pay_qr_code) {
            if (orderNo.startsWith("Q") || orderNo.startsWith("B"))
                openEwmPay();
            else {
                payType = payTypeOthers;
                submitOrderPayment();
            }
        } else if (v.getId() == R.id.view_agent_order_pay_wechat) {

            if (orderNo.startsWith("Q") || orderNo.startsWith("B"))
                payByWechat();
            else {
                payType = payTypeWechat;
                submitOrderPayment();
            }
        } else if (v.getId() == R.id.view_agent_order_pay_alipay) {
            if (orderNo.startsWith("Q") || orderNo.startsWith("B"))
                payByAlipay();
            else {
                payType = payTypeAlipay;
                submitOrderPayment();
            }

        } else if (v.getId() == R.id.view_agent_order_pay_balance) {

            // Compared in cents. finalPrice is first formatted to two decimals, so 123.456 becomes
            // "123.46", and then converted by yuanToCent.
            if (balance < Util.yuanToCent(moneyFormat.format(finalPrice))) {
                showToast("余额不足");

            } else if (!SharedStorage.inst().getUserSetBalancePassword().equals(LoginInfo.inst().getUid())) {

                // The stored marker must equal the current uid. An empty marker, or one stored for
                // another login, offers the password setup screen instead of paying.
                DialogUtil.showComonTipDialog(mContext, "余额支付密码", "请先设置余额支付密码。", "下次再说", null, "立即设置",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, null);
                            }
                        }).show();

            } else {


                if (orderNo.startsWith("Q") || orderNo.startsWith("B"))
                    showBalancePasswordDialog();
                else {
                    payType = payTypeBalance;
                    submitOrderPayment();
                }

            }

        }else if(v.getId() == R.id.view_order_pay_warn_service){
            // Only the flag and the radio button change here; calculateOrderPrice below redraws
            // from the cache, and applyWarnService applies the new toggle to finalPrice.
            if(warnServiceChosen) {
                warnServiceChosen = false;
                binding.rbOrderPayWarnServiceChoose.setChecked(false);
            }else {
                warnServiceChosen = true;
                binding.rbOrderPayWarnServiceChoose.setChecked(true);
            }

            calculateOrderPrice();

        } else if (v.getId() == R.id.view_order_pay_safe_register_service) {
            if (safeRegisterChosen) {
                safeRegisterChosen = false;
                binding.rbOrderPaySafeRegisterChoose.setChecked(false);
            } else {
                // Turning safe register on needs finalPrice of at least 300, and then opens the
                // intro sheet. Dismissing that sheet without ticking its confirmation box undoes
                // the choice.
                if (finalPrice < 300) {
                    safeRegisterChosen = false;
                    binding.rbOrderPaySafeRegisterChoose.setChecked(false);
                    showToast("订单金额不能低于300元");
                } else {
                    safeRegisterChosen = true;
                    binding.rbOrderPaySafeRegisterChoose.setChecked(true);
                    showSafeRegisterIntro();
                }
            }

            calculateOrderPrice();

        } else if (v.getId() == R.id.view_order_pay_coupon) { //优惠券

            // The coupon picker opens only when the activity already holds a non-empty list;
            // otherwise the tap does nothing.
            if (((OrderPayActivity) getActivityNonNull()).getCouponList() != null && ((OrderPayActivity) getActivityNonNull()).getCouponList().size() > 0) {
                ((OrderPayActivity) getActivityNonNull()).switchToFragment(4, null);
            }
        } else if (v.getId() == R.id.iv_invoice_price_notice) {

            DialogUtil.createAlertDialog(mContext, "提示", "应国家税务局要求，自2017年10月16日起，商标智能自助注册业务全部需要缴纳税费(税率为7%)。2017年10月16号之前未支付的商标智能自助注册订单将自动调整。望周知。有任何疑问可拨打客服热线400-000-0000", "", null, "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else if (v.getId() == R.id.iv_order_pay_warn_intro) {
            new WarnIntroDialog(mContext).show();
        } else if (v.getId() == R.id.iv_order_pay_safe_register_intro) {
            showSafeRegisterIntro();
        } else if(v.getId() == R.id.tv_order_pay_safe_register_document){
            openHhrProtocol();
        }

    }


    /**
     * Reply type for the third-order check. checkPayPrice never reads its content and only needs a
     * successful reply.
     */
    public static class CheckPriceResult {

        int payTypeLine;

        public int getPayTypeLine() {
            return payTypeLine;
        }

        public void setPayTypeLine(int payTypeLine) {
            this.payTypeLine = payTypeLine;
        }
    }

    /**
     * Radio-style choice over five checkboxes. Each case ticks one box, clears the rest, sets
     * payType and redraws the price for that channel; for H, Q and B orders it also hides the
     * price detail. Balance is chosen only when it covers the price and a password is set.
     * Otherwise its box is unticked and payType stays as it was.
     */
    public class PayTypeClickListener implements View.OnClickListener {

        public int type;

        public PayTypeClickListener(int type) {

            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // The payType fields are final and have constant initializers, which makes them
            // constant expressions that can serve as case labels.
            switch (type) {
                case payTypeWechat:
                    binding.cbOrderPayWeixinPay.setChecked(true);
                    binding.cbOrderPayZhifubaoPay.setChecked(false);
                    binding.cbOrderPayBalancePay.setChecked(false);
                    binding.cbOrderPayOthers.setChecked(false);
                    binding.cbOrderInvitePay.setChecked(false);
                    payType = payTypeWechat;

                    if (orderNo.startsWith("H") || orderNo.startsWith("Q") || orderNo.startsWith("B"))
                        binding.viewPriceDetail.setVisibility(View.GONE);

                    calculateOrderPrice();
                    break;
                case payTypeAlipay:
                    binding.cbOrderPayWeixinPay.setChecked(false);
                    binding.cbOrderPayZhifubaoPay.setChecked(true);
                    binding.cbOrderPayBalancePay.setChecked(false);
                    binding.cbOrderPayOthers.setChecked(false);
                    binding.cbOrderInvitePay.setChecked(false);
                    payType = payTypeAlipay;

                    if (orderNo.startsWith("H") || orderNo.startsWith("Q") || orderNo.startsWith("B"))
                        binding.viewPriceDetail.setVisibility(View.GONE);

                    calculateOrderPrice();

                    break;
                case payTypeOthers:
                    binding.cbOrderPayWeixinPay.setChecked(false);
                    binding.cbOrderPayZhifubaoPay.setChecked(false);
                    binding.cbOrderPayBalancePay.setChecked(false);
                    binding.cbOrderPayOthers.setChecked(true);
                    binding.cbOrderInvitePay.setChecked(false);
                    payType = payTypeOthers;

                    if (orderNo.startsWith("H") || orderNo.startsWith("Q") || orderNo.startsWith("B"))
                        binding.viewPriceDetail.setVisibility(View.GONE);

                    calculateOrderPrice();

                    break;
                case payTypeInvite:
                    binding.cbOrderPayWeixinPay.setChecked(false);
                    binding.cbOrderPayZhifubaoPay.setChecked(false);
                    binding.cbOrderPayBalancePay.setChecked(false);
                    binding.cbOrderPayOthers.setChecked(false);
                    binding.cbOrderInvitePay.setChecked(true);
                    payType = payTypeInvite;

                    if (orderNo.startsWith("H") || orderNo.startsWith("Q") || orderNo.startsWith("B"))
                        binding.viewPriceDetail.setVisibility(View.GONE);

                    calculateOrderPrice();
                    break;
                case payTypeBalance:
                    if (balance < Util.yuanToCent(moneyFormat.format(finalPrice))) {
                        binding.cbOrderPayBalancePay.setChecked(false);
                        showToast("余额不足");
                    } else if (!SharedStorage.inst().getUserSetBalancePassword().equals(LoginInfo.inst().getUid())) {
                        binding.cbOrderPayBalancePay.setChecked(false);
                        DialogUtil.showComonTipDialog(mContext, "余额支付密码", "请先设置余额支付密码。", "下次再说", null, "立即设置",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, null);
                                    }
                                }).show();
                    } else {

                        binding.cbOrderPayWeixinPay.setChecked(false);
                        binding.cbOrderPayZhifubaoPay.setChecked(false);
                        binding.cbOrderPayBalancePay.setChecked(true);
                        binding.cbOrderPayOthers.setChecked(false);
                        binding.cbOrderInvitePay.setChecked(false);
                        payType = payTypeBalance;

                        if (orderNo.startsWith("H") || orderNo.startsWith("Q") || orderNo.startsWith("B"))
                            binding.viewPriceDetail.setVisibility(View.GONE);

                        calculateOrderPrice();
                    }
                    break;
            }


        }
    }

    /**
     * Every payment passes through here. It redraws the price and needs priceReady, then sends
     * invite to submitFreePay. For the other types, add-on choices go to the server when they
     * differ from the server state or were already sent once: warn service first, then insurance,
     * each only after the previous request succeeds. checkPayPrice runs last, and any failure
     * shows the server message and stops the chain.
     */
    private void submitOrderPayment() {

        calculateOrderPrice();

        if (!priceReady) {
            showToast("请选择其他支付方式！");
            return;
        }

        if (payType == payTypeInvite) {
            submitFreePay();
            return;
        }

        // Example: the warn option is offered, the server had no warn service, and the user kept
        // it ticked. false differs from true, so chooseExtraServiceApi is sent.
        if ((hasWarnServiceOption&&hasWarnService != warnServiceChosen)||extraServiceChosen) {
            if ((hasSafeRegister && insuranceChosen != safeRegisterChosen)||insuranceAccepted) {
                MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
                actionAdapter.actionDeep("1.0", "https://phoenix.youban.example/order/chooseExtraServiceApi", getExtraServiceParams(), new MMActionAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showToast(errmsg);
                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();

                        // These flags never go back to false, so each later submit from this
                        // screen sends the same requests again.
                        extraServiceChosen = true;

                        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
                        actionAdapter.actionDeep("1.0", "https://phoenix.youban.example/order/chooseInsuranceService", getInsuranceParams(), new MMActionAdapter.DataHandler() {
                            @Override
                            public void onError(boolean isServerError, int errcode, String errmsg) {
                                showToast(errmsg);
                            }

                            @Override
                            public void onSuccess() {
                                super.onSuccess();

                                insuranceAccepted = true;

                                checkPayPrice();
                            }
                        });
                    }
                });
            }else{
                MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
                actionAdapter.actionDeep("1.0", "https://phoenix.youban.example/order/chooseExtraServiceApi", getExtraServiceParams(), new MMActionAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showToast(errmsg);
                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();

                        extraServiceChosen = true;

                        checkPayPrice();
                    }
                });
            }
        } else if ((hasSafeRegister && insuranceChosen != safeRegisterChosen)||insuranceAccepted) {
            MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
            actionAdapter.actionDeep("1.0", "https://phoenix.youban.example/order/chooseInsuranceService", getInsuranceParams(), new MMActionAdapter.DataHandler() {
                @Override
                public void onError(boolean isServerError, int errcode, String errmsg) {
                    showToast(errmsg);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();

                    insuranceAccepted = true;

                    checkPayPrice();
                }
            });
        }else{
            checkPayPrice();
    }
    }

    /**
     * status is 1 when the warn service is ticked and 0 when it is not.
     */
    private HashMap<String,Object> getExtraServiceParams(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("channel","YOUR_APP_KEY");
        params.put("channelName","Android");
        params.put("orderNo",orderNo);
        params.put("status",warnServiceChosen?1:0);
        params.put("userId",LoginInfo.inst().getUid());

        return params;
    }

    /**
     * status is 1 when safe register is ticked and 0 when it is not.
     */
    private HashMap<String,Object> getInsuranceParams(){
        HashMap<String,Object> params = new HashMap<>();

        params.put("channel","YOUR_APP_KEY");
        params.put("channelName","Android");
        params.put("orderNo",orderNo);
        params.put("status",safeRegisterChosen?1:0);
        params.put("userId",LoginInfo.inst().getUid());

        return params;
    }


    /**
     * Opens the web page for someone else to pay, under REQUEST_CODE_WEB_PAY. The amount goes as
     * cents of the two-decimal string: 88.5 becomes "88.50" before yuanToCent. Q and B orders send
     * orderType allBusiness; others add bizName, diplomatNo and phone.
     */
    public final void openEwmPay() {

        if(orderNo.startsWith("Q") || orderNo.startsWith("B")){
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.youban.example/hhr/ewm-pay.html?userId=" + LoginInfo.inst().getUid()
                    + "&orderNoe=" + subOrderNo +"&orderNo=" +orderNo+ "&money=" + Util.yuanToCent(moneyFormat.format(finalPrice)) + "&orderType=allBusiness");
            OrderWebActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, OrderPayActivity.REQUEST_CODE_WEB_PAY);

        }else{
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.youban.example/hhr/ewm-pay.html?userId=" + LoginInfo.inst().getUid()
                    + "&bizName=" + bizName + "&orderNoe=" + subOrderNo +"&orderNo=" +orderNo+"&diplomatNoe="+diplomatNo + "&money=" + Util.yuanToCent(moneyFormat.format(finalPrice)) + "&phone=" + phone);
            OrderWebActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, OrderPayActivity.REQUEST_CODE_WEB_PAY);
        }
    }


    /**
     * WX_APP and ALI_APP are the channel names that payByUnitedPay sends as payType, and they also
     * pick the metadata orderType.
     */
    public final void payByWechat() {
        payByUnitedPay("WX_APP");
    }

    public final void payByAlipay() {

        payByUnitedPay("ALI_APP");
    }

    /**
     * The dialog is created once. Each showing updates the displayed balance, replaces the
     * callback and clears earlier input, so a reopened dialog starts empty.
     */
    public final void showBalancePasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = new BalancePasswordDialog(getActivityNonNull());
        }

        passwordDialog.setMoney(Util.centToYuan(balance));

        passwordDialog.setPasswordCallback(password -> {
            payWithBalancePassword(password);
        });

        passwordDialog.clearPasswordText();
        passwordDialog.show();
    }

    /**
     * Asks the united-pay endpoint for a charge and passes the returned data string to
     * Pingpp.createPayment on the UI thread; the result comes back through onActivityResult.
     * totalFee is yuan with two decimals. The metadata carries orderType 3 for WX_APP and 7 for
     * any other channel.
     */
    public final void payByUnitedPay(String payType) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("mark", PAY_MARK_ANDROID);
        params.put("orderName", orderName);
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        // receiveSide is sent both at the top level and inside metadata, as a string in both
        // places.
        params.put("receiveSide", String.valueOf(((OrderPayActivity) getActivityNonNull()).getReceiveId()));
        params.put("totalFee", moneyFormat.format(finalPrice));
        params.put("userId", LoginInfo.inst().getUid());


        HashMap<String, Object> metedata = new HashMap<>();
        metedata.put("payName", orderOwner);

        if (payType.equals("WX_APP")) {
            metedata.put("orderType", String.valueOf(3));
        } else {
            metedata.put("orderType", String.valueOf(7));
        }
        metedata.put("AppKey", "YOUR_APP_KEY");
        metedata.put("receiveSide", String.valueOf(((OrderPayActivity) getActivityNonNull()).getReceiveId()));

        params.put("metadata", metedata);

        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());

        adapter.refreshDeep(
                "1.0",
                "https://phoenix.youban.example/pay/unitedPay/v1",
                params,
                new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);

                        // A null reply or a missing data field leaves retData empty, which ends in
                        // the environment-error toast rather than a payment attempt.
                        String retData = "";
                        if (data != null) {
                            JSONObject jsonData = (JSONObject) data;
                            
                            Gson gson = new Gson();
                            try {
                                retData = jsonData.getString("data");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.e("Charge", retData);
                        if (!Util.isNullOrEmpty(retData)) {
                            String payInfo = retData;

                            getActivityNonNull().runOnUiThread(() -> createPayment(payInfo));


                        } else {
                            showToast("支付环境异常，请稍后重试");
                        }
                    }

                    private void createPayment(String payInfo) {
                        Pingpp.createPayment(getActivityNonNull(), payInfo);
                    }

                }
        );
    }

    /**
     * Pays from the balance with payType QDS_PAY. The reply goes to the package-level
     * PaySuccessHandler, which gets this fragment.
     */
    public final void payWithBalancePassword(String password) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("orderName", orderName);
        params.put("orderNo", orderNo);
        // Only the RSA-encrypted form of the password goes into the request parameters.
        params.put("payPassword", RSAUtils.getRsaPassWord(password));
        params.put("payType", "QDS_PAY");
        // Like the third-party channels, this sends yuan with exactly two decimals, so 100 becomes "100.00".
        params.put("totalFee", moneyFormat.format(finalPrice));
        params.put("userId", LoginInfo.inst().getUid());
        params.put("returnUrl", "https://h5.youban.example");
        params.put("ip", "8.8.8.8");
        params.put("receiveSide", ((OrderPayActivity) getActivityNonNull()).getReceiveId());

        MMActionAdapter actionProvider = new MMActionAdapter(getActivityNonNull());

        actionProvider.actionDeep(
                "1.0",
                "https://phoenix.youban.example/pay/unitedPay/v1",
                params,
                new com.dream.ipm.orderpay.PaySuccessHandler(this)
        );
    }

    // 供 PaySuccessHandler 访问的方法
    public static BalancePasswordDialog getPasswordDialog(OrderPayFragment fragment) {
        // These static helpers take the fragment as an argument, so code that holds only a
        // fragment reference can reach its dialog, order numbers, activity and toasts.
        return fragment.passwordDialog;
    }

    /**
     * Both toast helpers just call showToast; they differ only in name.
     */
    public static void toastPaySuccess(OrderPayFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void toastPayError(OrderPayFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static String getOrderNo(OrderPayFragment fragment) {
        return fragment.orderNo;
    }

    public static String getSubOrderNo(OrderPayFragment fragment) {
        return fragment.subOrderNo;
    }

    public static String getDiplomatNo(OrderPayFragment fragment) {
        return fragment.diplomatNo;
    }

    public static Activity getPayTaskActivity(OrderPayFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showPaySuccessDialog(OrderPayFragment fragment) {
        fragment.showPaySuccessDialogView();
    }


    /**
     * Holds the fragment through a WeakReference, so a pending request does not keep it alive.
     * onError shows the message; onSuccess finishes the activity with RESULT_OK.
     */
    public static class PaySuccessHandler extends MMActionAdapter.DataHandler {

        private WeakReference<OrderPayFragment> reference;

        public PaySuccessHandler(OrderPayFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onError(boolean isServerError, int errcode, String errmsg) {
            super.onError(isServerError, errcode, errmsg);
            reference.get().showToast(errmsg);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();

            reference.get().getActivityNonNull().setResult(Activity.RESULT_OK);
            reference.get().getActivityNonNull().finish();
        }
    }

    /**
     * Always two decimals through moneyFormat, so 0 shows as "0.00".
     */
    public final String formatMoney(double money) {
        return moneyFormat.format(money);
    }


    /**
     * Opens the file screen at once when the storage group is held; otherwise it opens after
     * PermissionManager gets a grant. A denial shows a toast.
     */
    public final void openFileShare(String filePath) {
        if (PermissionManager.hasPermissions(
                getActivityNonNull(),
                PermissionManager.GROUP_STORAGE
        )) {
            Intent intent = new Intent(getActivityNonNull(), OnlineFileShareActivity.class);
            intent.putExtra("fileUrl", filePath);
            getActivityNonNull().startActivity(intent);
        } else {
            Map<String, String> reasons = new HashMap<>();
            reasons.put("MDroidS.permission-group.STORAGE", "存储文件到手机需要您开启文件读写权限");

            PermissionManager.permission(
                    getActivityNonNull(),
                    reasons,
                    new PermissionManager.OnPermissionGrantCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(getActivityNonNull(), OnlineFileShareActivity.class);
                            intent.putExtra("fileUrl", filePath);
                            getActivityNonNull().startActivity(intent);
                        }

                        @Override
                        public void onDenied() {
                            showToast("请打开应用的文件读写权限");
                        }
                    },
                    "MDroidS.permission-group.STORAGE"
            );
        }
    }


    /**
     * Opens the protocol page as a plain web page, not for a result.
     */
    private void openHhrProtocol() {
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.youban.example/hhr/agent/order/hhr-protocol.html");
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Fetches the user's coupons for finalPrice and businessId, filters them and picks a default.
     * It stores both the chosen coupon and the filtered list on the activity, then redraws the
     * coupon section.
     */
    public final void loadCouponList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // Concatenation with "" sends Java's double text, so 300 goes as "300.0".
        params.put("money", "" + finalPrice);
        params.put("flatform", "app");
        params.put("bizType", businessId);


        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://phoenix.youban.example/coupon/couponUser/findUserCouponOfPay", params, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                if (binding == null) {
                    return;
                }

                JSONObject jsonData = (JSONObject) data;
                Gson gson = new Gson();

                List<Coupon> couponList = null;

                try {
                    couponList = gson.fromJson(jsonData.getString("data"), new TypeToken<List<Coupon>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (couponList != null && couponList.size() > 0) {

                    binding.tvOrderPayCouponNum.setVisibility(View.VISIBLE);
                    binding.tvOrderPayCouponNum.setText(couponList.size() + "张可用");

                    // Drops a coupon when its amount minus the price, cast to int, is not
                    // negative, or when its status is not 1 and it belongs to another order. i--
                    // keeps the index on the element that moved in. At price 100, coupons of 100
                    // (0) and 99.5 ((int) -0.5 = 0) are dropped; 90 (-10) stays.
                    for (int i = 0; i < couponList.size(); i++){
                        double applyMoney = couponList.get(i).getMoney();
                        Coupon coupon = couponList.get(i);
                        if ((int) (applyMoney - finalPrice) >= 0 || ((coupon.getStatus() != 1) && !coupon.getOrderId().equals(orderNo))){
                            couponList.remove(i);
                            i--;
                        }else {
                            // Starts from any coupon already chosen, for example one read in
                            // onResume, and keeps the largest amount. On a tie the earlier coupon
                            // stays.
                            if (selectedCoupon == null)
                                selectedCoupon = couponList.get(i);
                            else
                                if (applyMoney > selectedCoupon.getMoney())
                                    selectedCoupon = couponList.get(i);
                        }
                    }

                    // A remaining coupon already bound to this order (non-empty orderId equal to
                    // orderNo, status not 1) overrides the largest-amount pick. If there are
                    // several, the last one wins.
                    for (int j = 0 ; j < couponList.size() ; j++) {
                        Coupon coupon = couponList.get(j);

                        if (!coupon.getOrderId().equals("") && coupon.getStatus() != 1 && coupon.getOrderId().equals(orderNo)){
                            selectedCoupon = coupon;
                        }
                    }

                    ((OrderPayActivity) getActivityNonNull()).setCoupon(selectedCoupon);
                    ((OrderPayActivity) getActivityNonNull()).setCouponList(couponList);
                    refreshCouponDisplay();

                } else if (couponList != null && couponList.size() == 0) {

                    ((OrderPayActivity) getActivityNonNull()).setCouponList(couponList);
                    // An empty list is still stored, so refreshPriceDisplay will not fetch again.
                    // A failed parse leaves the activity's list null, so the next redraw fetches
                    // again.
                    binding.tvOrderPayCouponNum.setVisibility(View.INVISIBLE);
                    binding.tvOrderPayCouponStatus.setText("无可用");
                    binding.tvOrderPayCouponStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
                }else{
                    binding.tvOrderPayCouponNum.setVisibility(View.INVISIBLE);
                    binding.tvOrderPayCouponStatus.setText("无可用");
                    binding.tvOrderPayCouponStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
                }
            }
        });
    }

    /**
     * Builds the bottom sheet on first use and shows it every time. The got-it button dismisses
     * only once the confirmation box is ticked. The check row toggles the box and swaps the button
     * between the orange and gray backgrounds.
     */
    public final void showSafeRegisterIntro() {
        if (safeRegisterDialog == null) {
            safeRegisterDialog = new BottomSheetDialog(mContext);
            View sheetView = getLayoutInflater().inflate(R.layout.dialog_bottom_safe_register_intro, null);
            safeRegisterDialog.setContentView(sheetView);
            // design_bottom_sheet is the Material library's sheet container. Making it transparent
            // leaves only the inflated layout's own background visible.
            View view = safeRegisterDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);

            view.setBackgroundResource(android.R.color.transparent);

            ImageView ivIntroClose = (ImageView) sheetView.findViewById(R.id.iv_safe_register_intro_close);
            ivIntroClose.setOnClickListener(v -> {
                safeRegisterDialog.dismiss();
            });

            TextView tvIntroKnow = (TextView) sheetView.findViewById(R.id.tv_safe_register_intro_know);
            CheckBox cbIntroCheck = (CheckBox) sheetView.findViewById(R.id.cb_safe_register_confirm_document);

            View viewIntroCheck = sheetView.findViewById(R.id.view_safe_register_confirm_document);

            TextView tvIntroDocument = (TextView) sheetView.findViewById(R.id.tv_see_agent_safe_register_agreement_top);

            TextView tvIntroAgreement = (TextView) sheetView.findViewById(R.id.tv_see_agent_safe_register_agreement);
            tvIntroAgreement.setOnClickListener(v -> {
                openHhrProtocol();
            });

            SpannableStringBuilder spannable = new SpannableStringBuilder();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    openHhrProtocol();
                }
            };

            spannable.append("根据《商标申请费用补偿条款》，该保障服务仅限于因文字商标近似而全部驳回的商标赔付，故以下情况无法获得保障，请仔细阅读和理解：");
            // Characters 2 to 13 are the bracketed clause title, which is made clickable, bold and
            // orange. These offsets must change if the sentence text changes.
            spannable.setSpan(clickableSpan, 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
            tvIntroDocument.setMovementMethod(LinkMovementMethod.getInstance());
            tvIntroDocument.setText(spannable);

            tvIntroKnow.setOnClickListener(v -> {
                if (cbIntroCheck.isChecked()) {
                    safeRegisterDialog.dismiss();
                }
            });


            ImageView imageView = (ImageView) sheetView.findViewById(R.id.iv_safe_register_intro_option);

            // businessId 150 shows the image variant used for the order that also offers the warn
            // service.
            if(businessId.equals("150")){
                imageView.setImageResource(R.drawable.image_safe_register_intro_one_option);
            } else {
                imageView.setImageResource(R.drawable.image_safe_register_intro_one);
            }

            viewIntroCheck.setOnClickListener(v -> {
                if (!cbIntroCheck.isChecked()) {
                    cbIntroCheck.setChecked(true);
                    tvIntroKnow.setBackgroundResource(R.drawable.shape_orange_background_button);
                } else {
                    cbIntroCheck.setChecked(false);
                    tvIntroKnow.setBackgroundResource(R.drawable.shape_gray_background_button);
                }
            });

            // Set only once, because the sheet is built once; every dismissal, by button, close
            // icon or otherwise, runs the check below.
            safeRegisterDialog.setOnDismissListener(dialog -> {
                onSafeRegisterDialogDismissed(cbIntroCheck, dialog);
            });

        }

        safeRegisterDialog.show();

    }


    /**
     * 未勾选确认文件就关闭弹窗时，取消已选的安心注册
     */
    public final void onSafeRegisterDialogDismissed(CheckBox cbIntroCheck, DialogInterface dialog) {
        // A selection the server does not already hold survives only if the confirmation box was
        // ticked. Undoing it recomputes the price so the insurance fee is removed.
        if (!cbIntroCheck.isChecked() && safeRegisterChosen && !insuranceChosen) {
            safeRegisterChosen = false;
            binding.rbOrderPaySafeRegisterChoose.setChecked(false);

            // Redraws from the cached breakdown with the toggle cleared, so the insurance step
            // takes the fee back out of finalPrice.
            calculateOrderPrice();
        }
    }
}
