/*
 * Holds the list of price items that the price list request decodes its response into.
 */
package com.dream.ipm.usercenter.agent.serviceset;

import com.dream.ipm.usercenter.modelagent.ServicePriceItemData;

import java.util.List;

public class ServiceSettingFragment$SrvPriceList {
        private List<ServicePriceItemData> list;

        public List<ServicePriceItemData> getList() {
            return list;
        }

        public void setList(List<ServicePriceItemData> list) {
            this.list = list;
        }
    }
