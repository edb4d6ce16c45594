/*
 * Connects AgentServiceOrderFragment to its inflated layout. bind looks up each view by resource
 * id, casts it to the type of the matching fragment field and stores it there. It then attaches
 * click listeners to the add, cut and commit buttons. unbind drops the stored view references
 * again. The fragment calls ButterKnife.bind after inflating and ButterKnife.unbind in
 * onDestroyView, so the fields are only usable between those two calls.
 */
package com.dream.ipm.profession;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.AddNumClickListener;
import com.dream.ipm.CommitClickListener;
import com.dream.ipm.CutNumClickListener;
import com.dream.ipm.R;

public class AgentServiceOrderFragment$$ViewBinder<T extends AgentServiceOrderFragment> implements ButterKnife.ViewBinder<T> {

	/**
	 * findRequiredView throws if the id is missing from source, and castView throws if the view
	 * has another type. The quoted field name goes into that error message, so a layout mismatch
	 * fails at bind time instead of leaving a null field.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.etAgentServiceContactName = (EditText) finder.castView((View) finder
						.findRequiredView(source, R.id.et_agent_service_contact_name,
								"field 'etAgentServiceContactName'"),
				R.id.et_agent_service_contact_name, "field 'etAgentServiceContactName'");
		target.etAgentServiceContactTel = (EditText) finder.castView((View) finder
						.findRequiredView(source, R.id.et_agent_service_contact_tel,
								"field 'etAgentServiceContactTel'"),
				R.id.et_agent_service_contact_tel, "field 'etAgentServiceContactTel'");
		target.etAgentServiceContactEmail = (EditText) finder.castView((View) finder
						.findRequiredView(source, R.id.et_agent_service_contact_email,
								"field 'etAgentServiceContactEmail'"),
				R.id.et_agent_service_contact_email, "field 'etAgentServiceContactEmail'");
		// The message field uses the plain id message, unlike the prefixed contact field ids, and
		// the layout must still define it or bind fails.
		target.mEditMessage = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.message,
				"field 'mEditMessage'"), R.id.message, "field 'mEditMessage'");
		target.mIvBusinessImage = (ImageView) finder.castView((View) finder.findRequiredView(source,
				R.id.business_image, "field 'mIvBusinessImage'"), R.id.business_image, "field 'mIvBusinessImage'");
		target.mTvAgentName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.agent_name,
				"field 'mTvAgentName'"), R.id.agent_name, "field 'mTvAgentName'");
		target.mTvBuyNum = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.tv_publish_buynum, "field 'mTvBuyNum'"), R.id.tv_publish_buynum, "field 'mTvBuyNum'");
		target.mTvPriceService = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.price_service, "field 'mTvPriceService'"), R.id.price_service, "field 'mTvPriceService'");
		target.mTvPriceTotal = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.price_total, "field 'mTvPriceTotal'"), R.id.price_total, "field 'mTvPriceTotal'");
		target.mTvPriceOffice = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.office_price, "field 'mTvPriceOffice'"), R.id.office_price, "field 'mTvPriceOffice'");
		target.mTvPriceShow = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.price_show, "field 'mTvPriceShow'"), R.id.price_show, "field 'mTvPriceShow'");
		target.mTvBusinessName = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.business_name, "field 'mTvBusinessName'"), R.id.business_name, "field 'mTvBusinessName'");
		target.mServiceCount = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.service_count, "field 'mServiceCount'"), R.id.service_count, "field 'mServiceCount'");
		target.mTvPriceTotal1 = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.price_total1, "field 'mTvPriceTotal1'"), R.id.price_total1, "field 'mTvPriceTotal1'");
		target.mTvPriceTotal2 = (TextView) finder.castView((View) finder.findRequiredView(source,
				R.id.price_total2, "field 'mTvPriceTotal2'"), R.id.price_total2, "field 'mTvPriceTotal2'");

		// The three buttons are not stored on the target, so one local is reused for them, and
		// each gets a listener constructed from this binder and the target.
		View view;
		view = (View) finder.findRequiredView(source, R.id.bt_publish_addnum, "method 'OnClickAddNum'");
		view.setOnClickListener(new AddNumClickListener(this, target));

		view = (View) finder.findRequiredView(source, R.id.bt_publish_cutnum, "method 'OnClickCutNum'");
		view.setOnClickListener(new CutNumClickListener(this, target));

		view = (View) finder.findRequiredView(source, R.id.btn_commit, "method 'OnClickCommit'");
		view.setOnClickListener(new CommitClickListener(this, target));
	}

	/**
	 * Clears exactly the fifteen fields set in bind, so the fragment holds no reference to views
	 * of a destroyed layout; the button listeners are not touched here.
	 */
	@Override
	public void unbind(T target) {
		target.etAgentServiceContactName = null;
		target.etAgentServiceContactTel = null;
		target.etAgentServiceContactEmail = null;
		target.mEditMessage = null;
		target.mIvBusinessImage = null;
		target.mTvAgentName = null;
		target.mTvBuyNum = null;
		target.mTvPriceService = null;
		target.mTvPriceTotal = null;
		target.mTvPriceOffice = null;
		target.mTvPriceShow = null;
		target.mTvBusinessName = null;
		target.mServiceCount = null;
		target.mTvPriceTotal1 = null;
		target.mTvPriceTotal2 = null;
	}
}
