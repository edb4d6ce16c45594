package com.dream.ipm;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.publishorder.BusinessChooseFragment;
import com.dream.ipm.publishorder.PublishOrderActivity;

import java.util.ArrayList;

/**
 * The patent area picked for a demand order (1 电学, 2 大化学, 3 机械, by the menu's order).
 */
public class ServiceMenuCallback implements MenuBottom.OnMenuItemListener {
    private final BusinessChooseFragment fragment;
    private final ArrayList<String> titles;

    public ServiceMenuCallback(BusinessChooseFragment fragment, ArrayList<String> titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public void onSelected(int index) {
        ((PublishOrderActivity) fragment.getActivity()).setServices(index + 1);
    }
}
