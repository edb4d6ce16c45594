/*
 * Opens SearchDetailActivity for the trademark behind a tapped announcement, passing its detail id
 * and isNew set to true; taps on an unloaded list or past the loaded announcements are ignored.
 */
package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.NewWarnAnnouncementFragment;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;

/**
 * An announcement of NewWarnAnnouncementFragment's list: opens the detail of its mark. Footer rows
 * have none.
 */
public class AnnouncementItemClickListener implements AdapterView.OnItemClickListener {
    private final NewWarnAnnouncementFragment fragment;

    public AnnouncementItemClickListener(NewWarnAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Footer rows take the positions after the last announcement, so with 20 announcements a
        // tap at position 20 returns here instead of indexing out of range.
        if (NewWarnAnnouncementFragment.getAnnouncements(fragment) == null
                || position >= NewWarnAnnouncementFragment.getAnnouncements(fragment).size()) {
            return;
        }
        NewWarnAnnouncement item = NewWarnAnnouncementFragment.getAnnouncements(fragment).get(position);
        Intent intent = new Intent(NewWarnAnnouncementFragment.contextOf(fragment), SearchDetailActivity.class);
        intent.putExtra("detailId", item.getTmInfo().getDetailId());
        intent.putExtra("isNew", true);
        fragment.startActivity(intent);
    }
}
