package com.dream.ipm;

import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.services.ProductGroupFragment;

/**
 * Checks the service tab of the page the list pager shows.
 */
public class ProductGroupPageChangeListener implements ViewPager.OnPageChangeListener {

	private final ProductGroupFragment fragment;

	public ProductGroupPageChangeListener(ProductGroupFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (position == 0) {
			fragment.rbServiceTabBrand.setChecked(true);
		} else if (position == 1) {
			fragment.rbServiceTabPatent.setChecked(true);
		} else {
			fragment.rbServiceTabCopyright.setChecked(true);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
