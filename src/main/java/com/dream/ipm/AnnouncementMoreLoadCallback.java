/*
 * Handles a load-more reply. The page is appended to the fragment's stored announcement list, the
 * adapter is pointed at that list and refreshed, and the page number advances. onFinish removes
 * the loading footer and clears the loading flag.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnAnnouncementFragment;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementResult;

import java.util.ArrayList;

/**
 * Appends the next page of announcements to NewWarnAnnouncementFragment's list; a short page ends
 * it with the no-more-data footer.
 */
public class AnnouncementMoreLoadCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnAnnouncementFragment fragment;

    public AnnouncementMoreLoadCallback(NewWarnAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnAnnouncementResult result = (NewWarnAnnouncementResult) data;
        ArrayList<NewWarnAnnouncement> page = result.getData() == null ? new ArrayList<>() : result.getData();
        // This appends to the list that the first-page callback stored, so the first page has to
        // have loaded before any load-more; otherwise getAnnouncements returns no list to add to.
        NewWarnAnnouncementFragment.getAnnouncements(fragment).addAll(page);
        NewWarnAnnouncementFragment.getAdapter(fragment).setWarnAnnouncements(NewWarnAnnouncementFragment.getAnnouncements(fragment));
        NewWarnAnnouncementFragment.getAdapter(fragment).notifyDataSetChanged();
        NewWarnAnnouncementFragment.incrementPageNo(fragment);
        // Unlike on the first page, an empty extra page also counts as short: 0 rows is below a
        // page size of 20, so loading stops and the footer is added.
        boolean canLoadMore = page.size() >= NewWarnAnnouncementFragment.getPageSize(fragment);
        NewWarnAnnouncementFragment.setCanLoadMore(fragment, canLoadMore);
        if (!canLoadMore) {
            View footer = LayoutInflater.from(NewWarnAnnouncementFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnAnnouncement.addFooterView(NewWarnAnnouncementFragment.setEmptyFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnAnnouncementFragment.toast(fragment, msg);
    }

    @Override
    public void onFinish() {
        fragment.lvNewWarnAnnouncement.removeFooterView(NewWarnAnnouncementFragment.getLoadingFooter(fragment));
        NewWarnAnnouncementFragment.setLoading(fragment, false);
    }
}
