/*
 * Shows the user's frequent owners in two lists, one for companies and one for persons, and lets
 * the user pick one or open it for editing. Each onResume calls freshList, which fetches the
 * entries with FreOwnerListRequst, splits them by owner type and posts the new lists and list
 * heights to BaseActivity.handler. When started with INTENT_FROM_APPLY true, a tap puts the entry
 * in the static returnOwnerInfo and returns result 88. Otherwise a tap or an add button opens
 * EditFreOwnerActivity with the action and owner type as extras, and a tapped entry is again
 * passed through returnOwnerInfo.
 */
package com.dream.ipm.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dream.ipm.util.ViewUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * 常用联系人列表类
 */
public class FreOwnerActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Boolean extra. When true the screen acts as a picker: add buttons are hidden and a tap
	 * returns to the caller instead of opening the editor.
	 */
	public static final String INTENT_FROM_APPLY = "from_apply";
	public static final String INTENT_OWNER_TYPE = "intent.owner.type";
	public static final String INTENT_ACTION_TYPE = "action.type";
	public static final String INTENT_ADD_TYPE = "add.type";
	/**
	 * Owner type codes. freshList puts type 2 in the company list and any other value, not only 1,
	 * in the person list.
	 */
	public static final int OWNER_TYPE_PERSON = 1;
	public static final int OWNER_TYPE_COMPANY = 2;
	/**
	 * Values for INTENT_ACTION_TYPE, which tell EditFreOwnerActivity whether to edit the entry in
	 * returnOwnerInfo or add a new one.
	 */
	public static final int ACTION_EDIT = 11;
	public static final int ACTION_ADD = 12;
	
	
	/**
	 * Static handoff of the tapped entry to the caller or to the editor, since no intent here
	 * carries it. Each tap overwrites it, and it stays set after this activity finishes.
	 */
	public static FreOwnerInfo returnOwnerInfo;
	
	private LinearLayout container;
	private ListView companyListView;
	private ListView personListView;
	private FreOwnerAdapter companyAdapter;
	private FreOwnerAdapter personAdapter;
	private LayoutInflater inflater;
	private ProgressBar progressBar;
	private View addcompanyView;
	private View addpersonView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default title; picker mode replaces it below.
        setActionbar("常用联系人", true, "我", false, null);
        setContentView(R.layout.activity_freowner);
        inflater = getLayoutInflater();
        container = (LinearLayout) findViewById(R.id.freowner_contauner);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        companyListView = (ListView) findViewById(R.id.freownerCompanyList);
        personListView = (ListView) findViewById(R.id.freownerPersonList);
        companyAdapter = new FreOwnerAdapter();
        personAdapter = new FreOwnerAdapter();
        companyListView.setAdapter(companyAdapter);
        personListView.setAdapter(personAdapter);
        addcompanyView = findViewById(R.id.freowner_addcompany);
        addpersonView = findViewById(R.id.freowner_addperson);
        addcompanyView.setOnClickListener(this);
        addpersonView.setOnClickListener(this);
        // Picker mode. Both lists finish with result 88 and no data intent, so the caller must
        // read returnOwnerInfo.
        if(getIntent().getBooleanExtra(INTENT_FROM_APPLY, false)){
        	setActionbar("常用申请人", true, "返回", false, null);
        	addcompanyView.setVisibility(View.GONE);
        	addpersonView.setVisibility(View.GONE);
        	companyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				returnOwnerInfo = companyAdapter.getFreOwnerInfos().get(position);
    				setResult(88);
    				finish();
    			}
        	});
        	
        	personListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				returnOwnerInfo = personAdapter.getFreOwnerInfos().get(position);
    				setResult(88);
    				finish();
    			}
        	});
        }else{
        	// Normal mode: a tap sets returnOwnerInfo before starting the editor with ACTION_EDIT
        	// and the list's owner type.
        	companyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				returnOwnerInfo = companyAdapter.getFreOwnerInfos().get(position);
    				Intent intent = new Intent(FreOwnerActivity.this, EditFreOwnerActivity.class);
    				intent.putExtra(INTENT_ACTION_TYPE, ACTION_EDIT);
    				intent.putExtra(INTENT_ADD_TYPE, OWNER_TYPE_COMPANY);
    				startActivity(intent);
    			}
        	});
        	
        	personListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				returnOwnerInfo = personAdapter.getFreOwnerInfos().get(position);
    				Intent intent = new Intent(FreOwnerActivity.this, EditFreOwnerActivity.class);
    				intent.putExtra(INTENT_ACTION_TYPE, ACTION_EDIT);
    				intent.putExtra(INTENT_ADD_TYPE, OWNER_TYPE_PERSON);
    				startActivity(intent);
    			}
        	});
        }
        
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Reloading on every resume means entries added or edited in EditFreOwnerActivity show up
    	// when the user comes back.
    	freshList();
    }
    
    private void freshList(){
    	FreOwnerRequest.FreOwnerListRequst freOwnerListRequst = new FreOwnerRequest.FreOwnerListRequst();
		new HttpRequestHandler().doRequest(freOwnerListRequst, new IHttpListenerImp() {
			public void onRequestStart() {
				progressBar.setVisibility(View.VISIBLE);
			}

			// Keeps the exception in BaseActivity's brightheadException field, then shows the
			// container, hides the spinner and shows the message through the handler. The lists
			// keep their old contents.
			public void onRequestError(final BrightheadException e) {
				if (e instanceof BrightheadException) {
					brightheadException = e;
					BaseActivity.handler.post(new Runnable() {
						public void run() {
							container.setVisibility(View.VISIBLE);
							progressBar.setVisibility(View.GONE);
							Toast.makeText(FreOwnerActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});
				}
			}

			// Caching is enabled on the request, so a result may be cached data. In that case the
			// spinner stays visible until a result with isCacheData false arrives.
			public void onRequestResult(final HttpResult httpResult, final boolean isCacheData) {
				if(null != httpResult){
					final FreOwnerRequest.FreOwnerListResult freOwnerListResult = (FreOwnerRequest.FreOwnerListResult) httpResult;
					final ArrayList<FreOwnerInfo> companyInfos = new ArrayList<FreOwnerInfo>();
					final ArrayList<FreOwnerInfo> personInfos = new ArrayList<FreOwnerInfo>();
					ArrayList<FreOwnerInfo> freOwnerInfos = freOwnerListResult.getFreOwnerInfos();
					// Splits by type, for example types [2, 1, 3] give one company entry and two
					// person entries.
					for (int i = 0; i < freOwnerInfos.size(); i++) {
						if(freOwnerInfos.get(i).getOwnerType() == OWNER_TYPE_COMPANY){
							companyInfos.add(freOwnerInfos.get(i));
						}else{
							personInfos.add(freOwnerInfos.get(i));
						}
					}
					BaseActivity.handler.post(new Runnable() {
						public void run() {
							container.setVisibility(View.VISIBLE);
							if(!isCacheData){
								progressBar.setVisibility(View.GONE);
							}
							// The adapter keeps this list reference. The click handlers index the
							// same list, so a tapped position matches the row shown.
							companyAdapter.setFreOwnerInfos(companyInfos);
							// Sets the height to rows × 40dp so every row fits at 40dp each. For
							// example 3 companies give dip2px(120) pixels, and an empty list gets
							// height 0.
							companyListView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, companyInfos.size() * ViewUtil.dip2px(40)));
							personAdapter.setFreOwnerInfos(personInfos);
							personListView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, personInfos.size() * ViewUtil.dip2px(40)));
							companyAdapter.notifyDataSetChanged();
							personAdapter.notifyDataSetChanged();
						}
					});
				} else {
					// A null result, which the parser returns after a JSON error, only restores
					// visibility and leaves the lists unchanged.
					BaseActivity.handler.post(new Runnable() {
						public void run() {
							container.setVisibility(View.VISIBLE);
							progressBar.setVisibility(View.GONE);
						}
					});
				}
			}
		});
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		Intent intent;
		switch (id) {
		case R.id.freowner_addcompany:
			intent = new Intent(this, EditFreOwnerActivity.class);
			intent.putExtra(INTENT_ADD_TYPE, OWNER_TYPE_COMPANY);
			intent.putExtra(INTENT_ACTION_TYPE, ACTION_ADD);
			startActivity(intent);
			break;
		case R.id.freowner_addperson:
			intent = new Intent(this, EditFreOwnerActivity.class);
			intent.putExtra(INTENT_ADD_TYPE, OWNER_TYPE_PERSON);
			intent.putExtra(INTENT_ACTION_TYPE, ACTION_ADD);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * Adapter for one owner list. getItem returns null and getItemId returns 0, so callers take
	 * entries from getFreOwnerInfos() by position.
	 */
	private class FreOwnerAdapter extends BaseAdapter{
		
		private ArrayList<FreOwnerInfo> freOwnerInfos = new ArrayList<FreOwnerInfo>();

		public ArrayList<FreOwnerInfo> getFreOwnerInfos() {
			return freOwnerInfos;
		}

		public void setFreOwnerInfos(ArrayList<FreOwnerInfo> freOwnerInfos) {
			this.freOwnerInfos = freOwnerInfos;
		}

		@Override
		public int getCount() {
			return freOwnerInfos.size();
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
			if(null == convertView){
				// Inflates a row only when there is no recycled view. Recycled rows just get their
				// name text replaced.
				convertView = inflater.inflate(R.layout.item_freowner, null);
			}
			TextView tvName = (TextView) convertView.findViewById(R.id.freowner_itemtv);
			tvName.setText(freOwnerInfos.get(position).getOwnerName());
			return convertView;
		}
		
	}
	
	public static class FreOwnerRequest {

		public static class FreOwnerListRequst extends HttpRequest {
			
			/**
			 * Path appended to SERVER_NAME in getRequestURL.
			 */
			private String REQUEST_URL = "/app/account/get-fre-owners";

			/**
			 * 构造函数，启用缓存
			 * */
			public FreOwnerListRequst() {
				super();
				// Turns on caching, which is why onRequestResult can be called with isCacheData
				// true.
				setEnableCache(true);
				// Anonymous HttpParameter subclass that adds no parameters of its own.
				param = new HttpParameter(DreamApplication.getContext()) {
				};
			}
			
			@Override
			protected void initParser(){
				parser = new HttpResultParser() {
					@Override
					public HttpResult parseJSONArrayResult(JSONArray result) {
						FreOwnerListResult freOwnerListResult = new FreOwnerListResult();
						
						// Converts each array element to a FreOwnerInfo. The first JSONException
						// discards everything parsed so far and returns null, while an empty array
						// returns an empty result that clears both lists.
						for (int i = 0; i < result.length(); i++) {
							try {
								freOwnerListResult.getFreOwnerInfos().add((FreOwnerInfo) parseJSONObject(result.getJSONObject(i), FreOwnerInfo.class));
							} catch (JSONException e) {
								freOwnerListResult = null;
								e.printStackTrace();
								break;
							}
						}
						return freOwnerListResult;
					}
				};
			}

			public String getRequestURL() {
				return SERVER_NAME + REQUEST_URL;
			}
		}

		public static class FreOwnerListResult extends HttpResult {

			/**
			 * Starts empty so the parser can add entries to it directly through the getter.
			 */
			private ArrayList<FreOwnerInfo> freOwnerInfos = new ArrayList<FreOwnerInfo>();

			public ArrayList<FreOwnerInfo> getFreOwnerInfos() {
				return freOwnerInfos;
			}

			public void setFreOwnerInfos(ArrayList<FreOwnerInfo> freOwnerInfos) {
				this.freOwnerInfos = freOwnerInfos;
			}
		}
	}
}
