/*
 * Shows recommended projects, each row with its class number and title, a price, and a note
 * counting chosen goods, existing registrations and similar trademarks. The constructor reads the
 * book type from the hosting ApplyGoodsEditActivity, so the adapter must be built with that
 * activity as its context. The type then chooses between the base and new price tables held in
 * SharedStorage. getProjectPrice is public and gives the same figure the row shows.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.model.SmartRecommendGoods;
import com.dream.ipm.tmapply.model.SmartRecommendProject;
import com.dream.ipm.utils.SharedStorage;

import java.util.ArrayList;

public class BigProjectEditAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<SmartRecommendProject> projects = new ArrayList<>();
	/**
	 * 1 selects the base prices; every other value selects the new prices.
	 */
	private int bookType = 1;

	public BigProjectEditAdapter(Context context) {
		this.context = context;
		bookType = ((ApplyGoodsEditActivity) context).getBookType();
	}

	@Override
	public int getCount() {
		return projects.size();
	}

	@Override
	public Object getItem(int position) {
		return projects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No view holder is used, so the four child views are looked up again on every bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_smart_apply_big_project, null);
		}

		TextView nameView = (TextView)convertView.findViewById(R.id.tv_item_edit_project_name);
		TextView priceView = (TextView)convertView.findViewById(R.id.tv_item_edit_project_price);
		TextView noteView = (TextView)convertView.findViewById(R.id.tv_item_edit_project_note);
		ImageView moreButton = (ImageView)convertView.findViewById(R.id.iv_item_edit_project_more);

		nameView.setText(projects.get(position).getCgnum() + " " + projects.get(position).getTitle());
		priceView.setText("¥" + getProjectPrice(projects.get(position)));
		// The note reads as selected N items, then N people registered, then N similar trademarks,
		// with a null count from the project shown as 0.
		StringBuilder noteBuilder = new StringBuilder();
		noteBuilder.append("已选择");
		noteBuilder.append(String.valueOf(projects.get(position).getCg23().size())).append("项");
		noteBuilder.append("|");
		noteBuilder.append("已有");
		if (projects.get(position).getRegistercount() == null) {
			noteBuilder.append("0");
		}else {
			noteBuilder.append("" + projects.get(position).getRegistercount());
		}

		noteBuilder.append("人注册|近似商标");
		if (projects.get(position).getSimilarcount() == null) {
			noteBuilder.append("0");
		}else {
			noteBuilder.append("" + projects.get(position).getSimilarcount());
		}
		noteBuilder.append("个");
		String similarText = noteBuilder.toString();
		noteView.setText(similarText);

		return convertView;
	}

	/**
	 * Up to 10 goods cost the flat project price; each goods beyond 10 adds the per-goods price.
	 * For example with book type 1 and 13 goods the result is the base project price plus 3 times
	 * the base goods price.
	 */
	public int getProjectPrice(SmartRecommendProject project) {
		ArrayList<SmartRecommendGoods> goods = project.getCg23();
		if (goods != null && goods.size() <= 10) {
			if (bookType == 1) {
				return SharedStorage.inst().getBaseProjectPrice();
			}else {
				return SharedStorage.inst().getNewProjectPrice();
			}
		}else  {
			if (bookType == 1) {
				int baseTotal = SharedStorage.inst().getBaseProjectPrice();
				return baseTotal + (goods.size() - 10) * SharedStorage.inst().getBaseGoodsPrice();
			}else {
				int newTotal = SharedStorage.inst().getNewProjectPrice();
				return newTotal + (goods.size() - 10) * SharedStorage.inst().getNewGoodsPrice();
			}
		}
	}

	public ArrayList<SmartRecommendProject> getProjects() {
		return projects;
	}

	public void setProjects(ArrayList<SmartRecommendProject> projects) {
		this.projects = projects;
	}
}
