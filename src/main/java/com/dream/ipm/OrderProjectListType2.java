package com.dream.ipm;

import com.dream.ipm.tmapply.BigProjectEditFragment;
import com.dream.ipm.tmapply.model.OrderProject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type the class editor reads an order's stored classes as.
 */
public class OrderProjectListType2 extends TypeToken<ArrayList<OrderProject>> {

    public OrderProjectListType2(BigProjectEditFragment owner) {
    }
}
