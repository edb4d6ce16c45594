/*
 * Binds or changes the logged-in user's email address. initView adds a watcher that keeps the
 * trimmed input in email and restyles the button, then prefills the field from the cached profile.
 * A click on the button goes three ways: an address equal to the current one opens a notice
 * dialog, an empty or badly formed one shows a toast, and any other address goes to
 * requestBindMail. A successful request stores the address in the profile and switches
 * AccountEditActivity to its success screen, passing along the bindType read in onCreate.
 */
package com.dream.ipm.usercenter.personinfo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterSettingsPersonInfoEmailBindBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.setting.AccountEditActivity;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**邮箱更改界面
 */
public class EmailBindFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Taken from the "type" argument in onCreate and passed on unchanged to the success screen.
     */
    public int bindType;
    public FragmentMycenterSettingsPersonInfoEmailBindBinding binding;
    /**
     * Trimmed text of the input field, updated on every edit; it is null only until the field
     * first changes or is prefilled.
     */
    public String email;

    @Override
    public void initView() {
        binding.btnCheckEmail.setOnClickListener(this);
        binding.etEmail.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString().trim();
                refreshButton();
            }
        });

        // The watcher is added first, so setText below fires afterTextChanged, which sets email
        // and styles the button for the prefilled address.
        if(LoginInfo.inst().getPersonInfo()!=null){
            email = LoginInfo.inst().getPersonInfo().getUserMail();
            if(!TextUtils.isEmpty(email)){
                binding.etEmail.setText(email);
            }

        }
    }

    private void refreshButton(){
        // The active style needs a non-empty address that passes Util.isEmail; every other state
        // gets the grey outline style.
        if(!Util.isNullOrEmpty(email) && Util.isEmail(email)){
            binding.btnCheckEmail.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            binding.btnCheckEmail.setBackgroundResource(R.drawable.shape_orange_background_button);
        }else{
            binding.btnCheckEmail.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_normal));
            binding.btnCheckEmail.setBackgroundResource(R.drawable.shape_gray_line_button);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_check_email) {
            // The address is compared with the cached one before any format check, so resubmitting
            // the current address only opens the notice dialog and sends nothing.
            if(email != null && email.equals(LoginInfo.inst().getPersonInfo().getUserMail())){
                Dialog dialog = DialogUtil.createAlertDialog(getActivityNonNull()
                        , R.string.notice
                        , R.string.email_have_bind
                        , 0
                        , null
                        , R.string.common_text_confirm
                        , (dialogInterface, which) -> dismissDialog(dialogInterface, which));
                dialog.show();
                return;
            }
            if(TextUtils.isEmpty(email)){
                showToast("请输入邮箱地址");
            }else if(!Util.isEmail(email)){
                showToast("您输入的邮箱格式不正确");
            }else{
                requestBindMail();
            }


        }
    }

    /**
     * Sends userId and the trimmed address. On success the profile is updated locally, then the
     * activity switches to screen ACCOUNT_EDIT_SUCCESS, carrying bindType.
     */
    public final void requestBindMail() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId",LoginInfo.inst().getUid());
        map.put("fmail",email);
        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://service.example/user/tuser/resetBindMail", map, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                // The profile is updated before the screen switch, so the next screen already sees
                // the new address.
                saveEmailToProfile();
                Bundle bundle = new Bundle();
                bundle.putInt("type",bindType);
                ((AccountEditActivity)getActivityNonNull()).switchToFragment(AccountEditActivity.ACCOUNT_EDIT_SUCCESS,bundle);
            }
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // Every failure shows the same generic text; errcode and errmsg are not shown.
                showToast(R.string.api_error);
            }
        });

    }

    /**
     * Stores the new address in the cached profile and sets mailflag to 0 with it.
     */
    public final void saveEmailToProfile() {
        LoginInfo.inst().getPersonInfo().setUserMail(email);
        LoginInfo.inst().getPersonInfo().setMailflag(0);
    }

    /**
     * Dismisses the dialog; used as the confirm button's action.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // getInt returns 0 when "type" is absent.
            bindType = bundle.getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterSettingsPersonInfoEmailBindBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EmailBindPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EmailBindPage");
    }
}
