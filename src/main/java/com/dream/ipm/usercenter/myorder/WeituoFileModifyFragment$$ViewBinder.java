/*
 * Wires the fragment's seven annotated view fields to their views in the inflated layout, and
 * clears them again on unbind.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WeituoFileModifyFragment$$ViewBinder<T extends WeituoFileModifyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up with findRequiredView, so a layout missing any of these ids fails
     * during binding instead of leaving a null field. castView then converts the found View to the
     * field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
        target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
        target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
        view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
        target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
        view = finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
        target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
        view = finder.findRequiredView(source, R.id.layout_radio_group, "field 'layoutRadioGroup'");
        target.layoutRadioGroup = finder.castView(view, R.id.layout_radio_group, "field 'layoutRadioGroup'");
        view = finder.findRequiredView(source, R.id.view_pager_weituo_file, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager_weituo_file, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish'");
        target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    }

    /**
     * Nulls every bound field so the fragment keeps no views once its view is gone. Code that runs
     * later, such as onPageSelected, must check these fields for null.
     */
    @Override public void unbind(T target) {
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.layoutRadioGroup = null;
        target.viewPager = null;
        target.btnFinish = null;
    }
}
