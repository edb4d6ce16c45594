package com.dream.ipm.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 商标申请地区实体类 (applicant addresses), with each region's postcode. Provinces have level 1;
 * cities and areas point to their parent's id.
 */
@Table(name = "brand_city")
public class BrandCity {

    @Column(name = "id", isId = true, autoGen = false)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "parent")
    private int parent;
    @Column(name = "level")
    private int level;
    @Column(name = "postcode")
    private String postcode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPostcode() {
        return postcode;
    }
}
