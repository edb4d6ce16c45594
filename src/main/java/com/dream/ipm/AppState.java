/*
 * Stores the signed-in user's profile, auth key and several UI flags in one private
 * SharedPreferences file named PREF_NAME, through one shared instance. Each property is a setter
 * and getter pair that looks up the preferences file on every call and writes with commit(), which
 * saves the value before returning. The getters return a default for each key when nothing is
 * stored. The static context is only set inside getINSTANCE(), so every accessor must be reached
 * through getINSTANCE() after DreamApplication can supply its context.
 */
package com.dream.ipm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AppState {

	/**
	 * Created lazily by getINSTANCE(); stays null until the first call.
	 */
	private static AppState INSTANCE = null;
	/**
	 * Shared by every accessor and set only when the instance is first created, so it is null
	 * before that first getINSTANCE() call.
	 */
	private static Context context;

	/**
	 * SharedPreferences file name
	 */
	private static final String PREF_NAME = "brighthead";

	/**
	 * These strings are the actual stored keys: changing one leaves values saved under the old key
	 * unreadable.
	 */
	private static final String PREF_KEY_USERID = "PREF_KEY_USERID";
	private static final String PREF_KEY_USEREMAIL = "PREF_KEY_USEREMAIL";
	private static final String PREF_KEY_USERPHONE = "PREF_KEY_USERPHONE";
	private static final String PREF_KEY_USERENAME = "PREF_KEY_USERENAME";
	private static final String PREF_KEY_AUTHKEY = "PREF_KEY_AUTHKEY";
	private static final String PREF_KEY_USERAVATAR = "PREF_KEY_USERAVATAR";

	private AppState() {
	}

	public static AppState getINSTANCE() {
		if (INSTANCE == null) {
			INSTANCE = new AppState();
			// Captured once, together with the instance, and reused by every later accessor call.
			context = DreamApplication.getContext();
		}
		return INSTANCE;
	}

	/**
	 * 登出
	 */
	public void logout() {
		// 清除用户数据
		setAuthKey(null);
		// Passing null to putString removes the key, so after logout the string getters fall back
		// to their "" defaults.
		setUserAvatar(null);
		setUserEmail(null);
		setUserPhone(null);
		// 0 is also the default that getUserId() returns, so a logged-out user and a never-saved
		// id read the same.
		setUserId(0);
		setUserName(null);
		// Each setter commits on its own, so logout does seven separate writes. User type, pay
		// way, recent categories, company history and the UI flags are left as they are.
		setIsAgent(false);

	}

	/*************************** 用户属性 *************************/

	public void setUserId(int userId) {
		// The file is looked up again on each call instead of being cached in a field; the boolean
		// that commit() returns is not checked.
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putInt(PREF_KEY_USERID, userId).commit();
	}

	public int getUserId() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Returns 0 when no id has been stored.
		return sharedPrefs.getInt(PREF_KEY_USERID, 0);
	}

	public void setUserEmail(String userEmail) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putString(PREF_KEY_USEREMAIL, userEmail).commit();
	}

	public String getUserEmail() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Returns "" when no email has been stored or after logout.
		return sharedPrefs.getString(PREF_KEY_USEREMAIL, "");
	}

	public void setUserPhone(String userPhone) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putString(PREF_KEY_USERPHONE, userPhone).commit();
	}

	public String getUserPhone() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		return sharedPrefs.getString(PREF_KEY_USERPHONE, "");
	}

	public void setUserName(String userName) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putString(PREF_KEY_USERENAME, userName).commit();
	}

	public String getUserName() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		return sharedPrefs.getString(PREF_KEY_USERENAME, "");
	}

	public void setAuthKey(String authKey) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putString(PREF_KEY_AUTHKEY, authKey).commit();
	}

	public String getAuthKey() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// An empty string means no auth key is stored, for example after logout().
		return sharedPrefs.getString(PREF_KEY_AUTHKEY, "");
	}

	public void setUserAvatar(String avatarPath) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putString(PREF_KEY_USERAVATAR, avatarPath).commit();
	}

	public String getUserAvatar() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		return sharedPrefs.getString(PREF_KEY_USERAVATAR, "");
	}

	/**
	 * 最近使用的类别
	 */
	public void setRecentCgs(String cgs) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Uses a literal key rather than a named constant, so any other read of this value has to
		// use the same "recent.cgs" string.
		sharedPrefs.edit().putString("recent.cgs", cgs).commit();
	}

	public String getRecentCgs() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// The "[]" default is an empty JSON array, so a caller that parses this value as a list
		// gets an empty one when nothing has been saved.
		return sharedPrefs.getString("recent.cgs", "[]");
	}

	/**
	 * 付款方式
	 */
	public void setPayWay(int payway) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putInt("pay.way", payway).commit();
	}

	public int getPayWay() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Returns 0 when no pay way has been chosen.
		return sharedPrefs.getInt("pay.way", 0);
	}

	/**
	 * 是否显示欢迎界面
	 */
	public void setShowWelcome(boolean ifShow) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// The key comes from WelcomeActivity, so both classes read and write the same entry.
		sharedPrefs.edit().putBoolean(WelcomeActivity.PREF_KEY_WELCOME, ifShow).commit();
	}

	public boolean getShowWelcome() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Defaults to true, so the welcome screen shows until something stores false.
		return sharedPrefs.getBoolean(WelcomeActivity.PREF_KEY_WELCOME, true);
	}
	
	/**
	 * 是否显示帐单界面
	 */
	public void setIfBill(boolean ifBill) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putBoolean("pref.key.bill", ifBill).commit();
	}

	public boolean getIfBill() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Defaults to false when nothing has been stored.
		return sharedPrefs.getBoolean("pref.key.bill", false);
	}

	/**
	 * 公司历史记录
	 */
	private static final String PREF_KEY_HISTORY = "PREF_KEY_HISTORY";

	public void setCompanyHistory(String companys) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putString(PREF_KEY_HISTORY, companys).commit();
	}

	public String getCompanyHistory() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Like getRecentCgs(), returns "[]" so a JSON parse of an empty history yields an empty
		// list.
		return sharedPrefs.getString(PREF_KEY_HISTORY, "[]");
	}

	/**
	 * mail 红点
	 */
	private static final String PREF_KEY_NEW_EMAIL = "PREF_KEY_NEW_EMAIL";

	public void setIfHaveNewEmail(boolean ifHaveNewEmail) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putBoolean(PREF_KEY_NEW_EMAIL, ifHaveNewEmail).commit();
	}

	public boolean getIfHaveNewEmail() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// The red dot stays off until a new email has been recorded with true.
		return sharedPrefs.getBoolean(PREF_KEY_NEW_EMAIL, false);
	}


	/**
	 * 用户类型
	 */
	private static final String PREF_KEY_USERTYPE = "PREF_KEY_USERTYPE";
	
	public void setUserType(int userType) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putInt(PREF_KEY_USERTYPE, userType).commit();
	}

	public int getUserType() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Returns 0 when no type has been stored; logout() does not reset this value.
		return sharedPrefs.getInt(PREF_KEY_USERTYPE, 0);
	}
	
	/**
	 * 代理服务
	 */
	private static final String PREF_KEY_ISAGENT = "PREF_KEY_ISAGENT";

	public void setIsAgent(boolean isAgent) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// logout() sets this back to false.
		sharedPrefs.edit().putBoolean(PREF_KEY_ISAGENT, isAgent).commit();
	}

	public boolean getIsAgent() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		return sharedPrefs.getBoolean(PREF_KEY_ISAGENT, false);
	}
	
	/**
	 * 是否显示引导
	 */
	private static final String PREF_KEY_IFSHOWLEAD = "PREF_KEY_IFSHOWLEAD";

	public void setIfShowLead(boolean ifShowLead) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putBoolean(PREF_KEY_IFSHOWLEAD, ifShowLead).commit();
	}

	public boolean getIfShowLead() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Defaults to true, so the guide shows until it is turned off.
		return sharedPrefs.getBoolean(PREF_KEY_IFSHOWLEAD, true);
	}	
	
	/**
	 * 左滑删除提示
	 */
	private static final String PREF_KEY_IFSHOWLEFTDELETE = "PREF_KEY_IFSHOWLEFTDELETE";

	public void setIfShowLeftDelete(boolean ifShowLeftDelete) {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		sharedPrefs.edit().putBoolean(PREF_KEY_IFSHOWLEFTDELETE, ifShowLeftDelete).commit();
	}

	public boolean getIfShowLeftDelete() {
		final SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		// Defaults to true, so the swipe-left delete hint shows until it is turned off.
		return sharedPrefs.getBoolean(PREF_KEY_IFSHOWLEFTDELETE, true);
	}	
}
