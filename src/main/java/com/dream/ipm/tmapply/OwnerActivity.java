/*
 * Collects a trademark applicant's details on a form that switches between a company panel and a
 * personal panel, then submits an order to the server. A tap on the action-bar "next" button runs
 * goNext, then confirmOrder, then submitOrder in that order: validate the visible panel, build an
 * Owner and a TMInfo, gather category IDs from BigProjectEditActivity.projectList, and post them
 * as JSON through OrderSubmitRequest. currentType, shared by every handler, decides which panel is
 * shown and which fields are read. The form can be prefilled from a saved applicant chosen in
 * FreOwnerActivity, whose static returnOwnerInfo is read back in onActivityResult. A successful
 * submission opens OrderDetailActivity and finishes the earlier apply screens.
 */
package com.dream.ipm.tmapply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.dream.ipm.mine.FreOwnerActivity;
import com.dream.ipm.mine.FreOwnerInfo;
import com.dream.ipm.mine.LoginActivity;
import com.dream.ipm.order.OrderDetailActivity;
import com.dream.ipm.order.OrderResultInfo;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.StringUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class OwnerActivity extends BaseActivity implements View.OnClickListener {

	public static final int RESULT_CODE_HISTORYAPPLY = 25;

	private View lin_company_mes;
	private View lin_personal_mes;
	/**
	 * Selection markers for the two types: the selected one gets the bulerigt background and the
	 * other gets smallcircle, set together in onClick and onActivityResult.
	 */
	private View typeComRadioView;
	private View typePersonRadioView;
	/**
	 * Larger tap areas for the same two choices; clicking one of these has the same effect as
	 * clicking its radio view.
	 */
	private View typePersonView;
	private View typeComView;
	private View freOwnerView;
	private EditText ed_company_name;
	private EditText ed_company_address;
	private EditText ed_company_email;
	private EditText ed_company_contactman;
	private EditText ed_company_phone;
	private EditText ed_company_contactphone;
	/**
	 * One priority field per panel; goNext reads only the one matching currentType and never
	 * validates it.
	 */
	private EditText ed_priority_person, ed_priority_com;
	// 个人的控件
	private EditText ed_person_name;
	private EditText ed_person_idcard, ed_person_phone, ed_person_contactman, ed_person_contactPhone;
	private EditText ed_person_email;
	/**
	 * Taken from the launching intent's "name" extra and passed unchanged as the trademark name;
	 * it is null if the extra is absent.
	 */
	private String name;
	public static final int TYPE_PERSONAL = 1;
	public static final int TYPE_COMPANY = 2;
	/**
	 * Rebuilt on each fully validated goNext and read by submitOrder; a failed validation leaves
	 * the previous value in place.
	 */
	private Owner owner;
	private OrderSubmitRequest.TMInfo tmInfo;

	public static OrderResultInfo orderResultInfo;

	/**
	 * Either TYPE_PERSONAL or TYPE_COMPANY; it is set only by onCreate, onClick and
	 * onActivityResult.
	 */
	private int currentType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information_fragment);

		View toplayout = setActionbar("申请人信息", true, "上一步", true, "下一步");
		// Only the right-hand action-bar text gets a listener here; onClick routes its ID to
		// goNext.
		toplayout.findViewById(R.id.actionbar_tv_right).setOnClickListener(this);
		// Company mode is the starting type, so pressing next without choosing a type validates
		// the company fields.
		currentType = TYPE_COMPANY;
		ed_person_name = (EditText) findViewById(R.id.ed_person_name);
		ed_person_email = (EditText) findViewById(R.id.ed_person_email);
		ed_person_idcard = (EditText) findViewById(R.id.ed_person_idcard);
		ed_person_phone = (EditText) findViewById(R.id.ed_person_phone);
		ed_person_contactman = (EditText) findViewById(R.id.ed_person_contactman);
		ed_person_contactPhone = (EditText) findViewById(R.id.ed_person_contact_phone);
		ed_priority_person = (EditText) findViewById(R.id.ed_person_priority);

		ed_company_address = (EditText) findViewById(R.id.ed_com_address);
		ed_company_contactman = (EditText) findViewById(R.id.ed_com_contact);
		ed_company_contactphone = (EditText) findViewById(R.id.ed_com_conatctphone);
		ed_company_email = (EditText) findViewById(R.id.ed_com_email);
		ed_company_name = (EditText) findViewById(R.id.ed_companyname);
		ed_company_phone = (EditText) findViewById(R.id.ed_com_phone);
		ed_priority_com = (EditText) findViewById(R.id.ed_com_priority);

		lin_personal_mes = findViewById(R.id.lin_personal_mes);
		lin_company_mes = findViewById(R.id.lin_company_mes);

		typeComView = findViewById(R.id.tmapply_typeComView);
		typePersonView = findViewById(R.id.tmapply_typePersonView);
		typeComRadioView = findViewById(R.id.tmapply_typeComView2);
		typePersonRadioView = findViewById(R.id.tmapply_typePersonView2);

		typeComRadioView.setOnClickListener(this);
		typePersonRadioView.setOnClickListener(this);
		typeComView.setOnClickListener(this);
		typePersonView.setOnClickListener(this);

		freOwnerView = findViewById(R.id.lin_freowner);
		freOwnerView.setOnClickListener(this);

		name = getIntent().getStringExtra("name");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 88 is acted on, and requestCode is not checked. The data comes from
		// FreOwnerActivity's static field, not from the returned intent.
		if (resultCode == 88) {
			FreOwnerInfo info = FreOwnerActivity.returnOwnerInfo;
			// Any owner type other than TYPE_COMPANY is treated as personal.
			if (info.getOwnerType() == TYPE_COMPANY) {
				currentType = TYPE_COMPANY;
				typeComRadioView.setBackgroundResource(R.drawable.bulerigt);
				typePersonRadioView.setBackgroundResource(R.drawable.smallcircle);
				lin_company_mes.setVisibility(View.VISIBLE);
				lin_personal_mes.setVisibility(View.GONE);
			
				// Priority fields are not filled from the saved applicant, so any value already
				// typed is kept.
				ed_company_address.setText(info.getOwnerAddress());
				ed_company_contactman.setText(info.getOwnerContactPerson());
				ed_company_contactphone.setText(info.getOwnerContactPhone());
				ed_company_email.setText(info.getOwnerMail());
				ed_company_name.setText(info.getOwnerName());
				ed_company_phone.setText(info.getOwnerPhone());
			
			} else {
				currentType = TYPE_PERSONAL;
				typeComRadioView.setBackgroundResource(R.drawable.smallcircle);
				typePersonRadioView.setBackgroundResource(R.drawable.bulerigt);
				lin_company_mes.setVisibility(View.GONE);
				lin_personal_mes.setVisibility(View.VISIBLE);
				ed_person_contactman.setText(info.getOwnerContactPerson());
				ed_person_contactPhone.setText(info.getOwnerContactPhone());
				ed_person_email.setText(info.getOwnerMail());
				ed_person_name.setText(info.getOwnerName());
				ed_person_phone.setText(info.getOwnerPhone());
				// Only the personal branch copies the ID card, because the company panel has no ID
				// field.
				ed_person_idcard.setText(info.getOwnerIDCard());
			}

		}
	}

	private void goNext() {
		// Read before the switch, without trim, and may be an empty string.
		String TMPriority;
		if (currentType == TYPE_COMPANY)
			TMPriority = ed_priority_com.getText().toString();
		else
			TMPriority = ed_priority_person.getText().toString();
		switch (currentType) {
		case TYPE_PERSONAL:
			String person_name = ed_person_name.getText().toString().trim();
			String person_email = ed_person_email.getText().toString().trim();
			String person_idcard = ed_person_idcard.getText().toString().trim();
			String person_phone = ed_person_phone.getText().toString().trim();
			String person_contactman = ed_person_contactman.getText().toString().trim();
			String person_contactPhone = ed_person_contactPhone.getText().toString().trim();
			// Checks run in order; the first failure shows a toast and returns before owner or
			// tmInfo is touched. Contact person and contact phone are optional and are not
			// checked.
			if (person_name.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入个人姓名", Toast.LENGTH_LONG).show();
				return;
			} else if (person_idcard.equals("") || person_idcard.length() != 18) {
				Toast.makeText(getApplicationContext(), "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
				return;
			} else if (person_phone.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入电话", Toast.LENGTH_LONG).show();
				return;
			} else if (person_email.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入联系邮箱", Toast.LENGTH_LONG).show();
				return;
			} else if (!StringUtil.isEmail(person_email)) {
				Toast.makeText(getApplicationContext(), "请输入正确的邮箱地址", Toast.LENGTH_LONG).show();
				return;
			}

			// Address is never set for a personal owner, so it keeps its default empty string.
			owner = new Owner();
			owner.setOwnerName(person_name);
			owner.setOwnerPhone(person_phone);
			owner.setOwnerType(TYPE_PERSONAL);
			owner.setOwnerMail(person_email);
			owner.setOwnerIDCard(person_idcard);
			owner.setOwnerContactPerson(person_contactman);
			owner.setOwnerContactPhone(person_contactPhone);
			break;
		case TYPE_COMPANY:
			String company_name = ed_company_name.getText().toString().trim();
			String company_address = ed_company_address.getText().toString().trim();
			String company_phone = ed_company_phone.getText().toString().trim();
			String company_contactphone = ed_company_contactphone.getText().toString().trim();
			String company_contactman = ed_company_contactman.getText().toString().trim();
			String company_email = ed_company_email.getText().toString().trim();
			if (company_name.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入企业名", Toast.LENGTH_LONG).show();
				return;
			} else if (company_address.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入公司地址", Toast.LENGTH_LONG).show();
				return;
			} else if (company_phone.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入企业电话", Toast.LENGTH_LONG).show();
				return;
			} else if (company_email.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入联系邮箱", Toast.LENGTH_LONG).show();
				return;
			} else if (!StringUtil.isEmail(company_email)) {
				Toast.makeText(getApplicationContext(), "请输入正确的邮箱地址", Toast.LENGTH_LONG).show();
				return;
			}

			// ID card is never set for a company owner, so it keeps its default empty string.
			owner = new Owner();
			owner.setOwnerType(TYPE_COMPANY);
			owner.setOwnerAddress(company_address);
			owner.setOwnerContactPerson(company_contactman);
			owner.setOwnerContactPhone(company_contactphone);
			owner.setOwnerMail(company_email);
			owner.setOwnerPhone(company_phone);
			owner.setOwnerName(company_name);
			break;
		}
		tmInfo = new OrderSubmitRequest.TMInfo();
		tmInfo.setTmName(name);
		tmInfo.setTmPriority(TMPriority);

		confirmOrder();
	}

	private void confirmOrder() {

		// When the user is not logged in, only the login screen opens. Nothing is queued, so the
		// user must press next again after logging in.
		if (!DreamApplication.isLogin()) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		} else {
			submitOrder();
		}

	}

	private void submitOrder() {
		// Walks a three-level tree (projects, their sub-categories, then goods) and collects the
		// ID of the third level only. For example, one project holding two sub-categories with 3
		// and 0 goods yields 3 IDs. Null or empty lists are skipped, so an empty list can be sent.
		ArrayList<Integer> cgs = new ArrayList<Integer>();
		for (int i = 0; i < BigProjectEditActivity.projectList.size(); i++) {
			ArrayList<ProjectInfo> smallPro = BigProjectEditActivity.projectList.get(i).getSubCategories();
			if (smallPro == null || smallPro.size() <= 0)
				continue;
			for (int j = 0; j < smallPro.size(); j++) {
				ArrayList<ProjectInfo> goods = smallPro.get(j).getSubCategories();
				if (goods == null || goods.size() <= 0)
					continue;
				for (int n = 0; n < goods.size(); n++) {
					cgs.add(goods.get(n).getCgID());
				}
			}
		}

		OrderSubmitRequest.OrderInfo orderInfo = new OrderSubmitRequest.OrderInfo();
		orderInfo.setOwner(owner);
		orderInfo.setTm(tmInfo);
		orderInfo.setCgs(cgs);
		// The parameters object turns orderInfo into its JSON string once, in its constructor, so
		// all fields must be set before this line.
		OrderSubmitRequest.OrderSubmitParameters orderSubmitParameters = new OrderSubmitRequest.OrderSubmitParameters(getApplicationContext(), orderInfo);
		OrderSubmitRequest orderSubmitRequest = new OrderSubmitRequest(orderSubmitParameters);
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(orderSubmitRequest, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {
				// This progress dialog is closed through pd in the success path.
				showDialog(DIALOG_PROGRESS);
			}

			@Override
			public void onRequestError(final BrightheadException e) {
				if (e instanceof BrightheadException) {
					// The exception is stored before the error dialog is posted, so the dialog can
					// read it.
					setException(e);
					handler.post(new Runnable() {

						@Override
						public void run() {
							showDialog(DIALOG_ERROR);
						}
					});
				}
			}

			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// This cast relies on OrderSubmitParser, which maps the response JSON to
				// OrderApplyResultInfo.
				final OrderApplyResultInfo orderApplyResultInfo = (OrderApplyResultInfo) httpResult;
				handler.post(new Runnable() {

					@Override
					public void run() {
						pd.dismiss();
						// 跳转到OrderDetailActivity
						Intent intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
						// OrderDetailActivity receives the "from" marker "apply" and the order ID
						// converted to a string.
						intent.putExtra("from", "apply");
						intent.putExtra("orderNum", String.valueOf(orderApplyResultInfo.getOrderID()));
						startActivity(intent);

						// Every TMApplyActivity and BigProjectEditActivity in the application's
						// activity list is finished, then this screen too, so going back from the
						// order detail does not return into the apply flow.
						ArrayList<Activity> activities = brightheadApplication.getActivities();
						for (int i = 0; i < activities.size(); i++) {
							if (activities.get(i) instanceof TMApplyActivity) {
								activities.get(i).finish();
							}
							if (activities.get(i) instanceof BigProjectEditActivity) {
								activities.get(i).finish();
							}
						}
						finish();
					}
				});

			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each type has two IDs with identical branches, so both tap targets behave the same.
		switch (v.getId()) {
		case R.id.tmapply_typeComView:
			currentType = TYPE_COMPANY;
			typeComRadioView.setBackgroundResource(R.drawable.bulerigt);
			typePersonRadioView.setBackgroundResource(R.drawable.smallcircle);
			lin_company_mes.setVisibility(View.VISIBLE);
			lin_personal_mes.setVisibility(View.GONE);
			break;
		case R.id.tmapply_typeComView2:
			currentType = TYPE_COMPANY;
			typeComRadioView.setBackgroundResource(R.drawable.bulerigt);
			typePersonRadioView.setBackgroundResource(R.drawable.smallcircle);
			lin_company_mes.setVisibility(View.VISIBLE);
			lin_personal_mes.setVisibility(View.GONE);
			break;
		case R.id.tmapply_typePersonView:
			currentType = TYPE_PERSONAL;
			typeComRadioView.setBackgroundResource(R.drawable.smallcircle);
			typePersonRadioView.setBackgroundResource(R.drawable.bulerigt);
			lin_company_mes.setVisibility(View.GONE);
			lin_personal_mes.setVisibility(View.VISIBLE);
			break;
		case R.id.tmapply_typePersonView2:
			currentType = TYPE_PERSONAL;
			typeComRadioView.setBackgroundResource(R.drawable.smallcircle);
			typePersonRadioView.setBackgroundResource(R.drawable.bulerigt);
			lin_company_mes.setVisibility(View.GONE);
			lin_personal_mes.setVisibility(View.VISIBLE);
			break;
		case R.id.actionbar_tv_right:
			goNext();
			break;
		// Opens the saved-applicant list with "from_apply" set and request code 95. Without a
		// login it opens the login screen and shows a toast instead.
		case R.id.lin_freowner:	//历史申请人
			if (DreamApplication.isLogin()) {
				Intent intent = new Intent(this, FreOwnerActivity.class);
				intent.putExtra("from_apply", true);
				startActivityForResult(intent, 95);
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				Toast.makeText(getApplicationContext(),"请先登录!",Toast.LENGTH_LONG).show();
			}
			break;
		}

	}

	/**
	 * Applicant record that becomes the owner part of the order. As a non-static inner class, each
	 * instance holds a reference to the enclosing activity. String fields default to empty
	 * strings, and ownerType stays 0 unless it is set.
	 */
	public class Owner {

		private String ownerName = "";// 申请人名称
		private String ownerIDCard = "";// 证件号码
		private String ownerAddress = "";// 公司地址
		private String ownerPhone = "";// 企业电话
		private String ownerContactPerson = "";// 联系人
		private String ownerContactPhone = "";// 联系方式
		private String ownerMail = "";// 联系邮箱
		private int ownerType;

		public String getOwnerName() {
			return ownerName;
		}

		public void setOwnerName(String ownerName) {
			this.ownerName = ownerName;
		}

		public String getOwnerIDCard() {
			return ownerIDCard;
		}

		public void setOwnerIDCard(String ownerIDCard) {
			this.ownerIDCard = ownerIDCard;
		}

		public String getOwnerAddress() {
			return ownerAddress;
		}

		public void setOwnerAddress(String ownerAddress) {
			this.ownerAddress = ownerAddress;
		}

		public String getOwnerPhone() {
			return ownerPhone;
		}

		public void setOwnerPhone(String ownerPhone) {
			this.ownerPhone = ownerPhone;
		}

		public String getOwnerContactPerson() {
			return ownerContactPerson;
		}

		public void setOwnerContactPerson(String ownerContactPerson) {
			this.ownerContactPerson = ownerContactPerson;
		}

		public String getOwnerContactPhone() {
			return ownerContactPhone;
		}

		public void setOwnerContactPhone(String ownerContactPhone) {
			this.ownerContactPhone = ownerContactPhone;
		}

		public String getOwnerMail() {
			return ownerMail;
		}

		public void setOwnerMail(String ownerMail) {
			this.ownerMail = ownerMail;
		}

		public int getOwnerType() {
			return ownerType;
		}

		public void setOwnerType(int ownerType) {
			this.ownerType = ownerType;
		}
	}

	/**
	 * Order submission request: the posted body comes from OrderSubmitParameters, the URL is
	 * SERVER_NAME plus the path below, and responses are parsed into OrderApplyResultInfo.
	 */
	public static class OrderSubmitRequest extends HttpRequest {

		public OrderSubmitRequest(final OrderSubmitParameters op) {
			// Stores the parameters in the inherited param field.
			param = op;
		}

		private String REQUEST_URL = "/app/trade/submit-order-version-second";

		@Override
		protected void initParser() {
			parser = new OrderSubmitParser();
		}

		private class OrderSubmitParser extends HttpResultParser {
			@Override
			public HttpResult parseJSONObjectResult(JSONObject result) {
				// Delegates to the inherited parseJSONObject with the target class, then casts the
				// result to HttpResult.
				return (HttpResult) parseJSONObject(result, OrderApplyResultInfo.class);
			}
		}

		public static class OrderSubmitParameters extends HttpParameter {

			public OrderSubmitParameters(final Context context, final OrderInfo orderInfo) {
				super(context);
				this.orderInfo = orderInfo;
				// The JSON in order is fixed here; later changes to orderInfo do not update it.
				order = JsonUtil.objectToJson(orderInfo);
			}

			private OrderInfo orderInfo;
			private String order;

			public String getOrder() {
				return order;
			}

			private void setOrder(String order) {
				this.order = order;
			}
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * Payload serialized into the order string: the applicant, the trademark name and
		 * priority, and cgs from submitOrder's tree walk.
		 */
		public static class OrderInfo {
			private Owner owner;
			private OrderSubmitRequest.TMInfo tm;
			private ArrayList<Integer> cgs;// 商品类别id

			public Owner getOwner() {
				return owner;
			}

			public void setOwner(Owner owner) {
				this.owner = owner;
			}

			public OrderSubmitRequest.TMInfo getTm() {
				return tm;
			}

			public void setTm(OrderSubmitRequest.TMInfo tm) {
				this.tm = tm;
			}

			public ArrayList<Integer> getCgs() {
				return cgs;
			}

			public void setCgs(ArrayList<Integer> cgs) {
				this.cgs = cgs;
			}
		}

		/**
		 * Both fields start as empty strings, so a value that is never set stays empty rather than
		 * null.
		 */
		public static class TMInfo {
			private String tmName = "";
			private String tmPriority = "";

			public String getTmName() {
				return tmName;
			}

			public void setTmName(String tmName) {
				this.tmName = tmName;
			}

			public String getTmPriority() {
				return tmPriority;
			}

			public void setTmPriority(String tmPriority) {
				this.tmPriority = tmPriority;
			}

		}
	}

}
