/*
 * Pairs a sensitive word string with a list of SensitiveWordType entries.
 */
package com.dream.ipm.model;

import java.util.List;

public class SensitiveInfoModel {

    private String sensitiveWord;
    private List<SensitiveWordType> sensitiveWordTypeForMatchVoList;

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * object's list; it is null until the setter runs.
     */
    public List<SensitiveWordType> getSensitiveWordTypeForMatchVoList() {
        return sensitiveWordTypeForMatchVoList;
    }

    public void setSensitiveWordTypeForMatchVoList(List<SensitiveWordType> sensitiveWordTypeForMatchVoList) {
        this.sensitiveWordTypeForMatchVoList = sensitiveWordTypeForMatchVoList;
    }

}
