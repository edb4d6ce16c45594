package com.dream.ipm.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Row of the self_apply_business table: an industry (vid, vname) the self-apply industry picker
 * lists.
 */
@Table(name = "self_apply_business")
public class SelfApplyBusiness {
    @Column(autoGen = false, isId = true, name = "vid")
    private int vid;
    @Column(name = "vname")
    private String vname;

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }
}
