/*
 * Binds the goods list view and the submit button of the goods category page onto the fragment's
 * fields, and nulls them on unbind.
 */
package com.dream.ipm.tmapply;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class OrderGoodsEditFragment$$ViewBinder<T extends OrderGoodsEditFragment> implements ButterKnife.ViewBinder<T> {

	/**
	 * findRequiredView throws with the quoted field description if either id is missing from the
	 * layout.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.lvTmOrderGoods = finder.castView((View) finder.findRequiredView(source, R.id.lv_tm_order_goods, "field 'lvTmOrderGoods'"), R.id.lv_tm_order_goods, "field 'lvTmOrderGoods'");
		target.btTmOrderGoodsSubmit = finder.castView((View) finder.findRequiredView(source, R.id.bt_tm_order_goods_submit, "field 'btTmOrderGoodsSubmit'"), R.id.bt_tm_order_goods_submit, "field 'btTmOrderGoodsSubmit'");
	}

	@Override public void unbind(T target) {
		target.lvTmOrderGoods = null;
		target.btTmOrderGoodsSubmit = null;
	}
}
