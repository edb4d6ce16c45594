/*
 * Lists an agent's history orders in a RecyclerView. Each row shows the business name, the
 * applicant after " - ", and a summary of class and item counts. The adapter is the click listener
 * of every row: onBindViewHolder keeps the position in the view's tag, and onClick passes it to
 * the registered OnItemClickListener. setHistoryOrders must be called before the list is shown,
 * because orders starts as null.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.model.AgentHistoryOrder;

import java.util.ArrayList;

public class AgentHistoryOrderAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<AgentHistoryOrder> orders;
    /**
     * Stays null until setItemClickListener is called; until then, row taps do nothing.
     */
    public OnItemClickListener itemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Keeps the position in the tag so that onClick can report which order was tapped.
        holder.itemView.setTag(position);
        HistoryOrderViewHolder orderViewHolder = (HistoryOrderViewHolder) holder;
        AgentHistoryOrder order = orders.get(position);
        orderViewHolder.getTv_name().setText(order.getBizName());
        orderViewHolder.getTv_applicant().setText(" - " + order.getApplicantName());
        // Joins the two counts with the unit characters; for example, 3 classes and 12 items give
        // "3类12项".
        orderViewHolder.getTv_num().setText(order.getCategoriesNum() + "类" + order.getItemsAllNum() + "项");
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer stored in onBindViewHolder and is unboxed back to the
            // position.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_history_order, parent, false);
        // All rows share this adapter as their click listener and are told apart by their tag.
        view.setOnClickListener(this);
        return new HistoryOrderViewHolder(view);
    }

    public void setHistoryOrders(ArrayList<AgentHistoryOrder> orders) {
        this.orders = orders;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class HistoryOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_num;
        public TextView tv_applicant;

        public HistoryOrderViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_item_agent_history_order_name);
            tv_num = (TextView) itemView.findViewById(R.id.tv_item_agent_history_order_num);
            tv_applicant = (TextView) itemView.findViewById(R.id.tv_item_agent_history_order_applicant);
        }

        public TextView getTv_applicant() {
            return tv_applicant;
        }

        public TextView getTv_name() {
            return tv_name;
        }

        public TextView getTv_num() {
            return tv_num;
        }
    }
}
