package com.dream.ipm.uiframework;

/**
 * 分页加载界面的状态：请求数据、停止请求，以及加载中、有数据、无数据、断网、出错几种界面
 */
public interface IBaseLoadUI {
	void requestData();

	void stopRequest();

	/**
	 * Returns false when the loading state could not be shown.
	 */
	boolean showLoadingUI();

	void showDataUI();

	void showNoDataUI();

	void showDisconnectionUI();

	void showErrorUI(int errorCode, String errorMsg);
}
