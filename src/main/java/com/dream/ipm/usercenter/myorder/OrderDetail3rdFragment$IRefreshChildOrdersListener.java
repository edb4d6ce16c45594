/*
 * Callback contract for asking a listener to reload the child orders of one order number.
 */
package com.dream.ipm.usercenter.myorder;

public  interface OrderDetail3rdFragment$IRefreshChildOrdersListener
{
  public abstract void onResfreshChildOrders(String orderNo);
}
