package com.dream.ipm.model;

/**
 * One goods or service item of a trademark: its group code, name and status text.
 */
public class BrandDetailGoods {

    private String code;
    private String name;
    private String status;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
