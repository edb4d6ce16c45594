package com.dream.ipm;

import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmapply.model.OrderProject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type the class editor reads classes imported from an earlier order as.
 */
public class HistoryProjectsTypeToken extends TypeToken<ArrayList<OrderProject>> {

    public HistoryProjectsTypeToken(UserBigProjectFragment owner) {
    }
}
