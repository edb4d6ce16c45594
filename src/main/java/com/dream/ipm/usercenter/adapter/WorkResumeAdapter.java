/*
 * Lists AgentWorkItem entries, each row showing a name and a start-to-end range cut to year and
 * month. setData swaps in the list that getCount and getView read, and getData returns that same
 * list. getView keeps a holder in each row's tag, so the two text views are looked up only when a
 * row is first inflated.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.WorkResumeViewHolder;
import com.dream.ipm.usercenter.model.AgentWorkItem;
import com.dream.ipm.utils.Util;

import java.util.List;

public class WorkResumeAdapter extends BaseAdapter {

	private Context context;
	private List<AgentWorkItem> workItems;

	public List<AgentWorkItem> getData() {
		return workItems;
	}

	public void setData(List<AgentWorkItem> workItems) {
		this.workItems = workItems;
	}

	public WorkResumeAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// Reports zero rows until setData has supplied a list.
		return workItems == null ? 0 : workItems.size();
	}

	@Override
	public Object getItem(int position) {
		return workItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WorkResumeViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.workresume_msg_item, parent, false);
			// The holder is built with a null second argument, and its two views are filled in
			// right after. Storing it as the tag lets recycled rows skip the lookups.
			viewHolder = new WorkResumeViewHolder(this, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_agent_work_item_name);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_agent_work_item_time);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row must have come from this method, since its tag is cast to the holder
			// type.
			viewHolder = (WorkResumeViewHolder) convertView.getTag();
		}

		AgentWorkItem data = workItems.get(position);

		// A null or empty name shows as blank.
		viewHolder.nameView.setText(Util.isNullOrEmpty(data.getFname()) ? "" : data.getFname());
		// Keeps only the first seven characters of each date, so a year-month-day value shows year
		// and month. Null values show as empty, and values shorter than seven characters show whole.
		viewHolder.timeView.setText(toMonth(data.getFworktimestart()) + " - " + toMonth(data.getFworktimeend())); //显示到月

		return convertView;
	}

	/**
	 * For example, a ten-character value keeps its first seven characters, and a seven-character
	 * value is returned unchanged.
	 */
	private static String toMonth(String date) {
		if (date == null) {
			return "";
		}
		return date.length() > 7 ? date.substring(0, 7) : date;
	}

}
