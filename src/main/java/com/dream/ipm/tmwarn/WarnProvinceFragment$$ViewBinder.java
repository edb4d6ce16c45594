/*
 * Binds WarnProvinceFragment's single ListView by id, and unbind clears it so the fragment drops
 * its view after onDestroyView.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnProvinceFragment$$ViewBinder<T extends WarnProvinceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_warn_province, "field 'lvWarnProvince'");
    target.lvWarnProvince = finder.castView(view, R.id.lv_warn_province, "field 'lvWarnProvince'");
  }

  @Override public void unbind(T target) {
    target.lvWarnProvince = null;
  }
}
