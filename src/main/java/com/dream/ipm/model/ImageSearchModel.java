package com.dream.ipm.model;

/**
 * One similar trademark of an image search. category is the class number as text; status is a
 * status code that the screen turns into its name.
 */
public class ImageSearchModel {

    private String detailID;
    private String tmId;
    private String tmName;
    private String tmLogoUrl;
    private String category;
    private String status;
    private String applicant;
    private String year;

    public String getDetailID() {
        return detailID;
    }

    public String getTmId() {
        return tmId;
    }

    public String getTmName() {
        return tmName;
    }

    public String getTmLogoUrl() {
        return tmLogoUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getStatus() {
        return status;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getYear() {
        return year;
    }
}
