/*
 * Binds the service-detail layout to the fragment. Seven TextViews and the banner view go into
 * fields, and five buttons (close, chat, plus, minus, buy) get debounced clicks that call the
 * matching OnClick method. findRequiredView fails when an id is missing from the layout, so every
 * listed view must exist. unbind nulls the eight view fields but leaves the click listeners on
 * their buttons.
 */
package com.dream.ipm.profession;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.R;

public class AgentServiceDetailFragment$$ViewBinder<T extends AgentServiceDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_publish_buynum, "field 'mTvBuyNum'");
    target.mTvBuyNum = finder.castView(view, R.id.tv_publish_buynum, "field 'mTvBuyNum'");
    view = finder.findRequiredView(source, R.id.price_service, "field 'mTvPriceService'");
    target.mTvPriceService = finder.castView(view, R.id.price_service, "field 'mTvPriceService'");
    view = finder.findRequiredView(source, R.id.price_total, "field 'mTvPriceTotal'");
    target.mTvPriceTotal = finder.castView(view, R.id.price_total, "field 'mTvPriceTotal'");
    view = finder.findRequiredView(source, R.id.office_price, "field 'mTvPriceOffice'");
    target.mTvPriceOffice = finder.castView(view, R.id.office_price, "field 'mTvPriceOffice'");
    view = finder.findRequiredView(source, R.id.price_show, "field 'mTvPriceShow'");
    target.mTvPriceShow = finder.castView(view, R.id.price_show, "field 'mTvPriceShow'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.business_name, "field 'mTvBusinessName'");
    target.mTvBusinessName = finder.castView(view, R.id.business_name, "field 'mTvBusinessName'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBannerBk'");
    // The banner is kept as a plain View, so no cast is needed.
    target.mBannerBk = view;
    view = finder.findRequiredView(source, R.id.btn_close, "method 'OnClickClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.OnClickClose();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_chat, "method 'OnClickChat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.OnClickChat();
        }
      });
    view = finder.findRequiredView(source, R.id.bt_publish_addnum, "method 'OnClickAddNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.OnClickAddNum();
        }
      });
    view = finder.findRequiredView(source, R.id.bt_publish_cutnum, "method 'OnClickCutNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.OnClickCutNum();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_buy, "method 'OnClickBuy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.OnClickBuy();
        }
      });
  }

  /**
   * Only fields are cleared here; the fragment triggers this through ButterKnife.unbind in
   * onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mTvBuyNum = null;
    target.mTvPriceService = null;
    target.mTvPriceTotal = null;
    target.mTvPriceOffice = null;
    target.mTvPriceShow = null;
    target.mTitle = null;
    target.mTvBusinessName = null;
    target.mBannerBk = null;
  }
}
