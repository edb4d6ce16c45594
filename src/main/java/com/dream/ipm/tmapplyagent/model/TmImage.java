/*
 * Holds one string, colorPhoto, with a getter and a setter.
 */
package com.dream.ipm.tmapplyagent.model;

public class TmImage {

    private String colorPhoto;


    public String getColorPhoto() {
        return colorPhoto;
    }

    public void setColorPhoto(String colorPhoto) {
        this.colorPhoto = colorPhoto;
    }
}
