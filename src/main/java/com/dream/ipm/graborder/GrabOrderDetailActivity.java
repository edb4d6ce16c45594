/*
 * Shows one grab order's details, identified by the "orderNum" and "type" Intent extras, and keeps
 * them current by polling. getOrderDetail signs the order number with the app key and secret,
 * sends GetOrderDetailRequest, and hands the parsed OrderDetail to initViews on the UI thread.
 * initViews fills the views. For a non-agent order it also starts a TimeCount countdown while the
 * order is ungrabbed, or shows the agent once grabbed. flushHandler re-posts flushRunnable every 5
 * s between onResume and onPause, and isAlive and isGettingDetail gate each new request. An unpaid
 * order gets a pay button and a delete (or back-to-list) action, which goes through delOrder.
 */
package com.dream.ipm.graborder;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.http.ImagesLoader;
import com.dream.ipm.order.OrderListActivity;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * 功能描述：订单详情页
 */
public class GrabOrderDetailActivity extends BaseActivity{
	
	private TextView tv_name_title,tv_name,tv_phone,tv_time,tv_created,tv_ordernum,tv_dtype,tv_type,tv_num,
	tv_datastatus,tv_paystatus,tv_orderstatus,tv_price_title,tv_price,tv_right;
	private ImageView iv_head;
	
	private Button bt_pay;
	private String orderNum,type;		//orderNum-订单号，type-类型(agent-代理)
	private ProgressBar progress;
	private View view_fail;				//失败
	private boolean isAlive;			//Activity是否存活
	private boolean ifShowProgress;		//是否显示进度条
	private boolean isGettingDetail;	//是否正在向服务器请求数据
	private TimeCount tc;				//倒计时
	/**
	 * Static, so it must be set before this activity is started. onDestroy resets it to false, so
	 * it applies to one opening only.
	 */
	public static boolean ifShowBackToList = false;         //是否显示返回我的订单列表功能
	private boolean ifShowPay;			//是否显示立即付款按钮
	private long beijingTime = 0;	//北京时间
	/**
	 * Local clock minus the server's clock in ms, filled in by getBeijingTime. initViews subtracts
	 * it from System.currentTimeMillis(); if the local clock runs 30 s ahead, timeGap is 30000.
	 */
	private long timeGap = 0;	//时间差
	
