/*
 * Reads the device's e-mail accounts and line number, opens a share chooser for plain text, and
 * reads the app's version code; getDefaultAccount combines the first two, preferring an e-mail
 * address over a phone number.
 */
package com.dream.ipm.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.dream.ipm.ShareInfo;

import java.util.ArrayList;

public class PhoneUtil {

	/**
	 * Returns the e-mail address from getAccount, else the phone number, else an empty string, so
	 * the result is never null.
	 */
	public static String getDefaultAccount(Context context) {
		String mail = getAccount(context);
		String phone = getPhoneNumber(context);

		String account = "";
		if (mail != null) {
			account = mail;

		} else {
			if (phone == null || "".equals(phone)) {
				account = "";
			} else {
				account = phone;
			}
		}
		return account;
	}
	//得到当前默认E-mail账号
	public static String getAccount(Context context) {
		AccountManager accountManager = AccountManager.get(context);
		Account[] accounts = accountManager.getAccounts();
		// The first pass returns a gmail.com address if one exists; the second pass falls back to
		// the first account name that passes StringUtil.isEmail, and null means none matched.
		for (Account account : accounts) {
			if (StringUtil.isEmail(account.name)) {
				if (account.name.endsWith("@gmail.com")) {
					return account.name;
				}
			}
		}
	
		for (Account account : accounts) {
			if (StringUtil.isEmail(account.name)) {
					return account.name;
			}
		}
		return null;
	}
	//分享内容
	public static void showShareDialog(ShareInfo shareInfo, Context context) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			// Lets the chooser start from a context that is not an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getShareText());
			intent.putExtra(Intent.EXTRA_TITLE, shareInfo.getShareTitle());
			intent.setType("text/plain"); // 纯文本
			context.startActivity(Intent.createChooser(intent, "请选择要分享的方式："));
	}
	//得到账号邮箱列表
	public static ArrayList<String> getAccountsList(Context context) {
		ArrayList<String> returnList = new ArrayList<String>();
		AccountManager accountManager = AccountManager.get(context);
		Account[] accounts = accountManager.getAccounts();
		for (Account account : accounts) {
			if (StringUtil.isEmail(account.name)) {
				if (!returnList.contains(account.name)) {
					returnList.add(account.name);
				}
			}
		}
		// An empty result is returned as null, so callers must check for null rather than size.
		if(returnList.size() == 0){
			returnList = null;
		}
		
		return returnList;
	}
	
	
	public static String getPhoneNumber(Context context) {
		String number = null;

		try {
			TelephonyManager mTelephonyMgr =  (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE); 
			number = mTelephonyMgr.getLine1Number();
			if (number == null || "".equals(number)) {
				number = null;
			} else {
				// A number without a leading plus gets one, so "12345" becomes "+12345"; a number
				// that already has one is read again and kept unchanged.
				if (!number.startsWith("+")) {
					number = "+" + number;
				} else {
					number = mTelephonyMgr.getLine1Number(); 
				}
			}
		} catch (Exception e) {
			
		}

		// Any exception is swallowed and the value reached so far is returned, which is null if
		// the read itself failed.
		return number;
	}
	//拿到版本号  
	public static int getAndroidVersionNumber(Context context) {
		// Returns the app's versionCode, or 0 if the package lookup fails.
		int versionNumber = 0;
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),PackageManager.GET_CONFIGURATIONS);
			versionNumber = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionNumber;
	}

}
