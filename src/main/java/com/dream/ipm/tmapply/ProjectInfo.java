/*
 * Holds one node of a category tree: a numeric id and parent id, a name, a number string, intro
 * text and a list of child nodes, used for both subcategories and goods. It overrides neither
 * equals nor hashCode, so lists and maps holding it match by object identity.
 */
package com.dream.ipm.tmapply;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectInfo implements Cloneable,Serializable {
	private int cgID;
	private int cgParent;
	private String cgName;
	private String cgNum;
	private String cgIntro;
	private ArrayList<ProjectInfo> subCategories;
	public int getCgID() {
		return cgID;
	}
	public void setCgID(int cgID) {
		this.cgID = cgID;
	}
	public int getCgParent() {
		return cgParent;
	}
	public void setCgParent(int cgParent) {
		this.cgParent = cgParent;
	}
	public String getCgName() {
		return cgName;
	}
	public void setCgName(String cgName) {
		this.cgName = cgName;
	}
	public String getCgNum() {
		return cgNum;
	}
	public void setCgNum(String cgNum) {
		this.cgNum = cgNum;
	}
	public String getCgIntro() {
		return cgIntro;
	}
	public void setCgIntro(String cgIntro) {
		this.cgIntro = cgIntro;
	}
	public ArrayList<ProjectInfo> getSubCategories() {
		return subCategories;
	}
	public void setSubCategories(ArrayList<ProjectInfo> subCategories) {
		this.subCategories = subCategories;
	}
	@Override
	protected ProjectInfo clone() throws CloneNotSupportedException {
		try {
			return (ProjectInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
	
}
