/*
 * A mutable holder of six integer invoice counters, each with a plain getter and setter that do no
 * checks, so negative or inconsistent values pass through unchanged.
 */
package com.dream.ipm.tmwarn.model;

public class InvoiceCount {

	/**
	 * Every counter starts at zero, so a count that was never set reads as zero rather than as
	 * missing.
	 */
	private int apply;
	private int apply_no;
	private int apply_yes;
	private int invalid;
	private int invoice;
	private int no_apply;
	

	public int getApply() {
		return apply;
	}

	public void setApply(int apply) {
		this.apply = apply;
	}

	public int getApply_no() {
		return apply_no;
	}

	public void setApply_no(int apply_no) {
		this.apply_no = apply_no;
	}

	public int getInvalid() {
		return invalid;
	}

	public void setInvalid(int invalid) {
		this.invalid = invalid;
	}

	public int getApply_yes() {
		return apply_yes;
	}

	public void setApply_yes(int apply_yes) {
		this.apply_yes = apply_yes;
	}

	public int getInvoice() {
		return invoice;
	}

	public void setInvoice(int invoice) {
		this.invoice = invoice;
	}

	public int getNo_apply() {
		return no_apply;
	}

	public void setNo_apply(int no_apply) {
		this.no_apply = no_apply;
	}
}
