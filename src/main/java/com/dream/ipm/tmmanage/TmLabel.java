/*
 * Pairs a label string with a list of TmFile entries; the list is kept by reference and stays null
 * when the empty constructor is used.
 */
package com.dream.ipm.tmmanage;

import java.util.List;

public class TmLabel {
	String label;
	List<TmFile> files;
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public List<TmFile> getFiles() {
		return files;
	}
	public void setFiles(List<TmFile> files) {
		this.files = files;
	}
	public TmLabel(String label, List<TmFile> files) {
		super();
		this.label = label;
		this.files = files;
	}
	public TmLabel() {
	}
}
