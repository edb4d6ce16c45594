/*
 * Runs a feedback screen where the user types a message and submits it, and can also phone
 * customer service. A text watcher copies every edit of the input field into `content`, and
 * `commit` reads that field rather than the view, so the screen depends on the watcher installed
 * in `initData`. Submitting posts the user id and text through `MMActionAdapter`, shows a toast
 * with the result and closes the host activity on success. The call button checks for phone
 * permission, asks for it if missing, then shows a confirm dialog that places the call. `binding`
 * exists only between `onCreateView` and `onDestroyView`, so `initData` and `initView` must run
 * within that window.
 */
package com.dream.ipm.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterFeedbackBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.PermissionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class FeedbackFragment extends BaseFragment {

    /**
     * Null before `onCreateView` and after `onDestroyView`, so any access outside that window
     * throws a NullPointerException.
     */
    public FragmentMycenterFeedbackBinding binding;
    /**
     * Null until the first edit; after that it always holds the field's full current text.
     */
    public String content;
    @Override
    public void initData() {
        binding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Deleting all text leaves an empty string here, which `commit` rejects just as it
                // rejects null.
                setContent(FeedbackFragment.this, s.toString());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the references to the destroyed view hierarchy while the
        // fragment instance may live on.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must use the same page name as `onPageStart` in `onResume`, or the analytics start and
        // end will not pair.
        MobclickAgent.onPageEnd("FeedbackPage");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The casts below assume the host activity is a `CommonActivityEx`; any other host throws
        // ClassCastException.
        MobclickAgent.onPageStart("FeedbackPage");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("意见反馈");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().hideRightView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.btFeedbackNow.setOnClickListener(this::onCommitClick);
        binding.tvFeedbackCall.setOnClickListener(this::onCallClick);
    }

    private void onCommitClick(View view) {
        commit();
    }
    private void onCallClick(View view) {
        requestCallPermission();
    }


    /**
     * 反馈
     */
    public void commit() {

        // `isEmpty` is true for both null and "", but text made only of spaces passes and is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", LoginInfo.inst().getUid());
        hashMap.put("content", content);

        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://phoenix.app.example/user/tuser/inAgentfacebackSave", hashMap, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // Every failure shows the same generic resource message; the error flag, code and
                // message are ignored.
                showResToast(FeedbackFragment.this, R.string.api_error);
            }

            @Override
            public void onSuccess() {
                showStringToast(FeedbackFragment.this, "提交成功！");
                // The activity closes only on success, so after an error the typed text stays for
                // another try.
                fetchActivity(FeedbackFragment.this).finish();
            }
        });

    }

    private void requestCallPermission() {
        // With permission already held the dialog opens at once; otherwise the same group key is
        // used both as the rationale map key and as the requested permission.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_PHONE)) {
            showCallKefuDialog();
        } else {
            HashMap<String, String> permRationaleMap = new HashMap<>();
            permRationaleMap.put("MDroidS.permission-group.PHONE", "拨打客服电话需要您开启电话权限");

            PermissionManager.permission(getActivityNonNull(), permRationaleMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToastMessage(FeedbackFragment.this, "请打开应用的电话权限");
                }

                @Override
                public void onGranted() {
                    onPhonePermissionGranted(FeedbackFragment.this);
                }

            }, "MDroidS.permission-group.PHONE");
        }
    }

    /**
     * 获取到电话权限
     */
    public static void onPhonePermissionGranted(FeedbackFragment fragment) {
        fragment.showCallKefuDialog();
    }

    private void showCallKefuDialog(){
        // Inflated with no parent, so layout parameters on the XML root are not applied.
        View view = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.dialog_kefu_call, null);

        DialogUtil.showComonTipDialog(mContext, "客服电话", view,
                R.string.common_text_cancel, (dialog, which) -> onCancelClick(dialog, which),
                R.string.mycenter_text_call_kefu, (dialog, which) -> callCustomerService(dialog, which))
                .show();
    }

    private static void onCancelClick(DialogInterface dialog, int which){
        // Do nothing
    }

    public final void callCustomerService(DialogInterface dialog, int which){
        // `ACTION_CALL` dials without a further prompt and needs the call permission; if that
        // permission is missing when the call starts, the SecurityException is caught and a toast
        // is shown instead.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            showToast("请查看是否允许云帆打开电话权限");
        }
    }

    /**
     * This and the static helpers below let anonymous callbacks reach the fragment through an
     * explicit instance argument.
     */
    public static void showToastMessage(FeedbackFragment fragment, String msg){
        fragment.showToast(msg);
    }

    public static FragmentActivity fetchActivity(FeedbackFragment fragment){
        return fragment.getActivityNonNull();
    }

    public static void setContent(FeedbackFragment fragment, String content){
        fragment.content = content;
    }

    public static void showStringToast(FeedbackFragment fragment, String msg){
        fragment.showToast(msg);
    }

    public static void showResToast(FeedbackFragment fragment, int msgId){
        fragment.showToast(msgId);
    }
}
