/*
 * Binds a list of applicants to rows that show the applicant's name, company phone, contact name,
 * contact phone and email, plus one extra line whose label and value depend on the applicant type.
 * The caller hands over the list through setApplicants before the list view first asks for a
 * count, and marks one row through setChecked; that checked row's name is drawn in the theme
 * orange. Row views are recycled through a view holder kept in each row's tag.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.ApplicantListModel;

import java.util.ArrayList;

public class ApplicantChooseListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ApplicantListModel.Applicant> applicants;
	/**
	 * -1 means no row is checked, since list positions start at 0.
	 */
	private int checkedPosition = -1;
	private int openPosition = -1;
	private boolean selectable = true;

	public ApplicantChooseListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return applicants.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return applicants.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApplicantViewHolder viewHolder = null;
		ApplicantListModel.Applicant curApplicant = applicants.get(position);
		// A new row is inflated and its child views are looked up once; the holder stored in the
		// tag lets recycled rows skip the findViewById calls.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_order_applicant, null);
			viewHolder = new ApplicantViewHolder();
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.tv_item_choose_applicant_name);
			viewHolder.statusView = (ImageView)convertView.findViewById(R.id.iv_item_choose_applicant_status);
			viewHolder.companyPhoneView = (TextView)convertView.findViewById(R.id.tv_item_choose_applicant_company_phone);
			viewHolder.contactNameView = (TextView)convertView.findViewById(R.id.tv_item_choose_applicant_contact_name);
			viewHolder.contactPhoneView = (TextView)convertView.findViewById(R.id.tv_item_choose_applicant_contact_phone);
			viewHolder.contactEmailView = (TextView)convertView.findViewById(R.id.tv_item_choose_applicant_contact_email);
			viewHolder.diffTitleView = (TextView)convertView.findViewById(R.id.tv_item_choose_applicant_diff_title);
			viewHolder.diffContentView = (TextView)convertView.findViewById(R.id.tv_item_choose_applicant_diff_content);
			viewHolder.detailView = convertView.findViewById(R.id.view_item_choose_applicant_detail);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ApplicantViewHolder) convertView.getTag();
		}

		viewHolder.nameView.setText(curApplicant.getFname());

		// Both branches set a color because a recycled row may still carry the orange of the row
		// it showed before.
		if (position == checkedPosition) {
			viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.theme_orange));
		}else {
			viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.text_color_dark));
		}

		viewHolder.companyPhoneView.setText(curApplicant.getFphone());
		viewHolder.contactNameView.setText(curApplicant.getFusername());
		viewHolder.contactPhoneView.setText(curApplicant.getFownerphone());
		viewHolder.contactEmailView.setText(curApplicant.getUserMail());
		// Type 0 shows the ID card number under an ID label; any other type shows the company
		// address under an address label.
		if (curApplicant.getFtype() == 0) {
			viewHolder.diffTitleView.setText("身份证号：");
			viewHolder.diffContentView.setText(curApplicant.getIdcard());
		}else {
			viewHolder.diffTitleView.setText("公司地址：");
			viewHolder.diffContentView.setText(curApplicant.getFaddress());
		}

		return convertView;
	}

	public ArrayList<ApplicantListModel.Applicant> getApplicants() {
		return applicants;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list appear in the rows after the
	 * next redraw.
	 */
	public void setApplicants(ArrayList<ApplicantListModel.Applicant> applicants) {
		this.applicants = applicants;
	}

	public int getChecked() {
		return checkedPosition;
	}

	/**
	 * Takes a list position; the new highlight appears only when the list view binds its rows
	 * again, for example after notifyDataSetChanged.
	 */
	public void setChecked(int checked) {
		this.checkedPosition = checked;
	}

	public int getOpen() {
		return openPosition;
	}

	public void setOpen(int open) {
		this.openPosition = open;
	}

	private static class ApplicantViewHolder {
		TextView nameView;
		ImageView statusView;
		TextView companyPhoneView;
		TextView contactNameView;
		TextView contactPhoneView;
		TextView contactEmailView;
		TextView diffTitleView;
		TextView diffContentView;
		View detailView;
	}
}
