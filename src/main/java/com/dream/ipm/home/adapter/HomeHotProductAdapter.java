/*
 * Shows recommended products in a RecyclerView with an image, a name and a total price. Binding
 * stores each row's position as its item view's tag; the adapter is the click listener of every
 * row and reads that tag to tell the registered OnItemClickListener which row was tapped.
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

public class HomeHotProductAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public List<ProductRecommend> products;
    public OnItemClickListener itemClickListener = null;


    public HomeHotProductAdapter(List<ProductRecommend> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The tag is rewritten on every bind, so a recycled view reports its current position, not
        // the one it was created for.
        viewHolder.itemView.setTag(position);
        final ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ApiHelper.loadImage(holder.getProductImage(), MMServerApi.getImageUrlPath(products.get(position).getLogoUrl()), 0, true);
        holder.getProductTitle().setText(products.get(position).getProductName());
        // Service charge and office charge are summed and passed to Util.centToOnlyYuan as cents,
        // e.g. 50000 + 20000 gives 70000 cents.
        holder.getProductPrice().setText(Util.centToOnlyYuan(products.get(position).getServiceCharge()+products.get(position).getOfficeCharge()));
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set.
        if(this.itemClickListener != null) {
            this.itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hot_product, null);
        // One listener instance serves all rows; the tapped position comes from the tag, not from
        // the holder.
        view.setOnClickListener(this);
        return new ProductViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Finds the three child views once when the holder is created, so binding only sets their
     * content.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView productImage;
        public TextView productTitle;
        public TextView productPrice;

        public ProductViewHolder(View itemView) {
            super(itemView);
            this.productImage = itemView.findViewById(R.id.iv_item_app_product_image);
            this.productTitle = itemView.findViewById(R.id.tv_item_app_product_title);
            this.productPrice = itemView.findViewById(R.id.tv_item_app_product_price);
        }

        public ImageView getProductImage() {
            return productImage;
        }

        public TextView getProductTitle() {
            return productTitle;
        }

        public TextView getProductPrice() {
            return productPrice;
        }
    }
}
