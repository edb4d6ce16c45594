/*
 * Describes a priced product with a product number and name and three long amounts: actualCharge,
 * claimCharge and total.
 */
package com.dream.ipm.model;

public class ValueAddedService {
    /**
     * Each setter stores its amount on its own; nothing here ties actualCharge, claimCharge and
     * total together or rejects negative values, so callers must keep them consistent.
     */
    private long actualCharge;
    private long claimCharge;
    private String productNo;
    private String productNoName;
    private long total;

    public long getActualCharge() {
        return this.actualCharge;
    }

    public long getClaimCharge() {
        return this.claimCharge;
    }

    public String getProductNo() {
        return this.productNo;
    }

    public String getProductNoName() {
        return this.productNoName;
    }

    public long getTotal() {
        return this.total;
    }

    public void setActualCharge(long actualCharge) {
        this.actualCharge = actualCharge;
    }

    public void setClaimCharge(long claimCharge) {
        this.claimCharge = claimCharge;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductNoName(String productNoName) {
        this.productNoName = productNoName;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
