/*
 * Feeds a list view with trademark search results, one row per TmInfo, each row showing a picture
 * loaded over the network and several text fields. Rows are recycled through a ViewHolder kept as
 * the row's tag. Pictures come through a Volley ImageLoader backed by an in-memory LRU bitmap
 * cache. The request queue is static and shared by every adapter instance, while each adapter
 * builds its own loader and cache. Callers swap the data with setTmInfos and read it back with
 * getTmInfos.
 */
package com.dream.ipm.tmsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.dream.ipm.R;
import com.dream.ipm.http.HttpRequest;

import java.util.ArrayList;

public class TmSearchAdapter extends BaseAdapter {
	private Context mContext;
	private RequestQueue queue;
	/**
	 * Created once, from the application context rather than the caller's context, and reused by
	 * every later adapter.
	 */
	private static RequestQueue sQueue;
	private ImageLoader mImageLoader;
	private ArrayList<TmInfo> tmInfos = new ArrayList<TmInfo>();

	public TmSearchAdapter(Context context) {
		mContext=context;
		if (sQueue == null) {
			sQueue = Volley.newRequestQueue(mContext.getApplicationContext());
		}
		queue = sQueue;
		// Each adapter gets a fresh BitmapCache, so cached pictures are not shared between adapter
		// instances.
		mImageLoader = new ImageLoader(queue, new BitmapCache());
	}

	@Override
	public int getCount() {
		
		return tmInfos.size();
	}

	@Override
	public Object getItem(int position) {
		
		return tmInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		TmInfo tmInfo=tmInfos.get(position);
		// Only a newly inflated row looks up its child views; a recycled row reuses the holder
		// stored as its tag.
		if (convertView == null) {
			viewHolder=new ViewHolder();
			convertView=LayoutInflater.from(mContext).inflate(R.layout.item_tmsearch, null);
			viewHolder.iv_pic=(NetworkImageView) convertView.findViewById(R.id.iv_tmsearch_item_pic);
			viewHolder.tv_owner=(TextView) convertView.findViewById(R.id.tv_tmsearch_item_owner);
			viewHolder.tv_processname=(TextView) convertView.findViewById(R.id.tv_tmsearch_item_tmprocessname);
			viewHolder.tv_num=(TextView) convertView.findViewById(R.id.tv_tmsearch_item_tmnum);
			viewHolder.tv_type=(TextView) convertView.findViewById(R.id.tv_tmsearch_item_type);
			viewHolder.tv_time=(TextView) convertView.findViewById(R.id.tv_tmsearch_item_time);
			convertView.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
		// The data id may carry highlight font markup; stripping those tags leaves the bare id
		// that is appended to the image URL.
		String dataId=tmInfo.getDataId().replace("<font color=D00010>", "").replace("</font>", "");
		String url=HttpRequest.TM_IMAGE_URL+dataId;
		
		// Default and error images are set on every bind, so the blank image shows while a picture
		// loads and when loading fails.
		viewHolder.iv_pic.setDefaultImageResId(R.drawable.blank_img);
		viewHolder.iv_pic.setErrorImageResId(R.drawable.blank_img);
		viewHolder.iv_pic.setImageUrl(url, mImageLoader);
		
		// The two replacements leave each color attribute with exactly one '#'. For example,
		// "color=D00010" becomes "color=#D00010", while "color=#D00010" first loses its '#' and
		// then gets it back.
		String text_applicant=tmInfo.getApplicant().replace("color=#", "color=").replace("color=", "color=#");
		viewHolder.tv_owner.setText(Html.fromHtml(text_applicant));
		
		viewHolder.tv_processname.setText("法律状态: "+tmInfo.getProcessName());
		
		// The same normalisation is applied to the id, but here the highlight markup is kept so
		// Html.fromHtml can render it.
		String text_num=tmInfo.getDataId().replace("color=#", "color=").replace("color=", "color=#");;
		viewHolder.tv_num.setText(Html.fromHtml(text_num));
		
		viewHolder.tv_type.setText("类别: "+tmInfo.getTypeCode());
		
		viewHolder.tv_time.setText("申请日期: "+tmInfo.getTime());

		return convertView;
	}
	/**
	 * Returns the live list the adapter reads from, not a copy.
	 */
	public ArrayList<TmInfo> getTmInfos() {
		return tmInfos;
	}
	/**
	 * Keeps the caller's list object itself; the view shows the new rows only once the adapter is
	 * notified of a data change.
	 */
	public void setTmInfos(ArrayList<TmInfo> tmInfos) {
		this.tmInfos = tmInfos;
	}


	private static class ViewHolder {
		NetworkImageView iv_pic;
		TextView tv_owner;
		TextView tv_processname;
		TextView tv_num;
		TextView tv_type;
		TextView tv_time;
	}
	@SuppressLint("NewApi")
	public class BitmapCache implements ImageLoader.ImageCache {
		private LruCache<String, Bitmap> mCache;
		public BitmapCache() {
			// The budget is an eighth of the maximum heap, in bytes; for example, 256 MB gives 32
			// MB. sizeOf also counts in bytes, so the units match.
			int maxSize = (int) Runtime.getRuntime().maxMemory() / 8;
			mCache = new LruCache<String, Bitmap>(maxSize) {
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					// Bytes per row times row count gives the bitmap's pixel memory, which is the
					// amount charged against the budget.
					return bitmap.getRowBytes() * bitmap.getHeight();
				}
			};
		}
		@Override
		public Bitmap getBitmap(String url) {
			// Keyed by whatever string ImageLoader passes in; a miss returns null.
			return mCache.get(url);
		}
		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			mCache.put(url, bitmap);
		}
	}
}
