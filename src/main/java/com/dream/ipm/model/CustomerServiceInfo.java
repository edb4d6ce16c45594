/*
 * Holds the customer service phone number as text, read from a reply.
 */
package com.dream.ipm.model;

/**
 * 客服信息.
 */
public class CustomerServiceInfo {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
