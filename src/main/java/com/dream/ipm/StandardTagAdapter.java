package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;

/**
 * The tags of the 规范 (standard_code) sift panel of TmSearchActivity, drawn like the class tags.
 */
public class StandardTagAdapter extends TypeTagAdapter {

    public StandardTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }
}
