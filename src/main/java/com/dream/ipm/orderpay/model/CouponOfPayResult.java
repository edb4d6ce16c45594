package com.dream.ipm.orderpay.model;

// 支付结果
public class CouponOfPayResult {
}
