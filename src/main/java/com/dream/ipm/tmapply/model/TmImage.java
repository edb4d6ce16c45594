package com.dream.ipm.tmapply.model;

/**
 * Holds one colorPhoto string, which stays null until set. totalSize counts the images the
 * server generated and localImgPath is the path of the one to use.
 */
public class TmImage {

    private String colorPhoto;
    private int totalSize;
    private String localImgPath;

    public String getColorPhoto() {
        return colorPhoto;
    }

    public void setColorPhoto(String colorPhoto) {
        this.colorPhoto = colorPhoto;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }
}
