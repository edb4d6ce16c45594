/*
 * A bottom sheet collects a password in a single text field and shows its length as six dot
 * images. Each text change runs PasswordTextWatcher, which fills one dot per character, blanks the
 * rest and passes the whole text to the registered PasswordCallback. clearPasswordText empties the
 * field, which triggers that same path, then refocuses the field and requests the keyboard.
 */
package com.dream.ipm.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 申请者产品对话框
 */
public class ApplicantProductDialog extends BottomSheetDialog {
	
	public Context context;
	
	public EditText passwordEditText;
	
	public ImageView passwordDot1;
	public ImageView passwordDot2;
	public ImageView passwordDot3;
	public ImageView passwordDot4;
	public ImageView passwordDot5;
	public ImageView passwordDot6;
	
	public PasswordCallback passwordCallback;
	
	public ApplicantProductDialog(@NonNull Context context) {
		super(context, R.style.BottomSheetDialog);
		this.context = context;
		setupViews();
	}
	
	public void setupViews() {
		setContentView(R.layout.dialog_agent_brand_warn_applicant_pay);
		
		// 底部弹窗背景透明
		getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		
		passwordEditText = findViewById(R.id.et_pwd_real);
		// The watcher uses the dot fields assigned just below, so those must be set before any
		// text change reaches it.
		passwordEditText.addTextChangedListener(new PasswordTextWatcher(passwordEditText));
		
		passwordDot1 = findViewById(R.id.et_pwd_1);
		passwordDot2 = findViewById(R.id.et_pwd_2);
		passwordDot3 = findViewById(R.id.et_pwd_3);
		passwordDot4 = findViewById(R.id.et_pwd_4);
		passwordDot5 = findViewById(R.id.et_pwd_5);
		passwordDot6 = findViewById(R.id.et_pwd_6);
	}
	
	public final void showKeyboard() {
		passwordEditText.requestFocus();
		// SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the soft keyboard when it has
		// focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
	
	public void clearPasswordText() {
		// Setting empty text fires afterTextChanged, which blanks all six dots and sends an empty
		// string to the callback.
		passwordEditText.setText("");
		showKeyboard();
	}
	
	public void setPasswordCallback(PasswordCallback passwordCallback) {
		// Only one callback is held at a time: a new one replaces the old, and null stops
		// delivery.
		this.passwordCallback = passwordCallback;
	}
	
	public interface PasswordCallback {
		void callback(String password);
	}
	
	public class PasswordTextWatcher implements TextWatcher {
		
		public EditText editText;
		
		public PasswordTextWatcher(EditText editText) {
			this.editText = editText;
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		}
		
		@Override
		public void afterTextChanged(Editable editable) {
			// 获取用户输入密码
			String passwordString = editable.toString().trim();
			// Acts only when the watched field is the et_pwd_real input.
			if (editText.getId() == R.id.et_pwd_real) {
				char[] chars = passwordString.toCharArray();
				// Each index from 0 to 5 fills the matching dot, and characters beyond the sixth
				// match no branch. Example: 'abc' fills dots 1 to 3.
				for (int i = 0; i < chars.length; i++) {
					if (i == 0) {
						passwordDot1.setImageResource(R.drawable.icon_pwd);
					} else if (i == 1) {
						passwordDot2.setImageResource(R.drawable.icon_pwd);
					} else if (i == 2) {
						passwordDot3.setImageResource(R.drawable.icon_pwd);
					} else if (i == 3) {
						passwordDot4.setImageResource(R.drawable.icon_pwd);
					} else if (i == 4) {
						passwordDot5.setImageResource(R.drawable.icon_pwd);
					} else if (i == 5) {
						passwordDot6.setImageResource(R.drawable.icon_pwd);
					}
				}
				// Blanks every dot from index chars.length onward. With 3 characters, dots 4 to 6
				// get resource 0, which clears their images.
				clearExtraDots(chars.length, passwordDot1, passwordDot2, passwordDot3, passwordDot4, passwordDot5, passwordDot6);
				if (passwordCallback != null) {
					// Called on every change, not only when six characters are present, so the
					// callback must check the length itself.
					passwordCallback.callback(String.valueOf(chars));
				}
			}
		}
		
		/**
		 * Expects at least six views. The test i > startIndex - 1 means i >= startIndex, so
		 * startIndex 0 clears all six and 6 or more clears none.
		 */
		public void clearExtraDots(int startIndex, ImageView... imageViews) {
			for (int i = 0; i < 6; i++) {
				if (i > startIndex - 1) {
					imageViews[i].setImageResource(0);
				}
			}
		}
	}
}
