/*
 * Serializable, cloneable holder for one recommended goods: number, name, id, parent id and
 * directory level. Lists of these make up the cg23 field of both RecommendProject and
 * SmartRecommendProject.
 */
package com.dream.ipm.tmapply.model;

import java.io.Serializable;

public class SmartRecommendGoods implements Serializable, Cloneable {
    private String cgNum;

    public String getCgNum() {
        return cgNum;
    }

    public void setCgNum(String cgNum) {
        this.cgNum = cgNum;
    }

    public String getCgName() {
        return cgName;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public int getCgId() {
        return cgId;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public int getCgParent() {
        return cgParent;
    }

    public void setCgParent(int cgParent) {
        this.cgParent = cgParent;
    }

    public int getCgDirLevel() {
        return cgDirLevel;
    }

    public void setCgDirLevel(int cgDirLevel) {
        this.cgDirLevel = cgDirLevel;
    }

    private String cgName;
    private int cgId;
    private int cgParent;
    private int cgDirLevel;

    @Override
    public SmartRecommendGoods clone() {
        try {
            return (SmartRecommendGoods)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
