package com.dream.ipm.tmapplyagent.model;

/**
 * An agreement of /user/queryAgreements: its id and its text.
 */
public class AgreementsContentModel {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
