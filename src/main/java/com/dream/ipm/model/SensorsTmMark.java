package com.dream.ipm.model;

/**
 * The analytics marks of a trademark application, kept as JSON in SharedStorage from the apply
 * screen until the order is submitted: whether the industry came from the smart way, the history
 * import and the contract, and the chosen industry field.
 */
public class SensorsTmMark {
    private String industryfield;
    private boolean importHistory;
    private boolean intelligent;
    private boolean seeContract;

    public String getIndustryfield() {
        return industryfield;
    }

    public void setIndustryfield(String industryfield) {
        this.industryfield = industryfield;
    }

    public void setImportHistory(boolean importHistory) {
        this.importHistory = importHistory;
    }

    public boolean isIntelligent() {
        return intelligent;
    }

    public void setIntelligent(boolean intelligent) {
        this.intelligent = intelligent;
    }

    public void setSeeContract(boolean seeContract) {
        this.seeContract = seeContract;
    }
}
