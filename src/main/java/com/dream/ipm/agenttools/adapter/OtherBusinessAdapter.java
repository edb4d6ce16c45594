/*
 * Shows a RecyclerView list of OtherBusiness entries with product name, number, total and income.
 * Each row has edit and delete buttons as well as the row itself. All three kinds of tap go to the
 * single onClick method, which tells them apart by view id. The matching listener is called only
 * if one has been set. businesses has no default value, so setBusinesses must run before the
 * adapter is attached.
 */
package com.dream.ipm.agenttools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.model.OtherBusiness;

import java.util.ArrayList;

public class OtherBusinessAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int data);
    }

    public interface OnEditClickListener {
        void onEditClick(View view, int data);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int data);
    }

    public OnItemClickListener itemClickListener = null;
    public OnEditClickListener editClickListener = null;
    public OnDeleteClickListener deleteClickListener = null;

    public ArrayList<OtherBusiness> businesses;

    @Override
    public int getItemCount() {
        return businesses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row root's tag is the position reported to itemClickListener.
        holder.itemView.setTag(position);
        OtherBusinessViewHolder viewHolder = (OtherBusinessViewHolder) holder;
        // The listener and tag are set again on every bind, because a holder can be rebound to a
        // different position.
        viewHolder.tvEdit.setOnClickListener(this);
        viewHolder.tvEdit.setTag(position);
        viewHolder.tvDelete.setOnClickListener(this);
        OtherBusiness business = businesses.get(position);
        viewHolder.tvName.setText(business.getProductName());
        viewHolder.tvNum.setText(String.valueOf(business.getNumber()));
        viewHolder.tvPrice.setText(String.valueOf(business.getTotal()));
        // Income is shown after a currency sign, while number and total are shown as plain values.
        viewHolder.tvIncome.setText("¥ " + business.getIncome());
    }

    @Override
    public void onClick(View view) {
        // The row root's id matches neither button id, so a tap on the row falls through to the
        // item branch.
        int id = view.getId();
        if (id == R.id.tv_item_other_business_edit) {
            // 编辑商品
            if (editClickListener != null) {
                editClickListener.onEditClick(view,  (Integer) view.getTag());
            }
        } else if (id == R.id.tv_item_other_business_delete) {
            // 删除商品
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteClick(view, (Integer) view.getTag());
            }
        } else {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view,  (Integer) view.getTag());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_business_info, parent, false);
        // Makes the adapter handle taps on the whole row; the buttons get the same listener during
        // binding.
        view.setOnClickListener(this);
        return new OtherBusinessViewHolder(view);
    }

    public void setBusinesses(ArrayList<OtherBusiness> businesses) {
        this.businesses = businesses;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class OtherBusinessViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvEdit;
        public TextView tvDelete;
        public TextView tvNum;
        public TextView tvPrice;
        public TextView tvIncome;

        public OtherBusinessViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_other_business_name);
            tvEdit = view.findViewById(R.id.tv_item_other_business_edit);
            tvDelete = view.findViewById(R.id.tv_item_other_business_delete);
            tvNum = view.findViewById(R.id.tv_item_other_business_num);
            tvPrice = view.findViewById(R.id.tv_item_other_business_price);
            tvIncome = view.findViewById(R.id.tv_item_other_business_income);
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setEditClickListener(OnEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
}
