/*
 * Binds a list of OrderProject entries, each as one row with a header, an item count, a delete
 * icon and nested two-column grids of its goods. Both setProjects and setContext must be called
 * before the RecyclerView binds: getItemCount reads projects directly, and onBindViewHolder passes
 * context to each GridLayoutManager. Every bind splits a project's items by getCgStatus into a
 * current grid and an optional second grid, building fresh child adapters each time. Deleting
 * removes the entry from the same list object that setProjects stored, so a caller holding that
 * list sees the removal too.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;

import java.util.ArrayList;

public class AgentHistoryOrderNiceAdapter extends RecyclerView.Adapter {

    public ArrayList<OrderProject> projects;
    public Context context;

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderProject project = projects.get(position);
        HistoryOrderNiceViewHolder viewHolder = (HistoryOrderNiceViewHolder) holder;
        viewHolder.getTvName().setText(project.getFirstCgNo() + " " + project.getFirstCgName());
        // The count covers all items from both status groups together, so three items give
        // "(共3项)".
        viewHolder.getTvNum().setText("(共" + project.getItems().size() + "项)");
        // The listener captures the holder rather than the position, so removeProject looks up the
        // row's current place at click time. A position bound earlier could be stale after other
        // rows were deleted.
        viewHolder.getIvDelete().setOnClickListener(view -> removeProject(holder, view));
        ArrayList<OrderGoods> goods = project.getItems();
        ArrayList<OrderGoods> currentGoods = new ArrayList<>();
        ArrayList<OrderGoods> oldGoods = new ArrayList<>();
        // Items whose getCgStatus equals 1 go to oldGoods, and every other value goes to
        // currentGoods. For statuses 0, 1 and 2, two items are current and one is old.
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getCgStatus() == 1) {
                oldGoods.add(goods.get(i));
            } else {
                currentGoods.add(goods.get(i));
            }
        }
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        AgentHistoryGoodsAdapter goodsAdapter = new AgentHistoryGoodsAdapter();
        goodsAdapter.setGoods(currentGoods);
        viewHolder.getRvGoods().setLayoutManager(manager);
        viewHolder.getRvGoods().setAdapter(goodsAdapter);
        // The second section is hidden when no item has status 1. Because holders are recycled,
        // the GONE branch is needed to clear a section that a previous project made visible.
        if (oldGoods.size() > 0) {
            viewHolder.getViewOldGoods().setVisibility(View.VISIBLE);
            GridLayoutManager managerOld = new GridLayoutManager(context, 2);
            AgentHistoryGoodsAdapter oldGoodsAdapter = new AgentHistoryGoodsAdapter();
            oldGoodsAdapter.setOldGoods(true);
            oldGoodsAdapter.setGoods(oldGoods);
            viewHolder.getRvOldGoods().setLayoutManager(managerOld);
            viewHolder.getRvOldGoods().setAdapter(oldGoodsAdapter);
        } else {
            viewHolder.getViewOldGoods().setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_history_order_nice, parent, false);
        return new HistoryOrderNiceViewHolder(view);
    }

    /**
     * A holder whose removal is still pending has no adapter position, so a quick second tap on
     * the same row returns here instead of deleting a neighbouring entry.
     */
    public final void removeProject(RecyclerView.ViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        projects.remove(position);
        notifyItemRemoved(position);
    }

    public ArrayList<OrderProject> getProjects() {
        return projects;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setProjects(ArrayList<OrderProject> projects) {
        this.projects = projects;
    }

    /**
     * Looks up the row's child views once at creation, so binds skip repeated findViewById calls.
     * The getters just return these fields.
     */
    public class HistoryOrderNiceViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvNum;
        public ImageView ivDelete;
        public RecyclerView rvGoods;
        public View viewOldGoods;
        public RecyclerView rvOldGoods;

        public HistoryOrderNiceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_agent_history_order_nice_name);
            tvNum = itemView.findViewById(R.id.tv_agent_history_order_goods_num);
            ivDelete = itemView.findViewById(R.id.iv_delete_agent_history_order_nice);
            rvGoods = itemView.findViewById(R.id.rv_agent_history_order_goods);
            viewOldGoods = itemView.findViewById(R.id.view_history_order_old_goods);
            rvOldGoods = itemView.findViewById(R.id.rv_agent_history_order_old_goods);
        }

        public ImageView getIvDelete() {
            return ivDelete;
        }

        public RecyclerView getRvGoods() {
            return rvGoods;
        }

        public RecyclerView getRvOldGoods() {
            return rvOldGoods;
        }

        public TextView getTvName() {
            return tvName;
        }

        public TextView getTvNum() {
            return tvNum;
        }

        public View getViewOldGoods() {
            return viewOldGoods;
        }
    }

}
