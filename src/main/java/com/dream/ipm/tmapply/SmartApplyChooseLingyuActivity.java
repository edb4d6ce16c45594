/*
 * Lets the user pick a field from a server-fetched list and stores the choice in TMApplyActivity's
 * static lingyu fields, which the industry screen later sends as its pid. onCreate wires the list,
 * adapter and confirm button, seeds the selection from the stored values and calls getLingyuList.
 * The request's parser replaces lingyuList on the UI thread, the listener shows and hides the
 * progress bar, and LingyuAdapter checks the row whose ID equals lingyuID. ApplyChooseItem, the
 * row type for both pickers, is declared here and built from each JSON object.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SmartApplyChooseLingyuActivity extends BaseActivity {

	private ListView listView;
	private LayoutInflater inflater;
	private LingyuAdapter adapter;
	/**
	 * Replaced as a whole by each successful load; the adapter and the click listener read it by
	 * position.
	 */
	private ArrayList<ApplyChooseItem> lingyuList = new ArrayList<ApplyChooseItem>();

	private String lingyuID;
	private String lingyuTitle;

	private ProgressBar progress;
	private TextView tv_right;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_smart_apply_choose_lingyu);
		setActionbar("选择领域", true, "    ", true, "确定");

		inflater = getLayoutInflater();
		progress = (ProgressBar) findViewById(R.id.progress_get_lingyu);
		listView = (ListView) findViewById(R.id.lv_smart_apply_lingyu);
		adapter = new LingyuAdapter();
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// A tap only changes the pending selection; the stored values change on confirm.
				lingyuID = lingyuList.get(pos).getId();
				lingyuTitle = lingyuList.get(pos).getTitle();
				adapter.notifyDataSetChanged();
			}});
		
		// Starts from the stored field ID so the previous choice shows checked. The title starts
		// from the stored title as well.
		lingyuID = TMApplyActivity.smart_lingyuID;
		lingyuTitle = TMApplyActivity.smart_lingyuTitle;
		tv_right = (TextView) findViewById(R.id.actionbar_tv_right);
		tv_right.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// With no field chosen a toast appears and the screen stays open, so this screen
				// never stores an empty field ID.
				if (lingyuID.equals("")){
					Toast.makeText(getApplicationContext(), "未选择领域", 2000).show();
				}else{
					// Both values go to static fields; SmartApplyChooseHangyeActivity reads
					// smart_lingyuID to build its request.
					TMApplyActivity.smart_lingyuID = lingyuID;
					TMApplyActivity.smart_lingyuTitle = lingyuTitle;
					finish();
				}
				
			}});
		getLingyuList();
	}

	private void getLingyuList() {
		// The list is cleared here as well as in the parser, so a reload replaces the rows rather
		// than appending them.
		lingyuList.clear();
		new HttpRequestHandler().doRequest(new GetLingyuRequest(),
				new IHttpListenerImp() {
					@Override
					public void onRequestStart() {
						super.onRequestStart();
						// The progress bar shows when the request starts and hides on both error
						// and result, so a failed load does not leave it spinning.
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

	 private class GetLingyuRequest extends HttpRequest {

	 	private String REQUESTURL = "/app/zntype/get-ling-yu";
	 	
	 	public GetLingyuRequest(){
	 		// The field list takes no filter, so an empty anonymous parameter object is sent.
	 		this.param = new HttpParameter(){};
	 	}
	 	
	 	@Override
	 	protected void initParser() {
	 		this.parser = new HttpResultParser(){
	            @Override
	            public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException {
	                final ArrayList<ApplyChooseItem> parsed = new ArrayList<ApplyChooseItem>();
	                for (int i = 0; i < result.length(); i ++) {
	                    try {
	                        // Rows are collected in a local list and handed to the activity's list
	                        // on the UI thread. The first element that fails returns null
	                        // instead of a result.
	                        parsed.add((ApplyChooseItem) parseJSONObject(result.getJSONObject(i), ApplyChooseItem.class));
	                        
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                        return null;
	                    }
	                }
	                SmartApplyChooseLingyuActivity.this.runOnUiThread(new Runnable() {
	                    @Override
	                    public void run() {
	                        // Clearing again right before addAll keeps a second result from
	                        // doubling the rows.
	                        lingyuList.clear();
	                        lingyuList.addAll(parsed);
	                        adapter.notifyDataSetChanged();
	                    }
	                });
	                return super.parseJSONArrayResult(result);
	            }
	        };
	 	}

	 	@Override
	 	public String getRequestURL() {
	 		return SERVER_NAME + REQUESTURL;
	 	}
	 }
	 
	/**
	 * Row type for the field and industry pickers, built from each JSON object by parseJSONObject;
	 * the pickers read only id and title.
	 */
	public static class ApplyChooseItem {
		private String id;
		private String title;
		private String parent;
		private String cgnum;
		private String cgID;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getParent() {
			return parent;
		}

		public void setParent(String parent) {
			this.parent = parent;
		}

		public String getCgnum() {
			return cgnum;
		}

		public void setCgnum(String cgnum) {
			this.cgnum = cgnum;
		}

		public String getCgID() {
			return cgID;
		}

		public void setCgID(String cgID) {
			this.cgID = cgID;
		}

	}
	 
	private class LingyuAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return lingyuList.size();
		}

		@Override
		public Object getItem(int position) {
			return lingyuList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null){
				// A new row view is inflated only when no recycled one is passed in.
				convertView = inflater.inflate(R.layout.item_vocation, null);
			}
			TextView text = (TextView) convertView.findViewById(R.id.voca_itemtv);
			View view = convertView.findViewById(R.id.voca_choose);
			
			// Rows are matched by ID, not position, so the mark lands on the right row even if a
			// reload returns the rows in a new order. Both branches set visibility because rows
			// are recycled.
			if (lingyuList.get(position).getId().equals(lingyuID)){
				view.setVisibility(View.VISIBLE);
			}else{
				view.setVisibility(View.INVISIBLE);
			}
			text.setText(lingyuList.get(position).getTitle());
			return convertView;
		}

	}
}
