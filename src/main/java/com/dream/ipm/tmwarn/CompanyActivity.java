/*
 * Lets the user search company names on the server and tick some of them as applicants. The single
 * button first runs a search; once a fresh result arrives, it becomes a confirm button that hands
 * the ticked names to CompanyListActivity and closes this screen. searchCompany sends a
 * GetCompanyListRequest whose URL carries the typed name and the user's id and key. The parser
 * turns the JSON array of strings into a GetCompanyListResult, and the listener callbacks, posted
 * through the inherited handler, switch between the spinner, the list and the not-found text.
 * Ticked names live in the static chosenList, which survives between visits and is passed on by
 * reference.
 */
package com.dream.ipm.tmwarn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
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

public class CompanyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
	
	private TextView ensureTextView;
	EditText searchEditText;
	private LayoutInflater inflater;
	private ListView listView;
	private ArrayList<String> companyList=new ArrayList<String>();
	private CompanyAdapter companyAdapter;
	private View pd;
	private TextView noFoundTextView;
	/**
	 * Static, so ticks persist across instances of this screen; CompanyListActivity receives this
	 * same list object, not a copy.
	 */
	public static ArrayList<String> chosenList=new ArrayList<String>();
	private AppState appState;
	private String BASE_URL = "/app/tmmanage/findcompany?name=";
    private String name;
    int LanFlag = 1;
	/**
	 * Written into TmWarnActivity.isChinese on every item tap; nothing here changes it from 1.
	 */
	int TempLanFlag = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
		setContentView(R.layout.activity_company);
		inflater=getLayoutInflater();
		searchEditText=(EditText) findViewById(R.id.tmwarn_company_search_edittext);
		ensureTextView=(TextView) findViewById(R.id.tmwarn_company_search_ensure);
		ensureTextView.setOnClickListener(this);
		findViewById(R.id.companysearch_back).setOnClickListener(this);
		listView=(ListView) findViewById(R.id.companysearch_list);
		pd=findViewById(R.id.companysearch_pd);
		companyAdapter=new CompanyAdapter();
		listView.setAdapter(companyAdapter);
		noFoundTextView=(TextView) findViewById(R.id.companysearch_NOfound);
		showInput();
		listView.setOnItemClickListener(this);
		appState=AppState.getINSTANCE();
	}
	private void showInput() {
		// The 300 ms delay gives the edit text time to be laid out before focus and the keyboard
		// are requested.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				searchEditText.setFocusable(true);
		        searchEditText.setFocusableInTouchMode(true);
		        searchEditText.requestFocus();
		        InputMethodManager inputManager = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		        inputManager.showSoftInput(searchEditText, 0);
			}
		}, 300);
	}
	private void searchCompany() {
		// Stored before the request so getRequestURL encodes the trimmed text; an empty string
		// still sends a request.
		name=searchEditText.getText().toString().trim();
		new HttpRequestHandler().doRequest(new GetCompanyListRequest(), new IHttpListenerImp() {
			@Override
			public void onRequestStart() {
				// Every view change in these callbacks is posted through handler rather than made
				// in the callback directly.
				handler.post(new Runnable() {
					public void run() {
						hideInputMethod();
						pd.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						noFoundTextView.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onRequestError(BrightheadException e) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						hideInputMethod();
						noFoundTextView.setVisibility(View.VISIBLE);
						Toast.makeText(CompanyActivity.this, "没有相关数据", Toast.LENGTH_LONG).show();
						pd.setVisibility(View.GONE);
						listView.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// Cached results are ignored; only a fresh network result fills the list and
				// switches the button to confirm.
				if(!isCacheData) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							GetCompanyListResult companyListResult=(GetCompanyListResult) httpResult;
							// The adapter reads companyList on every call, so replacing the field
							// and notifying is enough to redraw.
							companyList=companyListResult.getCompanyResultList();
							pd.setVisibility(View.GONE);
							listView.setVisibility(View.VISIBLE);
							companyAdapter.notifyDataSetChanged();
							ensureTextView.setText("确定");
							// From here on the button confirms instead of searching; nothing sets
							// the flag back, so this screen does not search again.
							searchFlag=false;
							noFoundTextView.setVisibility(View.GONE);
						}
					});
				}
			}
		});
	}
	private boolean searchFlag=true;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tmwarn_company_search_ensure:
			if (searchFlag) {
				searchCompany();
			}else {
				// Confirming with nothing ticked only shows a toast and stays on this screen.
				if (chosenList.size()>0) {
					CompanyListActivity.chosenList=chosenList;
					Intent intent=new Intent(CompanyActivity.this, CompanyListActivity.class);
					startActivity(intent);
					finish();
				}else {
					Toast.makeText(getApplicationContext(), "您未选择申请人", Toast.LENGTH_SHORT).show();
				}
				
			}
			break;
		case R.id.companysearch_back:
			finish();
			break;

		default:
			break;
		}
	}
	private class CompanyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return companyList.size();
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
			if (convertView==null) {
				convertView=inflater.inflate(R.layout.item_companysearch, null);
			}
			TextView textView=(TextView) convertView.findViewById(R.id.companysearch_tv);
			textView.setText(companyList.get(position));
			View cb=convertView.findViewById(R.id.companysearch_cb);
			// The tick is derived from chosenList on every bind, so recycled rows show the right
			// state.
			if (chosenList.contains(companyList.get(position))) {
				cb.setBackgroundResource(R.drawable.greenright);
			}else {
				cb.setBackgroundResource(R.drawable.smallcircle);
			}
			return convertView;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TmWarnActivity.isChinese=TempLanFlag;
		// Tapping toggles the name in chosenList and updates only the tapped row's icon, with no
		// full refresh. Names are compared by value, so duplicate names in a result share one tick
		// state.
		if (chosenList.contains(companyList.get(position))) {
			chosenList.remove(companyList.get(position));
			view.findViewById(R.id.companysearch_cb).setBackgroundResource(R.drawable.smallcircle);
		}else {
			chosenList.add(companyList.get(position));
			view.findViewById(R.id.companysearch_cb).setBackgroundResource(R.drawable.greenright);
		}
	}
	private class GetCompanyListRequest extends HttpRequest {

		public GetCompanyListRequest() {
			// Empty parameter object; all query data travels in the URL.
			param = new HttpParameter() {
			};
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result)
						throws JSONException {
					GetCompanyListResult companyListResult=new GetCompanyListResult();
					ArrayList<String> arrayList=new ArrayList<String>();
					// An empty array gives an empty list, which shows no rows but still switches
					// the button to confirm.
					for (int i = 0; i < result.length(); i++) {
						arrayList.add(result.getString(i));
					}
					companyListResult.setCompanyResultList(arrayList);
					return companyListResult;
				}
			};
		}

		@Override
        public String getRequestURL() {
       	 	// The name is percent-encoded, so "ab c" is sent as "ab%20c"; the user id and key are
       	 	// read from AppState when the URL is built.
       	 	return SERVER_NAME + BASE_URL + Uri.encode(name)+"&userID="+appState.getUserId()+"&autherKey="+appState.getAuthKey();
        }
	}
	private class GetCompanyListResult extends HttpResult{
		private ArrayList<String> companyResultList=new ArrayList<String>();
		public ArrayList<String> getCompanyResultList() {
			return companyResultList;
		}
		public void setCompanyResultList(ArrayList<String> companyResultList) {
			this.companyResultList = companyResultList;
		}
	}
}
