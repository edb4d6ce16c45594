/*
 * Binds the four widgets of the big-category edit screen into the fragment's fields and releases
 * them again. bind finds each id in the source view through the finder and then casts the view to
 * the field's type. unbind nulls the same four fields so the fragment no longer holds the
 * destroyed views.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;

public class BigProjectEditFragment$$ViewBinder<T extends BigProjectEditFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes a find-then-cast pair; the quoted text passed with each id names the target
     * field for the finder.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target,  Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_edit_goods_big_project_num, "field 'tvEditGoodsBigProjectNum'");
      target.tvEditGoodsBigProjectNum = finder.castView(view, R.id.tv_edit_goods_big_project_num, "field 'tvEditGoodsBigProjectNum'");
      view = finder.findRequiredView(source, R.id.lv_edit_goods_big_project, "field 'lvEditGoodsBigProject'");
      target.lvEditGoodsBigProject = finder.castView(view, R.id.lv_edit_goods_big_project, "field 'lvEditGoodsBigProject'");
      view = finder.findRequiredView(source, R.id.bt_edit_goods_project_submit, "field 'btEditGoodsProjectSubmit'");
      target.btEditGoodsProjectSubmit = finder.castView(view, R.id.bt_edit_goods_project_submit, "field 'btEditGoodsProjectSubmit'");
      view = finder.findRequiredView(source, R.id.tv_big_project_edit_total_price, "field 'tvBigProjectEditTotalPrice'");
      target.tvBigProjectEditTotalPrice = finder.castView(view, R.id.tv_big_project_edit_total_price, "field 'tvBigProjectEditTotalPrice'");
    }

    /**
     * ButterKnife.unbind, called from the fragment's onDestroyView, reaches this method.
     */
    @Override public void unbind(T target) {
      target.tvEditGoodsBigProjectNum = null;
      target.lvEditGoodsBigProject = null;
      target.btEditGoodsProjectSubmit = null;
      target.tvBigProjectEditTotalPrice = null;
    }
  }
