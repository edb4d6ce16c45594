/*
 * Lets the user pick an industry from a list fetched for the field ID stored in
 * TMApplyActivity.smart_lingyuID, and writes the pick back to that activity's static fields.
 * onCreate wires the list, adapter and confirm button, seeds the selection from the stored values
 * and then starts the request. The request's parser fills hangyeList on the UI thread, the
 * listener shows and hides the progress bar, and the adapter checks the row whose ID equals
 * hangyeID. Row taps only change hangyeID and hangyeTitle; nothing is stored until the confirm
 * button is pressed with a non-empty ID.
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
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.tmapply.SmartApplyChooseLingyuActivity.ApplyChooseItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SmartApplyChooseHangyeActivity extends BaseActivity {

	private ListView listView;
	private LayoutInflater inflater;
	private HangyeAdapter adapter;
	/**
	 * Backing list for the adapter; it is filled only inside the Runnable the parser posts with
	 * runOnUiThread.
	 */
	private ArrayList<ApplyChooseItem> hangyeList = new ArrayList<ApplyChooseItem>();

	/**
	 * The currently checked industry ID; getView compares it with each row's ID, so a stored ID
	 * that matches no row leaves every row unchecked.
	 */
	private String hangyeID;
	private String hangyeTitle;

	private ProgressBar progress;
	private TextView tv_right;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_smart_apply_choose_hangye);
		setActionbar("选择行业", true, "    ", true, "确定");

		inflater = getLayoutInflater();
		progress = (ProgressBar) findViewById(R.id.progress_get_hangye);
		listView = (ListView) findViewById(R.id.lv_smart_apply_hangye);
		adapter = new HangyeAdapter();
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				hangyeID = hangyeList.get(pos).getId();
				hangyeTitle = hangyeList.get(pos).getTitle();
				// Redraws all rows so the checkmark moves to the tapped row.
				adapter.notifyDataSetChanged();
			}});
		
		// The selection starts from the stored ID and title so the previous choice shows checked.
		// Tapping a row replaces both.
		hangyeID = TMApplyActivity.smart_hangyeID;
		hangyeTitle = TMApplyActivity.smart_hangyeTitle;
		tv_right = (TextView) findViewById(R.id.actionbar_tv_right);
		tv_right.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// An empty ID means nothing was chosen, so a toast is shown and the screen stays
				// open.
				if (hangyeID.equals("")){
					Toast.makeText(getApplicationContext(), "未选择行业", 2000).show();
				}else{
					// These static fields are how the choice reaches TMApplyActivity once this
					// screen finishes.
					TMApplyActivity.smart_hangyeID = hangyeID;
					TMApplyActivity.smart_hangyeTitle = hangyeTitle;
					finish();
				}
				
			}});
		getHangyeList();
	}
	
	private class HangyeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return hangyeList.size();
		}

		@Override
		public Object getItem(int position) {
			return hangyeList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null){
				convertView = inflater.inflate(R.layout.item_vocation, null);
			}
			TextView text = (TextView) convertView.findViewById(R.id.voca_itemtv);
			View view = convertView.findViewById(R.id.voca_choose);
			
			// Rows are recycled through convertView, so both branches must set visibility;
			// otherwise a reused row would keep the checkmark of the row it last showed. INVISIBLE
			// keeps the mark's space so titles stay aligned.
			if (hangyeList.get(position).getId().equals(hangyeID)){
				view.setVisibility(View.VISIBLE);
			}else{
				view.setVisibility(View.INVISIBLE);
			}
			text.setText(hangyeList.get(position).getTitle());
			return convertView;
		}

	}

	private void getHangyeList() {
		// The field ID chosen on the field screen becomes the request's pid, so the industries
		// listed depend on it.
		new HttpRequestHandler().doRequest(new GetHangyeRequest(TMApplyActivity.smart_lingyuID),
				new IHttpListenerImp() {
					@Override
					public void onRequestStart() {
						super.onRequestStart();
						handler.post(new Runnable() {
							@Override
							public void run() {
								progress.setVisibility(View.VISIBLE);
							}
						});
					}

					@Override
					public void onRequestError(BrightheadException e) {
						super.onRequestError(e);
						handler.post(new Runnable() {
							@Override
							public void run() {
								progress.setVisibility(View.INVISIBLE);
							}
						});
					}

					@Override
					public void onRequestResult(HttpResult httpResult,
							boolean isCacheData) {
						// The parser adds the rows; this posted step hides the progress bar and
						// refreshes the list.
						super.onRequestResult(httpResult, isCacheData);
						handler.post(new Runnable() {
							@Override
							public void run() {
								progress.setVisibility(View.INVISIBLE);
								adapter.notifyDataSetChanged();
							}
						});
					}
				});
	}
	
	private class GetHangyeRequest extends HttpRequest {

		private String REQUESTURL = "/app/zntype/get-zntype";

		public GetHangyeRequest(String pid) {
			param = new GetHangyeParam(pid);
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUESTURL;
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result)
						throws JSONException {

					final ArrayList<ApplyChooseItem> parsed = new ArrayList<ApplyChooseItem>();
					for (int i = 0; i < result.length(); i++) {
						try {
							// Each element is parsed into a local list that is handed to the UI
							// thread once all are parsed. The first element that fails leaves the
							// activity's list untouched and returns null instead of a result.
							parsed.add((ApplyChooseItem) parseJSONObject(
									result.getJSONObject(i), ApplyChooseItem.class));

						} catch (JSONException e) {
							e.printStackTrace();
							return null;
						}
					}
					// The list is changed only on the UI thread because the adapter reads it there
					// while drawing rows.
					SmartApplyChooseHangyeActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hangyeList.addAll(parsed);
							adapter.notifyDataSetChanged();
						}
					});
					return super.parseJSONArrayResult(result);
				}
			};

		}

		/**
		 * Carries the chosen field ID as pid for the request.
		 */
		private class GetHangyeParam extends HttpParameter {
			private String pid;

			public GetHangyeParam(String pid) {
				setPid(pid);
			}

			public String getPid() {
				return pid;
			}

			public void setPid(String pid) {
				this.pid = pid;
			}
		}
	}

}
