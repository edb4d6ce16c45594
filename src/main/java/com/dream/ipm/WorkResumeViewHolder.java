package com.dream.ipm;

import android.widget.TextView;

import com.dream.ipm.usercenter.adapter.WorkResumeAdapter;

/**
 * Views of one work entry row of WorkResumeAdapter: the company name and the time span.
 */
public class WorkResumeViewHolder {
    public TextView nameView;
    public TextView timeView;

    public WorkResumeViewHolder(WorkResumeAdapter adapter, Object unused) {
    }
}
