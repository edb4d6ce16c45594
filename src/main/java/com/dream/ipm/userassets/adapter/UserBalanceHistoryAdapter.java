/*
 * Supplies a list of balance-change records to an AdapterView, one row per record. getView
 * inflates a row only when there is none to recycle and keeps its TextViews in a ViewHolder stored
 * as the row's tag. Each row shows the name, type, a signed amount, the time and the balance left
 * afterwards; amounts are converted from cents by Util.centToYuan. The list must be given through
 * setBalanceHistories before the adapter is queried.
 */
package com.dream.ipm.userassets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.UserBalanceHistory;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class UserBalanceHistoryAdapter extends BaseAdapter {

    /**
     * Null until setBalanceHistories is called, and getCount, getItem and getView all read it
     * directly.
     */
    public ArrayList<UserBalanceHistory> histories;
    public Context context;

    public UserBalanceHistoryAdapter(Context context) {
        this.context = context;
    }

    public int getCount(){
        return histories.size();
    }

    public Object getItem(int paramInt){
        return histories.get(paramInt);
    }


    public long getItemId(int paramInt){
        // Uses the record's own id, not its position, as the row id.
        return histories.get(paramInt).getId();
    }

    public View getView(int paramInt, View paramView, final ViewGroup paramViewGroup){
        UserBalanceHistory userBalanceHistory = histories.get(paramInt);
        ViewHolder viewHolder;
        // New rows are inflated once and their lookups cached; recycled rows reuse the holder from
        // their tag and skip findViewById.
        if(paramView == null){
            viewHolder = new ViewHolder();
            paramView = LayoutInflater.from(context).inflate(R.layout.item_lv_my_assets_history, null);
            viewHolder.nameView = (TextView) paramView.findViewById(R.id.tv_item_lv_assets_history_name);
            viewHolder.descriptionView = (TextView) paramView.findViewById(R.id.tv_item_lv_assets_history_description);
            viewHolder.changeView = (TextView) paramView.findViewById(R.id.tv_item_lv_assets_history_change);
            viewHolder.timeView = (TextView) paramView.findViewById(R.id.tv_item_lv_assets_history_time);
            viewHolder.surplusView = (TextView) paramView.findViewById(R.id.tv_item_lv_assets_history_surplus);
            paramView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) paramView.getTag();
        }


        viewHolder.nameView.setText(userBalanceHistory.getProductName());
        viewHolder.descriptionView.setText(userBalanceHistory.getTypeName());

        // A balanceState of 1 counts as an outflow and shows a minus sign in dark text; any other
        // value shows a plus sign in orange-red.
        if (userBalanceHistory.getBalanceState() == 1){
            viewHolder.changeView.setText("-"+Util.centToYuan(userBalanceHistory.getTotal()));
            viewHolder.changeView.setTextColor(ContextCompat.getColor(context,R.color.text_color_xdark));
        }else {
            viewHolder.changeView.setText("+"+Util.centToYuan(userBalanceHistory.getTotal()));
            viewHolder.changeView.setTextColor(ContextCompat.getColor(context,R.color.theme_orange_red));
        }


        viewHolder.timeView.setText(userBalanceHistory.getCreateTime());
        // Shows the account balance after this change, converted from cents like the amount above.
        viewHolder.surplusView.setText("余额结余 "+ Util.centToYuan(userBalanceHistory.getAccountBalance()));

        return paramView;
    }

    public ArrayList<UserBalanceHistory> getBalanceHistories() {
        return histories;
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setBalanceHistories(ArrayList<UserBalanceHistory> userBalanceHistories) {
        this.histories = userBalanceHistories;
    }

    public static class ViewHolder {
        public TextView timeView;
        public TextView changeView;
        public TextView descriptionView;
        public TextView nameView;
        public TextView surplusView;
    }

}
