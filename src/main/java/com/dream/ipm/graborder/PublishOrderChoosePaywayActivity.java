/*
 * Lets the user choose a payment channel and invoice options for an order that arrives as JSON,
 * asks the server for a fee quote, then hands that quote to the matching payment client. onCreate
 * decodes the order and restores the invoice state from the shared AppState singleton. onClick
 * writes the channel and invoice choices back into AppState, and payForGrabOrder and PayRunnable
 * later read them from there. Channel 1 reports results through mHandler, while the static
 * wxpay_result is read in onResume. Both success paths end in showSuccessDialog, which opens the
 * order detail screen and finishes this activity.
 */
package com.dream.ipm.graborder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.order.Pay;
import com.dream.ipm.order.WeiChatPay;
import com.dream.ipm.util.FileToolkit;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.view.SimpleDialog;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 选择支付方式的activity
 *
 */
public class PublishOrderChoosePaywayActivity extends BaseActivity implements View.OnClickListener {

	private static final int REQUEST_CODE_PAYMENT = 1;

	/**
	 * Decoded once in onCreate from the "order" extra. It supplies the order number, amount and
	 * username for display, for the fee request and for the payment body.
	 */
	private PublishOrderActivity.CreateOrderResult order;
	private Button bt_pay;
	private TextView tv_ordernum;
	private TextView tv_totalprice;
	private View v_zhifubao;
	private View v_weichat;
	private View v_baidu;
	private View v_yinlian;
	private View v_jd;
	
	private View item_baidu;
	private View item_zhifubao;
	private View item_weichat;
	private View item_yinlian;
	private View item_jd;

	/**
	 * Shared singleton whose payWay (1 or 2) and ifBill values outlive this activity. These are
	 * the values payForGrabOrder and PayRunnable actually read; currentPayWay is not read by them.
	 */
	private AppState appState;
	private EditText bill_addressEditText;
	private EditText receiptTitleEditText ; 
	private View bill_wrapView;
	private View billView;
	/**
	 * 保存填写过得邮箱地址的文件路径
	 */
	private String receiptAddressCachePath;
	/**
	 * Container for the invoice fields, visible only while the invoice option is on.
	 */
	private View fapiao_view;

	private static String YOUR_URL = "http://203.0.113.10/demo/charge";

	public static final String URL = YOUR_URL;

	/**
	 * 支付宝支付channel
	 */
	private static final String CHANNEL_ALIPAY = "alipay";
	/**
	 * 百度钱包支付channel
	 */
	private static final String CHANNEL_BFB = "bfb";
	/**
	 * 京东支付
	 */
	private static final String CHANNEL_JDPAY_WAP = "jdpay_wap";
	/**
	 * 银联支付
	 */
	private static final String CHANNEL_UPACP = "upacp";
	/**
	 * 微信支付
	 */
	private static final String CHANNEL_WECHAT = "wx";

	/**
	 * 当前选中的支付类型
	 */
	private String currentPayWay = CHANNEL_ALIPAY;
	/**
	 * 这些个View是显示圈圈的，有些默认是选中勾，有些默认是不选中有个空心圈圈
	 */
	private ArrayList<View> circleViews;
	
	
	
