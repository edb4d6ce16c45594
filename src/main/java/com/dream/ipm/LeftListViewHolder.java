package com.dream.ipm;

import android.widget.TextView;

import com.dream.ipm.uiframework.LeftListAdapter;

/**
 * Row holder of LeftListAdapter: shows the name of its position, selected when that position is
 * checked.
 */
public class LeftListViewHolder {

	public final LeftListAdapter adapter;
	public TextView textView;

	public LeftListViewHolder(LeftListAdapter adapter, Object unused) {
		this.adapter = adapter;
	}

	public static void setTextView(LeftListViewHolder holder, TextView textView) {
		holder.textView = textView;
	}

	public void bind(int position) {
		textView.setText(LeftListAdapter.getNames(adapter)[position]);
		textView.setSelected(adapter.checks != null && adapter.checks[position]);
	}
}
