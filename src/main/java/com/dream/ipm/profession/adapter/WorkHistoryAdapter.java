/*
 * Shows a list of WorkHistoryModel entries, one inflated work-history row each, with a view holder
 * cached in the row tag. Each row gets "name|work" on one line and the content below it. The list
 * must be set through setWorkHistorys before the adapter is used.
 */
package com.dream.ipm.profession.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.profession.model.WorkHistoryModel;

import java.util.ArrayList;

public class WorkHistoryAdapter extends BaseAdapter {

    /**
     * Null until setWorkHistorys runs; every adapter method reads it.
     */
    private ArrayList<WorkHistoryModel> workHistories;

    @Override
    public int getCount() {
        return workHistories.size();
    }

    @Override
    public Object getItem(int position) {
        return workHistories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read before the recycle check, so a bad position throws before any inflation.
        WorkHistoryModel model = workHistories.get(position);
        WorkHistoryViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_agent_detail_work_history, null);

            holder = new WorkHistoryViewHolder();
            holder.agenciesView = (TextView) convertView.findViewById(R.id.agencies);
            holder.contentView = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (WorkHistoryViewHolder) convertView.getTag();
        }

        // Plain concatenation: name "A" and work "B" give "A|B", and a null part prints as "null".
        holder.agenciesView.setText(model.getName() + "|" + model.getWork());
        holder.contentView.setText(model.getContent());

        return convertView;
    }

    public ArrayList<WorkHistoryModel> getWorkHistorys() {
        return workHistories;
    }

    public void setWorkHistorys(ArrayList<WorkHistoryModel> workHistories) {
        this.workHistories = workHistories;
    }

    static class WorkHistoryViewHolder {
        TextView agenciesView;
        TextView contentView;

        private WorkHistoryViewHolder() {}
    }
}
