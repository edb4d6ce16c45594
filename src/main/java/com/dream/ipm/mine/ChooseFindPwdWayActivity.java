/*
 * Offers two ways to recover a password: the phone entry opens ForgetPwdActivity2 and the email
 * entry opens ForgetPwdActivity. Each click starts the chosen screen and then finishes this one,
 * so going back from that screen does not return to this choice.
 */
package com.dream.ipm.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;

/**
 * 选择找回密码途径activity
 */
public class ChooseFindPwdWayActivity extends BaseActivity {
	
	private View find_by_phone,find_by_email;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_find_pwd_way);
		setActionbar("途径选择", true, "    ", false, "");
		
		find_by_phone=findViewById(R.id.find_pwd_by_phone);
		find_by_email=findViewById(R.id.find_pwd_by_email);
		
		find_by_phone.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(ChooseFindPwdWayActivity.this,ForgetPwdActivity2.class);
				startActivity(intent);
				// Calling finish after startActivity removes this chooser from the back stack.
				finish();
			}
		});
		
		find_by_email.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(ChooseFindPwdWayActivity.this,ForgetPwdActivity.class);
				startActivity(intent);
				finish();
			}
		});

	}
}
