package com.dream.ipm;

import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.model.OrderProject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type the class editor reads an order's stored classes as.
 */
public class OrderProjectsTypeToken extends TypeToken<ArrayList<OrderProject>> {

    public OrderProjectsTypeToken(UserBigProjectFragment owner) {
    }
}
