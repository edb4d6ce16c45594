package com.dream.ipm.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 地区实体类 (personal-info regions). Provinces have level 1 and parent 0; each city and county
 * points to its parent's id. The id comes from the server, so it is not generated.
 */
@Table(name = "city")
public class City implements Serializable {

    @Column(name = "id", isId = true, autoGen = false)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "parent")
    private int parent;
    @Column(name = "level")
    private int level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
