package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

import java.util.ArrayList;

/**
 * The tags of the 申请年份 (create_year) sift panel of TmSearchActivity and of WarnBasicDetailFragment,
 * drawn like the class tags.
 */
public class YearTagAdapter extends TypeTagAdapter {

    public YearTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }

    public YearTagAdapter(WarnBasicDetailFragment fragment, ArrayList<Cell> cells) {
        super(fragment, cells);
    }
}
