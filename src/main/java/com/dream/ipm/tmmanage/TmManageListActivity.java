/*
 * An Android screen that fetches the user's trademarks from the server, shows them with a count
 * and a thumbnail per row, and opens a detail or search screen from them. A drop-down menu offers
 * three actions: add a trademark by number, export the data, or add a company. Each network call
 * goes through HttpRequestHandler with a listener, and callbacks that touch views are posted to
 * handler. The tms field is the shared state: each list response replaces it, and the adapter, the
 * search intent and item clicks all read it. The static ifShouldFresh flag lets other code ask for
 * one reload when the screen restarts.
 */
package com.dream.ipm.tmmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.http.ImagesLoader;
import com.dream.ipm.mine.LoginActivity;
import com.dream.ipm.util.ViewUtil;
import com.dream.ipm.view.DataOutPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TmManageListActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private TextView numView;
	private ListView listView;
	private View searchView;
	private View pd;
	private TmListAdapter adapter;
	/**
	 * Holds the list currently shown. Each list response assigns a new list here instead of
	 * changing the old one. It starts empty, so getCount returns 0 before the first response.
	 */
	private ArrayList<TmBean> tms = new ArrayList<TmBean>();
	private View popView;
	private PopupWindow popup;
	/**
	 * Equals tms.size() as of the last completed list load, and is what numView shows.
	 */
	private int numOfTm;
	private AppState appState;
	public static final String PREF_KEY_USERTYPE = "PREF_KEY_USERTYPE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionbar("商标管理", true, "返回", true, "");
		appState = AppState.getINSTANCE();
		TextView tv_click = (TextView) findViewById(R.id.actionbar_tv_right);
		tv_click.setOnClickListener(this);
		tv_click.setBackgroundResource(R.drawable.gengduo);
		// Replaces the right action-bar text with an 18x13dp icon. The new params are read back so
		// that the alignment rules can be added. The 40 right margin is in pixels, not dp.
		tv_click.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtil
				.dip2px(18), ViewUtil.dip2px(13)));
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_click
				.getLayoutParams();
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParams.rightMargin = 40;
		setContentView(R.layout.activity_tmmanage);

		pd = findViewById(R.id.tmmanage_pd);

		searchView = findViewById(R.id.tm_search);
		searchView.setOnClickListener(this);
		numView = (TextView) findViewById(R.id.tm_number);
		listView = (ListView) findViewById(R.id.list_tmmanage);
		adapter = new TmListAdapter();
		listView.setAdapter(adapter);
		// The adapter is already attached at this point, so the list response's
		// notifyDataSetChanged reaches the ListView.
		getTmList();
		initPopupWindow();
		listView.setOnItemClickListener(this);
		listView.setDivider(null);
	}

	/**
	 * Public and static so any code can request a reload. onRestart acts on it only once and then
	 * clears it, so a single set gives a single reload.
	 */
	public static boolean ifShouldFresh = false;

	@Override
	protected void onRestart() {
		super.onRestart();
		if (ifShouldFresh) {
			getTmList();
			ifShouldFresh = false;
		}
	}

	/**
	 * Loads the full list. onRequestStart shows the progress view, and both the error path and the
	 * result path hide it again. The view work in those two paths is posted to handler.
	 */
	public void getTmList() {
		new HttpRequestHandler().doRequest(new TmManageListRequest(),
				new IHttpListenerImp() {

					@Override
					public void onRequestStart() {
						// 列表请求开始，显示进度条
						pd.setVisibility(View.VISIBLE);
					}

					@Override
					public void onRequestError(
							final BrightheadException exception) {
						handler.post(new Runnable() {

							@Override
							public void run() {
								pd.setVisibility(View.GONE);
								setException(exception);
								showDialog(DIALOG_ERROR);
							}
						});

					}

					@Override
					public void onRequestResult(final HttpResult httpResult,
							boolean isCacheData) {
						handler.post(new Runnable() {

							@Override
							public void run() {
								TmManageListResult tmManageListResult = (TmManageListResult) httpResult;
								// Replacing the field here is what later search intents and item
								// clicks see. The adapter reads tms on every call, so the notify
								// below is enough to redraw.
								tms = tmManageListResult.getTmList();
								numOfTm = tms.size();
								numView.setText(String.valueOf(numOfTm));
								pd.setVisibility(View.GONE);
								adapter.notifyDataSetChanged();
							}
						});
					}
				});
	}

	/**
	 * Asks for the user's info and stores the user type in the AppState singleton. The success
	 * path touches no views, so nothing is posted to handler.
	 */
	public void getUserType() {
		new HttpRequestHandler().doRequest(new GetPersonInfoRequest(),
				new IHttpListenerImp() {

					@Override
					public void onRequestError(BrightheadException exception) {
						super.onRequestError(exception);
						handler.post(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										"获取用户权限失败", 0).show();
							}
						});
					}

					@Override
					public void onRequestResult(HttpResult httpResult,
							boolean isCacheData) {
						LoginActivity.LoginRequest.LoginResult loginResult = (LoginActivity.LoginRequest.LoginResult) httpResult;
						// The parser in GetPersonInfoRequest returns null when mapping fails, so
						// null here means a bad response, and the stored user type stays
						// unchanged.
						if (loginResult != null) {
							appState.setUserType(loginResult.getUserType());

							Log.i("userType",
									String.valueOf(loginResult.getUserType()));
						}
					}
				});
	}

	private void initPopupWindow() {
		popView = getLayoutInflater().inflate(R.layout.popwindows_tmmanage,
				null);
		popup = new PopupWindow(popView, ViewUtil.dip2px(150),
				ViewUtil.dip2px(130));
		popup.setFocusable(true);
		// Sets a fully transparent background together with focusable. Together they let a touch
		// outside the popup or the back key dismiss it.
		ColorDrawable dw = new ColorDrawable(0x00);
		popup.setBackgroundDrawable(dw);
		popup.update();
		View add_tm = popView.findViewById(R.id.popwin_addtm);
		View data_out = popView.findViewById(R.id.popwin_dataout);
		View add_company = popView.findViewById(R.id.popwin_addcompany);
		add_tm.setOnClickListener(this);
		data_out.setOnClickListener(this);
		add_company.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tm_search:
			Intent intent = new Intent(this, TmManageSearchActivity.class);
			// ArrayList selects the Serializable overload of putExtra, so TmBean must be
			// serializable for this extra to be written.
			intent.putExtra("tmlist", tms);
			startActivity(intent);
			break;

		case R.id.actionbar_tv_right:
			// The action-bar icon toggles the menu: a second tap closes it.
			if (popup.isShowing()) {
				popup.dismiss();
			} else {
				// The offsets move the 150dp-wide popup 120dp left and 17dp down from the small
				// icon, so that it sits under the icon near the right edge.
				popup.showAsDropDown(findViewById(R.id.actionbar_tv_right),
						ViewUtil.dip2px(-120), ViewUtil.dip2px(17));
			}
			break;
		// Each menu entry closes the popup before it acts, so the popup is never left open behind
		// a dialog or a new screen.
		case R.id.popwin_addtm:
			popup.dismiss();
			showAddTmDialog(this);
			break;
		case R.id.popwin_dataout:
			popup.dismiss();
			showDataOutDialog(this);
			break;
		case R.id.popwin_addcompany:
			popup.dismiss();
			Intent addCompanyIntent = new Intent(this, AddCompanyActivity.class);
			startActivity(addCompanyIntent);
			break;
		default:
			break;
		}
	}

	/**
	 * Confirm starts the export and closes the dialog at once. The dialog does not wait for the
	 * server's reply.
	 */
	public void showDataOutDialog(final Context context) {
		final DataOutDialog dataOutDialog = new DataOutDialog(context);
		dataOutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dataOutDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dataOutDialog.show();
		dataOutDialog
				.setClickListener(new DataOutDialog.ClickListenerInterface() {

					@Override
					public void doConfirm() {
						doDataOut();
						dataOutDialog.dismiss();
					}

					@Override
					public void doCancel() {
						dataOutDialog.dismiss();
					}
				});
	}

	/**
	 * Requests the export. On success the response content is ignored and only a toast tells the
	 * user to check their mailbox. No progress view is shown, because onRequestStart is empty.
	 */
	public void doDataOut() {
		new HttpRequestHandler().doRequest(new DataOutRequest(),
				new IHttpListenerImp() {

					@Override
					public void onRequestStart() {

					}

					@Override
					public void onRequestResult(HttpResult httpResult,
							boolean isCacheData) {
						handler.post(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										"请到邮箱查看数据！", 0).show();
							}
						});

					}

					@Override
					public void onRequestError(
							final BrightheadException exception) {
						handler.post(new Runnable() {

							@Override
							public void run() {
								setException(exception);
								showDialog(DIALOG_ERROR);

							}
						});
					}
				});
	}

	/**
	 * If the input is not digits only, a toast appears and the dialog stays open so the user can
	 * correct it. The dialog is closed only once addTm has been called.
	 */
	public void showAddTmDialog(final Context context) {
		final AddTmDialog addTmDialog = new AddTmDialog(context);
		addTmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		addTmDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		addTmDialog.show();
		addTmDialog
				.setClickListener(new AddTmDialog.ClickListenerInterface() {

					@Override
					public void doConfirm(String tmIdInput) {
						if (!isNumeric(tmIdInput)) {
							Toast.makeText(TmManageListActivity.this,
									"注册号/申请号格式错误，请重新输入！", Toast.LENGTH_SHORT)
									.show();
						} else {
							addTm(tmIdInput);
							addTmDialog.dismiss();
						}
					}

					@Override
					public void doCancel() {
						addTmDialog.dismiss();
					}
				});

	}

	/**
	 * 检测是否由数字组成
	 */
	public static boolean isNumeric(String text) {
		// At least one digit is required, so an empty string is not numeric. A null text would make
		// matcher throw rather than return false.
		Pattern pattern = Pattern.compile("[0-9]+");
		// matches() must cover the whole string. So "0123" passes, but "12a3" or " 123" fails.
		Matcher matcher = pattern.matcher(text);
		if (!matcher.matches()) {
			return false;
		}
		return true;
	}

	/**
	 * Sends the entered number. The reply is parsed into the same list result type as a list load.
	 * The error path hides pd as well, although this method never shows it.
	 */
	public void addTm(String tmIdInput) {
		new HttpRequestHandler().doRequest(new AddTmRequest(tmIdInput),
				new IHttpListenerImp() {

					@Override
					public void onRequestStart() {

					}

					@Override
					public void onRequestError(
							final BrightheadException exception) {
						handler.post(new Runnable() {

							@Override
							public void run() {
								pd.setVisibility(View.GONE);
								setException(exception);
								showDialog(DIALOG_ERROR);
							}
						});
					}

					@Override
					public void onRequestResult(final HttpResult httpResult,
							boolean isCacheData) {
						handler.post(new Runnable() {

							@Override
							public void run() {
								TmManageListResult tmManageListResult = (TmManageListResult) httpResult;
								// The add response leaves tms untouched. A non-empty response starts
								// a full reload, and that reload is what updates the counter and
								// the adapter.
								if (tmManageListResult.getTmList().size() > 0) {
									getTmList();
								}
							}
						});
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, TmManageDetailActivity.class);
		// The selected bean reaches the detail screen through a static field, so it must be set
		// before startActivity. position indexes tms directly, which matches the rows because the
		// adapter reads the same list.
		TmManageDetailActivity.tmBean = tms.get(position);
		startActivity(intent);
	}

	/**
	 * Maps the status codes 0 to 25 to display labels. Any other value, negative ones included,
	 * keeps the initial "未知", the same as 0. For example, 3 gives "已注册" and 26 gives "未知".
	 */
	public static String getTmStatus(int tmmiStatus) {
		String tmState = "未知";
		switch (tmmiStatus) {
		case 0:
			tmState = "未知";
			break;
		case 1:
			tmState = "注册申请中";
			break;
		case 2:
			tmState = "初审公告";
			break;
		case 3:
			tmState = "已注册";
			break;
		case 4:
			tmState = "驳回等待复审";
			break;
		case 5:
			tmState = "驳回复审中";
			break;
		case 6:
			tmState = "异议";
			break;
		case 7:
			tmState = "异议复审";
			break;
		case 8:
			tmState = "撤销复审";
			break;
		case 9:
			tmState = "商标转让";
			break;
		case 10:
			tmState = "续展";
			break;
		case 11:
			tmState = "无效请求";
			break;
		case 12:
			tmState = "撤三";
			break;
		case 13:
			tmState = "许可备案";
			break;
		case 14:
			tmState = "补证";
			break;
		case 15:
			tmState = "商标注销";
			break;
		case 16:
			tmState = "撤销注册不当";
			break;
		case 17:
			tmState = "出具注册证明";
			break;
		case 18:
			tmState = "出具优先权证明";
			break;
		case 19:
			tmState = "变更";
			break;
		case 20:
			tmState = "更正";
			break;
		case 21:
			tmState = "删减商品/服务项目";
			break;
		case 22:
			tmState = "冻结";
			break;
		case 23:
			tmState = "质押";
			break;
		case 24:
			tmState = "已无效";
			break;
		case 25:
			tmState = "其它状态";
			break;

		default:
			break;
		}
		return tmState;
	}

	private class TmListAdapter extends BaseAdapter {
		/**
		 * Maps each recycled row view to the image request last started for it. When a row is
		 * reused, its old request can then be cancelled before the new one starts.
		 */
		private HashMap<View, ImagesLoader.ImageContainer> map = new HashMap<View, ImagesLoader.ImageContainer>();

		@Override
		public int getCount() {
			return tms.size();
		}

		@Override
		public Object getItem(int position) {
			return tms.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, so they are not stable across reloads.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final TmBean tmBean = tms.get(position);
			ViewHolder viewHolder;
			// A new row caches its child views in a ViewHolder tag, and a recycled row reads them
			// back, which avoids findViewById on every bind.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_tmlist, null);
				viewHolder = new ViewHolder();
				viewHolder.tmLogo = (ImageView) convertView
						.findViewById(R.id.tmList_name);
				viewHolder.tmID = (TextView) convertView
						.findViewById(R.id.tmList_authkey);
				viewHolder.tmType = (TextView) convertView
						.findViewById(R.id.tmList_type);
				viewHolder.tmState = (TextView) convertView
						.findViewById(R.id.tmList_state);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.tmID.setText(String.valueOf(tmBean.getTmmiNum()));
			viewHolder.tmType.setText(String.valueOf(tmBean.getTmmiType()));
			viewHolder.tmState.setText(getTmStatus(tmBean.getTmmiStatus()));

			// Cancelling the reused row's previous load and clearing the image prevents a late
			// response from showing another trademark's picture here.
			ImagesLoader.ImageContainer request = map.get(convertView);
			if (request != null) {
				request.cancelRequest();
			}
			viewHolder.tmLogo.setImageDrawable(null);
			// Each thumbnail URL is the image base URL with the trademark number appended.
			String url = HttpRequest.TM_IMAGE_URL + tmBean.getTmmiNum();
			if (url != null) {
				// The image is cleared just above, so the drawable passed as both the loading
				// image and the error image is null. The row stays blank until the image arrives.
				request = ImageCacheManager.loadImage(url,
						ImageCacheManager.getImageListener(viewHolder.tmLogo,
								viewHolder.tmLogo.getDrawable(),
								viewHolder.tmLogo.getDrawable(), false));
				// Overwrites the entry for this row view, so the map holds at most one request per
				// view.
				map.put(convertView, request);
			}
			return convertView;
		}

	}

	/**
	 * Caches a row's child views so binding can skip the lookups.
	 */
	public class ViewHolder {
		ImageView tmLogo;
		TextView tmID;
		TextView tmType;
		TextView tmState;
	}

	/**
	 * Closes dataOutPopupWindow on any click. The switch has no cases, so no other action follows.
	 */
	private View.OnClickListener dataOutOnClick = new View.OnClickListener()

	{
		@Override
		public void onClick(View v) {
			dataOutPopupWindow.dismiss();
			switch (v.getId()) {
			default:
				break;
			}

		}
	};

	private DataOutPopupWindow dataOutPopupWindow;

	/**
	 * List request with caching enabled and an empty parameter object. The auth key goes in the
	 * query string and is read from AppState each time the URL is built.
	 */
	private class TmManageListRequest extends HttpRequest {
		private String REQUEST_URL = "/app/tmmanage/get-tm-manage-item-list";

		public TmManageListRequest() {
			// 允许缓存
			this.setEnableCache(true);

			param = new HttpParameter() {
			};
		}

		@Override
		protected void initParser() {
			// Turns a JSON array into a TmManageListResult by mapping each element to a TmBean in
			// order. An empty array gives an empty list.
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result)
						throws JSONException {
					TmManageListResult tmManageListResult = new TmManageListResult();
					for (int i = 0; i < result.length(); i++) {
						tmManageListResult.getTmList().add(
								(TmBean) parseJSONObject(
										result.getJSONObject(i), TmBean.class));
					}
					return tmManageListResult;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return new StringBuilder(String.valueOf(SERVER_NAME)).append(REQUEST_URL)
					.append("?authKey=")
					.append(AppState.getINSTANCE().getAuthKey()).toString();
		}

	}

	/**
	 * Carries the entered number in its parameter object. Unlike the list and export URLs, this
	 * URL does not append the auth key.
	 */
	public class AddTmRequest extends HttpRequest {
		private String REQUEST_URL = "/app/tmmanage/add-tm-manage-item";

		public AddTmRequest(String code) {
			param = new AddTmParam(code);
		}

		@Override
		protected void initParser() {
			// Parses the reply exactly as the list request does. addTm uses the size of the
			// resulting list to decide whether to reload.
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result)
						throws JSONException {
					TmManageListResult tmManageListResult = new TmManageListResult();
					for (int i = 0; i < result.length(); i++) {
						tmManageListResult.getTmList().add(
								(TmBean) parseJSONObject(
										result.getJSONObject(i), TmBean.class));
					}
					return tmManageListResult;
				}
			};
		}

		@Override
		public String getRequestURL() {
			return new StringBuilder(String.valueOf(SERVER_NAME)).append(REQUEST_URL)
					.toString();
		}

		private class AddTmParam extends HttpParameter {

			private String code;

			public AddTmParam(String code) {
				this.code = code;
			}

			public String getCode() {
				return code;
			}

			public void setCode(String code) {
				this.code = code;
			}
		}

	}

	/**
	 * The list starts out empty rather than null, so callers can call size() on a parsed result
	 * with no elements.
	 */
	private class TmManageListResult extends HttpResult {

		private ArrayList<TmBean> tmList = new ArrayList<TmBean>();

		public ArrayList<TmBean> getTmList() {
			return tmList;
		}

		public void setTmList(ArrayList<TmBean> tmList) {
			this.tmList = tmList;
		}
	}

	/**
	 * Export request authorised by the auth key in the query string. Its parser just defers to the
	 * default JSON object parsing.
	 */
	public class DataOutRequest extends HttpRequest {
		private String REQUEST_URL = "/app/tmmanage/export-excel";

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					return super.parseJSONObjectResult(result);
				}
			};

		}

		@Override
		public String getRequestURL() {
			return new StringBuilder(String.valueOf(SERVER_NAME)).append(REQUEST_URL)
					.append("?authKey=")
					.append(AppState.getINSTANCE().getAuthKey()).toString();
		}

	}

	/**
	 * Any exception while mapping the user-info JSON is caught. The parser then returns null
	 * instead of failing the request, and getUserType checks for that null.
	 */
	private class GetPersonInfoRequest extends HttpRequest {
		private String REQUEST_URL = "/app/tmmanage/get-user-info";

		public GetPersonInfoRequest() {
			param = new HttpParameter() {
			};
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {

				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					LoginActivity.LoginRequest.LoginResult loginResult;
					try {
						loginResult = (LoginActivity.LoginRequest.LoginResult) parseJSONObject(result,
								LoginActivity.LoginRequest.LoginResult.class);
					} catch (Exception e) {
						e.printStackTrace();
						loginResult = null;
					}
					return loginResult;
				}

			};
		}

		@Override
		public String getRequestURL() {
			return new StringBuilder(String.valueOf(SERVER_NAME)).append(REQUEST_URL)
					.toString();
		}

	}

}
