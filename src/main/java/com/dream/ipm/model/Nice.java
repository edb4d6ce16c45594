/*
 * Maps one row of the nice table through xUtils annotations, where each row carries a category,
 * its level and the cgid of its parent row. getChildren queries the same table for rows whose
 * cgparent equals this row's cgid, so a tree is built by calling it level by level with an open
 * DbManager. getOrderGoods copies the row's fields into a new OrderGoods for an order.
 */
package com.dream.ipm.model;

import com.dream.ipm.tmapply.model.OrderGoods;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

/**
 * 分类 + 子分类实体类
 */
@Table(name = "nice")
public class Nice {

    /**
     * With autoGen = false the database does not generate cgid; the value set on the object is
     * what is stored, so it must be unique before saving.
     */
    @Column(name = "cgid", isId = true, autoGen = false)
    private int cgid;
    @Column(name = "cgname")
    private String cgname;
    @Column(name = "cgnum")
    private String cgnum;
    @Column(name = "dirlevel")
    private int dirlevel;
    @Column(name = "cgintro")
    private String cgintro;
    @Column(name = "cgparent")
    private int cgparent;
    /**
     * sort has no getter or setter; in this class it serves as the ordering column in getChildren.
     */
    @Column(name = "sort")
    private int sort;

    public List<Nice> getChildren(DbManager db) throws DbException {
        // The false flag of orderBy asks for ascending order by sort. Query failures surface as
        // DbException to the caller. A row no other row points at yields no children, and a cgid
        // of 0 matches every row whose cgparent was left at 0.
        return db.selector(Nice.class).where("cgparent", "=", cgid).orderBy("sort", false).findAll();
    }

    /**
     * This row as a goods item of an order: cgnum becomes cgNo and cgparent cgParentId. The class
     * id (flCgId) is not part of the row and stays 0.
     */
    public OrderGoods getOrderGoods() {
        // cgintro and sort are not copied, so the returned goods carry neither.
        OrderGoods goods = new OrderGoods();
        goods.setCgId(cgid);
        goods.setCgName(cgname);
        goods.setCgNo(cgnum);
        goods.setCgParentId(cgparent);
        goods.setDirLevel(dirlevel);
        return goods;
    }

    @Override
    public String toString() {
        // sort is left out of the text, so two rows that differ only in sort print the same.
        return "Nice{" +
                "cgid=" + cgid +
                ", cgname='" + cgname + '\'' +
                ", cgnum='" + cgnum + '\'' +
                ", dirlevel=" + dirlevel +
                ", cgintro='" + cgintro + '\'' +
                ", cgparent=" + cgparent +
                '}';
    }

    public int getCgid() {
        return cgid;
    }

    public String getCgintro() {
        return cgintro;
    }

    public String getCgname() {
        return cgname;
    }

    public String getCgnum() {
        return cgnum;
    }

    public int getCgparent() {
        return cgparent;
    }

    public int getDirlevel() {
        return dirlevel;
    }

    public void setCgid(int cgid) {
        this.cgid = cgid;
    }

    public void setCgintro(String cgintro) {
        this.cgintro = cgintro;
    }

    public void setCgname(String cgname) {
        this.cgname = cgname;
    }

    public void setCgnum(String cgnum) {
        this.cgnum = cgnum;
    }

    public void setCgparent(int cgparent) {
        this.cgparent = cgparent;
    }

    public void setDirlevel(int dirlevel) {
        this.dirlevel = dirlevel;
    }
}
