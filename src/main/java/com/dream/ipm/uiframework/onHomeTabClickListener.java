package com.dream.ipm.uiframework;

/**
 * Receives the navigation bar's tab clicks (tab ids from MainTabID) and the user/agent switch.
 */
public interface onHomeTabClickListener {
	void onTabClick(int tabId);

	void onSwitchToAgent(boolean isAgent);
}
