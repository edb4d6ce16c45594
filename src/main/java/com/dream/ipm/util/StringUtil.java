/*
 * Groups static string helpers: pattern checks for phone numbers, digits, e-mail addresses and
 * passwords, plus HTML stripping, asset reading, file-name splitting, date formatting and SHA-1
 * hex encoding. isPhone, isNumber, isEmail and isPassword go through isMatch, which requires the
 * whole input to fit the pattern.
 */
package com.dream.ipm.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	public StringUtil(){}
	public static final class Expression{
		/**
		 * A plus sign followed by any number of digits, so "+" alone also passes.
		 */
		public static final String PHONE_NUMBER = "^[\\+][0-9]*$";
		/**
		 * Digits only; the empty string also matches.
		 */
		public static final String NUMBER = "^[0-9]*$";
		public static final String EMAIL = "^[a-zA-Z0-9]([\\w\\-\\.\\+]*)@([\\w\\-\\.]*)(\\.[a-zA-Z]{2,4}(\\.[a-zA-Z]{2}){0,2})$";
		/**
		 * One or more printable ASCII characters from '!' to '~'; spaces and non-ASCII characters
		 * fail.
		 */
		public static final String PASSWORD = "^[!-~]+$";
	}

	/**
	 * Removes entities of 1–10 letters and opening and closing tags, then cuts to len and appends
	 * "......". The result can therefore be len+6 long, e.g. "<p>abc&amp;</p>" with len 2 gives
	 * "ab......". Null or blank input gives "".
	 */
	public static String htmlTagFilter(String inputStr, int len) {
		if (inputStr == null || "".equals(inputStr.trim())) {
			return "";
		}
        String outStr =inputStr;
		outStr = outStr.replaceAll("\\&[a-zA-Z]{1,10};", "")
				.replaceAll("<[a-zA-Z]+[1-9]?[^><]*>", "")
				.replaceAll("</[a-zA-Z]+[1-9]?>", "");
		if (outStr.length() > len) {
			outStr = outStr.substring(0, len);
			outStr += "......";
		}
		return outStr;
	}

	public static String getFromAssets(String fileName, Context context) {
		BufferedReader bufReader = null;
		try {
			InputStreamReader inputReader = new InputStreamReader(context
					.getResources().getAssets().open(fileName), "UTF-8");
			bufReader = new BufferedReader(inputReader);
			String line = "";
			String Result = "";
			// Line breaks are dropped, so a two-line asset holding "a" and "b" comes back as "ab";
			// any failure returns null.
			while ((line = bufReader.readLine()) != null)
				Result += line;
			return Result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufReader != null) {
				try {
					bufReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public static boolean isPhone(String text) {
		return isMatch(text, Expression.PHONE_NUMBER);
	}

	public static boolean isNumber(String text) {
		return isMatch(text, Expression.NUMBER);
	}

	public static boolean isEmail(String text) {
		return isMatch(text, Expression.EMAIL);
	}
	
	public static boolean isPassword(String text) {
		return isMatch(text, Expression.PASSWORD);
	}

	public static boolean isNull(String string) {

		// The literal text "null" also counts as empty.
		return string == null || string.equals("") || string.equals("null");
	}
	
	public static boolean isValiadPassword(String text){
		String exp1 = "[A-Z]";
        Pattern p1 = Pattern.compile(exp1);
        Matcher m1 = p1.matcher(text);
        
        String exp2 = "[a-z]";
        Pattern p2 = Pattern.compile(exp2);
        Matcher m2 = p2.matcher(text);
        
        String exp3 = "[0-9]";
        Pattern p3 = Pattern.compile(exp3);
        Matcher m3 = p3.matcher(text);
        
		// find looks for a single match anywhere, so the text needs at least one capital letter,
		// one small letter and one digit: "Abc1" passes and "abc1" fails.
		return m1.find() && m2.find() && m3.find();
	}
	
	public static boolean isMatch(String src, String exp){
		Pattern pattern = Pattern.compile(exp);
		Matcher matcher = pattern.matcher(src);
		// matches requires the whole string to fit the pattern, unlike find.
		return matcher.matches();
	}

	public static String getExt(String name) {
		String ext = "";
		try {
			int index = name.lastIndexOf(".");
			if (index != -1) {
				ext = "";
				// The extension keeps its dot and is lower-cased, so "a.TXT" gives ".txt"; a null
				// name is caught and gives "".
				ext = name.substring(index).toLowerCase();
			} else {
				ext = "";
			}
		} catch (Exception e) {
			
		}
		return ext;
	}
	
	public static String getFileOnlyName(String name) {
		try {
			int index = name.lastIndexOf(".");
			// A dot at index 0 is kept, so ".profile" comes back whole, while "a.b.c" gives "a.b".
			if (index != -1 && index != 0) {
				name = name.substring(0, index);
			}
		} catch (Exception e) {
			
		}

		return name;
	}

	public static String getDate(int time) {
		// time is in seconds; the long literal makes the multiplication run in long, so 2000000000
		// gives 2000000000000 ms instead of overflowing int. The text uses the default time zone.
		Date date = new Date(time * 1000l);
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		return sdf.format(gc.getTime());
	}


	private static String convertToHex(byte[] data) {
		StringBuilder buf = new StringBuilder();
		for (byte b : data) {
			int halbyte = (b >>> 4) & 0x0F;
			int two_halfs = 0;
			do {
				// Writes the high nibble and then the low one as lowercase hex, so a byte 0x3f
				// gives "3f".
				buf.append((0 <= halbyte) && (halbyte <= 9) ? (char) ('0' + halbyte) : (char) ('a' + (halbyte - 10)));
				halbyte = b & 0x0F;
			} while (two_halfs++ < 1);
		}
		return buf.toString();
	}


	public static String SHA1(String text)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		md.update(text.getBytes("UTF-8"));
		byte[] md_result = md.digest();

		String result = byteArrayToHexString(md_result);
		// Returns the 40-character digest in uppercase hex.
		return result.toUpperCase();
	}

	public static String byteArrayToHexString(byte[] b) {
		String result = "";
		for (int i = 0; i < b.length; i++) {
			// Adding 0x100 forces three hex digits, and dropping the first keeps a leading zero: a
			// byte 0x0a gives "10a" and then "0a".
			result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1);
		}
		return result;
	}
}
