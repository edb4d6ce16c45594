/*
 * Shows a RecyclerView list of Nice entries, each with its number, its name and a status icon. The
 * icon is visible only when an OrderGoods in chooseGoodses has the same cgId. The adapter itself
 * listens for clicks on every item view. onBindViewHolder stores the row position in the view's
 * tag, and onClick reads it back and passes it to the registered OnItemClickListener. getGoods
 * lets the listener turn that position back into the Nice entry.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapplyagent.model.OrderGoods;

import java.util.ArrayList;

public class AgentGoodsAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    public ArrayList<Nice> nices;
    /**
     * Goods already chosen; isChosen treats null or empty as nothing chosen.
     */
    public ArrayList<OrderGoods> chooseGoodses;
    public OnItemClickListener itemClickListener;
    public Context context;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public AgentGoodsAdapter(Context context ,ArrayList<Nice> nices) {
        new ArrayList<OrderGoods>();
        this.itemClickListener = null;
        this.nices = nices;
        this.context = context;
    }

    public ArrayList<OrderGoods> getChooseGoodses() {
        return chooseGoodses;
    }

    public void setChooseGoodses(ArrayList<OrderGoods> chooseGoodses) {
        this.chooseGoodses = chooseGoodses;
    }

    @Override
    public int getItemCount() {
        return nices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stores the bound position in the tag so that the shared onClick can report which row was
        // tapped.
        holder.itemView.setTag(position);
        Nice nice = nices.get(position);
        GoodsViewHolder orderHolder = (GoodsViewHolder) holder;
        orderHolder.getTv_no().setText(nices.get(position).getCgnum());
        orderHolder.getTv_name().setText(nices.get(position).getCgname());
        // Sets visibility in both cases, because a recycled holder may still show the icon of an
        // earlier row.
        if(isChosen(nice))
            orderHolder.getIv_status().setVisibility(View.VISIBLE);
        else
            orderHolder.getIv_status().setVisibility(View.INVISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_agent_goods_choose, parent, false);
        // Every item view shares the adapter as its single click listener; the row is told apart
        // by its tag.
        view.setOnClickListener(this);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Unboxes the Integer tag set in onBindViewHolder; clicks are dropped while no
            // listener is registered.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns null when nices is null or empty; otherwise position must be within the list's
     * range.
     */
    public Nice getGoods(int position){
        Nice nice = null;
        if (nices != null && nices.size() > 0){
            nice = nices.get(position);
        }
        return nice;
    }

    /**
     * Scans chooseGoodses linearly and stops at the first entry whose cgId equals the entry's
     * cgid.
     */
    public final boolean isChosen(Nice nice){
        boolean result = false;
        if (chooseGoodses != null && chooseGoodses.size() > 0){
            for (int i = 0;i<chooseGoodses.size();i++){
                if (chooseGoodses.get(i).getCgId() == nice.getCgid()){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNo;
        public TextView tvName;
        public ImageView ivStatus;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            tvNo = (TextView)itemView.findViewById(R.id.tv_item_lv_choose_goods_num);
            tvName = (TextView)itemView.findViewById(R.id.tv_item_lv_choose_goods_name);
            ivStatus = (ImageView)itemView.findViewById(R.id.iv_item_lv_choose_goods_status);
        }

        public TextView getTv_no() {
            return tvNo;
        }

        public TextView getTv_name() {
            return tvName;
        }

        public ImageView getIv_status(){
            return  ivStatus;
        }
    }
}
