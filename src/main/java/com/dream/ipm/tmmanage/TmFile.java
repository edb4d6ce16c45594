package com.dream.ipm.tmmanage;

/**
 * One file of a trademark's attachment list: its kind ("img" for an uploaded image; the upload
 * screen's trailing "image" entry with an empty fileID is its add button) and the fileID the
 * server gave the upload. Gson stores it by these field names inside the attachment JSON.
 */
public class TmFile {
	String type;
	String fileID;

	public TmFile(String type, String fileID) {
		this.type = type;
		this.fileID = fileID;
	}

	public String getFileID() {
		return fileID;
	}
}
