/*
 * Lists order projects as cards, each with a category heading, a count of its chosen subcategories
 * and a nested list of its goods. onBindViewHolder fills the two labels from the OrderProject. It
 * then gives the card's inner RecyclerView a new ProductDetailGoodAdapter over the project's
 * items, laid out by a wrapping flexbox manager.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.utils.Util;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class ProductDetailNiceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OrderProject> projects;

    public ProductDetailNiceAdapter(Context context, List<OrderProject> list) {
        this.context = context;
        this.projects =list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout parameters are not resolved against
        // the outer list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tm_order_detail_nice,null);
        return new ProductNiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderProject project = projects.get(position);
        ProductNiceViewHolder productNiceViewHolder = (ProductNiceViewHolder) holder;
        // If the first-level category number is null or empty, only the name is shown; otherwise
        // number and name are joined by a space, e.g. "25" and "Clothing" give "25 Clothing".
        productNiceViewHolder.getTvCategoryName().setText(Util.isNullOrEmpty(project.getFirstCgNo())?project.getFirstCgName():project.getFirstCgNo()+ " " +project.getFirstCgName());
        // The count comes from the size of the project's item list, which therefore must not be
        // null.
        productNiceViewHolder.getTvCategoryCount().setText("共选择"+project.getItems().size()+"项小类");

        // A new adapter and layout manager are built on every bind, so a recycled card never shows
        // goods left over from the project it held before.
        ProductDetailGoodAdapter detailGoodAdapter = new ProductDetailGoodAdapter(context,project.getItems());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // Wrapping lets the goods flow onto further lines instead of staying in one overflowing
        // row.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        productNiceViewHolder.getRvCategoryNice().setLayoutManager(flexboxLayoutManager);
        productNiceViewHolder.getRvCategoryNice().setAdapter(detailGoodAdapter);

    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public class ProductNiceViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategoryName;
        private TextView tvCategoryCount;
        private RecyclerView rvCategoryNice;

        public ProductNiceViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
            tvCategoryCount = (TextView) itemView.findViewById(R.id.tv_category_count);
            rvCategoryNice = (RecyclerView) itemView.findViewById(R.id.rv_category_nice);
        }

        public TextView getTvCategoryName() {
            return tvCategoryName;
        }
        public TextView getTvCategoryCount() {
            return tvCategoryCount;
        }
        public RecyclerView getRvCategoryNice() {
            return rvCategoryNice;
        }
    }
}
