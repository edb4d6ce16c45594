/*
 * Shows the goods of a history order in a RecyclerView, one "number name" text row each. When
 * oldGoods is true, every row is drawn in the light text color to mark the order's top-level
 * entries as out of date.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.model.OrderGoods;

import java.util.ArrayList;

public class AgentHistoryGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Must be set through setGoods before the list is laid out, since getItemCount reads it
     * without a null check.
     */
    public ArrayList<OrderGoods> goods;
    // 历史订单的大项是否过期
    public boolean oldGoods = false;

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryOrderGoodsViewHolder orderGoodsViewHolder = (HistoryOrderGoodsViewHolder) holder;
        orderGoodsViewHolder.getTvItem().setText(goods.get(position).getCgNo() + " " + goods.get(position).getCgName());
        // Sets the color in both branches, because a recycled holder may keep the color of an
        // earlier bind.
        if (oldGoods) {
            orderGoodsViewHolder.getTvItem().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_light));
        }else {
            orderGoodsViewHolder.getTvItem().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_dark));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_simple_text, parent, false);
        return new HistoryOrderGoodsViewHolder(view);
    }

    public void setGoods(ArrayList<OrderGoods> goods) {
        this.goods = goods;
    }

    /**
     * Takes effect on rows bound after the call; rows already on screen keep their color until
     * they are bound again.
     */
    public void setOldGoods(boolean oldGoods) {
        this.oldGoods = oldGoods;
    }

    public class HistoryOrderGoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;

        public HistoryOrderGoodsViewHolder(View itemView) {
            super(itemView);
            tvItem = (TextView) itemView.findViewById(R.id.tv_item_rv_simple_text);
        }

        public TextView getTvItem() {
            return tvItem;
        }
    }
}
