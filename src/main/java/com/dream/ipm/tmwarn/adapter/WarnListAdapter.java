/*
 * Shows monitoring tasks, one row per WarnModel, with the task name and a fixed label chosen by
 * the task's numeric type. setWarnModels must be called before the adapter is shown, because
 * getCount reads the list directly. Rows reuse a holder stored in the view tag, so the two text
 * views are looked up only once for each inflated row.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.WarnModel;

import java.util.ArrayList;

public class WarnListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<WarnModel> warnModels;

	public WarnListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return warnModels.size();
	}

	@Override
	public Object getItem(int position) {
		return warnModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when tasks are added, removed or reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WarnListHolder holder;
		if (convertView == null) {
			holder = new WarnListHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_warn_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_lv_warn_list_name);
			holder.typeView = (TextView) convertView.findViewById(R.id.tv_item_lv_warn_list_type);
			convertView.setTag(holder);
		} else {
			holder = (WarnListHolder) convertView.getTag();
		}

		holder.nameView.setText(warnModels.get(position).getTaskName());
		// Types 1 to 4 each get their own label. Any other value, such as 0 or 7, falls through to
		// default and shows the same label as type 1.
		int wType = warnModels.get(position).getType();
		switch (wType) {
		case 1:
			holder.typeView.setText("全库监控");
			break;
		case 2:
			holder.typeView.setText("初审公告监控");
			break;
		case 3:
			holder.typeView.setText("可续展监控");
			break;
		case 4:
			holder.typeView.setText("代理机构监控");
			break;
		default:
			holder.typeView.setText("全库监控");
		}
		return convertView;
	}

	public ArrayList<WarnModel> getWarnModels() {
		return warnModels;
	}

	public void setWarnModels(ArrayList<WarnModel> warnModels) {
		this.warnModels = warnModels;
	}

	/**
	 * Caches the two text views of an inflated row so getView can fill them without calling
	 * findViewById again.
	 */
	static class WarnListHolder {
		TextView nameView;
		TextView typeView;
	}

}
