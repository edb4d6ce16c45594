/*
 * Butter Knife binder that finds the required R.id.listview view and stores it in list_View on
 * bind, then nulls it on unbind; ProviceFragment calls these from onCreateView and onDestroyView.
 */
package com.dream.ipm.usercenter.personinfo;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

/**
 * bindView 文件
 *
 */

public class ProviceFragment$$ViewBinder<T extends ProviceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.list_View = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'list_View'"), R.id.listview, "field 'list_View'");

    }

    @Override
    public void unbind(T target) {
        target.list_View = null;

    }
}
