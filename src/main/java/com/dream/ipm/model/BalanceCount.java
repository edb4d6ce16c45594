/*
 * Holds the account balance in fen, where 100 fen make one yuan.
 */
package com.dream.ipm.model;

/**
 * 账户余额, in fen.
 */
public class BalanceCount {
    private int balance;

    public int getBalance() {
        return balance;
    }
}
