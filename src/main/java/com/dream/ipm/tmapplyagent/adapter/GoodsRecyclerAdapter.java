/*
 * Lists RecommendNice items as selectable rows, each showing a number and a name next to a checked
 * or unchecked radio icon. Each row view created in onCreateViewHolder gets the adapter as its
 * click listener. onBindViewHolder stores the row position in the view's tag and draws the item.
 * onClick reads that tag to tell the registered listener which position was tapped. The goods list
 * is held by reference, so the icon follows whatever check flag the items hold at the next bind.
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
import com.dream.ipm.tmapplyagent.model.RecommendNice;

import java.util.ArrayList;

public class GoodsRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    public ArrayList<RecommendNice> goods;
    public Context context;
    public OnItemClickListener itemClickListener = null;

    /**
     * Keeps the given list itself, so getItemCount and binding read the caller's list; a null list
     * would make getItemCount throw.
     */
    public GoodsRecyclerAdapter(ArrayList<RecommendNice> goods, Context context){
        this.goods = goods;
        this.context = context;
    }

    public ArrayList<RecommendNice> getFullGoods() {
        return goods;
    }

    /**
     * Replaces only the list reference, so rows on screen change only once the RecyclerView
     * rebinds them.
     */
    public void setFullGoods(ArrayList<RecommendNice> goods) {
        this.goods = goods;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        RecommendNice item = goods.get(position);
        GoodsRecyclerAdapter.GoodsViewHolder holder = (GoodsRecyclerAdapter.GoodsViewHolder) viewHolder;
        // Joins the number and the name with one space, so cgNum "35" and cgName "Ads" give "35
        // Ads".
        holder.getTvName().setText(item.getCgNum() + " " + item.getCgName());
        // Both branches set the background, so a recycled holder never keeps the icon of the item
        // it showed before.
        if (item.isCheck()) {
            holder.getIvStatus().setBackgroundResource(R.drawable.radio_button_icon_checked);
        }else{
            holder.getIvStatus().setBackgroundResource(R.drawable.radio_no);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_chosen_project_goods, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        //实例化Viewholder
        return new GoodsRecyclerAdapter.GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder{

        public TextView tvName;
        public ImageView ivStatus;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            //初始化展示布局中控件
            tvName = itemView.findViewById(R.id.tv_item_lv_chosen_project_goods_title);
            ivStatus = itemView.findViewById(R.id.iv_item_lv_chosen_project_goods_status);
        }

        public ImageView getIvStatus() {
            return ivStatus;
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
