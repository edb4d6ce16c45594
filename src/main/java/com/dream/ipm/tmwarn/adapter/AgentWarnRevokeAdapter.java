/*
 * Binds NewWarnBrand records into the shared item_agent_warn_detail_all_brand row. Besides the
 * mark's details, the option mark shows a usage duration taken from Util.getUseDay on the
 * application date. The duration is shown in days below 365, in whole years from 365 on, and
 * hidden when it is not positive. Row taps go through onClick, which hands the bind-time position
 * tag to the optional OnItemClickListener. The list is set through setWarnRevokes before the
 * adapter is shown.
 */
package com.dream.ipm.tmwarn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class AgentWarnRevokeAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Backing list read by getItemCount and onBindViewHolder; it must be non-null once the adapter
     * is attached.
     */
    public ArrayList<NewWarnBrand> warnRevokes;

    public OnItemClickListener onItemClickListener = null;

    @Override
    public int getItemCount() {
        return warnRevokes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewWarnBrand warnBrand = warnRevokes.get(position);
        // Stored so that onClick can recover this row's position; it is rewritten on every bind
        // because holders are recycled.
        holder.itemView.setTag(position);
        RevokeViewHolder viewHolder = (RevokeViewHolder) holder;
        ApiHelper.loadImage(viewHolder.logoImage, warnBrand.getTmLogoUrl(), 0, true);
        viewHolder.tmName.setText(warnBrand.getTmName());
        viewHolder.tmType.setText(TextUtil.getWarnFullTypeWithSpace(warnBrand.getIntCls()));
        viewHolder.tmStatus.setText(warnBrand.getStatusZh());
        viewHolder.regNo.setText("申请号：" + warnBrand.getRegNo());
        // An empty date string is displayed as "-".
        viewHolder.appDate.setText("申请日期：" + (warnBrand.getAppDate().equals("") ? "-" : warnBrand.getAppDate()));
        viewHolder.announcementDate.setText("初审日期：" + (warnBrand.getAnnouncementDate().equals("") ? "-" : warnBrand.getAnnouncementDate()));
        viewHolder.regDate.setText("注册日期：" + (warnBrand.getRegDate().equals("") ? "-" : warnBrand.getRegDate()));

        // Reset to visible before the duration check, because a recycled holder may have been
        // hidden by an earlier bind whose duration was not positive.
        viewHolder.optionMark.setVisibility(View.VISIBLE);
        // The count comes from Util.getUseDay on the raw application date string; the branches
        // below treat it as a number of days.
        int appDateDuration = Util.getUseDay(warnBrand.getAppDate());
        // Zero or negative hides the mark. Values from 1 to 364 are shown in days, so 200 gives
        // "使用时长：200天". Values of 365 and above are shown in whole years by integer division, so
        // 800 / 365 = 2 gives "2年" and the remaining 70 days are dropped.
        if(appDateDuration<=0){
            viewHolder.optionMark.setVisibility(View.GONE);
        }else if(appDateDuration<365){
            viewHolder.optionMark.setText("使用时长：" + appDateDuration + "天");
        }else{
            int appDateDurationYear = appDateDuration/365;
            viewHolder.optionMark.setText("使用时长：" + appDateDurationYear + "年");
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in onBindViewHolder; the tap is ignored when no
        // listener is registered.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the adapter becomes the click listener once
        // per created holder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_warn_detail_all_brand, parent, false);
        itemView.setOnClickListener(this);
        return new RevokeViewHolder(itemView);
    }

    /**
     * Caches the common trademark fields and the option mark from the shared layout once per
     * inflation.
     */
    public static class RevokeViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public TextView tmName;
        public TextView tmType;
        public TextView tmStatus;
        public TextView regNo;
        public TextView appDate;
        public TextView announcementDate;
        public TextView regDate;
        public TextView optionMark;
        public RevokeViewHolder(View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.iv_tm_search_item_pic);
            tmName = itemView.findViewById(R.id.tv_tm_search_item_name);
            tmType = itemView.findViewById(R.id.tv_tm_search_item_type);
            tmStatus = itemView.findViewById(R.id.tv_tm_search_item_status);
            regNo = itemView.findViewById(R.id.tv_tm_search_item_tm_num);
            appDate = itemView.findViewById(R.id.tv_tm_search_item_apply_time);
            announcementDate = itemView.findViewById(R.id.tv_tm_search_item_announcement_time);
            regDate = itemView.findViewById(R.id.tv_tm_search_item_reg_time);

            optionMark = itemView.findViewById(R.id.tv_tm_search_item_option_mark);
        }
    }

    /**
     * Stores the reference without notifying the adapter, so the caller has to refresh after
     * replacing the list.
     */
    public void setWarnRevokes(ArrayList<NewWarnBrand> warnRevokes) {
        this.warnRevokes = warnRevokes;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
