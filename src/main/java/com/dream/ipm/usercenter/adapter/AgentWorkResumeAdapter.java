/*
 * Feeds a ListView with an agent's work history. Each row shows an entry's name, its start-to-end
 * month range, and a more image that appears only when canClick is set. Rows are recycled through
 * a ViewHolder stored as the view's tag, so the three child lookups happen once per inflated view.
 * setData stores the list itself, and getCount and getView read it on each call.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.AgentWork;
import com.dream.ipm.utils.Util;

import java.util.List;

public class AgentWorkResumeAdapter extends BaseAdapter {

    public List<AgentWork> data;

    public Context context;

    /**
     * Defaults to false, which hides the more image on every row until setCanClick(true).
     */
    public boolean canClick = false;

    public AgentWorkResumeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws on null data. getCount returns 0 in that case, so the list asks for no positions.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agent_work_resume,
                    parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_item_agent_work_name);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.tv_item_agent_work_time);
            viewHolder.moreView = (ImageView) convertView
                    .findViewById(R.id.iv_item_agent_work_more);
            // Kept as the tag so that a recycled convertView gives back its holder without further
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        AgentWork item = data.get(position);
        // A null or empty name is shown as blank text, so a recycled row never keeps the previous
        // entry's name.
        viewHolder.nameView.setText(Util.isNullOrEmpty(item.getName()) ? "" : item.getName());

        // Both dates must be present, or the period is blank. Each date is cut to its first 7
        // characters: "2019-03-15" and "2021-07-01" give "2019-03 - 2021-07". A shorter date shows
        // whole.
        String timeString = Util.isNullOrEmpty(item.getWorktimeStart()) || Util.isNullOrEmpty(item.getWorktimeEnd()) ? "" : (item.getWorktimeStart().substring(0, Math.min(7, item.getWorktimeStart().length())) + " - " + item.getWorktimeEnd().substring(0, Math.min(7, item.getWorktimeEnd().length())));
        viewHolder.timeView.setText(timeString);

        // 显示更多按钮
        if (canClick == true) {
            // Both branches are needed: a recycled row keeps whatever visibility it was last
            // given.
            viewHolder.moreView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.moreView.setVisibility(View.GONE);
        }

        return convertView;
    }

    public List<AgentWork> getData() {
        return data;
    }

    public void setData(List<AgentWork> data) {
        this.data = data;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }


    public class ViewHolder {

        public TextView nameView;
        public TextView timeView;
        public ImageView moreView;

    }

}
