/*
 * Lists product group entries in a RecyclerView with logo, title, price and an optional
 * description. Taps are reported through OnItemClickListener with the position stored in each
 * row's tag, and getProductId lets a caller turn that position into the entry's product id.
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
import com.dream.ipm.services.model.ProductGroupItem;
import com.dream.ipm.utils.Util;

import java.util.List;

public class AppProductGroupAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<ProductGroupItem> groups;
    public OnItemClickListener itemClickListener = null;

    public AppProductGroupAdapter(List<ProductGroupItem> groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    /**
     * Reads the product id of the entry at an adapter position; a position outside the list fails
     * in List.get.
     */
    public int getProductId(int adapterPosition) {
        return groups.get(adapterPosition).getProductId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ProductViewHolder productViewHolder = ((ProductViewHolder) holder);

        ApiHelper.loadImage(productViewHolder.getProductImage(),
                MMServerApi.getImageUrlPath(groups.get(position).getLogoUrl()),
                0, true);

        // The team name is the title when it is non-empty; otherwise the product name is shown.
        productViewHolder.getProductTitle()
                .setText(Util.isNullOrEmpty(groups.get(position).getTeamName())?
                        groups.get(position).getProductName() : groups.get(position).getTeamName());

        // The price is the service and office charges added together before conversion by
        // Util.centToOnlyYuan; for example, 5000 and 20000 pass 25000.
        productViewHolder.getProductPrice()
                .setText(Util.centToOnlyYuan(groups.get(position).getServiceCharge() + groups.get(position).getOfficeCharge()));

        // An empty description hides the info view with GONE so it takes no space. A non-empty one
        // makes it visible again, which matters when a recycled row had been hidden before.
        if (Util.isNullOrEmpty(groups.get(position).getContext())) {
            productViewHolder.getProductInfo().setVisibility(View.GONE);
        } else {
            productViewHolder.getProductInfo().setVisibility(View.VISIBLE);
            productViewHolder.getProductInfo()
                    .setText(Util.isNullOrEmpty(groups.get(position).getContext()) ?
                            "" : groups.get(position).getContext());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row shares this adapter as its click listener.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_product_group, null);
        view.setOnClickListener(this);
        return new ProductViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing; with one, the listener gets the position tagged
        // at bind time.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; it caches the
     * four row views found by id.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView productTitle;
        public TextView productInfo;
        public TextView productPrice;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_item_app_product_image);
            productTitle = itemView.findViewById(R.id.tv_item_app_product_title);
            productInfo = itemView.findViewById(R.id.tv_item_app_product_info);
            productPrice = itemView.findViewById(R.id.tv_item_app_product_price);
        }

        public ImageView getProductImage() {
            return productImage;
        }

        public TextView getProductInfo() {
            return productInfo;
        }

        public TextView getProductPrice() {
            return productPrice;
        }

        public TextView getProductTitle() {
            return productTitle;
        }
    }
}
