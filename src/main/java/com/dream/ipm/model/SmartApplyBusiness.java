/*
 * Maps rows of the smart_apply_business table through xUtils annotations; each row holds a title,
 * a parent id and a dirlevel, so rows link into a tree by parent. getChildren walks one level down
 * that tree by querying for rows whose parent equals this row's id.
 */
package com.dream.ipm.model;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

@Table(name = "smart_apply_business")
public class SmartApplyBusiness {
    /**
     * autoGen is false, so the database does not generate the id and the caller must set it before
     * saving; it defaults to 0.
     */
    @Column(autoGen = false, isId = true, name = "id")
    private int id = 0;
    @Column(name = "title")
    private String title;
    @Column(name = "parent")
    private int parent = 0;
    @Column(name = "dirlevel")
    private int dirlevel = 0;

    /**
     * Returns only direct children, so deeper levels need a further call on each child; database
     * failures surface as DbException.
     */
    public List<SmartApplyBusiness> getChildren(DbManager dbManager) throws DbException {
        return dbManager.selector(SmartApplyBusiness.class).where("parent", "=", Integer.valueOf(this.id)).findAll();
    }

    @Override
    public String toString() {
        return "SmartApplyBusiness{parent=" + this.parent + ", dirlevel=" + this.dirlevel + ", id=" + this.id + ", title='" + this.title + '\'' + '}';
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getParent() {
        return this.parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getDirlevel() {
        return this.dirlevel;
    }

    public void setDirlevel(int dirlevel) {
        this.dirlevel = dirlevel;
    }
}
