/*
 * Builds the avatar upload request. The constructor stores the parameters in the inherited param
 * field. setImagePath names the file that getUploadFile hands over for the multipart post. The
 * parser reads the JSON reply into an UploadAvatarResult.
 */
package com.dream.ipm.mine;

import android.content.Context;

import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;

import java.io.File;

import org.json.JSONObject;

/**
 * Uploads the legacy account's avatar image as a multipart post; the reply names the stored
 * path (UploadAvatarResult.pathName).
 */
public class UploadAvatarRequst extends HttpRequest {

	/**
	 * A relative path; getRequestURL puts the inherited SERVER_NAME in front of it.
	 */
	private String REQUEST_URL = "/app/account/upload-avatar";
	private String imagePath;

	public UploadAvatarRequst(UploadAvatarParameters parameters) {
		param = parameters;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	@Override
	public File getUploadFile() {
		// Returns null when no path has been set. The file is not checked here, so a wrong path
		// only shows up when it is read.
		return imagePath == null ? null : new File(imagePath);
	}

	@Override
	public String getRequestURL() {
		return SERVER_NAME + REQUEST_URL;
	}

	@Override
	protected void initParser() {
		parser = new HttpResultParser() {
			@Override
			public HttpResult parseJSONObjectResult(JSONObject result) {
				// The cast is needed because parseJSONObject returns a wider type.
				return (HttpResult) parseJSONObject(result, UploadAvatarResult.class);
			}
		};
	}

	public static class UploadAvatarParameters extends HttpParameter {
		private String type;

		public UploadAvatarParameters(Context context) {
			super(context);
		}

		public void setType(String type) {
			this.type = type;
		}
	}

	public static class UploadAvatarResult extends HttpResult {
		private String pathName;

		public String getPathName() {
			return pathName;
		}
	}
}
