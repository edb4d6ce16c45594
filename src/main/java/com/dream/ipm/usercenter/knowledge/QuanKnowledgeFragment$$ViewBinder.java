/*
 * Binds the fragment's view fields to views found in a layout source, and clears them again. bind
 * looks up each numeric id with a required lookup, and passes the view through castView for fields
 * typed more narrowly than View. unbind nulls the same nine fields that bind sets.
 */
package com.dream.ipm.usercenter.knowledge;

import android.view.View;

import butterknife.ButterKnife;

public class QuanKnowledgeFragment$$ViewBinder<T extends QuanKnowledgeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call is a required lookup, so a layout without one of these ids fails
     * the whole bind. The quoted string names the field in that failure message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131232353, "field 'tab_container'");
        target.tab_container = view;
        view = finder.findRequiredView(source, 2131232356, "field 'tab_line'");
        target.tab_line = view;
        view = finder.findRequiredView(source, 2131232367, "field 'tabWaitMyAnswe'");
        target.tabWaitMyAnswe = finder.castView(view, 2131232367, "field 'tabWaitMyAnswe'");
        view = finder.findRequiredView(source, 2131232362, "field 'tabMyQeustion'");
        target.tabMyQeustion = finder.castView(view, 2131232362, "field 'tabMyQeustion'");
        view = finder.findRequiredView(source, 2131232360, "field 'tabMyAnwser'");
        target.tabMyAnwser = finder.castView(view, 2131232360, "field 'tabMyAnwser'");
        view = finder.findRequiredView(source, 2131232361, "field 'tabMyFavorite'");
        target.tabMyFavorite = finder.castView(view, 2131232361, "field 'tabMyFavorite'");
        view = finder.findRequiredView(source, 2131232366, "field 'tabRoot'");
        target.tabRoot = finder.castView(view, 2131232366, "field 'tabRoot'");
        view = finder.findRequiredView(source, 2131233322, "field 'view_myfavorite_space'");
        target.view_myfavorite_space = view;
        view = finder.findRequiredView(source, 2131232342, "field 'tabRootView'");
        target.tabRootView = finder.castView(view, 2131232342, "field 'tabRootView'");
    }

    /**
     * Nulls every field assigned in bind, so the fragment does not keep views after its view is
     * torn down.
     */
    @Override public void unbind(T target) {
        target.tab_container = null;
        target.tab_line = null;
        target.tabWaitMyAnswe = null;
        target.tabMyQeustion = null;
        target.tabMyAnwser = null;
        target.tabMyFavorite = null;
        target.tabRoot = null;
        target.view_myfavorite_space = null;
        target.tabRootView = null;
    }
}
