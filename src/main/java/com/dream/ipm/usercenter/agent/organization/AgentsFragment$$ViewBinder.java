/*
 * Fills the fragment's mListView from the view with id list, and fails if that view is absent
 * because the lookup is required. Unbind clears the field again.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class AgentsFragment$$ViewBinder<T extends AgentsFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mListView'"), R.id.list, "field 'mListView'");
    }

    @Override public void unbind(T target) {
        target.mListView = null;
    }
}
