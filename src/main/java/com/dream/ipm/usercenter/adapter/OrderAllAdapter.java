/*
 * Binds a list of OrderData to order-card rows, inflating every row fresh and filling it through
 * an OrderAllViewHolder built with this adapter. Prices, counts and the invoice or platform-fee
 * note are formatted from the order. The status text and one or two action buttons come from
 * OrderStatusHandler.getMainOrderStatus, keyed on the order's payed, grad and owned flags. Rows
 * whose order is paid, graded and not yet owned register their countdown and status views by
 * position in remainTimeViews and show the remaining seconds. setData clears that map and restarts
 * or stops the OrderTimeThread, so setContainerView must run before setData for the thread to
 * start; static accessors expose the map, the stop flag, the list and showRemainTime to code
 * outside the class.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.IntelligentOrderClickListener;
import com.dream.ipm.OrderDetailClickListener;
import com.dream.ipm.OrderFirstActionListener;
import com.dream.ipm.OrderSecondActionListener;
import com.dream.ipm.OrderSingleActionListener;
import com.dream.ipm.OrderTimeThread;
import com.dream.ipm.OrderAllViewHolder;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.MyOrderAllView;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;
import com.dream.ipm.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *        <pre>
 *      (\_/)
 *      ('.'+)
 *    C(")_(").
 *      </pre>
 * @Title 我的订单全部item
 */
public class OrderAllAdapter extends BaseAdapter {

	/** 定义TAG */
	private static String TAG = OrderAllAdapter.class.getSimpleName();
	/** 定义上下文对象 */
	private Context context;
	/** 包含item的容器view */
	private IOrderHandler handler;
	/** 记录父容器view */
	private BaseFragment fragment;
	/** 定义加载器 */
	private LayoutInflater inflater;
	/** 记录订单数据集 */
	private List<OrderData> orderList;
	/**
	 * Resource ids of the row's child views, handed out through getViewIds; the order is
	 * positional, so moving an entry changes which view an index names for any code reading it by
	 * index.
	 */
	private int[] viewIds;

	/** 剩余时间 */
	private Map<Integer, Pair<TextView,TextView>> remainTimeViews ;
	/** 是否停止循环 */
	private boolean timeThreadStopped;
	/** 定义订单倒计时线程 */
	private OrderTimeThread orderTimeThread;


	/** 构造函数 */
	public OrderAllAdapter(Context context){
		this.context = context;
		viewIds = new int[] { R.id.text_order_no,//订单编号
				R.id.text_order_username,//订单对应的账号
				R.id.layout_invisible_top,//增加须知前隐藏的布局
				R.id.text_order_self_count,
				R.id.layout_invisible_bottom,//增加须知后显示的布局


				R.id.text_order_detail,//订单详情
				R.id.image_order_brand,//品牌logo
				R.id.text_brand_name,//品牌名称
				R.id.text_order_status,//订单状态
				R.id.text_service_price,//服务费
				R.id.text_office_price,//官费
				R.id.text_total_price,//合计
				R.id.text_self_order_count,//用户对订单的件数
				R.id.clickable_layout,//按钮不可用时的响应layout
				R.id.layout_count,//件数显示
				R.id.text_total_count,//合计件数
				R.id.text_price_total ,//订单总价
				R.id.text_pay_info ,// 发票金额等信息
				R.id.button_action_order_first,//按钮1
				R.id.button_action_order_second//按钮2

		};
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Keyed by list position; each value pairs a row's countdown view with its status view.
		remainTimeViews = new HashMap<Integer, Pair<TextView, TextView>>();
	}

	/** 获取剩余时间显示map */
	public static Map getRemainTimeViews(OrderAllAdapter adapter) {
		// Hands out the live map itself, as a raw Map, so callers see entries added by later
		// getView calls and the clear done by setData.
		return adapter.remainTimeViews;
	}

	public static int[] getViewIds(OrderAllAdapter adapter) {
		return adapter.viewIds;
	}

