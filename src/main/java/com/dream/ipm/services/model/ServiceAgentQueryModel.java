package com.dream.ipm.services.model;

import com.dream.ipm.profession.model.ProfessionModel;

import java.util.List;

/**
 * A page of the agents who offer a business (serviecAgentByPrice) in one price tier, with the
 * business's price tiers (the tier number and its middle price).
 */
public class ServiceAgentQueryModel {
    private List<ListBean> list;
    private List<PriceMidListBean> priceMidList;

    public List<ListBean> getList() {
        return list;
    }

    public List<PriceMidListBean> getPriceMidList() {
        return priceMidList;
    }

    /**
     * One agent: the fields of a professional.
     */
    public static class ListBean extends ProfessionModel {
    }

    /**
     * One price tier: its number (priceType) and its middle price.
     */
    public static class PriceMidListBean {
        private double fpricemid;
        private int priceType;

        public double getFpricemid() {
            return fpricemid;
        }

        public int getPriceType() {
            return priceType;
        }
    }
}
