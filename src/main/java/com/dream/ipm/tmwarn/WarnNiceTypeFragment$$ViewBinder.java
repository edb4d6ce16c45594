/*
 * Binds WarnNiceTypeFragment's count TextView and category ListView by id, and nulls them on
 * unbind. The fragment calls these through ButterKnife.bind and unbind around its view's lifetime.
 * A missing id or a wrong view type stops bind with an error naming the field.
 */
package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class WarnNiceTypeFragment$$ViewBinder<T extends WarnNiceTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_warn_nice_type_choose_num, "field 'tvWarnNiceTypeChooseNum'");
    target.tvWarnNiceTypeChooseNum = finder.castView(view, R.id.tv_warn_nice_type_choose_num, "field 'tvWarnNiceTypeChooseNum'");
    view = finder.findRequiredView(source, R.id.lv_warn_nice_type, "field 'lvWarnNiceType'");
    target.lvWarnNiceType = finder.castView(view, R.id.lv_warn_nice_type, "field 'lvWarnNiceType'");
  }

  @Override public void unbind(T target) {
    target.tvWarnNiceTypeChooseNum = null;
    target.lvWarnNiceType = null;
  }
}
