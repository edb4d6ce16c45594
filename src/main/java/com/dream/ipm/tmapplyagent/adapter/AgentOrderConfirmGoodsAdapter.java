/*
 * Shows an OrderGoods list as single text rows through the shared RecyclerTextViewHolder.
 * setOrderGoods must be called before binding, since getItemCount reads the list directly.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.usercenter.adapter.RecyclerTextViewHolder;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class AgentOrderConfirmGoodsAdapter extends RecyclerView.Adapter {

    public ArrayList<OrderGoods> orderGoods;

    @Override
    public int getItemCount() {
        return orderGoods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerTextViewHolder viewHolder = (RecyclerTextViewHolder) holder;
        // When Util.isNullOrEmpty accepts the code, the row shows only the trimmed name. Otherwise
        // the code and the untrimmed name are joined by one space, so code "35" with name "Tea"
        // gives "35 Tea".
        if (Util.isNullOrEmpty(orderGoods.get(position).getCgNo())) {
            viewHolder.getTvName().setText(orderGoods.get(position).getCgName().trim());
        } else {
            viewHolder.getTvName().setText(orderGoods.get(position).getCgNo() + " " + orderGoods.get(position).getCgName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_agent_order_confirm_goods_child, parent, false);
        return new RecyclerTextViewHolder(view);
    }

    public ArrayList<OrderGoods> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(ArrayList<OrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }
}
