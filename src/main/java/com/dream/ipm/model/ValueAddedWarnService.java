/*
 * Carries the same product number, name, actualCharge and total fields as ValueAddedService, but
 * has no claimCharge.
 */
package com.dream.ipm.model;

public class ValueAddedWarnService {
    /**
     * Both amounts are long and default to 0; the setters accept any value, so nothing links
     * actualCharge to total.
     */
    private long actualCharge;
    private String productNo;
    private String productNoName;
    private long total;

    public long getActualCharge() {
        return this.actualCharge;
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
