/*
 * Runs the order payment screen. It reads the order number, name, owner, price in cents and
 * product number from the host activity's intent, then lets the user pay by WeChat, Alipay,
 * account balance, or partly with quanDou. initData starts network lookups for the quanDou count,
 * the balance-password status and the balance; their callbacks fill shared fields that the submit
 * click reads later. Channel payments request a charge from the server and hand it to Ping++,
 * whose result returns through onActivityResult and the main-thread handler. Balance payments go
 * through the password dialog and PayPasswordHandler. On success the fragment either opens the
 * notarization success page in OrderPayActivity or finishes with RESULT_OK.
 */
package com.dream.ipm.orderpay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMailPayBinding;
import com.dream.ipm.dialog.BalancePasswordDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BalanceCount;
import com.dream.ipm.model.BalanceStatus;
import com.dream.ipm.model.UserAssetsCount;
import com.dream.ipm.orderpay.model.UseAssetsResult;
import com.dream.ipm.userassets.UserAssetsCheckPhoneFragment;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every payment row, checkbox and the submit button use this fragment as their click listener, so
 * all selection and submit logic runs through onClick.
 */
public class MailPayFragment extends BaseFragment implements View.OnClickListener {
  public FragmentMailPayBinding binding;
  public String orderName = "云帆订单";
  public String orderNo = "";
  public String orderOwner = "";
  public String productNo = "";
  public String resultMessage = "";

  /**
   * Sent back to the caller as the "type" extra: 1 for Alipay (the default) and 2 for WeChat. Only
   * payByAlipay and payByWechat set it, so a balance or full-quanDou payment reports the last
   * value set.
   */
  public int payChannel = 1;
  public static final int PAY_MARK_ANDROID = 2;
  /**
   * Selected method: 1 is WeChat, 2 is Alipay and 3 is balance. initView sets it, onClick and
   * loadBalance change it, and submit and payWithAssets branch on it.
   */
  public int payMethod;
  /**
   * Order price in cents from the "price" extra; when it is 0, submit does nothing.
   */
  public long totalPrice;
  public BalancePasswordDialog balancePasswordDialog;
  /**
   * Balance in cents stays 0 until loadBalance's response arrives, so choosing balance before then
   * reports insufficient funds for any nonzero price.
   */
  public long balance;

  /**
   * quanDou count from the server; refreshAssetsUsageInternal values each one at 10 cents.
   */
  public int quanDouCount = 0;
  /**
   * Deduction in cents; payWithAssets divides it by 10 to send a quanDou count.
   */
  public int usedAssets = 0;
  /**
   * Shown in the bottom total; the payment calls take their amount from totalPrice or from the
   * server's surplus instead.
   */
  public long payableAmount;
  /**
   * True only for the two order names checked in initData; it gates the quanDou path on submit.
   */
  public boolean assetsEnabled = false;

  /**
   * Receives the result of payWithBalance's request while the password dialog is still showing.
   */
  public class PayPasswordHandler extends MMActionAdapter.DataHandler {
    private MailPayFragment mailPayFragment;

    PayPasswordHandler(MailPayFragment mailPayFragment) {
      super();
      this.mailPayFragment = mailPayFragment;
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
      // Every error is reported as a wrong password, and the input is cleared so the user can
      // retry in the still-open dialog.
      mailPayFragment.showToast("密码错误");
      mailPayFragment.balancePasswordDialog.clearPasswordText();
    }

