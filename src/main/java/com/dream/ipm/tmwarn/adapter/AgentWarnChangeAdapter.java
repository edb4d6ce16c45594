/*
 * Binds a list of NewWarnChange records into rows of the shared item_agent_warn_detail_all_brand
 * layout. Each row shows a trademark's logo, name, class, status and dates, plus a before/after
 * block for one change. onCreateViewHolder inflates the row and registers the adapter itself as
 * its click listener. onBindViewHolder fills a ChangeViewHolder and stamps the row with its
 * position as a tag, and onClick reads that tag back to call the optional OnItemClickListener. The
 * list comes from setWarnChanges and must be set before the RecyclerView asks for the item count.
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
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;

public class AgentWarnChangeAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Backing list, read directly by getItemCount and onBindViewHolder, so it must be non-null
     * once the adapter is attached to a RecyclerView.
     */
    public ArrayList<NewWarnChange> warnChanges;

    /**
     * Optional callback; while it is null, onClick ignores row taps.
     */
    public OnItemClickListener onItemClickListener = null;

    @Override
    public int getItemCount() {
        return warnChanges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is stored on the row view so the single shared onClick can report which row
        // was tapped. It is rewritten on every bind because holders are recycled across positions.
        holder.itemView.setTag(position);
        ChangeViewHolder viewHolder = (ChangeViewHolder) holder;
        NewWarnChange warnChange = warnChanges.get(position);

        // Visibility is set explicitly on each bind because the same layout is also used by the
        // renewal and revoke adapters. This adapter shows the option mark, change area and spacer
        // and hides the divider.
        viewHolder.optionMark.setVisibility(View.VISIBLE);
        viewHolder.divider.setVisibility(View.GONE);
        viewHolder.changeArea.setVisibility(View.VISIBLE);
        viewHolder.spacer.setVisibility(View.VISIBLE);

        ApiHelper.loadImage(viewHolder.tmLogo, warnChange.getTmLogoUrl());
        viewHolder.tmName.setText(warnChange.getTmName());
        viewHolder.tmType.setText(TextUtil.getWarnFullTypeWithSpace(warnChange.getIntCls()));
        viewHolder.tmStatus.setText(warnChange.getStatusZh());
        viewHolder.regNo.setText("申请号：" + warnChange.getRegNo());
        // An empty date string is shown as "-", so an empty getAppDate() yields the label followed
        // by "-" rather than a bare label.
        viewHolder.appDate.setText("申请日期：" + (warnChange.getAppDate().equals("") ? "-" : warnChange.getAppDate()));
        viewHolder.announcementDate.setText("初审日期：" + (warnChange.getAnnouncementDate().equals("") ? "-" : warnChange.getAnnouncementDate()));
        viewHolder.regDate.setText("注册日期：" + (warnChange.getRegDate().equals("") ? "-" : warnChange.getRegDate()));

        // Only the exact value "地址" selects the address pair; every other value, including an
        // empty one, falls through to the name pair. Both branches set all four layouts, so a
        // recycled row never keeps the pair shown for its previous item.
        if (warnChange.get变更类型().equals("地址")) {
            viewHolder.oldNameLayout.setVisibility(View.GONE);
            viewHolder.newNameLayout.setVisibility(View.GONE);
            viewHolder.oldAddressLayout.setVisibility(View.VISIBLE);
            viewHolder.newAddressLayout.setVisibility(View.VISIBLE);
            viewHolder.addressBefore.setText(warnChange.get变更前());
            viewHolder.addressAfter.setText(warnChange.get变更后());
            viewHolder.optionMark.setText("申请人地址变更");
        } else {
            viewHolder.oldNameLayout.setVisibility(View.VISIBLE);
            viewHolder.newNameLayout.setVisibility(View.VISIBLE);
            viewHolder.oldAddressLayout.setVisibility(View.GONE);
            viewHolder.newAddressLayout.setVisibility(View.GONE);
            viewHolder.applicantBefore.setText(warnChange.get变更前());
            viewHolder.applicantAfter.setText(warnChange.get变更后());
            viewHolder.optionMark.setText("申请人名称变更");
        }
    }

    @Override
    public void onClick(View v) {
        // The tag holds the Integer set in onBindViewHolder, so the position passed on is the one
        // from the row's most recent bind.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can add the view itself. The click
        // listener is attached once per holder here, not on every bind.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_warn_detail_all_brand, parent, false);
        itemView.setOnClickListener(this);
        return new ChangeViewHolder(itemView);
    }

    /**
     * Caches the row's child views once per inflation so that binding does not repeat findViewById
     * lookups. It covers both the common trademark fields and the change-specific name and address
     * views.
     */
    public static class ChangeViewHolder extends RecyclerView.ViewHolder {
        public ImageView tmLogo;
        public TextView tmName;
        public TextView tmType;
        public TextView tmStatus;
        public TextView regNo;
        public TextView appDate;
        public TextView announcementDate;
        public TextView regDate;

        public TextView optionMark;
        public View divider;
        public View spacer;
        public View changeArea;
        public View oldNameLayout;
        public View newNameLayout;
        public View oldAddressLayout;
        public View newAddressLayout;
        public TextView applicantBefore;
        public TextView applicantAfter;
        public TextView addressBefore;
        public TextView addressAfter;

        public ChangeViewHolder(View itemView) {
            super(itemView);
            tmLogo = itemView.findViewById(R.id.iv_tm_search_item_pic);
            tmName = itemView.findViewById(R.id.tv_tm_search_item_name);
            tmType = itemView.findViewById(R.id.tv_tm_search_item_type);
            tmStatus = itemView.findViewById(R.id.tv_tm_search_item_status);
            regNo = itemView.findViewById(R.id.tv_tm_search_item_tm_num);
            appDate = itemView.findViewById(R.id.tv_tm_search_item_apply_time);
            announcementDate = itemView.findViewById(R.id.tv_tm_search_item_announcement_time);
            regDate = itemView.findViewById(R.id.tv_tm_search_item_reg_time);

            optionMark = itemView.findViewById(R.id.tv_tm_search_item_option_mark);
            divider = itemView.findViewById(R.id.view_tm_search_item_line);
            spacer = itemView.findViewById(R.id.view_tm_search_item_space);
            changeArea = itemView.findViewById(R.id.view_tm_search_item_change);
            oldNameLayout = itemView.findViewById(R.id.view_tm_search_item_change_old_name);
            newNameLayout = itemView.findViewById(R.id.view_tm_search_item_change_new_name);
            oldAddressLayout = itemView.findViewById(R.id.view_tm_search_item_change_old_address);
            newAddressLayout = itemView.findViewById(R.id.view_tm_search_item_change_new_address);
            applicantBefore = itemView.findViewById(R.id.tv_tm_search_item_change_applicant_before);
            applicantAfter = itemView.findViewById(R.id.tv_tm_search_item_change_applicant_after);
            addressBefore = itemView.findViewById(R.id.tv_tm_search_item_change_address_before);
            addressAfter = itemView.findViewById(R.id.tv_tm_search_item_change_address_after);
        }
    }

    /**
     * Stores the reference as given and does not notify the adapter, so the caller has to trigger
     * a refresh after replacing the list.
     */
    public void setWarnChanges(ArrayList<NewWarnChange> warnChanges) {
        this.warnChanges = warnChanges;
    }

    /**
     * Receives the tapped row view and the adapter position recorded at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
