/*
 * Lists the demand orders that wait for an agent, and lets a tap open one order's detail. Each
 * onResume sends OrderListRequest; its parser keeps every element of the reply's array as a raw
 * JSONObject in an OrderListResult. The result is posted through the screen's handler, which swaps
 * the whole list and refreshes the adapter. A failure is shown in the error dialog instead.
 */
package com.dream.ipm.graborder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The demand orders waiting for an agent ("代理订单", open without login): business, count and
 * reward of each; an order opens its detail as the agent sees it.
 */
public class GrabOrderListActivity extends BaseActivity {

	/**
	 * The adapter reads this field on every call, so assigning a new list and then calling
	 * notifyDataSetChanged is enough to show fresh orders.
	 */
	private ArrayList<JSONObject> orders = new ArrayList<JSONObject>();
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grab_order_list);
		setActionbar("代理订单", true, "   ", false, "");
		ListView list = (ListView) findViewById(R.id.lv_grab_order_list);
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return orders.size();
			}

			@Override
			public Object getItem(int position) {
				return orders.get(position);
			}

			@Override
			public long getItemId(int position) {
				// The row's position serves as its id, since the orders carry no numeric key used
				// here.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Every row this adapter makes is a plain TextView, so a recycled convertView can
				// be cast back and reused.
				TextView row = convertView != null ? (TextView) convertView : new TextView(GrabOrderListActivity.this);
				JSONObject order = orders.get(position);
				row.setPadding(30, 30, 30, 30);
				// {"dtypeName":"商标注册","num":2,"price":"300"} shows "商标注册 × 2    赏金300元". Missing
				// keys give an empty text or 0.
				row.setText(order.optString("dtypeName") + " × " + order.optInt("num") + "    赏金" + order.optString("price") + "元");
				return row;
			}
		};
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(GrabOrderListActivity.this, GrabOrderDetailActivity.class);
				// The detail screen gets the order's "orderNumber", opens in agent mode and hides
				// payment.
				intent.putExtra("orderNum", orders.get(position).optString("orderNumber"));
				intent.putExtra("type", "agent");
				intent.putExtra("ifShowPay", false);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads each time the screen is shown, so returning from a detail brings an up-to-date
		// list.
		new HttpRequestHandler().doRequest(new OrderListRequest(), new IHttpListenerImp() {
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
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The cast relies on the parser below building OrderListResult. The old
						// list is replaced, not merged.
						orders = ((OrderListResult) httpResult).orders;
						adapter.notifyDataSetChanged();
					}
				});
			}
		});
	}

	/**
	 * 功能描述：待抢订单列表请求
	 */
	private class OrderListRequest extends HttpRequest {

		private String REQUEST_URL = "/app/graborder/order-list";

		public OrderListRequest() {
			// Declares no fields of its own, so getParameters sends only the inherited userID and
			// authKey, leaving out whichever is null.
			param = new HttpParameter() {
			};
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException {
					OrderListResult list = new OrderListResult();
					for (int i = 0; i < result.length(); i++) {
						// A non-object element makes getJSONObject throw JSONException.
						list.orders.add(result.getJSONObject(i));
					}
					return list;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}
	}

	private static class OrderListResult extends HttpResult {
		private ArrayList<JSONObject> orders = new ArrayList<JSONObject>();
	}
}
