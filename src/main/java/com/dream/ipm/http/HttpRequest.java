package com.dream.ipm.http;

import com.dream.ipm.DreamApplication;
import com.dream.ipm.util.EncryptUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

/**
 * A legacy request for HttpRequestHandler: a form POST of param's fields to getRequestURL (usually
 * SERVER_NAME plus an /app/ path), whose reply "data" the parser turns into an HttpResult.
 */
public abstract class HttpRequest {

	/** The legacy server. */
	public static final String SERVER_NAME = "http://www.appserver.example";
	/** Trademark image by trademark number. */
	public static final String TM_IMAGE_URL = SERVER_NAME + "/app/trade/get-pic-data?type=tm&pathName=";
	/** Payment slip image by path. */
	public static final String PAY_IMAGE = SERVER_NAME + "/app/trade/get-pic-data?type=pay&pathName=";
	/** The legacy server's app key and secret, which the order payments sign with. */
	public static final String appkey = "ipm-legacy-android";
	public static final String appsecret = "5f0c7a2e9b1d4c38";

	protected HttpParameter param;
	protected HttpResultParser parser;

	private boolean enableCache = false;
	private boolean ifGoRequestResult = true;
	private long tempcompelteDate = 0;

	/**
	 * Sets parser; a subclass that leaves it null gets one that reads nothing.
	 */
	protected abstract void initParser();

	public abstract String getRequestURL();

	public HttpResultParser getParser() {
		if (parser == null) {
			initParser();
		}
		if (parser == null) {
			parser = new HttpResultParser() {
			};
		}
		return parser;
	}

	/**
	 * Every non-null field of param, from the subclass up to HttpParameter, as text.
	 */
	public Hashtable<String, String> getParameters() {
		Hashtable<String, String> map = new Hashtable<String, String>();
		for (Class<?> c = param == null ? null : param.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
					continue;
				}
				try {
					field.setAccessible(true);
					Object value = field.get(param);
					if (value != null) {
						map.put(field.getName(), String.valueOf(value));
					}
				} catch (IllegalAccessException e) {
				}
			}
		}
		return map;
	}

	public boolean isEnableCache() {
		return enableCache;
	}

	public void setEnableCache(boolean enableCache) {
		this.enableCache = enableCache;
	}

	/**
	 * Whether a cached result is also handed to onRequestResult (as cache data).
	 */
	public boolean isIfGoRequestResult() {
		return ifGoRequestResult;
	}

	public String getCacheFileName() {
		return DreamApplication.CACHE_DIR + EncryptUtil.getStringMD5(getRequestURL());
	}

	/**
	 * The file a multipart request uploads, under getUploadFileKey; null for a plain form post.
	 */
	public File getUploadFile() {
		return null;
	}

	public String getUploadFileKey() {
		return "file";
	}

	/**
	 * Bytes of this request's upload sent so far.
	 */
	public long getTempcompelteDate() {
		return tempcompelteDate;
	}

	public void setTempcompelteDate(long tempcompelteDate) {
		this.tempcompelteDate = tempcompelteDate;
	}
}
