/*
 * Lists Nice entries as rows with the class code and name, the number of goods already chosen
 * under that entry, and an info icon. The chosen count is read live from the order projects of the
 * hosting ApplyGoodsEditActivity, so the adapter must be created with that activity as context,
 * and setNices must be called before the list asks for a count. Entries whose id appears in
 * recommendNices are drawn in the theme orange. Rows are recycled through a view holder stored in
 * each row's tag.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.NiceInfoClickListener;
import com.dream.ipm.NiceInfoConfirmListener;
import com.dream.ipm.R;
import com.dream.ipm.dialog.NiceInfoDialog;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

public class ProjectChooseAdapter extends BaseAdapter {
	private ArrayList<Nice> nices;
	private Context context;
	/**
	 * Optional; when null or empty no row is highlighted.
	 */
	private ArrayList<Nice> recommendNices;

	/**
	 *************************小类信息的内容dialog显示
	 */
	private NiceInfoDialog infoDialog;
	private TextView titleView;
	private TextView contentView;

	public ProjectChooseAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return nices.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return nices.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProjectViewHolder viewHolder = null;
		Nice nice = nices.get(position);
		if (convertView == null) {
			viewHolder = new ProjectViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_project, null);
			viewHolder.codeView = (TextView)convertView.findViewById(R.id.tv_project_cg_num);
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.tv_project_cg_name);
			viewHolder.chosenNumView = (TextView)convertView.findViewById(R.id.tv_project_chosen_num);
			viewHolder.infoIconView = (ImageView)convertView.findViewById(R.id.iv_project_info);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ProjectViewHolder) convertView.getTag();
		}

		viewHolder.codeView.setText(nice.getCgnum());
		viewHolder.nameView.setText(nice.getCgname());
		// Zero shows an empty count in the normal text color; any other count shows the number in
		// orange.
		int chosenNum = countOrderedItems(nice);
		if (chosenNum == 0) {
			viewHolder.chosenNumView.setText("");
			viewHolder.chosenNumView.setTextColor(context.getResources().getColor(R.color.text_color_normal));
		}else {
			viewHolder.chosenNumView.setText("" + chosenNum);
			viewHolder.chosenNumView.setTextColor(context.getResources().getColor(R.color.theme_orange));
		}
		// A fresh listener per bind keeps a recycled row's icon tied to the entry it now shows.
		viewHolder.infoIconView.setOnClickListener(new NiceInfoClickListener(this, nice));
		// Code and name are reset to the dark color first, since a recycled row may still be
		// orange from a recommended entry.
		viewHolder.codeView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
		viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_dark));

		if (recommendNices != null && recommendNices.size() > 0) {
			for (int i = 0; i < recommendNices.size(); i++) {
				if (nice.getCgid() == recommendNices.get(i).getCgid()) {
					viewHolder.codeView.setTextColor(context.getResources().getColor(R.color.theme_orange));
					viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.theme_orange));
					break;
				}
			}
		}

		return convertView;
	}

	private void showDialog(String title, String content) {
		// Each call builds a new dialog and replaces the fields, so getInfoDialog returns only the
		// most recently shown one.
		infoDialog = new NiceInfoDialog(context);
		titleView = (TextView)infoDialog.findViewById(R.id.tv_dialog_nice_info_title);
		contentView = (TextView)infoDialog.findViewById(R.id.tv_dialog_nice_info_content);
		titleView.setText(title);
		contentView.setText(content);
		TextView confirmView = (TextView)infoDialog.findViewById(R.id.tv_dialog_nice_info_confirm);
		confirmView.setOnClickListener(new NiceInfoConfirmListener(this));
		infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		infoDialog.show();
	}

	/**
	 * These static accessors let the info listeners in com.dream.ipm open and close the class
	 * info dialog.
	 */
	public static void callShowDialog(ProjectChooseAdapter adapter, String title, String content) {
		adapter.showDialog(title, content);
	}

	public static NiceInfoDialog getInfoDialog(ProjectChooseAdapter adapter) {
		return adapter.infoDialog;
	}

	public ArrayList<Nice> getNices() {
		return nices;
	}

	public void setNices(ArrayList<Nice> nices) {
		this.nices = nices;
	}

	public ArrayList<Nice> getRecommendNices() {
		return recommendNices;
	}

	public void setRecommendNices(ArrayList<Nice> recommendNices) {
		this.recommendNices = recommendNices;
	}

	/**
	 * Returns the item count of the first order project whose first class id equals this entry's
	 * id, or 0 when there are no order projects, no match, or the matching project has no item
	 * list. For example an entry matching a project with 4 items shows 4.
	 */
	private int countOrderedItems(Nice nice) {
		ArrayList<OrderProject> orderProjects = ((ApplyGoodsEditActivity)context).getOrderProjects();
		if (orderProjects != null) {
			for (int i = 0; i < orderProjects.size(); i++) {
				if (nice.getCgid() == orderProjects.get(i).getFirstCgId()) {
					if (orderProjects.get(i).getItems() != null) {
						return orderProjects.get(i).getItems().size();
					}else {
						return 0;
					}
				}
			}
		}

		return 0;
	}

	/**
	 * Non-static inner class with the four child views of one row.
	 */
	class ProjectViewHolder {
		TextView codeView;
		TextView nameView;
		TextView chosenNumView;
		ImageView infoIconView;
	}

}
