/*
 * Connects the fragment's layout to its fields. `bind` looks up each view by id in the source and
 * stores it on the target fragment, cast to the field's type, then attaches click listeners to the
 * search button and the location box. `unbind` sets the same fields back to null.
 * ProfessionalsFragment calls `bind` through ButterKnife.bind right after its view is inflated,
 * and `unbind` in onDestroyView, so the fields are only usable between those two points.
 */
package com.dream.ipm.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.LocationClickListener;
import com.dream.ipm.R;
import com.dream.ipm.SearchButtonClickListener;
import com.dream.ipm.uiframework.ClearEditText;

import me.maxwin.view.XListView;

/**
 * T may be ProfessionalsFragment or a subclass; the fields are written directly from this class,
 * so none of them can be private.
 */
public class ProfessionalsFragment$$ViewBinder<T extends ProfessionalsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted description when the id is
   * absent, so every id here must exist in the fragment's layout. castView then casts to the
   * declared field type and reports a mismatch with the same text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View are stored without a cast: this one, mBarSearch, mBarSelect
    // and mViewMessages.
    view = finder.findRequiredView(source, R.id.view_professional_root_head, "field 'viewProfessionalRootHead'");
    target.viewProfessionalRootHead = view;
    view = finder.findRequiredView(source, R.id.save_box, "field 'saveBox'");
    target.saveBox = finder.castView(view, R.id.save_box, "field 'saveBox'");
    view = finder.findRequiredView(source, R.id.view_professional_bar, "field 'viewProfessionalBar'");
    target.viewProfessionalBar = finder.castView(view, R.id.view_professional_bar, "field 'viewProfessionalBar'");
    view = finder.findRequiredView(source, R.id.mlistView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mlistView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.group_tabs, "field 'mGroupTabs'");
    target.mGroupTabs = finder.castView(view, R.id.group_tabs, "field 'mGroupTabs'");
    view = finder.findRequiredView(source, R.id.service_name, "field 'mServiceName'");
    target.mServiceName = finder.castView(view, R.id.service_name, "field 'mServiceName'");
    view = finder.findRequiredView(source, R.id.btn_service_name, "field 'mBtnServiceName'");
    target.mBtnServiceName = finder.castView(view, R.id.btn_service_name, "field 'mBtnServiceName'");
    view = finder.findRequiredView(source, R.id.search_bar, "field 'mBarSearch'");
    target.mBarSearch = view;
    view = finder.findRequiredView(source, R.id.select_bar, "field 'mBarSelect'");
    target.mBarSelect = view;
    view = finder.findRequiredView(source, R.id.radio_nofilter, "field 'mRadioNoFilter'");
    target.mRadioNoFilter = finder.castView(view, R.id.radio_nofilter, "field 'mRadioNoFilter'");
    view = finder.findRequiredView(source, R.id.radio_comment, "field 'mRadioComment'");
    target.mRadioComment = finder.castView(view, R.id.radio_comment, "field 'mRadioComment'");
    view = finder.findRequiredView(source, R.id.radio_order, "field 'mRadioOrder'");
    target.mRadioOrder = finder.castView(view, R.id.radio_order, "field 'mRadioOrder'");
    view = finder.findRequiredView(source, R.id.radio_price, "field 'mRadioPrice'");
    target.mRadioPrice = finder.castView(view, R.id.radio_price, "field 'mRadioPrice'");
    view = finder.findRequiredView(source, R.id.btn_search_or_cancel, "field 'mBtnSearchOrCancel'");
    target.mBtnSearchOrCancel = finder.castView(view, R.id.btn_search_or_cancel, "field 'mBtnSearchOrCancel'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.ed_search, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.icon_message, "field 'mViewMessages'");
    target.mViewMessages = view;
    view = finder.findRequiredView(source, R.id.message_count, "field 'mTvMessageCount'");
    target.mTvMessageCount = finder.castView(view, R.id.message_count, "field 'mTvMessageCount'");
    view = finder.findRequiredView(source, R.id.cityText, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.cityText, "field 'mTvCity'");
    // The search button and the location box get no field. Each only receives a listener built
    // from this binder and the target, and the description strings name the fragment's
    // onClickSearh and onClick methods for the failure message.
    view = finder.findRequiredView(source, R.id.search_btn, "method 'onClickSearh'");
    view.setOnClickListener(new SearchButtonClickListener(this,target));
    view = finder.findRequiredView(source, R.id.box_location, "method 'onClick'");
    view.setOnClickListener(new LocationClickListener(this,target));
  }

  /**
   * Clears the same eighteen fields that bind sets; the click listeners attached to search_btn and
   * box_location stay on those views.
   */
  @Override public void unbind(T target) {
    target.viewProfessionalRootHead = null;
    target.saveBox = null;
    target.viewProfessionalBar = null;
    target.mListView = null;
    target.mGroupTabs = null;
    target.mServiceName = null;
    target.mBtnServiceName = null;
    target.mBarSearch = null;
    target.mBarSelect = null;
    target.mRadioNoFilter = null;
    target.mRadioComment = null;
    target.mRadioOrder = null;
    target.mRadioPrice = null;
    target.mBtnSearchOrCancel = null;
    target.mEditText = null;
    target.mViewMessages = null;
    target.mTvMessageCount = null;
    target.mTvCity = null;
  }
}
