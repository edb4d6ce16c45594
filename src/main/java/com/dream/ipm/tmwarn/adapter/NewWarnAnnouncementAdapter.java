/*
 * Fills a ListView with one row per announcement about a mark, reusing rows through convertView
 * and a holder kept in the view's tag. Tapping a row's status text calls showNotice. That method
 * asks the server for the mark's details by detailId, then looks in the returned notice list for
 * the entry whose issue equals the row's issue number. On a match it opens TmDetailNoticeFragment
 * with that notice's image URL. If there is no match, the list is null, or the request fails,
 * nothing is shown. The context must be a CustomBaseActivity, because showNotice casts it to one.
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
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.model.BrandDetailNotice;
import com.dream.ipm.model.BrandDetailResult;
import com.dream.ipm.tmsearch.TmDetailNoticeFragment;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NewWarnAnnouncementAdapter extends BaseAdapter {

	public Context context;
	public ArrayList<NewWarnAnnouncement> announcements;

	@Override
	public int getCount() {
		// The announcements list must be set through setWarnAnnouncements before the ListView asks
		// for its count.
		return announcements.size();
	}

	@Override
	public Object getItem(int position) {
		return announcements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row's data is final because the click listener below captures it.
		final NewWarnAnnouncement announcement = announcements.get(position);
		View v = null;
		AnnouncementViewHolder holder = null;
		// Views are looked up once, when a row is first inflated; a reused row gets its holder
		// back from the tag set below.
		if (convertView == null) {
			holder = new AnnouncementViewHolder();
			v = LayoutInflater.from(context).inflate(
					R.layout.item_new_warn_announcement, null);
			holder.statusText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_announcement_status);
			holder.timeText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_announcement_time);
			holder.logoImage = (ImageView) v
					.findViewById(R.id.iv_item_new_warn_announcement_image);
			holder.nameText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_announcement_name);
			holder.applicantText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_announcement_applicant);
			holder.brandTypeText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_announcement_brand_type);
			holder.brandIdText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_announcement_brand_id);
			holder.numberText = (TextView) v
					.findViewById(R.id.tv_item_new_warn_announcement_number);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (AnnouncementViewHolder) convertView.getTag();
		}
		// 从数据中读出关注数据填充TextView
		ApiHelper.loadImage(holder.logoImage, announcement.getTmInfo()
				.getTmLogoUrl());
		// Shortens the announcement type by replacing "商品商标" with "商标" wherever it appears.
		holder.statusText.setText(announcement.get公告类型().replace("商品商标","商标"));
		// Only the first 10 characters of a longer date value are kept, so a 19-character value
		// shows characters 0 to 9. A value of 10 characters or fewer is shown whole.
		if(announcement.get公告日期().length()>10){
			holder.timeText.setText(announcement.get公告日期().substring(0, 10));
		}else{
			holder.timeText.setText(announcement.get公告日期());
		}
		
		holder.nameText.setText(announcement.getTmInfo().getTmName());
		holder.applicantText.setText(announcement.getTmInfo().getApplicantCn());
		
		holder.brandTypeText.setText(TextUtil.getWarnFullTypeCode(announcement.getTmInfo()
				.getIntCls()));
		holder.brandIdText.setText(announcement.getTmInfo().getRegNo() + "/申请号");
		holder.numberText.setText(announcement.get公告期号()
				+ "/公告期号");
		
		
		// A new listener is set on every call, replacing the one left from the row's previous
		// position, so a tap always refers to the data bound now.
		holder.statusText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotice(announcement.getTmInfo().getDetailId(), announcement.get公告期号());
			}
		});
		
		return v;
	}
	
	/**
	 * The issue number is the link between the row and the server's notice list. Only a notice
	 * whose issue is exactly equal to it opens the image screen.
	 */
	public final void showNotice(String detailId, final String issue){
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("detailId", detailId);
		// This cast needs the adapter's context to be a CustomBaseActivity.
		MMObjectAdapter adapter = new MMObjectAdapter( ((CustomBaseActivity) context));
		adapter.refreshDeep(
				"1.0",
				"https://brand-api.example/brand/brandSearchDetailByDetailId", params,
				BrandDetailResult.class, new MMObjectAdapter.DataHandler() {

					@Override
					public void onSuccess(
							Object obj) {
						BrandDetailResult brandDetailResult = (BrandDetailResult) obj;
						ArrayList<BrandDetailNotice> list = brandDetailResult
								.getNoticeList();
						if (list != null) {
							// Entries are checked in list order and the first match wins; the
							// return stops the loop so only one screen opens.
							for(int i = 0; i < list.size(); i++){
								if(list.get(i).getIssue().equals(issue)){
									Bundle bundle = new Bundle();
									bundle.putString("noticeImageUrl",list.get(i).getNoticeUrl());
									CommonActivityEx.startFragmentActivity(context,TmDetailNoticeFragment.class,bundle);
									return;
								}
							}
							
						}
					}
					// Errors are left unhandled here, so a failed request changes nothing on
					// screen.
					@Override
					public void onError(boolean serverError, int code,
                                        String msg) {

					}
				});
		
		
	}

	public NewWarnAnnouncementAdapter(Context context) {
		this.context = context;
	}

	public ArrayList<NewWarnAnnouncement> getWarnAnnouncements() {
		return announcements;
	}

	/**
	 * This replaces the list reference only; the ListView shows it after the caller notifies the
	 * adapter.
	 */
	public void setWarnAnnouncements(ArrayList<NewWarnAnnouncement> announcements) {
		this.announcements = announcements;
	}

	/**
	 * Caches a row's views so getView does not look them up again when a row is reused.
	 */
	public class AnnouncementViewHolder {
		public TextView statusText;
		public TextView timeText;
		public ImageView logoImage;
		public TextView nameText;
		public TextView applicantText;
		public TextView brandTypeText;
		public TextView brandIdText;
		public TextView numberText;
	}

}
