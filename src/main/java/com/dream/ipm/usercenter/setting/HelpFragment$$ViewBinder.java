/*
 * Binds the four rows of the help screen to HelpFragment's RelativeLayout fields, and clears them
 * again. bind finds each required view by id, then casts it into its field, naming the field for
 * error reports. unbind sets all four back to null so no view outlives the fragment's view.
 */
package com.dream.ipm.usercenter.setting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.setting_help_view_account_set, "field 'viewAccountSet'");
        target.viewAccountSet = finder.castView(view, R.id.setting_help_view_account_set, "field 'viewAccountSet'");
        view = finder.findRequiredView(source, R.id.setting_help_view_favorite, "field 'viewFavorite'");
        target.viewFavorite = finder.castView(view, R.id.setting_help_view_favorite, "field 'viewFavorite'");
        view = finder.findRequiredView(source, R.id.setting_help_view_accept_msg, "field 'viewAcceptMsg'");
        target.viewAcceptMsg = finder.castView(view, R.id.setting_help_view_accept_msg, "field 'viewAcceptMsg'");
        view = finder.findRequiredView(source, R.id.setting_help_view_other_function, "field 'viewOtherFunction'");
        target.viewOtherFunction = finder.castView(view, R.id.setting_help_view_other_function, "field 'viewOtherFunction'");
    }

    /**
     * Clears the same four fields that bind filled; the two lists must stay matched.
     */
    @Override
    public void unbind(T target) {
        target.viewAccountSet = null;
        target.viewFavorite = null;
        target.viewAcceptMsg = null;
        target.viewOtherFunction = null;
    }
}
