/*
 * Binds a list of goods entries to rows that show a code and a name. Entries whose status is "2"
 * are drawn struck through in a muted colour, and all others in darker colours. The list sits in a
 * field that callers replace through setGoodsList. Nothing here calls notifyDataSetChanged, so the
 * caller must do that after swapping or editing the list.
 */
package com.dream.ipm.tmsearch.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.model.BrandDetailGoods;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailGoodsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any list is set. setGoodsList replaces the
     * reference rather than the contents, and getGoodsList hands out that same list, so edits made
     * through it show on the next bind.
     */
    public List<BrandDetailGoods> goods = new ArrayList<>();

    public BrandDetailGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GoodsViewHolder.
        GoodsViewHolder vh = (GoodsViewHolder)holder;
        BrandDetailGoods item = goods.get(position);
        vh.codeText.setText(item.getCode());
        vh.nameText.setText(item.getName());
        // The null check comes before equals, so entries with no status take the normal branch;
        // only the exact string "2" gets strike-through.
        if (item.getStatus() != null && item.getStatus().equals("2")) {
            // setFlags replaces the whole flag set with strike-through alone, which is why
            // anti-aliasing is turned back on right after.
            vh.codeText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            vh.codeText.getPaint().setAntiAlias(true);
            vh.nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            vh.nameText.getPaint().setAntiAlias(true);

            vh.codeText.setTextColor(ContextCompat.getColor(context, R.color.text_color_normal));
            vh.nameText.setTextColor(ContextCompat.getColor(context, R.color.text_color_normal));
        } else {
            // recycled views may still carry the strike-through
            vh.codeText.getPaint().setFlags(vh.codeText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            vh.nameText.getPaint().setFlags(vh.nameText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // Code and name use different dark shades here but share one muted colour in the
            // struck-through branch. Both branches must set the colour because views are reused.
            vh.codeText.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
            vh.nameText.setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_detail_goods, null);

        return new GoodsViewHolder(itemView);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView codeText, nameText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            codeText = (TextView) itemView.findViewById(R.id.tv_item_brand_detail_goods_num);
            nameText = (TextView) itemView.findViewById(R.id.tv_item_brand_detail_goods_name);
        }
    }

    public List<BrandDetailGoods> getGoodsList() {
        return goods;
    }

    public void setGoodsList(List<BrandDetailGoods> goods) {
        this.goods = goods;
    }
}
