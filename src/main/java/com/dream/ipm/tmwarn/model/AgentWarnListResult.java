package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of an agent's applicant or agency monitors (taskList).
 */
public class AgentWarnListResult {
    private ArrayList<AgentBrandWarnModel> content;

    public ArrayList<AgentBrandWarnModel> getContent() {
        return content;
    }
}
