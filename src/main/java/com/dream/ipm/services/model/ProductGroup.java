/*
 * Pairs a navigation name with its list of products; neither field is initialized or set here, so
 * both start null.
 */
package com.dream.ipm.services.model;

import java.util.ArrayList;

/**
 * 产品分组: a navigation name and its products.
 */
public class ProductGroup {
    private String navigationName;
    private ArrayList<ProductGroupItem> products;

    public String getNavigationName() {
        return navigationName;
    }

    public ArrayList<ProductGroupItem> getProducts() {
        return products;
    }
}
