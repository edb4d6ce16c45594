/*
 * Binds NewWarnBrand records into the shared item_agent_warn_detail_all_brand row. Each row shows
 * the mark's logo, name, class, status and dates, and uses the option mark as a label carrying
 * getPrivateEndDate() cut to at most ten characters. A row tap reaches onClick, which passes the
 * bind-time position tag to the optional OnItemClickListener. The list is supplied by
 * setWarnRenewals and must be set before the RecyclerView counts the items.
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

import java.util.ArrayList;

public class AgentWarnRenewalAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Backing list read by getItemCount and onBindViewHolder; it must be non-null once the adapter
     * is attached.
     */
    public ArrayList<NewWarnBrand> warnRenewals;

    public OnItemClickListener onItemClickListener = null;

    @Override
    public int getItemCount() {
        return warnRenewals.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewWarnBrand warnBrand = warnRenewals.get(position);
        // Tagging on every bind keeps the position reported by onClick correct for recycled
        // holders.
        holder.itemView.setTag(position);
        RenewalViewHolder viewHolder = (RenewalViewHolder) holder;
        ApiHelper.loadImage(viewHolder.logoImage, warnBrand.getTmLogoUrl(), 0, true);
        viewHolder.tmName.setText(warnBrand.getTmName());
        viewHolder.tmType.setText(TextUtil.getWarnFullTypeWithSpace(warnBrand.getIntCls()));
        viewHolder.tmStatus.setText(warnBrand.getStatusZh());
        viewHolder.regNo.setText("申请号：" + warnBrand.getRegNo());
        // Empty date strings are replaced with "-" so the label is never left bare.
        viewHolder.appDate.setText("申请日期：" + (warnBrand.getAppDate().equals("") ? "-" : warnBrand.getAppDate()));
        viewHolder.announcementDate.setText("初审日期：" + (warnBrand.getAnnouncementDate().equals("") ? "-" : warnBrand.getAnnouncementDate()));
        viewHolder.regDate.setText("注册日期：" + (warnBrand.getRegDate().equals("") ? "-" : warnBrand.getRegDate()));

        // This adapter toggles only the option mark; it does not touch the divider, spacer or
        // change-area views of the shared layout.
        viewHolder.optionMark.setVisibility(View.VISIBLE);
        // Values longer than ten characters keep only their first ten, so a 19-character timestamp
        // is cut to its 10-character leading part. Values of ten characters or fewer, including an
        // empty one, are appended whole.
        if(warnBrand.getPrivateEndDate().length()>10){
            viewHolder.optionMark.setText("专用截止日期"+ warnBrand.getPrivateEndDate().substring(0,10));
        }else{
            viewHolder.optionMark.setText("专用截止日期"+ warnBrand.getPrivateEndDate());
        }
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the Integer tag set in onBindViewHolder; with no listener registered
        // the tap is dropped.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, and the adapter is registered as the click
        // listener once per created holder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_warn_detail_all_brand, parent, false);
        itemView.setOnClickListener(this);
        return new RenewalViewHolder(itemView);
    }

    /**
     * Looks up only the common trademark fields and the option mark from the shared layout.
     */
    public static class RenewalViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public TextView tmName;
        public TextView tmType;
        public TextView tmStatus;
        public TextView regNo;
        public TextView appDate;
        public TextView announcementDate;
        public TextView regDate;

        public TextView optionMark;

        public RenewalViewHolder(View itemView) {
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
     * Replaces the list reference without notifying the adapter; the caller has to refresh the
     * view afterwards.
     */
    public void setWarnRenewals(ArrayList<NewWarnBrand> warnRenewals) {
        this.warnRenewals = warnRenewals;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
