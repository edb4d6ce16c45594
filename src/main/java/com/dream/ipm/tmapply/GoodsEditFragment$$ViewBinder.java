/*
 * Wires the four views that GoodsEditFragment works with into its fields and clears them again.
 * bind looks up each id in the source as a required view and casts it to the field's type, so a
 * layout that lacks one of them fails at bind time. unbind nulls the same four fields so the
 * fragment keeps no views once its view is gone.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;

// Generated code from Butter Knife. Do not modify!
public class GoodsEditFragment$$ViewBinder<T extends GoodsEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_edit_choose_num, "field 'tvGoodsEditChooseNum'");
    target.tvGoodsEditChooseNum = finder.castView(view, R.id.tv_goods_edit_choose_num, "field 'tvGoodsEditChooseNum'");
    view = finder.findRequiredView(source, R.id.lv_goods_edit, "field 'lvGoodsEdit'");
    target.lvGoodsEdit = finder.castView(view, R.id.lv_goods_edit, "field 'lvGoodsEdit'");
    view = finder.findRequiredView(source, R.id.bt_goods_edit_save, "field 'btGoodsEditSave'");
    target.btGoodsEditSave = finder.castView(view, R.id.bt_goods_edit_save, "field 'btGoodsEditSave'");
    view = finder.findRequiredView(source, R.id.tv_apply_goods_total_price, "field 'tvApplyGoodsTotalPrice'");
    target.tvApplyGoodsTotalPrice = finder.castView(view, R.id.tv_apply_goods_total_price, "field 'tvApplyGoodsTotalPrice'");
  }

  /**
   * Must null exactly the fields that bind sets; a field added to bind but not here would keep its
   * view after unbind.
   */
  @Override public void unbind(T target) {
    target.tvGoodsEditChooseNum = null;
    target.lvGoodsEdit = null;
    target.btGoodsEditSave = null;
    target.tvApplyGoodsTotalPrice = null;
  }
}
