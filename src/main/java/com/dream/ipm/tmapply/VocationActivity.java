/*
 * Shows a list of industry categories fetched from the server and lets the user toggle each one in
 * or out of the shared selection list held in TMApplyActivity.chosenVocationInfos. The category
 * list lives in a static field, so it outlasts this screen and onCreate only sends the request
 * while that list is empty. The request's parser turns each JSON array element into a
 * VocationInfo, and the result callback swaps in the new list and refreshes the adapter. A tap
 * flips the item's check mark directly, while the adapter derives the mark from the selection
 * whenever rows are redrawn.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.DreamApplication;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class VocationActivity extends BaseActivity implements View.OnClickListener {
	private ListView listView;
	private LayoutInflater inflater;
	private ProgressBar progressBar;
	private VocationListAdapter adapter;
	/**
	 * Static, so entries survive between openings of the screen; the result callback replaces this
	 * list rather than filling it.
	 */
	private static ArrayList<VocationRequset.VocationInfo> vocationInfos = new ArrayList<VocationRequset.VocationInfo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vocation);
		
		View view=setActionbar("行业", true, "返回", true, "确定");
		view.findViewById(R.id.actionbar_tv_right).setOnClickListener(this);
		
		inflater = getLayoutInflater();
		listView = (ListView) findViewById(R.id.voca_list);
		progressBar = (ProgressBar) findViewById(R.id.voca_pd);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				// contains uses VocationInfo's equals, which the class does not override, so an
				// entry counts as chosen only if it is the very object held in vocationInfos.
				if (TMApplyActivity.chosenVocationInfos.contains(vocationInfos.get(position))) {
					TMApplyActivity.chosenVocationInfos.remove(vocationInfos.get(position));
					// The tapped row is updated in place instead of calling notifyDataSetChanged;
					// getView applies the same rule when rows are redrawn.
					itemView.findViewById(R.id.voca_choose_two).setVisibility(View.INVISIBLE);
				} else {
					TMApplyActivity.chosenVocationInfos.add(vocationInfos.get(position));
					itemView.findViewById(R.id.voca_choose_two).setVisibility(View.VISIBLE);
				}
			}
		});
		
		adapter = new VocationListAdapter();
		listView.setAdapter(adapter);
		
		// An empty list, on the first opening or after a fetch that produced nothing, triggers the
		// request; otherwise the kept entries show at once with no progress bar.
		if (vocationInfos.size() == 0) {
			VocationRequset vRequset = new VocationRequset();
			new HttpRequestHandler().doRequest(vRequset, new IHttpListenerImp() {
				
				@Override
				public void onRequestStart() {
					progressBar.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
					// The list swap and the view changes are posted through handler rather than
					// run directly in the callback.
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							// getCount and getView read this field, so the refresh below makes the
							// new entries appear.
							vocationInfos = ((VocationRequset.VocationResult)httpResult).getVocationList();
							progressBar.setVisibility(View.GONE);
							adapter.notifyDataSetChanged();
						}
					});
				}
				
				@Override
				public void onRequestError(BrightheadException exception) {
					if (exception instanceof BrightheadException) {
						brightheadException = exception;
					}
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							progressBar.setVisibility(View.GONE);
						}
					});
				}
			});
		}
	}
	
	private class VocationListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return vocationInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return vocationInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_vocation, null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.voca_itemtv);
			View chooseView = convertView.findViewById(R.id.voca_choose_two);
			textView.setText(vocationInfos.get(position).getVocationName());
			// Rows are recycled, so the mark is set in both branches; otherwise a reused row could
			// keep the previous row's state.
			if (TMApplyActivity.chosenVocationInfos.contains(vocationInfos.get(position))) {
				chooseView.setVisibility(View.VISIBLE);
			} else {
				chooseView.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}
	}
	
	public static class VocationRequset extends HttpRequest {
		
		private String REQUEST_URL = "/app/trade/vocation-list";
		
		public VocationRequset() {
			setEnableCache(true);
			// No request-specific parameters are added here.
			param = new HttpParameter(DreamApplication.getContext()) {};
		}
		
		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result) {
					// One bad element discards the whole result: with five elements where the
					// third fails, null is returned instead of a two-item list.
					VocationResult vocationResult = new VocationResult();
					for (int i = 0; i < result.length() ; i++) {
						try {
							vocationResult.getVocationList().add((VocationInfo) parseJSONObject(result.getJSONObject(i), VocationInfo.class));
						} catch (JSONException e) {
							vocationResult = null;
							e.printStackTrace();
							break;
						}
					}
					return vocationResult;
				}
			};
		}
		
		@Override
		public String getRequestURL() {
			// SERVER_NAME comes from HttpRequest and prefixes the fixed path.
			return SERVER_NAME + REQUEST_URL;
		}
		public static class VocationResult extends HttpResult {
			
			private ArrayList<VocationInfo> vocationList = new ArrayList<VocationInfo>();

			public ArrayList<VocationInfo> getVocationList() {
				return vocationList;
			}

			public void setVocationList(ArrayList<VocationInfo> vocationList) {
				this.vocationList = vocationList;
			}
		}
		
		/**
		 * Holds one category's id and display name; the name is what each row shows.
		 */
		public static class VocationInfo {
			
			private String vocationID;
			private String vocationName;
			public String getVocationID() {
				return vocationID;
			}
			public void setVocationID(String vocationID) {
				this.vocationID = vocationID;
			}
			public String getVocationName() {
				return vocationName;
			}
			public void setVocationName(String vocationName) {
				this.vocationName = vocationName;
			}
			
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_tv_right:
			// Confirming only closes the screen, because each tap already changed
			// TMApplyActivity.chosenVocationInfos.
			finish();
			break;

		default:
			break;
		}
	}
}
