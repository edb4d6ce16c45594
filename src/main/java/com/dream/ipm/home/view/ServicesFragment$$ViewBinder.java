/*
 * Connects the eight view fields of ServicesFragment to the views with matching ids in a layout
 * source, and clears them again. bind looks each id up through the ButterKnife Finder, which fails
 * when a required view is absent. It then casts the view to the field's type and stores it. unbind
 * sets the same eight fields back to null.
 */
package com.dream.ipm.home.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.R;

public class ServicesFragment$$ViewBinder<T extends ServicesFragment> implements ViewBinder<T> {
	@Override  // ButterKnife.Finder, T target类型,Object source类型
	public void bind(final Finder finder, final T target, Object source) {
		// The quoted text only names the field in the error raised when the id is missing from the
		// layout; the id itself is the second argument.
		target.viewflow = finder.castView((View)finder.findRequiredView(source, R.id.viewflow, "field 'viewflow'"), R.id.viewflow, "field 'viewflow'");
		target.viewflowindic = finder.castView((View)finder.findRequiredView(source, R.id.viewflowindic, "field 'viewflowindic'"), R.id.viewflowindic, "field 'viewflowindic'");
		target.imageBanner = finder.castView((View)finder.findRequiredView(source, R.id.imageBanner, "field 'imageBanner'"), R.id.imageBanner, "field 'imageBanner'");
		target.cateBtn1 = finder.castView((View)finder.findRequiredView(source, R.id.cateBtn1, "field 'cateBtn1'"), R.id.cateBtn1, "field 'cateBtn1'");
		target.cateBtn2 = finder.castView((View)finder.findRequiredView(source, R.id.cateBtn2, "field 'cateBtn2'"), R.id.cateBtn2, "field 'cateBtn2'");
		target.cateBtn3 = finder.castView((View)finder.findRequiredView(source, R.id.cateBtn3, "field 'cateBtn3'"), R.id.cateBtn3, "field 'cateBtn3'");
		target.cateBtn4 = finder.castView((View)finder.findRequiredView(source, R.id.cateBtn4, "field 'cateBtn4'"), R.id.cateBtn4, "field 'cateBtn4'");
		// The field name and the layout id differ here: mcateListView is filled from cateListView.
		target.mcateListView = finder.castView((View)finder.findRequiredView(source, R.id.cateListView, "field 'mcateListView'"), R.id.cateListView, "field 'mcateListView'");
	}

	/**
	 * ButterKnife.unbind in ServicesFragment.onDestroyView leads here. Afterwards imageBanner is
	 * null, which is what the ads callback in loadAds checks before touching the banner.
	 */
	@Override public void unbind(T target) {
		target.viewflow = null;
		target.viewflowindic = null;
		target.imageBanner = null;
		target.cateBtn1 = null;
		target.cateBtn2 = null;
		target.cateBtn3 = null;
		target.cateBtn4 = null;
		target.mcateListView = null;
	}
}
