package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;

/**
 * The tags of the 申请年份 (create_year) sift panel of TmSearchActivity, drawn like the class tags.
 */
public class YearTagAdapter extends TypeTagAdapter {

    public YearTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }
}
