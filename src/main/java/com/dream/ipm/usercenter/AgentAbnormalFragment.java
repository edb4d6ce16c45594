/*
 * Shows an agent-abnormal notice with an underlined link that calls customer service. Tapping the
 * link shows a call dialog if the phone permission group is already held. Otherwise it requests
 * the group through PermissionManager with a PermissionCallback, which later calls the static
 * callDialogFor or showToastMessage. Confirming the dialog places the call directly.
 */
package com.dream.ipm.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAgentAbnormalBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.PermissionManager;

import java.util.HashMap;
import java.util.Map;

public class AgentAbnormalFragment extends BaseFragment {

    public FragmentAgentAbnormalBinding binding;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // setFlags replaces every paint flag, including anti-aliasing, so anti-aliasing has to be
        // turned back on afterwards.
        binding.tvAgentAbnormalCall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvAgentAbnormalCall.getPaint().setAntiAlias(true);
        binding.tvAgentAbnormalCall.setOnClickListener(this::onCallClick);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentAbnormalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    private void onCallClick(View v) {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_PHONE)) {
            showCallDialog();
        } else {
            // Maps the requested group key to the reason shown to the user; the same key is passed
            // as the group to request.
            Map<String, String> permissionInfo = new HashMap<>();
            // phoneCall
            permissionInfo.put("MDroidS.permission-group.PHONE", "拨打客服电话需要您开启电话权限");

            PermissionManager.permission(
                    getActivityNonNull(),
                    permissionInfo,
                    new PermissionCallback(AgentAbnormalFragment.this),
                    "MDroidS.permission-group.PHONE");
        }
    }

    public final void showCallDialog() {
        // The dialog body is inflated with no parent and passed as the dialog's content view.
        View view = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.dialog_kefu_call, null);
        DialogUtil.showComonTipDialog(mContext, "客服电话", view, R.string.common_text_cancel,
                AgentAbnormalFragment::onDialogCancel,
                R.string.mycenter_text_call_kefu,
                this::callKefu).show();
    }

    /**
     * The cancel button's listener takes no action of its own.
     */
    public static void onDialogCancel(DialogInterface dialog, int which) {
    }

    public final void callKefu(DialogInterface dialog, int which) {
        // ACTION_CALL dials without opening the dial pad and needs the call permission; if it is
        // missing, startActivity throws the SecurityException handled below.
        Intent phoneIntent = new Intent(
                "android.intent.action.CALL", Uri.parse("tel:4000000000"));
        try {
            startActivity(phoneIntent);
        } catch (SecurityException e) {
            showToast("请查看是否允许示例应用打开电话权限");
        }

    }

    /**
     * Static entry points that PermissionCallback uses after the permission request resolves.
     */
    public static void callDialogFor(AgentAbnormalFragment theClz){
        theClz.showCallDialog();
    }
    public static void showToastMessage(AgentAbnormalFragment theClz, String message){
        theClz.showToast(message);
    }

}
