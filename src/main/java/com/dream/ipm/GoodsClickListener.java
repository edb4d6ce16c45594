package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.adapter.DialogChosenProjectAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;

import java.util.ArrayList;

/**
 * A goods row of the chosen-classes dialog: a tap unchecks it, a second tap checks it again.
 * Unchecked goods leave the selection when the dialog is confirmed.
 */
public class GoodsClickListener implements View.OnClickListener {
    private final DialogChosenProjectAdapter adapter;
    private final OrderGoods goods;

    public GoodsClickListener(DialogChosenProjectAdapter adapter, OrderGoods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    /**
     * Whether the goods is among the adapter's unchecked goods, matched by cgId.
     */
    static boolean isRemoved(DialogChosenProjectAdapter adapter, OrderGoods goods) {
        for (OrderGoods removed : adapter.getRemoveGoods()) {
            if (removed.getCgId() == goods.getCgId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getRemoveGoods() == null) {
            adapter.setRemoveGoods(new ArrayList<OrderGoods>());
        }
        ArrayList<OrderGoods> removeGoods = adapter.getRemoveGoods();
        if (isRemoved(adapter, goods)) {
            for (int i = 0; i < removeGoods.size(); i++) {
                if (removeGoods.get(i).getCgId() == goods.getCgId()) {
                    removeGoods.remove(i);
                    break;
                }
            }
        } else {
            removeGoods.add(goods);
        }
        adapter.notifyDataSetChanged();
    }
}
