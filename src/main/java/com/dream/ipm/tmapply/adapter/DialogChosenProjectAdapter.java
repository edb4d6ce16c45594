/*
 * Drives an expandable list in which each group is a chosen project and its children are that
 * project's goods. Every child shows a checked radio icon unless a goods with the same id sits in
 * removeGoods, in which case the unchecked icon is shown. Click listeners built on each bind
 * receive this adapter together with the project or goods of that row, so whatever they change can
 * be read back through the getters here.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.ClearProjectClickListener;
import com.dream.ipm.GoodsClickListener;
import com.dream.ipm.R;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

public class DialogChosenProjectAdapter extends BaseExpandableListAdapter {
	private Context context;
	private ArrayList<OrderProject> chosenProjects = new ArrayList<>();
	/**
	 * Goods marked for removal; only their ids are compared against the shown children.
	 */
	private ArrayList<OrderGoods> removeGoods = new ArrayList<>();

	public DialogChosenProjectAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getGroupCount() {
		return chosenProjects.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return chosenProjects.get(groupPosition).getItems().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return chosenProjects.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return chosenProjects.get(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are unique only within one group.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final OrderProject parentProject = chosenProjects.get(groupPosition);

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_chosen_project_big_project, null);
		}
		TextView titleView = (TextView)convertView.findViewById(R.id.tv_item_lv_chosen_project_big_title);
		TextView clearView = (TextView) convertView.findViewById(R.id.tv_item_lv_chosen_project_clear);
		// A fresh listener is attached on every bind so that a recycled group view acts on the
		// project it now shows, not the one it showed before.
		clearView.setOnClickListener(new ClearProjectClickListener(this, parentProject));

		titleView.setText(parentProject.getFirstCgNo() + " " + parentProject.getFirstCgName());

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final OrderGoods child = chosenProjects.get(groupPosition).getItems().get(childPosition);

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_chosen_project_goods, null);
		}

		TextView titleView = (TextView)convertView.findViewById(R.id.tv_item_lv_chosen_project_goods_title);
		ImageView statusView = (ImageView)convertView.findViewById(R.id.iv_item_lv_chosen_project_goods_status);

		titleView.setText(child.getCgNo() + " " + child.getCgName());

		// The checked icon is set first because a recycled child view may still show the unchecked
		// icon of an earlier goods.
		statusView.setBackgroundResource(R.drawable.radio_ok);

		// Linear scan: the first removed goods with the same id switches the icon and ends the
		// loop.
		if (removeGoods != null && removeGoods.size() > 0) {
			for (int i = 0; i < removeGoods.size(); i++) {
				if (removeGoods.get(i).getCgId() == child.getCgId()) {
					statusView.setBackgroundResource(R.drawable.radio_button_icon_normal);
					break;
				}
			}
		}

		convertView.setOnClickListener(new GoodsClickListener(this, child));

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public ArrayList<OrderProject> getChosenProjects() {
		return chosenProjects;
	}

	public void setChosenProjects(ArrayList<OrderProject> chosenProjects) {
		this.chosenProjects = chosenProjects;
	}

	public ArrayList<OrderGoods> getRemoveGoods() {
		return removeGoods;
	}

	public void setRemoveGoods(ArrayList<OrderGoods> removeGoods) {
		this.removeGoods = removeGoods;
	}
}
