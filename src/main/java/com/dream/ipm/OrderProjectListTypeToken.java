package com.dream.ipm;

import com.dream.ipm.tmapply.model.OrderProject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of a saved class list (ArrayList of OrderProject) as the screens that read one back from JSON ask for it:
 * OrderWebFragment, the apply order editor, the class editor and the user's class history.
 */
public class OrderProjectListTypeToken extends TypeToken<ArrayList<OrderProject>> {
    public OrderProjectListTypeToken(Object screen) {
    }
}
