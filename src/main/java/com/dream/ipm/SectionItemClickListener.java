/*
 * Each instance is bound to one row, fixed by its section and position. On a click it shows that
 * row's string from the adapter's two-dimensional items array as a short toast.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.Toast;

import com.dream.ipm.uiframework.MainSectionedAdapter;

/**
 * Click on a row of MainSectionedAdapter: shows the row's text.
 */
public class SectionItemClickListener implements View.OnClickListener {

	public final MainSectionedAdapter adapter;
	public final int section;
	public final int position;

	public SectionItemClickListener(MainSectionedAdapter adapter, int section, int position) {
		this.adapter = adapter;
		this.section = section;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(MainSectionedAdapter.getContext(adapter),
				MainSectionedAdapter.getItems(adapter)[section][position], Toast.LENGTH_SHORT).show();
	}
}
