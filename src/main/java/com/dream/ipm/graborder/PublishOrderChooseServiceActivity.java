/*
 * Lets the user pick one business type for a new order from four server-supplied lists, one per
 * tab of the service radio group, and hands the choice back to PublishOrderActivity through its
 * static fields. onCreate wires the views, sets defaults and calls getTypes, which sends a signed
 * GetTypesRequest whose parser builds a GetTypesResult; the listener then posts through handler to
 * refill list_one to list_four and point the adapter at the list of the checked tab. The chosen
 * row lives in itemChooseIndex and in typeNum, guanfei, minprice and type: a list tap sets them, a
 * tab change resets the index to -1, and the save button reads them. The second tab also shows
 * three extra buttons whose choice sets serviceTypeNum, which is passed on only while that tab is
 * checked.
 */
package com.dream.ipm.graborder;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dream.ipm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishOrderChooseServiceActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_right;
	private ListView lv_choose;
	private RadioGroup radioGroup;
	private RadioButton service_one, service_two, service_three, service_four;
	private RadioButton zhuanli_one, zhuanli_two, zhuanli_three;
	private View zhuanli_buttons;
	private View progress,no_result_view;

	/**
	 * Backing lists for the four tabs, in radio-group order; getTypes refills them in place with
	 * clear and addAll, so a reference the adapter already holds keeps showing current rows.
	 */
	private ArrayList<Type> list_one = new ArrayList<Type>();
	private ArrayList<Type> list_two = new ArrayList<Type>();
	private ArrayList<Type> list_three = new ArrayList<Type>();
	private ArrayList<Type> list_four = new ArrayList<Type>();

	private ServiceChooseAdapter adapter;
	/**
	 * Row index within the list currently shown; -1 means nothing is chosen, which makes save show
	 * a toast and makes getView highlight no row.
	 */
	private int itemChooseIndex;

	/**
	 * Fields of the chosen row plus the second-tab subcategory; type stays null until a row is
	 * tapped, and save only runs once a row has set all four row fields.
	 */
	private String serviceTypeNum, typeNum, guanfei, minprice, type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishorder_choose_service);

		setActionbar("选择业务类型", true, "    ", true, "保存");
		tv_right = (TextView) findViewById(R.id.actionbar_tv_right);
		// tv_right acts as the save button; its click is handled in onClick under
		// actionbar_tv_right.
		tv_right.setOnClickListener(this);

		zhuanli_buttons = findViewById(R.id.publish_choose_service_buttons);
		// Hidden at start because the first tab is the default; only the second tab shows these
		// buttons.
		zhuanli_buttons.setVisibility(View.GONE);

		zhuanli_one = (RadioButton) findViewById(R.id.bt_zhuanli_one);// 电学
		zhuanli_two = (RadioButton) findViewById(R.id.bt_zhuanli_two);// 大化学
		zhuanli_three = (RadioButton) findViewById(R.id.bt_zhuanli_three);// 机械
		zhuanli_one.setOnClickListener(this);
		zhuanli_two.setOnClickListener(this);
		zhuanli_three.setOnClickListener(this);

		progress = findViewById(R.id.publish_order_progress);
		// The spinner stays up until getTypes reports a result or an error.
		progress.setVisibility(View.VISIBLE);
		no_result_view = findViewById(R.id.no_result_view);
		no_result_view.setVisibility(View.GONE);
		// Tapping the empty view retries: it swaps back to the spinner and repeats the whole
		// request.
		no_result_view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				no_result_view.setVisibility(View.GONE);
				progress.setVisibility(View.VISIBLE);
				getTypes();
			}
		});

		lv_choose = (ListView) findViewById(R.id.lv_choose_service);
		adapter = new ServiceChooseAdapter();
		lv_choose.setAdapter(adapter);
		lv_choose.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads from adapter.getList(), the list of the tab on screen, so position maps to
				// the row actually tapped; notifyDataSetChanged makes getView redraw the
				// highlight.
				itemChooseIndex = position;
				typeNum = adapter.getList().get(position).getDtypeId();
				guanfei = adapter.getList().get(position).getDtypePrice();
				minprice = adapter.getList().get(position).getDtypeDaprice();
				type = adapter.getList().get(position).getDtypeName();
				adapter.notifyDataSetChanged();
			}
		});

		radioGroup = (RadioGroup) findViewById(R.id.rg_service);
		service_one = (RadioButton) findViewById(R.id.bt_service_one);
		service_two = (RadioButton) findViewById(R.id.bt_service_two);
		service_three = (RadioButton) findViewById(R.id.bt_service_three);
		service_four = (RadioButton) findViewById(R.id.bt_service_four);
		// 设置默认选中
		service_one.setChecked(true);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Tab mapping: first tab to list_one, second to list_two with the extra buttons,
				// third to list_three, any other id to list_four.
				if (checkedId == service_one.getId()) {
					zhuanli_buttons.setVisibility(View.GONE);
					adapter.setList(list_one);
				} else if (checkedId == service_two.getId()) {
					zhuanli_buttons.setVisibility(View.VISIBLE);
					adapter.setList(list_two);
				} else if (checkedId == service_three.getId()) {
					zhuanli_buttons.setVisibility(View.GONE);
					adapter.setList(list_three);
				} else {
					zhuanli_buttons.setVisibility(View.GONE);
					adapter.setList(list_four);
				}
				itemChooseIndex = -1;// 防止在不同标签页选择的对象不同，改变标签页时，取消选择状态，重新选择
				adapter.notifyDataSetChanged();
			}
		});

		// Matches the default serviceTypeNum of "1" set just below.
		zhuanli_one.setChecked(true);
		// 服务类别、分类编号、官费、最低价
		serviceTypeNum = "1";
		typeNum = "0";
		guanfei = "0";
		minprice = "0";
		// 默认选中标签“商标”，默认选中为-1
		itemChooseIndex = -1;
		getTypes();
	}

	@Override
	public void onClick(View v) {
		// The three subcategory buttons are set and cleared by hand here so one stays checked;
		// they map to serviceTypeNum "1", "2" and "3".
		switch (v.getId()) {
		case R.id.bt_zhuanli_one:// 电学
			zhuanli_one.setChecked(true);
			zhuanli_two.setChecked(false);
			zhuanli_three.setChecked(false);
			serviceTypeNum = "1";
			break;
		case R.id.bt_zhuanli_two:// 大化学
			zhuanli_one.setChecked(false);
			zhuanli_two.setChecked(true);
			zhuanli_three.setChecked(false);
			serviceTypeNum = "2";
			break;
		case R.id.bt_zhuanli_three:// 机械
			zhuanli_one.setChecked(false);
			zhuanli_two.setChecked(false);
			zhuanli_three.setChecked(true);
			serviceTypeNum = "3";
			break;
		case R.id.actionbar_tv_right:
			// Save requires a chosen row; on success the values go into PublishOrderActivity's
			// static fields and this screen finishes, so the caller reads them when it resumes.
			if (itemChooseIndex == -1) {
				Toast.makeText(getApplicationContext(), "未选择业务类型", 2000).show();
			} else {
				PublishOrderActivity.isServiceChose = true;
				PublishOrderActivity.guanfei = guanfei;
				PublishOrderActivity.minprice = minprice;
				PublishOrderActivity.type = type;
				PublishOrderActivity.typeNum = typeNum;
				// Only the second tab sends its subcategory; every other tab sends "0", whatever
				// the extra buttons last held.
				if (radioGroup.getCheckedRadioButtonId() == service_two.getId()) {
					PublishOrderActivity.serviceTypeNum = serviceTypeNum;
				} else {
					PublishOrderActivity.serviceTypeNum = "0";
				}
				PublishOrderChooseServiceActivity.this.finish();
			}
			break;
		}
	}
	

	private void getTypes() {
		// The signed string is secret + "appkey" + key + secret; with secret "s" and key "k" it
		// would be "sappkeyks", then hashed by StringUtil.SHA1.
		StringBuilder builder = new StringBuilder(HttpRequest.appsecret);
		builder.append("appkey").append(HttpRequest.appkey).append(HttpRequest.appsecret);
		String sign = "";
		// If hashing throws, sign stays "" and the request is still sent with it.
		try {
			sign = StringUtil.SHA1(builder.toString());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		new HttpRequestHandler().doRequest(new GetTypesRequest(sign), new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {

					@Override
					public void run() {
					}
				});
			}

			@Override
			public void onRequestError(BrightheadException e) {
				// On a request error the spinner is replaced by the tappable retry view.
				handler.post(new Runnable() {

					@Override
					public void run() {
						PublishOrderChooseServiceActivity.this.no_result_view.setVisibility(View.VISIBLE);
						PublishOrderChooseServiceActivity.this.progress.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						// The parser below returns null on a JSONException; a null here shows the
						// retry view instead of the list.
						if (httpResult != null) {
							GetTypesResult typesResult = (GetTypesResult) httpResult;
							list_one.clear();
							list_one.addAll(typesResult.getShangbiaolist());
							list_two.clear();
							list_two.addAll(typesResult.getZhuanlilist());
							list_three.clear();
							list_three.addAll(typesResult.getBanquanlist());
							list_four.clear();
							list_four.addAll(typesResult.getChuangyelist());
							// The adapter is pointed at the list of whichever tab is checked now,
							// so a tab switched while loading still shows its own rows.
							if(radioGroup.getCheckedRadioButtonId() == service_one.getId()){
								adapter.setList(list_one);
							}else if(radioGroup.getCheckedRadioButtonId() == service_two.getId()){
								adapter.setList(list_two);
							}else if(radioGroup.getCheckedRadioButtonId() == service_three.getId()){
								adapter.setList(list_three);
							}else{
								adapter.setList(list_four);
							}
							adapter.notifyDataSetChanged();
							progress.setVisibility(View.GONE);
						} else {
							no_result_view.setVisibility(View.VISIBLE);
							progress.setVisibility(View.GONE);
						}
					}
				});
			}
		});
	}

	/**
	 * Request for all business types: the URL is SERVER_NAME plus the fixed path, and the
	 * parameters are the sign and app key.
	 */
	private class GetTypesRequest extends HttpRequest {

		private String REQUEST_URL = "/app/graborder/get-all-type";

		public GetTypesRequest(String sign) {
			param = new GetTypesParam(sign);
		}

		@Override
		protected void initParser() {
			// Expects a JSON object with array keys "1" to "4", matching the four tabs in order;
			// getJSONArray throws if any key is missing or not an array.
			parser = new HttpResultParser() {

				@Override
				public HttpResult parseJSONObjectResult(JSONObject object) {
					GetTypesResult result = new GetTypesResult();
					JSONArray array_one = new JSONArray();
					JSONArray array_two = new JSONArray();
					JSONArray array_three = new JSONArray();
					JSONArray array_four = new JSONArray();
					try {
						// 商标
						array_one = object.getJSONArray("1");
						// 专利
						array_two = object.getJSONArray("2");
						// 版权
						array_three = object.getJSONArray("3");
						// 创业
						array_four = object.getJSONArray("4");
						
						// Fresh local lists are filled here, off the UI thread. The shown lists
						// are refilled from them on the UI thread, so a retry does not duplicate
						// rows and a missing key or bad element leaves the shown lists untouched.
						ArrayList<Type> list_one = new ArrayList<Type>();
						ArrayList<Type> list_two = new ArrayList<Type>();
						ArrayList<Type> list_three = new ArrayList<Type>();
						ArrayList<Type> list_four = new ArrayList<Type>();
						// Each element goes through the inherited parseJSONObject into a Type; a
						// non-object element throws JSONException, so the whole result becomes
						// null rather than partial.
						for (int i = 0; i < array_one.length(); i++) {
							JSONObject item = array_one.getJSONObject(i);
							Type type = (Type) parseJSONObject(item, Type.class);
							list_one.add(type);
						}
						for (int i = 0; i < array_two.length(); i++) {
							JSONObject item = array_two.getJSONObject(i);
							Type type = (Type) parseJSONObject(item, Type.class);
							list_two.add(type);
						}
						for (int i = 0; i < array_three.length(); i++) {
							JSONObject item = array_three.getJSONObject(i);
							Type type = (Type) parseJSONObject(item, Type.class);
							list_three.add(type);
						}
						for (int i = 0; i < array_four.length(); i++) {
							JSONObject item = array_four.getJSONObject(i);
							Type type = (Type) parseJSONObject(item, Type.class);
							list_four.add(type);
						}
						// These are new lists. The activity copies them into its own lists on
						// the UI thread.
						result.setShangbiaolist(list_one);
						result.setZhuanlilist(list_two);
						result.setBanquanlist(list_three);
						result.setChuangyelist(list_four);
					} catch (JSONException e) {
						e.printStackTrace();
						return null;
					}
					return result;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * Holds the two request parameters, the sign computed in getTypes and HttpRequest.appkey.
		 */
		private class GetTypesParam extends HttpParameter {

			private String sign;
			private String appkey;

			public GetTypesParam(String sign) {
				setSign(sign);
				setAppkey(HttpRequest.appkey);
			}

			public String getSign() {
				return sign;
			}

			public void setSign(String sign) {
				this.sign = sign;
			}

			public String getAppkey() {
				return appkey;
			}

			public void setAppkey(String appkey) {
				this.appkey = appkey;
			}

		}

	}

	/**
	 * Carries the four parsed lists in tab order; only the parser fills it, and the UI callback
	 * copies out of it.
	 */
	private class GetTypesResult extends HttpResult {

		private ArrayList<Type> shangbiaolist;// 商标
		private ArrayList<Type> zhuanlilist;// 专利
		private ArrayList<Type> banquanlist;// 版权
		private ArrayList<Type> chuangyelist;// 创业

		public ArrayList<Type> getShangbiaolist() {
			return shangbiaolist;
		}

		public void setShangbiaolist(ArrayList<Type> shangbiaolist) {
			this.shangbiaolist = shangbiaolist;
		}

		public ArrayList<Type> getZhuanlilist() {
			return zhuanlilist;
		}

		public void setZhuanlilist(ArrayList<Type> zhuanlilist) {
			this.zhuanlilist = zhuanlilist;
		}

		public ArrayList<Type> getBanquanlist() {
			return banquanlist;
		}

		public void setBanquanlist(ArrayList<Type> banquanlist) {
			this.banquanlist = banquanlist;
		}

		public ArrayList<Type> getChuangyelist() {
			return chuangyelist;
		}

		public void setChuangyelist(ArrayList<Type> chuangyelist) {
			this.chuangyelist = chuangyelist;
		}

	}

	/**
	 * One selectable business type; every price is kept as a String, and this screen reads only
	 * the id, name, price and daprice fields.
	 */
	public static class Type {
		private String dtypeId;
		private String dtypeName;
		private String dtypeLprice;
		private String dtypeNeedcode;
		private String dtypePrice;
		private String dtypetype;
		private String dtypeCont;
		private String dtypeBprice;
		private String dtypeZprice;
		private String dtypeDaprice;

		public String getDtypeId() {
			return dtypeId;
		}

		public void setDtypeId(String dtypeId) {
			this.dtypeId = dtypeId;
		}

		public String getDtypeName() {
			return dtypeName;
		}

		public void setDtypeName(String dtypeName) {
			this.dtypeName = dtypeName;
		}

		public String getDtypeLprice() {
			return dtypeLprice;
		}

		public void setDtypeLprice(String dtypeLprice) {
			this.dtypeLprice = dtypeLprice;
		}

		public String getDtypeNeedcode() {
			return dtypeNeedcode;
		}

		public void setDtypeNeedcode(String dtypeNeedcode) {
			this.dtypeNeedcode = dtypeNeedcode;
		}

		public String getDtypePrice() {
			return dtypePrice;
		}

		public void setDtypePrice(String dtypePrice) {
			this.dtypePrice = dtypePrice;
		}

		public String getDtypetype() {
			return dtypetype;
		}

		public void setDtypetype(String dtypetype) {
			this.dtypetype = dtypetype;
		}

		public String getDtypeCont() {
			return dtypeCont;
		}

		public void setDtypeCont(String dtypeCont) {
			this.dtypeCont = dtypeCont;
		}

		public String getDtypeBprice() {
			return dtypeBprice;
		}

		public void setDtypeBprice(String dtypeBprice) {
			this.dtypeBprice = dtypeBprice;
		}

		public String getDtypeZprice() {
			return dtypeZprice;
		}

		public void setDtypeZprice(String dtypeZprice) {
			this.dtypeZprice = dtypeZprice;
		}

		public String getDtypeDaprice() {
			return dtypeDaprice;
		}

		public void setDtypeDaprice(String dtypeDaprice) {
			this.dtypeDaprice = dtypeDaprice;
		}
		
	}

	/**
	 * Shows one tab's list at a time; the activity swaps lists with setList and then calls
	 * notifyDataSetChanged itself.
	 */
	private class ServiceChooseAdapter extends BaseAdapter {

		private ArrayList<Type> list = new ArrayList<Type>();

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are plain positions, so they change meaning when the list is swapped.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A recycled row is reused as is, so every branch below must set text, icon
			// visibility, size and colour again.
			if (convertView == null) {
				convertView = LayoutInflater.from(PublishOrderChooseServiceActivity.this).inflate(
						R.layout.item_service_choose, null);
			}
			ImageView view = (ImageView) convertView.findViewById(R.id.iv_item_service_choose);
			TextView textView = (TextView) convertView.findViewById(R.id.tv_item_service_choose);
			// The chosen row gets a visible check icon, 16sp text and the normal colour; other
			// rows get 15sp grey text.
			if (position == itemChooseIndex) {
				textView.setText(list.get(position).getDtypeName());
				view.setVisibility(View.VISIBLE);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
				textView.setTextColor(getResources().getColor(R.color.text_normal));
			} else {
				textView.setText(list.get(position).getDtypeName());
				// INVISIBLE rather than GONE keeps the icon's space, so text does not shift when a
				// row becomes chosen.
				view.setVisibility(View.INVISIBLE);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
				textView.setTextColor(getResources().getColor(R.color.textgray));
			}
			return convertView;
		}

		public ArrayList<Type> getList() {
			return list;
		}

		/**
		 * Stores the reference, not a copy, so later clear and addAll calls on the activity's
		 * lists show up here after a notify.
		 */
		public void setList(ArrayList<Type> list) {
			this.list = list;
		}

	}
}
