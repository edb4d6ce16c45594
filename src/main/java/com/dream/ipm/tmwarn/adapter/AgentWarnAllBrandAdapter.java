/*
 * Binds a RecyclerView of NewWarnBrand records to the all-brand item layout, loading each logo
 * through ApiHelper and showing name, formatted class, status, number and three dates. The adapter
 * itself is the click listener of every row view it creates. onClick reads the position stored as
 * the row's tag in onBindViewHolder and forwards the view and that position to the registered
 * OnItemClickListener. The list comes from setBrandSearchItems and is read directly by
 * getItemCount and binding, so it must be set first.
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

public class AgentWarnAllBrandAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<NewWarnBrand> brands;
    public OnItemClickListener itemClickListener = null;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the same layout, and the click listener is attached once per
        // created view rather than on each bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_warn_detail_all_brand, parent, false);
        view.setOnClickListener(this);
        return new AgentWarnAllBrandHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        NewWarnBrand brand = brands.get(i);
        // The tag is rewritten on every bind, so a recycled view reports its current position when
        // tapped.
        holder.itemView.setTag(i);
        AgentWarnAllBrandHolder anncouncementHolder = (AgentWarnAllBrandHolder) holder;
        ApiHelper.loadImage(anncouncementHolder.picView, brand.getTmLogoUrl(), 0, true);
        anncouncementHolder.nameView.setText(brand.getTmName());
        // TextUtil.getWarnFullTypeWithSpace formats the value returned by getIntCls before it is
        // shown.
        anncouncementHolder.typeView.setText(TextUtil.getWarnFullTypeWithSpace(brand.getIntCls()));
        anncouncementHolder.statusView.setText(brand.getStatusZh());
        anncouncementHolder.tmNumView.setText("申请号：" + brand.getRegNo());
        // Each date shows "-" in place of an empty string; equals is called on the date itself, so
        // a null date would throw instead of showing the dash.
        anncouncementHolder.applyTimeView.setText("申请日期：" + (brand.getAppDate().equals("") ? "-" : brand.getAppDate()));
        anncouncementHolder.announcementTimeView.setText("初审日期：" + (brand.getAnnouncementDate().equals("") ? "-" : brand.getAnnouncementDate()));
        anncouncementHolder.regTimeView.setText("注册日期：" + (!brand.getRegDate().equals("") ? brand.getRegDate() : "-"));
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set; the tag cast relies on the view having been
        // bound at least once.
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

    public ArrayList<NewWarnBrand> getBrandSearchItems() {
        return brands;
    }

    /**
     * Replaces the list reference as given; no notify method is called here.
     */
    public void setBrandSearchItems(ArrayList<NewWarnBrand> brands) {
        this.brands = brands;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    /**
     * Looks up the eight views once per created row so binding only assigns values.
     */
    public static class AgentWarnAllBrandHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView nameView;
        public TextView typeView;
        public TextView statusView;
        public TextView tmNumView;
        public TextView applyTimeView;
        public TextView announcementTimeView;
        public TextView regTimeView;

        public AgentWarnAllBrandHolder(View view) {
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
