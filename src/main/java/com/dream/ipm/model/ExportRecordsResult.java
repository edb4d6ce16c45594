package com.dream.ipm.model;

import java.util.ArrayList;

/**
 * A page of export records: the records of the page and the number of records in all pages.
 */
public class ExportRecordsResult {
    private ArrayList<ExportRecord> content;
    private int totalElements;

    public ArrayList<ExportRecord> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
