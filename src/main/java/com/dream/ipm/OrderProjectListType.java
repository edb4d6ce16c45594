package com.dream.ipm;

import com.dream.ipm.tmapply.ApplyOrderEditActivity;
import com.dream.ipm.tmapply.model.OrderProject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type the order editor reads the chosen classes (extra goodsInfo) as.
 */
public class OrderProjectListType extends TypeToken<ArrayList<OrderProject>> {

    public OrderProjectListType(ApplyOrderEditActivity owner) {
    }
}
