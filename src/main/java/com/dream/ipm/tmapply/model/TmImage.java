package com.dream.ipm.tmapply.model;

/**
 * Holds one colorPhoto string, which stays null until set.
 */
public class TmImage {

    private String colorPhoto;

    public String getColorPhoto() {
        return colorPhoto;
    }

    public void setColorPhoto(String colorPhoto) {
        this.colorPhoto = colorPhoto;
    }
}
