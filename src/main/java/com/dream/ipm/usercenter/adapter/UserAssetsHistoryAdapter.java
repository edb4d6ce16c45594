/*
 * Binds a list of asset-history records to the rows of an AdapterView. The list is supplied
 * through setAssetsHistories, and getCount, getItem, getItemId and getView all read it by
 * position. getView reuses recycled rows through a ViewHolder kept as the view tag. It then fills
 * in the name, the description, a signed and colored change amount, the time and the remaining
 * balance.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.UserAssetsHistory;

import java.util.ArrayList;

/**
 * Adapter of the user's assets history list items
 */

public class UserAssetsHistoryAdapter extends BaseAdapter {

    /**
     * Backing list, assigned only through setAssetsHistories; getCount calls size() on it, so it
     * has to be set before the list asks this adapter for its count.
     */
    public ArrayList<UserAssetsHistory> assetsHistories;
    public Context context;

    public UserAssetsHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return assetsHistories.size();
    }

    @Override
    public Object getItem(int position) {
        return assetsHistories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the record itself rather than from its position in the list.
        return assetsHistories.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        UserAssetsHistory item = assetsHistories.get(position);
        // A null convertView means no recycled row is available, so a row is inflated and its five
        // TextViews are cached in a holder stored as the tag; otherwise the cached holder is
        // reused and no lookups run.
        if(convertView == null){
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so layout parameters declared on the row's root are not
            // resolved against a parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_my_assets_history, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_item_lv_assets_history_name);
            viewHolder.descriptionText = (TextView) convertView.findViewById(R.id.tv_item_lv_assets_history_description);
            viewHolder.changeText = (TextView) convertView.findViewById(R.id.tv_item_lv_assets_history_change);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_item_lv_assets_history_time);
            viewHolder.surplusText = (TextView) convertView.findViewById(R.id.tv_item_lv_assets_history_surplus);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // name
        viewHolder.nameText.setText(item.getOperationName());
        // description
        viewHolder.descriptionText.setText(item.getOperationDescription());
        // change
        if(item.getType() == 1){
            // Type 1 is shown as a gain, with a plus sign in the accent color; every other type is
            // shown as a deduction, e.g. type 2 with a charge of 10 displays "-10" in the dark
            // text color.
            viewHolder.changeText.setText("+" + item.getQuandouCharge());
            viewHolder.changeText.setTextColor(ContextCompat.getColor(context, R.color.theme_orange_red));
        }else{
            viewHolder.changeText.setText("-" + item.getQuandouCharge());
            viewHolder.changeText.setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
        }
        // time
        viewHolder.timeText.setText(item.getCreateTime());
        //surplus
        viewHolder.surplusText.setText("权豆结余 " + item.getQuandouSurplus());

        // Every branch sets each field, including the color, so a recycled row never keeps text or
        // color from the item it showed before.
        return convertView;
    }

    public ArrayList<UserAssetsHistory> getAssetsHistories() {
        return assetsHistories;
    }

    /**
     * Only the reference is replaced and no observers are notified, so a list that is already
     * showing redraws only after notifyDataSetChanged.
     */
    public void setAssetsHistories(ArrayList<UserAssetsHistory> assetsHistories) {
        this.assetsHistories = assetsHistories;
    }

    /**
     * List item holder entity of quick using
     */
    public static class ViewHolder{
        /** operation time text controller*/
        public TextView timeText;
        /** operation description text controller*/
        public TextView descriptionText;
        /** spot quantity change text controller*/
        public TextView changeText;
        /** operation name text controller*/
        public TextView nameText;
        /** spot quantity surplus text controller*/
        public TextView surplusText;
    }

}
