package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;

/**
 * The tags of the 法律状态 (process3_code) sift panel of TmSearchActivity, drawn like the class tags.
 */
public class ProcessTagAdapter extends TypeTagAdapter {

    public ProcessTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }
}