	public static IOrderHandler getHandler(OrderAllAdapter adapter) {
		return adapter.handler;
	}

	/**
	 * True after stopOrderTimeThread has run on a started thread, false again after
	 * startOrderTimeThread.
	 */
	public static boolean isStopped(OrderAllAdapter adapter) {
		return adapter.timeThreadStopped;
	}

	public static Context getContext(OrderAllAdapter adapter) {
		return adapter.context;
	}

	/** 更新剩余时间显示 */
	public static void updateRemainTime(OrderAllAdapter adapter, int seconds, TextView timeView, TextView showView) {
        // Lets outside code, which cannot call the private showRemainTime, refresh one countdown
        // with a new number of seconds.
        adapter.showRemainTime(seconds, timeView, showView);
	}

	public static List getOrderList(OrderAllAdapter adapter) {
		return adapter.orderList;
	}

	/** 设置订单数据集 */
	public void setData(List<OrderData> list){
		// The list is kept by reference, so addData grows the caller's own list.
		orderList = list;

		// Positions from the previous list no longer match its rows; getView fills the map again
		// as countdown rows are bound.
		remainTimeViews.clear();

		// A countdown thread runs only when the container is MyOrderAllView and the list has at
		// least one order. A null or empty list just stops the running one.
		if (handler instanceof MyOrderAllView && orderList != null && orderList.size() > 0) {
			// The earlier thread is flagged and interrupted before a new one replaces it, since
			// startOrderTimeThread only drops the old reference.
			stopOrderTimeThread();

			startOrderTimeThread();

			Log.d("wsh", "全部tab");
		} else {
			stopOrderTimeThread();

			Log.d("wsh", "stopOrderTimeThread");
		}
	}

	/**添加订单数据*/
	public void addData(List<OrderData> list){
		// Until setData has given a list, new orders are dropped.
		if(orderList != null){
			// The lock is the adapter itself and covers only this append.
			synchronized (this) {
				orderList.addAll(list);
			}
		}
	}

	/**获取订单数据集*/
	public List<OrderData> getData(){
		return orderList;
	}

	/**设置当前的fragment对象*/
	public void setFragment(BaseFragment fragment){
		this.fragment = fragment;
	}

	/**设置item容器界面对象*/
	public void setContainerView(IOrderHandler handler){
		this.handler = handler;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return (orderList == null) ? 0 : orderList.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions outside the list fail as List.get does.
		return orderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow list order.
		return position;
	}

