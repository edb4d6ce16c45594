package com.dream.ipm;

import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

import java.util.ArrayList;

/**
 * The tags of WarnBasicDetailFragment's 法律状态 (process3_code) sift panel, drawn like the class
 * tags.
 */
public class LegalStatusTagAdapter extends TypeTagAdapter {

    public LegalStatusTagAdapter(WarnBasicDetailFragment fragment, ArrayList<Cell> cells) {
        super(fragment, cells);
    }
}
