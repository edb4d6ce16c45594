/*
 * Turns a string array into list rows inflated from four_listview_item, and keeps one
 * LeftListViewHolder per row in the row's tag. LeftListViewHolder binds each position, and the
 * checks array stays public so other code can read or change it.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.LeftListViewHolder;
import com.dream.ipm.R;

public class LeftListAdapter extends BaseAdapter {

	private String names[];
	public boolean checks[];
	private Context context;

	/**
	 * Static accessor that lets code outside the class reach the private names array.
	 */
	public static String[] getNames(LeftListAdapter adapter) {
		return adapter.names;
	}

	public LeftListAdapter(Context context, String[] names, boolean[] checks) {
		this.names = names;
		this.context = context;
		this.checks = checks;
	}

	@Override
	public int getCount() {
		// Row count follows names only, so checks should be at least as long if it is indexed by
		// the same position.
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeftListViewHolder holder;
		// Inflation and view lookup happen only for a fresh row; a recycled row gets its holder
		// back from its tag.
		if (convertView == null) {
			holder = new LeftListViewHolder(this, null);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.four_listview_item, null);
			LeftListViewHolder.setTextView(holder, (TextView) convertView.findViewById(R.id.textView));
			convertView.setTag(holder);
		} else {
			holder = (LeftListViewHolder) convertView.getTag();
		}

		// Binding runs for both new and recycled rows, so a reused row is set for its new
		// position.
		holder.bind(position);

		return convertView;
	}
}