    @Override
    public void onSuccess() {
      super.onSuccess();
      // Uses the same success flow as handler message 3, plus closing the dialog.
      mailPayFragment.balancePasswordDialog.dismiss();
      mailPayFragment.showToast("支付成功");
      // Notarization orders stay in OrderPayActivity and switch to its success fragment; every
      // other order finishes the activity with a result.
      if (mailPayFragment.orderName.equals("商标公证")) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", mailPayFragment.orderNo);
        bundle.putString("time", Util.getCentTime());
        ((OrderPayActivity)mailPayFragment.getActivityNonNull()).switchToFragment(OrderPayActivity.FRAGMENT_TYPE_NOTARIZATION_PAY_SUCCESS, bundle);
      } else {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("time", Util.getCentTime());
        // The caller receives the payment time and payChannel.
        resultIntent.putExtra("type", mailPayFragment.payChannel);
        mailPayFragment.getActivityNonNull().setResult(Activity.RESULT_OK, resultIntent);
        mailPayFragment.getActivityNonNull().finish();
      }
    }
  }

  /** 主线程消息句柄 */
  public Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case 2:
          showToast(resultMessage);
          break;
        case 3:
          // 支付成功后的业务逻辑
          showToast(resultMessage);
          if (orderName.equals("商标公证")) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            bundle.putString("time", Util.getCentTime());
            ((OrderPayActivity)getActivityNonNull()).switchToFragment(OrderPayActivity.FRAGMENT_TYPE_NOTARIZATION_PAY_SUCCESS, bundle);
          } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("time", Util.getCentTime());
            resultIntent.putExtra("type", payChannel);
            getActivityNonNull().setResult(Activity.RESULT_OK, resultIntent);
            getActivityNonNull().finish();
          }
          break;
        default:
          break;
      }
      return true;
    }
  });

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The intent must carry extras. "body" supplies orderName, which decides quanDou availability,
    // whether the balance row shows and which success route runs.
    Bundle extras = (getActivityNonNull().getIntent().getExtras());
    orderNo = extras.getString("orderNo", "");
    orderName = extras.getString("body", "");
    orderOwner = extras.getString("orderOwner", "");
    totalPrice = extras.getLong("price", 0);
    productNo = extras.getString("productNo", "");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only Ping++'s request code with RESULT_OK is handled; other results are ignored.
    if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
      if (resultCode == Activity.RESULT_OK) {
        String result = data.getExtras().getString("pay_result");
        Message msg = handler.obtainMessage();
        // Defaults to the toast-only message, so fail, cancel and invalid all just show
        // resultMessage.
        msg.what = 2;
        /* 处理返回值
         * "success" - 支付成功
         * "fail"    - 支付失败
         * "cancel"  - 取消支付
         * "invalid" - 支付插件未安装
         */
        if (result.equals("success")) {
          // Only "success" switches to message 3, which runs the success flow.
          msg.what = 3;
          resultMessage = "支付成功";
        } else if (result.equals("invalid")) {
          // 未安装相应的插件
          resultMessage = "支付插件未安装";
        } else if (result.equals("fail")) {
          String errorMsg = data.getExtras().getString("error_msg");
          resultMessage = "支付失败, 原因: " + errorMsg;
        } else if (result.equals("cancel")) {
          resultMessage = "取消支付";
        }
        handler.sendMessage(msg);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // The binding is released in onDestroyView; async callbacks check it for null before use.
    binding = FragmentMailPayBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void initData() {
    // Util.centToYuan converts the cent price for display, e.g. 12345 shows as yuan 123.45.
    binding.tvMailOrderPayTotalPrice.setText("¥" + Util.centToYuan(totalPrice));
    binding.tvMailOrderPayOrderNum.setText(orderNo);

    // Only these two order names show the quanDou row and fetch the count; otherwise the bottom
    // total is the full price.
    if (orderName.equals("商标起名") || orderName.equals("申请人监测")) {
      assetsEnabled = true;
      binding.viewMailOrderPayPreferential.setVisibility(View.VISIBLE);
      loadQuanDouCount();
    } else {
      assetsEnabled = false;
      binding.viewMailOrderPayPreferential.setVisibility(View.GONE);
      binding.tvMailOrderPayTotalPriceBottom.setText("¥" + Util.centToYuan(totalPrice));
    }

    // These two order names hide the balance row and skip the balance lookups.
    if(orderName.equals("余额充值") || orderName.equals("官文邮寄")){
      binding.viewMailOrderPayBalance.setVisibility(View.GONE);
    }else {
      binding.viewMailOrderPayBalance.setVisibility(View.VISIBLE);
      // The password-status check runs 20 ms later; it in turn schedules loadBalance.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          checkPayPasswordStatusInternal();
        }
      }, 20);
    }
  }

  @Override
  public void initView() {
    ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setTitle("支付");
    binding.viewMailOrderPayAlipay.setOnClickListener(this);
    binding.viewMailOrderPayWechat.setOnClickListener(this);
    binding.btMailOrderPaySubmit.setOnClickListener(this);
    binding.cbMailOrderPayWechat.setOnClickListener(this);
    binding.cbMailOrderPayAlipay.setOnClickListener(this);
    binding.cbMailOrderPayBalance.setOnClickListener(this);
    binding.viewMailOrderPayBalance.setOnClickListener(this);

    // WeChat is the initial method; loadBalance may later switch to balance.
    payMethod = 1;
    binding.cbMailOrderPayWechat.setChecked(true);
    binding.cbMailOrderPayAlipay.setChecked(false);
    binding.cbMailOrderPayBalance.setChecked(false);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.cb_mail_order_pay_alipay
        || view.getId() == R.id.view_mail_order_pay_alipay) {
      payMethod = 2;
      binding.cbMailOrderPayAlipay.setChecked(true);
      binding.cbMailOrderPayWechat.setChecked(false);
      binding.cbMailOrderPayBalance.setChecked(false);
    } else if (view.getId() == R.id.cb_mail_order_pay_wechat
        || view.getId() == R.id.view_mail_order_pay_wechat) {
      payMethod = 1;
      binding.cbMailOrderPayAlipay.setChecked(false);
      binding.cbMailOrderPayWechat.setChecked(true);
      binding.cbMailOrderPayBalance.setChecked(false);
    } else if (view.getId() == R.id.cb_mail_order_pay_balance
        || view.getId() == R.id.view_mail_order_pay_balance) {
      // Balance and price are both in cents: a balance of 500 with a price of 1200 is refused, and
      // the checkboxes are reset to payMethod.
      if (balance < totalPrice) {
        showToast("余额不足");
        restorePaymentChecks();
      } else if (!SharedStorage.inst().getUserSetBalancePassword().equals(LoginInfo.inst().getUid())) {
        DialogUtil.showComonTipDialog(mContext,
            "余额支付密码",
            "请先设置余额支付密码。",
            "下次再说",
            null,
            "立即设置", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                CommonActivityEx.startFragmentActivity(mContext, UserAssetsCheckPhoneFragment.class, null);
              }
            }).show();
        // The dialog's "set now" button opens the setup screen separately; the checkboxes revert
        // immediately whatever the user chooses.
        restorePaymentChecks();
      } else {
        payMethod = 3;
        binding.cbMailOrderPayAlipay.setChecked(false);
        binding.cbMailOrderPayWechat.setChecked(false);
        binding.cbMailOrderPayBalance.setChecked(true);
      }
    } else if (view.getId() == R.id.bt_mail_order_pay_submit) {
      // A zero price ends the submit here, before any request.
      if (totalPrice == 0) {
        return;
      }
      // The quanDou path applies only when it is enabled, ticked and worth something; any
      // remainder is then paid by payMethod.
      if (assetsEnabled
              && binding.rbMailOrderPayAssetsChoose.isChecked() && usedAssets > 0) {
        payWithAssets();
      } else if (payMethod == 1) {  // wechat
        payByWechat(totalPrice);
      } else if (payMethod == 2) {  // alipay
        payByAlipay(totalPrice);
      } else {
        showBalancePasswordDialog(totalPrice);
      }
    }
  }

  private void loadQuanDouCount() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("userId", LoginInfo.inst().getUid());
    MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
    adapter.refreshDeep("1.0",
        "https://phoenix.shop.example/account/queryQuanDouCount", map,
        UserAssetsCount.class, new MMObjectAdapter.DataHandler() {
          @Override
          public void onError(boolean serverError, int code, String msg) {
            super.onError(serverError, code, msg);
            refreshAssetsUsageInternal();
          }

          @Override
          public void onSuccess(Object object) {
            super.onSuccess(object);
            if (binding == null) {
              return;
            }
            UserAssetsCount assetsCount = (UserAssetsCount) object;
            if (assetsCount != null) {
              quanDouCount = assetsCount.getCount();
            }
            // With zero quanDou the box is unticked and the row gets no click listener, so it
            // cannot be ticked.
            if (quanDouCount == 0) {
              binding.rbMailOrderPayAssetsChoose.setChecked(false);
            } else {
              binding.rbMailOrderPayAssetsChoose.setChecked(true);
              // Tapping the row toggles the box, then recomputes the deduction and the total.
              binding.viewMailOrderPayAssets.setOnClickListener(view -> {
                if (binding.rbMailOrderPayAssetsChoose.isChecked()) {
                  binding.rbMailOrderPayAssetsChoose.setChecked(false);
                } else {
                  if (!binding.rbMailOrderPayAssetsChoose.isChecked()) {
                    binding.rbMailOrderPayAssetsChoose.setChecked(true);
                  }
                }
                refreshAssetsUsageInternal();
              });
            }
            refreshAssetsUsageInternal();
          }
        });
  }

  /**
   * Sends the password-status request, then queues loadBalance 50 ms after sending, not after the
   * response.
   */
  private void checkPayPasswordStatusInternal() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("userId", LoginInfo.inst().getUid());
    MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
    adapter.refreshDeep("1.0",
            "https://phoenix.shop.example/account/queryPayPasswordStatus", map, BalanceStatus.class,
            new MMObjectAdapter.DataHandler() {
              @Override
              public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
              }

              @Override
              public void onSuccess(Object object) {
                super.onSuccess(object);
                BalanceStatus balanceStatus = (BalanceStatus) object;
                // The flag is stored as "" or the current uid; onClick and loadBalance read it.
                if (!balanceStatus.isPayPasswordStatus()) {
                  SharedStorage.inst().setUserSetBalancePassword("");
                } else {
                  SharedStorage.inst().setUserSetBalancePassword(LoginInfo.inst().getUid());
                }
              }
            });

    new Handler().postDelayed(() -> loadBalance(), 50);
  }
  public final void loadBalance() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("userId", LoginInfo.inst().getUid());
    MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
    adapter.refreshDeep("1.0",
            "https://phoenix.shop.example/account/queryBalanceCount", map, BalanceCount.class,
            new MMObjectAdapter.DataHandler() {
              @Override
              public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
              }

              @Override
              public void onSuccess(Object object) {
                super.onSuccess(object);
                if (binding == null) {
                  return;
                }
                BalanceCount balanceCount = (BalanceCount) object;
                // Overwrites balance with the server value in cents.
                balance = balanceCount.getBalance();
                getActivityNonNull().runOnUiThread(() ->
                        binding.tvMailOrderPayBalance.setText("剩余¥" + Util.centToYuan(balance)));

                // A balance covering the full price selects balance automatically. If the flag is
                // still "", a toast appears and the setup screen opens.
                if (balance >= totalPrice) {
                  payMethod = 3;
                  binding.cbMailOrderPayAlipay.setChecked(false);
                  binding.cbMailOrderPayWechat.setChecked(false);
                  binding.cbMailOrderPayBalance.setChecked(true);
                  if (SharedStorage.inst().getUserSetBalancePassword().equals("")) {
                    showToast("请先设置余额支付密码");
                    CommonActivityEx.startFragmentActivity(mContext,
                        UserAssetsCheckPhoneFragment.class, null);
                  }
                }
              }
            });
  }

  /**
   * Computes the deduction in cents at 10 cents per quanDou. With 5 quanDou and a price of 120,
   * usedAssets is 50 and the payable amount is 70. With 20 quanDou and a price of 125, usedAssets
   * rounds up to 130, while the display and the payable amount are capped to 125 and 0.
   */
  public final void refreshAssetsUsageInternal() {
    if (quanDouCount * 10 < totalPrice) {
      usedAssets = quanDouCount * 10;
    } else {
      // A price with a remainder after dividing by 10 rounds up to the next multiple of 10; an
      // exact multiple is used as is.
      if (totalPrice % 10 > 0) {
        usedAssets = (int) Math.ceil(totalPrice / 10.0) * 10;
      } else {
        usedAssets = Integer.parseInt(String.valueOf(totalPrice));
      }
    }

    String usedAssetsString;
    if (usedAssets > totalPrice) {
      usedAssetsString = Util.centToYuan(totalPrice);
    } else {
      usedAssetsString = Util.centToYuan(usedAssets);
    }

    binding.tvMailOrderPayAssetsUse.setText("共" + quanDouCount
            + "，本单可抵¥" + usedAssetsString);
    binding.tvMailOrderPayAssetsPrice.setText("-¥" + usedAssetsString);

    // The payable amount drops only while the box is ticked, and never below 0.
    if (binding.rbMailOrderPayAssetsChoose.isChecked()) {
      if(usedAssets > totalPrice) {
        payableAmount = 0;
      } else {
        payableAmount = totalPrice- usedAssets;
      }
    } else {
      payableAmount = totalPrice;
    }

    binding.tvMailOrderPayTotalPriceBottom.setText("¥" + Util.centToYuan(payableAmount));
  }

  /**
   * Sets payChannel before submitting, so the success result reports WeChat as 2.
   */
  public final void payByWechat(long payAmount) {
    payChannel = 2;
    submitPayment("WX_APP", payAmount);
  }

  public final void payByAlipay(long payAmount) {
    payChannel = 1;
    submitPayment("ALI_APP", payAmount);
  }

  /**
   * The password is RSA-encrypted before sending, and the amount is sent in yuan.
   * PayPasswordHandler handles the response.
   */
  public final void payWithBalance(long payAmount, String password) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("orderName", orderName);
    map.put("orderNo", orderNo);
    map.put("payPassword", RSAUtils.getRsaPassWord(password));
    map.put("payType", "QDS_PAY");
    map.put("totalFee", Util.centToYuan(payAmount));
    map.put("userId", LoginInfo.inst().getUid());
    map.put("returnUrl", "https://h5.shop.example");
    map.put("ip", "8.8.8.8");
    map.put("receiveSide", ((OrderPayActivity)getActivityNonNull()).getReceiveId());
    MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
    adapter.actionDeep(
            "1.0",
            "https://phoenix.shop.example/pay/unitedPay/v1",
            map,
            new PayPasswordHandler(this));
  }

  /**
   * Asks the server for a Ping++ charge for the given cents amount; the charge is launched in the
   * success callback.
   */
  public final void submitPayment(String payType, long payAmount) {
    NumberFormat nf = new DecimalFormat("0.00");
    HashMap<String, Object> map = new HashMap<>();
    map.put("mark", PAY_MARK_ANDROID);
    map.put("orderName", orderName);
    map.put("orderNo", orderNo);
    map.put("payType", payType);
    map.put("receiveSide", String.valueOf(((OrderPayActivity)getActivityNonNull()).getReceiveId()));
    // The cents amount is formatted to two decimals, e.g. 12345 becomes "123.45".
    map.put("totalFee", nf.format(payAmount / 100.0));
    map.put("userId", LoginInfo.inst().getUid());

    HashMap<String, Object> metaInfo = new HashMap<>();
    metaInfo.put("payName", orderOwner);
    // orderType is "3" for WX_APP and "7" for every other payType.
    if (payType.equals("WX_APP")) {
      metaInfo.put("orderType", String.valueOf(3));
    } else {
      metaInfo.put("orderType", String.valueOf(7));
    }
    metaInfo.put("AppKey", "YOUR_APP_KEY");
    metaInfo.put("receiveSide", String.valueOf(((OrderPayActivity)getActivityNonNull()).getReceiveId()));
    map.put("metadata", metaInfo);
    MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
    adapter.refreshDeep(
        "1.0",
        "https://phoenix.shop.example/pay/unitedPay/v1", map,
        new MMDataArrayAdapter.DataHandler() {
          @Override
          public void onError(boolean serverError, int code, String msg) {
            super.onError(serverError, code, msg);
            showToast(msg);
          }

          @Override
          public void onSuccess(Object object) {
            super.onSuccess(object);
            // Stays empty when the response is null or has no "data" string, which leads to the
            // environment-error toast.
            String jsonStr = "";
            if (object != null) {
              JSONObject response = (JSONObject) object;
              Gson gson = new Gson();
              try {
                jsonStr = response.getString("data");
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
            Log.e("Charge", jsonStr);
            if (!Util.isNullOrEmpty(jsonStr)) {
              final String chargeData = jsonStr;
              // Ping++ is started on the UI thread with the charge JSON; its outcome returns
              // through onActivityResult.
              getActivityNonNull().runOnUiThread(() -> launchPingpp(chargeData));
            } else {
              showToast("支付环境异常，请稍后重试");
            }
          }

          public final void launchPingpp(String jsonStr) {
            Pingpp.createPayment(getActivityNonNull(), jsonStr);
          }
        });
  }

  /**
   * Asks the server to apply quanDou to the order, then pays any surplus it reports with the
   * selected method.
   */
  public final void payWithAssets() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("userId", LoginInfo.inst().getUid());
    map.put("orderNo", orderNo);
    map.put("productNo", productNo);
    if (binding.rbMailOrderPayAssetsChoose.isChecked()) {
      // Sends the count rather than the cents, e.g. 130 cents becomes 13.
      map.put("quandouNumber", usedAssets / 10);
    } else {
      map.put("quandouNumber", 0);
    }
    MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
    adapter.refreshDeep("1.0",
            "https://phoenix.shop.example/complete/userQuandou", map, UseAssetsResult.class,
            new MMObjectAdapter.DataHandler() {
              @Override
              public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                showToast(msg);
              }

              @Override
              public void onSuccess(Object object) {
                super.onSuccess(object);
                UseAssetsResult result = (UseAssetsResult) object;
                if (result != null) {
                  long surplusMoney = result.getSurplusMoney();
                  // A zero surplus means the quanDou covered the whole order, so the activity
                  // finishes with the current payChannel.
                  if (surplusMoney == 0) {
                    MailPayFragment.this.showToast("支付成功");
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("time", Util.getCentTime());
                    resultIntent.putExtra("type", MailPayFragment.this.payChannel);
                    MailPayFragment.this.getActivityNonNull().setResult(Activity.RESULT_OK, resultIntent);
                    MailPayFragment.this.getActivityNonNull().finish();
                  } else {
                    // Need to pay surplus amount
                    if (payMethod == 1) {  // wechat
                      payByWechat(surplusMoney);
                    } else if (payMethod ==2 ) {  // alipay
                      payByAlipay(surplusMoney);
                    } else {
                      showBalancePasswordDialog(surplusMoney);
                    }
                  }
                } else {
                  MailPayFragment.this.showToast("抵扣失败");
                }
              }
            });
  }

  /**
   * Re-ticks the box that matches payMethod after a refused balance selection; when payMethod is
   * 3, no box changes.
   */
  public final void restorePaymentChecks() {
    if (payMethod == 1) {
      binding.cbMailOrderPayAlipay.setChecked(false);
      binding.cbMailOrderPayWechat.setChecked(true);
      binding.cbMailOrderPayBalance.setChecked(false);
    } else if (payMethod == 2) {
      binding.cbMailOrderPayAlipay.setChecked(true);
      binding.cbMailOrderPayWechat.setChecked(false);
      binding.cbMailOrderPayBalance.setChecked(false);
    }
  }

  public final void showBalancePasswordDialog(long payAmount) {
    // One dialog instance is created lazily and reused for later payments.
    if (balancePasswordDialog == null) {
      balancePasswordDialog = new BalancePasswordDialog(getActivityNonNull());
    }
    // The dialog shows the current balance, not the amount being paid.
    balancePasswordDialog.setMoney(Util.centToYuan(balance));
    // The callback is replaced on each call, so it captures this call's amount, such as a surplus
    // from payWithAssets.
    balancePasswordDialog.setPasswordCallback(password -> {
      payWithBalance(payAmount, password);
    });
    balancePasswordDialog.clearPasswordText();
    balancePasswordDialog.show();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding lets the network callbacks detect that the view is gone.
    binding = null;
  }
}
