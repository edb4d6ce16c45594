package com.dream.ipm;

import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.usercenter.myorder.OrderDetailForeignIntelligentFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of a foreign order class's goods list (its brandteam JSON).
 */
public class ItemsTypeToken extends TypeToken<ArrayList<OrderGoods>> {
    public ItemsTypeToken(OrderDetailForeignIntelligentFragment fragment) {
    }
}
