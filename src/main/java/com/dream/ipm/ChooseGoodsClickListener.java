/*
 * Toggles one goods item in the adapter's list of chosen OrderGoods for the group chooser. A tap
 * adds the goods' OrderGoods, and a tap while an entry with the same cgId is present removes that
 * entry instead. The adapter's list is created on first use, and the whole adapter is redrawn
 * after either change.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.adapter.SmallProjectChooseAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;

import java.util.ArrayList;

/**
 * A goods row of the group chooser: a tap chooses the goods, a second tap drops it again.
 */
public class ChooseGoodsClickListener implements View.OnClickListener {
    private final SmallProjectChooseAdapter adapter;
    private final Nice goods;
    private final int groupPosition;

    public ChooseGoodsClickListener(SmallProjectChooseAdapter adapter, Nice goods, int groupPosition) {
        this.adapter = adapter;
        this.goods = goods;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        // The list may still be null before the first tap, so it is created here before it is read
        // or added to.
        if (adapter.getOrderGoodses() == null) {
            adapter.setOrderGoodses(new ArrayList<OrderGoods>());
        }
        ArrayList<OrderGoods> chosen = adapter.getOrderGoodses();
        for (int i = 0; i < chosen.size(); i++) {
            // Matching is by cgId, not by object, so an entry added from another Nice with the
            // same cgid also counts as chosen. The return ends the tap after the first match.
            if (chosen.get(i).getCgId() == goods.getCgid()) {
                chosen.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        chosen.add(goods.getOrderGoods());
        adapter.notifyDataSetChanged();
    }
}
