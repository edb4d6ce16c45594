/*
 * Adds, edits or deletes one saved owner entry, with a person form and a company form sharing one
 * screen. The intent extras choose the form (1 person, 2 company) and the mode (11 edits the
 * shared FreOwnerActivity.returnOwnerInfo object). The action bar's right button reads the visible
 * form into freOwnerInfo, checks the required fields and sends EditOwnerRequest. The delete button
 * asks for confirmation, then sends DelOwnerRequest with the owner ID. Both requests show a
 * progress dialog when they start, post an error dialog on failure, and finish the activity on any
 * result.
 */
package com.dream.ipm.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.JsonUtil;

public class EditFreOwnerActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * lin_company_mes and lin_personal_mes hold the two forms; change2person and change2company
	 * keep exactly one of them visible.
	 */
	private View typeComView, typePersonView, typeComRadioView, typePersonRadioView,lin_company_mes,lin_personal_mes;
	/**
	 * currentType is 1 for person and 2 for company, and editOwner reads it to pick the form;
	 * actionType comes from the intent, where 11 means edit and 12 picks the "added" toast on
	 * success.
	 */
	private int actionType = 0,currentType = 2;
	private EditText ed_company_address, ed_company_contactman,
			ed_company_contactphone, ed_company_email, ed_company_name,
			ed_company_phone, ed_person_contactPhone, ed_person_contactman,
			ed_person_email, ed_person_idcard, ed_person_name, ed_person_phone;
	/**
	 * Add mode starts from this empty object; edit mode replaces it with the shared
	 * returnOwnerInfo reference, so editOwner's setters write into that shared object.
	 */
	private FreOwnerInfo freOwnerInfo = new FreOwnerInfo();
	private Button delBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addfreowner);
		// The listener is attached in every mode, but initViews makes the button visible only when
		// editing; otherwise the layout decides its visibility.
		delBtn = (Button) findViewById(R.id.freowner_del_bt);
		delBtn.setOnClickListener(this);
		//公司信息控件绑定
		this.ed_company_address = ((EditText) findViewById(R.id.ed_com_address));
		this.ed_company_contactman = ((EditText) findViewById(R.id.ed_com_contact));
		this.ed_company_contactphone = ((EditText) findViewById(R.id.ed_com_conatctphone));
		this.ed_company_email = ((EditText) findViewById(R.id.ed_com_email));
		this.ed_company_name = ((EditText) findViewById(R.id.ed_companyname));
		this.ed_company_phone = ((EditText) findViewById(R.id.ed_com_phone));
		//个人信息控件绑定
		this.ed_person_name = ((EditText) findViewById(R.id.ed_person_name));
		this.ed_person_email = ((EditText) findViewById(R.id.ed_person_email));
		this.ed_person_idcard = ((EditText) findViewById(R.id.ed_person_idcard));
		this.ed_person_phone = ((EditText) findViewById(R.id.ed_person_phone));
		this.ed_person_contactman = ((EditText) findViewById(R.id.ed_person_contactman));
		this.ed_person_contactPhone = ((EditText) findViewById(R.id.ed_person_contact_phone));
		lin_personal_mes = findViewById(R.id.lin_personal_mes);
		lin_company_mes = findViewById(R.id.lin_company_mes);
		
		typeComView = findViewById(R.id.tmapply_typeComView);
		typePersonView = findViewById(R.id.tmapply_typePersonView);
		typeComRadioView = this.findViewById(R.id.tmapply_typeComView2);
		typePersonRadioView = this.findViewById(R.id.tmapply_typePersonView2);
		// Each type has a label view and a radio view, and onClick routes both to the same
		// switcher.
		typeComRadioView.setOnClickListener(this);typePersonRadioView.setOnClickListener(this);
		typeComView.setOnClickListener(this);
		typePersonView.setOnClickListener(this);
		// Must run last because change2person and change2company touch views bound above.
		initViews();
	}

	private void initViews() {
		Intent intent = getIntent();
		// With no add.type extra the value is 0, so neither switcher runs and currentType stays at
		// its default of 2.
		int type = intent.getIntExtra("add.type", 0);
		actionType = intent.getIntExtra("action.type", 0);
		switch (type) {
		case 1:
			change2person();
			break;
		case 2:
			change2company();
			break;

		default:
			break;
		}
		// 11: edit an existing owner
		if (actionType == 11) {

			// 设置标题栏，返回&确定
			setActionbar("编辑联系人", true, "返回", true, "确定")
					.findViewById(R.id.actionbar_tv_right)
					.setOnClickListener(this);
			// The delete button is made visible only in edit mode.
			this.delBtn.setVisibility(View.VISIBLE);
			// Field IDs, including the owner ID later used by delete, come from this shared
			// object.
			freOwnerInfo = FreOwnerActivity.returnOwnerInfo;
			switch (type) {
			case 1:
				// Hiding the other type's selectors keeps an existing owner from
				// switching between person and company.
				typeComView.setVisibility(View.GONE);
				typeComRadioView.setVisibility(View.GONE);
				this.ed_person_contactman.setText(freOwnerInfo.getOwnerContactPerson());
				this.ed_person_contactPhone.setText(freOwnerInfo.getOwnerContactPhone());
				this.ed_person_email.setText(freOwnerInfo.getOwnerMail());
				this.ed_person_idcard.setText(freOwnerInfo.getOwnerIDCard());
				this.ed_person_name.setText(freOwnerInfo.getOwnerName());
				this.ed_person_phone.setText(freOwnerInfo.getOwnerPhone());

				break;
			case 2:
				typePersonView.setVisibility(View.GONE);
				typePersonRadioView.setVisibility(View.GONE);
				this.ed_company_address.setText(freOwnerInfo.getOwnerAddress());
				this.ed_company_contactman.setText(freOwnerInfo.getOwnerContactPerson());
				this.ed_company_contactphone.setText(freOwnerInfo.getOwnerContactPhone());
				this.ed_company_email.setText(freOwnerInfo.getOwnerMail());
				this.ed_company_name.setText(freOwnerInfo.getOwnerName());
				this.ed_company_phone.setText(freOwnerInfo.getOwnerPhone());
				break;
			default:
				break;
			}

		}else{
			// Add mode wires the same right-hand button to onClick, so saving goes through
			// editOwner in both modes.
			setActionbar("添加联系人", true, "返回", true, "确定").findViewById(R.id.actionbar_tv_right).setOnClickListener(this);
		}

	}
	/**
	 * Sets currentType to 1 for editOwner, swaps the radio backgrounds and shows only the personal
	 * form.
	 */
	private void change2person() {
		currentType=1;
		typeComRadioView.setBackgroundResource(R.drawable.smallcircle);
		typePersonRadioView.setBackgroundResource(R.drawable.bulerigt);
		lin_company_mes.setVisibility(View.GONE);
		lin_personal_mes.setVisibility(View.VISIBLE);

	}
	private void change2company() {
		currentType=2;
		typeComRadioView.setBackgroundResource(R.drawable.bulerigt );
		typePersonRadioView.setBackgroundResource(R.drawable.smallcircle);
		lin_company_mes.setVisibility(View.VISIBLE);
		lin_personal_mes.setVisibility(View.GONE);
	}
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tmapply_typeComView:
		case R.id.tmapply_typeComView2:
			change2company();
			break;
		case R.id.tmapply_typePersonView:
		case R.id.tmapply_typePersonView2:
			change2person();
			break;
		case R.id.freowner_del_bt:
			delOwner();
			break;
		case R.id.actionbar_tv_right:
			// The keyboard is hidden before editOwner, which may show a toast or a progress
			// dialog.
			hideInputMethod();
			editOwner();
			break;
		default:
			break;
		}

	}

	/**
	 * 删除申请人
	 */
	private void delOwner() {
		// No request is sent until the positive button is pressed; the negative button has no
		// listener and only closes the dialog.
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
		ab.setIcon(R.drawable.ask);
		ab.setTitle("提醒");
		ab.setMessage("您确认要删除此申请人吗？");
		ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, int which) {

				HttpRequestHandler httpHandler = new HttpRequestHandler();
				httpHandler.doRequest(new DelOwnerRequest(freOwnerInfo.getOwnerID()),new IHttpListenerImp() {

					@Override
					public void onRequestStart() {
						// The confirmation dialog is dismissed before the progress dialog so the
						// two never overlap.
						dialog.dismiss();
						showDialog(DIALOG_PROGRESS);

					}

					@Override
					public void onRequestError(BrightheadException exception) {
						setException(exception);
						// The error dialog is shown through handler.post instead of directly from
						// the callback.
						handler.post(new Runnable() {

							@Override
							public void run() {
								showDialog(DIALOG_ERROR);
							}
						});
					}

					@Override
					public void onRequestResult(HttpResult httpResult,boolean isCacheData) {
						handler.post(new Runnable() {

							@Override
							public void run() {
								// The contents of httpResult are never inspected, so any result
								// dismisses pd and closes the screen.
								pd.dismiss();
								finish();
							}
						});

					}
				});

			
			}

		});
		ab.setNegativeButton("取消", null);
		AlertDialog dialog = ab.create();
		dialog.show();

	}

	/**
	 * Copies the trimmed text of the visible form into freOwnerInfo, returns early with a toast if
	 * a required field is empty, and otherwise sends the edit request. The setters run before the
	 * check, so freOwnerInfo keeps the typed values even when the method returns early.
	 */
	private void editOwner() {
		switch (currentType) {
		case 2:

			freOwnerInfo.setOwnerAddress(this.ed_company_address.getText().toString().trim());
			freOwnerInfo.setOwnerContactPerson(this.ed_company_contactman.getText().toString().trim());
			freOwnerInfo.setOwnerContactPhone(this.ed_company_contactphone.getText().toString().trim());
			freOwnerInfo.setOwnerMail(this.ed_company_email.getText().toString().trim());
			freOwnerInfo.setOwnerName(this.ed_company_name.getText().toString().trim());
			freOwnerInfo.setOwnerPhone(this.ed_company_phone.getText().toString().trim());
			// For a company, address, name, phone and mail are required; contact person and
			// contact phone may be empty. For example, filling only the four required fields
			// passes.
			if (freOwnerInfo.getOwnerAddress().equals("")
					|| freOwnerInfo.getOwnerName().equals("")
					|| freOwnerInfo.getOwnerPhone().equals("")
					|| freOwnerInfo.getOwnerMail().equals("")) {
				Toast.makeText(this, "信息不完整", Toast.LENGTH_LONG).show();
				return;
			}
			break;
		case 1:

			freOwnerInfo.setOwnerContactPerson(this.ed_person_contactman.getText().toString().trim());
			freOwnerInfo.setOwnerContactPhone(this.ed_person_contactPhone.getText().toString().trim());
			freOwnerInfo.setOwnerMail(this.ed_person_email.getText().toString().trim());
			freOwnerInfo.setOwnerName(this.ed_person_name.getText().toString().trim());
			freOwnerInfo.setOwnerPhone(this.ed_person_phone.getText().toString().trim());
			freOwnerInfo.setOwnerIDCard(this.ed_person_idcard.getText().toString().trim());
			// For a person, name, phone, ID card and mail are required. A value of only spaces
			// trims to "" and fails the check.
			if (freOwnerInfo.getOwnerName().equals("")
					|| freOwnerInfo.getOwnerPhone().equals("")
					|| freOwnerInfo.getOwnerIDCard().equals("")
					|| freOwnerInfo.getOwnerMail().equals("")) {
				Toast.makeText(this, "信息不完整", Toast.LENGTH_LONG).show();
				return;
			}
			break;
		default:
			// If currentType were neither 1 nor 2, no fields would be copied or checked and the
			// request would still be sent.
			break;
		}
		// Set after validation so the request carries the type of the form that was submitted.
		freOwnerInfo.setOwnerType(currentType);
		// 拿到信息后编辑
		HttpRequestHandler httpHandler = new HttpRequestHandler();
		httpHandler.doRequest(new EditOwnerRequest(freOwnerInfo),new IHttpListenerImp() {

			@Override
			public void onRequestStart() {

				showDialog(DIALOG_PROGRESS);

			}

			@Override
			public void onRequestError(BrightheadException exception) {
				setException(exception);
				handler.post(new Runnable() {

					@Override
					public void run() {
						showDialog(DIALOG_ERROR);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult,boolean isCacheData) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						pd.dismiss();
						// Only 12 gives the "added" toast; every other value, including 0 and 11,
						// gives the "modified" toast.
						if (actionType == 12) {
							Toast.makeText(EditFreOwnerActivity.this, "添加成功！",
									Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(EditFreOwnerActivity.this, "修改成功！",
									Toast.LENGTH_LONG).show();
						}
						finish();
					}
				});

			}
		});

	}

	/**
	 * The owner is serialized to JSON once, in the constructor, so changes to freOwnerInfo after
	 * the request is built are not sent.
	 */
	public static class EditOwnerParamters extends HttpParameter {
		private String owner;

		public EditOwnerParamters(Context context, FreOwnerInfo freOwnerInfo) {
			super(context);
			this.owner = JsonUtil.objectToJson(freOwnerInfo);
		}

		public String getOwner() {
			return owner;
		}

		public void setOwner(String owner) {
			this.owner = owner;
		}

	}

	public static class EditOwnerRequest extends HttpRequest {
		/**
		 * A relative path that getRequestURL appends to SERVER_NAME.
		 */
		private String REQUEST_URL = "/app/account/edit-fre-owner";

		public EditOwnerRequest(FreOwnerInfo ownerInfo) {
			// The nested class is static and has no activity instance, so the parameters are built
			// with the application context.
			param = new EditOwnerParamters(DreamApplication.getContext(),
					ownerInfo);
		}

		/**
		 * The body is empty, so this request sets up no parser of its own; callers use only the
		 * success or error callback.
		 */
		@Override
		protected void initParser() {

		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

	}

	public static class DelOwnerRequest extends HttpRequest {
		private String REQUEST_URL = "/app/account/del-fre-owner";

		public DelOwnerRequest(int ownerID) {
			param = new DelOwnerParamters(DreamApplication.getContext(),
					ownerID);
		}

		@Override
		protected void initParser() {

		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * Carries only the owner ID on top of whatever HttpParameter adds from the context.
		 */
		private class DelOwnerParamters extends HttpParameter {

			private int ownerID;

			public DelOwnerParamters(Context context, int ownerID) {
				super(context);
				this.setOwnerID(ownerID);
			}

			public int getOwnerID() {
				return ownerID;
			}

			public void setOwnerID(int ownerID) {
				this.ownerID = ownerID;
			}

		}

	}

}
