/*
 * Attaches the fragment's list view and empty-data text view to views in its layout. bind finds
 * each one by resource id as a required view, which fails with the quoted field name if the view
 * is missing, and casts it to the field's type. unbind sets both fields back to null.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class NewWarnChangeFragment$$ViewBinder<T extends NewWarnChangeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.lvNewWarnChange = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_new_warn_change, "field 'lvNewWarnChange'"), R.id.lv_new_warn_change, "field 'lvNewWarnChange'");
        target.tvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    }

    @Override
    public void unbind(T target) {
        target.lvNewWarnChange = null;
        target.tvNoData = null;
    }


}
