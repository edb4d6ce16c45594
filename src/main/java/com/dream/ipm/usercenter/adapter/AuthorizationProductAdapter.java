/*
 * Shows a list of products as selectable text cells and highlights each product whose id matches
 * an entry in the chosen-business list. onCreateViewHolder makes the adapter itself the click
 * listener of every row. onBindViewHolder stores the row's position as the view's tag, and onClick
 * reads that tag back and hands it to the registered OnItemClickListener. The chosen list is
 * supplied through setChooseBusiness and read again on every bind, so rows only repaint after the
 * adapter is notified of a change.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.AuthorizationBusiness;
import com.dream.ipm.usercenter.model.AuthorizationProduct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AuthorizationProductAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Kept by reference from the constructor rather than copied, and getItemCount reads its size
     * directly, so it must not be null.
     */
    private ArrayList<AuthorizationProduct> products ;
    private Context context;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * While null, a tap is only recorded by the analytics helper and nobody else is told.
     */
    private OnItemClickListener listener = null;
    /**
     * Null or empty means no row is highlighted.
     */
    private ArrayList<AuthorizationBusiness> chooseBusiness;

    public AuthorizationProductAdapter(ArrayList<AuthorizationProduct> list, Context con) {
        products = list;
        context = con;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_authorization_product,parent,false);
        // One listener instance serves every row; the row is told apart by the position tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Re-tagged on every bind because a recycled view may now stand for a different position;
        // onClick casts this tag back to Integer.
        holder.itemView.setTag(position);
        AuthorizationProduct product = products.get(position);
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        productHolder.getTvItem().setText(product.getProductName());
        // 动态设置选中状态
        if (chooseBusiness!=null&&chooseBusiness.size()>0){
            boolean isChoose = false;
            for (int i = 0;i<chooseBusiness.size();i++){
                if (chooseBusiness.get(i).getBusinessId() == products.get(position).getProductId()) {
                    isChoose = true;
                    break;
                }
            }
            if(isChoose) {
                productHolder.getTvItem().setTextColor(ContextCompat.getColor(context,R.color.theme_orange_light));
                productHolder.getTvItem().setBackgroundResource(R.drawable.shape_orange_line_button);
            }else{
                productHolder.getTvItem().setTextColor(ContextCompat.getColor(context,R.color.text_color_xdark));
                productHolder.getTvItem().setBackgroundResource(R.drawable.shape_gray_button);
            }
        }else{
            productHolder.getTvItem().setTextColor(ContextCompat.getColor(context,R.color.text_color_xdark));
            productHolder.getTvItem().setBackgroundResource(R.drawable.shape_gray_button);
        }

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (listener != null) {
            // The tag is the adapter position at the last bind, passed on as the clicked position.
            listener.onItemClick(view, (Integer) view.getTag());
        }
    }

    public ArrayList<AuthorizationBusiness> getChooseBusiness() {
        return chooseBusiness;
    }

    public void setChooseBusiness(ArrayList<AuthorizationBusiness> chooseBusiness) {
        this.chooseBusiness = chooseBusiness;
    }

    /**
     * Looks up the option text view once per created row so binds do not search the view tree
     * again.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder  {

        public ProductViewHolder(View itemView) {
            super(itemView);
            tvItem = (TextView) itemView.findViewById(R.id.tv_authorization_product_option);
        }
        public TextView getTvItem() {
            return tvItem;
        }
        public TextView tvItem;

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
