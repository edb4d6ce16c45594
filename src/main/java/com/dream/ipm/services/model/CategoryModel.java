/*
 * Plain holder for a category: an int id, a name and an int picid, each read through a getter and
 * written through a setter that stores the value without checks.
 */
package com.dream.ipm.services.model;

public class CategoryModel {
    private int cateid;
    private int picid;
    private String catename;
    public int getCateID(){
        return this.cateid;
    }

    public String getCateName(){
        return this.catename;
    }

    public int getPicDrawable(){
        return this.picid;
    }

    public void setCateName(String catename){
        this.catename = catename;
    }

    public void settCateID(int cateid){
        this.cateid = cateid;
    }

    public void settPicDrawable(int picid){
        this.picid = picid;
    }
}
