/*
 * Looks up the tapped notice in the fragment's list, puts its image URL in a bundle, and asks the
 * host SearchDetailActivity to switch to its notice fragment.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmsearch.TmDetailNoticeListFragment;
import com.dream.ipm.tmsearch.TmDetailResult;

/**
 * A tapped announcement of the older detail page opens its page image on the host's notice page.
 */
public class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    private final TmDetailNoticeListFragment fragment;

    public NoticeItemClickListener(TmDetailNoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as an index into the fragment's notice list, so that list must be
        // the one the adapter shows; each element is cast to TmDetailResult.Notice.
        TmDetailResult.Notice notice = (TmDetailResult.Notice) TmDetailNoticeListFragment.getNoticeList(fragment).get(position);
        Bundle bundle = new Bundle();
        bundle.putString("noticeImageUrl", notice.getImgUrl());
        ((SearchDetailActivity) fragment.getActivity()).switchToFragment(SearchDetailActivity.FRAGMENT_TYPE_DETAIL_NOTICE, bundle);
    }
}
