/*
 * Fills OrderTmNameEditFragment's EditText and Button fields by looking up required views in the
 * source through ButterKnife's Finder, and sets both fields back to null on unbind.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class OrderTmNameEditFragment$$ViewBinder<T extends OrderTmNameEditFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the view is absent, so both
        // views must exist in the bound layout.
        target.etOrderTmNameEdit = (EditText) finder.castView((View) finder.findRequiredView(source, 2131231205, "field 'etOrderTmNameEdit'"), 2131231205, "field 'etOrderTmNameEdit'");
        target.btOrderTmNameEdit = (Button) finder.castView((View) finder.findRequiredView(source, 2131230882, "field 'btOrderTmNameEdit'"), 2131230882, "field 'btOrderTmNameEdit'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment drop its view references once its view is
        // destroyed.
        target.etOrderTmNameEdit = null;
        target.btOrderTmNameEdit = null;
    }
}
