/*
 * Plain bean naming one category by cgName and cgNum together with an int count in number; it has
 * only getters and setters.
 */
package com.dream.ipm.tmapplyagent.model;

public class LackGoodsProject {

    private int number;
    private String cgName;
    private String cgNum;

    public int getNumber() {
        return number;
    }

    public String getCgName() {
        return cgName;
    }

    public String getCgNum() {
        return cgNum;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public void setCgNum(String cgNum) {
        this.cgNum = cgNum;
    }
}
