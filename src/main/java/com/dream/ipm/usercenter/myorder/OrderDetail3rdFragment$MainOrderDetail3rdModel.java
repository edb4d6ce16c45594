/*
 * Response model for the order detail query, adding the child order items and two attachment lists
 * to the base detail data. The fragment passes this class to the detail request and reads the
 * lists in bindOrderDetail: agentOffices fills the jiaoguan grid and agentTreceipts the huizhi
 * grid. Any of the lists may be null, so the fragment checks for null and for empty before use.
 */
package com.dream.ipm.usercenter.myorder;

import com.dream.ipm.usercenter.model.OrderDetail3ChildItem;
import com.dream.ipm.usercenter.model.OrderDetail3Data;
import com.dream.ipm.usercenter.model.OrderDetail3FujianData;

import java.util.List;

public class OrderDetail3rdFragment$MainOrderDetail3rdModel extends OrderDetail3Data
{
  private List<OrderDetail3ChildItem> list;
  private List<OrderDetail3FujianData> agentOffices;
  private List<OrderDetail3FujianData> agentTreceipts;

  private OrderDetail3rdFragment$MainOrderDetail3rdModel()
  {
  }

  public List<OrderDetail3ChildItem> getList() { return this.list; }

  public void setList(List<OrderDetail3ChildItem> list) {
    this.list = list;
  }
  public List<OrderDetail3FujianData> getAgentOffices() {
    return this.agentOffices;
  }
  public void setAgentOffices(List<OrderDetail3FujianData> agentOffices) {
    this.agentOffices = agentOffices;
  }
  public List<OrderDetail3FujianData> getAgentTreceipts() {
    return this.agentTreceipts;
  }
  public void setAgentTreceipts(List<OrderDetail3FujianData> agentTreceipts) {
    this.agentTreceipts = agentTreceipts;
  }
}
