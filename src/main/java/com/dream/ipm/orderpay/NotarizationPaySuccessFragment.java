/*
 * Shows the result page after a notarization order is paid. initView reads the order number and
 * payment time from the arguments, and initData shows the time and requests the order details. The
 * success callback then calls showPayOption, which picks the action button's label and target web
 * page from the order's flow status and wires both buttons. The action button opens that page with
 * PAY_SUCCESS_REQUEST_CODE, and the back-to-list button finishes the host with RESULT_OK. binding
 * is cleared in onDestroyView, and the callback checks it so a late response never touches
 * destroyed views.
 */
package com.dream.ipm.orderpay;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentNotarizationPaySuccessBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.orderpay.model.NotarizationOrderDetail;
import com.dream.ipm.orderpay.model.NotarizationOrdersBean;

import java.util.HashMap;

public class NotarizationPaySuccessFragment extends BaseFragment {

    /**
     * Used both as the detail request parameter and in every web page URL built by showPayOption.
     */
    public String orderNo;
    public String payTime;

    public FragmentNotarizationPaySuccessBinding binding;
    /**
     * Set only by the detail response, so it is null until then; showPayOption dereferences it and
     * must run after the response.
     */
    public NotarizationOrderDetail orderDetail;


    /**
     * Status 0 opens the order detail page and status 12 opens the countdown page with the
     * application code as applyId; any other status opens the same page as 0 but with the
     * "continue completing info" label. For example, status 12, orderNo "A1" and code "X" give
     * countDown.html?orderNo=A1&applyId=X.
     */
    public final void showPayOption(){
        NotarizationOrdersBean orderBean = orderDetail.getOrders();
        String contentUrl;
        if (orderBean.getOrderFlow2Status() == 0) {
            binding.tvNotarizationPayOption.setText("订单详情");
            contentUrl = "https://h5.ordercenter.example/brandFair/unFair.html?orderNo=" + orderNo;
        } else if(orderBean.getOrderFlow2Status() == 12){
            binding.tvNotarizationPayOption.setText("开始公证");
            String applyId = orderDetail.getNotarizationApplication().getApplicationCode();
            contentUrl = "https://h5.ordercenter.example/brandFair/countDown.html?orderNo=" + orderNo + "&applyId=" + applyId;
        }
        else {
            binding.tvNotarizationPayOption.setText("继续完善信息");
            contentUrl = "https://h5.ordercenter.example/brandFair/unFair.html?orderNo=" + orderNo;
        }
        // Both listeners are attached only here, so until the detail response arrives neither
        // button reacts to clicks.
        binding.tvNotarizationPayBackList.setOnClickListener(v -> {
            getActivityNonNull().setResult(Activity.RESULT_OK, null);
            getActivityNonNull().finish();
        });
        binding.tvNotarizationPayOption.setOnClickListener(v -> openWebPage(contentUrl,v));
    }

    /**
     * Passes the URL under the "WebUrl" key; OrderPayActivity.onActivityResult answers
     * PAY_SUCCESS_REQUEST_CODE by finishing with RESULT_OK.
     */
    public final void openWebPage(String url,View v){
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", url);
        OrderWebActivity.startFragmentActivityForResult(mContext, bundle, OrderPayActivity.PAY_SUCCESS_REQUEST_CODE);
    }
    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("支付成功");
        // getArguments() must be non-null; the payment time is read from the "time" key and shown
        // unformatted.
        orderNo = getArguments().getString("orderNo");
        payTime = getArguments().getString("time");
    }

    @Override
    public void initData() {
        binding.tvNotarizationPayTime.setText(payTime);

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivityNonNull());
        mmObjectAdapter.refreshDeep("1.0", "https://api.ordercenter.example/notarization/orderDetails", params, NotarizationOrderDetail.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast("服务器开小差了，请稍后再试！");
            }

            @Override
            public void onSuccess(Object result) {
                 // The detail is stored before the binding check, so it is kept even when the view
                 // is already gone.
                 orderDetail = (NotarizationOrderDetail) result;
                 // A response that arrives after onDestroyView finds binding null and skips all
                 // view updates.
                 if (binding == null) {
                     return;
                 }
                 showPayOption();

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotarizationPaySuccessBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
