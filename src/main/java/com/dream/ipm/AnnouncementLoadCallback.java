/*
 * Handles the first-page reply of the announcement list. It replaces the fragment's announcement
 * list, resets the page number to 1, sets a new adapter on the list view and shows or hides the
 * no-data text. Whether more pages can load is judged by comparing the page length with the
 * fragment's page size. A short page that is not empty adds the no-more-data footer, and the
 * fragment keeps that footer as its empty footer.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnAnnouncementFragment;
import com.dream.ipm.tmwarn.adapter.NewWarnAnnouncementAdapter;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementResult;

import java.util.ArrayList;

/**
 * Shows the first page of the announcements in NewWarnAnnouncementFragment, or the no-data text. A
 * full page lets the list load more; a shorter one ends it with the no-more-data footer.
 */
public class AnnouncementLoadCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnAnnouncementFragment fragment;

    public AnnouncementLoadCallback(NewWarnAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnAnnouncementResult result = (NewWarnAnnouncementResult) data;
        // A missing data list is treated as empty, so the rest of the method never sees null.
        ArrayList<NewWarnAnnouncement> list = result.getData() == null ? new ArrayList<>() : result.getData();
        NewWarnAnnouncementFragment.setAnnouncements(fragment, list);
        NewWarnAnnouncementFragment.setPageNo(fragment, 1);
        NewWarnAnnouncementAdapter adapter = NewWarnAnnouncementFragment.setAdapter(fragment,
                new NewWarnAnnouncementAdapter(NewWarnAnnouncementFragment.contextOf(fragment)));
        adapter.setWarnAnnouncements(list);
        fragment.lvNewWarnAnnouncement.setAdapter(adapter);
        fragment.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // With a page size of 20, a reply of 20 rows allows loading more, while a reply of 7 rows
        // ends the list.
        boolean canLoadMore = list.size() >= NewWarnAnnouncementFragment.getPageSize(fragment);
        NewWarnAnnouncementFragment.setCanLoadMore(fragment, canLoadMore);
        // An empty first page gets no footer, since the no-data text already covers that case.
        if (!canLoadMore && !list.isEmpty()) {
            View footer = LayoutInflater.from(NewWarnAnnouncementFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnAnnouncement.addFooterView(NewWarnAnnouncementFragment.setEmptyFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnAnnouncementFragment.toast(fragment, msg);
    }
}
