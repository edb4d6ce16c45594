package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;

/**
 * The "无效" entry of the TmSearchActivity sift panel when the reply has no invalid cells. A tap
 * does what a tap on a null invalid cell does.
 */
public class EmptyInvalidCellsClickListener extends NullInvalidCellClickListener {

    public EmptyInvalidCellsClickListener(TmSearchActivity activity) {
        super(activity);
    }
}
