/*
 * Carries a product's detail with getters only: identifiers and texts, two charges stored as long
 * fen, the options list and two picture lists that share the ProductAttachment type.
 */
package com.dream.ipm.services.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务产品详情. Charges are in fen; items are the product's options.
 */
public class ProductDetail {
    private int productId;
    private String productNo;
    private String productName;
    private String subtitle;
    private String productPic;
    /**
     * In fen, so 150000 stands for 1500.00 yuan.
     */
    private long officeCharge;
    private long serviceCharge;
    private ArrayList<ProductItem> items;
    private List<ProductAttachment> attachments;
    /**
     * Uses the same picture type as attachments, so each entry is one picture reference.
     */
    private List<ProductAttachment> advantages;

    public int getProductId() {
        return productId;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getProductPic() {
        return productPic;
    }

    public long getOfficeCharge() {
        return officeCharge;
    }

    public long getServiceCharge() {
        return serviceCharge;
    }

    public ArrayList<ProductItem> getItems() {
        return items;
    }

    public List<ProductAttachment> getAttachments() {
        return attachments;
    }

    public List<ProductAttachment> getAdvantages() {
        return advantages;
    }
}
