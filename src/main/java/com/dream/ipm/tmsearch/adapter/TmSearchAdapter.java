/*
 * Renders trademark search results as list rows. The row count and items come from detailInfos.
 * getView reuses inflated rows through a ViewHolder kept in the view tag, loads each logo through
 * the shared image loader and fills the text fields. The type chosen at construction decides the
 * last line: type 2 shows a deadline three months after the notice date, and any other value shows
 * the process name.
 */
package com.dream.ipm.tmsearch.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.utils.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TmSearchAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<TmDetailInfo> detailInfos = new ArrayList<TmDetailInfo>();
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	/**
	 * Display mode; it stays 1 with the one-argument constructor, and only the value 2 switches
	 * rows to the deadline view.
	 */
	private int type = 1;
	
	public TmSearchAdapter(Context context){
		this.context = context;
		// Logos are cached in memory and on disk, and the blank drawable fills the image while
		// loading and after a failure, so a reused row does not show the previous row's logo.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheOnDisk(true)
				.cacheInMemory(true)
				.showImageOnLoading(R.drawable.blank_img)
				.showImageOnFail(R.drawable.blank_img)
				.build();
		imageLoader = ImageLoader.getInstance();
	}
	
	public TmSearchAdapter(Context context, int type){
		this.context = context;
		displayOptions = new DisplayImageOptions.Builder()
				.cacheOnDisk(true)
				.cacheInMemory(true)
				.showImageOnLoading(R.drawable.blank_img)
				.showImageOnFail(R.drawable.blank_img)
				.build();
		imageLoader = ImageLoader.getInstance();
		this.type = type;
	}
	
	public ArrayList<TmDetailInfo> getDetailInfos() {
		return detailInfos;
	}

	/**
	 * Replaces the list reference rather than copying it, and nothing here notifies the list view,
	 * so new rows appear only after the caller triggers a refresh.
	 */
	public void setDetailInfos(ArrayList<TmDetailInfo> detailInfos) {
		this.detailInfos = detailInfos;
	}

	@Override
	public int getCount() {
		return detailInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return detailInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so they change when the list is replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final TmDetailInfo detailInfo = detailInfos.get(position);
		ViewHolder viewHolder = null;
		// A null convertView means no row is available for reuse, so one is inflated, its child
		// views are looked up once and the holder is cached in the tag; reused rows skip the
		// lookups.
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_tm_search, null);

			viewHolder.picView = (ImageView) convertView.findViewById(R.id.iv_tm_search_item_pic);
			viewHolder.tmNumText = (TextView)convertView.findViewById(R.id.tv_tm_search_item_tm_num);
			viewHolder.typeText = (TextView)convertView.findViewById(R.id.tv_tm_search_item_type);
			viewHolder.ownerText = (TextView)convertView.findViewById(R.id.tv_tm_search_item_owner);
			viewHolder.timeText = (TextView)convertView.findViewById(R.id.tv_tm_search_item_time);
			viewHolder.statusText = (TextView)convertView.findViewById(R.id.tv_tm_search_item_status);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		// The item's logo path is appended to a fixed image host prefix.
		imageLoader.displayImage("http://images.tmapp.example/jpg/" + detailInfo.getLogoUrl(), viewHolder.picView, displayOptions);
		
		viewHolder.tmNumText.setText("申请号："+detailInfo.getDataId());
		viewHolder.ownerText.setText(detailInfo.getApplicant());
		viewHolder.typeText.setText("类别：" + detailInfo.getTypeCode());
		// A null or empty create date is shown as a dash after the label.
		viewHolder.timeText.setText("申请日期："+(Util.isNullOrEmpty(detailInfo.getCreateDate())?"—":detailInfo.getCreateDate()));
		
		// Both branches set the text color as well as the text, because a reused row would
		// otherwise keep the color from its previous use.
		if(type == 2){
			
			viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
			viewHolder.statusText.setText(formatNoticeDate(detailInfo.getNoticeDate()));
			
		}else{
			
			viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
			viewHolder.statusText.setText("法律状态："+detailInfo.getProcessName());
			
		}
		
		return convertView;
	}


    /**
     * Parses a yyyy-MM-dd notice date, adds three calendar months and formats the result the same
     * way. For example, day 31 of month 1 gives day 30 of month 4, because Calendar clamps to the
     * last day of the month. Null input returns the placeholder before parsing, and unparseable
     * input, including an empty string, reaches the same placeholder through the ParseException
     * path.
     */
    private String formatNoticeDate(String NoticeDate) {
        try {
            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");
            if (NoticeDate == null) {
                return "异议截止日期：暂无";
            }
            Date date = sfd.parse(NoticeDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 3);
            return "异议截止日期：" + sfd.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "异议截止日期：暂无";
    }

	static class ViewHolder{
		ImageView picView;
		TextView tmNumText;
		TextView typeText;
		TextView ownerText;
		TextView timeText;
		TextView statusText;

		private ViewHolder() {}
	}
}
