/*
 * Binds a list of service orders to list rows, showing order number, user name, business type with
 * logo, service and official fees with their total, quantity, a status text and an action button.
 * The owner hands in the list through setData (addData appends to it) and the order handler
 * through setContainerView before the list draws. getView then fills each reused or newly inflated
 * row from the order at that position. Button and row clicks go to separate listener objects that
 * receive this adapter and the order, and they read the handler and context back through the two
 * static accessors.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.ipm.OrderButtonClickListener;
import com.dream.ipm.OrderItemClickListener2;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 服务订单列表适配器
 */
public class ServiceOrderAdapter extends BaseAdapter{

	private static String TAG = ServiceOrderAdapter.class.getSimpleName();

	private Context context;
	private LayoutInflater inflater;
	private List<OrderConfirmData> data;
	private BaseFragment fragment;
	private IOrderHandler orderHandler;
	/**
	 * Row view ids read by fixed index in getView, so the order of this array and those indexes
	 * must change together.
	 */
	private int[] viewIds;

	// Accessors used by the click listeners
	public static IOrderHandler getOrderHandler(ServiceOrderAdapter adapter) {
		return adapter.orderHandler;
	}

	public static Context getContext(ServiceOrderAdapter adapter) {
		return adapter.context;
	}
	
	public ServiceOrderAdapter(Context context) {
		this.context = context;
		viewIds = new int[]{
				R.id.tv_childorderno, R.id.tv_child_order_title, R.id.rl_top, R.id.tv_user_name, R.id.iv_businesstype, R.id.tv_businesstype, R.id.tv_order_status,
				R.id.tv_service_fee_value, R.id.tv_export_fee_value, R.id.tv_total_fee_value, R.id.tv_order_number_value, R.id.btn_leftbtn, R.id.btn_rightbtn, R.id.online_orderitem };
				
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setData(List<OrderConfirmData> data) {
		this.data = data;
	}
	
	public void setFragment(BaseFragment fragment) {
		this.fragment = fragment;
	}

	public void setContainerView(IOrderHandler orderHandler) {
		this.orderHandler = orderHandler;
	}
	
	/**
	 * Appends to the very list given to setData, so the caller's list changes in place. If setData
	 * was never called, the new orders are silently dropped. The list does not redraw from this
	 * call alone, since notifyDataSetChanged is not called here.
	 */
	public void addData(List<OrderConfirmData> datas) {
		if(data != null) {
			data.addAll(datas);
		}
	}

	@Override
	public int getCount() {
		// Reports zero rows until setData has supplied a list.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// Reuses a recycled row when the list offers one, otherwise inflates a new one sized
		// against the parent but not attached to it.
		if (convertView == null) {
			view = inflater.inflate(R.layout.order_my_home_page_online_item, parent, false);
		} else {
			view = convertView;
		}

		TextView tvChildOrderTitle = (TextView) AbViewHolder.findView(view, viewIds[0]);
		TextView tvChildOrderNo = (TextView) AbViewHolder.findView(view, viewIds[1]);
		RelativeLayout topLayout = (RelativeLayout) AbViewHolder.findView(view, viewIds[2]);
		TextView tvUserName = (TextView) AbViewHolder.findView(view, viewIds[3]);
		ImageView ivBusinessType = (ImageView) AbViewHolder.findView(view, viewIds[4]);
		TextView tvBusinessType = (TextView) AbViewHolder.findView(view, viewIds[5]);
		TextView tvOrderStatus = (TextView) AbViewHolder.findView(view, viewIds[6]);
		TextView tvServiceFeeValue = (TextView) AbViewHolder.findView(view, viewIds[7]);
		TextView tvExportFeeValue = (TextView) AbViewHolder.findView(view, viewIds[8]);
		TextView tvTotalFeeValue = (TextView) AbViewHolder.findView(view, viewIds[9]);
		TextView orderNumberView = (TextView) AbViewHolder.findView(view, viewIds[10]);
		Button btnLeft = (Button) AbViewHolder.findView(view, viewIds[11]);
		Button btnRight = (Button) AbViewHolder.findView(view, viewIds[12]);
		ViewGroup item = (ViewGroup) AbViewHolder.findView(view, viewIds[13]);
		
		// If any expected view is missing from the layout, a toast is shown and no row view is
		// returned for this position.
		if (tvChildOrderTitle == null || tvChildOrderNo == null
				|| topLayout == null || tvUserName == null
				|| ivBusinessType == null || tvBusinessType == null
				|| tvOrderStatus == null || tvServiceFeeValue == null
				|| tvExportFeeValue == null || tvTotalFeeValue == null
				|| orderNumberView == null || btnLeft == null
				|| btnRight == null || item == null) {
			ToastUtil.showToast(context, "xml布局已损坏！");
			return null;
		}
		
		OrderConfirmData orderData = data.get(position);
		//设置订单号
		tvChildOrderNo.setText(Util.isNullOrEmpty(orderData.getChildOrderNo()) ? "" : orderData.getChildOrderNo());
		//设置人名
		tvUserName.setText(Util.isNullOrEmpty(orderData.getUsername()) ? "" : orderData.getUsername());
		// The header is set visible on every bind, so a reused row cannot carry over a hidden
		// header.
		topLayout.setVisibility(View.VISIBLE);
		
		//设置服务类型
		DBBusiness busines = BusinessDB.getBusiness(orderData.getBusinesstypeId());
		// The logo is loaded only when the business type is found in BusinessDB and has a logo;
		// otherwise the image view keeps whatever the reused row showed before.
		if(busines != null && busines.getLogo() != null){
			ApiHelper.loadImage(ivBusinessType, busines.getLogo(), R.drawable.default_logo_icon, 0, true);
		}
		tvBusinessType.setText(Util.isNullOrEmpty(orderData.getBusinesstypeName()) ? "" : orderData.getBusinesstypeName());
		
		//设置费用
		tvServiceFeeValue.setText("¥" + (orderData.getServicecharge() > 0.0 ? orderData.getServicecharge() : "0.0"));
		// As with the service fee above, a positive charge prints its double value, e.g. 120.5
		// gives "¥120.5", while zero or a negative charge prints "¥0.0".
		tvExportFeeValue.setText("¥" + (orderData.getOfficialcharge() > 0.0 ? orderData.getOfficialcharge() : "0.0"));
		// The total comes from Util.doubleAdd over the raw charges, not from the clamped texts
		// shown above.
		tvTotalFeeValue.setText("¥" + Util.doubleAdd(orderData.getServicecharge(), orderData.getOfficialcharge()));
		//设置数量
		orderNumberView.setText("x" + (orderData.getNumber() > 0 ? orderData.getNumber() : "0"));

		//设置订单状态
		Iterator<Map.Entry<String, String>> iterator = OrderStatusHandler.get3rdChildOrderStatus(orderData.getUser2state()).entrySet().iterator();

		// Only the first entry of the status map is used. Its key is the status text and its value
		// holds the button label, or labels separated by ';'. An empty map leaves status and
		// buttons as the reused row had them.
		if (iterator.hasNext()) {
			Map.Entry<String, String> orderStatus = iterator.next();
			String status = orderStatus.getKey();
			String buttonName = orderStatus.getValue();
			tvOrderStatus.setText(status);
			// An empty status hides the text view instead of showing a blank line.
			tvOrderStatus.setVisibility(Util.isNullOrEmpty(status)?View.GONE:View.VISIBLE);
			if(buttonName.indexOf(';')==-1)//只有一个按钮
			{
				// With a single label, the left button is hidden and the right one carries the
				// label, hidden when the label is empty. A value containing ';' skips this branch,
				// so neither button is set here.
				btnLeft.setVisibility(View.GONE);
				btnRight.setText(buttonName);
				btnRight.setVisibility(!Util.isNullOrEmpty(buttonName)? View.VISIBLE : View.GONE);

				// A new listener on each bind ties the button to this row's current order, so a
				// recycled row acts on the order it now shows.
				btnRight.setOnClickListener(new OrderButtonClickListener(this,
						orderData));
				// The button stays visible but disabled when user2state is 21.
				btnRight.setEnabled(orderData.getUser2state() != 21);
			}
		}

		// The whole row is rebound to the current order on every call, for the same reason as the
		// button listener.
		item.setOnClickListener(new OrderItemClickListener2(this, orderData));
		return view;
	}
}
