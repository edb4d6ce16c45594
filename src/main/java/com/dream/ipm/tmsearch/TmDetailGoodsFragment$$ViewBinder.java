/*
 * Binds the goods fragment's list view field from the inflated layout and clears it again. Binding
 * fails if the layout lacks that required view, and unbind nulls the field so the fragment holds
 * no stale view.
 */
package com.dream.ipm.tmsearch;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class TmDetailGoodsFragment$$ViewBinder<T extends TmDetailGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_tm_detail_goods, "field 'lvTmDetailGoods'");
    target.lvTmDetailGoods = finder.castView(view, R.id.lv_tm_detail_goods, "field 'lvTmDetailGoods'");
  }

  @Override public void unbind(T target) {
    target.lvTmDetailGoods = null;
  }
}
