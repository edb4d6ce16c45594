/*
 * initView parses the order detail from the arguments, fills the summary labels and wires the
 * submit button; initData then prefills the contact fields from the logged-in user's profile,
 * using the edit texts initView found, so it must run after it. submit checks name, phone, mail
 * and login in that order, stops at the first failure with a toast, and otherwise posts the order
 * fields plus the contact to saveThirdOrder. On success pay records the order number on the host
 * activity and opens OrderPayActivity for a result with the payment bundle.
 */
package com.dream.ipm.publishorder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.profession.MakeOrderActivity;
import com.dream.ipm.profession.model.OrderResultModel;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The last step of a demand order: shows what PublishOrderFragment put together ("orderDetail", a
 * PublishOrderDetail as JSON) with the contact to fill in, saves it as a third order with no agent
 * yet and goes on to payment; the payment's result comes back to PublishOrderActivity.
 */
public class ConfirmPublishOrderFragment extends BaseFragment {

    /**
     * Parsed once in initView and used by both submit and pay; null until then.
     */
    private PublishOrderDetail detail;

    private EditText mEditName;
    private EditText mEditTel;
    private EditText mEditMail;
    private EditText mEditMessage;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_confirm_publish_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PublishOrderActivity) getActivity()).getActionBarFragment().setTitle("确认订单");
    }

    @Override
    public void initView() {
        View root = getView();
        // The arguments must carry "orderDetail"; the prices below are formatted with
        // Util.formatePrice and prefixed with the yuan sign.
        detail = new Gson().fromJson(getArguments().getString("orderDetail"), PublishOrderDetail.class);
        ((TextView) root.findViewById(R.id.tv_confirm_publish_business)).setText(detail.getBody());
        ((TextView) root.findViewById(R.id.tv_confirm_publish_number)).setText(String.valueOf(detail.getNumber()));
        ((TextView) root.findViewById(R.id.tv_confirm_publish_official)).setText("￥" + Util.formatePrice(detail.getOfficialcharge()));
        ((TextView) root.findViewById(R.id.tv_confirm_publish_reward)).setText("￥" + Util.formatePrice(detail.getServicecharge()));
        ((TextView) root.findViewById(R.id.tv_confirm_publish_total)).setText("￥" + Util.formatePrice(detail.getPrice()));
        mEditName = (EditText) root.findViewById(R.id.et_confirm_publish_name);
        mEditTel = (EditText) root.findViewById(R.id.et_confirm_publish_tel);
        mEditMail = (EditText) root.findViewById(R.id.et_confirm_publish_mail);
        mEditMessage = (EditText) root.findViewById(R.id.et_confirm_publish_message);
        root.findViewById(R.id.bt_confirm_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
        UserData user = LoginInfo.inst().getPersonInfo();
        // Without a stored profile the fields stay empty for the user to fill.
        if (user != null) {
            mEditName.setText(user.getNickname());
            mEditTel.setText(user.getUserPhone());
            mEditMail.setText(user.getUserMail());
        }
    }

    private void submit() {
        String name = mEditName.getText().toString().trim();
        String tel = mEditTel.getText().toString().trim();
        String mail = mEditMail.getText().toString().trim();
        // Checks run in order and only the first failure is shown; the phone needs exactly 11
        // characters starting with 1, so a 10-character entry or one starting with 0 fails, and
        // login is checked last.
        if (name.isEmpty()) {
            showToast("请填写联系人名称");
        } else if (tel.length() != 11 || !tel.startsWith("1")) {
            showToast("手机号格式有误");
        } else if (!Util.isEmail(mail)) {
            showToast("邮箱格式有误");
        } else if (!LoginInfo.inst().isLogined()) {
            showToast("请先登录!");
        } else {
            // The message is sent untrimmed, unlike the contact fields.
            HashMap<String, Object> params = new HashMap<>();
            params.put("mainBusiness", detail.getMainbusiness());
            params.put("businessTypeId", detail.getBusinesstypeId());
            params.put("threeLevel", detail.getThreeLevel());
            params.put("services", detail.getServices());
            params.put("price", detail.getPrice());
            params.put("officialCharge", detail.getOfficialcharge());
            params.put("serviceCharge", detail.getServicecharge());
            params.put("number", detail.getNumber());
            params.put("productName", detail.getBody());
            params.put("contactName", name);
            params.put("contactTel", tel);
            params.put("contactMail", mail);
            params.put("message", mEditMessage.getText().toString());
            params.put("userIde", LoginInfo.inst().getUid());
            // An empty user2Ide and isInsideOrder 0 are fixed for every order from this screen.
            params.put("user2Ide", "");
            params.put("isInsideOrder", 0);
            // refreshDeep parses the reply as OrderResultModel; on a server or network error only
            // the returned message is shown.
            new MMObjectAdapter(getActivity(), false).refreshDeep("1.0", "https://api.ipm.example/thirdorder/saveThirdOrder",
                    params, OrderResultModel.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onSuccess(Object data) {
                            pay((OrderResultModel) data);
                        }

                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast(msg);
                        }
                    });
        }
    }

    private void pay(OrderResultModel result) {
        ((PublishOrderActivity) getActivity()).setOrderNum(result.getOrderNo());
        Bundle bd = new Bundle();
        bd.putString("orderNo", result.getOrderNo());
        // A missing orderNoe becomes "" so the payment screen never gets null for it.
        bd.putString("orderNoe", Util.isNullOrEmpty(result.getOrderNoe()) ? "" : result.getOrderNoe());
        bd.putInt("isneedInvoice", 0);
        bd.putDouble("price", detail.getPrice());
        bd.putString("orderType", "third");
        bd.putString("businessId", String.valueOf(detail.getBusinesstypeId()));
        bd.putDouble("serviceCharge", detail.getServicecharge());
        bd.putInt("number", detail.getNumber());
        // The official charge is rounded up to a whole number, e.g. 299.5 becomes 300 and 300.0
        // stays 300; price and service charge keep their decimals.
        bd.putInt("officialCharge", (int) Math.ceil(detail.getOfficialcharge()));
        bd.putString("orderOwner", mEditName.getText().toString().trim());
        bd.putString("body", detail.getBody());
        // The payment screen is started for a result under MakeOrderActivity's request code.
        OrderPayActivity.startFragmentActivityForResult(getActivity(), bd, MakeOrderActivity.REQ_CODE_PAY);
    }
}
