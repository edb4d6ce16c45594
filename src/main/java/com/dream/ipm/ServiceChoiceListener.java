package com.dream.ipm;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.profession.model.DBBusinessBuy;
import com.dream.ipm.profession.model.DBService;
import com.dream.ipm.services.adapter.CategoryAdapter;

import java.util.List;

/**
 * The patent area picked for a patent business of the services tab: opens its agent cards for that
 * area.
 */
public class ServiceChoiceListener implements MenuBottom.OnMenuItemListener {
    private final CategoryAdapter adapter;
    private final List<DBService> services;
    private final DBBusinessBuy buy;

    public ServiceChoiceListener(CategoryAdapter adapter, List<DBService> services, DBBusinessBuy buy) {
        this.adapter = adapter;
        this.services = services;
        this.buy = buy;
    }

    @Override
    public void onSelected(int index) {
        CategoryAdapter.callOpenAgentCards(adapter, buy, services.get(index).getId());
    }
}
