/*
 * Shows history strings as RecyclerView rows and reports which row was tapped. onCreateViewHolder
 * inflates each row and makes the adapter its click listener. onBindViewHolder writes the text and
 * stores the row's position in the view's tag. onClick reads that tag back and passes the view and
 * position to the listener, if one is set.
 */
package com.dream.ipm.tmapplyagent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchHistoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Starts as an empty list, so getItemCount returns 0 before any history is set.
     */
    public List<String> histories = new ArrayList<>();
    public CompanySearchHistoryAdapter.OnItemClickListener itemClickListener = null;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up in
     * getItemCount and in binding.
     */
    public void setHistorys(List<String> histories) {
        this.histories = histories;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化展示的view布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authorization_product, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        //实例化Viewholder
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //将position保存在itemview的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);

        HistoryViewHolder mHolder = (HistoryViewHolder) holder;
        //设置显示数据
        mHolder.getTvItem().setText(histories.get(position));
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        if (itemClickListener != null) {
            // The tag holds the boxed position stored in onBindViewHolder, and the cast unboxes it
            // back to an int.
            itemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    //定义ViewHolder
    public class HistoryViewHolder extends RecyclerView.ViewHolder{

        public TextView tvItem;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            //初始化展示布局中控件
            tvItem = itemView.findViewById(R.id.tv_authorization_product_option);
        }

        public TextView getTvItem() {
            return tvItem;
        }
    }
}
