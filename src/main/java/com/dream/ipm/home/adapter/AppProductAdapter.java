/*
 * Shows recommended products in a RecyclerView, binding each row's name, price and logo and
 * reporting taps through OnItemClickListener. Each row's position is stored as the view's tag when
 * it is bound. The adapter itself is set as every row's click listener, reads the tag back and
 * passes it on to the listener.
 */
package com.dream.ipm.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.services.model.ProductRecommend;
import com.dream.ipm.utils.Util;

import java.util.List;

public class AppProductAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<ProductRecommend> products;
    public OnItemClickListener itemClickListener = null;

    public AppProductAdapter(List<ProductRecommend> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag holds the bind-time position that onClick casts back to int; the price shown is
        // the service charge passed through Util.centToYuan.
        holder.itemView.setTag(position);
        ((AppProductViewHolder) holder).getProductTitle().setText(products.get(position).getProductName());
        ((AppProductViewHolder) holder).getProductPrice().setText(Util.centToYuan(products.get(position).getServiceCharge()));

        // MMServerApi turns the logo path into a full URL before the image is loaded.
        ApiHelper.loadImage(((AppProductViewHolder) holder).getProductImage(), MMServerApi.getImageUrlPath(products.get(position).getLogoUrl()), 0, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_product, null);
        // One adapter instance handles clicks for all rows, so the position has to come from the
        // clicked view's tag.
        view.setOnClickListener(this);
        return new AppProductViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class AppProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView productTitle;
        public TextView productPrice;

        public AppProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_item_app_product_image);
            productTitle = itemView.findViewById(R.id.tv_item_app_product_title);
            productPrice = itemView.findViewById(R.id.tv_item_app_product_price);
        }

        public ImageView getProductImage() {
            return productImage;
        }

        public TextView getProductPrice() {
            return productPrice;
        }

        public TextView getProductTitle() {
            return productTitle;
        }
    }
}
