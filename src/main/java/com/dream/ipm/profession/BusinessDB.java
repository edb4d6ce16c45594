package com.dream.ipm.profession;

import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.profession.model.DBBusinessBuy;
import com.dream.ipm.profession.model.DBService;

import java.util.ArrayList;
import java.util.List;

/**
 * Every lookup returns a new empty object or list and never null.
 */
public class BusinessDB {

	public static List<DBBusiness> getThirdBusiness(int serviceId) {
		return new ArrayList<DBBusiness>();
	}

	public static List<DBService> getServiceAttr(int serviceId) {
		return new ArrayList<DBService>();
	}

	public static List<DBBusinessBuy> getBusinessBuy(int serviceId) {
		return new ArrayList<DBBusinessBuy>();
	}

	public static DBBusiness getBusiness(int businessId) {
		return new DBBusiness();
	}

}
