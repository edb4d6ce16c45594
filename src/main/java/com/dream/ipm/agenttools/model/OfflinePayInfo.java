/*
 * Read-only holder of the account an offline bank transfer is paid to: payee name, opening bank
 * and account number.
 */
package com.dream.ipm.agenttools.model;

/**
 * 线下转账收款账户.
 */
public class OfflinePayInfo {
    private String receiveName;
    private String openBankName;
    private String receiveBankNo;

    public String getReceiveName() {
        return receiveName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getReceiveBankNo() {
        return receiveBankNo;
    }
}
