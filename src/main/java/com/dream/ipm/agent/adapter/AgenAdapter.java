/*
 * ListView adapter that draws each AgentModel as one row. The row has a title built from customer
 * name, business name and count, a reward line, a formatted remaining time and a bracketed type
 * label. The type label comes from the adapter-wide businessId, not from the row. Each row's
 * confirm button gets an OrderClickListener holding this adapter and the row's order number. The
 * static accessors expose context, agency id and name, uid and fragment to code outside the class.
 * setBusinessId must be called before rows are drawn, because getView reads it for every row.
 */
package com.dream.ipm.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.dream.ipm.OrderClickListener;
import com.dream.ipm.R;
import com.dream.ipm.agent.model.AgentModel;
import com.dream.ipm.home.view.AgentsFragment;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.utils.Util;

import java.util.List;

public class AgenAdapter extends BaseAdapter {
    @SuppressWarnings("unused")
	private static String TAG = "AgenAdapter";
	private LayoutInflater inflater;

	private int layoutId;
	/**
	 * Must hold at least four ids, in the order title, type, reward and time, because getView
	 * indexes 0 to 3.
	 */
	private int[] viewIds;
	private String[] texts;
	private Context context;
	private int businessId;
	private int uid;
	private int agencyId;
	private String agencyName;
	private List<AgentModel> models;
	private AgentsFragment fragment = new AgentsFragment();

	public AgenAdapter(Context context, List<AgentModel> models,
					   int resource, String[] from, int[] to) {
		this.context = context;
		this.models = models;
		this.layoutId = resource;
		this.texts = from;
		this.viewIds = to;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The list position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup root) {
		// Recycles the convertView when the ListView supplies one. It inflates only when the view
		// is null, with attachToRoot false so the ListView attaches the row itself.
		if (view == null) {
			view = inflater.inflate(layoutId, root, false);
		}

		TextView tvTitle = (TextView) AbViewHolder.findView(view, viewIds[0]);
		TextView tvType = (TextView) AbViewHolder.findView(view, viewIds[1]);
		TextView tvPrise = (TextView) AbViewHolder.findView(view, viewIds[2]);
		TextView tvTime = (TextView) AbViewHolder.findView(view, viewIds[3]);
		// The confirm button is looked up by a fixed resource id rather than through viewIds.
		Button btnConfirm = (Button) view.findViewById(R.id.confirm_agent);
		AgentModel agentModel = models.get(position);
		if (agentModel != null) {
			String orderNo = agentModel.getOrderNo();
			String title;
			String prise;
			String time;

			String type = "";
			String userName = agentModel.getUsername();
			String businessName = agentModel.getBusinesstypeName();
			int businessNum = agentModel.getNumber();
			double charge = agentModel.getServicecharge();
			Long remained = agentModel.getRemained();

			time = Util.formatLongToTimeStrNew(remained);
	    	// For example, user "A", business "B" and number 3 give "A办理B业务3件".
	    	title = String.format("%s办理%s业务%s件", userName, businessName, businessNum);
	    	// charge is a double, so %s prints it with a decimal part; 200 becomes "赏金200.0元".
	    	prise = String.format("赏金%s元", charge);

			// Values 1 to 4 map to a label. Any other value, including the default 0, leaves type
			// empty, so the row shows "[]".
			switch (businessId) {
			case 1:
				type = "商标";
				break;
			case 2:
				type = "专利";
				break;
			case 3:
				type = "版权";
				break;
			case 4:
				type = "创业";
				break;
			}
			tvType.setText("[" + type + "]");
			tvTitle.setText(title);
			tvPrise.setText(prise);
			tvTime.setText(time);

			// A fresh listener is set on every bind, so a recycled row's button points at the
			// order now displayed.
			btnConfirm.setOnClickListener(new OrderClickListener(this, orderNo));
		}

		return view;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public void setBusinessId(int businessId) {
		this.businessId = businessId;
	}

	public void setUID(int uid) {
		this.uid = uid;
	}

	public void setAgencyId(int agencyId) {
		this.agencyId = agencyId;
	}

	public static Context getContext(AgenAdapter adapter) {
		return adapter.context;
	}

	public static int getAgencyId(AgenAdapter adapter) {
		return adapter.agencyId;
	}
	public static String getAgencyName(AgenAdapter adapter) {
		return adapter.agencyName;
	}
	/**
	 * Stores the name and returns the same value it was given.
	 */
	public static String setAgencyName(AgenAdapter adapter, String name) {
		adapter.agencyName = name;
		return name;
	}

	public static int getUid(AgenAdapter adapter) {
		return adapter.uid;
	}

	public static AgentsFragment getFragment(AgenAdapter adapter) {
		return adapter.fragment;
	}
}
