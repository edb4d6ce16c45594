/*
 * Assigns the city fragment's four view fields from its layout and clears them again. bind finds
 * each id in source, failing when a view is absent, and casts it to the field's type; unbind nulls
 * the same four fields. The fragment unbinds in onDestroyView, so the fields hold no views after
 * that.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnCityFragment$$ViewBinder<T extends WarnCityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_warn_city_name, "field 'tvItemWarnCityName'");
    target.tvItemWarnCityName = finder.castView(view, R.id.tv_item_warn_city_name, "field 'tvItemWarnCityName'");
    view = finder.findRequiredView(source, R.id.iv_item_warn_city_more, "field 'ivItemWarnCityMore'");
    target.ivItemWarnCityMore = finder.castView(view, R.id.iv_item_warn_city_more, "field 'ivItemWarnCityMore'");
    view = finder.findRequiredView(source, R.id.view_warn_city_no_limit, "field 'viewWarnCityNoLimit'");
    target.viewWarnCityNoLimit = finder.castView(view, R.id.view_warn_city_no_limit, "field 'viewWarnCityNoLimit'");
    view = finder.findRequiredView(source, R.id.lv_warn_city, "field 'lvWarnCity'");
    target.lvWarnCity = finder.castView(view, R.id.lv_warn_city, "field 'lvWarnCity'");
  }

  /**
   * Clears the same fields bind sets, so no destroyed view stays referenced.
   */
  @Override public void unbind(T target) {
    target.tvItemWarnCityName = null;
    target.ivItemWarnCityMore = null;
    target.viewWarnCityNoLimit = null;
    target.lvWarnCity = null;
  }
}
