package com.dream.ipm;

import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of the class list that the goods editor leaves for OrderWebFragment.
 */
public class OrderProjectListTypeToken extends TypeToken<ArrayList<OrderProject>> {
    public OrderProjectListTypeToken(OrderWebFragment fragment) {
    }
}
