/*
 * Holds one client evaluation: who wrote it and when, the text, its type and level, and the
 * writer's phone, avatar and a display type name. Each value is stored by a setter and returned by
 * a getter with no processing.
 */
package com.dream.ipm.usercenter.modelagent;

import java.io.Serializable;

public class ClientPjiaItem implements Serializable{
	private String fcreate;
	private String fevalcontent;
	private String fuid;
	private String fusername;
	/**
	 * evaltype and flevel are plain ints with no range enforced; a level never set reads 0 and
	 * cannot be told from an explicit 0.
	 */
	private int evaltype;
	private int flevel;
	private String fdtypename;
	private String userPhone;
	/**
	 * Also a primitive int, so an item built without setFevalid reports id 0.
	 */
	private int  fevalid;
	private String avtar;

	public void setFusername(String fusername) {
		this.fusername = fusername;
	}

	public void setFlevel(int flevel) {
		this.flevel = flevel;
	}

	public void setEvaltype(int evaltype) {
		this.evaltype = evaltype;
	}

	public void setFcreate(String fcreate) {
		this.fcreate = fcreate;
	}

	public void setFevalcontent(String fevalcontent) {
		this.fevalcontent = fevalcontent;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setFdtypename(String fdtypename) {
		this.fdtypename = fdtypename;
	}

	public void setFuid(String fuid) {
		this.fuid = fuid;
	}

	public void setFevalid(int fevalid) {
		this.fevalid = fevalid;
	}

	public void setAvtar(String avtar) {
		this.avtar = avtar;
	}

	public String getFusername() {
		return fusername;
	}


	public int getFlevel() {
		return flevel;
	}

	public int getEvaltype() {
		return evaltype;
	}

	public String getFcreate() {
		return fcreate;
	}

	public String getFevalcontent() {
		return fevalcontent;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getFdtypename() {
		return fdtypename;
	}

	public String getFuid() {
		return fuid;
	}

	public int getFevalid() {
		return fevalid;
	}

	public String getAvtar() {
		return avtar;
	}
}
