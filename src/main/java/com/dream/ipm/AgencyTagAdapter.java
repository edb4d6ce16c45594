package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;

/**
 * The tags of the 代理人 (agency) sift panel of TmSearchActivity, drawn like the class tags.
 */
public class AgencyTagAdapter extends TypeTagAdapter {

    public AgencyTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }
}
