/*
 * Lists AgentProduct names in a ListView and marks at most one of them as chosen. A row counts as
 * chosen when its product id equals the stored productId. A chosen row gets orange text and a
 * visible check icon; every other row gets dark text and a hidden icon. setProducts and
 * setProductId only store values and do not refresh any view, so the caller decides when the list
 * redraws.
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
import com.dream.ipm.agenttools.model.AgentProduct;

import java.util.ArrayList;

public class AgentProductChooseAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<AgentProduct> products = new ArrayList<>();
    /**
     * Starts at -1, so no row is marked until an id is set, unless some product really has id -1.
     */
    public int productId = -1;

    public AgentProductChooseAdapter(Context context) {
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
        // Returns the row position, not the product id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are inflated once and then reused without a holder, so both views are looked up
        // again on every bind.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_smart_apply_hangye_lingyu, null);
        }

        TextView productName = (TextView) convertView.findViewById(R.id.tv_item_tm_apply_business_text);
        ImageView productCheck = (ImageView) convertView.findViewById(R.id.iv_item_tm_apply_business_check);

        productName.setText(products.get(position).getProductName());
        // Both branches set the color and the icon visibility, because a reused row still shows
        // the state of whatever product it showed before.
        if (productId == products.get(position).getProductId()){
            productName.setTextColor(ContextCompat.getColor(context,R.color.theme_orange));
            productCheck.setVisibility(View.VISIBLE);
        } else {
            productName.setTextColor(ContextCompat.getColor(context,R.color.text_color_xdark));
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or
            // not they are checked.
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

    public void setProducts(ArrayList<AgentProduct> products) {
        // Keeps the caller's list object, so later changes the caller makes to that list show up
        // here once the view refreshes.
        this.products = products;
    }

    public ArrayList<AgentProduct> getProducts() {
        return products;
    }
}
