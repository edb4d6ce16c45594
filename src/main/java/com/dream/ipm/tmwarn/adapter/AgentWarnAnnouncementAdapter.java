/*
 * Shows a RecyclerView of NewWarnAnnouncement entries with the same item layout as the all-brand
 * list, taking every displayed value from each announcement's getTmInfo() record. The logo is
 * loaded through ApiHelper, the class is formatted by TextUtil, and empty dates are shown as "-".
 * The adapter is the click listener of each row it creates; onClick reads the position tagged on
 * the row during binding and passes the view and position to the OnItemClickListener.
 * setWarnAnnouncements must run before the list is laid out, since getItemCount reads the list
 * directly.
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
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;

public class AgentWarnAnnouncementAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<NewWarnAnnouncement> announcements;
    public OnItemClickListener itemClickListener = null;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the all-brand item layout, so the holder below looks up the same view ids as
        // AgentWarnAllBrandHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_warn_detail_all_brand, parent, false);
        view.setOnClickListener(this);
        return new AgentWarnAnnouncementHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Set on every bind so onClick always reads the position this view currently shows.
        holder.itemView.setTag(i);
        AgentWarnAnnouncementHolder anncouncementHolder = (AgentWarnAnnouncementHolder) holder;
        NewWarnAnnouncement announcement = announcements.get(i);
        // getTmInfo() is called again for every field; a null result would throw at this first
        // call and leave the row unbound.
        ApiHelper.loadImage(anncouncementHolder.picView, announcement.getTmInfo().getTmLogoUrl(), 0, true);
        anncouncementHolder.nameView.setText(announcement.getTmInfo().getTmName());
        anncouncementHolder.typeView.setText(TextUtil.getWarnFullTypeWithSpace(announcement.getTmInfo().getIntCls()));
        anncouncementHolder.statusView.setText(announcement.getTmInfo().getStatusZh());
        anncouncementHolder.tmNumView.setText("申请号：" + announcement.getTmInfo().getRegNo());
        // Empty date strings become "-"; because equals is called on the date value, a null date
        // throws instead.
        anncouncementHolder.applyTimeView.setText("申请日期：" + (announcement.getTmInfo().getAppDate().equals("") ? "-" : announcement.getTmInfo().getAppDate()));
        anncouncementHolder.announcementTimeView.setText("初审日期：" + (announcement.getTmInfo().getAnnouncementDate().equals("") ? "-" : announcement.getTmInfo().getAnnouncementDate()));
        anncouncementHolder.regTimeView.setText("注册日期：" + (!announcement.getTmInfo().getRegDate().equals("") ? announcement.getTmInfo().getRegDate() : "-"));
    }

    @Override
    public int getItemCount() {
        return announcements.size();
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until setOnItemClickListener has supplied a listener.
        if (itemClickListener != null) {
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public void setWarnAnnouncements(ArrayList<NewWarnAnnouncement> announcements) {
        // Only a setter exists for this list; it replaces the reference and triggers no refresh.
        this.announcements = announcements;
    }

    /**
     * Caches the row's eight views at creation so each bind only sets text and the image.
     */
    public static class AgentWarnAnnouncementHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView nameView;
        public TextView typeView;
        public TextView statusView;
        public TextView tmNumView;
        public TextView applyTimeView;
        public TextView announcementTimeView;
        public TextView regTimeView;

        public AgentWarnAnnouncementHolder(View view) {
            super(view);
            picView = view.findViewById(R.id.iv_tm_search_item_pic);
            nameView = view.findViewById(R.id.tv_tm_search_item_name);
            typeView = view.findViewById(R.id.tv_tm_search_item_type);
            statusView = view.findViewById(R.id.tv_tm_search_item_status);
            tmNumView = view.findViewById(R.id.tv_tm_search_item_tm_num);
            applyTimeView = view.findViewById(R.id.tv_tm_search_item_apply_time);
            announcementTimeView = view.findViewById(R.id.tv_tm_search_item_announcement_time);
            regTimeView = view.findViewById(R.id.tv_tm_search_item_reg_time);
        }
    }
}