	/**
	 * convertView is not reused: each call inflates a new row and a new holder, so no state
	 * carries over from another order.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		//初始化视图对象
		View view = inflater.inflate(R.layout.layout_order_list_child_item, parent, false);
		//初始化holder
		OrderAllViewHolder holder = new OrderAllViewHolder(this,view);
		//根据当前的位置设置订单数据
		OrderData data = orderList.get(position);
		//数据绑定
		//用户对订单的标识
		holder.orderNoView.setText(Util.isNullOrEmpty(data.getOrderNo()) ? "" : data.getOrderNo());
		//用户名
		holder.usernameView.setText(Util.isNullOrEmpty(data.getUsername()) ? "" : data.getUsername());
		//订单名称或业务类型名称
		if (data.getOrdertype() != null && data.getOrdertype().equals("intelligent")) {
			// Intelligent orders show their own order name; other orders show the business type
			// name.
			holder.itemNameView.setText(Util.isNullOrEmpty(data.getOrderName()) ? "" : data.getOrderName());
		} else {
			holder.itemNameView.setText(Util.isNullOrEmpty(data.getBusinesstypeName()) ? "" : data.getBusinesstypeName());
		}

		//订单图标
		if ("intelligent".equals(data.getOrdertype())) {//如果是智能办理，则用本地的图
			holder.logoView.setImageResource(R.drawable.icon_intelligent_order);
		} else {
			// The logo URL comes from the local BusinessDB by business type id; with no record or
			// no logo, the image view keeps the layout's own image.
			DBBusiness business = BusinessDB.getBusiness(data.getBusinesstypeId());//获取业务信息
			if (business != null && business.getLogo() != null) {
				ApiHelper.loadImage(holder.logoView, business.getLogo(), R.drawable.default_pic_middle, 0, true);
			}
		}

		//service
		holder.serviceChargeView.setText("¥" + ((data.getServicecharge() > 0) ? data.getServicecharge() : "0.0"));
		//official
		holder.officialChargeView.setText("¥" + ((data.getOfficialcharge() > 0) ? data.getOfficialcharge() : "0.0"));
		//total
		holder.totalChargeView.setText("¥" + Util.doubleAdd(data.getServicecharge(), data.getOfficialcharge()));
		//件数
		holder.numberView.setText("x" + ((data.getNumber() > 0) ? data.getNumber() : "0"));
		holder.countLayout.setVisibility(View.VISIBLE);
		// A count of 3 gives "共3件服务"; zero or negative counts show 0.
		holder.countView.setText("共" + ((data.getNumber() > 0) ? data.getNumber() : "0") + "件服务");
		// The total uses the full-width yen sign, while the charge fields above use the half-width
		// one.
		holder.priceView.setText("￥" + ((data.getPrice() > 0) ? data.getPrice() : "0.0"));

		// A positive platform fee shows fee and invoice together only for intelligent orders with
		// a positive invoice charge, otherwise the fee alone; with no platform fee, intelligent
		// orders show just the invoice amount.
		if(data.getMeancharge() > 0){
			if(data.getInvoicecharge() > 0 && "intelligent".equals(data.getOrdertype())) {
				holder.invoiceView.setText("(含发票￥"
						+ data.getInvoicecharge() +",平台费￥"+data.getMeancharge()+")");
			} else {
				holder.invoiceView.setText("(含平台费￥"
						+ data.getMeancharge() + ")");
			}
		}else if("intelligent".equals(data.getOrdertype())){
			holder.invoiceView.setText("(含发票￥"
					+ data.getInvoicecharge() + ")");
		}
		// A zero-fee intelligent order whose invoice charge is also zero has its text set above
		// but stays hidden here.
		holder.invoiceView.setVisibility((data.getMeancharge()>0 || (data.getInvoicecharge()>0 && "intelligent".equals(data.getOrdertype()))) ? View.VISIBLE : View.GONE);

		//判断订单状态
		for (Map.Entry<String, String> entry : OrderStatusHandler.getMainOrderStatus(data.getIspayed(),
				data.getIsgrad(),data.getIsowned()).entrySet()) {
			// Every entry writes the same views, so the last entry the map yields decides the
			// status and buttons.
			String key = entry.getKey();
			String value = entry.getValue();
			
			//订单状态
			holder.statusView.setText(key);
			holder.statusView.setVisibility(Util.isNullOrEmpty(key) ? View.GONE : View.VISIBLE);

			// A value such as "A;B" splits at index 1 into two actions "A" and "B"; with no ';'
			// the whole value is one action; an empty side hides that button.
			final int index = value.indexOf(';');
			//右侧出现两个按钮
			//订单状态，用分号隔开
			if (index != -1) {
				String actionName1 = value.substring(0, index);
				String actionName2 = value.substring(index + 1, value.length());
				//绑定数据
				holder.firstActionButton.setText(actionName1);
				holder.firstActionButton.setVisibility(Util.isNullOrEmpty(actionName1) ? View.GONE : View.VISIBLE);
				holder.firstActionButton.setOnClickListener(new OrderFirstActionListener(this,data));

				holder.secondActionButton.setText(actionName2);
				holder.secondActionButton.setVisibility(Util.isNullOrEmpty(actionName2) ? View.GONE : View.VISIBLE);
				holder.secondActionButton.setOnClickListener(new OrderSecondActionListener(this,data));

				holder.remainTimeLayout.setVisibility(View.GONE);
				// Intelligent orders never show the action layout.
				holder.actionLayout.setVisibility("intelligent".equals(data.getOrdertype()) ? View.GONE : View.VISIBLE);

				// Only intelligent orders get a click handler on the clickable layout in the
				// two-button case; for others it is made unclickable.
				if("intelligent".equals(data.getOrdertype())) {
					holder.clickableView.setOnClickListener(new IntelligentOrderClickListener(this, data));
				}
				else{
					holder.clickableView.setClickable(false);
				}

			} else {//右侧出现一个按钮
				//进行按钮消隐
				holder.firstActionButton.setVisibility(View.GONE);
				holder.secondActionButton.setText(value);
				holder.secondActionButton.setVisibility(Util.isNullOrEmpty(value) ? View.GONE : View.VISIBLE);
				holder.secondActionButton.setOnClickListener(new OrderSingleActionListener(this,data));

				// The countdown appears only when ispayed is 1, isgrad is 1 and isowned is 0, and
				// it takes the place of the action layout.
				if (data.getIspayed() == 1 && data.getIsgrad() == 1 && data.getIsowned() == 0) {
					holder.actionLayout.setVisibility(View.GONE);
					holder.remainTimeLayout.setVisibility(View.VISIBLE);// 显示倒计时布局

					Log.d("wsh", "初始时间:" + data.getRemained() + "\n");

					// Registering the views under this row's position lets outside code update
					// this row's countdown until the next setData.
					remainTimeViews.put(Integer.valueOf(position), new Pair<TextView, TextView>(holder.remainTimeView, holder.statusView));
					// Shows the initial remaining seconds at once, without waiting for the thread.
					showRemainTime(data.getRemained(), holder.remainTimeView,holder.statusView);
				} else {
					holder.remainTimeLayout.setVisibility(View.GONE);
					holder.actionLayout.setVisibility("intelligent".equals(data.getOrdertype()) ? View.GONE : View.VISIBLE);
				}

				// Single-action rows of every order type open the detail view from the clickable
				// layout.
				holder.clickableView.setOnClickListener(new OrderDetailClickListener(this, data));
			}

			// This runs last in each pass, so a missing username always hides the action layout.
			if (Util.isNullOrEmpty(data.getUsername())) {
				holder.actionLayout.setVisibility(View.GONE);
			}
		}
		return view;
	}

	/** 显示剩余时间 */
	private void showRemainTime(int realBegin, TextView timeView, TextView showView) {
		String timeStr;

		// realBegin is in seconds and is passed on in milliseconds, so 90 becomes 90000.
		if (realBegin > 0) {
			timeStr = Util.formatLongToTimeStr(realBegin*1000);

			Log.d("wsh", "当前显示时间:" + timeStr+"\n");
		}
		else{
			// At zero or below the countdown reads 00:00:00 and the status text is replaced.
			timeStr = "00:00:00";
			if(showView != null){
				showView.setText("系统分配中");
			}
		}

		// Either view may be null; each is written only when present.
		if(timeView != null){
			timeView.setText(timeStr);
		}
	}

	/** 开启定单剩余时间更新线程 */
	public void startOrderTimeThread() {
		// Cleared first so the new thread does not read a stop flag left by the previous one.
		timeThreadStopped = false;

		// Dropping the reference does not stop the earlier thread; setData interrupts it first.
		if (orderTimeThread != null) {
			orderTimeThread = null;
		}

		// The thread receives this adapter and a null second argument.
		orderTimeThread = new OrderTimeThread(this,null);
		orderTimeThread.start();
	}

	public void stopOrderTimeThread() {
		// Raises the flag read through isStopped and interrupts the thread, so that it ends even
		// when a new thread clears the flag at once. The thread reference is kept, and nothing
		// happens if no thread was ever started.
		if (orderTimeThread != null) {
			timeThreadStopped = true;
			orderTimeThread.interrupt();
		}
	}

}
