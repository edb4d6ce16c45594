/*
 * A region row of the warn_city table. There are accessors for id and name only, so parent and
 * level are read and written only by the database mapping.
 */
package com.dream.ipm.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 监控地区实体类. Provinces have level 1; cities and districts point to their parent's id.
 */
@Table(name = "warn_city")
public class WarnCity {

    /**
     * With autoGen false, the database keeps the id it is given, so the parent values of child
     * rows keep matching. A row built in code keeps id 0 unless setId is called.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
