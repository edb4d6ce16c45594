/*
 * Builds the rows of a customer management ListView: a name, a level badge, a follow-up status, a
 * case count and a case amount. Each row's views are cached in a ClientManageViewHolder stored as
 * the row's tag, so a reused row skips the lookups. The level and the status are both integer
 * codes, and only the codes 10, 20, 30 and 40 are shown. items has no default value, so
 * setClientManageItems must run before the list first asks for the count.
 */
package com.dream.ipm.agenttools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dream.ipm.R;
import com.dream.ipm.model.ClientManageItem;
import com.dream.ipm.utils.Util;

import java.util.List;

public class ClientManageAdapter extends BaseAdapter{

    public List<ClientManageItem> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The customer id serves as the row id, so two items with the same cusId report the same
        // id.
        return items.get(position).getCusId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ClientManageViewHolder holder;
        ClientManageItem item = items.get(position);

        // The holder is built only when a new row is inflated; a reused row gets its holder back
        // from the tag set below.
        if (null == convertView) {

            holder = new ClientManageViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_manage,null);

            TextView nameView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_name);
            TextView levelView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_level);
            TextView statusView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_status);
            TextView caseNumView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_case_num);
            TextView caseMoneyView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_case_money);
            TextView dissentView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_dissent_num);
            TextView changeView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_change_num);
            TextView renewalView = (TextView) convertView.findViewById(R.id.tv_item_client_manage_renewal_num);

            holder.nameView = nameView;
            holder.levelView = levelView;
            holder.statusView = statusView;
            holder.caseNumView = caseNumView;
            holder.caseMoneyView = caseMoneyView;
            holder.dissentNumView = dissentView;
            holder.changeNumView = changeView;
            holder.renewalNumView = renewalView;

            // Without this tag the else branch would get back null for any reused row.
            convertView.setTag(holder);

        } else {
            holder = (ClientManageViewHolder) convertView.getTag();
        }

        holder.nameView.setText(item.getCusName());
        // recycled rows may have been hidden by an unknown level or state
        holder.levelView.setVisibility(View.VISIBLE);
        // Codes 10, 20, 30 and 40 each set their own label, text color and background. Any other
        // code hides the badge, so a level of 25 shows no badge at all.
        switch (item.getCusLevel()){
            case 10:
                holder.levelView.setText("非优先客户");
                holder.levelView.setTextColor(ColorUtils.getColor(R.color.text_color_normal));
                holder.levelView.setBackgroundResource(R.drawable.shape_light_gray_card);
                break;

            case 20:
                holder.levelView.setText("普通客户");
                holder.levelView.setTextColor(ColorUtils.getColor(R.color.color_blue));
                holder.levelView.setBackgroundResource(R.drawable.shape_light_blue_card);
                break;

            case 30:
                holder.levelView.setText("重要客户");
                holder.levelView.setTextColor(ColorUtils.getColor(R.color.theme_orange));
                holder.levelView.setBackgroundResource(R.drawable.shape_warn_light_yellow_background);
                break;

            case 40:
                holder.levelView.setText("核心客户");
                holder.levelView.setTextColor(ColorUtils.getColor(R.color.theme_orange_red));
                holder.levelView.setBackgroundResource(R.drawable.shape_warn_light_red_background);
                break;

            default:
                holder.levelView.setVisibility(View.GONE);
                break;
        }

        holder.statusView.setVisibility(View.VISIBLE);
        // The status only changes its text, because its color and background come from the layout.
        // Codes outside 10 to 40 hide the view.
        switch (item.getCusTraceState()){
            case 10:
                holder.statusView.setText("有意向");
                break;

            case 20:
                holder.statusView.setText("潜在客户");
                break;

            case 30:
                holder.statusView.setText("跟进中");
                break;

            case 40:
                holder.statusView.setText("已成交");
                break;

            default:
                holder.statusView.setVisibility(View.GONE);
                break;
        }

        // The count is joined straight onto the suffix, so a cusBizNum of 3 shows as "3" followed
        // by the suffix text.
        holder.caseNumView.setText(item.getCusBizNum()+"件案件");
        // The stored amount goes through Util.centToYuan first, and the money suffix is appended
        // to that result.
        holder.caseMoneyView.setText(Util.centToYuan(item.getCusBizMoney())+"元案件流水");

        return convertView;
    }

    /**
     * Each field holds one TextView from item_client_manage, filled once when a row is inflated.
     */
    public static class ClientManageViewHolder {
        public TextView nameView;
        public TextView levelView;
        public TextView statusView;
        public TextView caseNumView;
        public TextView caseMoneyView;
        public TextView dissentNumView;
        public TextView changeNumView;
        public TextView renewalNumView;
    }

    /**
     * Only stores the reference; the list is not redrawn until the caller asks for it.
     */
    public void setClientManageItems (List<ClientManageItem> items) {
        this.items = items;
    }

    public List<ClientManageItem> getClientManageItems () {
        return items;
    }
}
