/*
 * Shows the trademarks tied to one change-watch message. onCreate reads msgtype, MsgId and
 * UpdateTime from the launching Intent, sets up the list and then calls getTmChangeList. That
 * method sends a TmChangeRequest carrying those three values, and its parser turns the JSON array
 * into TmInfo objects inside a TmChangeResult. The listener posts each outcome through the
 * handler, where the adapter gets the new list, redraws, and the progress bar is shown or hidden.
 * The adapter owns the Volley queue and bitmap cache used for row images, and onDestroy stops that
 * queue.
 */
package com.dream.ipm.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.tmsearch.TmInfo;
import com.dream.ipm.tmsearch.TmSearchDetailActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//商标变更监控
public class MessageWarnListActivity extends BaseActivity {

	private ListView listView;
	private TmChangeAdapter adapter;
	private LayoutInflater inflater;
	/**
	 * After a result arrives, this field and the adapter point to the same list object; before
	 * that they are separate lists.
	 */
	private ArrayList<TmInfo> tmInfos = new ArrayList<TmInfo>();
	/**
	 * Copied from the Intent in onCreate and read when TmChangeRequest is built, so they must be
	 * set before getTmChangeList runs.
	 */
	private String msgtype;
	private String MsgId;//消息ID
	private String UpdateTime;//日期
	private ProgressBar progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_sift_result);
		setActionbar("商标数据", true, "    ", false, "");

		Intent intent = this.getIntent();
		msgtype = intent.getStringExtra("msgtype");
		UpdateTime = intent.getStringExtra("UpdateTime");
		MsgId = intent.getStringExtra("MsgId");

		adapter = new TmChangeAdapter();
		// getView uses this inflater; it is set before any row is drawn because the list only gets
		// data after the request returns.
		inflater = getLayoutInflater();
		progress = (ProgressBar)findViewById(R.id.pb_sift_result);
		listView = (ListView)findViewById(R.id.list_sift_result);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				Intent intent = new Intent(MessageWarnListActivity.this,
						TmSearchDetailActivity.class);
				intent.putExtra("id", "");
				// Position indexes the adapter's current list, so the detail screen gets the
				// registration number (tm_num) as key and the class code as type.
				intent.putExtra("key", adapter.getTmInfos().get(position).getId());
				intent.putExtra("type", adapter.getTmInfos().get(position).getTypeCode());
				startActivity(intent);
			}
		});

		// Loading runs once per onCreate.
		getTmChangeList();
	}

	@Override
	protected void onDestroy() {
		// The Volley queue belongs to the adapter; stopping it here ends row image requests still
		// in flight.
		adapter.queue.stop();
		super.onDestroy();
	}

	/**
	 * 获取商标变更列表
	 */
	private void getTmChangeList(){
		// When offline, only a toast is shown and any list already displayed stays as it is.
		if (!haveNetworkConnection()) {
			Toast.makeText(getApplicationContext(), "网络不可用！", Toast.LENGTH_SHORT).show();
		} else {
			// Cleared before the request; the view is not redrawn until the result callback calls
			// notifyDataSetChanged.
			adapter.getTmInfos().clear();
			new HttpRequestHandler().doRequest(new TmChangeRequest(), new IHttpListenerImp() {
				@Override
				public void onRequestStart() {
					super.onRequestStart();
					// UI changes go through the handler from BaseActivity rather than being made
					// in the callback directly.
					handler.post(new Runnable() {

						@Override
						public void run() {
							progress.setVisibility(View.VISIBLE);
						}
					});
				}

				@Override
				public void onRequestError(BrightheadException error) {
					super.onRequestError(error);
					handler.post(new Runnable() {
						@Override
						public void run() {
							progress.setVisibility(View.GONE);
							Toast.makeText(getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
						}
					});
				}

				@Override
				public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A null result comes from the parser when the array is empty or
							// absent, and it shows 无结果 without touching the list.
							if(httpResult != null){
								TmChangeResult searchResult = (TmChangeResult)httpResult;
								// The adapter takes this same list object, so the field and the
								// adapter share one list afterward.
								tmInfos = searchResult.getTmList();
								adapter.setTmInfos(tmInfos);
								adapter.notifyDataSetChanged();
							}else{
								Toast.makeText(getApplicationContext(), "无结果", Toast.LENGTH_SHORT).show();
							}
							// Runs in both branches, so the spinner is hidden whether or not rows
							// came back.
							progress.setVisibility(View.GONE);
						}
					});
				}
			});
		}
	}


	/**
	 * 商标变更列表请求
	 */
	private class TmChangeRequest extends HttpRequest
	{
		String REQUEST_URL = "/app/message/brand-update";

		public TmChangeRequest()
		{
			// Captures the activity's three Intent values at construction; later changes to those
			// fields do not reach this request.
			param = new TmChangeRequestParam(msgtype,MsgId,UpdateTime);
		}

		@Override
		protected void initParser()
		{
			parser = new HttpResultParser()
			{
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException
				{
					TmChangeResult tmChangeResult = new TmChangeResult();
					// An empty or null array yields null rather than an empty result, and the
					// activity treats that as no data.
					if (result != null && result.length() > 0) {
						for (int i = 0; i < result.length(); i++) {
							new JSONObject();
							TmInfo tmInfo = new TmInfo();
							JSONObject item = result.getJSONObject(i);
							// getString throws JSONException for a missing key, so one incomplete
							// item fails the whole parse.
							tmInfo.setApplicant(item.getString("tmmiOwnerName"));
							// tm_num becomes the id; it also builds the row image URL and is sent
							// as key on click.
							tmInfo.setId(item.getString("tm_num"));
							tmInfo.setName(item.getString("tmmiName"));
							tmInfo.setProcessName(item.getString("cateGoryName"));
							// A JSON null reads back as the text "null", so both checks map it to
							// 未知 for display.
							if ((item.getString("tmmiShenQingTime") == null)
									|| (item.getString("tmmiShenQingTime").equals("null"))) {
								tmInfo.setTime("未知");
							} else {
								tmInfo.setTime(item.getString("tmmiShenQingTime"));
							}
							tmInfo.setTypeCode(item.getString("tmmiType"));
							tmChangeResult.getTmList().add(tmInfo);
						}
						return tmChangeResult;
					}
					return null;
				}
			};
		}

		@Override
		public String getRequestURL()
		{
			// Joins the shared server base with the path, giving the base followed by
			// /app/message/brand-update.
			return new StringBuilder(String.valueOf(SERVER_NAME)).append(REQUEST_URL).toString();
		}

		/**
		 * 商标变更请求参数
		 */
		private class TmChangeRequestParam extends HttpParameter
		{
			private String msgtype;
			private String MsgId;//消息ID
			private String UpdateTime;

			public TmChangeRequestParam(String msgtype,String MsgId,String UpdateTime)
			{
				setMsgtype(msgtype);
				setMsgId(MsgId);
				setUpdateTime(UpdateTime);
			}
			public String getMsgId() {
				return MsgId;
			}
			public void setMsgId(String msgId) {
				MsgId = msgId;
			}
			public String getUpdateTime() {
				return UpdateTime;
			}
			public void setUpdateTime(String updateTime) {
				UpdateTime = updateTime;
			}
			public String getMsgtype() {
				return msgtype;
			}
			public void setMsgtype(String msgtype) {
				this.msgtype = msgtype;
			}
		}
	}

	/**
	 * 商标查询返回结果
	 */
	private static class TmChangeResult extends HttpResult
	{

		/**
		 * Starts empty so the parser can add items directly through getTmList.
		 */
		private ArrayList<TmInfo> tmList = new ArrayList<TmInfo>();

		public ArrayList<TmInfo> getTmList() {
			return tmList;
		}

		public void setTmList(ArrayList<TmInfo> tmList) {
			this.tmList = tmList;
		}

	}

	/**
	 * 商标查询结果ListView适配
	 */
	private class TmChangeAdapter extends BaseAdapter{
		RequestQueue queue = Volley.newRequestQueue(MessageWarnListActivity.this);
		ImageLoader mImageLoader = new ImageLoader(queue, new BitmapCache());
		/**
		 * Replaced as a whole by setTmInfos; getTmInfos hands out the live list, which
		 * getTmChangeList clears and the click handler indexes.
		 */
		private ArrayList<TmInfo> tmInfos = new ArrayList<TmInfo>();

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
			// Row ids are positions, so they do not stay stable when the list is replaced.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TmInfo tmInfo = tmInfos.get(position);
			ViewHolder viewHolder;
			// A recycled row carries its ViewHolder as the tag, so findViewById runs only when a
			// row is first inflated.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_tmsearch, null);
				viewHolder.iv_pic = (NetworkImageView)convertView.findViewById(R.id.iv_tmsearch_item_pic);
				viewHolder.tv_owner = (TextView)convertView.findViewById(R.id.tv_tmsearch_item_owner);
				viewHolder.tv_processname = (TextView)convertView.findViewById(R.id.tv_tmsearch_item_tmprocessname);
				viewHolder.tv_num = (TextView)convertView.findViewById(R.id.tv_tmsearch_item_tmnum);
				viewHolder.tv_type = (TextView)convertView.findViewById(R.id.tv_tmsearch_item_type);
				viewHolder.tv_time = (TextView)convertView.findViewById(R.id.tv_tmsearch_item_time);
				convertView.setTag(viewHolder);
			}  else {
				viewHolder = (ViewHolder)convertView.getTag();
			}
			String url = new StringBuilder(String.valueOf(HttpRequest.TM_IMAGE_URL)).append(tmInfo.getId())
					.toString();
			// Set on every bind so a recycled row shows the blank image until the new URL loads or
			// fails.
			viewHolder.iv_pic.setDefaultImageResId(R.drawable.blank_img);
			viewHolder.iv_pic.setErrorImageResId(R.drawable.blank_img);
			viewHolder.iv_pic.setImageUrl(url, mImageLoader);
			// Together these two replaces turn color=ff0000 and color=#ff0000 into color=#ff0000
			// before Html.fromHtml reads the owner name's markup.
			String text_owner = tmInfo.getApplicant().replace("color=#","color=");
			text_owner = text_owner.replace("color=","color=#");

			viewHolder.tv_owner.setText(Html.fromHtml(text_owner));
			viewHolder.tv_processname.setText("法律状态: "+tmInfo.getProcessName());
			viewHolder.tv_num.setText("注册号: "+tmInfo.getId());
			viewHolder.tv_type.setText("类别: "+tmInfo.getTypeCode());
			viewHolder.tv_time.setText("申请日期: "+tmInfo.getTime());
			return convertView;
		}


		public ArrayList<TmInfo> getTmInfos() {
			return tmInfos;
		}
		public void setTmInfos(ArrayList<TmInfo> tmInfos) {
			this.tmInfos = tmInfos;
		}


		@SuppressLint("NewApi")
		public class BitmapCache implements ImageLoader.ImageCache {
			private LruCache<String, Bitmap> mCache;

			public BitmapCache() {
				long maxMemory = Runtime.getRuntime().maxMemory();
				// The budget is one eighth of the VM's maximum heap in bytes; with a 256 MB limit,
				// the cache holds about 32 MB.
				int cacheSize = (int) (maxMemory / 8);
				mCache = new LruCache<String, Bitmap>(cacheSize) {

					@Override
					protected int sizeOf(String key, Bitmap bitmap) {

						// Counts bytes to match the byte budget: a bitmap 100 rows high with 400
						// row bytes counts 40,000.
						return bitmap.getRowBytes() * bitmap.getHeight();
					}

				};

			}

			@Override
			public Bitmap getBitmap(String url) {

				// Returns null on a miss, so ImageLoader fetches the image over the network and
				// then calls putBitmap.
				return mCache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {

				mCache.put(url, bitmap);

			}

		}
	}

	/**
	 * Holds one row's views and is stored as that row's tag by getView.
	 */
	private static class ViewHolder
	{
		NetworkImageView iv_pic;
		TextView tv_owner;
		TextView tv_processname;
		TextView tv_num;
		TextView tv_type;
		TextView tv_time;
	}

}
