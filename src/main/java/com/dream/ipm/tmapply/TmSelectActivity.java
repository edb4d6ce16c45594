/*
 * Fetches similar-trademark search results from a remote service as HTML and parses them into
 * SimilarTMInfo records. The records live in the static myInfos list, which the adapter reads
 * directly. onCreate sets up the list, adapter and scroll listener, then dealTmWarn either runs a
 * SelectThread for the passed URL or, when TM_COMPANY has entries, starts one request per company
 * name and merges the results. Responses are cached in files under CACHE_DIR named by the MD5 of
 * the request URL; a cached file is shown first and rewritten after a successful fetch. Callers
 * must set statics such as TM_CONTENT (non-null, since onCreate calls length() on it), TM_INTCLS
 * and TM_COMPANY before starting the activity.
 */
package com.dream.ipm.tmapply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.http.ImagesLoader;
import com.dream.ipm.http.SimpleRequest;
import com.dream.ipm.util.EncryptUtil;
import com.dream.ipm.util.FileToolkit;
import com.dream.ipm.util.StringUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class TmSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * Count of company requests still running; it is decremented only inside the block
	 * synchronized on the shared result list.
	 */
	public static int flag;
	
	/**
	 * Static so the static SelectThread can hide it after a load.
	 */
	static ProgressBar progressBar;
	

	/**
	 * Shared list the adapter reads from. It is replaced wholesale by SelectThread and by the
	 * company merge, and appended to by cache reads and by getNextPage, so every change must be
	 * followed by notifyDataSetChanged.
	 */
	public static ArrayList<SimilarTMInfo> myInfos = new ArrayList<TmSelectActivity.SimilarTMInfo>();

	/**
	 * the page count
	 * */
	public static int countpage = 0;

	/**
	 * get page by page
	 * */
	private final String BASE_LIST_URL = "http://sbcx.saic.gov.cn:9080/tmois/wsjscx_getSlectListBySys.xhtml";
	private final String BASE_COMPANY_URL = "http://sbcx.saic.gov.cn:9080/tmois/wszhcx_getLikeCondition.xhtml";
	public static final String BASE_IMAGE_URL = "http://sbcx.saic.gov.cn:9080/tmois/wszhcx_getImageInputSteremSF.xhtml";
	
	/**
	 * Starts at 1 and is pre-incremented before each extra request, so the first scroll-triggered
	 * request asks for page 2; it is compared with countpage to decide whether more pages exist.
	 */
	public int pagenum = 1;
	public int pagesize = 50;


	private ListView list;
	private TmSelectAdapter adapter;
	/**
	 * Stops overlapping next-page requests; it is cleared on the main thread only after the page
	 * has been appended.
	 */
	private boolean isgettingNext = false;

	public static String TM_TYPE = "CHN";
	
	/**
	 * Comma-separated class numbers, sent as the intcls parameter and used to filter company
	 * results.
	 */
	public static String TM_INTCLS = "";
	
	public static String TM_CONTENT;
	
	/**
	 * The value 1 selects the appCnName query parameter; any other value selects appEnName.
	 */
	public static int IS_CHINESE=1;
	/**
	 * 
	 * the information of TM from company if it has value
	 * */
	public static ArrayList<String> TM_COMPANY;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tm_select);

		/** set the header bar */
		setActionbar("相似商标", true, "返回", false, null);
		/** init the List */
		list = (ListView) findViewById(R.id.list_tm_select);
		/** instantiate the Adapter and set it to list */
		adapter = new TmSelectAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		
		/** listen the scroll of the list */
		list.setOnScrollListener(new OnScrollListenerImple());
		
		ImageCacheManager.isSdCardCache = false;
		
		// Disk caching is on only for search text of three or more characters (for example "ab"
		// leaves it off). When a URL extra is present, dealTmWarn turns it back on regardless.
		if (TM_CONTENT.length()>=3) {
			ImageCacheManager.isSdCardCache = true;
		} 
		
		
		/** get the result from last Activity */
		Intent lastIntent = getIntent();
		// Without this extra nothing is loaded and the list stays empty.
		String url = lastIntent.getStringExtra("intent.select.url");
		
		// Assigned before dealTmWarn, which shows it straight away.
		progressBar = (ProgressBar) findViewById(R.id.tmselect_pd);
		/** get data from server */
		if (url != null) {
			dealTmWarn(url);
		}

	}
	/**
	 * The regex captures the link text of each seriaNum anchor. Matches come in groups of five:
	 * the first is the id, the second the class, the third the name, and the fourth and fifth are
	 * ignored. For example, 10 matches give two records. A trailing group with fewer than three
	 * matches is dropped.
	 */
	private ArrayList<SimilarTMInfo> getTmsFromCompanyHtml(String html){
		/**
		 * get the message from html
		 * */
		Pattern pattern = Pattern
				.compile("seriaNum=[\\d]{1,5}','[\\d]{1,5}'\\)\">([^<]*)</a>");
		Matcher matcher = pattern.matcher(html);
		ArrayList<SimilarTMInfo> infos = new ArrayList<TmSelectActivity.SimilarTMInfo>();

		int i = 0;
		SimilarTMInfo info = null;
		while (matcher.find()) {
			switch (i%5) {
			case 0:
				info = new SimilarTMInfo();
				info.setTm_id(matcher.group(1));
				break;
			case 1:
				
				info.setTm_intcl(matcher.group(1));
				break;
			case 2:
				info.setTm_name(matcher.group(1));
				infos.add(info);
				break;
			}
			i++;
		}

		/**
		 *  remove the unwanted TM
		 * */
		String[] intcls = TmSelectActivity.TM_INTCLS.split(",");
		ArrayList<SimilarTMInfo> tempInfos = new ArrayList<TmSelectActivity.SimilarTMInfo>();
		for (int j = 0; j < intcls.length; j++) {
			for (int k = 0; k < infos.size(); k++) {
				if (infos.get(k).getTm_intcl().equals(intcls[j])) {
					tempInfos.add(infos.get(k));
				}
			}
		}
		
		/**
		 * remove if not contain the TM_CONTENT
		 * */
		if (!StringUtil.isNull(TmSelectActivity.TM_CONTENT)) {
			// Non-matching records are collected first and removed afterwards, so the list is not
			// shifted while it is being indexed. removeAll matches by identity because
			// SimilarTMInfo does not override equals.
			ArrayList<SimilarTMInfo> removeInfos = new ArrayList<SimilarTMInfo>();
			for (int j = 0; j < tempInfos.size(); j++) {
				if (!tempInfos.get(j).getTm_name().contains(TmSelectActivity.TM_CONTENT)) {
					removeInfos.add(tempInfos.get(j));
				}
			}
			tempInfos.removeAll(removeInfos);
			return tempInfos;
		}
		
		return tempInfos;
	}
	/** get data from server */
	private void dealTmWarn(String url) {
		
		setActionbar("实时数据", true, "返回", false, null);
		ImageCacheManager.isSdCardCache = true;
		myInfos.clear();

		progressBar.setVisibility(View.VISIBLE);
		if (TM_COMPANY==null||TM_COMPANY.size()==0) {
			/**
			 * if the TM_COMPANY is null or empty then do the normal request
			 * */
			new SelectThread(url, handler, new Runnable() {
				@Override
				public void run() {
					adapter.notifyDataSetChanged();
				}
			}).start();
		}else{
			/**
			 * if not null then search the company name or English name
			 * */
			myInfos.clear();
			// An outer thread starts one worker per company name, so the loop itself never blocks
			// the UI.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					// flag counts company requests that are still open. The list is swapped in
					// when the last one to finish brings it to 0.
					flag = TM_COMPANY.size();
					Log.i("查公司", "是是是");
					final ArrayList<SimilarTMInfo> onlineTmInfos = new ArrayList<TmSelectActivity.SimilarTMInfo>();
					for (int i = 0; i < TM_COMPANY.size(); i++) {
						final int companyIndex = i;
						new Thread(new Runnable() {
							@Override
							public void run() {
								String appName;
								if (IS_CHINESE == 1) {
									appName = "appCnName";
								}else {
									appName = "appEnName";
								}
								// intCls is left empty here; class filtering is done locally in
								// getTmsFromCompanyHtml.
								final String url = BASE_COMPANY_URL+"?"+ appName +"="+URLEncoder.encode(TM_COMPANY.get(companyIndex))+"&intCls=&paiType=0";
								final String path= CACHE_DIR+ EncryptUtil.getStringMD5(url);
			
								try {
									File file = new File(path);
									// A cache hit is appended to myInfos at once for a quick
									// display. It is later replaced wholesale when all online
									// requests finish.
									if (file.exists()) {
										String result = FileToolkit.readTxtFile(path, "utf-8");
										final ArrayList<SimilarTMInfo> cacheInfos = getTmsFromCompanyHtml(result);
										handler.post(new Runnable() {
											
											@Override
											public void run() {
												myInfos.addAll(cacheInfos);
												adapter.notifyDataSetChanged();
											}
										});
									}
								} catch (Exception e) {
									e.printStackTrace();
									Log.i("是你错了吗", "是的");
								}
								
								
								
								// The network request runs even after a cache hit, so the cache
								// only speeds up the first display.
								HttpPost post = new HttpPost(url);
								String result = SimpleRequest.getStrFromPost(post, new DefaultHttpClient());
								ArrayList<SimilarTMInfo> companyInfos = null;
								
								if (result!=null) {
										
									// The cache is written only when the request returned a body.
									FileToolkit.string2File(result,path);
									
									companyInfos = getTmsFromCompanyHtml(result);
								}
								// Workers finish in any order, so merging and counting share one
								// lock. A failed request still decrements flag. With three
								// companies, flag goes 3→2→1→0, and the worker that reaches 0
								// posts the merged list.
								synchronized (onlineTmInfos) {
									if (companyInfos!=null) {
										onlineTmInfos.addAll(companyInfos);
									}
								
									flag--;
									if (flag==0) {
										handler.post(new Runnable() {
											@Override
											public void run() {
												myInfos = onlineTmInfos;
												adapter.notifyDataSetChanged();
												progressBar.setVisibility(View.GONE);
											}
										});
									}
								}
							}
							
						}).start();
						
					}
				}
			}).start();
		}
	}
	
	
	



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onCreate may have switched caching off, so it is restored here for other screens.
		ImageCacheManager.isSdCardCache = true;
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// While a page is loading, the footer adds a row past the adapter's count; taps on it are
		// ignored.
		if (position >= adapter.getCount()) {
			return;
		}
		Intent intent = new Intent(this, TmDetailActivity.class);
		// The chosen record is passed through a static field on TmDetailActivity rather than the
		// intent, so it must be set before startActivity.
		TmDetailActivity.info = (SimilarTMInfo) adapter.getItem(position);
		startActivity(intent);
	}

	/**
	 * Shows a loading footer, posts the next page number with the current search parameters on a
	 * worker thread, then appends the parsed rows and removes the footer on the main thread.
	 */
	private void getNextPage() {
		if (isgettingNext == false) {
			isgettingNext = true;
			/** add the loading footer to the list */
			final View footerView = inflater.inflate(
					R.layout.footer_companysearch, null);
			try {
				// Wrapped so that a refused footer does not stop the request.
				list.addFooterView(footerView);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			/**
			 * select next page
			 * */
			pagenum++;
			/** get the page form web */
			final HttpPost post = new HttpPost(BASE_LIST_URL);
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("pagenum", String.valueOf(pagenum)));
			params.add(new BasicNameValuePair("pagesize", String.valueOf(50)));
			params.add(new BasicNameValuePair("type", TM_TYPE));
			params.add(new BasicNameValuePair("intcls", TM_INTCLS));
			params.add(new BasicNameValuePair("content", TM_CONTENT));

			Log.i("属性:", params.toString());
			try {
				// Form-encoded as UTF-8 so Chinese search text reaches the server intact.
				post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			new Thread(new Runnable() {
				@Override
				public void run() {
					final String result = SimpleRequest.getStrFromPost(post,
							new DefaultHttpClient());
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A null response makes getTMinfos throw inside its own try and return
							// an empty list, so nothing is appended.
							myInfos.addAll(getTMinfos(result));
							try {
								list.removeFooterView(footerView);
							} catch (Exception e) {
								e.printStackTrace();
							}
							adapter.notifyDataSetChanged();
							isgettingNext = false;
						}
					});
				}
			}).start();
		}
	}

	/**
	 * the max pages
	 */
	private static int getCountPage(String html) {
		// Reads the value attribute of the element with id countpage; 0 when the element is
		// absent, which disables further paging.
		int countpage = 0;
		Pattern countPattern = Pattern
				.compile("id=\"countpage\"\\s*value=\"([^\"]*)\"");
		Matcher countMatcher = countPattern.matcher(html);

		if (countMatcher.find()) {
			countpage = Integer.valueOf(countMatcher.group(1));
		}
		return countpage;
	}

	/**
	 * trans the html to Information
	 */
	private static ArrayList<SimilarTMInfo> getTMinfos(String html) {
		ArrayList<SimilarTMInfo> list = null;
		try {
			Log.i("html", html);
			// Skips past the seven-character marker text. The total is the text between 共 and 条
			// that follows; for example "共123条" gives 123. The total is stored in
			// TMApplyActivity.similarCount and capped at 50 for parsing.
			int in = html.indexOf("每页50条记录");
			String s = html.substring(in + 7);

			int count = Integer.valueOf(s.substring(s.indexOf("共") + 1, s.indexOf("条")));
			TMApplyActivity.similarCount = count;

			if (count > 50) {
				count = 50;
			}
			list = new ArrayList<SimilarTMInfo>();
			for (int i = 0; i < count; i++) {
				SimilarTMInfo info = new SimilarTMInfo();
            	boolean ifbreak = false;

				// Each record has three detail links. Two characters after the 43-character link
				// prefix hold the class: "25&" gives "25" and "9&" gives "9". The text is cut
				// after each link, and the third link's class is the one kept.
				for (int j = 0; j < 3; j++) {
					int index = s.indexOf("/tmois/wsjscx_getTmMoreDetail.xhtml?intcls=", 0);
					if (index==-1) {
						ifbreak = true;
						break;
					}
					String tesString = s.substring(index + 43, index + 45);
					if (tesString.contains("&")) {
						tesString = tesString.substring(0, 1);
					}
					info.setTm_intcl(tesString);
					s = s.substring(index + 45);

				}
				
				// When fewer link groups remain than the count promised, the records parsed so far
				// are returned.
				if (ifbreak) {
					return list;
				}

				/** get the TM_ID */
				String tm_id = s.substring(s.indexOf("m=") + 2, s.indexOf("&s"));
				/** get the TM_name */
				String tm_name = s.substring(s.indexOf(">") + 1, s.indexOf("<"));

				info.setTm_id(tm_id);
				info.setTm_name(tm_name);

				list.add(info);
			}

		} catch (Exception e) {
			// Any parse error discards partial results and yields an empty list.
			e.printStackTrace();
			list = new ArrayList<SimilarTMInfo>();
		}

		return list;
	}

	/**
	 * The Data of the Information
	 * */
	public static class SimilarTMInfo  {
		/**
		 * Plain holder of three strings: registration number, class and name.
		 */
		private String tm_id;
		private String tm_intcl;
		private String tm_name;

		public String getTm_id() {
			return tm_id;
		}

		public void setTm_id(String tm_id) {
			this.tm_id = tm_id;
		}

		public String getTm_name() {
			return tm_name;
		}

		public void setTm_name(String tm_name) {
			this.tm_name = tm_name;
		}

		public String getTm_intcl() {
			return tm_intcl;
		}

		public void setTm_intcl(String tm_intcl) {
			this.tm_intcl = tm_intcl;
		}

	}

	/**
	 * Reads myInfos directly, so reassigning that static list takes effect at the next
	 * notifyDataSetChanged.
	 */
	private class TmSelectAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		/**
		 * Maps each row view to its pending image load, so a recycled row cancels the load started
		 * for its previous position before starting a new one.
		 */
		private HashMap<View, ImagesLoader.ImageContainer> map = new HashMap<View, ImagesLoader.ImageContainer>();

		public TmSelectAdapter(BaseActivity context) {
			inflater = context.getLayoutInflater();
		}

		@Override
		public int getCount() {
			return myInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return myInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_tm_select, null);
			}
			TextView tv_tmName = (TextView) convertView.findViewById(R.id.tv_tm_name);
			TextView tv_tmID = (TextView) convertView.findViewById(R.id.tv_tm_id);
			TextView tv_intcls = (TextView) convertView.findViewById(R.id.tv_tm_intcls);
			tv_tmName.setText("商标名称："+myInfos.get(position).getTm_name());
			tv_tmID.setText("注册号："+myInfos.get(position).getTm_id());
			tv_intcls.setText("国际分类号: "+myInfos.get(position).getTm_intcl());
			
			/** set the image */
			ImageView iv = (ImageView) convertView.findViewById(R.id.iv_tm_imge);
			ImagesLoader.ImageContainer request = map.get(convertView);
			if (request != null) {
				request.cancelRequest();
			}
			// Cleared first so a recycled row never shows the previous item's picture while the
			// new one loads.
			iv.setImageDrawable(null);

			// The image is looked up by registration number, the tm_id field.
			String url = BASE_IMAGE_URL + "?intcls=&size=1&regNum="+ myInfos.get(position).getTm_id();
			
			request = ImageCacheManager.loadImage(url,
					ImageCacheManager.getImageListener(iv, null, null, false));
			map.put(convertView, request);
			
			
			return convertView;
		}

	}

	private class OnScrollListenerImple implements AbsListView.OnScrollListener {
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}

		@Override
		public void onScrollStateChanged(AbsListView listview, int scrollState) {

			switch (scrollState) {
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				/** when it come to the end */
				if (listview.getLastVisiblePosition() == (listview.getCount() - 1)) {
					// More pages are fetched only when scrolling stops on the last row and the
					// server reported more pages than have been loaded.
					if (countpage > pagenum) {
						getNextPage();
					}
				}
				break;
			}
		}

	}

	/**
	 * Loads one search URL: it shows a cached copy when caching is on, then fetches fresh data,
	 * caches it, parses the page count and records, and posts the results to the handler.
	 */
	public static class SelectThread extends Thread {
		private String url;
		private Handler handler;
		private Runnable runnable;
		private Runnable errorRunnable;
		
		
		public SelectThread(String url , Handler handler, Runnable runnable) {
			this.url = url.trim();
			this.runnable = runnable;
			this.handler = handler;
		}
		public SelectThread(String url , Handler handler, Runnable runnable,Runnable errorRun) {
			this.url = url.trim();
			this.runnable = runnable;
			this.handler = handler;
			this.errorRunnable = errorRun;
		}

		/**
		 * With no handler, myInfos is replaced on the calling thread and the callback is not run.
		 * Otherwise both happen on the handler's thread.
		 */
		private void showInfos(final ArrayList<SimilarTMInfo> infos) {
			if (handler==null) {
				myInfos = infos;
				return;
			}
			handler.post(new Runnable() {
				@Override
				public void run() {
					myInfos = infos;
					if (runnable!=null) {
						runnable.run();
					}
				}
			});
		}

		@Override
		public void run() {

			String path = CACHE_DIR + EncryptUtil.getStringMD5(url);

			// When a cached copy exists, the list can update twice: first from the cache, then
			// from the network.
			if (ImageCacheManager.isSdCardCache) {
				File file = new File(path);
				if (file.exists()) {
					String reString = FileToolkit.readTxtFile(path, "utf-8");
					countpage = getCountPage(reString);
					showInfos(getTMinfos(reString));
					
				}
			}

			byte[] bytes = SimpleRequest.getBytesFormURL(url,
					new DefaultHttpClient());
			if (ImageCacheManager.isSdCardCache && bytes!=null) {
				// Both the cached and the parsed text are decoded with the platform default
				// charset.
				FileToolkit.string2File(new String(bytes),path);
			}


			if (bytes != null) {
				String reString = new String(bytes);
				countpage = getCountPage(reString);
				showInfos(getTMinfos(reString));
				
			}else{
				// On failure the error callback is posted; the list-only constructor leaves it
				// null.
				handler.post(errorRunnable);
			}
			
			// The progress bar is hidden after either outcome.
			if (progressBar!=null) {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						progressBar.setVisibility(View.GONE);
					}
				});
			}
			
			super.run();
		}
		
	}

}
