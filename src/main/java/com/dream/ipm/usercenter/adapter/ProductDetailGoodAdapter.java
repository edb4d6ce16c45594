/*
 * Renders each OrderGoods entry as one text row, built from its number followed directly by its
 * name. The list is kept by reference and has no click handling, and it serves as the nested chip
 * list inside ProductDetailNiceAdapter.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.model.OrderGoods;

import java.util.ArrayList;

public class ProductDetailGoodAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<OrderGoods> goods;

    public ProductDetailGoodAdapter(Context context, ArrayList<OrderGoods> list) {
        this.context = context;
        this.goods =list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters declared on the item's root are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_goods,null);
        return new ProductGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductGoodViewHolder goodViewHolder = (ProductGoodViewHolder) holder;
        // No separator is inserted: number "25" and name "Clothing" show as "25Clothing".
        goodViewHolder.getTvItem().setText(goods.get(position).getCgNo()+goods.get(position).getCgName());
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class ProductGoodViewHolder extends RecyclerView.ViewHolder {

        TextView tvItem;

        public ProductGoodViewHolder(View itemView) {
            super(itemView);
            tvItem = (TextView) itemView.findViewById(R.id.tv_item_order_detail_goods);
        }
        public TextView getTvItem() {
            return tvItem;
        }
    }
}
