/*
 * Shows the user's orders on two swipeable pages, in progress and completed, each a ListView
 * backed by its own OrderListAdapter. getOrderList sends an OrderListRequest, whose parser turns
 * the JSON array into OrderItem objects. The result callback splits those items by payStatus
 * between the two adapters and toggles each page's empty view and the progress indicator. Tab
 * buttons and page swipes both update currentOrderTabBt and restyle the buttons, so either way of
 * switching keeps buttons and pager in agreement. Row taps go to OrderListOnItemClickListener,
 * which reads the item back from the adapter it was given.
 */
package com.dream.ipm.order;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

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
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.view.MyPagerAdapter;
import com.dream.ipm.view.MyViewPage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListActivity extends BaseActivity {
	/**
	 * Holds the two inflated pages in pager order: index 0 is in progress and index 1 is
	 * completed, the same values currentOrderTabBt uses.
	 */
	private List<View> orderViews;
	private LayoutInflater mInflater;
	private MyViewPage vp_order;
	private ListView list_inhand;
	private ListView list_complete;
	private View view_inhand;
	private View view_complete;
	private View empty_inhand;
	private View empty_complete;
	private View progressbar_getorderlist;

	/**
	 * One adapter per page; getOrderList replaces each adapter's whole list rather than appending
	 * to it.
	 */
	private OrderListAdapter inhandAdapter;
	private OrderListAdapter completeAdapter;

	private Button bt_inhand;
	private Button bt_complete;

	// list tab切换，默认执行中
	private int currentOrderTabBt = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderlist);
		
		setActionbar("我的订单", true, "我", false, null);

		mInflater = getLayoutInflater();

		vp_order = (MyViewPage) findViewById(R.id.vp_orderlist);
		progressbar_getorderlist = findViewById(R.id.lin_progress);

		orderViews = new ArrayList<View>();
		// The same layout is inflated twice to make two independent pages, so the lookups below
		// must go through each page view, not the activity, to reach that page's own empty view
		// and list.
		view_inhand = mInflater.inflate(R.layout.order_fragment, null);
		view_complete = mInflater.inflate(R.layout.order_fragment, null);

		empty_inhand = view_inhand.findViewById(R.id.lin_ol_empty);
		empty_complete = view_complete.findViewById(R.id.lin_ol_empty);

		list_inhand = (ListView) view_inhand.findViewById(R.id.list_order);
		list_complete = (ListView) view_complete.findViewById(R.id.list_order);

		orderViews.add(view_inhand);
		orderViews.add(view_complete);

		// The pager gets the pages in the order they were added, so page 0 is in progress and page
		// 1 is completed.
		vp_order.setAdapter(new MyPagerAdapter(orderViews));
		// 设置Tab是选中的页
		vp_order.setCurrentItem(currentOrderTabBt);
		// Swipes are reported to OrderTabPageChangeListener, which restyles the tab buttons to
		// match.
		vp_order.setOnPageChangeListener(new OrderTabPageChangeListener());

		inhandAdapter = new OrderListAdapter(this);
		completeAdapter = new OrderListAdapter(this);

		// A null divider removes the ListView's default line between rows; each row has its own
		// footer view, which the adapter shows or hides.
		list_inhand.setDivider(null);
		list_complete.setDivider(null);

		list_inhand.setAdapter(inhandAdapter);
		list_complete.setAdapter(completeAdapter);

		// 选择列表中的子项
		list_inhand.setOnItemClickListener(new OrderListOnItemClickListener(inhandAdapter, this));
		// Each listener gets the adapter of its own list, so a tap resolves the item from the page
		// it came from.
		list_complete.setOnItemClickListener(new OrderListOnItemClickListener(completeAdapter, this));

		// Starts the first load; onResume calls this again on each resume.
		getOrderList();

	}
	
	

	/**
	 * Issues one OrderListRequest and binds its callbacks; each callback posts its view changes
	 * through the shared handler instead of touching views inside the callback. It also binds the
	 * tab button listeners, which needs setContentView to have run first.
	 */
	private void getOrderList() {
		OrderListRequest olr = new OrderListRequest();

		HttpRequestHandler handler = new HttpRequestHandler();
		handler.doRequest(olr, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				OrderListActivity.handler.post(new Runnable() {
					@Override
					public void run() {
						progressbar_getorderlist.setVisibility(View.VISIBLE);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// A null result posts nothing, so both lists and the progress indicator keep their
				// current state; isCacheData is never read, so cached and fresh results are
				// handled the same way.
				if (httpResult != null) {
					// The cast relies on OrderListParser, whose parseJSONArrayResult returns an
					// OrderListResult.
					final OrderListRequest.OrderListResult plr = (OrderListRequest.OrderListResult) httpResult;
					OrderListActivity.handler.post(new Runnable() {
						@Override
						public void run() {
							ArrayList<OrderItem> mInfos = plr.getmOrderListResults();
							ArrayList<OrderItem> inhand_order = new ArrayList<OrderItem>();
							ArrayList<OrderItem> complete_order = new ArrayList<OrderItem>();

							// Splits the items by payStatus: only the value 1 goes to completed
							// and any other value goes to in progress. For example, payStatus
							// values 0, 1, 2 give in progress [0, 2] and completed [1]; server
							// order is kept within each list.
							if (mInfos != null && mInfos.size() > 0) {
								for (int i = 0; i < mInfos.size(); i++) {
									if (mInfos.get(i).getPayStatus() == 1) {
										complete_order.add(mInfos.get(i));
									} else {
										inhand_order.add(mInfos.get(i));
									}
								}

							}

							// The empty view appears whenever the page gets no orders, which
							// includes the case where the server list was null or empty.
							if (inhand_order != null && inhand_order.size() > 0) {
								empty_inhand.setVisibility(View.GONE);
							} else {
								empty_inhand.setVisibility(View.VISIBLE);
							}

							// The adapter keeps this list reference; notifyDataSetChanged makes
							// the ListView query getCount and getView again.
							inhandAdapter.setmInfos(inhand_order);
							inhandAdapter.notifyDataSetChanged();

							if (complete_order != null && complete_order.size() > 0) {
								empty_complete.setVisibility(View.GONE);
							} else {
								empty_complete.setVisibility(View.VISIBLE);
							}
							completeAdapter.setmInfos(complete_order);
							completeAdapter.notifyDataSetChanged();
							// The indicator is hidden only after both pages have been filled.
							progressbar_getorderlist.setVisibility(View.GONE);
						}
					});

				}

			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				OrderListActivity.handler.post(new Runnable() {
					@Override
					public void run() {
						// Keeps the error in the brightheadException field, then hides the
						// indicator so a failed load does not leave it visible.
						if (exception instanceof BrightheadException) {
							brightheadException = exception;
						}
						progressbar_getorderlist.setVisibility(View.GONE);
					}
				});

			}
		});

		// The buttons live in the activity layout, not in the pager pages, so they are looked up
		// on the activity.
		bt_inhand = (Button) findViewById(R.id.bt_ot_inhand);
		bt_complete = (Button) findViewById(R.id.bt_ot_complete);
		OrderTabListener otl = new OrderTabListener();
		bt_inhand.setOnClickListener(otl);
		bt_complete.setOnClickListener(otl);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on each resume, so both lists are rebuilt from the server after returning from
		// another screen.
		getOrderList();
	}

	/**
	 * Request for the order list: caching is enabled, the parameter set is empty, the URL is
	 * SERVER_NAME plus a fixed path, and replies are parsed by OrderListParser.
	 */
	public static class OrderListRequest extends HttpRequest {
		public static final String DEAL = "deal";
		public static final String COMPLETE = "complete";

		private String REQUEST_URL = "/app/trade/orders-list";

		public OrderListRequest() {
			// Cached replies reach onRequestResult the same way as fresh ones.
			setEnableCache(true);
			// An anonymous subclass that adds no fields, so only what HttpParameter itself carries
			// is sent.
			param = new HttpParameter() {
			};
		}

		@Override
		protected void initParser() {
			// Installs OrderListParser as the parser for this request.
			parser = new OrderListParser();
		}

		/**
		 * Extends HttpParameter with an orderStatus string that is set at construction.
		 */
		public class OrderListParameter extends HttpParameter {

			private String orderStatus;

			public OrderListParameter(Context context, String type) {
				super(context);
				setOrderStatus(type);
			}

			public String getOrderStatus() {
				return orderStatus;
			}

			public void setOrderStatus(String orderStatus) {
				this.orderStatus = orderStatus;
			}
		}

		private class OrderListParser extends HttpResultParser {

			@Override
			public HttpResult parseJSONArrayResult(JSONArray result) {
				OrderListResult mOrderListResult = new OrderListResult();
				ArrayList<OrderItem> mOrderResultInfos = new ArrayList<OrderItem>();

				for (int i = 0; i < result.length(); i++) {
					JSONObject jso = null;
					try {
						jso = result.getJSONObject(i);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					OrderItem mInfo = (OrderItem) parseJSONObject(jso, OrderItem.class);
					mOrderResultInfos.add(mInfo);
				}
				mOrderListResult.setmOrderListResults(mOrderResultInfos);
				return mOrderListResult;
			}
		}

		@Override
		public String getRequestURL() {
			// SERVER_NAME comes from HttpRequest, and the path is appended unchanged.
			return SERVER_NAME + REQUEST_URL;
		}

		public static class OrderListResult extends HttpResult {
			private ArrayList<OrderItem> mOrderListResults;

			public ArrayList<OrderItem> getmOrderListResults() {
				return mOrderListResults;
			}

			public void setmOrderListResults(ArrayList<OrderItem> mOrderListResults) {
				this.mOrderListResults = mOrderListResults;
			}
		}

	}

	/**
	 * Plain holder filled from each JSON object. payStatus 1 puts an order on the completed page,
	 * and orderTable picks both the row labels and which detail screen opens. updated is formatted
	 * by StringUtil.getDate, and price is shown as a whole number after the currency symbol.
	 */
	public static class OrderItem {
		// 订单名称
		private String name;
		// 订单编号
		private String orderNumber;
		// 订单类型
		private int type;
		// 价格
		private int price;
		// 订单状态
		private int status;
		// 是否支付
		private int payStatus;
		private int updated;
		private String orderTable;

		private String uid;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getOrderNumber() {
			return orderNumber;
		}

		public void setOrderNumber(String orderNumber) {
			this.orderNumber = orderNumber;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public int getPrice() {
			return price;
		}

		public void setPrice(int price) {
			this.price = price;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getOrderTable() {
			return orderTable;
		}

		public void setOrderTable(String orderTable) {
			this.orderTable = orderTable;
		}

		public int getPayStatus() {
			return payStatus;
		}

		public void setPayStatus(int payStatus) {
			this.payStatus = payStatus;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public int getUpdated() {
			return updated;
		}

		public void setUpdated(int updated) {
			this.updated = updated;
		}

	}

	/**
	 * Backs one order page. It starts with an empty list, so getCount is 0 before the first load.
	 * Every setmInfos call must be followed by notifyDataSetChanged.
	 */
	public class OrderListAdapter extends BaseAdapter {

		public ArrayList<OrderItem> mInfos = new ArrayList<OrderItem>();

		private LayoutInflater mInflater;
		private Activity context;

		public OrderListAdapter(Activity context) {
			mInflater = context.getLayoutInflater();
			this.context = context;
		}

		public ArrayList<OrderItem> getmInfos() {
			return mInfos;
		}

		public void setmInfos(ArrayList<OrderItem> mInfos) {
			this.mInfos = mInfos;
		}

		@Override
		public int getCount() {
			return mInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return mInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Always 0; rows are found by position, not by id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			OrderItem mInfo = mInfos.get(position);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.orderlist_item, null);
			}
			TextView tv_tmname = (TextView) convertView.findViewById(R.id.tv_tm_name);
			TextView tv_time = (TextView) convertView.findViewById(R.id.tv_ordertime);
			TextView tv_pay = (TextView) convertView.findViewById(R.id.tv_order_paynum);
			TextView tv_orderstatus = (TextView) convertView.findViewById(R.id.tv_orderstatus);
			TextView tv_name_title = (TextView) convertView.findViewById(R.id.tv_order_title);
			View item_footer = convertView.findViewById(R.id.orderlist_item_footer);

			tv_tmname.setText(mInfo.getName());
			tv_time.setText(StringUtil.getDate(mInfo.getUpdated()));
			// The currency symbol from resources followed by the integer price, so a price of 300
			// shows the symbol and then 300.
			tv_pay.setText(""+DreamApplication.getContext().getText(R.string.RMB)+ mInfo.getPrice());
			if (mInfo.getOrderTable().equals("tm")) {
				tv_name_title.setText("商标名称：");
				setOrderStatusText(tv_orderstatus,mInfo);
			} else if (mInfo.getOrderTable().equals("qiangdan")) {
				tv_name_title.setText("业务名称：");
				// For qiangdan, any status other than 0, 1 or 2 shows the unknown label.
				if (mInfo.getStatus() == 0) {
					tv_orderstatus.setText("未付款");
				} else if (mInfo.getStatus() == 1) {
					tv_orderstatus.setText("已付款");
				} else if (mInfo.getStatus() == 2) {
					tv_orderstatus.setText("已抢单");
				} else {
					tv_orderstatus.setText("未知");
				}
			} else {
				tv_name_title.setText("业务名称：");
				// Statuses above 6 match no branch, so a recycled row keeps whatever status text
				// it had before.
				if (mInfo.getStatus() == 0) {
					tv_orderstatus.setText("未付款");
				} else if (mInfo.getStatus() == 1) {
					tv_orderstatus.setText("等待代理人上传初稿");
				} else if (mInfo.getStatus() == 2) {
					tv_orderstatus.setText("等待客户确认初稿");
				} else if (mInfo.getStatus() == 3) {
					tv_orderstatus.setText("等待代理人上传回执");
				} else if (mInfo.getStatus() == 4) {
					tv_orderstatus.setText("等待客户确认回执");
				} else if (mInfo.getStatus() == 5) {
					tv_orderstatus.setText("等待客户评论");
				} else if (mInfo.getStatus() == 6) {
					tv_orderstatus.setText("订单完成");
				}
			}

			// Hides the footer on the last row only. With three orders, positions 0 and 1 show it
			// and position 2 hides it.
			if (mInfos != null && position == mInfos.size() - 1) {
				item_footer.setVisibility(View.GONE);
			} else {
				item_footer.setVisibility(View.VISIBLE);
			}

			return convertView;
		}

		/**
		 * Maps tm statuses 1 to 7 to text, five of them from string resources; any other status
		 * sets nothing and leaves the view's previous text.
		 */
		private void setOrderStatusText(TextView tv_orderStatus_detail, OrderItem mInfo) {
			switch (mInfo.getStatus()) {
			case 1:
				tv_orderStatus_detail.setText(getString(R.string.od_wait_upData));
				break;
			case 2:
				tv_orderStatus_detail.setText(getString(R.string.od_wait_pay));
				break;
			case 3:
				tv_orderStatus_detail.setText(getString(R.string.od_wait_audit));
				break;
			case 4:
				tv_orderStatus_detail.setText(getString(R.string.od_inhand));
				break;
			case 5:
				tv_orderStatus_detail.setText(getString(R.string.od_no_pass));
				break;
			case 6:
				tv_orderStatus_detail.setText("交易完成");
				break;
			case 7:
				tv_orderStatus_detail.setText("订单取消");
				break;
			}
		} 
	}

	/**
	 * Handles tab button taps. It switches the pager and restyles the buttons only when the tapped
	 * tab is not already current, so repeated taps do nothing. The colors are loaded once, when
	 * the listener is built.
	 */
	private class OrderTabListener implements View.OnClickListener {
		ColorStateList black = getBaseContext().getResources().getColorStateList(R.color.textblack);
		ColorStateList blue = getBaseContext().getResources().getColorStateList(R.color.color_bule);

		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
			case R.id.bt_ot_inhand: {
				if (currentOrderTabBt != 0) {
					vp_order.setCurrentItem(0);
					currentOrderTabBt = 0;
					// v is the tapped button, which is bt_inhand in this case.
					v.setBackgroundResource(R.drawable.productlist_tab_down);
					bt_complete.setBackgroundResource(R.drawable.productlist_tab_normal);
					bt_complete.setTextColor(black);
					bt_inhand.setTextColor(blue);
				}
			}
				break;
			case R.id.bt_ot_complete: {
				if (currentOrderTabBt != 1) {
					vp_order.setCurrentItem(1);
					currentOrderTabBt = 1;

					v.setBackgroundResource(R.drawable.productlist_tab_down);
					bt_inhand.setBackgroundResource(R.drawable.productlist_tab_normal);
					bt_inhand.setTextColor(black);
					bt_complete.setTextColor(blue);
				}
			}
				break;
			}
		}
	}

	/**
	 * Keeps the tab buttons in step with swipes and sets currentOrderTabBt to the selected page,
	 * so a later tap on that tab's button is ignored.
	 */
	private class OrderTabPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Unlike OrderTabListener, this reloads the colors on every page change.
			ColorStateList black = getBaseContext().getResources().getColorStateList(R.color.textblack);
			ColorStateList blue = getBaseContext().getResources().getColorStateList(R.color.color_bule);
			// Only pages 0 and 1 exist; any other position changes nothing.
			switch (position) {
			case 0: {
				currentOrderTabBt = 0;
				bt_inhand.setBackgroundResource(R.drawable.productlist_tab_down);
				bt_complete.setBackgroundResource(R.drawable.productlist_tab_normal);
				bt_complete.setTextColor(black);
				bt_inhand.setTextColor(blue);
			}
				break;
			case 1: {

				currentOrderTabBt = 1;
				bt_complete.setBackgroundResource(R.drawable.productlist_tab_down);
				bt_inhand.setBackgroundResource(R.drawable.productlist_tab_normal);
				bt_complete.setTextColor(blue);
				bt_inhand.setTextColor(black);
			}
				break;
			}

		}

	}

}
