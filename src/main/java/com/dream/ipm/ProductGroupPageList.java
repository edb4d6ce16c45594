package com.dream.ipm;

import androidx.fragment.app.Fragment;

import com.dream.ipm.services.ProductGroupFragment;
import com.dream.ipm.services.ProductListFragment;

import java.util.ArrayList;

/**
 * The pages of the service list: the product lists of trademark (1), patent (2) and copyright (3)
 * services, in the order of the fragment's tabs.
 */
public class ProductGroupPageList extends ArrayList<Fragment> {

	public ProductGroupPageList(ProductGroupFragment fragment) {
		add(new ProductListFragment(1));
		add(new ProductListFragment(2));
		add(new ProductListFragment(3));
	}
}
