/*
 * Feeds a ListView with SmartApplyBusiness rows, one item per row, each showing the row's title
 * and a check image. The single checked row is tracked by checked_id, which holds a business id
 * rather than a list position. getView shows the image only on the row whose getId equals it, so
 * the initial -1 marks no row unless some row has id -1.
 */
package com.dream.ipm.tmapply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.model.SmartApplyBusiness;

import java.util.ArrayList;

public class SmartApplyBusinessAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by setBusinesses; getCount and getView read it directly, so it must not be null.
     */
    private ArrayList<SmartApplyBusiness> businesses = new ArrayList<SmartApplyBusiness>();
    private int checked_id = -1;
    
    public SmartApplyBusinessAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return businesses.size();
    }


    @Override
    public Object getItem(int position) {
        return businesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given; the check visibility is set on every call
        // so a reused row never keeps another row's check.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_smart_apply_hangye_lingyu, null);
        }
        TextView tv_text = (TextView) convertView.findViewById(R.id.tv_item_tm_apply_business_text);
        ImageView iv_check = (ImageView) convertView.findViewById(R.id.iv_item_tm_apply_business_check);
        tv_text.setText(businesses.get(position).getTitle());
        if(checked_id == businesses.get(position).getId()){
            iv_check.setVisibility(View.VISIBLE);
        }
        else{
            iv_check.setVisibility(View.INVISIBLE);
        }
        
        return convertView;
    }

    public ArrayList<SmartApplyBusiness> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(ArrayList<SmartApplyBusiness> businesses) {
        this.businesses = businesses;
    }

    public int getChecked_id() {
        return checked_id;
    }

    /**
     * Changing the id does not redraw the list; callers need notifyDataSetChanged for the check to
     * move.
     */
    public void setChecked_id(int checked_id) {
        this.checked_id = checked_id;
    }

}