	/**
	 * Receives Pay results on the main thread. Message 1 carries a raw result string parsed by
	 * Pay.Result, and message 2 is shown as a toast. A status other than "9000" or "8000" produces
	 * no feedback at all.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				Pay.Result resultObj = new Pay.Result((String) msg.obj);
				String resultStatus = resultObj.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
				if (TextUtils.equals(resultStatus, "9000")) {
					// 支付成功
					showSuccessDialog(PublishOrderChoosePaywayActivity.this);
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {

						Toast.makeText(PublishOrderChoosePaywayActivity.this, "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			case 2: {
				Toast.makeText(PublishOrderChoosePaywayActivity.this,
						"检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_grab_payway);
		setActionbar("支付方式", true, "    ", false, "");
		//每次进来的时候都要把这个值重置
		wxpay_result = 1;
		Intent intent = getIntent();
		String orderstr = intent.getStringExtra("order");
		// Every later step reads the order number, amount and username from this decoded object.
		order = (PublishOrderActivity.CreateOrderResult) JsonUtil.jsonToBean(orderstr, PublishOrderActivity.CreateOrderResult.class);

		tv_ordernum = (TextView) findViewById(R.id.tv_grab_payway_ordernum);
		tv_totalprice = (TextView) findViewById(R.id.tv_grab_payway_totalprice);
		tv_ordernum.setText(order.getOrderNumber());
		tv_totalprice.setText(String.valueOf(order.getAmount()));
		
		
		//开发票相关
		appState = AppState.getINSTANCE();
		// The cached address file is only read in this class, never written.
		receiptAddressCachePath = DreamApplication.CACHE_DIR + "receiptAddress";
		//payway为区别多个支付渠道，默认为第一个（支付宝）
		appState.setPayWay(1);
		
		item_zhifubao = findViewById(R.id.publish_payway_zhifubao_item);
		item_weichat = findViewById(R.id.publish_payway_weichat_item);

		item_zhifubao.setOnClickListener(this);
		item_weichat.setOnClickListener(this);

		v_zhifubao = findViewById(R.id.publish_paywap_zhifubao_view);
		v_weichat = findViewById(R.id.publish_payway_weichat_view);
		// List order matters: index 0 is the first channel's mark and index 1 the second's,
		// matching the indexes onClick passes to changeCircle.
		circleViews = new ArrayList<View>();
		circleViews.add(v_zhifubao);
		circleViews.add(v_weichat);
		
		
		bill_wrapView = findViewById(R.id.graborder_bill_wrap);
		
		billView = findViewById(R.id.graborder_bill);
		billView.setOnClickListener(this);
		//是否需要发票
		bill_addressEditText = (EditText) findViewById(R.id.grab_order_emailaddress);
		receiptTitleEditText = (EditText) findViewById(R.id.grab_order_receiptTitle);
		// The fields start disabled with the box unchecked, and the branch below then applies the
		// remembered AppState choice, so the invoice setting carries over between visits.
		bill_addressEditText.setEnabled(false);
		receiptTitleEditText.setEnabled(false);
		billView.setBackgroundResource(R.drawable.btn_check_off_normal);

		fapiao_view = findViewById(R.id.grab_order_fapiao_view);
		// Same show and hide logic as the toggle in onClick, so change the two together.
		if(!appState.getIfBill()){
			fapiao_view.setVisibility(View.GONE);
			bill_addressEditText.setEnabled(false);
			receiptTitleEditText.setEnabled(false);
			bill_addressEditText.setText("");
			receiptTitleEditText.setText("");
			billView.setBackgroundResource(R.drawable.btn_check_off_normal);
		}else{
			fapiao_view.setVisibility(View.VISIBLE);
			bill_addressEditText.setEnabled(true);
			receiptTitleEditText.setEnabled(true);
			// The title is prefilled with the order username, which PayRunnable later compares
			// against the title to build the payment body.
			receiptTitleEditText.setText(order.getUsername());
			//读取离线缓存的地址
			File addressFile = new File(receiptAddressCachePath);
			if(addressFile.exists()){
				bill_addressEditText.setText(FileToolkit.readTxtFile(receiptAddressCachePath, "utf-8"));
			}
			billView.setBackgroundResource(R.drawable.btn_check_on_normal);
		}

		bt_pay = (Button) findViewById(R.id.bt_grab_order_pay);
		bt_pay.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.graborder_bill:
			// Turning the invoice off clears both fields, so the fee request then sends empty
			// strings. Turning it on refills the title from the username and the address from the
			// cache file.
			if(appState.getIfBill()){
				fapiao_view.setVisibility(View.GONE);
				appState.setIfBill(false);
				bill_addressEditText.setEnabled(false);
				receiptTitleEditText.setEnabled(false);
				bill_addressEditText.setText("");
				receiptTitleEditText.setText("");
				billView.setBackgroundResource(R.drawable.btn_check_off_normal);
			}else{
				fapiao_view.setVisibility(View.VISIBLE);
				bill_addressEditText.setEnabled(true);
				receiptTitleEditText.setEnabled(true);
				receiptTitleEditText.setText(order.getUsername());
				//读取离线缓存的地址
				File addressFile = new File(receiptAddressCachePath);
				if(addressFile.exists()){
					bill_addressEditText.setText(FileToolkit.readTxtFile(receiptAddressCachePath, "utf-8"));
				}
				appState.setIfBill(true);
				billView.setBackgroundResource(R.drawable.btn_check_on_normal);
			}
			
			break;
		// Each channel item updates three things: the check marks, currentPayWay and AppState's
		// payWay. Only payWay decides which client PayRunnable starts.
		case R.id.publish_payway_zhifubao_item:
			changeCircle(0);
			currentPayWay = CHANNEL_ALIPAY;
			appState.setPayWay(1);
			break;
		case R.id.publish_payway_weichat_item:
			changeCircle(1);
			currentPayWay = CHANNEL_WECHAT;
			appState.setPayWay(2);
			break;
		case R.id.bt_grab_order_pay:
			payForGrabOrder();
			
			break;
		default:
			break;
		}
	}

	/**
	 * 微信支付后的回调的结果 -2为取消，-1为失败，0为成功，默认为1
	 */
	public static int wxpay_result = 1;

