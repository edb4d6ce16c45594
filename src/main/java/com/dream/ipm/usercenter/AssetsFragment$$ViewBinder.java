/*
 * Binds the ListView with id lv_my_assets_history into the fragment's lvMyAssetsHistory field on
 * bind and sets that field back to null on unbind; findRequiredView throws if the layout lacks the
 * view.
 */
package com.dream.ipm.usercenter;

import com.dream.ipm.R;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;


public class AssetsFragment$$ViewBinder<T extends AssetsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_my_assets_history, "field 'lvMyAssetsHistory'");
    target.lvMyAssetsHistory = finder.castView(view, R.id.lv_my_assets_history, "field 'lvMyAssetsHistory'");
  }

  @Override public void unbind(T target) {
    target.lvMyAssetsHistory = null;
  }
}
