/*
 * Shows export records as ListView rows. Each row has a name, an export type, a shortened export
 * time, and an icon chosen by the download file's extension. The status field decides whether a
 * row shows an option icon or a status text. Taps on the option icon pass through
 * dispatchOptionClick to the listener set by the owner, which receives only the row position.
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
import com.dream.ipm.model.ExportRecord;

import java.util.ArrayList;

public class ExportRecordsAdapter extends BaseAdapter {

    /**
     * Null until setExportRecords is called. getCount and getView read it directly, so it must be
     * set before the adapter is attached.
     */
    public ArrayList<ExportRecord> exportRecords;
    public Context context;

    public OnOptionClickListener onOptionClickListener;

    public ExportRecordsAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return exportRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return exportRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the record's own id rather than its position, so the id stays with the record when
        // rows move.
        return exportRecords.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExportRecord exportRecord = exportRecords.get(position);
        ExportRecordViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_export_records,null);
            viewHolder = new ExportRecordViewHolder();
            viewHolder.nameText = convertView.findViewById(R.id.tv_item_export_records_name);
            viewHolder.typeText = convertView.findViewById(R.id.tv_item_export_records_type);
            viewHolder.timeText = convertView.findViewById(R.id.tv_item_export_records_time);
            viewHolder.statusText = convertView.findViewById(R.id.tv_item_export_records_status);
            viewHolder.optionIcon = convertView.findViewById(R.id.iv_item_export_records_option);
            viewHolder.typeIcon = convertView.findViewById(R.id.iv_item_export_records_type);
            convertView.setTag(viewHolder);
        } else {
           viewHolder = (ExportRecordViewHolder) convertView.getTag();
        }

        //设置选项是否隐藏
        if (exportRecord.get导出状态() == 1){
            viewHolder.optionIcon.setVisibility(View.VISIBLE);
            viewHolder.statusText.setVisibility(View.GONE);
        }else {
            viewHolder.optionIcon.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.VISIBLE);
        }

        //设置选项点击
        viewHolder.optionIcon.setOnClickListener(v -> dispatchOptionClick(position, v));

        viewHolder.nameText.setText(exportRecord.get名称() + "的商标信息");
        viewHolder.typeText.setText(exportRecord.get导出类型());
        // Replaces "T" with two spaces, then cuts at the last colon to drop the seconds. For
        // example, "T10:20:30" becomes "  10:20:30" and then "  10:20".
        String dataTimeStr = exportRecord.get导出时间().replace("T","  ");
        viewHolder.timeText.setText(dataTimeStr.substring(0,dataTimeStr.lastIndexOf(":")));

        //设置文件类型图标
        if (exportRecord.get下载地址().endsWith(".pdf")){
            viewHolder.typeIcon.setImageResource(R.drawable.icon_file_pdf);
        }else  if (exportRecord.get下载地址().endsWith(".xlsx")){
            viewHolder.typeIcon.setImageResource(R.drawable.icon_file_xlsx);
        }else {
            viewHolder.typeIcon.setImageResource(R.drawable.icon_file_normal);
        }

        return convertView;
    }

    public static class ExportRecordViewHolder{
        public TextView nameText;
        public TextView typeText;
        public TextView timeText;
        public TextView statusText;
        public ImageView optionIcon;
        public ImageView typeIcon;
    }

    public ArrayList<ExportRecord> getExportRecords() {
        return exportRecords;
    }

    public void setExportRecords(ArrayList<ExportRecord> exportRecords) {
        this.exportRecords = exportRecords;
    }

    /**
     * Forwards only the position and ignores the view. The listener is called unchecked, so it
     * must be set before any option icon can be tapped.
     */
    public final void dispatchOptionClick(int position, View view){
        onOptionClickListener.OnOptionClick(position);
    }

    /**
     * Receives the tapped row's position, which indexes the current exportRecords list.
     */
    public interface OnOptionClickListener{
        void OnOptionClick(int position);
    }

    public OnOptionClickListener getOnOptionClickListener() {
        return onOptionClickListener;
    }

    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }
}
