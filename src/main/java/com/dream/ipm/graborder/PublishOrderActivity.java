/*
 * Lets a signed-in user publish a paid order: choose a service, set a quantity, enter contact
 * details and a reward, then send a signed create request and open the wait-pay screen with the
 * reply. The service choice arrives through public static fields, which onCreate partly resets and
 * onResume reads, so another screen can fill them in while this one is paused. buyNum drives the
 * shown fee, the minimum-reward note and hint, and the minimum check in createOrder.
 * CreateOrderRequest wraps the parameters and parses the reply into CreateOrderResult, which is
 * serialized to JSON and passed to the next screen.
 */
package com.dream.ipm.graborder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.mine.LoginActivity;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;
import com.dream.ipm.uiframework.ClearEditText;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * Implements OnClickListener so a single onClick dispatches the business row, both quantity
 * buttons and the submit button.
 */
public class PublishOrderActivity extends BaseActivity implements OnClickListener{
	
	private ClearEditText contact_name_view;
	private ClearEditText contact_tel_view;
	private ClearEditText price_view;
	private TextView tv_business;
	private View view_publish;
	private ImageButton bt_addnum;
	private ImageButton bt_cutnum;
	private TextView tv_buynum;
	private TextView tv_guanfei;
	private TextView price_note;
	private Button bt_create_order;
	
	/**
	 * Quantity, starting at 1; the minus button never lowers it below 1, and it multiplies guanfei
	 * and minprice everywhere they are shown or checked.
	 */
	private int buyNum = 1;
	/**
	 * Holds the parsed reward only after createOrder's checks reach the minimum-price test.
	 */
	private int price = 0;
	private String contactName;
	private String contactTel;
	
	/**
	 * Intent extra read in onCreate; the value "yes" opens the full-screen guide dialog.
	 */
	private String ifshow;
	
	/**
	 * Public static so another screen can set them; this class reads type, typeNum, guanfei and
	 * minprice but never assigns them. guanfei and minprice always go through Integer.parseInt, so
	 * they must hold integer text; both start at "0".
	 */
	public static String type;
	public static String typeNum;
	public static String guanfei = "0";
	public static String minprice = "0";
	public static String serviceType;
	public static String serviceTypeNum;
	/**
	 * Nothing in this class sets it to true; onCreate clears it because static fields outlive the
	 * activity instance, so a choice made for an earlier instance would otherwise carry over.
	 */
	public static boolean isServiceChose = false;
	/**
	 * When true, onResume closes this screen instead of refreshing it.
	 */
	public static boolean ifShouldFinish;
	
