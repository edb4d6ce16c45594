package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;

/**
 * The tags of the 申请人 (applicant) sift panel of TmSearchActivity, drawn like the class tags.
 */
public class ApplicantTagAdapter extends TypeTagAdapter {

    public ApplicantTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(activity, cells);
    }
}
