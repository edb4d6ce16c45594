/*
 * Supplies the FlowLayout tags for one class's goods. Each tag is inflated fresh from
 * tv_order_goods_tag and shows the goods number, a space and the goods name.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.tmapply.adapter.OrderGoodsAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * The goods of one class of the order, each a tag with its number and name.
 */
public class ProjectGoodsTagAdapter extends TagAdapter<OrderGoods> {

    public ProjectGoodsTagAdapter(OrderGoodsAdapter adapter, ArrayList<OrderGoods> goods) {
        super(goods);
    }

    @Override
    public View getView(FlowLayout parent, int position, OrderGoods goods) {
        // The tag is inflated without attaching it to the parent, and the flow layout adds the
        // returned view itself.
        TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_order_goods_tag, parent, false);
        tag.setText(goods.getCgNo() + " " + goods.getCgName());
        return tag;
    }
}
