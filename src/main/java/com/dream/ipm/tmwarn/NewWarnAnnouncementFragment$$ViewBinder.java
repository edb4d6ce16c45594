/*
 * Attaches the announcement list and the no-data text of NewWarnAnnouncementFragment's layout to
 * its fields, and nulls both again in unbind once the fragment's view is destroyed.
 */
package com.dream.ipm.tmwarn;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class NewWarnAnnouncementFragment$$ViewBinder<T extends com.dream.ipm.tmwarn.NewWarnAnnouncementFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView fail, so both fields are set whenever bind completes.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_new_warn_announcement, "field 'lvNewWarnAnnouncement'");
        target.lvNewWarnAnnouncement = finder.castView(view, R.id.lv_new_warn_announcement, "field 'lvNewWarnAnnouncement'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    }

    @Override public void unbind(T target) {
        target.lvNewWarnAnnouncement = null;
        target.tvNoData = null;
    }
}
