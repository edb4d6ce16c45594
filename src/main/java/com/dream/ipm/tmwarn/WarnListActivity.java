/*
 * Loads the user's trademark watch entries from the server and lists them with the trademark name,
 * applicants and number of classes. getWarnList sends a cached request, and UI updates from the
 * result and error callbacks go through handler.post. Pull-to-refresh sets ifpubll2refresh, which
 * hides the full-screen progress view and makes cached results be ignored. The flag is cleared
 * once a result or error arrives. onRestart reloads only when the static ifShouldFresh has been
 * set. Both add controls open TmWarnActivity, and tapping a row passes its WarnBean to
 * WarnDetailActivity through a static field.
 */
package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.ViewUtil;
import com.dream.ipm.view.RefreshableView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class WarnListActivity extends BaseActivity implements RefreshableView.PullToRefreshListener,View.OnClickListener,AdapterView.OnItemClickListener{
	private ListView listView;
	private ImageView addWarn;
	private ArrayList<WarnBean> warns = new ArrayList<WarnListActivity.WarnBean>();
	private WarnListAdapter adapter;
	private View pd;
	private RefreshableView refreshableView;
	/**
	 * True while a pull-to-refresh load is running; it decides whether the progress view appears
	 * and whether cached data is accepted.
	 */
	private boolean ifpubll2refresh = false;
	private View noDataView;
	/**
	 * Static reload request checked in onRestart, so the list is fetched again only when returning
	 * to this screen after it was set.
	 */
	public static boolean ifShouldFresh = false;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionbar("商标监控", true, "  ", true,"").findViewById(R.id.actionbar_tv_right).setOnClickListener(this);
		TextView tv_click = (TextView)findViewById(R.id.actionbar_tv_right);
		tv_click.setOnClickListener(this);
		tv_click.setBackgroundResource(R.drawable.warn_add);
		// Turns the action bar's right text view into an 18dp square add icon, pinned to the right
		// edge, centred vertically, with a right margin of 40 pixels.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtil.dip2px(18), ViewUtil.dip2px(18));
		tv_click.setLayoutParams(layoutParams);
	    // Reads back the params just set, so the rules below change the object the view already
	    // holds.
	    layoutParams = (RelativeLayout.LayoutParams) tv_click.getLayoutParams();
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParams.rightMargin = 40;
		setContentView(R.layout.activity_warnlist);
		listView = (ListView)findViewById(R.id.warnlist_list);
		pd = findViewById(R.id.warnlist_pd);
		refreshableView = (RefreshableView)findViewById(R.id.warnlist_refresview);
		refreshableView.setOnRefreshListener(this, "1");
		noDataView = findViewById(R.id.warnlist_nodata);
		adapter = new WarnListAdapter();
		listView.setAdapter(adapter);
		getWarnList();
		listView.setOnItemClickListener(this);
		listView.setDivider(null);
		addWarn = (ImageView)findViewById(R.id.warnlist_add);
		addWarn.setOnClickListener(this);
	}
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// The flag is cleared right after the request starts, so one request serves one reload.
		if (ifShouldFresh) {
			getWarnList();
			ifShouldFresh = false;
		}
	}
	
	private void getWarnList(){
		new HttpRequestHandler().doRequest(new WarnListRequest(), new IHttpListenerImp() {
			@Override
			public void onRequestStart() {
				// The full-screen progress view appears only for loads that are not
				// pull-to-refresh.
				if (!ifpubll2refresh) {
					pd.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						pd.setVisibility(View.GONE);
						setException(exception);
						showDialog(DIALOG_ERROR);
						// Clearing the flag here lets the next load show the progress view and
						// accept cached data again; finishRefreshing(false) ends the pull after a
						// failure.
						ifpubll2refresh = false;
						refreshableView.finishRefreshing(false);
					}
				});
			}
			
			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				// while pulling to refresh, cached results are ignored
				if (!ifpubll2refresh || !isCacheData) {
					// When not refreshing, both a cached and a network result pass this test, so
					// the list may be redrawn twice, once per result.
					handler.post(new Runnable() {
						@Override
						public void run() {
							WarnListResult warnListResult = (WarnListResult) httpResult;
							// The adapter reads the warns field on every call, so replacing it and
							// then calling notifyDataSetChanged shows the new rows.
							warns = warnListResult.getWarnList();
							pd.setVisibility(View.GONE);
							adapter.notifyDataSetChanged();
							ifpubll2refresh = false;
							refreshableView.finishRefreshing(true);
							// An empty server list shows the no-data view; any entry hides it
							// again.
							if (warns.size() == 0) {
								noDataView.setVisibility(View.VISIBLE);
							}else {
								noDataView.setVisibility(View.GONE);
							}
						}
					});
				}
				
			}
		});
	}

	@Override
	public void onRefresh() {
		// The flag is set before the request so that onRequestStart already sees it.
		ifpubll2refresh = true;
		getWarnList();
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The in-page add button and the action-bar icon both open TmWarnActivity.
		case R.id.warnlist_add:{
			Intent intent = new Intent(this,TmWarnActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.actionbar_tv_right:{
			Intent intent = new Intent(this, TmWarnActivity.class);
			startActivity(intent);
			break;
		}
		default:
			break;
		}
	}

	private class WarnListAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return warns.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null){
				convertView = inflater.inflate(R.layout.item_warnlist, null);
			}
			TextView tmName = (TextView) convertView.findViewById(R.id.warnlist_item_tmName);
			TextView companyName = (TextView) convertView.findViewById(R.id.warnlist_item_companyname);
			TextView cgs = (TextView) convertView.findViewById(R.id.warnlist_item_cgs);
			WarnBean warnBean = warns.get(position);
			String tm = null;
			// Both a real null and the text "null" count as no trademark name and fall back to the
			// any-trademark label.
			if (warnBean.getWarningTmName() == null || warnBean.getWarningTmName().equals("null")) {
				tm = "任意商标名";
			}else {
				tm = warnBean.getWarningTmName();
			}
			tmName.setText(tm);
			String comString = "";
			// No applicant list, or an empty one, shows the any-applicant label.
			if (warnBean.getWarningCompanyName() == null || warnBean.getWarningCompanyName().size() == 0) {
				comString = "任意申请人";
			}else {
				ArrayList<TmWarnActivity.CompanyBean> beans = warnBean.getWarningCompanyName();
				// With several applicants, the names are joined with ";". If the result is over 10
				// characters, it is cut to its first 6 characters plus a count. For example,
				// "Alpha;Beta;Gamma;" has 17 characters and becomes "Alpha;...等3个申请人", while
				// "AB;CD;" stays as is.
				if (beans.size()>1) {
					for (int i = 0; i < warnBean.getWarningCompanyName().size(); i++) {
						comString = comString+warnBean.getWarningCompanyName().get(i).getName()+";";
					}
					if (comString.length() > 10) {
						comString = comString.substring(0, 6)+"...等"+String.valueOf(beans.size())+"个申请人";
					}
				}else {
					// A single applicant name is shown whole, with no length limit.
					comString = beans.get(0).getName();
				}
			}
			companyName.setText(comString);
			String cgsText = null;
			// 45 classes means every class is monitored
			if (warnBean.getWarningCg().size() == 45) {
				cgsText = "全部";
			}else {
				// Any count other than 45 is shown as a number; for example, 3 classes show
				// "共3类商品".
				cgsText = "共"+warnBean.getWarningCg().size()+"类商品";
			}
			cgs.setText(cgsText);
			return convertView;
		}
	}
	
	/**
	 * One watch entry as returned by the list request and filled by parseJSONObject. warningCg
	 * holds class numbers, and warningCompanyName holds the applicants.
	 */
	public static class WarnBean{
		private int warningID;
		private int warningUser;
		private int warningCompanyNameIsChinese;
		private String warningTmName;
		private ArrayList<Integer> warningCg;
		private ArrayList<TmWarnActivity.CompanyBean> warningCompanyName;
		
		public int getWarningID() {
			return warningID;
		}
		public void setWarningID(int warningID) {
			this.warningID = warningID;
		}
		public int getWarningUser() {
			return warningUser;
		}
		public void setWarningUser(int warningUser) {
			this.warningUser = warningUser;
		}
		public int getWarningCompanyNameIsChinese() {
			return warningCompanyNameIsChinese;
		}
		public void setWarningCompanyNameIsChinese(int warningCompanyNameIsChinese) {
			this.warningCompanyNameIsChinese = warningCompanyNameIsChinese;
		}
		public String getWarningTmName() {
			return warningTmName;
		}
		public void setWarningTmName(String warningTmName) {
			this.warningTmName = warningTmName;
		}
		public ArrayList<Integer> getWarningCg() {
			return warningCg;
		}
		public void setWarningCg(ArrayList<Integer> warningCg) {
			this.warningCg = warningCg;
		}
		public ArrayList<TmWarnActivity.CompanyBean> getWarningCompanyName() {
			return warningCompanyName;
		}
		public void setWarningCompanyName(ArrayList<TmWarnActivity.CompanyBean> warningCompanyName) {
			this.warningCompanyName = warningCompanyName;
		}
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen entry goes to WarnDetailActivity through its static field before the launch,
		// so it must be set first.
		WarnDetailActivity.warnBean = warns.get(position);
		Intent intent = new Intent(this,WarnDetailActivity.class);
		startActivity(intent);
		
	}
	
	/**
	 * Fetches the watch list with caching enabled and an empty parameter set. The parser turns
	 * each element of the returned JSON array into a WarnBean, keeping the server's order.
	 */
	private class WarnListRequest extends HttpRequest{
		private String REQUEST_URL = "/app/warning/warning-list";
		public WarnListRequest() {
			setEnableCache(true);
			param = new HttpParameter() {
			};
		}
		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result)
						throws JSONException {
					WarnListResult warnListResult = new WarnListResult();
					for (int i = 0; i < result.length(); i++) {
						warnListResult.getWarnList().add((WarnBean) parseJSONObject(result.getJSONObject(i), WarnBean.class));
					}
					return warnListResult;
				}
			};
		}
		@Override
		public String getRequestURL() {
			// The full address is SERVER_NAME followed by the fixed path.
			return SERVER_NAME + REQUEST_URL;
		}
	}
	
	/**
	 * Holds the parsed list; the constructor creates it empty, so the parser can add to
	 * getWarnList() directly, and an empty array gives an empty, non-null list.
	 */
	private class WarnListResult extends HttpResult{
		private ArrayList<WarnBean> warnList;

		public WarnListResult() {
			warnList = new ArrayList<WarnListActivity.WarnBean>();
		}
		public ArrayList<WarnBean> getWarnList() {
			return warnList;
		}
		public void setWarnList(ArrayList<WarnBean> warnList) {
			this.warnList = warnList;
		}
		
	}
}
