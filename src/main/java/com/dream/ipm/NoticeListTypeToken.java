package com.dream.ipm;

import com.dream.ipm.tmsearch.TmDetailNoticeListFragment;
import com.dream.ipm.tmsearch.TmDetailResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type Gson reads the announcements of the older detail page as, for TmDetailNoticeListFragment.
 */
public class NoticeListTypeToken extends TypeToken<ArrayList<TmDetailResult.Notice>> {

    public NoticeListTypeToken(TmDetailNoticeListFragment fragment) {
    }
}
