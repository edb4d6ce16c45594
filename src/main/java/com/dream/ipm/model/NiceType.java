package com.dream.ipm.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 尼斯分类大类: the two-digit class number ("09") and its name. DBHelper.checkNiceType fills the
 * table from the class rows of Nice.
 */
@Table(name = "nice_type")
public class NiceType {

    @Column(name = "typeNum", isId = true, autoGen = false)
    private String typeNum;
    @Column(name = "typeName")
    private String typeName;

    public String getTypeNum() {
        return typeNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeNum(String typeNum) {
        this.typeNum = typeNum;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
