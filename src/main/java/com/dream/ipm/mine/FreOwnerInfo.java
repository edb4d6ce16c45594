/*
 * A plain holder for one owner's identity and contact fields. Every field except ownerID has a
 * getter and a setter, so an edit screen can change any value but the id.
 */
package com.dream.ipm.mine;

/**
 * A frequent owner (trademark applicant) of the legacy account: person (type 1) or company (type 2).
 * The list request fills the fields by name from the reply; edits send it whole as JSON.
 */
public class FreOwnerInfo {
	/**
	 * There is no setter, so the id keeps the value it was filled with, and it stays 0 on an
	 * instance built in code.
	 */
	private int ownerID;
	/**
	 * Defaults to 0, which is neither of the two owner types, until setOwnerType is called.
	 */
	private int ownerType;
	private String ownerName;
	/**
	 * Each text field starts as null and stays null until it is set or filled.
	 */
	private String ownerIDCard;
	private String ownerAddress;
	private String ownerPhone;
	private String ownerContactPerson;
	private String ownerContactPhone;
	private String ownerMail;

	public int getOwnerID() {
		return ownerID;
	}

	public int getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(int ownerType) {
		this.ownerType = ownerType;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerIDCard() {
		return ownerIDCard;
	}

	public void setOwnerIDCard(String ownerIDCard) {
		this.ownerIDCard = ownerIDCard;
	}

	public String getOwnerAddress() {
		return ownerAddress;
	}

	public void setOwnerAddress(String ownerAddress) {
		this.ownerAddress = ownerAddress;
	}

	public String getOwnerPhone() {
		return ownerPhone;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	public String getOwnerContactPerson() {
		return ownerContactPerson;
	}

	public void setOwnerContactPerson(String ownerContactPerson) {
		this.ownerContactPerson = ownerContactPerson;
	}

	public String getOwnerContactPhone() {
		return ownerContactPhone;
	}

	public void setOwnerContactPhone(String ownerContactPhone) {
		this.ownerContactPhone = ownerContactPhone;
	}

	public String getOwnerMail() {
		return ownerMail;
	}

	public void setOwnerMail(String ownerMail) {
		this.ownerMail = ownerMail;
	}
}
