/*
 * Gathers one notarization order's parts: the application, a list of subentries, the transferee,
 * the transferor and the order record. Each part is a separate object held by reference and may be
 * null until set, so readers should check before using it.
 */
package com.dream.ipm.orderpay.model;

import java.util.ArrayList;

public class NotarizationOrderDetail {

	private NotarizationApplicationBean notarizationApplication;

	/**
	 * Declared as ArrayList rather than List, so the setter needs that concrete type; the setter
	 * stores the reference it is given.
	 */
	private ArrayList<NotarizationSubentry> notarizationSubentryVos;

	private NotarizationOrderTransferee orderTransfereeVo;

	private NotarizationOrderTransferor orderTransferorVo;

	private NotarizationOrdersBean orders;

	public NotarizationApplicationBean getNotarizationApplication() {
		return notarizationApplication;
	}

	public ArrayList<NotarizationSubentry> getNotarizationSubentryVos() {
		return notarizationSubentryVos;
	}

	public NotarizationOrderTransferee getOrderTransfereeVo() {
		return orderTransfereeVo;
	}

	public NotarizationOrderTransferor getOrderTransferorVo() {
		return orderTransferorVo;
	}

	public NotarizationOrdersBean getOrders() {
		return orders;
	}

	public void setNotarizationApplication(NotarizationApplicationBean notarizationApplication) {
		this.notarizationApplication = notarizationApplication;
	}

	public void setNotarizationSubentryVos(ArrayList<NotarizationSubentry> notarizationSubentryVos) {
		this.notarizationSubentryVos = notarizationSubentryVos;
	}

	public void setOrderTransfereeVo(NotarizationOrderTransferee orderTransfereeVo) {
		this.orderTransfereeVo = orderTransfereeVo;
	}

	public void setOrderTransferorVo(NotarizationOrderTransferor orderTransferorVo) {
		this.orderTransferorVo = orderTransferorVo;
	}

	public void setOrders(NotarizationOrdersBean orders) {
		this.orders = orders;
	}

}
