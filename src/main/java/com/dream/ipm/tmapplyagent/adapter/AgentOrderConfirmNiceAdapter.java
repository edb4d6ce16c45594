/*
 * Lists OrderProject entries for confirmation; each row shows its header, item count and computed
 * price, plus a nested two-column grid of its items rendered by AgentOrderConfirmGoodsAdapter.
 * setOrderProjects must be called before binding. No Context setter is needed, because the grid
 * takes its context from the row view. calculatePrice holds the pricing rule and is applied per
 * project at bind time.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;

import java.util.ArrayList;

public class AgentOrderConfirmNiceAdapter extends RecyclerView.Adapter {

    public ArrayList<OrderProject> orderProjects;

    @Override
    public int getItemCount() {
        return orderProjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConfirmNiceViewHolder viewHolder = (ConfirmNiceViewHolder) holder;
        viewHolder.getTvName().setText(orderProjects.get(position).getFirstCgNo() + " " + orderProjects.get(position).getFirstCgName());
        // getItems is dereferenced here, before calculatePrice runs, so every project bound by
        // this adapter needs a non-null item list.
        viewHolder.getTvNum().setText("（共" + orderProjects.get(position).getItems().size() + "项）");
        // Concatenating the double keeps one decimal place, so a result of 320 prints as "¥320.0".
        viewHolder.getTvPrice().setText("¥" + calculatePrice(orderProjects.get(position)));
        AgentOrderConfirmGoodsAdapter adapter = new AgentOrderConfirmGoodsAdapter();
        adapter.setOrderGoods(orderProjects.get(position).getItems());
        // The child adapter receives the project's own item list rather than a copy. A new adapter
        // and a new layout manager are made on every bind.
        viewHolder.getRvGoods().setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 2);
        viewHolder.getRvGoods().setLayoutManager(manager);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_agent_order_confirm_goods, parent, false);
        return new ConfirmNiceViewHolder(view);
    }

    /**
     * Charges a flat 320 for up to 10 items and 32 more for each item beyond 10. For example, 12
     * items give (12 - 10) * 32 + 320 = 384.0, while 0 to 10 items give 320. A null item list
     * yields 0.
     */
    public final double calculatePrice(OrderProject project) {
        ArrayList<OrderGoods> goods = project.getItems();
        if (goods != null) {
            if (goods.size() <= 10) {
                return 320;
            } else {
                return (goods.size() - 10) * 32 + 320.0;
            }
        }
        return 0;
    }

    public ArrayList<OrderProject> getOrderProjects() {
        return orderProjects;
    }

    public void setOrderProjects(ArrayList<OrderProject> orderProjects) {
        this.orderProjects = orderProjects;
    }

    public class ConfirmNiceViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvNum;
        public RecyclerView rvGoods;
        public TextView tvPrice;

        public ConfirmNiceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_rv_agent_order_confirm_nice_name);
            tvNum = itemView.findViewById(R.id.tv_item_rv_agent_order_confirm_goods_num);
            tvPrice = itemView.findViewById(R.id.tv_item_rv_agent_order_confirm_nice_price);
            rvGoods = itemView.findViewById(R.id.rv_item_rv_agent_order_confirm_goods);
        }

        public TextView getTvPrice() {
            return tvPrice;
        }

        public RecyclerView getRvGoods() {
            return rvGoods;
        }

        public TextView getTvName() {
            return tvName;
        }

        public TextView getTvNum() {
            return tvNum;
        }
    }
}
