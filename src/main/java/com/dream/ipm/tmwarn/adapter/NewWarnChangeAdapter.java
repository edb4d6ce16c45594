/*
 * Fills a ListView with one row per recorded change to a mark, reusing rows through convertView
 * and a holder in the view's tag. Each row shows a before/after pair for the applicant and another
 * for the address. The change type decides which pair gets the before and after values; the other
 * pair shows the record's current value on both sides. The action text on every row opens
 * ProductDetailActivity with the same fixed bundle, whatever the row's data.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.services.ProductDetailActivity;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;

public class NewWarnChangeAdapter extends BaseAdapter {

	public Context context;
	public ArrayList<NewWarnChange> changes;

	@Override
	public int getCount() {
		// The changes list must be set through setWarnChanges before the ListView asks for its
		// count.
		return changes.size();
	}

	@Override
	public Object getItem(int position) {
		return changes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		NewWarnChange change = changes.get(position);
		View v = null;
		ChangeViewHolder holder = null;
		// On first inflation, the views are looked up and stored in the tag; reused rows take the
		// holder back from it.
		if (convertView == null) {
			holder = new ChangeViewHolder();
			v = LayoutInflater.from(context).inflate(
					R.layout.item_new_warn_change, null);
			holder.logoImage = (ImageView) v
					.findViewById(R.id.iv_item_new_warn_change_image);
			holder.nameText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_name);
			holder.brandTypeText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_brand_type);
			holder.brandIdText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_brand_id);
			holder.applicantBeforeText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_applicant_before);
			holder.applicantAfterText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_applicant_after);
			holder.addressBeforeText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_address_before);
			holder.addressAfterText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_address_after);
			holder.actionText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_change_action);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ChangeViewHolder) convertView.getTag();
		}
		// 从数据中读出关注数据填充TextView
		ApiHelper.loadImage(holder.logoImage, change.getTmLogoUrl());
		holder.nameText.setText(change.getTmName());
		holder.brandTypeText.setText(TextUtil.getWarnFullTypeCode(change.getIntCls()));
		holder.brandIdText.setText(change.getRegNo() + "/申请号");
		// Only an exact "地址" type fills the address pair from get变更前 and get变更后, with
		// getApplicantCn on both applicant sides. Any other type fills the applicant pair instead,
		// with getAddress on both address sides. All four texts are set each time, so a reused row
		// never keeps values from before.
		if (change.get变更类型().equals("地址")) {
			holder.addressBeforeText.setText(change.get变更前());
			holder.addressAfterText.setText(change.get变更后());
			holder.applicantBeforeText.setText(change.getApplicantCn());
			holder.applicantAfterText.setText(change.getApplicantCn());
		}else{
			holder.applicantBeforeText.setText(change.get变更前());
			holder.applicantAfterText.setText(change.get变更后());
			holder.addressBeforeText.setText(change.getAddress());
			holder.addressAfterText.setText(change.getAddress());
		}
		
		// The bundle built here uses no row data, so every row opens the same product page.
		holder.actionText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("productNo", "AI10145");
				bundle.putInt("productType", 1);
				bundle.putString("teamNo", "");
				bundle.putInt("type", 0);
				ProductDetailActivity.startFragmentActivity(context, bundle);
			}
		});

		return v;
	}

	public NewWarnChangeAdapter(Context context) {
		this.context = context;
	}

	public ArrayList<NewWarnChange> getWarnChanges() {
		return changes;
	}

	/**
	 * This swaps the list reference only; the caller notifies the ListView to redraw.
	 */
	public void setWarnChanges(ArrayList<NewWarnChange> changes) {
		this.changes = changes;
	}

	/**
	 * Holds the nine views of one row, filled once when the row is inflated.
	 */
	public class ChangeViewHolder {
		public ImageView logoImage;
		public TextView nameText;
		public TextView brandTypeText;
		public TextView brandIdText;
		public TextView applicantBeforeText;
		public TextView applicantAfterText;
		public TextView addressBeforeText;
		public TextView addressAfterText;
		public TextView actionText;
	}

}
