/*
 * Drives the right column of the industry picker and shows only the name of each IndustryModel. It
 * inflates the same row layout as the left list. This adapter is set as every row's click
 * listener. The clicked position, stored as the view tag during binding, is passed to the
 * OnItemClickListener given to setItemClickListener.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.model.IndustryModel;

import java.util.ArrayList;

public class IndustryChooseRightAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    public Context context;
    public ArrayList<IndustryModel> industryList;
    public OnItemClickListener listener = null;


    public IndustryChooseRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // setIndustryRight must run before the list asks for its count, since a null list throws
        // here.
        return industryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rewritten on each bind so that a recycled row reports its current position when clicked.
        holder.itemView.setTag(position);
        IndustryChooseRightViewHolder myViewHolder = (IndustryChooseRightViewHolder) holder;
        myViewHolder.getTv_name().setText(industryList.get(position).getCgName());
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The cast relies on onBindViewHolder having stored an Integer tag before any click.
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int view_type) {
        View view_holder;
        view_holder = LayoutInflater.from(context).inflate(R.layout.item_indusrty_choose_left, parent, false);
        // One listener per created view; binding never replaces it.
        view_holder.setOnClickListener(this);
        return new IndustryChooseRightViewHolder(view_holder);
    }

    /**
     * Stores the caller's list reference; a new list is drawn only after the adapter is notified.
     */
    public void setIndustryRight(ArrayList<IndustryModel> industryLeft) {
        this.industryList = industryLeft;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class IndustryChooseRightViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public IndustryChooseRightViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_industry_choose_name);
        }

        public TextView getTv_name() {
            return tvName;
        }
    }
}
