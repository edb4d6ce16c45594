/*
 * Maps each of the three radio button ids to a fixed pager page (0, 1 or 2) by comparing checkedId
 * with each button's id in turn.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.services.ProductGroupFragment;

/**
 * Shows the list page of the service tab checked (trademark, patent, copyright).
 */
public class ServiceTabCheckListener implements RadioGroup.OnCheckedChangeListener {

	private final ProductGroupFragment fragment;

	public ServiceTabCheckListener(ProductGroupFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other id leaves the page unchanged, and the page order must match the buttons'
		// order.
		if (checkedId == fragment.rbServiceTabBrand.getId()) {
			fragment.vpProductGroup.setCurrentItem(0);
		} else if (checkedId == fragment.rbServiceTabPatent.getId()) {
			fragment.vpProductGroup.setCurrentItem(1);
		} else if (checkedId == fragment.rbServiceTabCopyright.getId()) {
			fragment.vpProductGroup.setCurrentItem(2);
		}
	}
}
