/*
 * Adapter for the top-level category list, showing the given rows plus one trailing row with a
 * more button. Pressing that button moves every held-back entry into the shown list, clears the
 * held-back list, gives the ListView a fixed height and refreshes; once nothing is held back, the
 * trailing row is hidden. Each category row shows its name, its number and the count of chosen
 * goods from ProjectChooseActivity.chosenMap. Its info area opens showIntroDialog, a static dialog
 * that ProjectChooseActivity2 also uses.
 */
package com.dream.ipm.tmapply;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.util.ViewUtil;

import java.util.ArrayList;

public class ProjectListAdapter extends BaseAdapter {

	/**
	 * The two view types: ordinary category rows and the trailing more row.
	 */
	public final static int TYPE_LIST = 0;
	public final static int TYPE_MORE = 1;
	private Context context;
	private LayoutInflater mInflater;
	private ArrayList<ProjectInfo> mProjectInfos = new ArrayList<ProjectInfo>();
	private ArrayList<ProjectInfo> restProjectInfos = new ArrayList<ProjectInfo>();
	private ListView listView;
	/**
	 * Row height in pixels. It is public and static, so it is measured once and shared by later
	 * instances.
	 */
	public static int itemHeight = 0;

	public ProjectListAdapter(ArrayList<ProjectInfo> mProjectInfos, ArrayList<ProjectInfo> restProjectInfos,
			Context mContext,ListView listView) {
		setRestProjectInfos(restProjectInfos);
		this.context = mContext;
		this.mInflater = LayoutInflater.from(context);
		this.mProjectInfos = mProjectInfos; 
		this.listView = listView;
		// 测量一次列表项的高度
		if (itemHeight == 0) {
			try {
				View view = mInflater.inflate(R.layout.item_project_list, null);
				if (view != null) {
					TextView tv_name = (TextView) view.findViewById(R.id.project_bigcg_name);
					tv_name.setText("我勒个而成");
					view.measure(0, 0);
					itemHeight = view.getMeasuredHeight();
				}

			} catch (Exception e) {
				e.printStackTrace();
				itemHeight = ViewUtil.dip2px(42);
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The single position just past the list is the more row. With 5 shown entries, positions
		// 0 to 4 are category rows and position 5 is the more row.
		return position == mProjectInfos.size() ? TYPE_MORE : TYPE_LIST;

	}

	@Override
	public int getViewTypeCount() {
		// Two types, so the list recycles each kind of view only into the same kind.
		return 2;
	}

	@Override
	public int getCount() {
		// Adds one for the more row, which is counted even when it is hidden.
		return mProjectInfos.size() + 1;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		// Holders are attached only to category rows, since the more row needs none.
		if (convertView == null) {
			switch (type) {
			case TYPE_LIST:
				convertView = mInflater.inflate(R.layout.item_project_list,null);
				ViewHolder vh = new ViewHolder();
				vh.tv_cgName = (TextView) convertView.findViewById(R.id.project_bigcg_name);
				vh.tv_cgNum = (TextView) convertView.findViewById(R.id.project_bigcg_num);
				vh.tv_chosen_num = (TextView) convertView.findViewById(R.id.project_chosen_num);
				vh.infoView = convertView.findViewById(R.id.project_chosenNum_lin);
				convertView.setTag(vh);
				break;
			case TYPE_MORE:
				convertView = mInflater.inflate(R.layout.item_project_more, null);
				break;
			}
		}
		switch (type) {
		case TYPE_LIST:
			ViewHolder mViewHolder = (ViewHolder) convertView.getTag();
			setViewHolder(mViewHolder, position);
			break;
		case TYPE_MORE:
			// With nothing held back, the more row is hidden. Otherwise it is set visible again,
			// because views of this type are recycled.
			if (restProjectInfos.size()==0) {
				convertView.setVisibility(View.GONE);
				break;
			}
			convertView.setVisibility(View.VISIBLE);
			Button bt_more = (Button) convertView.findViewById(R.id.project_bt_more);
			bt_more.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Moves the held-back entries into the shown list in place and empties the
					// held-back list, so the next bind hides this row.
					getmProjectInfos().addAll(getRestProjectInfos());
					getRestProjectInfos().clear();
					// Replaces the ListView's layout params with LinearLayout ones at a fixed
					// height of 46 times dip2px(41) pixels.
					listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(41)*46));
					ProjectListAdapter.this.notifyDataSetChanged();
				}
			});
			break;
		}
		return convertView;
	}

	private void setViewHolder(ViewHolder mViewHolder, final int position) {

		mViewHolder.tv_cgName.setText(mProjectInfos.get(position).getCgName());
		mViewHolder.tv_cgNum.setText(mProjectInfos.get(position).getCgNum());
		// The count is looked up with the row's own object as the key, so it matches only that
		// instance in chosenMap.
		ArrayList<ProjectInfo> choosenGoods = ProjectChooseActivity.chosenMap.get(mProjectInfos.get(position));
		if (choosenGoods != null) {

			mViewHolder.tv_chosen_num.setText(choosenGoods.size() + "");

		} else {
			mViewHolder.tv_chosen_num.setText("0");
		}
		mViewHolder.infoView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// position is captured on each bind, so a recycled row gets a fresh listener for
				// its new position.
				showIntroDialog(mProjectInfos.get(position), context, mInflater,true);

			}
		});
	}


	/**
	 * Shows a dialog at 80% of the screen width with the item's number and name, plus its intro
	 * text when showIntro is true. When showIntro is false, it puts the name in the intro area and
	 * blanks the name line instead. The close text dismisses the dialog.
	 */
	public static void showIntroDialog(ProjectInfo info,Context context,LayoutInflater mInflater,boolean showIntro) {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置内容界面
		dialog.setContentView(R.layout.dialog_cg_intro);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		lp.width = (int) (dm.widthPixels * 0.8); // 设置宽度
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);

		TextView tv_num = (TextView) dialog.findViewById(R.id.cgintro_num);
		TextView tv_name = (TextView) dialog.findViewById(R.id.cgintro_name);
		TextView tv_intro = (TextView) dialog.findViewById(R.id.cgintro_intro);
		TextView tv_close = (TextView) dialog.findViewById(R.id.tv_info_close);

		tv_name.setText(info.getCgName());
		if (showIntro) {
			tv_intro.setText(info.getCgIntro());
		}else {
			tv_intro.setText(info.getCgName());
			tv_name.setText("");
		}
		tv_num.setText(info.getCgNum());

		tv_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Caches a row's child views, so rebinding a recycled row skips findViewById.
	 */
	class ViewHolder {
		TextView tv_cgName;
		TextView tv_cgNum;
		TextView tv_chosen_num;
		View infoView;
	}

	public ArrayList<ProjectInfo> getmProjectInfos() {
		return mProjectInfos;
	}

	public void setmProjectInfos(ArrayList<ProjectInfo> mProjectInfos) {
		this.mProjectInfos = mProjectInfos;
	}

	public ArrayList<ProjectInfo> getRestProjectInfos() {
		return restProjectInfos;
	}

	public void setRestProjectInfos(ArrayList<ProjectInfo> restProjectInfos) {
		this.restProjectInfos = restProjectInfos;
	}

}
