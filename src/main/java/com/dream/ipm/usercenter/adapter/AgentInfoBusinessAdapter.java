/*
 * Shows a list of plain strings as read-only items. The list and the inflating context come in
 * through the constructor. Under a flexbox layout manager, items stretch to fill their line,
 * except the last item of an odd count, which keeps its natural width.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class AgentInfoBusinessAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept as given. Changing it afterwards changes what is shown at the next
     * bind.
     */
    public List<String> items;
    public Context context;

    public AgentInfoBusinessAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, but still passes the parent
        // so that the item's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_authorization_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        productViewHolder.getTvItem().setText(items.get(position));
        if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            // 奇数个时最后一项不拉伸
            if (items.size() % 2 != 0 && (position == items.size() - 1)) {
                ((FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFlexGrow(0f);
            }else {
                // With 5 items, positions 0 to 3 get a grow of 1 and position 4 gets 0. Setting 1
                // explicitly also resets a recycled view that was last bound as the final item.
                FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFlexGrow(1.0f);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;

        public ProductViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_authorization_product_option);
        }

        public TextView getTvItem() {
            return tvItem;
        }
    }
}
