/*
 * Shows the bank transfer details for paying an order offline and lets the user share a payment
 * link to WeChat or QQ. onCreate copies the order values from the arguments, initView writes them
 * into the views and wires the share button, and initData loads the receiving account from the
 * server. The share button opens a bottom sheet whose WeChat session and QQ entries both send the
 * same order page URL, built from the logged-in user's id and orderNoe. onResume sets the host's
 * title and clears its first-page flag, so the host's back handling pops this page instead of
 * asking to leave payment.
 */
package com.dream.ipm.orderpay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.model.OfflinePayInfo;
import com.dream.ipm.databinding.FragmentOfflinePayInfoBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.WechatShareComponent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

public class OfflinePayInfoFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the account callback checks it before
     * writing views.
     */
    public FragmentOfflinePayInfoBinding binding;

    public String orderNo;
    public double price;
    public int orderCount;
    /**
     * Kept apart from orderNo: orderNo is only displayed, while orderNoe goes into both share
     * URLs.
     */
    public String orderNoe;
    public String createTime;

    /**
     * The request sends an empty parameter map, so nothing from this order reaches the server. On
     * success it fills the receiver name, bank name and account number.
     */
    public final void loadPayInfo() {
        HashMap<String, Object> params = new HashMap<>();
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.ordercenter.example/legend4/queryOfflinePayInfo", params,
                OfflinePayInfo.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // On failure only a toast appears, and the account fields keep whatever
                        // the layout holds.
                        showToast(R.string.api_error);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (binding == null) {
                            return;
                        }
                        OfflinePayInfo payInfo = (OfflinePayInfo) result;
                        binding.tvOfflinePayInfoReceiver.setText(payInfo.getReceiveName());
                        binding.tvOfflinePayInfoAccountCompany.setText(payInfo.getOpenBankName());
                        binding.tvOfflinePayInfoAccountNo.setText(payInfo.getReceiveBankNo());
                    }
                });
    }

       @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to a count of 1, a price of 0 and empty strings, but
        // getArguments() itself must be non-null.
        orderCount = getArguments().getInt("number", 1);
        price = getArguments().getDouble("price", 0);
        orderNo = getArguments().getString("orderNo", "");
        orderNoe = getArguments().getString("orderNoe", "");
        createTime = getArguments().getString("createTime", "");
    }

    @Override
    public void initView() {
        binding.tvOfflinePayInfoOrderNo.setText(orderNo);
        // The double is concatenated with Double.toString, so 1200 shows as "1200.0元", and values
        // of 10^7 or more use exponent form such as "1.0E7元".
        binding.tvOfflinePayInfoPrice.setText(price + "元");
        binding.tvOfflinePayInfoOrderNum.setText(String.valueOf(orderCount));
        binding.tvOfflinePayInfoCreateTime.setText(createTime);
        binding.tvSendClientOfflineInfo.setOnClickListener(this::onShareClick);
    }

    @Override
    public void initData() {
        loadPayInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfflinePayInfoBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    public final void showShareDialog() {
        WechatShareComponent.Builder builder = new WechatShareComponent.Builder(getActivityNonNull());
        // Decoded again each time the sheet opens and passed only to the WeChat path; QQ uses a
        // remote image URL instead.
        Bitmap shareImageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ip);
        //构建view，可以理解为自定义的对话框
        View sheetView = LayoutInflater.from(getActivityNonNull()).inflate(R.layout.dialog_wechat_share, null);
        TextView shareToWechatSessionTV = (TextView) sheetView.findViewById(R.id.tv_share_session);
        TextView shareToQQTV = (TextView) sheetView.findViewById(R.id.tv_share_qq);
        TextView cancelTV = (TextView) sheetView.findViewById(R.id.tv_share_cancel);
        TextView shareToWechatTimelineTV = (TextView) sheetView.findViewById(R.id.tv_share_timeline);
        // The timeline entry is hidden, so the sheet offers only WeChat session, QQ and cancel.
        shareToWechatTimelineTV.setVisibility(View.GONE);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivityNonNull());
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setContentView(sheetView);

        cancelTV.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });
        // Each share handler dismisses the sheet before sharing; the builder and bitmap are
        // captured from this call.
        shareToWechatSessionTV.setOnClickListener(v -> shareToWechat(mBottomSheetDialog, builder, shareImageBitmap, v));
        shareToQQTV.setOnClickListener(v -> shareToQQ(mBottomSheetDialog, v));
        mBottomSheetDialog.show();
    }

    /**
     * Fills the builder with title, summary, order page URL, image and a transaction tag, then
     * builds and shares in one chain. The URL carries the current uid and orderNoe.
     */
    public final void shareToWechat(BottomSheetDialog mBottomSheetDialog, WechatShareComponent.Builder builder, Bitmap shareImageBitmap, View v) {
        mBottomSheetDialog.dismiss();
        builder.setShareContentTitle("您的知识产权订单，请确认订单信息并完成支付。")
                .setShareContentSummary("付款完成后，代理人会为您提供持续跟进服务，欢迎垂询。")
                .setShareContentUrl("https://h5.ordercenter.example/hhr/qyw/qywOrderDetail.html?corderType=0&wxsureOrder=1&userId=" + LoginInfo.inst().getUid() + "&OrderNoe="+orderNoe)
                //此处配置分享出去的图片
                .setShareContentImage(shareImageBitmap)
                .setShareTransactionSession("Android")
                .build()
                .share();
    }

    /**
     * All three callbacks are empty, so QQ share completion, errors and cancels are ignored.
     */
    public class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }

    public final void shareToQQ(BottomSheetDialog mBottomSheetDialog, View v) {
        mBottomSheetDialog.dismiss();
        // A new SDK instance is created on every QQ share.
        Tencent mTencent= Tencent.createInstance("YOUR_QQ_APP_ID", getActivityNonNull());
        ShareUiListener qqShareListener = new ShareUiListener();

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        // 标题
        bundle.putString("title",  "您的知识产权订单，请确认订单信息并完成支付。");
        // 摘要
        bundle.putString("summary", "付款完成后，代理人会为您提供持续跟进服务，欢迎垂询。");
        //点击跳转URL
        bundle.putString("targetUrl", "https://h5.ordercenter.example/hhr/qyw/qywOrderDetail.html?corderType=0&wxsureOrder=1&userId=" + LoginInfo.inst().getUid() + "&OrderNoe="+orderNoe);
        //分享图标
        bundle.putString("imageUrl", "http://files.ordercenter.example/logo/2018/05/18/81cf5738-4824-44f8-aa0f-16532055d82a.jpg");
        bundle.putString("appName", "订单助手");
        // The result goes to a ShareUiListener, which does nothing with it.
        mTencent.shareToQQ(getActivityNonNull(), bundle, qqShareListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OrderPayActivity) getActivityNonNull()).getActionBarFragment().setTitle("线下汇款");
        ((OrderPayActivity) getActivityNonNull()).setFirstPage(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the pending account callback sees null and does not write to a destroyed
        // view.
        binding = null;
    }
}
