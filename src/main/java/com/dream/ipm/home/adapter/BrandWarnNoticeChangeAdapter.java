/*
 * Feeds a list of warn-notice rows: getView reuses or inflates a row, caches its four child views
 * in a ViewHolder, then fills the name, icon, type label and count from the NewWarnNoticeModel at
 * that position. The list arrives through setNoticeModels, and getCount and getView read it
 * without a null check, so it must be set before the list asks for rows. The count comes from a
 * JSON statistics string in the model, parsed with the adapter's one Gson instance.
 */
package com.dream.ipm.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeNum;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BrandWarnNoticeChangeAdapter extends BaseAdapter {

    public ArrayList<NewWarnNoticeModel> noticeModels;
    public Gson gson;
    public Context context;

    public BrandWarnNoticeChangeAdapter(Context context) {
        this.context = context;
        // One Gson is created per adapter and reused by every getView call to parse the statistics
        // JSON.
        gson = new Gson();
    }

    @Override
    public int getCount() {
        return noticeModels.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        NewWarnNoticeModel noticeModel = noticeModels.get(position);
        // Inflating only when no recycled row is given, and tagging the row with its holder, lets
        // rows that scroll off be rebound without repeating the findViewById lookups.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_warn_notice_change,null);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_item_new_warn_notice_type);
            viewHolder.nameView = (TextView)convertView.findViewById(R.id.tv_item_new_warn_notice_name);
            viewHolder.countView = (TextView)convertView.findViewById(R.id.tv_item_new_warn_notice_data_num);
            viewHolder.typeView = (TextView)convertView.findViewById(R.id.tv_item_new_warn_notice_data_type);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //监控名称
        if(noticeModel.get任务类型().equals("tmname")){
            //   商标名称 尝试优化
            if(noticeModel.get监控名称().contains("_")&&!noticeModel.get监控名称().endsWith("_")){
                // Example: a monitor name of "Apple_25" has its last underscore at index 5, so
                // "Apple" is shown; "a_b_c" would show "a_b".
                String monitorName = noticeModel.get监控名称();
                int index=monitorName.lastIndexOf("_");
                // Only the text before the last underscore is kept as the name.
                viewHolder.nameView.setText(monitorName.substring(0,index));
            }else {
                // A name with no underscore, or one ending in an underscore, is shown whole.
                viewHolder.nameView.setText(noticeModel.get监控名称());
            }

        }else if(noticeModel.get任务类型().equals("申请号任务")){
            //商标/注册号  名称截取
            String name = noticeModel.get商标名称_类别();
            // For application-number tasks the trademark name field is preferred, and a null or
            // empty value falls back to the monitor name.
            if(Util.isNullOrEmpty(name)){
                viewHolder.nameView.setText(noticeModel.get监控名称());
            }else {
                if(name.contains("_")&&!name.endsWith("_")){
                    // Same cut as the tmname branch: "Mark_9" shows "Mark".
                    viewHolder.nameView.setText(name.substring(0,name.lastIndexOf("_")));
                }else {
                    // When the field has no usable underscore, the monitor name is shown rather
                    // than the raw field.
                    viewHolder.nameView.setText(noticeModel.get监控名称());
                }
            }
        }else {
                viewHolder.nameView.setText(noticeModel.get监控名称());

        }
        //监控类型图标
        if(noticeModel.get任务类型().equals("tmname") || noticeModel.get任务类型().equals("申请号任务")){
            // Both trademark task types share one icon, "agency" has its own, and every other task
            // type gets the applicant icon.
            viewHolder.iconView.setImageResource(R.drawable.icon_warn_item_brand);
        }else if(noticeModel.get任务类型().equals("agency")){
            viewHolder.iconView.setImageResource(R.drawable.icon_agent_warn_agency);
        }else {
            viewHolder.iconView.setImageResource(R.drawable.icon_warn_item_applicant);
        }
        viewHolder.typeView.setText(noticeModel.get监控类型());
        // The statistics string is parsed on every bind; for the two similarity types the count is
        // general plus high-precision similar, e.g. 3 + 2 shows 5, and other types show the single
        // count.
        NewWarnNoticeNum num = gson.fromJson(noticeModel.get统计信息(),NewWarnNoticeNum.class);
        if(noticeModel.get监控类型().equals("全库近似") || noticeModel.get监控类型().equals("初审近似")){
            viewHolder.countView.setText(String.valueOf(num.get一般近似数量()+num.get精准高度近似数量()));
        }else{
            viewHolder.countView.setText(String.valueOf(num.get数量()));
        }
        return convertView;
    }

    /**
     * Holds a row's child views and is stored as that row's tag, so recycled rows skip the
     * lookups.
     */
    public static class ViewHolder{
        public ImageView iconView;
        public TextView nameView;
        public TextView typeView;
        public TextView countView;
    }

    public ArrayList<NewWarnNoticeModel> getNoticeModels() {
        return noticeModels;
    }

    public void setNoticeModels(ArrayList<NewWarnNoticeModel> noticeModels) {
        this.noticeModels = noticeModels;
    }
}
