/*
 * Opens a notice dialog as soon as the view is set up, telling the user the advisor certification
 * application is still under review. Its single button closes the dialog and the hosting activity.
 */
package com.dream.ipm.usercenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;

public class AgentReviewNoticeFragment extends BaseFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        showReviewPendingDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agent_review_notice, container, false);
    }


    /**
     * Extra text passed to the dialog; it stays empty unless set before initView runs.
     */
    public String message = "";

    /**
     * 弹出审核提示框
     */
    public final void showReviewPendingDialog() {
        DialogUtil.showStrongCommonTipDialog(getActivityNonNull(),
                "正在审核",
                "检测到您认证知产顾问的申请还在审核中，我们会在3个工作日内完成审核，期间给您带来的不便敬请谅解，请您耐心等待，谢谢。",
                message,
                null,
                "我知道了",
                (dialog, which) -> onAcknowledged(dialog, which)
        ).show();
    }

    public final void onAcknowledged(DialogInterface dialog, int which) {
        dialog.dismiss();
        getActivityNonNull().finish();
    }
}
