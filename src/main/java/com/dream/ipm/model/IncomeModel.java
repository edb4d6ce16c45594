/*
 * Holds five int figures, a monthly brand count and four amounts, behind plain getters and setters
 * that start at 0.
 */
package com.dream.ipm.model;

public class IncomeModel {
    /**
     * brandNumOfMonth is a count, unlike the other four fields, which carry the amounts described
     * in their own comments.
     */
    private int brandNumOfMonth;
    private int incomeOfDay;        //当日收入金额
    private int incomeOfMonth;      //当月收入金额
    /**
     * All amounts are int, capped at Integer.MAX_VALUE, 2147483647; widen to long before adding
     * many of them together.
     */
    private int totalIncome;        //累计收入
    private int withdrawalAmount;   //可提现金额

    public int getBrandNumOfMonth() {
        return brandNumOfMonth;
    }

    public int getIncomeOfDay() {
        return incomeOfDay;
    }

    public int getIncomeOfMonth() {
        return incomeOfMonth;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public int getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setBrandNumOfMonth(int brandNumOfMonth) {
        this.brandNumOfMonth = brandNumOfMonth;
    }

    public void setIncomeOfDay(int incomeOfDay) {
        this.incomeOfDay = incomeOfDay;
    }

    public void setIncomeOfMonth(int incomeOfMonth) {
        this.incomeOfMonth = incomeOfMonth;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setWithdrawalAmount(int withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
}
