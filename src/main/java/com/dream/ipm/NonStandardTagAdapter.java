package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;

/**
 * The tags of the 非规范 (similar_code) sift panel of TmSearchActivity, drawn like the class tags.
 */
public class NonStandardTagAdapter extends TypeTagAdapter {

    public NonStandardTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }
}
