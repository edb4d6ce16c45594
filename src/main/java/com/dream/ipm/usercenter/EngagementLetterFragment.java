/*
 * Offers the engagement letter template in two ways: opening the document URL in a viewer app, or
 * asking the server to email it to an address the user types. The send path requires login and
 * then shows a fill-email dialog. That dialog reports the typed address back through onReturnEmail
 * into the email field, and its confirm button runs sendTemplateEmail, which checks the field and
 * posts the user id and address to the server. Both success and failure reach the user only as
 * toasts.
 */
package com.dream.ipm.usercenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterWeituoshuTemplateBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.FillEmailDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class EngagementLetterFragment extends BaseFragment implements View.OnClickListener, FillEmailDialog.IEmailInputListener {

    public FragmentMycenterWeituoshuTemplateBinding binding;

    /**
     * Last address reported by the email dialog. It is null until onReturnEmail runs and keeps its
     * value across later dialogs.
     */
    public String email;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.enagementBtnDownloadWeituoshu.setOnClickListener(this);
        binding.enagementBtnSendEmail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either download id opens the template; the ACTION_VIEW intent leaves it to the system to
        // choose an app for the URL.
        if (id == R.id.enagement_btn_download_weituoshu || id == R.id.enagement_btn_download) {
            Intent oIntent = new Intent();
            Uri uri = Uri.parse("http://files.storage.example/moban/%E5%95%86%E6%A0%87%E7%94%B3%E8%AF%B7%E5%A7%94%E6%89%98%E4%B9%A6%E6%A8%A1%E7%89%88.doc");
            oIntent.setData(uri);
            oIntent.setAction(Intent.ACTION_VIEW);
            startActivity(oIntent);
        } else if (id == R.id.enagement_btn_send_email) {//发送邮箱
            // Without a login there is no user id to send, so the user is taken to the login
            // screen instead.
            if (!LoginInfo.inst().isLogined()) {
                showToast("请先登录!");
                LoginActivity.startFragmentActivity(mContext, null);
            } else {
                    // Passing this as the listener lets the dialog deliver the typed address
                    // through onReturnEmail. The confirm button then calls onEmailDialogConfirm,
                    // so the address has to be reported before confirm for the check to see it.
                    DialogUtil.showFillEmailDialog(mContext,
                    this, R.string.common_text_cancel, EngagementLetterFragment::onDialogCancel,
                    R.string.mycenter_text_weiotuoshu_template_send, this::onEmailDialogConfirm).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterWeituoshuTemplateBinding.inflate(inflater, container, false);
        return binding.getRoot();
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
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EngagementLetter");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and action bar setup run on every resume. The host must be a CommonActivityEx or
        // the cast fails.
        MobclickAgent.onPageStart("EngagementLetter");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("委托书模板");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onReturnEmail(String email) {
        this.email = email;
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {

    }

    private void onEmailDialogConfirm(DialogInterface dialog, int which) {
        sendTemplateEmail();
    }

    /**
     * A null or empty address stops with a prompt and a malformed one with a format message; only
     * an address that passes both checks reaches the request.
     */
    private void sendTemplateEmail() {

        if (Util.isNullOrEmpty(email)) {
            showToast("请填写邮箱地址！");
            return;
        }

        if (!Util.isEmail(email)) {
            showToast("邮箱地址格式有误");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", LoginInfo.inst().getUid());
        map.put("mail", email);
        // mContext is cast to Activity, so the fragment's context must be an Activity when a send
        // runs.
        MMActionAdapter adapter = new MMActionAdapter((Activity) mContext, false);
        adapter.actionDeep("1.0", "https://api.service.example/agent/tuser/templateSend", map, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                showToast("发送成功");
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // The server's error flag, code and message are ignored, and every failure shows
                // the same generic string.
                showToast(R.string.api_error);
            }
        });
    }
}
