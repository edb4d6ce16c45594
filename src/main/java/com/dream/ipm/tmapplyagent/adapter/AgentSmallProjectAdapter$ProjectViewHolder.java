/*
 * Holds the views of one item_project_small row: name, number, selected count and a nested goods
 * RecyclerView. The views are looked up once when the holder is created, so
 * AgentSmallProjectAdapter can reuse them on every bind. owner keeps a reference to the adapter
 * that created the holder.
 */
package com.dream.ipm.tmapplyagent.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.R;

/**
 * 点击事件处理，趟坑日志
 * 1.如果将item当为子项的整体View
 * 2.给holder的itemView设置Tag
 * 3.然后设置点击事件
 */
public class AgentSmallProjectAdapter$ProjectViewHolder extends RecyclerView$ViewHolder {
        public TextView tv_name;
        public TextView tv_no;
    final AgentSmallProjectAdapter owner;
        public TextView tv_selected;
        public RecyclerView rv_goods;

        /**
         * Each lookup is done once per inflated row. A view id missing from the layout leaves its
         * field null, and the first getter call during binding then fails.
         */
        public AgentSmallProjectAdapter$ProjectViewHolder(AgentSmallProjectAdapter adapter, View itemView) {
            super(itemView);
            owner = adapter;
            tv_name = (TextView) itemView.findViewById(R.id.tv_small_project_name);
            tv_no = (TextView) itemView.findViewById(R.id.tv_small_project_no);
            tv_selected = (TextView) itemView.findViewById(R.id.tv_small_select_count);
            rv_goods = (RecyclerView) itemView.findViewById(R.id.goods_recyclerview);
        }

        /**
         * The getters return the same objects as the public fields, so either form reaches the
         * same view.
         */
        public TextView getTv_no() {
            return tv_no;
        }

        public TextView getTv_name() {
            return tv_name;
        }

        public TextView getTv_selected() {
            return tv_selected;
        }

        public RecyclerView getRv_goods() {
            return rv_goods;
        }
    }
