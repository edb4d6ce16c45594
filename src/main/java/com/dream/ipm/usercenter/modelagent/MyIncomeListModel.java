package com.dream.ipm.usercenter.modelagent;

import java.util.List;

/**
 * One page of an agent's trade records (tradeRecordList, agentAppWtdwList).
 */
public class MyIncomeListModel {
    private List<IncomeItemData> awardList;

    public List<IncomeItemData> getAwardList() {
        return awardList;
    }

    /**
     * One record: inout 1 is income and 2 is a withdrawal; status 1 withdrawable, 2 being withdrawn,
     * 3 withdrawn. price is the amount in yuan as the server writes it.
     */
    public static class IncomeItemData {
        private String inoutorders;
        private int inout;
        private String price;
        private int status;
        private String created;

        public String getInoutorders() {
            return inoutorders;
        }

        public void setInoutorders(String inoutorders) {
            this.inoutorders = inoutorders;
        }

        public int getInout() {
            return inout;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }
    }
}
