/*
 * Binds OrderCheckData for orders awaiting review to the same row layout, reusing convertView and
 * finding twenty child views by index into viewIds through AbViewHolder.findView. Each row hides
 * the two upper layouts, shows the intelligent-order icon and brand name, formats the charges, and
 * shows the invoice note only when an invoice is requested. The status text and buttons come from
 * the first entry of OrderStatusHandler.getZhiNengOrderStatus for the order's userstate, with the
 * button listeners and the row click listener each built from this adapter and the row's data.
 * There is no countdown and no background thread; static getHandler and getContext expose the
 * container and context outside the class.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.CheckFirstActionListener;
import com.dream.ipm.CheckSecondActionListener;
import com.dream.ipm.CheckSingleActionListener;
import com.dream.ipm.CheckItemClickListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;
import com.dream.ipm.utils.Util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *        <pre>
 *      (\_/)
 *      ('.'+)
 *    C(")_(").
 *      </pre>
 * @Title 我的订单待审核item
 */
public class OrderCheckAdapter extends BaseAdapter {

	/** 定义TAG */
	private static String TAG = OrderCheckAdapter.class.getSimpleName();
	/** 定义上下文对象 */
	private Context context;
	/** 包含item的容器view */
	private IOrderHandler handler;
	/** 记录父容器view */
	private BaseFragment fragment;
	/** 定义加载器 */
	private LayoutInflater inflater;
	/** 记录订单数据集 */
	private List<OrderCheckData> orderList;
	/** 定义视图资源一维数组 */
	private int[] viewIds;

