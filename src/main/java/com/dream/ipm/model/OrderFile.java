/*
 * Holds one attachment entry: an int attachmentType and five Strings, each with a plain getter and
 * setter and no checks.
 */
package com.dream.ipm.model;

public class OrderFile {
    private String attachmentPic;
    /**
     * attachmentType is an int while subType is a String; they are set independently and nothing
     * here checks that they agree.
     */
    private int attachmentType;
    private String channel;
    private String name;
    private String subType;
    /**
     * The field is spelled userIde and its accessors follow that spelling, so the bean property
     * name is userIde.
     */
    private String userIde;

    public String getAttachmentPic() {
        return attachmentPic;
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public String getSubType() {
        return subType;
    }

    public String getUserIde() {
        return userIde;
    }

    public void setAttachmentPic(String attachmentPic) {
        this.attachmentPic = attachmentPic;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setUserIde(String userIde) {
        this.userIde = userIde;
    }
}
