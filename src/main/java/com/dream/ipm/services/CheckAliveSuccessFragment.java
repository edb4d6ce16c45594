/*
 * Shows the screen after a successful face check and offers two actions: opening a web page for
 * the order, or calling customer service. The order number is read from the fragment arguments in
 * onCreate, before the view exists, so it is ready for both click handlers. Calling goes through
 * checkCallPermission, which shows the confirm dialog at once or first requests the phone
 * permission group. The dialog's confirm button then fires an ACTION_CALL intent.
 */
package com.dream.ipm.services;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentCheckAliveSuccessBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.PermissionManager;

import java.util.HashMap;
import java.util.Map;

//人脸验证成功后
public class CheckAliveSuccessFragment extends BaseFragment {


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the view does not
     * exist.
     */
    public FragmentCheckAliveSuccessBinding binding;

    public String orderNo;


    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void initData() {
        if (orderNo == null) {
            showToast("No");
        } else
            showToast(orderNo);
    }

    @Override
    public void initView() {

        binding.tvCheckAliveSuccessPhone.setOnClickListener(this::onPhoneClick);
        binding.tvCheckAliveSuccessDetail.setOnClickListener(this::openBrandFair);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments bundle without a null check, so this fragment must be created with
        // arguments or this line throws.
        orderNo = getArguments().getString("orderNo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCheckAliveSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void openBrandFair(View view) {

        Bundle bundle = new Bundle();

        // Both values are concatenated without URL encoding, and a null orderNo appears as the
        // text "null" in the query.
        String larkUrl = "https://h5.ipmall.example/brandFair/fairing.html?orderNo=" + this.orderNo + "&userId=" + LoginInfo.inst().getUid();

        bundle.putString("WebUrl", larkUrl);
        OrderWebActivity.startFragmentActivity(mContext,bundle);
        // Finishing the host activity after starting the web page takes this screen off the back
        // stack, so pressing back from the page does not return here.
        getActivityNonNull().finish();
    }

    private void onPhoneClick(View view) {

        checkCallPermission();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    /**
     * 权限检查，通过后展示拨号确认
     */
    public final void checkCallPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_PHONE)) {
            showCallDialog();
        } else {
            Map<String, String> perssionDescMap = new HashMap<>();
            perssionDescMap.put("MDroidS.permission-group.PHONE", "拨打客服电话需要您开启电话权限");
            PermissionManager.permission(getActivityNonNull(), perssionDescMap, new PermissionManager.OnPermissionGrantCallback() {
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


    public final void callCustomerService(DialogInterface dialog, int which) {
        // ACTION_CALL dials directly and needs the phone permission at run time. A missing grant
        // raises SecurityException, which the catch turns into a toast instead of a crash.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:01000000000"));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            showToast("请查看是否允许IP管家打开电话权限");
        }
    }

    /**
     * 展示确认要拨打的电话
     */
    public final void showCallDialog() {
        DialogUtil.showComonTipDialog(mContext,
                "客服电话",
                "010-00000000",
                R.string.common_text_cancel,
                CheckAliveSuccessFragment::ignoreDialog,
                R.string.mycenter_text_call_kefu,
                this::callCustomerService
        ).show();
    }

    /**
     * Cancel handler for the dialog that does nothing when invoked.
     */
    public static void ignoreDialog(DialogInterface dialog, int which) {
    }


}
