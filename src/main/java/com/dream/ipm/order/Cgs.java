package com.dream.ipm.order;

import java.io.Serializable;

/**
 * One of the goods chosen in a class of a legacy trademark order: its number and name.
 */
public class Cgs implements Serializable {
	private String cgNum;
	private String cgName;

	public String getCgNum() {
		return cgNum;
	}

	public String getCgName() {
		return cgName;
	}
}
