/*
 * Shows ProductChild attributes as option buttons and highlights the one whose attribute id equals
 * chooseId. Each row keeps its position in its view tag. Every row uses this adapter as its click
 * listener, and onClick passes the position to the registered OnItemClickListener. The caller
 * changes chooseId and refreshes the list to move the highlight.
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
import com.dream.ipm.services.model.ProductChild;

import java.util.List;

public class ProductChildFlexAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<ProductChild> items;
    private Context context;
    private OnItemClickListener itemClickListener = null;

    /**
     * Defaults to 0, so no row is highlighted until it is set, unless an item has attribute id 0.
     */
    private int chooseId;

    public int getChooseId() {
        return chooseId;
    }

    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
    }

    public ProductChildFlexAdapter(Context context, List<ProductChild> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getProductId(int position) {
        // Returns the attribute id, which is the value compared with chooseId.
        return items.get(position).getAttributeId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag lets the shared onClick recover which position was tapped.
        holder.itemView.setTag(position);
        ProductViewHolder pHolder = (ProductViewHolder) holder;
        pHolder.getTvItem().setText(items.get(position).getAttributeName());
        // For example, with chooseId 5, only the row whose attribute id is 5 is drawn orange; all
        // others are drawn gray.
        if (chooseId == this.getProductId(position)) {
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
            // Unboxes the Integer tag from binding; clicks are ignored while no listener is set.
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_product_detail_option, null);
        // The adapter itself handles clicks for every row it creates.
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
