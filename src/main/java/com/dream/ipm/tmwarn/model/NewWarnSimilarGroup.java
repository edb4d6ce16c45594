package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

public class NewWarnSimilarGroup {

    private NewWarnBrand self;
    /**
     * others is null until set, and callers must tell that apart from an empty list. The getter
     * returns the stored list itself.
     */
    private  ArrayList<NewWarnSimilarOther> others;

    public ArrayList<NewWarnSimilarOther> getOthers() {
        return others;
    }

    public NewWarnBrand getSelf() {
        return self;
    }

    public void setOthers(ArrayList<NewWarnSimilarOther> others) {
        this.others = others;
    }

    public void setSelf(NewWarnBrand self) {
        this.self = self;
    }
}
