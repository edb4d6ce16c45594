package com.dream.ipm.agenttools.model;

/**
 * Reply of batchSavePFBAOrder: the order numbers of the saved items, as one String that goToPay
 * sends on.
 */
public class OtherBusinessSaveResult {

	private String orders;

	public String getOrders() {
		return orders;
	}
}
