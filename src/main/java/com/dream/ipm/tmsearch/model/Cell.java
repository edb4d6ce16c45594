package com.dream.ipm.tmsearch.model;

/**
 * One facet tag of a search result: the shown name, the value sent back as a filter, and whether
 * the current search has results for it. A cell with a null value stands for "clear this filter".
 */
public class Cell {

    private String name_zh;
    private String value;
    private boolean ticked;

    public String getName_zh() {
        return name_zh;
    }

    public String getValue() {
        return value;
    }

    public boolean isTicked() {
        return ticked;
    }
}