	/**
	 * Reads the public static result code. 0 shows the success dialog, and -1 or -2 show the
	 * result dialog. Both dialogs reset the code to 1, so it doesn't fire again on the next
	 * resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (wxpay_result == 0) {
			showSuccessDialog(this);
		}else if(wxpay_result == -1)
			showWxPayResultDialog(this,-1);
		else if(wxpay_result == -2){
			showWxPayResultDialog(this,-2);
		}
	}
	
	/**
	 * 显示微信支付的结果的弹窗
	 * @param context  上下文
	 * @param result  支付结果  -1为失败，-2为取消支付，成功在另外一个地方处理
	 */
	private void showWxPayResultDialog(Context context,int result){
		// Any result other than 0, -1 or -2 leaves the content empty.
		String content = "";
		if(result==0){
			content = "支付成功！";
		}else if(result == -1){
			content = "支付失败！";
		}else if(result == -2){
			content = "支付已取消！";
		}
		final SimpleDialog simpleDialog = new SimpleDialog(context, "支付结果", content);
		simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		simpleDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		simpleDialog.show();
		// 主要是要把这个值还原回来
		wxpay_result = 1;
		// The dialog is not cancelable, so the confirm button closes it, plus the back key when
		// result is 0.
		simpleDialog.setCancelable(false);
		if(result==0){
			//支付成功需要按返回键的时候取消
			simpleDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						simpleDialog.dismiss();
						return true;
					}
					return false;
				}
			});
			
			simpleDialog.setClickListener(new SimpleDialog.ClickListenerInterface() {
				@Override
				public void doConfirm() {
					simpleDialog.dismiss();
				}
			});
		}else{
			//如果是支付失败，或者是取消支付，那么就是点确定才能取消dialog
			simpleDialog.setClickListener(new SimpleDialog.ClickListenerInterface() {
				@Override
				public void doConfirm() {
					simpleDialog.dismiss();
				}
			});
		}
	}

	/**
	 * num is an index into circleViews. That view gets the check mark and every other view gets
	 * the empty circle, so a num outside the list's range clears them all.
	 */
	private void changeCircle(int num) {
		for (int i = 0; i < circleViews.size(); i++) {
			if (i == num) {
				circleViews.get(i).setBackgroundResource(R.drawable.greenright);
			} else {
				circleViews.get(i).setBackgroundResource(R.drawable.smallcircle);
			}
		}
	}

	private void showSuccessDialog(final Context context) {
		String content = "权大师承诺10分钟之内会有人联系您！\n<font color=#1bace3>请注意接听电话！</font>";
		final SimpleDialog dialog = new SimpleDialog(context, "支付成功", content);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();
		// Resetting here keeps onResume from showing the dialog again.
		wxpay_result = 1;
		dialog.setClickListener(new SimpleDialog.ClickListenerInterface() {

			@Override
			public void doConfirm() {
				// 把dialog取消掉，这个很重要
				dialog.dismiss();
				// Confirm sets three static flags on other activities, starts the detail screen
				// with the order number and type "user", then finishes this activity.
				Intent intent = new Intent(PublishOrderChoosePaywayActivity.this, GrabOrderDetailActivity.class);
				intent.putExtra("orderNum", order.getOrderNumber());
				intent.putExtra("type", "user");

				GrabOrderDetailActivity.ifShowBackToList = true;
				PublishOrderWaitPayActivity.ifShouldFinish = true;
				PublishOrderActivity.ifShouldFinish = true;

				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * 存放有关支付的信息
	 *
	 */
	private class PayMessageStore {
		public String payMethod;
		public String amount;
		/**
		 * 1 when an invoice is wanted, -1 otherwise.
		 */
		public int needReceipt;
		public String receiptTitle;
		public String receiptAddr;
	}
	/**
	 * Rebuilt on each pay tap. amount is filled only once the fee response arrives, and
	 * PayRunnable reads receiptTitle from it.
	 */
	private PayMessageStore payMessageStore;
	
	/**
	 * 支付
	 */
	private void payForGrabOrder() {

		payMessageStore = new PayMessageStore();

		// 1为支付宝，2为微信
		String payMethod = "1";
		// Any payWay other than 1 maps to method "2".
		if (1 == appState.getPayWay()) {
			payMethod = "1";
		} else{
			payMethod = "2";
		}
		//是否需要开发票
		int needReceipt = -1;
		if(appState.getIfBill()){
			//需要开发票
			needReceipt = 1;
		}
		payMessageStore.payMethod = payMethod;
		payMessageStore.needReceipt = needReceipt;
		payMessageStore.receiptAddr = bill_addressEditText.getText().toString();
		
		// Length checks apply only while the invoice is on: an address under 4 characters (e.g. 3)
		// or a title under 2 is rejected. The method returns before the progress dialog, so no
		// request is sent.
		if (bill_addressEditText.getText().toString().length() < 4&& appState.getIfBill()) {
			Toast.makeText(this, "请填写正确的邮寄地址", Toast.LENGTH_LONG).show();
			return;
		}
		//开发票地址
		String invoiceAdress = bill_addressEditText.getText().toString();
		payMessageStore.receiptTitle = receiptTitleEditText.getText().toString();
		if (receiptTitleEditText.getText().toString().length() < 2&& appState.getIfBill()) {
			Toast.makeText(this, "请填写正确的发票抬头", Toast.LENGTH_LONG).show();
			return;
		}
		//开发票抬头
		String invoiceHead =receiptTitleEditText.getText().toString();
		
		
		
		// The progress dialog is shown before the request starts. Every outcome must either
		// dismiss it or replace it, as the error path does with showDialog(DIALOG_ERROR).
		showDialog(DIALOG_PROGRESS);
		pd.setMessage("正在计算税费");
		// The request carries the order number, method "1" or "2", the invoice flag, the title and
		// the address. With the invoice off, both strings are empty.
		new HttpRequestHandler().doRequest(new TaxRequest(order.getOrderNumber(), payMethod,needReceipt,invoiceHead,invoiceAdress), new IHttpListenerImp() {

			@Override
			public void onRequestError(final BrightheadException exception) {
				// The callbacks do UI work only through runnables posted to handler.
				handler.post(new Runnable() {
					public void run() {
						setException(exception);
						showDialog(DIALOG_ERROR);
					}
				});

			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				final TaxResult taxResult = (TaxResult) httpResult;

				// amount is stored before the runnables are posted, so it is set by the time
				// PayRunnable runs.
				payMessageStore.amount = taxResult.getFee();
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						pd.dismiss();
					}
				});
				// This is posted to the same handler after the dismiss runnable, so the progress
				// dialog is gone before the payment client starts.
				handler.post(new PayRunnable(taxResult));
			}
		});
	}
	
	
	/**
	 * Reads payWay when it runs, not when the request was made, so the channel is whatever
	 * AppState holds at that moment.
	 */
	private class PayRunnable implements Runnable{
		private TaxResult taxResult;
		
		public PayRunnable(TaxResult taxResult){
			this.taxResult = taxResult;
		}

		@Override
		public void run() {
			// 跳转到对应的支付渠道
			if (appState.getPayWay() == 1) {

				String payBody ;
				// The username is trimmed for the comparison but the title is not. For example,
				// username "A" with title "A" gives "申请人：A", and title "B" gives "申请人：A / B".
				if(appState.getIfBill() && !(order.getUsername().trim()).equals(payMessageStore.receiptTitle)){
					payBody = "申请人："+order.getUsername()+" / "+payMessageStore.receiptTitle;
				}else{
					payBody = "申请人："+order.getUsername();
				}
				Log.i("申请人", payBody);
				Pay.PayBody messageBody = new Pay.PayBody();
				messageBody.setApplicant(payBody);
				messageBody.setUserAuthKey(appState.getAuthKey());

				// This client reports back through mHandler's message cases.
				Pay pay = new Pay(PublishOrderChoosePaywayActivity.this, mHandler);
				pay.pay(taxResult.getProductName(), JsonUtil.objectToJson(messageBody), taxResult.getFee(), taxResult.getTradeNO(), taxResult.getUrl());
				

			} else if (appState.getPayWay() == 2) {
				// This client is given handler rather than mHandler, so its outcome never reaches
				// mHandler's cases.
				WeiChatPay weiChatPay = new WeiChatPay(PublishOrderChoosePaywayActivity.this, handler);
				// The token URL is the shared server name followed by base_token_url_grab.
				StringBuilder sb = new StringBuilder(HttpRequest.SERVER_NAME);
				sb.append(WeiChatPay.base_token_url_grab);
				weiChatPay.pay(sb.toString(), taxResult.getFee(), taxResult.getTradeNO(),taxResult.getProductName());
			}
		}
		
	}
	
	/**
	 * Holds the five values sent with the fee request. The constructor stores them through the
	 * setters, except payMethod, which is assigned directly.
	 */
	private class TaxParmater extends HttpParameter {
		 private int isfapiao;
		 private String invoiceHead;
		 private String  invoiceAdress;
		 private String payMethod;
		 private String orderNum;

		public TaxParmater(String orderNum,String payMethod, int needRecipt,String invoiceHead,String invoiceAdress) {
			super();
			setOrderNum(orderNum);
			this.payMethod = payMethod;
			setIsfapiao(needRecipt);
			setInvoiceHead(invoiceHead);
			setInvoiceAdress(invoiceAdress);
		}


		public String getPayMethod() {
			return payMethod;
		}


		public void setPayMethod(String payMethod) {
			this.payMethod = payMethod;
		}


		public String getOrderNum() {
			return orderNum;
		}


		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}


		public int getIsfapiao() {
			return isfapiao;
		}


		public void setIsfapiao(int isfapiao) {
			this.isfapiao = isfapiao;
		}


		public String getInvoiceHead() {
			return invoiceHead;
		}


		public void setInvoiceHead(String invoiceHead) {
			this.invoiceHead = invoiceHead;
		}


		public String getInvoiceAdress() {
			return invoiceAdress;
		}


		public void setInvoiceAdress(String invoiceAdress) {
			this.invoiceAdress = invoiceAdress;
		}


	}

	/**
	 * Sends the fee request to the server name plus REQUEST_URL and parses the reply into a
	 * TaxResult.
	 */
	private class TaxRequest extends HttpRequest {

		private String REQUEST_URL = "/app/graborder/get-method";

		public TaxRequest(String orderID, String payMethod,int needRecipt,String invoiceHead,String invoiceAdress) {
			param = new TaxParmater(orderID, payMethod,needRecipt,invoiceHead,invoiceAdress);
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {

				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					// The cast holds because parseJSONObject is given TaxResult.class.
					return (HttpResult) parseJSONObject(result, TaxResult.class);
				}
			};
		}

		@Override
		public String getRequestURL() {
			StringBuilder sb = new StringBuilder(SERVER_NAME);
			sb.append(REQUEST_URL);
			return sb.toString();
		}

	}

	/**
	 * Fee quote returned by the server. fee is a string passed unchanged to both payment clients
	 * and copied into payMessageStore.amount, while receipt and tax are not read in this class.
	 */
	public static class TaxResult extends HttpResult {

		private String fee;
		private String receipt;
		private String tax;
		private String url;
		private String productName;
		/**
		 * 订单号，用于支付的时候传入，获取prepay_id的
		 */
		private String tradeNO;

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

}
