/*
 * Sends one image file to the tmmanage upload endpoint. The constructor wraps the type in an
 * UploadImageParameters object and keeps the file path. The overridden hooks supply the full URL,
 * the file and its form field name "fileData". The parser turns the reply into an
 * UploadImageResult.
 */
package com.dream.ipm.tmmanage;

import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;

import java.io.File;

/**
 * 商标图片上传
 * 
 */
public class UploadImageRequest extends HttpRequest {
	private String REQUEST_URL = "/app/tmmanage/upload-file-for-tmmi";
	private String filekey = "fileData";
	private String imagePath;
	public UploadImageRequest(String type,String imagePath) {
		param = new UploadImageParameters(type);
		this.imagePath = imagePath;
	}
	
	@Override
	protected void initParser() {
		this.parser = new HttpResultParser() {
			@Override
			public HttpResult parseStringResult(String result) {
				// The whole response string becomes the file ID, with no parsing or checks.
				return new UploadImageResult().setFileID(result);
			}	
		};
	}
	
	/* (non-Javadoc)
	 * @see com.dream.ipm.http.HttpRequest#getUploadFile()
	 */
	@Override
	public File getUploadFile() {
		
		// A null path gives no file; setImagePath can change the path after construction.
		return (imagePath != null) ? (new File(imagePath)) : (null);
	}
	
	/* (non-Javadoc)
	 * @see com.dream.ipm.http.HttpRequest#getUploadFileKey()
	 */
	@Override
	public String getUploadFileKey() {
		return this.filekey;
	}
	
	/* (non-Javadoc)
	 * @see com.dream.ipm.http.HttpRequest#getRequestURL()
	 */
	@Override
	public String getRequestURL() {
		// SERVER_NAME, inherited from HttpRequest, prefixes the relative endpoint path.
		return new StringBuilder().append(SERVER_NAME).append(REQUEST_URL).toString();
	}
	/**
	 * Carries the type string given to the constructor as the request parameter.
	 */
	public static class UploadImageParameters extends HttpParameter {
		private String type;	
		public UploadImageParameters(String type) {
			this.type = type;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	
	public static class UploadImageResult extends HttpResult {
		private String fileID;
		
		public String getFileID() {
			return fileID;
		}
		public UploadImageResult setFileID(String fileID) {
			this.fileID = fileID;
			return this;
		}
	}
}
