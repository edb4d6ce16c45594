/*
 * List adapter that shows the fragment's bankItems without keeping a list of its own. The count
 * and each row read the fragment's field directly, so a list change shows only after
 * notifyDataSetChanged. Each row gets an icon, a name and a click listener built from this adapter
 * and that row's item.
 */
package com.dream.ipm.usercenter.agent.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dream.ipm.BankItemClickListener;
import com.dream.ipm.BankNameViewHolder;
import com.dream.ipm.R;
import com.dream.ipm.imageloader.ImgLoader;

import java.util.List;

/**
 * 声明自定义的适配器
 */

public class BankChoiceFragment$BankNameAdapter extends BaseAdapter {
	public final BankChoiceFragment fragment;
	private Context context = null;

	public BankChoiceFragment$BankNameAdapter(BankChoiceFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	/**
	 * 设置适配器数据
	 * @param data
	 */
	public void setData(List<BankChoiceFragment$BankItem> data) {
		// Replaces the fragment's field itself; initData passes that same list, so here the call
		// only reassigns it.
		fragment.bankItems = data;
	}

	/**
	 * BaseAdapter函数
	 * @return
	 */
	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is never asked for a row.
		return fragment.bankItems == null ? 0 : fragment.bankItems.size();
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
		BankNameViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_bank_name, parent, false);
			// 构造时将自身设为convertView的tag
			holder = new BankNameViewHolder(this, convertView);
		}

		// Fresh and recycled rows alike take their holder from the view's tag here.
		holder = (BankNameViewHolder) convertView.getTag();
		final BankChoiceFragment$BankItem item = fragment.bankItems.get(position);

		ImgLoader.inst().displayImage(item.icon, holder.iconView);

		holder.nameView.setText(item.name);
		// A new listener is attached on every bind, so a recycled row reports its current item and
		// not the one it first showed.
		holder.itemLayout.setOnClickListener(new BankItemClickListener(this, item));

		return convertView;
	}

}
