/*
 * Maps one row of the dic_bean table through xUtils annotations: a name, a float value, an int
 * primary key and a service name.
 */
package com.dream.ipm.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 数据字典实体类
 */
@Table(name = "dic_bean")
public class DicBean {

    @Column(name = "dicName")
    private String dicName;
    /**
     * Stored as float, so a value such as 0.1 is held only approximately; compare with a tolerance
     * rather than ==.
     */
    @Column(name = "dicValue")
    private float dicValue;
    /**
     * isId marks id as the primary key; autoGen is not given here, unlike in Nice, so the
     * annotation's default decides whether the database generates it.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "serviceName")
    private String serviceName;

    public String getDicName() {
        return dicName;
    }

    public float getDicValue() {
        return dicValue;
    }

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public void setDicValue(float dicValue) {
        this.dicValue = dicValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
