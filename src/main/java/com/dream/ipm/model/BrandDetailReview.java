package com.dream.ipm.model;

/**
 * One evaluation document (review decision) of a trademark: name, date and the document address.
 */
public class BrandDetailReview {

    private String reviewName;
    private String reviewDate;
    private String tmReviewUrl;

    public String getReviewName() {
        return reviewName;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getTmReviewUrl() {
        return tmReviewUrl;
    }
}
