/*
 * Lets the user change one field of a trademark record and send the whole record to the server.
 * onCreate reads the field label, the old text and the TmBean from the Intent, then shows a date
 * picker, a status wheel or a text box depending on the label. Save runs editTm, which compares
 * the new value with the old one, writes it into the bean, and calls pullToTheServer only when
 * they differ. On success the bean is handed to the detail screen, refresh flags are raised and
 * the screen closes.
 */
package com.dream.ipm.tmmanage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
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
import com.dream.ipm.util.ViewUtil;
import com.dream.ipm.uiframework.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.fb.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * 编辑字段页面
 */
public class TmManageEditActivity extends BaseActivity implements View.OnClickListener {
	public static final String		TAG				= TmManageEditActivity.class.getSimpleName();

	/**
	 * Status labels in wheel order; the saved number comes from the wheel index, so reordering or
	 * inserting entries changes the number that each label saves.
	 */
	private static final String[]	statuslist		= { "注册申请中", "初审公告","已注册", "驳回等待复审","驳回复审中", "异议", "异议复审","撤销复审", "商标转让", "续展", "无效请求","撤三", "许可备案", "补证", "商标注销", "撤销注册不当","出具注册证明", "出具优先权证明", "变更", "更正", "删减商品/服务项目","冻结", "质押", "已无效", "其它状态" };
	private TextView editTip; // 显示输入框标签: tip
	private EditText editText; // 可编辑EditText: oldText
	private DatePicker editDate; // 日期编辑控件
	private String dateTime; // 日期控件拼接的日期
	private WheelView editStatus; // 商标状态编辑框
	/**
	 * Never null after onCreate; for date and status fields editTm compares it with number
	 * strings, so it must hold the old value in that form.
	 */
	private String oldText; // 原有内容
	private boolean isDate = false; // 判断是否时间字段
	private boolean isStatus = false; // 判断是否商标状态字段
	private String tip;
	private TextView tv_back; // ActionBar 返回
	private TextView tv_save; // ActionBar 保存
	/**
	 * Set at the start of editTm and cleared when the request ends or no change is found; onClick
	 * skips saving while it is set.
	 */
	private boolean netBusy;
	private ProgressBar progress;
	private TmBean tmBean;
	/**
	 * Starts at 1, so a save without touching the wheel compares oldText with "1".
	 */
	private int statusNum; // 商标状态对应数字
	private AppState appState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tm_manage_edit);

		appState = AppState.getINSTANCE();

		netBusy = false;

		progress = (ProgressBar) findViewById(R.id.tmmanage_edit_progress);

		Intent intent = getIntent();
		tip = intent.getStringExtra("editTip");
		oldText = intent.getStringExtra("oldText");

		// An empty default keeps the equals calls in editTm from failing when the extra is
		// missing.
		if (oldText == null) {
			oldText = "";
		}

		// editTm calls setters on this object, so the caller must pass the bean.
		tmBean = (TmBean) getIntent().getSerializableExtra("tmBean");

		// 设置actionbar
		setActionbar("编辑字段", true, "返回", true, "保存");
		tv_back = (TextView) findViewById(R.id.actionbar_tv_left);
		tv_save = (TextView) findViewById(R.id.actionbar_tv_right);
		tv_back.setOnClickListener(this);
		tv_save.setOnClickListener(this);

		// init items
		editDate = (DatePicker) findViewById(R.id.edit_tmmanage_date);
		editStatus = (WheelView) findViewById(R.id.edit_tmmanage_status);
		editStatus.setOffset(2);
		editStatus.setItems(Arrays.asList(statuslist));
		statusNum = 1;
		Log.i("selectedIndex", String.valueOf(editStatus.getSeletedIndex()));
		editStatus.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				// Subtracting one maps the wheel index to the stored number; an index of 3 saves
				// 2.
				statusNum = selectedIndex - 1;
			}
		});

		editText = (EditText) findViewById(R.id.edit_tmmanage_text);

		// 弹出键盘
		ViewUtil.popupKeyboard(editText);

		editTip = (TextView) findViewById(R.id.edit_tmmanage_tip);
		editTip.setText(tip);
		// Both tests are substring checks: 注册日期 and 专用期限 contain 期 and get the date picker, 申请人
		// gets the text box, and a label holding both 期 and 状态 gets the picker because the date
		// test wins.
		isDate = isDate(tip);
		isStatus = isStatus(tip);
		// oldText日期需要处理
		if (isDate) {
			editDate.setVisibility(View.VISIBLE);
			editText.setVisibility(View.GONE);
			editStatus.setVisibility(View.GONE);
		} else if (isStatus) {
			editStatus.setVisibility(View.VISIBLE);
			editText.setVisibility(View.GONE);
			editDate.setVisibility(View.GONE);
		} else {
			editText.setVisibility(View.VISIBLE);
			editText.setText(oldText);

			// 将光标定位到文本最后
			CharSequence text = editText.getText();
			// Moving the cursor needs a Spannable, and the check avoids a cast error if the text
			// is not one.
			if (text instanceof Spannable) {
				Spannable spanText = (Spannable) text;
				Selection.setSelection(spanText, text.length());
			}
			editDate.setVisibility(View.GONE);
			editStatus.setVisibility(View.GONE);
		}
	}

	// 保存字段内容
	private void editTm() {
		// Starts true, so a label missing from the switch still sends the bean unchanged; each
		// case clears it only when the new value equals oldText.
		boolean isChanged = true;
		netBusy = true;
		// tip must be non-null, and it must match a case label character for character.
		switch (tip) {
		case "商标状态":
			if (oldText.equals(String.valueOf(statusNum))) {
				isChanged = false;
			} else {
				tmBean.setTmmiStatus(statusNum);
			}
			break;
		case "注册日期":
			// oldText is compared with the seconds timestamp as text, and getDate is called again
			// to set the field.
			if (oldText.equals(String.valueOf(getDate()))) {
				isChanged = false;
			} else {
				tmBean.setTmmiRegTime(getDate());
			}
			break;
		case "初审公告日期":
			if (oldText.equals(String.valueOf(getDate()))) {
				isChanged = false;
			} else {
				tmBean.setTmmiGongGaoTime(getDate());
			}
			break;
		case "申请日期":
			if (oldText.equals(String.valueOf(getDate()))) {
				isChanged = false;
			} else {
				tmBean.setTmmiShenQingTime(getDate());
			}
			break;
		case "专用期限":
			if (oldText.equals(String.valueOf(getDate()))) {
				isChanged = false;
			} else {
				tmBean.setTmmiZhuanYongTime(getDate());
			}
			break;
		case "驳回收文日期":
			if (oldText.equals(String.valueOf(getDate()))) {
				isChanged = false;
			} else {
				tmBean.setTmmiBoHuiShouWenTime(getDate());
			}
			break;
		case "驳回复审绝限日期":
			if (oldText.equals(String.valueOf(getDate()))) {
				isChanged = false;
			} else {
				tmBean.setTmmiBoHuiFuShenJueXianTime(getDate());
			}
			break;
		case "异议截至日期":
			if (oldText.equals(String.valueOf(getDate()))) {
				isChanged = false;
			} else {
				tmBean.setTmmiYiYiJieZhiTime(getDate());
			}
			break;
		case "申请人":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiOwnerName(getText());
			}
			break;
		case "代理机构":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiDaiLi(getText());
			}
			break;
		case "申请人地址":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiAddress(getText());
			}
			break;
		case "申报商品/服务":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiFuWu(getText());
			}
			break;
		case "核准商品/服务":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiHeZhui(getText());
			}
			break;
		case "类似群":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiXiangSi(getText());
			}
			break;
		case "重点保护商品":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiBaoHu(getText());
			}
			break;
		case "备注":
			if (getText().toString().equals(oldText)) {
				isChanged = false;
			} else {
				tmBean.setTmmiBeiZhu(getText());
			}
			break;
		default:
			break;
		}

		// When nothing changed no request will clear netBusy, so it is cleared here.
		if (isChanged) {
			pullToTheServer();
		} else {
			Toast.makeText(getApplicationContext(), "未作修改，无需保存！", Toast.LENGTH_SHORT).show();
			netBusy = false;
		}
	}

	/**
	 * push the edited trademark to the server.
	 */
	public void pullToTheServer() {

		// The whole bean is serialized, so the server receives every field as this client holds
		// it, not only the edited one.
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		String tmmi = gson.toJson(tmBean);

		new HttpRequestHandler().doRequest(new PullToTheServerRequest(tmmi), new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						progress.setVisibility(View.VISIBLE);
					}
				});
			}

			@Override
			public void onRequestError(final BrightheadException exception) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						setException(exception);
						TmManageEditActivity.this.showDialog(DIALOG_ERROR);
					}
				});
				// Cleared in the callback itself, before the posted error dialog runs, so save
				// works again after an error.
				netBusy = false;
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				handler.post(new Runnable() {

					@Override
					public void run() {

						progress.setVisibility(View.GONE);

						// httpResult is not inspected: any result ends here, passes the edited
						// bean to the detail screen's static field and sets the refresh flags on
						// both screens before closing.
						TmManageDetailActivity.tmBean = tmBean;
						TmManageDetailActivity.ifShouldFresh = true;
						TmManageListActivity.ifShouldFresh = true;

						netBusy = false;
						finish();
					}
				});
			}

		});
	}

	// 获取 只含有年月日的 输入时间
	private int getDate() {
		// Starts at the current time, so if parsing fails the returned stamp is for now rather
		// than the picked day.
		Calendar cd = Calendar.getInstance();
		// 获取的年月日
		int year = editDate.getYear();
		int month = editDate.getMonth() + 1;
		int day = editDate.getDayOfMonth();
		// Formatting only year, month and day and parsing the string back leaves the Calendar at
		// local midnight of the picked day.
		dateTime = String.valueOf(year) + "年" + String.valueOf(month) + "月" + String.valueOf(day) + "日";
		try {
			// 设置Date
			@SuppressLint("SimpleDateFormat")
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			cd.setTime(sdf.parse(dateTime));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Milliseconds divided by 1000 give seconds, cast to int to match the TmBean date fields.
		int timestamp = (int) (cd.getTimeInMillis() / 1000); // 获取时间戳
		return timestamp;
	}

	// 获取 字符串
	private String getText() {
		return String.valueOf(editText.getText());
	}

	public boolean isDate(String stringTip) {
		return stringTip.contains("期");
	}

	public boolean isStatus(String stringTip) {
		return stringTip.contains("状态");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_tv_left:
			finish();
			break;
		case R.id.actionbar_tv_right:
			// A user type of 3 gets a toast and never reaches editTm.
			if (appState.getUserType() == 3) {
				Toast.makeText(getApplicationContext(), "您无权限修改数据", 2000).show();
			} else {
				if (!netBusy) {
					editTm();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 推送修改后的商标
	 */
	private class PullToTheServerRequest extends HttpRequest {

		private String REQUEST_URL;

		public PullToTheServerRequest(String tmmi) {
			REQUEST_URL = "/app/tmmanage/edit-tm-manage-item";
			param = new PullToTheServerParam(tmmi);
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					return super.parseJSONObjectResult(result);
				}

			};
		}

		private class PullToTheServerParam extends HttpParameter {

			private String tmmi;

			public PullToTheServerParam(String tmmi) {
				this.tmmi = tmmi;
			}

			public String getTmmi() {
				return tmmi;
			}

			public void setTmmi(String tmmi) {
				this.tmmi = tmmi;
			}

		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}
	}
}