	/** 构造函数 */
	public OrderCheckAdapter(Context context){
		this.context = context;
		// getView reads these ids by index and casts each view to a fixed type, so the order here
		// must match those casts: 0 to 3 order number, username, top layout, self count; 4 action
		// layout; 18 and 19 the two buttons.
		viewIds = new int[] { R.id.text_order_no,//订单编号用户对订单的标识
				R.id.text_order_username,//订单对应的账号
				R.id.layout_invisible_top,//设置logo图标前透明的布局
				R.id.text_order_self_count,
				R.id.layout_invisible_bottom,//设置logo下部分透明的布局


				R.id.text_order_detail,//订单详情
				R.id.image_order_brand,//品牌logo
				R.id.text_brand_name,//品牌名称
				R.id.text_order_status,//订单状态
				R.id.text_service_price,//服务费
				R.id.text_office_price,//官费
				R.id.text_total_price,//合计
				R.id.text_self_order_count,//用户对订单的件数：1件
				R.id.clickable_layout,//按钮不可用时的响应layout
				R.id.layout_count,
				R.id.text_total_count,//合计:共1件服务
				R.id.text_price_total,
				R.id.text_pay_info,
				R.id.button_action_order_first,//按钮1
				R.id.button_action_order_second//按钮2

		};
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/** 设置订单数据集 */
	public void setData(List<OrderCheckData> list){
		// The list is kept by reference, so addData grows the caller's own list.
		orderList = list;
	}

	/**设置当前的fragment对象*/
	public void setFragment(BaseFragment fragment){
		this.fragment = fragment;
	}

	/**设置对象*/
	public void setContainerView(IOrderHandler handler){
		this.handler = handler;
	}

	/**添加订单数据*/
	public void addData(List<OrderCheckData> list){
		// Until setData has given a list, new orders are dropped; no lock is taken here.
		if(orderList != null){
			orderList.addAll(list);
		}
	}

	/**
	 * Exposes the container set through setContainerView, or null if it was never set.
	 */
	public static IOrderHandler getHandler(OrderCheckAdapter adapter) {
		return adapter.handler;
	}

	public static Context getContext(OrderCheckAdapter adapter) {
		return adapter.context;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return (orderList == null) ? 0 : orderList.size();
	}

	@Override
	public Object getItem(int position) {
		return orderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow list order.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		//初始化视图对象
		View view = convertView;
		// A recycled row keeps whatever the previous order left in any view not written below.
		if(view == null){
			view = inflater.inflate(R.layout.layout_order_list_child_item, parent, false);
		}
		//查找子视图
		TextView orderNoView = (TextView)AbViewHolder.findView(view, viewIds[0]);
		TextView usernameView = (TextView)AbViewHolder.findView(view, viewIds[1]);
		ViewGroup invisibleView = (ViewGroup)AbViewHolder.findView(view, viewIds[2]);
		TextView selfCountView = (TextView)AbViewHolder.findView(view, viewIds[3]);
		// Index 4, the bottom invisible layout, serves as the action layout in this adapter.
		ViewGroup actionLayout = (ViewGroup)AbViewHolder.findView(view, viewIds[4]);
		TextView itemNameView = (TextView)AbViewHolder.findView(view, viewIds[5]);
		ImageView logoView = (ImageView)AbViewHolder.findView(view, viewIds[6]);
		TextView brandNameView = (TextView)AbViewHolder.findView(view, viewIds[7]);
		TextView statusView = (TextView)AbViewHolder.findView(view, viewIds[8]);
		TextView serviceChargeView = (TextView)AbViewHolder.findView(view, viewIds[9]);
		TextView officialChargeView = (TextView)AbViewHolder.findView(view, viewIds[10]);
		TextView totalChargeView = (TextView)AbViewHolder.findView(view, viewIds[11]);
		TextView numberView = (TextView)AbViewHolder.findView(view, viewIds[12]);
		ViewGroup clickableView = (ViewGroup)AbViewHolder.findView(view, viewIds[13]);
		ViewGroup countLayout = (ViewGroup)AbViewHolder.findView(view, viewIds[14]);
		TextView countView = (TextView)AbViewHolder.findView(view, viewIds[15]);
		TextView priceView = (TextView)AbViewHolder.findView(view, viewIds[16]);
		TextView invoiceView = (TextView)AbViewHolder.findView(view, viewIds[17]);
		Button firstActionButton = (Button)AbViewHolder.findView(view, viewIds[18]);
		Button secondActionButton = (Button)AbViewHolder.findView(view, viewIds[19]);


		// If any of the twenty views is missing, the row is left unbound and null is returned.
		if(orderNoView == null || usernameView == null
				|| invisibleView == null || selfCountView == null
				|| actionLayout == null
				|| itemNameView == null || logoView == null
				|| brandNameView == null || statusView == null
				|| serviceChargeView == null || officialChargeView == null
				|| totalChargeView == null || numberView == null
				|| clickableView == null || countLayout == null
				|| countView == null || priceView == null || invoiceView == null
				|| firstActionButton == null
				|| secondActionButton == null){
			return null;
		}
		//根据当前的位置设置订单数据
		OrderCheckData data = orderList.get(position);
		//数据绑定
		//用户对订单的标识
		orderNoView.setText(Util.isNullOrEmpty(data.getOrderNo()) ? "" : data.getOrderNo());

		// Review rows always hide both layouts, whatever their status.
		invisibleView.setVisibility(View.GONE);
		actionLayout.setVisibility(View.GONE);

		//订单图标
		logoView.setImageResource(R.drawable.icon_intelligent_order);
		//品牌名
		brandNameView.setText(Util.isNullOrEmpty(data.getBrandName()) ? "" : data.getBrandName());

		//service
		serviceChargeView.setText("¥"+((data.getServicecharge() > 0)?data.getServicecharge():"0.0"));
		//official
		officialChargeView.setText("¥" + ((data.getOfficialcharge() > 0) ? data.getOfficialcharge()
				: "0.0"));
		//total
		totalChargeView.setText("¥"+ Util.doubleAdd(data.getServicecharge(),
				data.getOfficialcharge()));
		//件数
		numberView.setText("x" + ((data.getNumber() > 0) ? data.getNumber() : "0"));
		// A count of 3 gives "共3件服务"; zero or negative counts show 0.
		countLayout.setVisibility(View.VISIBLE);
		countView.setText("共" + ((data.getNumber() > 0) ? data.getNumber() : "0") + "件服务");
		priceView.setText("￥" + ((data.getPrice() > 0) ? data.getPrice() : "0.0"));

		// The text is always set, but visibility depends only on isneedInvoice being 1, not on the
		// amount.
		invoiceView.setText("(含发票￥" + data.getInvoicecharge() + ")");
		// 发票状态显示
		invoiceView.setVisibility((data.getIsneedInvoice() == 1) ? View.VISIBLE : View.GONE);

		//只取第一个状态
		Iterator<Map.Entry<String, String>> iterator = OrderStatusHandler
				.getZhiNengOrderStatus(data.getUserstate()).entrySet().iterator();
		// Only the first entry is used; an empty map leaves the status text and buttons as
		// inflated or as left by the row's previous order.
		if (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			String key = entry.getKey();
			String value = entry.getValue();
			//订单状态
			statusView.setText(key);
			statusView.setVisibility(Util.isNullOrEmpty(key) ? View.GONE : View.VISIBLE);

			// A value such as "A;B" splits into two actions "A" and "B"; with no ';' the whole
			// value is one action; an empty side hides that button.
			final int index = value.indexOf(';');
			//右侧出现两个按钮
			//订单状态，用分号隔开
			if (index != -1) {
				String actionName1 = value.substring(0, index);
				String actionName2 = value.substring(index + 1, value.length());
				//绑定数据
				firstActionButton.setText(actionName1);
				firstActionButton.setVisibility(Util.isNullOrEmpty(actionName1) ? View.GONE : View.VISIBLE);
				firstActionButton.setOnClickListener(new CheckFirstActionListener(this,data));

				secondActionButton.setText(actionName2);
				secondActionButton.setVisibility(Util.isNullOrEmpty(actionName2) ? View.GONE : View.VISIBLE);
				secondActionButton.setOnClickListener(new CheckSecondActionListener(this,data));

			} else {//右侧出现一个按钮
				//进行按钮消隐
				firstActionButton.setVisibility(View.GONE);
				secondActionButton.setText(value);
				secondActionButton.setVisibility(Util.isNullOrEmpty(value) ? View.GONE : View.VISIBLE);
				secondActionButton.setOnClickListener(new CheckSingleActionListener(this,data));
			}
		}
		//进行点击事件
		clickableView.setOnClickListener(new CheckItemClickListener(this,data));
		// The row is returned with the review-order click listener already set on the clickable
		// layout.
		return view;
	}
}
