package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;

/**
 * The tags of the 图形要素 (graph_code) sift panel of TmSearchActivity, drawn like the class tags.
 */
public class GraphTagAdapter extends TypeTagAdapter {

    public GraphTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }
}
