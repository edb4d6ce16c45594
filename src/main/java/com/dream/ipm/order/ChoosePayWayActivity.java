/*
 * Lets the user pay for the order held in OrderDetailActivity.oi by Alipay, WeChat or an offline
 * transfer, with an optional mailed receipt, and records the outcome on that order. onCreate and
 * onClick keep the choice and the receipt flag in the shared AppState and mirror them in the
 * indicator views. payForOrder checks the receipt fields, fills payMessageStore and sends a
 * TaxRequest; its result supplies the fee and posts a PayRunnable that starts the chosen payment.
 * A confirmed Alipay result (mHandler) or a WeChat success dialog leads to clientPay, which
 * reports the payment and closes the screen; the offline path sends its own OfflinePayRequest.
 * clientPay reads payMessageStore, so it only works after payForOrder has run.
 */
package com.dream.ipm.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.DreamApplication;
import com.dream.ipm.R;
import com.dream.ipm.http.BaseActivityHttpListener;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.FileToolkit;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.view.SimpleDialog;

import java.io.File;

import org.json.JSONObject;

//选择支付方式
public class ChoosePayWayActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Shared AppState instance; the pay way and receipt flag stored there outlive this screen, so a
   * reopened screen shows the last choice.
   */
  private AppState appState;
	private TextView tv_ordernum;
	private TextView tv_orderpay;
	private View item_zhifubao;
  private View item_weichat;
  private View item_offline;
	private Button bt_pay;
	/**
	 * Static and assigned from OrderDetailActivity.oi in onCreate, so it is the same object; the
	 * paid, status and receipt updates made after payment are visible through that field as well.
	 */
	public static OrderResultInfo oi;

	/**
	 * Selection indicators: the selected way gets the greenright drawable and the other two get
	 * smallcircle, always set as a trio so exactly one shows as chosen.
	 */
	private View v_zhifubao;
	private View v_weichat;
  private View v_offline;

	/**
	 * These strings equal the literals payForOrder sends as the payment method.
	 */
	public final static String PAY_TYPE_ALIPAY = "Alipay";
	public final static String PAY_TYPE_WXPAY = "wxpay";
  public final static String PAY_TYPE_OFFLINE = "offline";
  public static final String PRE_PAY_WAY = "pay.way";

	/**
	 * Pay-way codes kept in AppState; WAY_NONE, like any other unmatched value, falls to the
	 * default branch in onCreate, which picks Alipay.
	 */
	public static final int WAY_NONE = 0;
  public static final int WAY_ZHIFUBAO = 1;
  public static final int WAY_WEICHAT = 2;
  public static final int WAY_OFFLINE = 3;

  /**
   * billView acts as the receipt checkbox, fapiao_view wraps the receipt inputs, and the two
   * EditTexts are enabled only while a receipt is requested.
   */
  private View billView;
  private View fapiao_view;
  private EditText bill_addressEditText;
  private EditText receiptTitleEditText;
	private View bill_wrapView;

	// 微信支付结果
	public static int wxpay_result = 1;

  /**
   * Snapshot of one pay attempt, recreated on each payForOrder call and read later by PayRunnable,
   * clientPay and the offline callbacks; it stays null until the pay button is first pressed.
   */
  private PayMessageStore payMessageStore ; 
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Builds the screen from the static order and AppState: shows order number and amount,
    // restores the receipt toggle with its cached address, and marks the stored pay way.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choosepayway);
    setActionbar("支付方式", true, "返回", true, "");

		// Cleared here because onResume runs right after onCreate and would otherwise show a
		// result dialog for a payment made on an earlier visit.
		wxpay_result = 1;

    v_zhifubao = findViewById(R.id.paywap_zhifubao_view);
    v_weichat = findViewById(R.id.payway_weichat_view);
    v_offline = findViewById(R.id.payway_offline_view);
    item_zhifubao = findViewById(R.id.payway_zhifubao_item);
    item_weichat = findViewById(R.id.payway_weichat_item);
    item_weichat.setOnClickListener(this);
    item_zhifubao.setOnClickListener(this);
    item_offline = findViewById(R.id.payway_offline_item);
    item_offline.setOnClickListener(this);
    bt_pay = (Button) findViewById(R.id.bt_choosepayway_pay);
    bt_pay.setOnClickListener(this);

    // OrderDetailActivity must have set its oi before this screen starts; it is dereferenced two
    // lines below.
    oi = OrderDetailActivity.oi;

    tv_ordernum = (TextView) findViewById(R.id.choosepayway_ordernum);
    tv_orderpay = (TextView) findViewById(R.id.choosepayway_orderpay);
    tv_ordernum.setText(String.valueOf(oi.getOrderID()));
    tv_orderpay.setText(String.valueOf(oi.getOrderShouldPay()));
    bill_wrapView =  findViewById(R.id.orderDetail_bill_wrap);
    billView = findViewById(R.id.orderDetail_bill);
    billView.setOnClickListener(this);
    bill_addressEditText = (EditText) findViewById(R.id.orderDetail_emailaddress);
    receiptTitleEditText = (EditText) findViewById(R.id.orderDetail_receiptTitle);
    // Receipt inputs start disabled; the AppState check below turns them on if a receipt was
    // already requested.
    bill_addressEditText.setEnabled(false);
    receiptTitleEditText.setEnabled(false);
    
    billView.setBackgroundResource(R.drawable.btn_check_off_normal);
    fapiao_view = findViewById(R.id.fapiao_view);
    bill_wrapView.setOnClickListener(this);
    
    
    appState = AppState.getINSTANCE();
    
    // Address cache file, written in finish and read whenever the receipt toggle is on.
    receiptAddressCachePath = DreamApplication.CACHE_DIR + "receiptAddress";
    
    // Receipt requested earlier: show the fields, default the title to the owner name and prefill
    // the last saved address.
    if(appState.getIfBill()){
      billView.setBackgroundResource(R.drawable.btn_check_on_normal);
      fapiao_view.setVisibility(View.VISIBLE);
      bill_addressEditText.setEnabled(true);
      receiptTitleEditText.setEnabled(true);
      receiptTitleEditText.setText(oi.getOwnerName());
      
      //读取上次备忘的收件地址
      File addressFile = new File(receiptAddressCachePath);
      // With no cache file the address field keeps whatever it held, empty on a fresh screen.
      if(addressFile.exists()){
        bill_addressEditText.setText(FileToolkit.readTxtFile(receiptAddressCachePath,"utf-8"));
      }
    } else {
      bill_addressEditText.setEnabled(false);
      receiptTitleEditText.setEnabled(false);
      bill_addressEditText.setText("");
      receiptTitleEditText.setText("");
      billView.setBackgroundResource(R.drawable.btn_check_off_normal);
      fapiao_view.setVisibility(View.GONE);
    }
    // Redraws the three indicators from the stored pay way.
    switch (appState.getPayWay()) {
	    case WAY_WEICHAT:
	      v_weichat.setBackgroundResource(R.drawable.greenright);
	      v_zhifubao.setBackgroundResource(R.drawable.smallcircle);
	      v_offline.setBackgroundResource(R.drawable.smallcircle);
	      break;
	    case WAY_ZHIFUBAO:
	      v_zhifubao.setBackgroundResource(R.drawable.greenright);
	      v_weichat.setBackgroundResource(R.drawable.smallcircle);
	      v_offline.setBackgroundResource(R.drawable.smallcircle);
	      break;
      case WAY_OFFLINE:
        v_zhifubao.setBackgroundResource(R.drawable.smallcircle);
        v_weichat.setBackgroundResource(R.drawable.smallcircle);
        v_offline.setBackgroundResource(R.drawable.greenright);
        break;
	    default:
	      v_zhifubao.setBackgroundResource(R.drawable.greenright);
	      v_weichat.setBackgroundResource(R.drawable.smallcircle);
        v_offline.setBackgroundResource(R.drawable.smallcircle);
	      // Persisting Alipay keeps AppState in step with the indicator, so the else branch in
	      // payForOrder and the Alipay branch in PayRunnable both match.
	      appState.setPayWay(WAY_ZHIFUBAO);
	      break;
    }
  }

  @Override
  protected void onResume() {
  	// wxpay_result of 0, -1 or -2 means a WeChat outcome waits to be shown; 1 means nothing is
  	// pending, and the dialog resets it to 1 so the next resume stays quiet.
  	super.onResume();
  	// 微信支付结果
  	if(wxpay_result == 0){
  		showWxPayResultDialog(this, 0);
  	} else if(wxpay_result == -1){
  		showWxPayResultDialog(this, -1);
  	} else if(wxpay_result == -2){
  		showWxPayResultDialog(this, -2);
  	}
  }
  
  /**
   * Set in onCreate, read by onClick, payForOrder's checks indirectly and finish.
   */
  private String receiptAddressCachePath ;
  @Override
  public void finish() {
    // Caches the typed address only when a receipt is on and it is longer than 4 characters; a
    // 4-character address passes payForOrder's check (length < 4 is refused) but is not cached.
    super.finish();
    
    String receiptAddress = bill_addressEditText.getText().toString();
    
    if(appState.getIfBill() && receiptAddress.length() > 4)
      FileToolkit.string2File(receiptAddress, receiptAddressCachePath);
    
  }
  
  @Override  
  public void onClick(View v) { 
  	// Handles the receipt toggle, the three pay-way rows and the pay button; other ids fall
  	// through to default.
  	switch (v.getId()) {
	  	case R.id.orderDetail_bill:
	      // Turning the receipt off clears both fields, so a later payForOrder stores empty
	      // strings and skips the length checks.
	      if(appState.getIfBill()){
	       
	        fapiao_view.setVisibility(View.GONE);
	        appState.setIfBill(false);
	        bill_addressEditText.setEnabled(false);
	        receiptTitleEditText.setEnabled(false);
	        bill_addressEditText.setText("");
	        receiptTitleEditText.setText("");
	        billView.setBackgroundResource(R.drawable.btn_check_off_normal);
	        
	      } else {
	
	        fapiao_view.setVisibility(View.VISIBLE);
	        bill_addressEditText.setEnabled(true);
	        receiptTitleEditText.setEnabled(true);
	        // The title is reset to the owner name each time the toggle is switched on, discarding
	        // any earlier edit.
	        receiptTitleEditText.setText(oi.getOwnerName());
	        
	      //读取上次备忘的收件地址
	        File addressFile = new File(receiptAddressCachePath);
	        if(addressFile.exists()){
	          bill_addressEditText.setText(FileToolkit.readTxtFile(receiptAddressCachePath,"utf-8"));
	        }
	        appState.setIfBill(true);
	        
	        billView.setBackgroundResource(R.drawable.btn_check_on_normal);
	        
	      }
	      break;
	  	case R.id.payway_zhifubao_item:
	  		// Only redraws and stores when the choice actually changes; tapping the selected row
	  		// does nothing.
	  		if (appState.getPayWay() != WAY_ZHIFUBAO) {
	        v_zhifubao.setBackgroundResource(R.drawable.greenright);
	        v_weichat.setBackgroundResource(R.drawable.smallcircle);
          v_offline.setBackgroundResource(R.drawable.smallcircle);
	        appState.setPayWay(WAY_ZHIFUBAO);
	      }
	  		break;
	  	case R.id.payway_weichat_item:
	  		if (appState.getPayWay() != WAY_WEICHAT) {
	        v_weichat.setBackgroundResource(R.drawable.greenright);
	        v_zhifubao.setBackgroundResource(R.drawable.smallcircle);
          v_offline.setBackgroundResource(R.drawable.smallcircle);
	        appState.setPayWay(WAY_WEICHAT);
	      }
	  		break;
      //线下支付
      case R.id.payway_offline_item:
        if(appState.getPayWay() != WAY_OFFLINE){
          v_weichat.setBackgroundResource(R.drawable.smallcircle);
          v_zhifubao.setBackgroundResource(R.drawable.smallcircle);
          v_offline.setBackgroundResource(R.drawable.greenright);
          appState.setPayWay(WAY_OFFLINE);
        }
        break;
	  	//支付
	  	case R.id.bt_choosepayway_pay:	  		
	  		// The request flow starts here; validation inside payForOrder may stop it with a
	  		// toast.
	  		payForOrder();
	  	  
	  	  break;
	  	default:
	  		break;
  	}    
  
  }
  
	//显示微信支付结果
	private void showWxPayResultDialog(Context context, int result_code) {
		// Maps 0 to success, -1 to failure and -2 to cancel; any other code leaves the message
		// empty, though every shown caller passes one of the three.
		String msg = "";
		if(result_code == 0){
			msg = "支付成功！";
		} else if(result_code == -1){
			msg = "支付失败！";
		} else if(result_code == -2){
			msg = "支付已取消！";
		}
		
  	final SimpleDialog simpleDialog = new SimpleDialog(context, "支付结果", msg);
  	simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		simpleDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		simpleDialog.show();
		// Reset as soon as the dialog is shown, so returning to the screen again does not repeat
		// it.
		wxpay_result = 1;
		// Not cancelable, so on success the key listener below decides what Back does instead of a
		// plain dismiss.
		simpleDialog.setCancelable(false);
		
		// On success both Back and the confirm button call clientPay to report the payment; for
		// failure or cancel, confirm only closes the dialog.
		if(result_code == 0){
			simpleDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					boolean flag = false;
					if(keyCode == KeyEvent.KEYCODE_BACK){
						simpleDialog.dismiss();
						clientPay();
						flag = true;
					}
					return flag;
				}
			});
			
			simpleDialog.setClickListener(new SimpleDialog.ClickListenerInterface() {
				
				@Override
				public void doConfirm() {
					clientPay();
				}
			});
		} else {
			simpleDialog.setClickListener(new SimpleDialog.ClickListenerInterface() {
				@Override
				public void doConfirm() {
					simpleDialog.dismiss();
				}
			});
		}
		
	}
  private void payForOrder() {
    // Collects the pay method, receipt flag and receipt fields, validates them, then asks the
    // server for the fee before any payment UI appears.
    payMessageStore = new PayMessageStore();
    String payMethod ;
    // Converts the stored way to the method string; anything but offline or WeChat is sent as
    // Alipay, matching the default in onCreate.
    if(WAY_OFFLINE == appState.getPayWay()){
      payMethod = "offline" ;
    }else if(WAY_WEICHAT == appState.getPayWay()){
      payMethod = "wxpay" ;
    }else {
      payMethod = "Alipay" ;
    }
    int needReceipt ;
    // The receipt flag is sent as 1 or -1, never 0.
    if(appState.getIfBill()){ 
      needReceipt = 1;
    } else {
      needReceipt = -1;
    }
    
    payMessageStore.payMethod = payMethod;
    payMessageStore.needReceipt = needReceipt ;
    payMessageStore.receiptAddr = bill_addressEditText.getText().toString();
    
    // Only checked with a receipt on: for example, address "abc" (length 3) shows the toast and no
    // request is sent.
    if(bill_addressEditText.getText().toString().length() < 4 && appState.getIfBill()){
      Toast.makeText(ChoosePayWayActivity.this, "请填写正确的邮寄地址", Toast.LENGTH_LONG).show();
      return;
    }
    payMessageStore.receiptTitle = receiptTitleEditText.getText().toString();
    // Same rule for the title with a minimum of 2 characters; a one-character title is refused.
    if(payMessageStore.receiptTitle.length() < 2 && appState.getIfBill()){
      Toast.makeText(ChoosePayWayActivity.this, "请填写正确的发票抬头", Toast.LENGTH_LONG).show();
      return;
    }
    
    
    
          // The progress dialog stays up until the fee arrives or the error dialog replaces it.
          showDialog(DIALOG_PROGRESS);
          pd.setMessage("正在计算税费");
          HttpRequestHandler pay = new HttpRequestHandler();
            pay.doRequest(
               new TaxRequest(oi.getOrderID(), payMethod, needReceipt),
                new IHttpListenerImp() {

                  @Override
                  public void onRequestError(final BrightheadException exception) {
                    handler.post(new Runnable() {
  
                      @Override
                      public void run() {
                        setException(exception);
                        showDialog(DIALOG_ERROR);  
                      }
                      
                    });
                    
                  }

                  @Override
                  public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                    // The cast holds because TaxRequest's parser builds a TaxResult from the
                    // response JSON.
                    final TaxResult taxResult = (TaxResult) httpResult;
                    // The fee becomes the amount later sent by clientPay and OfflinePayRequest.
                    payMessageStore.amount = taxResult.getFee();
                    handler.post(new Runnable(){
                      @Override
                      public void run() {
                        pd.dismiss();
                      }                      
                    });
                    // Posted after the dismiss runnable so the progress dialog is gone before the
                    // payment UI starts.
                    handler.post(new PayRunnable(taxResult));
                    
                    
                  }
        
                });
          
  }
  /**
   * Values captured at the pay press; amount is filled in only after the fee response arrives.
   */
  private class PayMessageStore{
    public String amount ;
    public int needReceipt ; 
    public String payMethod;
    public String receiptAddr ;
    public String receiptTitle;
    
    
  }
  
  /**
   * Starts the payment for the fee in taxResult, branching on the pay way AppState holds when it
   * runs.
   */
  private class PayRunnable implements Runnable{
    private TaxResult taxResult ; 
    public PayRunnable(TaxResult taxResult){
      this.taxResult = taxResult;
    }
    @Override
    public void run() {
      //支付宝支付
      if (appState.getPayWay() == WAY_ZHIFUBAO) { 
        String payBody ;
        // Receipt title differing from the owner name is appended: owner "A" with title "A" gives
        // "申请人：A", with title "B" gives "申请人：A / B"; only the owner name is trimmed before
        // comparing.
        if(appState.getIfBill()){
          if (oi.getOwnerName().trim().equals(payMessageStore.receiptTitle)) {
            payBody = "申请人：" + oi.getOwnerName();
          } else {
            payBody = "申请人：" + oi.getOwnerName() + " / " + payMessageStore.receiptTitle;
          }
        }else {
           payBody = "申请人：" + oi.getOwnerName();
        }
        Pay.PayBody body = new Pay.PayBody();
        body.setApplicant(payBody);
        body.setUserAuthKey(appState.getAuthKey());
        Log.i("payBody", JsonUtil.objectToJson(body));
        
        // Passing mHandler routes the Alipay result back as a message with what 1.
        Pay pay = new Pay(ChoosePayWayActivity.this, mHandler);
        
        pay.pay(taxResult.getProductName(), JsonUtil.objectToJson(body),
            taxResult.getFee(), taxResult.getTradeNO(), taxResult.getUrl());
        return;
      }
      //微信支付
      if (appState.getPayWay() == WAY_WEICHAT) {
          // WeChat gets the fee as text and an order reference made of the "beta" prefix plus the
          // order id; it receives handler, not mHandler.
          WeiChatPay weiChatPay = new WeiChatPay(ChoosePayWayActivity.this,handler);
               weiChatPay.pay(HttpRequest.SERVER_NAME + WeiChatPay.base_token_url,
                taxResult.getFee()+"",
                "beta"+oi.getOrderID(), oi.getOrderName());
        return;
      }
      //线下支付
      if(appState.getPayWay() == WAY_OFFLINE){

        // Offline: shows the fee and waits for the user to confirm the transfer; "未付款" just closes
        // the dialog without any request.
        AlertDialog.Builder ab = new AlertDialog.Builder(ChoosePayWayActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_offlinepay,null);

        TextView shouldPayTextView = (TextView) view.findViewById(R.id.offlinepay_sum_money);
        shouldPayTextView.setText(taxResult.getFee() + " 元");

        ab.setView(view);
        ab.setPositiveButton("付款完成", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, int which) {


            // Uses the fee stored in payMessageStore, which equals taxResult's fee for this
            // attempt.
            OfflinePayRequest offlinePayRequest = new OfflinePayRequest(oi.getOrderID(),payMessageStore.amount,payMessageStore.needReceipt,payMessageStore.receiptAddr, payMessageStore.receiptTitle);
            //将应该支付的金额写到订单确认界面
            tv_orderpay.setText(getString(R.string.RMB) + payMessageStore.amount);
            HttpRequestHandler offlinePay = new HttpRequestHandler();
            offlinePay.doRequest(
                offlinePayRequest,
                new IHttpListenerImp() {

                  @Override
                  public void onRequestStart() {
                    pd.setMessage("请稍后");
                    showDialog(DIALOG_PROGRESS);
                    // The choice dialog closes only once the request starts, with the progress
                    // dialog shown in its place.
                    dialog.dismiss();
                  }

                  @Override
                  public void onRequestError(BrightheadException exception) {
                    setException(exception);
                    handler.post(new Runnable() {

                      @Override
                      public void run() {
                        showDialog(DIALOG_ERROR);
                      }
                    });
                  }

                  @Override
                  public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                    handler.post(new Runnable(){
                      @Override
                      public void run() {
                        pd.dismiss();
                        // Offline payments are marked with 3 here, while clientPay marks online
                        // payments with 1.
                        oi.setOrderHasPay(3);
                        oi.setOrderPayMethod("offline");
                        // Receipt data is copied onto the order only when one was requested.
                        if (payMessageStore.needReceipt == 1) {
                          oi.setOrderNeedReceipt(1);
                          oi.setOrderReceiptAddr(payMessageStore.receiptAddr);
                        }
                        Toast.makeText(ChoosePayWayActivity.this, "请求成功!", Toast.LENGTH_SHORT).show();
                        // finish also caches the receipt address when the receipt is on.
                        finish();
                      }
                    });
                  }
                });
          }
        });
        ab.setNegativeButton("未付款", null);
        ab.create().show();

      }
      
      
    }
  }
  
  private void clientPay(){
    // Reports a completed online payment using payMessageStore from the last payForOrder call, so
    // it must not run before that call.
    PayRequest pr = new PayRequest(
        oi.getOrderID(),
        payMessageStore.amount,
        payMessageStore.needReceipt,
        payMessageStore.receiptAddr,
        payMessageStore.payMethod, payMessageStore.receiptTitle);
      
    // Shows the plain fee text; the offline path prefixes it with the RMB string.
    tv_orderpay.setText(payMessageStore.amount);
    HttpRequestHandler pay = new HttpRequestHandler();
    pay.doRequest(
        pr,
        new BaseActivityHttpListener(this) {
          @Override
          public void onRequestError(BrightheadException exception) {
            if (exception instanceof BrightheadException)
              ChoosePayWayActivity.this.brightheadException = exception;
            ChoosePayWayActivity.handler.post(new Runnable() {
              @Override
              public void run() {
                showDialog(DIALOG_ERROR);
              }
            });
          }
          @Override
          public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
            ChoosePayWayActivity.handler.post(new Runnable() {
              @Override
              public void run() {
                // On success the order is marked paid with 1 and status 2 advances to 3; other
                // statuses stay as they were.
                oi.setOrderHasPay(1);
                if (oi.getOrderStatus() == 2) {
                  oi.setOrderStatus(3);
                }
                if (payMessageStore.needReceipt == 1) {
                  oi.setOrderNeedReceipt(1);
                  oi.setOrderReceiptAddr(payMessageStore.receiptAddr);
                }
                finish();
              }
            });
          }
        });

  }

	/**
	 * what 1 carries the Alipay result string; both 9000 and 8000 lead to clientPay, and any other
	 * status is ignored silently. what 2 only shows its payload in a toast.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: { // 支付宝手机支付SDK返回结果
				Pay.Result resultObj = new Pay.Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;
				
				// 判断resultStatus 为"9000"则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(ChoosePayWayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					
					clientPay();
					
				} else {
					// "8000"代表支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(ChoosePayWayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
						
						clientPay();
					}
				}
				break;
			}
			case 2: {
				Toast.makeText(ChoosePayWayActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		}
	};

  /**
   * Sends the offline-payment record; initParser sets no parser, and its onRequestResult callback
   * never reads httpResult.
   */
  private class OfflinePayRequest extends HttpRequest {

    private String REQUEST_URL = "/app/trade/offline-pay-version-second";

    public OfflinePayRequest(int orderID , String amount, int needReceipt,
        String receiptAddr,String receiptTitle){
      OfflinePayParamters paramters = new OfflinePayParamters(orderID, amount, needReceipt, receiptAddr,receiptTitle);
      this.param = paramters;
    }

    @Override
    protected void initParser() {
    }

    @Override
    public String getRequestURL() {
      return SERVER_NAME + REQUEST_URL ;
    }

    /**
     * Carries the order id as int with amount, receipt flag, address and title; unlike
     * PayParameters it calls HttpParameter's no-argument constructor.
     */
    private class OfflinePayParamters extends HttpParameter {
      private int orderID ;
      private String amount ;
      private int needReceipt ; 
      private String receiptAddr ;
      private String receiptTitle ;

      public OfflinePayParamters(int orderID , String amount, int needReceipt,
          String receiptAddr,String receiptTitle){
        this.orderID  = orderID;
        this.amount = amount;
        this.needReceipt = needReceipt;
        this.receiptAddr = receiptAddr;
        this.receiptTitle= receiptTitle;
      }

      public int getOrderID() {
        return orderID;
      }

      public void setOrderID(int orderID) {
        this.orderID = orderID;
      }

      public String getAmount() {
        return amount;
      }

      public void setAmount(String amount) {
        this.amount = amount;
      }

      public int getNeedReceipt() {
        return needReceipt;
      }

      public void setNeedReceipt(int needReceipt) {
        this.needReceipt = needReceipt;
      }

      public String getReceiptAddr() {
        return receiptAddr;
      }

      public void setReceiptAddr(String receiptAddr) {
        this.receiptAddr = receiptAddr;
      }

      public String getReceiptTitle() {
        return receiptTitle;
      }

      public void setReceiptTitle(String receiptTitle) {
        this.receiptTitle = receiptTitle;
      }
    }
  }

  /**
   * Reports an online payment with its method; the order id is turned into a String here, while
   * the tax and offline parameters keep it as int.
   */
  private class PayRequest extends HttpRequest {

    private String REQUEST_URL = "/app/trade/pay-for-order-version-second";

    public PayRequest( int orderID , String amount, int needReceipt,
        String receiptAddr, String payMethod,String reReceiptTitle) {
      PayParameters parameters = new PayParameters(DreamApplication.getContext(), String.valueOf(orderID), amount, needReceipt, receiptAddr, payMethod, reReceiptTitle);
      this.param  = parameters;
      
    }
    
    @Override
    protected void initParser() {
    }


    @Override
    public String getRequestURL() {
      return SERVER_NAME + REQUEST_URL;
    }
    private class PayParameters extends HttpParameter {
      private String orderID;
      private String amount;
      private int needReceipt;
      private String receiptAddr;
      private String payMethod;
      private String receiptTitle;

      public PayParameters(Context context, String orderID, String amount,
          int needReceipt, String receiptAddr, String payMethod,String reReceiptTitle) {
        // Passes the application Context to HttpParameter, which the other parameter classes here
        // do not do.
        super(context);
        this.orderID = orderID;
        this.amount = amount;
        this.needReceipt = needReceipt;
        this.receiptAddr = receiptAddr;
        this.payMethod = payMethod;
        this.receiptTitle = reReceiptTitle;
      }

      public String getOrderID() {
        return orderID;
      }
      public void setOrderID(String orderID) {
        this.orderID = orderID;
      }
      public String getAmount() {
        return amount;
      }
      public void setAmount(String amount) {
        this.amount = amount;
      }
      public int getNeedReceipt() {
        return needReceipt;
      }
      public void setNeedReceipt(int needReceipt) {
        this.needReceipt = needReceipt;
      }
      public String getReceiptAddr() {
        return receiptAddr;
      }
      public void setReceiptAddr(String receiptAddr) {
        this.receiptAddr = receiptAddr;
      }
      public String getPayMethod() {
        return payMethod;
      }
      public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
      }
      public String getReceiptTitle() {
        return receiptTitle;
      }
      public void setReceiptTitle(String receiptTitle) {
        this.receiptTitle = receiptTitle;
      }


    }
  }
  
  private class TaxRequest extends HttpRequest {

		private String REQUEST_URL = "/app/trade/get-order-detail";

    public TaxRequest(int orderID, String payMethod,int needRecipt){
      param = new TaxParmater(orderID,payMethod,needRecipt);
    }
    
		@Override
		protected void initParser() {
			this.parser = new HttpResultParser() {

				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					return (HttpResult) parseJSONObject(result, TaxResult.class);
				}
			};
			
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}
	}

	/**
	 * Fee response: fee is used as the amount in every path, while url, tradeNO and productName
	 * feed only the Alipay call in PayRunnable.
	 */
	public static class TaxResult extends HttpResult {
	  private String fee ;
		private String receipt;
		private String tax;
		private String url;
		private String tradeNO ; 
		private String productName ;
		
    public String getFee() {
      return fee;
    }
    public void setFee(String fee) {
      this.fee = fee;
    }
    public String getReceipt() {
      return receipt;
    }
    public void setReceipt(String receipt) {
      this.receipt = receipt;
    }
    public String getTax() {
      return tax;
    }
    public void setTax(String tax) {
      this.tax = tax;
    }
    public String getUrl() {
      return url;
    }
    public void setUrl(String url) {
      this.url = url;
    }
    public String getTradeNO() {
      return tradeNO;
    }
    public void setTradeNO(String tradeNO) {
      this.tradeNO = tradeNO;
    }
    public String getProductName() {
      return productName;
    }
    public void setProductName(String productName) {
      this.productName = productName;
    }
	}

	/**
	 * Parameters for TaxRequest; the constructor stores the order id through its setter and the
	 * other two fields directly.
	 */
	private class TaxParmater extends HttpParameter {

		private int orderID;
		private String payMethod;
		private int needReceipt;
		
		public TaxParmater(int orderID, String payMethod, int needRecipt) {
			setOrderID(orderID);
			this.payMethod = payMethod;
			this.needReceipt = needRecipt;
		}

		public String getPayMethod() {
			return payMethod;
		}

		public void setPayMethod(String payMethod) {
			this.payMethod = payMethod;
		}

		public int getNeedReceipt() {
			return needReceipt;
		}

		public void setNeedReceipt(int needReceipt) {
			this.needReceipt = needReceipt;
		}

		public int getOrderID() {
			return orderID;
		}

		public void setOrderID(int orderID) {
			this.orderID = orderID;
		}

	}
}
