/*
 * Lists OtherBusinessProduct names in a ListView for picking one product. The row whose product id
 * equals productId gets orange text and a visible check, and every other row gets dark text and a
 * hidden check. setProducts and setProductId only store their values, so the caller must refresh
 * the list to show a change.
 */
package com.dream.ipm.agenttools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.model.OtherBusinessProduct;

import java.util.ArrayList;

public class OtherBusinessChooseAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<OtherBusinessProduct> products = new ArrayList<>();
    /**
     * -1 means nothing is selected, unless a product has that id.
     */
    public int productId = -1;

    public OtherBusinessChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, not the product id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reused rows have no holder, so both views are looked up on every call.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_smart_apply_hangye_lingyu, null);
        }

        TextView productName = (TextView) convertView.findViewById(R.id.tv_item_tm_apply_business_text);
        ImageView productCheck = (ImageView) convertView.findViewById(R.id.iv_item_tm_apply_business_check);

        productName.setText(products.get(position).getProductName());
        // Styling is set in both branches, so a reused row never keeps the check or color from a
        // product it showed before.
        if (productId == products.get(position).getProductId()){
            productName.setTextColor(ContextCompat.getColor(context,R.color.theme_orange));
            productCheck.setVisibility(View.VISIBLE);
        } else {
            productName.setTextColor(ContextCompat.getColor(context,R.color.text_color_xdark));
            // INVISIBLE keeps the icon's width, so the names do not shift.
            productCheck.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProducts(ArrayList<OtherBusinessProduct> products) {
        // Stores the given list itself rather than a copy.
        this.products = products;
    }

    public ArrayList<OtherBusinessProduct> getProducts() {
        return products;
    }
}
