/*
 * Wraps a list of child order items behind a getter only; no shown code assigns it.
 */
package com.dream.ipm.usercenter.myorder;

import com.dream.ipm.usercenter.model.ZNengChildOrderItem;

import java.util.List;

public class OrderDetailZNengFragment$OrderDetailZNChildListModel
{
  private List<ZNengChildOrderItem> list;

  public List<ZNengChildOrderItem> getList()
  {
    return this.list;
  }
}
