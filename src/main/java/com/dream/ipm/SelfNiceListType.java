package com.dream.ipm;

import com.dream.ipm.tmapply.model.OrderProject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type the class chooser reads the stored self-chosen classes as.
 */
public class SelfNiceListType extends TypeToken<ArrayList<OrderProject>> {
}
