package com.dream.ipm.profession;

import com.dream.ipm.app.App;
import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.model.Business;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.profession.model.DBBusinessBuy;
import com.dream.ipm.profession.model.DBService;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups in the app's dictionary tables business and service. A list is never null (empty when
 * nothing matches or the table can't be read); a business not found is an empty DBBusiness.
 */
public class BusinessDB {

	private static DbManager db() {
		return x.getDb(App.mAppInst.getDaoConfig());
	}

	/** The businesses one level below the given business. */
	public static List<DBBusiness> getThirdBusiness(int serviceId) {
		try {
			List<DBBusiness> list = db().selector(DBBusiness.class).where("dparent", "=", serviceId).findAll();
			return list != null ? list : new ArrayList<DBBusiness>();
		} catch (DbException e) {
			e.printStackTrace();
			return new ArrayList<DBBusiness>();
		}
	}

	/** The service attributes (patent areas) of a service type; only patents have them. */
	public static List<DBService> getServiceAttr(int serviceId) {
		if (serviceId != ProfessionalsFragment.SERVICE_TYPE.Patent.ordinal()) {
			return new ArrayList<DBService>();
		}
		try {
			List<DBService> list = db().selector(DBService.class).findAll();
			return list != null ? list : new ArrayList<DBService>();
		} catch (DbException e) {
			e.printStackTrace();
			return new ArrayList<DBService>();
		}
	}

	/** The top-level businesses of a service type, as the services grid lists them. */
	public static List<DBBusinessBuy> getBusinessBuy(int serviceId) {
		List<DBBusinessBuy> buys = new ArrayList<DBBusinessBuy>();
		try {
			List<Business> list = db().selector(Business.class).where("dtype", "=", serviceId).and("dparent", "=", 0).findAll();
			for (Business business : list != null ? list : new ArrayList<Business>()) {
				DBBusinessBuy buy = new DBBusinessBuy();
				buy.setTid(business.getDid());
				buy.setProid(business.getDid());
				buy.setProname(business.getDname());
				buy.setTypeid(business.getDtype());
				buy.setProurl(business.getApplogo());
				buy.setImgname(business.getApplogo());
				buys.add(buy);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return buys;
	}

	public static DBBusiness getBusiness(int businessId) {
		try {
			DBBusiness business = db().selector(DBBusiness.class).where("did", "=", businessId).findFirst();
			return business != null ? business : new DBBusiness();
		} catch (DbException e) {
			e.printStackTrace();
			return new DBBusiness();
		}
	}

}
