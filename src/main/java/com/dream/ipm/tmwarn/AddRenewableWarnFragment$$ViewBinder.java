/*
 * Attaches the five views of AddRenewableWarnFragment's layout to its fields and detaches them
 * again. bind looks each one up by id in source through the finder and casts it to the field's
 * type. unbind nulls the same five fields. The fragment starts both steps through ButterKnife.bind
 * in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class AddRenewableWarnFragment$$ViewBinder<T extends com.dream.ipm.tmwarn.AddRenewableWarnFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails if an id is absent from source, so every field is non-null once bind
     * returns; the quoted text names the field in that failure message.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_add_warn_renewable_type, "field 'tvAddWarnRenewableType'");
        target.tvAddWarnRenewableType = finder.castView(view, R.id.tv_add_warn_renewable_type, "field 'tvAddWarnRenewableType'");
        view = finder.findRequiredView(source, R.id.view_add_warn_renewable_type, "field 'viewAddWarnRenewableType'");
        target.viewAddWarnRenewableType = finder.castView(view, R.id.view_add_warn_renewable_type, "field 'viewAddWarnRenewableType'");
        view = finder.findRequiredView(source, R.id.tv_add_warn_renewable_city, "field 'tvAddWarnRenewableCity'");
        target.tvAddWarnRenewableCity = finder.castView(view, R.id.tv_add_warn_renewable_city, "field 'tvAddWarnRenewableCity'");
        view = finder.findRequiredView(source, R.id.view_add_warn_renewable_city, "field 'viewAddWarnRenewableCity'");
        target.viewAddWarnRenewableCity = finder.castView(view, R.id.view_add_warn_renewable_city, "field 'viewAddWarnRenewableCity'");
        view = finder.findRequiredView(source, R.id.bt_add_warn_renewable, "field 'btAddWarnRenewable'");
        target.btAddWarnRenewable = finder.castView(view, R.id.bt_add_warn_renewable, "field 'btAddWarnRenewable'");
    }

    /**
     * Drops each view reference so the fragment keeps no views after its view is destroyed; the
     * field list must match bind.
     */
    @Override public void unbind(T target) {
        target.tvAddWarnRenewableType = null;
        target.viewAddWarnRenewableType = null;
        target.tvAddWarnRenewableCity = null;
        target.viewAddWarnRenewableCity = null;
        target.btAddWarnRenewable = null;
    }
}
