/*
 * Backs a list of Business entries, showing each entry's display name and marking at most one row
 * as chosen. The caller sets the chosen row with setSelectedPosition and then has to refresh the
 * list itself, because the setter does not notify observers. getView reads selectedPosition on
 * every bind.
 */
package com.dream.ipm.publishorder.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.model.Business;

import java.util.ArrayList;

public class BottomBusinessSelectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Business> list;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public BottomBusinessSelectAdapter(ArrayList<Business> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id stays tied to an entry only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so both branches below must reset the text colour
        // and the tick visibility to avoid stale highlighting.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_select, null);
        TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
        ImageView iv_choice = (ImageView) convertView.findViewById(R.id.iv_choice);
        tv_item.setText(list.get(position).getDname());

        if(selectedPosition == position) {
            tv_item.setTextColor(ContextCompat.getColor(context, R.color.main_ranking_text_yellow));
            iv_choice.setVisibility(View.VISIBLE);
        } else {
            tv_item.setTextColor(ContextCompat.getColor(context, R.color.main_brownish_grey_color));
            iv_choice.setVisibility(View.GONE);
        }

        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