	/**
	 * Prefix of the minimum-reward note; getNoteText appends minprice and the per-item unit.
	 */
	private String note_base = "1.为了保证服务质量，请您给出的打赏价格不低于";
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_order);
		setActionbar("发布订单",true,"    ",false,"");
		ifshow = getIntent().getStringExtra("ifshow");
		ifShouldFinish = false;
		isServiceChose = false;
		serviceTypeNum = "0";
		
		tv_buynum = (TextView) findViewById(R.id.tv_publish_buynum);
		tv_buynum.setText(buyNum+"");
		tv_business = (TextView) findViewById(R.id.tv_publish_business);
		view_publish = findViewById(R.id.view_publish_business);
		view_publish.setOnClickListener(this);
		tv_guanfei = (TextView) findViewById(R.id.publish_tv_guanfei);
		bt_addnum = (ImageButton) findViewById(R.id.bt_publish_addnum);
		bt_cutnum = (ImageButton) findViewById(R.id.bt_publish_cutnum);
		bt_addnum.setOnClickListener(this);
		bt_cutnum.setOnClickListener(this);
		contact_name_view = (ClearEditText) findViewById(R.id.publish_contact_name);
		contact_tel_view = (ClearEditText) findViewById(R.id.publish_contact_tel);
		//如果已经登录，填写联系人姓名和电话
		if (AppState.getINSTANCE().getUserId() != 0) {
			// The literal text "null" is treated like a missing value, so the field stays empty
			// rather than showing that word.
			if (AppState.getINSTANCE().getUserName() != null && !AppState.getINSTANCE().getUserName().equals("null")) {
				contact_name_view.setText(AppState.getINSTANCE().getUserName());
			}
			if (AppState.getINSTANCE().getUserPhone() != null && !AppState.getINSTANCE().getUserPhone().equals("null")) {
				contact_tel_view.setText(AppState.getINSTANCE().getUserPhone());
			}
		}
		
		price_view = (ClearEditText) findViewById(R.id.publish_price);
		price_note = (TextView) findViewById(R.id.tv_publish_minpricenote);
		bt_create_order = (Button) findViewById(R.id.publish_create_order);
		bt_create_order.setOnClickListener(this);
		
		// The watcher caps the reward length and resizes the field to its content after each edit.
		price_view.addTextChangedListener(textWatcher);
		
		if (ifshow.equals("yes")) {
			showLeadDialog();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, which is how a service chosen on another screen
		// reaches the labels here.
		if (ifShouldFinish) {
			finish();
		}else{
			if (isServiceChose) {
				// Example: guanfei "5" with buyNum 3 shows 15.
				tv_guanfei.setText(Integer.parseInt(guanfei)*buyNum+"");
				price_note.setText(getNoteText());
				price_view.setHint(getPriceHint());
				// Label suffix follows serviceTypeNum: "0" shows type alone, "1" and "2" append
				// their sub-service names, and any other value appends the machinery label.
				if (serviceTypeNum.equals("0")) {
					tv_business.setText(type);
				}else if (serviceTypeNum.equals("1")) {
					tv_business.setText(type+">电学");
				}else if (serviceTypeNum.equals("2")) {
					tv_business.setText(type+">大化学");
				}else{
					tv_business.setText(type+">机械");
				}
				
			}
		}
	}
	
	/**
	 * With empty text the field is set to 120dp; otherwise to the measured text width plus 20dp,
	 * so the box grows and shrinks with the digits typed.
	 */
	private void setEditTextWith(ClearEditText editText){
		if (editText.getText().toString() == null || editText.getText().toString().length() == 0) {
			editText.setWidth(ViewUtil.dip2px(120));
			return;
		}
		TextPaint paint = editText.getPaint();
		float textWidth = paint.measureText(editText.getText().toString());
		editText.setWidth(Math.round(textWidth) + ViewUtil.dip2px(20));
	}
	
	
	
	//选择服务后，显示最低打赏金额
	private String getNoteText(){
		// Example: minprice "20" gives note_base followed by "20元/件。".
		StringBuilder stringBuilder = new StringBuilder(note_base);
		stringBuilder.append(minprice);
		stringBuilder.append("元/件。");
		return stringBuilder.toString();
	}
	private String getPriceHint(){
		// Shows the minimum total; minprice "20" with buyNum 3 reads "至少20*3=60", the same product
		// createOrder enforces.
		return "至少"+minprice+"*"+String.valueOf(buyNum)+"="+String.valueOf(Integer.parseInt(minprice)*buyNum);
	}
	
	private void showLeadDialog(){
		// The dialog is shown first, then its window is filled with the guide layout and stretched
		// to the screen size from the top-left corner.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		Window window = dialog.getWindow();
		View view = getLayoutInflater().inflate(R.layout.lead_dialog_two, null);
		ImageView iv_finish = (ImageView) view.findViewById(R.id.iv_lead_two_finish);
		ImageView iv_back = (ImageView) view.findViewById(R.id.iv_lead_two_back);
		iv_finish.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		iv_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back closes both the guide and this screen, while the finish button above closes
				// only the guide.
				dialog.dismiss();
				finish();
			}
		});
		
		window.setContentView(view);
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.LEFT | Gravity.TOP);
		lp.x = 0; // 新位置X坐标
		lp.y = 0; // 新位置Y坐标
		lp.width = ViewUtil.getSceenWidth(this); // 宽度
		lp.height = ViewUtil.getSceenHeight(this); // 高度
		window.setAttributes(lp);
	}
	
	//创建订单
	private void createOrder(){
		// Without a user id the user is sent to LoginActivity and no field is checked.
		if (AppState.getINSTANCE().getUserId() == 0) {
			Toast.makeText(getApplicationContext(), "请先登录", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(PublishOrderActivity.this,LoginActivity.class);
			startActivity(intent);
		}else{
			contactName = contact_name_view.getText().toString().trim();
			contactTel = contact_tel_view.getText().toString().trim();
			// Checks run in a fixed order and stop at the first failure, each with its own toast:
			// service chosen, contact name, phone, non-empty reward, no leading zero, reward at
			// least minprice times buyNum.
			if (!isServiceChose) {
				Toast.makeText(getApplicationContext(), "请选择业务类型", Toast.LENGTH_SHORT).show();
			} else if(contactName == null || contactName .equals("")){
				Toast.makeText(getApplicationContext(), "请填写联系人", Toast.LENGTH_SHORT).show();
			} else if(contactTel == null || contactTel .equals("") ||contactTel.length() != 11||!contactTel.startsWith("1")){
				Toast.makeText(getApplicationContext(), "请填写正确的手机号", Toast.LENGTH_SHORT).show();
			}else {
				if (price_view.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(), "请填写打赏金额", Toast.LENGTH_SHORT).show();
				}else {
					String pricetext = price_view.getText().toString().trim();
					// A leading "0" rejects both "0" and padded values such as "050" before
					// parsing.
					if (pricetext.startsWith("0")) {
						Toast.makeText(getApplicationContext(), "打赏金额有误", Toast.LENGTH_SHORT).show();
					}else{
						price = Integer.parseInt(pricetext);
						Log.i("最低打赏金额", minprice+"");
						// Example: minprice "20", buyNum 3 and a reward of 50 fails with a 60 yuan
						// message; 60 passes.
						if (price < Integer.parseInt(minprice)*buyNum) {
							Toast.makeText(getApplicationContext(), "打赏金额不能低于"+Integer.parseInt(minprice)*buyNum+"元", Toast.LENGTH_SHORT).show();
						}else{
							// Maps the sub-service name to a code: "电学" gives "1", "大化学" gives
							// "2", any other non-empty name gives "3"; null or empty leaves
							// serviceTypeNum unchanged.
							if (serviceType != null && !serviceType.equals("")) {
								if (serviceType.equals("电学")) {
									serviceTypeNum = "1";
								}else if (serviceType.equals("大化学")) {
									serviceTypeNum = "2";
								}else {
									serviceTypeNum = "3";
								}
							}
							
							//签名
							StringBuilder stringBuilder = new StringBuilder(HttpRequest.appsecret);
							stringBuilder.append("appkey").append(HttpRequest.appkey);
							stringBuilder.append("userID").append(AppState.getINSTANCE().getUserId());
							stringBuilder.append("type").append(typeNum);
							stringBuilder.append("guanfei").append(String.valueOf(Integer.parseInt(guanfei)*buyNum));
							stringBuilder.append("serviceType").append(serviceTypeNum);
							stringBuilder.append("price").append(String.valueOf(price));
							stringBuilder.append("buyNum").append(String.valueOf(buyNum));
							stringBuilder.append("contactName").append(contactName);
							stringBuilder.append("contactTel").append(contactTel);
							stringBuilder.append(HttpRequest.appsecret);
							// If SHA1 throws, the error is only printed and the request still goes
							// out with an empty sign.
							String sha = "";
							try {
								sha = StringUtil.SHA1(stringBuilder.toString());
							} catch (NoSuchAlgorithmException e) {
								e.printStackTrace();
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							
							// Arguments follow the constructor order: type, fee total, reward,
							// quantity, name, phone, service code, sign.
							CreateOrderRequest request = new CreateOrderRequest(typeNum,String.valueOf(Integer.parseInt(guanfei)*buyNum),String.valueOf(price),String.valueOf(buyNum),contactName,contactTel,serviceTypeNum,sha);
							HttpRequestHandler requestHandler = new HttpRequestHandler();
							requestHandler.doRequest(request, new IHttpListenerImp() {
								
								@Override
								public void onRequestStart() {
									// Start and error callbacks post their dialog work through
									// handler rather than calling it directly.
									handler.post(new Runnable() {
										@Override
										public void run() {
											showDialog(DIALOG_PROGRESS);
										}
									});
								}
								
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
									CreateOrderResult orderResult = (CreateOrderResult) httpResult;
									// The reply is serialized to JSON and handed on as the
									// "result" extra instead of as an object.
									String json = JsonUtil.objectToJson(orderResult);
									Log.i("createOrderResult", json);
									// This runs on the request thread: the dismiss goes after the posted show.
									handler.post(new Runnable() { public void run() { pd.dismiss(); } });
									//订单发布成功	
									Intent intent = new Intent(PublishOrderActivity.this,PublishOrderWaitPayActivity.class);
									intent.putExtra("result", json);
									startActivity(intent);
								}
							});
						}
					}
				}
			}
		}
		
		
	}
	
	
	
	//创建订单请求
	private class CreateOrderRequest extends HttpRequest{
		/**
		 * Relative path, joined to SERVER_NAME in getRequestURL.
		 */
		private String REQUEST_URL = "/app/graborder/create-order";
		public CreateOrderRequest(String type,String guanfei,String price,String buyNum,String contactName,String contactTel,String serviceType,String sign) {
			// Parameters are built once here, so the sign must already cover these exact values.
			param = new CreateOrderParam(type, guanfei, price, buyNum, contactName, contactTel, serviceType, sign);
		}
		@Override
		protected void initParser() {
			// On a parse failure the error is printed and null is returned in place of a partial
			// result.
			parser = new HttpResultParser() {
				
				@Override
				public HttpResult parseJSONObjectResult(JSONObject jsonObject) {
					CreateOrderResult requestResult = new CreateOrderResult();
					try {
						requestResult = (CreateOrderResult) parseJSONObject(jsonObject,CreateOrderResult.class); 
					} catch (Exception e) {
						e.printStackTrace();
						requestResult = null;
					}
					return requestResult;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}
		//提交参数
		private class CreateOrderParam extends HttpParameter{
			private String appkey;
			private String type;
			private String guanfei;
			private String price;
			private String buyNum;
			private String contactName;
			private String contactTel;
			private String serviceType;
			private String sign;
			public CreateOrderParam(String type,String guanfei,String price,String buyNum,String contactName,String contactTel,String serviceType,String sign) {
				// Built with the enclosing activity; appkey comes from HttpRequest.appkey instead
				// of a constructor argument.
				super(PublishOrderActivity.this);
				setAppkey(HttpRequest.appkey);
				setSign(sign);
				setType(type);
				setGuanfei(guanfei);
				setPrice(price);
				setBuyNum(buyNum);
				setContactName(contactName);
				setContactTel(contactTel);
				setServiceType(serviceType);
			}
			public String getType() {
				return type;
			}
			public void setType(String type) {
				this.type = type;
			}
			public String getGuanfei() {
				return guanfei;
			}
			public void setGuanfei(String guanfei) {
				this.guanfei = guanfei;
			}
			public String getPrice() {
				return price;
			}
			public void setPrice(String price) {
				this.price = price;
			}
			public String getBuyNum() {
				return buyNum;
			}
			public void setBuyNum(String buyNum) {
				this.buyNum = buyNum;
			}
			public String getContactName() {
				return contactName;
			}
			public void setContactName(String contactName) {
				this.contactName = contactName;
			}
			public String getContactTel() {
				return contactTel;
			}
			public void setContactTel(String contactTel) {
				this.contactTel = contactTel;
			}
			public String getServiceType() {
				return serviceType;
			}
			public void setServiceType(String serviceType) {
				this.serviceType = serviceType;
			}
			public String getAppkey() {
				return appkey;
			}
			public void setAppkey(String appkey) {
				this.appkey = appkey;
			}
			public String getSign() {
				return sign;
			}
			public void setSign(String sign) {
				this.sign = sign;
			}
		}
	}
	//订单提交结果
	public static class CreateOrderResult extends HttpResult{
		/**
		 * Filled by parseJSONObject from the create-order reply; counts and ids are int while
		 * money values are kept as String.
		 */
		private String orderNumber;
		private int uid;//用户id
		private int num;//购买数量
		private String guanfei;//管费
		private String amount;//总额
		private String price;//打赏金额
		private int type;//业务类型
		private String dtypeName;//业务名称
		private String dtypetype;//所属类型种类编号
		private int sertype;//次级服务类型，1电学，2大化学，3机械
		private String username;//联系人
		private String phone;//联系人电话
		
		
		public String getOrderNumber() {
			return orderNumber;
		}
		public void setOrderNumber(String orderNumber) {
			this.orderNumber = orderNumber;
		}
		public int getUid() {
			return uid;
		}
		public void setUid(int uid) {
			this.uid = uid;
		}
		public int getNum() {
			return num;
		}
		public void setNum(int num) {
			this.num = num;
		}
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public String getDtypeName() {
			return dtypeName;
		}
		public void setDtypeName(String dtypeName) {
			this.dtypeName = dtypeName;
		}
		public String getDtypetype() {
			return dtypetype;
		}
		public void setDtypetype(String dtypetype) {
			this.dtypetype = dtypetype;
		}
		public int getSertype() {
			return sertype;
		}
		public void setSertype(int sertype) {
			this.sertype = sertype;
		}
		public String getUsername() {
			return username;
		}
		public void setUsername(String username) {
			this.username = username;
		}
		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public String getAmount() {
			return amount;
		}
		public void setAmount(String amount) {
			this.amount = amount;
		}
		public String getPrice() {
			return price;
		}
		public void setPrice(String price) {
			this.price = price;
		}
		public String getGuanfei() {
			return guanfei;
		}
		public void setGuanfei(String guanfei) {
			this.guanfei = guanfei;
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_publish_business:
			// Service selection happens on PublishOrderChooseServiceActivity; onResume refreshes
			// the labels when this screen returns.
			Intent intent = new Intent(PublishOrderActivity.this,PublishOrderChooseServiceActivity.class);
			startActivity(intent);
			break;
		case R.id.bt_publish_addnum:
			// No upper limit; each change recomputes the fee, note and hint so they stay in step
			// with buyNum.
			buyNum++;
			tv_buynum.setText(buyNum+"");
			tv_guanfei.setText(String.valueOf(Integer.parseInt(guanfei)*buyNum));
			price_note.setText(getNoteText());
			price_view.setHint(getPriceHint());
			break;
		case R.id.bt_publish_cutnum:
			// At 1 the minus button does nothing, keeping the quantity positive.
			if (buyNum > 1) {
				buyNum--;
				tv_buynum.setText(buyNum+"");
				tv_guanfei.setText(String.valueOf(Integer.parseInt(guanfei)*buyNum));
				price_note.setText(getNoteText());
				price_view.setHint(getPriceHint());
			}
			break;
		case R.id.publish_create_order:
			createOrder();
			break;

		default:
			break;
		}
		
	}
	
	//限制打赏金额长度，并按内容调整输入框宽度
	TextWatcher textWatcher = new TextWatcher() {
		// temp keeps the latest text from onTextChanged for the length check in afterTextChanged.
		private CharSequence temp;
		private int editStart;
		private int editEnd;
		
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				editStart = price_view.getSelectionStart();
				editEnd = price_view.getSelectionEnd();
				// Over 8 characters the character before the cursor is removed; typing a ninth
				// digit at the end gives a selection of 9, so delete(8, 9) drops it.
				if (temp.length() > 8) {
					Toast.makeText(PublishOrderActivity.this, "您输入的金额过大！", Toast.LENGTH_SHORT).show();
					s.delete(editStart-1, editEnd);
					int tempSelection  = editStart;
					price_view.setText(s);
					price_view.setSelection(tempSelection);
				}
				// Resizing runs after every edit, including the trimmed case above.
				setEditTextWith(price_view);
			}
		}; 
}
