package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;

/**
 * The message count badge of the TmSearchActivity search bar. A tap does what a tap on the icon
 * does.
 */
public class SearchMsgNumClickListener extends SearchMsgIconClickListener {

    public SearchMsgNumClickListener(TmSearchActivity activity) {
        super(activity);
    }
}
