package com.dream.ipm.usercenter.model;

/**
 * One file of a foreign order as its detail lists it: its address, shown name, kind and the owner
 * type it belongs to.
 */
public class TmOrderFile {
    private String fileUrl;
    private String fileName;
    private String fileType;
    private int ownerType;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }
}
