/*
 * Shows a list of ProductDetail entries as option buttons and highlights the one whose product
 * number equals chooseNo. Every row shares this adapter as its click listener. The row's position
 * is kept in the view tag, and onClick passes it to the registered OnItemClickListener. The caller
 * sets chooseNo and refreshes the list to move the highlight.
 */
package com.dream.ipm.services.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.services.model.ProductDetail;

import java.util.List;

public class AppProductFlexAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<ProductDetail> products;
    private Context context;
    private OnItemClickListener itemClickListener = null;


    /**
     * Must be set before the first bind, because onBindViewHolder calls equals on it.
     */
    private String chooseNo;

    public String getChooseNo() {
        return chooseNo;
    }

    public void setChooseNo(String chooseNo) {
        this.chooseNo = chooseNo;
    }

    public AppProductFlexAdapter(Context context, List<ProductDetail> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public String getProductNo(int position) {
        return products.get(position).getProductNo();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is stored in the tag so that the shared onClick can tell which row was
        // tapped.
        holder.itemView.setTag(position);
        ProductViewHolder pHolder = (ProductViewHolder) holder;
        pHolder.getTvItem().setText(products.get(position).getProductName());
        // A matching number gets orange text and an orange outline; every other row gets dark text
        // on light gray.
        if (chooseNo.equals(this.getProductNo(position))) {
            pHolder.getTvItem().setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
            pHolder.getTvItem().setBackgroundResource(R.drawable.shape_orange_line_background_big_circle_button);
        } else {
            pHolder.getTvItem().setTextColor(ContextCompat.getColor(context, R.color.text_color_xdark));
            pHolder.getTvItem().setBackgroundResource(R.drawable.shape_big_circle_light_gray_button);
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // Reads back the Integer tag set in onBindViewHolder; with no listener, clicks do
            // nothing.
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_product_detail_option, null);
        // One listener, this adapter, serves all rows instead of one per holder.
        view.setOnClickListener(this);
        return new ProductViewHolder(view);
    }

    // 设置点击监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItem;

        ProductViewHolder(@NonNull View view) {
            super(view);
            tvItem = view.findViewById(R.id.cb_product_detail_option);
        }

        public TextView getTvItem() {
            return tvItem;
        }
    }
}
