/*
 * Shows the customer service page and turns each tapped contact row into an action: a phone call
 * behind a permission check and a confirm dialog, an email compose screen, a contact ID copied to
 * the clipboard, or online chat. initView wires the rows to onClick, which logs an analytics event
 * and then picks the action by view id. The view binding exists only between onCreateView and
 * onDestroyView, so initView has to run inside that window. onResume and onPause bracket the page
 * for analytics page timing.
 */
package com.dream.ipm.usercenter;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ClipboardUtils;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentCustomerServiceBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.PermissionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class CustomerServiceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Non-null only from onCreateView until onDestroyView, which clears it so the fragment stops
     * holding the view tree once that tree is torn down.
     */
    public FragmentCustomerServiceBinding binding;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.viewCustomerServicePhone.setOnClickListener(this);
        binding.viewCustomerServiceEmail.setOnClickListener(this);
        binding.viewCustomerServiceQq.setOnClickListener(this);
        binding.viewCustomerServiceWechat.setOnClickListener(this);
        binding.viewCustomerServiceOnline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch records its analytics event before acting, so the events count taps rather
        // than completed calls or messages.
        if (id == R.id.view_customer_service_phone) {//客服电话
            MobclickAgent.onEvent(getActivityNonNull(), "agent_my_customer_service_telephone");
            requestCallPermission();
        } else if (id == R.id.view_customer_service_email) {//客服邮箱
            MobclickAgent.onEvent(getActivityNonNull(), "agent_my_customer_service_email");
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps; if none is
            // installed, startActivity throws ActivityNotFoundException and a toast is shown
            // instead.
            Intent data = new Intent(Intent.ACTION_SENDTO);
            data.setData(Uri.parse("mailto:feedback@mail.example"));
            data.putExtra(Intent.EXTRA_SUBJECT, "示例应用用户反馈");
            data.putExtra(Intent.EXTRA_TEXT, "");
            try {
                getActivityNonNull().startActivity(data);
            } catch (ActivityNotFoundException e) {
                showToast("未找到可用的邮件应用");
            }
        } else if (id == R.id.view_customer_service_wechat) {//微信号复制到剪切板
            MobclickAgent.onEvent(getActivityNonNull(), "agent_my_customer_service_wechat");
            // The copied ID is chosen by LoginInfo's isAgentUI flag, so the two kinds of user get
            // different contacts.
            if (LoginInfo.inst().isAgentUI())
                ClipboardUtils.copyText("demo_partner_wechat");
            else
                ClipboardUtils.copyText("demo_service_wechat");
            // The confirmation toast follows either copy, because both branches of the if fall
            // through to it.
            showToast("微信号已复制到剪切板！");
        } else if (id == R.id.view_customer_service_online) {
            MobclickAgent.onEvent(getActivityNonNull(), "agent_my_customer_service_xiaoneng");
            openOnlineCustomerService("0001");
        }
    }

    /**
     * The host activity is cast to CommonActivityEx to reach its action bar, so this fragment must
     * be hosted by that activity type or the cast throws ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 修改标题栏样式
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("客服中心");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setLeftViewForBackImage();
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomerServiceBinding.inflate(inflater, container, false);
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
        MobclickAgent.onPageEnd("CustomerServicePage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // timed as one page view.
        MobclickAgent.onPageStart("CustomerServicePage");

    }

    /**
     * If the phone permission group is already held, the call dialog opens at once. Otherwise the
     * permission is requested with a rationale message keyed by the group name, and the dialog
     * opens only from onGranted. On denial the user gets a toast and no dialog.
     */
    private void requestCallPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_PHONE)) {
            showCallDialog();
        } else {
            Map<String, String> rationales = new HashMap<>();
            rationales.put("MDroidS.permission-group.PHONE", "拨打客服电话需要您开启电话权限");
            PermissionManager.permission(getActivityNonNull(), rationales, new PermissionManager.OnPermissionGrantCallback() {

                @Override
                public void onGranted() {
                    showCallDialog();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的电话权限");
                }
            }, "MDroidS.permission-group.PHONE");

        }
    }

    private void showCallDialog() {
        // Inflated with a null parent because the dialog, not a view group here, hosts this
        // content view.
        View view = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.dialog_kefu_call, null);
        DialogUtil.showComonTipDialog(mContext,
                "客服电话", view,  R.string.common_text_cancel, CustomerServiceFragment::onDialogCancel,
                R.string.mycenter_text_call_kefu, (dialog, which) -> dialCustomerService(dialog, which)).show();
    }

    /**
     * Empty handler for the cancel button; it adds nothing beyond what the dialog does on its own.
     */
    private static void onDialogCancel(DialogInterface dialog, int which) {

    }

    /**
     * ACTION_CALL dials straight away, with no second confirmation in the dialer, so the dialog's
     * confirm button is the user's only check. The call needs the phone permission when it is
     * made; a SecurityException, for example if the permission was revoked after the dialog
     * opened, becomes a toast.
     */
    private void dialCustomerService(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            showToast("请查看是否允许示例应用打开电话权限");
        }
    }
}
