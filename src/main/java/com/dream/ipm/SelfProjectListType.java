package com.dream.ipm;

import com.dream.ipm.tmapply.BigProjectEditFragment;
import com.dream.ipm.tmapply.model.OrderProject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type the class editor reads the self-chosen classes as.
 */
public class SelfProjectListType extends TypeToken<ArrayList<OrderProject>> {

    public SelfProjectListType(BigProjectEditFragment owner) {
    }
}
