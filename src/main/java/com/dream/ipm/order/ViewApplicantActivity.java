/*
 * Shows the applicant of the current order, read from the static `OrderDetailActivity.oi`. The
 * owner type chooses which rows are visible: ID card and phone for type 1, address and company
 * phone for any other value. Every text field is filled whatever its row's visibility.
 */
package com.dream.ipm.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

public class ViewApplicantActivity extends BaseActivity {

	private TextView tv_name,tv_time,tv_idcard,tv_address,tv_phone,tv_companyPhone,tv_email,tv_contactperson,tv_contactpersonphone;
	
	private View idcard_lin,address_lin,phone_lin,companyPhone_lin;
	
	private OrderResultInfo oi;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewapplicant);
		setActionbar(getString(R.string.actionbar_title_applicant),true,"    ",false,null);
		
		// Read once on create; later changes to the shared order are not shown until the screen is
		// recreated.
		oi = OrderDetailActivity.oi;
		
		tv_name = (TextView)findViewById(R.id.tv_viewapp_applyname);
		tv_time = (TextView)findViewById(R.id.tv_viewapp_applytime);
		tv_idcard = (TextView)findViewById(R.id.tv_viewapp_idcard);
		tv_address = (TextView)findViewById(R.id.tv_viewapp_address);
		tv_phone = (TextView)findViewById(R.id.tv_viewapp_phone);
		tv_companyPhone = (TextView)findViewById(R.id.tv_viewapp_companyphone);
		tv_email = (TextView)findViewById(R.id.tv_viewapp_email);
		tv_contactperson = (TextView)findViewById(R.id.tv_viewapp_contactperson);
		tv_contactpersonphone = (TextView)findViewById(R.id.tv_viewapp_contactperson_phone);
		
		idcard_lin = findViewById(R.id.lin_viewapp_idcard);
		address_lin = findViewById(R.id.lin_viewapp_address);
		phone_lin = findViewById(R.id.lin_tv_viewapp_phone);
		companyPhone_lin = findViewById(R.id.lin_tv_viewapp_companyphone);
		
		// Only the value 1 picks the first layout; 0, 2 or any other value shows the address and
		// company-phone rows.
		if(oi.getOwnerType() == 1){
			idcard_lin.setVisibility(View.VISIBLE);
			phone_lin.setVisibility(View.VISIBLE);
			address_lin.setVisibility(View.GONE);
			companyPhone_lin.setVisibility(View.GONE);
		}else{
			idcard_lin.setVisibility(View.GONE);
			phone_lin.setVisibility(View.GONE);
			address_lin.setVisibility(View.VISIBLE);
			companyPhone_lin.setVisibility(View.VISIBLE);
		}
		
		tv_name.setText(oi.getOwnerName());
		// The time row shows the order's post time, not the trademark's.
		tv_time.setText(oi.getOrderPostTime());
		tv_idcard.setText(oi.getOwnerIDCard());
		tv_address.setText(oi.getOwnerAddress());
		tv_phone.setText(oi.getOwnerPhone());
		// Both phone rows take `ownerPhone`, so whichever row is visible shows the same number.
		tv_companyPhone.setText(oi.getOwnerPhone());
		tv_email.setText(oi.getOwnerMail());
		tv_contactperson.setText(oi.getOwnerContactPerson());
		tv_contactpersonphone.setText(oi.getOwnerContactPhone());
	}
	

}