	/*__________生命周期回调函数___________*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grab_order_detail);
		setActionbar("订单详情", true, "   ", true, "");
		
		Intent intent = getIntent();
		//获取orderNum，type
		orderNum = intent.getStringExtra("orderNum");
		// The "type" extra must be present: it is compared with equals here and in initViews, so a
		// missing extra throws.
		type = intent.getStringExtra("type");
		//是否显示“立即付款”按钮
		ifShowPay = intent.getBooleanExtra("ifShowPay", true);

		tv_right = (TextView)findViewById(R.id.actionbar_tv_right);
		progress = (ProgressBar)findViewById(R.id.grab_order_detail_progress);
		// isAlive gates getOrderDetail; ifShowProgress is true only until the first result, so
		// only the first load shows the progress dialog and the failure view.
		isAlive = true;
		ifShowProgress = true;
		//删除按钮或“返回我的订单列表”
		if(this.ifShowBackToList){
			tv_right.setText("我的订单");
		}else{
			// Without "back to list", the right action becomes a 17x18 dp delete icon pinned right
			// with a 15 dp margin. It stays hidden until initViews finds the order unpaid.
			tv_right.setBackgroundResource(R.drawable.delete_actionbar);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtil.dip2px(17), ViewUtil.dip2px(18));
			tv_right.setLayoutParams(params);
			params = (RelativeLayout.LayoutParams)tv_right.getLayoutParams();
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			params.rightMargin = ViewUtil.dip2px(15);
			tv_right.setLayoutParams(params);
			tv_right.setVisibility(View.GONE);
		}
		//初始化控件
		iv_head = (ImageView)findViewById(R.id.iv_grab_order_detail_head);
		tv_name_title = (TextView)findViewById(R.id.tv_grab_order_detail_name_title);
		tv_name = (TextView)findViewById(R.id.tv_grab_order_detail_name);
		tv_phone = (TextView)findViewById(R.id.tv_grab_order_detail_phone);
		tv_time = (TextView)findViewById(R.id.tv_grab_order_detail_time);
		tv_created = (TextView)findViewById(R.id.tv_grab_order_detail_created);
		tv_ordernum = (TextView)findViewById(R.id.tv_grab_order_detail_ordernum);
		tv_dtype = (TextView)findViewById(R.id.tv_grab_order_detail_dtype);
		tv_type = (TextView)findViewById(R.id.tv_grab_order_detail_stype);
		tv_num = (TextView)findViewById(R.id.tv_grab_order_detail_buynum);
		tv_datastatus = (TextView)findViewById(R.id.tv_grab_order_detail_datastatus);
		tv_paystatus = (TextView)findViewById(R.id.tv_grab_order_detail_paystatus);
		tv_orderstatus = (TextView)findViewById(R.id.tv_grab_order_detail_orderstatus);
		tv_price_title = (TextView)findViewById(R.id.tv_grab_order_detail_price_title);
		tv_price = (TextView)findViewById(R.id.tv_grab_order_detail_price);
		bt_pay = (Button)findViewById(R.id.bt_grab_order_detail_pay);
		view_fail = findViewById(R.id.view_get_grab_detail_fail);
		//根据不同intentType进行设置
		if(type.equals("agent")){
			//设置标题
			tv_name_title.setText("客户姓名：");
		}
		//设置view_fail点击监听
		view_fail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//重新获取
				getOrderDetail();
			}
		});
		//不显示
		view_fail.setVisibility(View.GONE);

		// Starts the background clock lookup before the first detail request, so timeGap may still
		// be 0 when the first result arrives.
		getBeijingTime();
		//获取数据
		getOrderDetail();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables requests after onPause; polling restarts 5 s later.
		isAlive = true;
		//重新开始循环
		flushHandler.postDelayed(flushRunnable, 5000);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Clearing isAlive makes any pending getOrderDetail call skip its request.
		isAlive = false;
		//停止循环
		flushHandler.removeCallbacks(flushRunnable);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		isAlive = false;
		// Also cancels the countdown so onFinish cannot fire getOrderDetail after the activity is
		// gone.
		ifShowBackToList = false;
        //停止循环
        flushHandler.removeCallbacks(flushRunnable);
		// tc is null when no countdown was ever started, for example for agent orders.
		if(tc != null){
			tc.cancel();
		}
	}
	
	/*__________内部类___________*/
	//5s刷新回调
	Handler flushHandler = new Handler();
	/**
	 * Each run requests fresh details and schedules itself again in 5 s. onRequestStart removes it
	 * and onRequestResult re-posts it, so at most one poll is queued while a request is in flight.
	 */
	Runnable flushRunnable = new Runnable() {
		
		@Override
		public void run() {
			//抢单成功刷新一次之后不再刷新
			getOrderDetail();
			//再重复5秒调用
			flushHandler.postDelayed(this, 5000);
		}
	};
	
