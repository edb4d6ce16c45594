package com.dream.ipm;

import android.view.View;

import com.dream.ipm.profession.model.DBBusinessBuy;
import com.dream.ipm.services.adapter.CategoryAdapter;

/**
 * A business of the services tab's categories (kept as the row's tag): opens its agent cards, a
 * patent asking for its area first.
 */
public class CategoryClickListener implements View.OnClickListener {
    private final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter.callHandleBuyClick(adapter, (DBBusinessBuy) v.getTag(R.id.title));
    }
}
