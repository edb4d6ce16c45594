package com.dream.ipm.profession.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A row of the service table as BusinessDB hands it out: its id (a patent area, sent less 4 as the
 * order's services) and name.
 */
@Table(name = "service")
public class DBService {
    @Column(name = "bid", isId = true, autoGen = false)
    private int id;
    @Column(name = "bname")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
