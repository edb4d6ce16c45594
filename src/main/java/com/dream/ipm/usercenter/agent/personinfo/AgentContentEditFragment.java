/*
 * Lets a logged-in user edit one text field of their stored profile (nickname, real name, work or
 * agencies, chosen by an int flag from the fragment arguments) and submit it. onCreate reads the
 * flag, views are bound after inflation, initView wires clicks and posts a delayed focus, and
 * initData prefills the field before attaching a watcher that tracks the typed text. On save, the
 * stored user data is changed in place and committed, with the prior value handed to the commit
 * callback. Static accessors expose the flag and holder and set the edited text for the helper
 * classes built with this fragment.
 */
package com.dream.ipm.usercenter.agent.personinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.FocusRunnable;
import com.dream.ipm.UsernameTextWatcher;
import com.dream.ipm.CommitCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.EditTextHolder;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class AgentContentEditFragment extends BaseFragment implements Handler.Callback, View.OnClickListener, EditTextHolder.OnEditTextFocusChangeListener {
    @Bind(R.id.person_info_et_username)
    EditText etUsername;
    @Bind(R.id.person_info_img_username_delete)
    ImageView imgDelete;
    @Bind(R.id.imageview_left)
    ImageView imgLeft;
    @Bind(R.id.imageview_right)
    TextView textRight;
    @Bind(R.id.textview_mid)
    TextView textviewMid;

    /**
     * Message code for a focus gain; a focus loss sends a message whose what stays 0.
     */
    private int focusMessageWhat = 3;
    private EditTextHolder editTextHolder;
    private Handler handler;
    /**
     * 1 nickname, 2 real name, 3 work, 4 agencies, as mapped in loadPersonInfo and onClick; it
     * stays 0 without arguments, and then no field is read or written.
     */
    private int typeFlag;
    private String editedText;
    /**
     * Starts empty so the unchanged check on save is skipped when nothing was prefilled.
     */
    private String originalText = "";

    // Accessors used by the helper runnable, text watcher and callback classes
    public static int getTypeFlag(AgentContentEditFragment fragment) {
        return fragment.typeFlag;
    }

    public static EditTextHolder getEditTextHolder(AgentContentEditFragment fragment) {
        return fragment.editTextHolder;
    }

    /**
     * Returns the text it stored, so a caller can assign and use it in one expression.
     */
    public static String setEditedText(AgentContentEditFragment fragment, String text) {
        fragment.editedText = text;
        return text;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_settings_person_info_username_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields 0, which matches no case below.
            typeFlag = bundle.getInt("PersonInfoActivity_TYPE_FLAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before anything touches the @Bind fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AgentContentEditPage");
        ((CustomBaseActivity) getActivity()).hideActionBar();

        // Only flags 3 and 4 set a title; 1 and 2 leave the layout's own text.
        switch (typeFlag) {
            case 3:
                textviewMid.setText("代理业务");
                break;
            case 4:
                textviewMid.setText("代理机构");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AgentContentEditPage");
    }

    @Override
    public void initView() {
        imgLeft.setOnClickListener(this);
        textRight.setOnClickListener(this);
        etUsername.setOnClickListener(this);
        editTextHolder = new EditTextHolder(etUsername, imgDelete, null);
        handler = new Handler(this);
        // Focus is requested through the runnable 200 ms after setup rather than during initView.
        handler.postDelayed(new FocusRunnable(this), 200L);
    }

    private void loadPersonInfo() {
        UserData userData = LoginInfo.inst().getPersonInfo();
        // Without stored user data nothing is prefilled and originalText stays empty.
        if (userData == null) {
            return;
        }

        switch (typeFlag) {
            case 1:
                originalText = userData.getNickname();
                break;
            case 2:
                originalText = userData.getRealname();
                break;
            case 3:
                originalText = userData.getFwork();
                break;
            case 4:
                originalText = userData.getFagencies();
                break;
        }

        // Only non-empty values prefill; editedText is set to match, so saving straight away is
        // rejected as unedited.
        if (!Util.isNullOrEmpty(originalText)) {
            etUsername.setText(originalText);
            editedText = originalText;
        }

    }

    @Override
    public void initData() {
        loadPersonInfo();
        // The watcher is attached after the prefill, so the setText above does not reach it.
        etUsername.addTextChangedListener(new UsernameTextWatcher(AgentContentEditFragment.this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false reports every message as unhandled.
        return false;
    }

    @Override
    public void onEditTextFocusChange(View view, boolean focus) {
        // A pooled message is sent for the edit field on both gain and loss of focus.
        Message msg = Message.obtain();
        if (view.getId() == R.id.person_info_et_username) {
            if (focus) {
                msg.what = focusMessageWhat;
            }
            handler.sendMessage(msg);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.imageview_left: {
                // Going back writes nothing, so any typed text is discarded.
                getActivity().onBackPressed();
                break;
            }

            case R.id.imageview_right: {
                String originalContent = "";
                // Example: prefilled "abc" with editedText still "abc" shows the not-edited toast;
                // when originalText is empty this check never fires.
                if (!TextUtils.isEmpty(originalText) && originalText.equals(editedText)) {
                    showToast("您还没有编辑");
                    return;
                }

                // editedText is null until the prefill or the text watcher sets it.
                if (TextUtils.isEmpty(editedText)) {
                    showToast("请输入内容");
                    return;
                }

                // Without user data nothing is changed or committed.
                if (LoginInfo.inst().getPersonInfo() == null) {
                    return;
                }
                // The stored user data is changed before the commit; for a flag matching no case
                // nothing changes, yet the commit still runs with an empty original value.
                switch (typeFlag) {
                    case 1:
                        originalContent = LoginInfo.inst().getPersonInfo().getNickname();
                        LoginInfo.inst().getPersonInfo().setNickname(editedText);
                        break;
                    case 2:
                        originalContent = LoginInfo.inst().getPersonInfo().getRealname();
                        LoginInfo.inst().getPersonInfo().setRealname(editedText);
                        break;
                    case 3:
                        originalContent = LoginInfo.inst().getPersonInfo().getFwork();
                        LoginInfo.inst().getPersonInfo().setFwork(editedText);
                        break;
                    case 4:
                        originalContent = LoginInfo.inst().getPersonInfo().getFagencies();
                        LoginInfo.inst().getPersonInfo().setFagencies(editedText);
                        break;
                }

                // The callback receives this fragment and the value held before the change.
                LoginInfo.inst().commitAgentPersonInfo(mContext, new CommitCallback(this, originalContent));
                break;
            }

            default:
                break;
        }
    }

    /**
     * 处理请求返回值
     *
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     * @param result      返回内容
     */
    public boolean handleRequestResult(int errorCode, final String errorMsg, final Object result) {
        // Any non-null result counts as success. A toast shows only when errorMsg is non-empty.
        if (result != null) {
            return true;
        }
        if (!Util.isNullOrEmpty(errorMsg)) {
            // The toast shows the generic api_error string, not errorMsg itself; errorCode is
            // never consulted.
            showToast(R.string.api_error);
        }
        return false;
    }
}
