/*
 * Edits one profile text field of the logged-in user, which is the nickname when typeFlag is 1,
 * and commits it through LoginInfo. onCreate reads typeFlag from the arguments. initView sizes the
 * status-bar placeholder and wires the back and save buttons. initData prefills the field with
 * loadNickname and then mirrors each edit into content. Saving writes the new value into the
 * cached profile first, commits it, and leaves the screen through onBackPressed on success. On
 * failure it restores the old nickname. Focus changes on the field are posted as messages to
 * handler.
 */
package com.dream.ipm.usercenter.personinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterSettingsPersonInfoUsernameEditBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

/**
 * 昵称编辑界面
 */
public class ContentEditFragment extends BaseFragment implements View.OnClickListener,
        Handler.Callback, EditTextHolder.OnEditTextFocusChangeListener {
    public FragmentMycenterSettingsPersonInfoUsernameEditBinding binding;
    /**
     * The what value sent to handler when the name field gains focus.
     */
    public int focusMessage = 3;
    public Handler handler;
    public EditTextHolder editTextHolder;
    /**
     * The prefilled value; it stays empty unless typeFlag is 1 and a profile is cached.
     */
    public String originalText = "";
    /**
     * Read from the arguments; only the value 1 changes behaviour here, through the nickname load
     * and save branches.
     */
    public int typeFlag;
    public String content;
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle !=null){
            // Bundle.getInt returns 0 when the key is absent, so a missing flag acts like any
            // value other than 1.
            typeFlag = bundle.getInt("PersonInfoActivity_TYPE_FLAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterSettingsPersonInfoUsernameEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBarPlace.getLayoutParams();
        // The placeholder takes the status bar's height, because onResume hides the activity's
        // action bar and the layout draws its own top bar.
        layoutParams.height = UIUtil.getStatusBarHeight(getActivityNonNull());
        binding.viewStatusBarPlace.setLayoutParams(layoutParams);
        binding.imageLeft.setOnClickListener(this);
        binding.textRight.setOnClickListener(this);
        binding.etUserName.setOnClickListener(this);
        editTextHolder = new EditTextHolder(binding.etUserName,binding.imageDelete,null);
        handler = new Handler(this);
        // The focus listener is attached 200 ms later, so focus changes during that delay are not
        // reported.
        handler.postDelayed(this::setupFocusListener, 200);
    }

    private void setupFocusListener() {
        editTextHolder.setOnEditTextFocusChangeListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initData() {
        // Runs before the watcher is added, so the prefilled text does not set content; content
        // stays null until the first edit or save.
        loadNickname();

        binding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ContentEditPage");
        ((CustomBaseActivity) getActivityNonNull()).hideActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ContentEditPage");
    }

    @Override
    public void onEditTextFocusChange(View v, boolean hasFocus) {
        // Message.obtain starts with what set to 0, so losing focus sends 0 and gaining focus
        // sends focusMessage.
        Message msg = Message.obtain();
        if (v.getId() == R.id.et_user_name) {
            if (hasFocus) {
                msg.what = focusMessage;
            }
            handler.sendMessage(msg);
        }
    }



    /**
     * Returns without touching the field when no profile is cached. With typeFlag other than 1,
     * originalText stays empty and the field is not prefilled.
     */
    public final void loadNickname() {
        UserData personInfo = LoginInfo.inst().getPersonInfo();
        if (personInfo == null) {
            return;
        }
        if(typeFlag == 1){
            originalText = personInfo.getNickname();
        }
        if (!Util.isNullOrEmpty(originalText)) {
            binding.etUserName.setText(originalText);
        }
    }



    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.image_left) {
            getActivityNonNull().onBackPressed();

        } else if (viewId == R.id.text_right) {
            saveName();

        }
    }

    /**
     * Reads the field directly rather than relying on content, which may still be null if nothing
     * was typed.
     */
    private void saveName() {
        content = binding.etUserName.getText().toString();
        // This only triggers when there was an original value. For example, original "Tom" and
        // field "Tom" show a toast and stop. If the original is empty, this check is skipped.
        if (!TextUtils.isEmpty(originalText) && originalText.equals(content)) {
            showToast("您还没有编辑");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        // The profile is updated before the request, and the old nickname is kept in oldNickname
        // so a failure can restore it.
        String oldNickname = "";
        if(typeFlag==1){
            oldNickname = LoginInfo.inst().getPersonInfo().getNickname();
            LoginInfo.inst().getPersonInfo().setNickname(content);
        }

        // The lambda below can capture only an effectively final local, so the value is copied
        // here.
        String finalOldNickname = oldNickname;
        LoginInfo.inst().commitPersonInfo(mContext,
                (requestId, errorMsg, resultObj) -> onCommitResult(finalOldNickname,requestId,errorMsg,resultObj));
    }

    /**
     * Success goes back one screen. Failure with typeFlag 1 puts back the nickname that saveName
     * replaced, keeping the cached profile as it was.
     */
    public final void onCommitResult(String oldNickname,int requestId, String errorMsg,
                                Object resultObj) {
        if (handleRequestResult(requestId,errorMsg,resultObj)) {
            getActivityNonNull().onBackPressed();
        } else {
            if(typeFlag==1){
                LoginInfo.inst().getPersonInfo().setNickname(oldNickname);
            }
        }
    }

    /**
     * Success depends only on result being non-null, and errorCode is not read. The generic error
     * toast appears only when errorMsg is non-empty.
     */
    public boolean handleRequestResult(int errorCode, String errorMsg,
                                       Object result) {
        if (result != null) {
            return true;
        }
        if (!Util.isNullOrEmpty(errorMsg)) {
            showToast(R.string.api_error);
        }
        return false;
    }
}
