/*
 * Lists ZNengChildOrderItem entries, each row showing a class number and name, a count of chosen
 * subclasses and a nested RecyclerView of those subclasses. getView inflates a row only when none
 * is recycled and reads the holder back from the row's tag. It then builds a number-and-name
 * string for each subclass and installs a new ClassificationAdapter over those strings on every
 * bind.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dream.ipm.ChildOrderViewHolder2;
import com.dream.ipm.ClassificationAdapter;
import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.ZNengChildOrderItem;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 子订单分类列表适配器
 */
public class ZNengChildOrderListAdapter extends BaseAdapter {

	private Context context;
	private String subtitle;
	private List<ZNengChildOrderItem> items;

	public ZNengChildOrderListAdapter(Context context, String subtitle) {
		this.context = context;
		this.subtitle = subtitle;
	}

	public void setData(List<ZNengChildOrderItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// Reports zero rows until setData has supplied a list.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChildOrderViewHolder2 viewHolder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.application_intelligence_list_item, parent, false);
			// the holder stores itself as the view's tag
			viewHolder = new ChildOrderViewHolder2(this, convertView);
		}

		// This line runs for new and recycled rows alike, so every row passed in must carry this
		// holder type in its tag.
		viewHolder = (ChildOrderViewHolder2) convertView.getTag();

		ZNengChildOrderItem data = items.get(position);
		
		List<String> codes = new ArrayList<String>();
		// Subclasses with an empty name are left out. For example, three subclasses of which one
		// has no name yield two strings, each made of cgNo, a space, then cgName.
		for(ZNengChildOrderItem.NiceClassification c : data.getCgs()){
			if(!Util.isNullOrEmpty(c.getCgName())) {
				codes.add(c.getCgNo() + " " + c.getCgName());
			}
		}

		// With no class number the title is the name alone; otherwise it is the number, a space
		// and the name.
		viewHolder.titleView.setText(Util.isNullOrEmpty(data.getFlNum()) ? data.getFlName() : (data.getFlNum() + " " + data.getFlName()));
		// The count covers all subclasses, including those dropped above for an empty name, so
		// three chosen with one unnamed reads 3 while only two are listed.
		viewHolder.countView.setText("共选择" + data.getCgs().size() + "项小类");
		// A new adapter is built on each bind, so the nested list always matches this row's item
		// rather than a recycled one.
		ClassificationAdapter adapter = new ClassificationAdapter(this, codes, inflater);
		viewHolder.recyclerView.setAdapter(adapter);
		viewHolder.recyclerView.setClickable(false);

		return convertView;
	}

}
