/*
 * Screen for withdrawing agent income. It shows the logged-in agent's bank name and card number,
 * tracks the typed amount through an AmountTextWatcher, and sends an agentDeposit action with the
 * user id and the amount. The watcher is given this fragment and stores text through the static
 * setAmount, so amount always holds the last value it pushed. The reply goes to a
 * WithdrawActionCallback built with this fragment. ButterKnife binds the views in onCreateView and
 * unbinds them in onDestroyView, and the page analytics start in onResume and end in onPause.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.AmountTextWatcher;
import com.dream.ipm.WithdrawActionCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class WithdrawFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_card_number)
    TextView tvCardNumber;
    @Bind(R.id.et_withdraw_amount)
    EditText etWithdrawAmount;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;
    /**
     * Amount text pushed by the watcher; it stays null until the first change, and submitWithdraw
     * rejects null or empty values.
     */
    private String amount;

    // 供输入监听类访问的内部状态
    public static void setAmount(WithdrawFragment fragment, String amount) {
        // No parsing or checks are done here; the string is sent as it is.
        fragment.amount = amount;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutResId, and binding that view fills the
        // @Bind fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the time on this page is recorded.
        MobclickAgent.onPageStart("WithdrawPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("提现");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WithdrawPage");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void initView() {
        btnNextStep.setOnClickListener(this);
        AgentDetailData data = LoginInfo.inst().getAgentDetailData();
        // With no agent detail data, both labels keep their layout text.
        if (data != null) {
            // A null or empty bank name or card number is shown as an empty string.
            tvBankName.setText(Util.isNullOrEmpty(data.getFkbank()) ? "" : data.getFkbank());
            tvCardNumber.setText(Util.isNullOrEmpty(data.getFbankcode()) ? "" : data.getFbankcode());

        }
    }

    @Override
    public void initData() {
        // The watcher is handed this fragment so it can update amount as the user types.
        etWithdrawAmount.addTextChangedListener(new AmountTextWatcher(this));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.btn_next_step_withdraw:
                submitWithdraw();
                break;
            default:
                break;
        }
    }

    private void submitWithdraw() {
        // Example: if the field was never typed in or has been cleared, the user sees a toast and
        // no request is sent.
        if (Util.isNullOrEmpty(amount)) {
            showToast("请输入提现金额");
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", LoginInfo.inst().getUid());
        // The amount goes to the server unparsed, as the price string.
        params.put("price", amount);
        // mContext must be an Activity for this cast.
        MMActionAdapter mmActionAdapter = new MMActionAdapter((Activity) mContext, false);
        mmActionAdapter.action("agentDeposit", params, new WithdrawActionCallback(this));
    }

}
