/*
 * Describes one attachment tied to a child order: its id, owning user, type, picture and creation
 * time. These are stored through plain setters and read back through getters with no processing.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives the id from the class
 * structure. Adding, removing or retyping a field then makes previously serialized instances
 * unreadable.
 */
public class OrderDetail3FujianData implements Serializable{
	private int attachmentId;
	private int childOrderId;
	private String userId;
	private String attachmentType;
	/**
	 * Holds the picture as a String; nothing here checks whether it is a path, a link or encoded
	 * data.
	 */
	private String attachmentPic;
	private String created;
	private String thirdchildNo;

	public void setAttachmentId(int attachmentId) {
		this.attachmentId = attachmentId;
	}

	public void setChildOrderId(int childOrderId) {
		this.childOrderId = childOrderId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setAttachmentType(String attachmentType) {
		this.attachmentType = attachmentType;
	}

	public void setAttachmentPic(String attachmentPic) {
		this.attachmentPic = attachmentPic;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setThirdchildNo(String thirdchildNo) {
		this.thirdchildNo = thirdchildNo;
	}

	public int getAttachmentId() {
		return attachmentId;
	}

	public int getChildOrderId() {
		return childOrderId;
	}

	public String getUserId() {
		return userId;
	}

	public String getAttachmentType() {
		return attachmentType;
	}

	public String getAttachmentPic() {
		return attachmentPic;
	}

	public String getCreated() {
		return created;
	}

	public String getThirdchildNo() {
		return thirdchildNo;
	}
}