	/**
	 * Runs on a new thread because opening a connection on the main thread is not allowed on
	 * Android. It sets beijingTime and timeGap from a web server's HTTP Date header.
	 */
	private void getBeijingTime() {
		new Thread (){

			public void run() {
				URL url = null;
				try {
					// Changes the process-wide default time zone to GMT+8, which also affects
					// every later SimpleDateFormat in the app.
					TimeZone.setDefault(TimeZone.getTimeZone("GMT+8")); 
					  url = new URL("http://www.baidu.com");
					  URLConnection uc = url.openConnection();
					  uc.connect();
					  // getDate returns the Date header in ms since the epoch, or 0 if the
					  // response carried none.
					  beijingTime = uc.getDate();
					  if (uc instanceof HttpURLConnection) {
						  ((HttpURLConnection) uc).disconnect();
					  }
					  // Positive when the local clock is ahead of the server.
					  timeGap = System.currentTimeMillis() - beijingTime;
				} catch (MalformedURLException e) {
					e.printStackTrace();
					// On any failure the local clock is used as is (timeGap 0), so the countdown
					// falls back to device time.
					beijingTime = System.currentTimeMillis();
					timeGap = 0;
				} catch (IOException e) {
					e.printStackTrace();
					beijingTime = System.currentTimeMillis();
					timeGap = 0;
				}
				
			}
		}.start();
	}
	/**
	 * 功能描述：获取订单详情
	 */
	private void getOrderDetail(){
		//如果正在获取订单详情，返回
		if(isGettingDetail){
			return;
		}

		// When not alive, no request is sent and pending polls are dropped.
		if(!isAlive){
			flushHandler.removeCallbacks(flushRunnable);
		}else{
			// The signature is SHA-1 of secret + "appkey" + key + "orderNumber" + order number +
			// secret. The same pieces go as separate fields in GetOrderDetailParam, presumably so
			// the server can recompute it. delOrder builds it the same way.
			StringBuilder all = new StringBuilder(HttpRequest.appsecret);
			all.append("appkey").append(HttpRequest.appkey);
			all.append("orderNumber").append(orderNum);
			all.append(HttpRequest.appsecret);
			String sig = "";
			try {
				// If hashing throws, the exception is only printed and the request still goes out
				// with sig left as initialised.
				sig = StringUtil.SHA1(all.toString());
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// Listener callbacks are posted to handler so the flags and views below are only
			// touched on the UI thread.
			new HttpRequestHandler().doRequest(new GetOrderDetailRequest(sig), new IHttpListenerImp() {
				
				@Override
				public void onRequestStart() {
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							// The busy flag is set when this post runs, not when doRequest is
							// called, so the guard above applies only after that.
							isGettingDetail = true;
							view_fail.setVisibility(View.GONE);
							//显示进度条
							if (ifShowProgress) {
								// Removing flushRunnable here keeps the poll from firing
								// mid-request; it is re-posted only on success.
								showDialog(DIALOG_PROGRESS);
							}
							//取消刷新
							flushHandler.removeCallbacks(flushRunnable);
						}
					});
				}
				
				@Override
				public void onRequestError(final BrightheadException exception) {
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							// The poll is not re-posted on error. Requests resume on onResume or,
							// on the first load, by tapping view_fail.
							isGettingDetail = false;
							setException(exception);
							// Error dialog and retry view appear only on the first load; later
							// polling errors stay silent.
							if (ifShowProgress) {
								showDialog(DIALOG_ERROR);
								view_fail.setVisibility(View.VISIBLE);
							}
						}
					});
				}
				
				@Override
				public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							isGettingDetail = false;
							// The cast relies on GetOrderDetailRequest's parser returning an
							// OrderDetail.
							OrderDetail detail = (OrderDetail) httpResult;
							initViews(detail);
							//不显示进度条
							if (ifShowProgress) {
								pd.dismiss();
							}
							// After the first successful result, later polls run without any
							// dialog.
							ifShowProgress = false;
							// Schedules the next poll; initViews may already have cleared isAlive,
							// in which case that poll sends no request.
							flushHandler.postDelayed(flushRunnable, 5000);
						}
					});
					
				}
			});
		}
	}
	
	/**
	 * 功能描述：获取订单详情请求
	 */
	private class GetOrderDetailRequest extends HttpRequest {

		/**
		 * Appended to SERVER_NAME by getRequestURL.
		 */
		private String REQUEST_URL = "/app/graborder/orderinfo";
		
		public GetOrderDetailRequest(String sign){
			// orderNum is the outer activity's field, read when the request is constructed.
			param = new GetOrderDetailParam(sign, orderNum);
		}
		@Override
		protected void initParser() {
			// Converts the JSON response object into an OrderDetail through parseJSONObject.
			parser = new HttpResultParser() {
				public HttpResult parseJSONObjectResult(JSONObject result) {
					OrderDetail detail = new OrderDetail();
					detail = (OrderDetail)parseJSONObject(result, OrderDetail.class);
					return detail;
				};
			};
			
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		private class GetOrderDetailParam extends HttpParameter{

			/**
			 * Same three values that feed the signature string in getOrderDetail.
			 */
			private String sign,appkey,orderNumber;
			
			
			
			public GetOrderDetailParam(String sign, String orderNumber) {
				setSign(sign);
				setAppkey(HttpRequest.appkey);
				setOrderNumber(orderNumber);
			}
			public String getSign() {
				return sign;
			}
			public void setSign(String sign) {
				this.sign = sign;
			}
			public String getAppkey() {
				return appkey;
			}
			public void setAppkey(String appkey) {
				this.appkey = appkey;
			}
			public String getOrderNumber() {
				return orderNumber;
			}
			public void setOrderNumber(String orderNumber) {
				this.orderNumber = orderNumber;
			}
			
		}
	}
	/**
	 * 功能描述：更新页面UI
	 * @param detail
	 */
	private void initViews(final OrderDetail detail){
		// "agent" shows the customer side: the customer's name, phone, amount and avatar, with no
		// countdown.
		if(type.equals("agent")){
			tv_name.setText(detail.getUsername());
			tv_phone.setText(detail.getPhone());
			tv_price.setText(detail.getAmount());
			
			//显示头像
			setHead(detail.getUserAvatar(), iv_head);
			
		}else{
			//是否抢单成功
			if(String.valueOf(detail.getIsGrab()).equals("0")){//未抢
				//显示倒计时
				tv_name.setText("暂无");
				// isGrab 0 means nobody has taken the order yet, so there is no contact to show.
				tv_phone.setText("暂无");
				
				//时间转换(ms)
				long startTime =  (Integer.parseInt(String.valueOf(detail.getUpdated())) + 600) * 1000l;//startTime
				// Local time corrected by timeGap, which approximates server time.
				long currentTime = System.currentTimeMillis() - timeGap;
				// The deadline is updated (seconds) + 600 s, minus an 8 s margin. With updated =
				// 1000000 and a corrected now of 1000100000 ms: 1000600000 - 1000100000 - 8000 =
				// 492000 ms, so the countdown shows 08:12.
				long outputTime = startTime-currentTime-8000;
				
				// At or past the deadline no timer starts and tv_time keeps its current visibility
				// and text.
				if (outputTime > 0) {
					//再次设置倒计时之间，先取消上次的倒计时
					if(tc != null){
						tc.cancel();
					}
					//如果大于600s，全部时间为600s
					if (outputTime > 600 * 1000) {
						tv_time.setVisibility(View.VISIBLE);
						// Capped at 600 s, so a server time ahead of the device never shows more
						// than 10:00.
						tc = new TimeCount(600000, 1000);
						tc.start();
					} else {
						tv_time.setVisibility(View.VISIBLE);
						tc = new TimeCount(outputTime, 1000);
						tc.start();
					}
				}
				
			}else{//已抢
				//不再刷新
				isAlive = false;
				// isAlive was cleared just above, so a pending poll sends no further request; the
				// countdown is no longer needed.
				if(tc != null){
					tc.cancel();
				}
				// Once grabbed, the assigned agent's name, phone and photo replace the
				// placeholders.
				tv_name.setText(detail.getAgentName());
				tv_phone.setText(detail.getAgentPhone());
				//显示头像
				setHead(detail.getAgentPic(), iv_head);
			}
			tv_price.setText(detail.getAmount());
		}
		tv_created.setText(detail.getCreated());
		tv_ordernum.setText(detail.getOrderNumber());
		tv_dtype.setText(detail.getDtypeName());
		//订单类型
		if(String.valueOf(detail.getSertype()).equals("0")){
			// sertype 1, 2 and 3 append a sub-category after ">" to the type name; 0 and any other
			// value show the type name alone.
			tv_type.setText(detail.getTypeName());
		}else if(String.valueOf(detail.getSertype()).equals("1")){
			tv_type.setText(detail.getTypeName() + ">电学");
		}else if(String.valueOf(detail.getSertype()).equals("2")){
			tv_type.setText(detail.getTypeName() + ">大化学");
		}else if(String.valueOf(detail.getSertype()).equals("3")){
			tv_type.setText(detail.getTypeName() + ">机械");
		}else{
			tv_type.setText(detail.getTypeName());
		}
		//缺省
		if(detail.getBuyNum() == null || detail.getBuyNum().equals("null")){
			// buyNum may be null or the literal text "null"; both show a quantity of 1.
			tv_num.setText("1件");
		}else{
			tv_num.setText(String.valueOf(detail.getBuyNum())+"件");
		}
		tv_datastatus.setText(detail.getDataState());
		tv_paystatus.setText(detail.getPayStatus());
		tv_orderstatus.setText(String.valueOf(detail.getStatus()));
		// Only an unpaid order gets actions; it also stops further requests by clearing isAlive.
		if(detail.payStatus.equals("未支付")){
			//不再刷新
			isAlive = false;
			//付款
			if (ifShowPay) {
				bt_pay.setVisibility(View.VISIBLE);
			}
			bt_pay.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Passes order number, amount and username as JSON in the "order" extra to the
					// pay-method screen.
					PublishOrderActivity.CreateOrderResult orderResult = new PublishOrderActivity.CreateOrderResult();
					orderResult.setOrderNumber(detail.getOrderNumber());
					orderResult.setAmount(detail.getAmount());
					orderResult.setUsername(detail.getUsername());
					
					//转json
					String resultText = JsonUtil.objectToJson(orderResult);
					Intent intent = new Intent(GrabOrderDetailActivity.this, PublishOrderChoosePaywayActivity.class);
					intent.putExtra("order", resultText);
					startActivity(intent);
				}
			});
			// On an unpaid order the right action either returns to the order list or deletes the
			// order, chosen at click time by ifShowBackToList.
			tv_right.setVisibility(View.VISIBLE);
			//删除订单
			tv_right.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(ifShowBackToList){
						Intent intent = new Intent(GrabOrderDetailActivity.this, OrderListActivity.class);
						startActivity(intent);
						finish();
					}else{
						delOrder(detail.getOrderNumber());
					}
				}
			});
		}else{
			// Paid or other orders only ever get the back-to-list action, never delete.
			if(ifShowBackToList){
				tv_right.setVisibility(View.VISIBLE);
				tv_right.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(GrabOrderDetailActivity.this, OrderListActivity.class);
						startActivity(intent);
						finish();
					}
				});
			}else{
				tv_right.setVisibility(View.GONE);
			}
		}
		
		
	}
	/**
	 * One image request per ImageView, so a refresh can cancel the previous load for the same
	 * view.
	 */
	private HashMap<View, ImagesLoader.ImageContainer> requestMap = new HashMap<View, ImagesLoader.ImageContainer>();
	private void setHead(String pathName, ImageView iv){
		// null, empty and the text "null" are all skipped, leaving the current image in place.
		if(pathName != null && !pathName.equals("") && !pathName.equals("null")){
			//先取消上次请求
			ImagesLoader.ImageContainer request = requestMap.get(iv);
			// Cancelling stops an older, slower response from overwriting the new avatar.
			if ( request != null){
				request.cancelRequest();
			}
			//清掉上次的图片
			iv.setImageDrawable(null);
			//拼接URL
			String url = "http://www.ipm-service.example/app/trade/get-pic-data?type=avatar&pathName=" + pathName;
			if (null != url) {
				// The drawable was just cleared, so the default and error images passed here are
				// both empty.
				request = ImageCacheManager.loadImage(url, ImageCacheManager.getImageListener(iv, iv.getDrawable(),iv.getDrawable(), false));
				requestMap.put(iv, request);
			}
		}
	}
	/**
	 * 功能描述：解析获取订单详情接口中的订单详情
	 *
	 */
	public static class OrderDetail extends HttpResult{

		/**
		 * Populated from the response JSON by parseJSONObject; initViews displays most fields as
		 * strings.
		 */
		private String uid,buyNum,type,dtypeName,typeName,sertype,orderNumber,servicePrice,guanfei,dataState,phone,status,userAvatar,created,amount;
		private String agentId,agentName,agentPhone,agentPic,payStatus,username;
		/**
		 * isGrab 0 means not yet grabbed. updated is a time in seconds, multiplied by 1000 in
		 * initViews.
		 */
		private int isGrab,accountTime,updated;
		
		
		
		
		public String getOrderNumber() {
			return orderNumber;
		}
		public void setOrderNumber(String orderNumber) {
			this.orderNumber = orderNumber;
		}
		public String getUid() {
			return uid;
		}
		public void setUid(String uid) {
			this.uid = uid;
		}
		public String getBuyNum() {
			return buyNum;
		}
		public void setBuyNum(String buyNum) {
			this.buyNum = buyNum;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getDtypeName() {
			return dtypeName;
		}
		public void setDtypeName(String dtypeName) {
			this.dtypeName = dtypeName;
		}
		public String getTypeName() {
			return typeName;
		}
		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}
		public String getSertype() {
			return sertype;
		}
		public void setSertype(String sertype) {
			this.sertype = sertype;
		}
		public int getAccountTime() {
			return accountTime;
		}
		public void setAccountTime(int accountTime) {
			this.accountTime = accountTime;
		}
		public String getServicePrice() {
			return servicePrice;
		}
		public void setServicePrice(String servicePrice) {
			this.servicePrice = servicePrice;
		}
		public String getGuanfei() {
			return guanfei;
		}
		public void setGuanfei(String guanfei) {
			this.guanfei = guanfei;
		}
		public String getDataState() {
			return dataState;
		}
		public void setDataState(String dataState) {
			this.dataState = dataState;
		}
		
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getPayStatus() {
			return payStatus;
		}
		public void setPayStatus(String payStatus) {
			this.payStatus = payStatus;
		}
		public int getIsGrab() {
			return isGrab;
		}
		public void setIsGrab(int isGrab) {
			this.isGrab = isGrab;
		}
		public String getAgentId() {
			return agentId;
		}
		public void setAgentId(String agentId) {
			this.agentId = agentId;
		}
		public String getAgentName() {
			return agentName;
		}
		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}
		public String getAgentPhone() {
			return agentPhone;
		}
		public void setAgentPhone(String agentPhone) {
			this.agentPhone = agentPhone;
		}
		public String getAgentPic() {
			return agentPic;
		}
		public void setAgentPic(String agentPic) {
			this.agentPic = agentPic;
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
		public String getUserAvatar() {
			return userAvatar;
		}
		public void setUserAvatar(String userAvatar) {
			this.userAvatar = userAvatar;
		}
		public String getCreated() {
			return created;
		}
		public void setCreated(String created) {
			this.created = created;
		}
		public int getUpdated() {
			return updated;
		}
		public void setUpdated(int updated) {
			this.updated = updated;
		}
		public String getAmount() {
			return amount;
		}
		public void setAmount(String amount) {
			this.amount = amount;
		}
		
	}
	/**
	 * 功能描述：倒计时
	 * 
	 */
	class TimeCount extends CountDownTimer {
		/**
		 * millisInFuture is the remaining time; countDownInterval 1000 makes onTick fire about
		 * once a second.
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// At zero the label changes and details are requested at once instead of waiting for
			// the next poll.
			tv_time.setText("分配中");
			//刷新数据
			getOrderDetail();
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// The remaining ms are formatted as minutes and seconds. That is correct for spans
			// under an hour: 492000 ms shows 08:12 and 600000 ms shows 10:00.
			Date t = new Date(millisUntilFinished);
			String tt = new SimpleDateFormat("mm:ss")
			.format(t);
			tv_time.setText(tt);
		}
	}
	/**
	 * 功能描述：删除未付款的订单
	 */
	private void delOrder(final String orderNumber){
		// Same signature scheme as getOrderDetail, built from the order number being deleted.
		StringBuilder all = new StringBuilder(HttpRequest.appsecret);
		all.append("appkey").append(HttpRequest.appkey);
		all.append("orderNumber").append(orderNumber);
		all.append(HttpRequest.appsecret);
		String sig = "";
		try {
			sig = StringUtil.SHA1(all.toString());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Unlike getOrderDetail, this does not check isGettingDetail or isAlive, so it runs even
		// while polling has stopped.
		new HttpRequestHandler().doRequest(new DelOrderRequest(orderNumber, sig), new IHttpListenerImp() {

			//发送请求
			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Reuses the progress dialog with a deleting message; pd is assumed to
						// exist once showDialog has run.
						showDialog(DIALOG_PROGRESS);
						pd.setMessage("正在删除...");
					}
				});
			}

			//请求错误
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

			//请求回调
			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Any successful response closes the screen; the response body is not
						// examined.
						pd.dismiss();
						finish();
					}
				});
			}
		});
	}
	private class DelOrderRequest extends HttpRequest {

		private String REQUEST_URL = "/app/graborder/del-qiang";

		public DelOrderRequest(String orderNumber, String sig){
			param = new DelOrderParam(orderNumber, sig);
		}
		@Override
		protected void initParser() {
			// An anonymous parser with no overrides; delOrder only cares that the request
			// succeeded.
			parser = new HttpResultParser() {
			};

		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		private class DelOrderParam extends HttpParameter{

			private String sign,appkey,orderNumber;

			/**
			 * Takes orderNumber first and sign second, the reverse of GetOrderDetailParam;
			 * DelOrderRequest passes them in that order.
			 */
			public DelOrderParam(String orderNumber, String sign) {
				setOrderNumber(orderNumber);
				setSign(sign);
				setAppkey(HttpRequest.appkey);
			}
			public String getSign() {
				return sign;
			}
			public void setSign(String sign) {
				this.sign = sign;
			}
			public String getOrderNumber() {
				return orderNumber;
			}
			public void setOrderNumber(String orderNumber) {
				this.orderNumber = orderNumber;
			}
			public String getAppkey() {
				return appkey;
			}
			public void setAppkey(String appkey) {
				this.appkey = appkey;
			}
		}
	}
}
