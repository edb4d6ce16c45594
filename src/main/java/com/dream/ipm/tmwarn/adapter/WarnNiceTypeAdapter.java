/*
 * Checklist of NiceType categories, each row showing a type number, a name and a radio icon. A row
 * is checked when its type number appears in chooseTypes. Both lists must be set before the
 * adapter is shown, because getCount and getView read them without a null check. The chosen set
 * holds type numbers rather than NiceType objects, so selection survives replacing totalTypes as
 * long as the numbers match.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.model.NiceType;

import java.util.ArrayList;

public class WarnNiceTypeAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<NiceType> totalTypes;
	/**
	 * Chosen type numbers, compared through contains against getTypeNum, so each entry must equal
	 * the row's type number text exactly.
	 */
	private ArrayList<String> chooseTypes;
	
	public WarnNiceTypeAdapter(Context context){
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return totalTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return totalTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No holder is kept: the three views are looked up again on every call, for new rows and
		// reused rows alike.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_warn_nice_type, null);
		}
		
		TextView numView = (TextView)convertView.findViewById(R.id.tv_item_lv_warn_nice_type_num);
		TextView nameView = (TextView)convertView.findViewById(R.id.tv_item_lv_warn_nice_type_name);
		ImageView statusView = (ImageView)convertView.findViewById(R.id.iv_item_lv_warn_nice_type_status);
		
		numView.setText(totalTypes.get(position).getTypeNum());
		nameView.setText(totalTypes.get(position).getTypeName());
		
		// For example, with chooseTypes ["3"], the row whose type number is "3" gets orange text
		// and the radio_ok icon, while every other row gets the normal icon.
		if(chooseTypes.contains(totalTypes.get(position).getTypeNum())){
			numView.setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
			nameView.setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
			statusView.setImageResource(R.drawable.radio_ok);
		}else{
			numView.setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
			nameView.setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
			statusView.setImageResource(R.drawable.radio_button_icon_normal);
		}
		return convertView;
	}

	public ArrayList<NiceType> getTotalTypes() {
		return totalTypes;
	}

	public void setTotalTypes(ArrayList<NiceType> totalTypes) {
		this.totalTypes = totalTypes;
	}

	public ArrayList<String> getChooseTypes() {
		return chooseTypes;
	}

	public void setChooseTypes(ArrayList<String> chooseTypes) {
		this.chooseTypes = chooseTypes;
	}

}
