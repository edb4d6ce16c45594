/*
 * Recycler adapter that shows product options as text chips and highlights the one whose pid
 * equals chooseId. Each item view gets its position as a tag at bind time. The adapter is the
 * click listener for every view, so onClick reads that tag back and forwards the view and position
 * to the registered listener. Clicks never change the selection here. setChooseId only stores the
 * value and does not redraw, so the list must be refreshed to show a new choice.
 */
package com.dream.ipm.services.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.model.AppProductItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ProductOptionFlexAdapter extends RecyclerView.Adapter<ProductOptionFlexAdapter$ProductViewHolder> implements View.OnClickListener {
    private Context context;
    private List<AppProductItem> productList;
    /**
     * Defaults to 0, so until setChooseId runs, an item whose pid is 0 shows as selected.
     */
    private int chooseId;


    public ProductOptionFlexAdapter(Context context, List<AppProductItem> productList){
        this.context = context;
        this.productList = productList;
    }

    private ProductOptionFlexAdapter$OnItemClickListener itemClickListener = null;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The analytics helper records the click before it is dispatched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (itemClickListener!= null){
            // The tag is the Integer set in onBindViewHolder, unboxed here. Without a listener the
            // click is ignored.
            itemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

    public void setOnItemClickListener(ProductOptionFlexAdapter$OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ProductOptionFlexAdapter$ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent, the layout parameters on the layout's root are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_option, null);
        view.setOnClickListener(this);
        return new ProductOptionFlexAdapter$ProductViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ProductOptionFlexAdapter$ProductViewHolder holder, int position) {
        // Set on every bind so that recycled views report their current position.
        holder.itemView.setTag(position);
        holder.getTvItem().setText(productList.get(position).getPname());
        // Selected items get white text on the enabled background, and all others get the label
        // color on the disabled one.
        if (chooseId == getProductId(position)){
            holder.getTvItem().setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.getTvItem().setBackgroundResource(R.mipmap.service_product_option_enable);
        } else {
            holder.getTvItem().setTextColor(ContextCompat.getColor(context, R.color.payment_purchase_product_lable));
            holder.getTvItem().setBackgroundResource(R.mipmap.service_product_option_disable);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public int getProductId(int position){
        return productList.get(position).getPid();
    }

    public int getChooseId() {
        return chooseId;
    }

    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
    }
}
