/*
 * Maps the picked menu index to the DBService at that position and stores its id as the fragment's
 * business attribute. It then reloads the professionals list so the new filter takes effect.
 */
package com.dream.ipm;

import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.profession.model.DBService;

import java.util.List;

/**
 * The patent area picked in ProfessionalsFragment's menu: the list shows the agents of that area.
 */
public class ServiceAttrMenuCallback implements MenuBottom.OnMenuItemListener {
    private final ProfessionalsFragment fragment;
    private final List<DBService> services;

    public ServiceAttrMenuCallback(ProfessionalsFragment fragment, List<DBService> services) {
        this.fragment = fragment;
        this.services = services;
    }

    @Override
    public void onSelected(int index) {
        // The index goes straight into services, so the menu must list its items in the same order
        // as that list.
        ProfessionalsFragment.setBusinessMin(fragment, services.get(index).getId());
        ProfessionalsFragment.callLoadProfessionals(fragment);
    }
}
