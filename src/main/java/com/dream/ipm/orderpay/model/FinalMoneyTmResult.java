/*
 * Groups five FinalMoneyTm breakdowns under the same yes_* names as FinalMoneyResult; the field
 * comments mark yes_zfb as Alipay and yes_wx as WeChat Pay. Unlike FinalMoneyResult it has no
 * orderNo field, so the order number is found only inside each breakdown.
 */
package com.dream.ipm.orderpay.model;

public class FinalMoneyTmResult {

    private FinalMoneyTm yes_cyl;

    private FinalMoneyTm yes_xx;

    private FinalMoneyTm yes_zfb; // 支付宝

    private FinalMoneyTm yes_wx; // 微信

    private FinalMoneyTm yes_pyl;

    public FinalMoneyTm getYes_cyl() {
        return yes_cyl;
    }

    public FinalMoneyTm getYes_pyl() {
        return yes_pyl;
    }

    public FinalMoneyTm getYes_wx() {
        return yes_wx;
    }

    public FinalMoneyTm getYes_xx() {
        return yes_xx;
    }

    public FinalMoneyTm getYes_zfb() {
        return yes_zfb;
    }

    public void setYes_cyl(FinalMoneyTm yes_cyl) {
        this.yes_cyl = yes_cyl;
    }

    public void setYes_pyl(FinalMoneyTm yes_pyl) {
        this.yes_pyl = yes_pyl;
    }

    public void setYes_wx(FinalMoneyTm yes_wx) {
        this.yes_wx = yes_wx;
    }

    public void setYes_xx(FinalMoneyTm yes_xx) {
        this.yes_xx = yes_xx;
    }

    public void setYes_zfb(FinalMoneyTm yes_zfb) {
        this.yes_zfb = yes_zfb;
    }

}
