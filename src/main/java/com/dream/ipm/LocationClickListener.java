package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.home.view.ProfessionalsFragment$$ViewBinder;

/**
 * Click listener that ProfessionalsFragment's binder puts on the region box; it calls the bound fragment's
 * onClick.
 */
public class LocationClickListener extends DebouncingOnClickListener {

    private final ProfessionalsFragment target;

    public LocationClickListener(ProfessionalsFragment$$ViewBinder<?> binder, ProfessionalsFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
