/*
 * Supplies a BaseAdapter with one row per AgentBrandWarnModel, showing name, creation date, client
 * and brand counts, and a monitoring count. Rows are inflated once and reused through a holder
 * kept as the view's tag. Binding also writes back into the model: when a privilege expiry string
 * is present and Util.getLastDay returns a positive value, the model's haveRights flag is set to
 * true, so code reading warnModels sees that flag only for rows that have been displayed.
 * setWarnModels must be called before the adapter is attached, since getCount reads the list
 * directly.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.AgentBrandWarnModel;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class AgentWarnAgencyListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Held by reference; getView writes haveRights into these same model objects.
     */
    public ArrayList<AgentBrandWarnModel> warnModels;

    public AgentWarnAgencyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return warnModels.size();
    }

    @Override
    public Object getItem(int position) {
        return warnModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AgentWarnAgencyHolder holder;
        View view = convertView;
        AgentBrandWarnModel agentBrandWarnModel = warnModels.get(position);
        if (view == null) {
            holder = new AgentWarnAgencyHolder();
            // A null parent means the row's root layout parameters are not taken from the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_agent_warn_agency, null);
            holder.nameView = view.findViewById(R.id.tv_item_new_warn_list_name);
            holder.timeView = view.findViewById(R.id.tv_item_new_warn_list_time);
            holder.clientNumView = view.findViewById(R.id.tv_item_new_warn_list_client_num);
            holder.brandNumView = view.findViewById(R.id.tv_item_new_warn_list_brand_num);
            holder.imageView = view.findViewById(R.id.iv_item_new_warn_list_image);
            holder.taskNoView = view.findViewById(R.id.tv_item_new_warn_list_task_no);
            // Keeping the holder as the tag lets a recycled convertView skip the findViewById
            // lookups.
            view.setTag(holder);
        } else {
            holder = (AgentWarnAgencyHolder) view.getTag();
        }
        holder.brandNumView.setText(String.valueOf(agentBrandWarnModel.getBrandNum()));
        holder.imageView.setImageResource(R.drawable.icon_agent_warn_agency);
        holder.nameView.setText(agentBrandWarnModel.getName());
        // Strings longer than ten characters are cut to their first ten, e.g. a 19-character
        // timestamp shows only its first 10; shorter strings are shown whole.
        String createTime = agentBrandWarnModel.getCreateTime().length() > 10 ? agentBrandWarnModel.getCreateTime().substring(0, 10) : agentBrandWarnModel.getCreateTime();
        holder.timeView.setText(createTime);
        holder.clientNumView.setText(String.valueOf(agentBrandWarnModel.getClientNum()));
        holder.taskNoView.setText("已被监测" + agentBrandWarnModel.get监测次数() + "次");
        // A null or empty expiry skips the check entirely; the flag is only ever set to true here,
        // never reset to false.
        if (!Util.isNullOrEmpty(agentBrandWarnModel.get特权到期时间())) {
            if (Util.getLastDay(agentBrandWarnModel.get特权到期时间()) > 0) {
                warnModels.get(position).setHaveRights(true);
            }
        }

        return view;
    }

    public ArrayList<AgentBrandWarnModel> getWarnModels() {
        return warnModels;
    }

    public void setWarnModels(ArrayList<AgentBrandWarnModel> warnModels) {
        // Replaces the list reference without calling notifyDataSetChanged.
        this.warnModels = warnModels;
    }

    public static class AgentWarnAgencyHolder {
        public TextView nameView;
        public TextView timeView;
        public TextView clientNumView;
        public TextView taskNoView;
        public TextView brandNumView;
        public ImageView imageView;
    }
}
