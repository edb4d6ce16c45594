/*
 * Holds one official-text entry as a plain JavaBean: an orderId, parent and child number strings,
 * an attachment id, name and picture reference, and created, received and updated strings.
 * Accessors only store and return fields; instances are carried in ForeignOrderDetailModel's
 * officialTexts list.
 */
package com.dream.ipm.usercenter.model;

public class OfficialText {


    private String parentNo;

    public String getParentNo() {
        return parentNo;
    }

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    /**
     * Reads 0 until setOrderId runs; nothing here checks it against any order.
     */
    private int orderId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * parentNo and childNo are independent Strings; nothing here checks that childNo belongs under
     * parentNo.
     */
    private String childNo;
    private String created;
    private String attachmentPic;

    public String getChildNo() {
        return childNo;
    }

    public void setChildNo(String childNo) {
        this.childNo = childNo;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAttachmentPic() {
        return attachmentPic;
    }

    public void setAttachmentPic(String attachmentPic) {
        this.attachmentPic = attachmentPic;
    }

    private String received;

    public String getReceived() {
        return received;
    }

    public void setReceived(String received) {
        this.received = received;
    }

    private String originalName;

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    /**
     * Holds an int despite the name; setting it does not touch the String name field.
     */
    private int subName;

    public int getSubName() {
        return subName;
    }

    public void setSubName(int subName) {
        this.subName = subName;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String attachmentName;

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    /**
     * Reads 0 until set; attachmentName and attachmentPic are set separately and nothing here
     * checks them against it.
     */
    private int attachmentId;

    public int getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    private String updated;

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

}
