/*
 * Lists the top-level classification entries (Nice) on the agent's goods-selection screen. Each
 * row shows the entry's number and name, plus how many sub-entries are already chosen under it.
 * getView gets that count from countChosen, which reads the chosen-project list of the hosting
 * AgentNiceEditActivity, and turns the row orange when the count is non-zero. Rows whose cgid also
 * appears in searchNices show the search icon and a bold name. Tapping the info icon calls
 * showDialog, which builds and shows a NiceInfoDialog with the entry's introduction.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.NiceInfoDialog;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapplyagent.AgentNiceEditActivity;
import com.dream.ipm.tmapplyagent.model.RecommendNice;

import java.util.ArrayList;

public class AgentBigProjectAdapter extends BaseAdapter {
	//大项列表
	public ArrayList<Nice> nices = null;
	//搜索关联的大项
	public ArrayList<Nice> searchNices = null;
	//上下文
	public Context context;
	//大项信息对话框
	public NiceInfoDialog niceInfoDialog;
	/**
	 * Both point at views of the dialog most recently built by showDialog and are replaced on
	 * every call.
	 */
	public TextView titleView;
	public TextView contentView;

	public AgentBigProjectAdapter(Context context) {
        super();
		this.context = context;
	}

	public ArrayList<Nice> getNices() {
		return nices;
	}
	
    public ArrayList<Nice> getSearchNices(){
        return searchNices;
    }

	public void setNices(ArrayList<Nice> nices) {
		this.nices = nices;
	}
	
    public void setSearchNices(ArrayList<Nice> searchNices){
        this.searchNices = searchNices;
    }

	@Override
	public int getCount() {
		// setNices must be called before the list is attached, because nices starts as null.
		return nices.size();
	}

	@Override
	public Object getItem(int position) {
		return nices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row position, so it changes whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		int chosenNum;
		final Nice nice = nices.get(position);
		// A new row inflates the layout and caches its child views in a ViewHolder tag; a recycled
		// row reuses the cached views.
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_lv_project, null);
			holder.numView = (TextView) convertView
					.findViewById(R.id.tv_project_cg_num);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_project_cg_name);
			holder.chosenNumView = (TextView) convertView
					.findViewById(R.id.tv_project_chosen_num);
			holder.infoView = (ImageView) convertView
					.findViewById(R.id.iv_project_info);
			holder.searchView = (ImageView) convertView
					.findViewById(R.id.iv_project_search);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.numView.setText(nice.getCgnum());
		holder.nameView.setText(nice.getCgname());
		// 计算大项下已选的小项个数
		chosenNum = countChosen(nice);
		// Both branches set all three colors, because a recycled row may still carry the orange of
		// an earlier entry.
		if (chosenNum == 0) {
			holder.chosenNumView.setText("");
			holder.chosenNumView.setTextColor(context.getResources().getColor(
					R.color.text_color_normal));
			holder.numView.setTextColor(context.getResources().getColor(
					R.color.text_color_xdark));
			holder.nameView.setTextColor(context.getResources().getColor(
					R.color.text_color_xdark));
		} else {
			holder.chosenNumView.setText(String.valueOf(chosenNum));
			holder.chosenNumView.setTextColor(context.getResources().getColor(
					R.color.theme_orange));
			// 大项编号及名称均变为橙色
			holder.numView.setTextColor(context.getResources().getColor(
					R.color.theme_orange));
			holder.nameView.setTextColor(context.getResources().getColor(
					R.color.theme_orange));
		}
		// 点击信息图标弹出对话框提示大项信息
		holder.infoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(nice.getCgnum() + " " + nice.getCgname(),
						nice.getCgintro());
			}
		});
		
        // Clears the search icon and bold name before the match loop, so a recycled row that
        // matched before does not keep the mark.
        holder.searchView.setVisibility(View.INVISIBLE);
        holder.numView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        holder.nameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		// 用来显示搜索大项列表对应的普通大项列表中包含搜索大项的图标
        if (searchNices != null && searchNices.size() > 0) {
            for (int i = 0; i < searchNices.size();i++){
                // Stops at the first searchNices entry with the same cgid; the search icon and
                // bold name need only one match.
                if (nice.getCgid() == (searchNices.get(i).getCgid())){
                    holder.searchView.setVisibility(View.VISIBLE);
                    holder.numView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    holder.nameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    return convertView;
                }
            }
        }
        return convertView;
	}

	public class ViewHolder {
		public TextView numView;
		public TextView nameView;
		public TextView chosenNumView;
		public ImageView infoView;
		public ImageView searchView;
	}

	// 显示大项信息对话框
	public final void showDialog(String title, String content) {
		// Each call builds a new dialog and keeps it in niceInfoDialog; the confirm button only
		// dismisses it.
		niceInfoDialog = new NiceInfoDialog(context);
		titleView = (TextView) niceInfoDialog
				.findViewById(R.id.tv_dialog_nice_info_title);
		contentView = (TextView) niceInfoDialog
				.findViewById(R.id.tv_dialog_nice_info_content);
		titleView.setText(title);
		contentView.setText(content);
		TextView confrim_TextView = (TextView) niceInfoDialog
				.findViewById(R.id.tv_dialog_nice_info_confirm);
		confrim_TextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				niceInfoDialog.dismiss();
			}
		});
		// Clears the window's default background so that only the dialog layout's own background
		// is drawn.
		niceInfoDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		niceInfoDialog.show();
	}

	/**
	 * Counts the chosen sub-entries under one top-level entry for the number shown in getView.
	 */
	public final int countChosen(Nice nice) {
		int chosenNum = 0;
		// The context passed to the constructor must be an AgentNiceEditActivity, or this cast
		// throws ClassCastException.
		ArrayList<RecommendNice> chosenProjects = ((AgentNiceEditActivity) context)
				.getChooseProjects();
		if (chosenProjects != null) {
			for (int i = 0; i < chosenProjects.size(); i++) {
				// Only the first chosen project with a matching cgid is counted. The result sums the
				// grandchildren, so two projects holding 3 and 2 entries give 5. A null project
				// list gives 0.
				if (nice.getCgid() == (chosenProjects.get(i).getCgId())) {
					ArrayList<RecommendNice> projects = chosenProjects.get(i).getList();
					// A matching chosen project with a null list counts as 0 and ends the search.
					if (projects == null)
						break;
					for (int j = 0; j < projects.size(); j++)
						chosenNum += projects.get(j).getList().size();
					break;
				}
			}
		}

		return chosenNum;
	}
}
