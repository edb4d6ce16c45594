package com.dream.ipm.order;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A class (大类) of a legacy trademark order, with the goods chosen in it.
 */
public class BigCg implements Serializable {
	private String bigName;
	private ArrayList<Cgs> goods;

	public String getBigName() {
		return bigName;
	}

	public ArrayList<Cgs> getGoods() {
		return goods;
	}
}
