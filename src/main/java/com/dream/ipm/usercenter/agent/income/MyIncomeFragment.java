/*
 * Shows an agent's earnings page: a header filled from the agent and person data cached in
 * LoginInfo, a withdrawable balance fetched from the server, the bound or unbound bank-card state,
 * and a three-tab record list with a sliding underline. ButterKnife binds the view fields in
 * onCreateView and nulls them in onDestroyView, so server callbacks check for null before touching
 * views. initData creates the three record panels and their tabViews slots, which tab switching
 * and date queries then swap into tabRootView before asking the shown panel to load. Card
 * unbinding goes through a confirm dialog and a server call, and card binding and withdrawal
 * results come back through onSendOk and onWithdrawOk.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.DialogUtil.DialogOrderQueryListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter.IRefreshListener;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.ScreenRatio;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MyIncomeFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public static final int QUERY_TYPE_UNDEFINED = -1;

    public static final String  test_uid = "073dedbbe6451fdb0f7ead4607727f57";

    @Bind(R.id.btnWithdraw)
    Button btnWithdraw;

    @Bind(R.id.rb_income_all)
    public RadioButton rbIncomeAll;

    @Bind(R.id.rb_income_in)
    RadioButton rbIncomeIn;

    @Bind(R.id.rb_income_out)
    RadioButton rbIncomeOut;

    @Bind(R.id.layout_rg_income_record)
    RadioGroup layoutRgIncomeRecord;

    @Bind(R.id.btnFilter)
    ImageButton btnFilter;

    @Bind(R.id.textAccountBalance)
    public TextView textAccountBalance;

    @Bind(R.id.textBankCardToBind)
    TextView textBankCardToBind;

    @Bind(R.id.textBankCardBanded)
    TextView textBankCardBanded;

    @Bind(R.id.textBankName)
    TextView textBankName;

    @Bind(R.id.textBankCardNum)
    TextView textBankCardNum;

    @Bind(R.id.btnUnband)
    Button btnUnband;

    @Bind(R.id.tabRootView)
    public LinearLayout tabRootView;

    // Note: 切TAB的时候，动态移动tab_line。只改tab_line自己的布局参数，tab_line_bg不动
    @Bind(R.id.tab_line_bg)
    View tab_line_bg;

    @Bind(R.id.tab_line)
    View tab_line;

    @Bind(R.id.imgHead)
    ImageView imgHead;

    @Bind(R.id.imgAuthorizeAgent)
    ImageView imgAuthorizeAgent;

    @Bind(R.id.textPhone)
    TextView textPhone;

    @Bind(R.id.textNameSex)
    TextView textNameSex;

    @Bind(R.id.layoutBandedBankCardInfo)
    RelativeLayout layoutBandedBankCardInfo;

    /**
     * Index 0 holds the all-records panel, 1 the income panel and 2 the outgoing panel;
     * onCheckedChanged and onQureyRecord depend on that order.
     */
    private View[] tabViews;
    private MyIncomeAllView incomeAllView;
    private MyIncomeInView incomeInView;
    private MyIncomeOutView incomeOutView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The base class supplies the inflated root; binding must happen before initView and initData
     * touch any bound field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The page-start call here and the page-end call in onPause use the same page name, so each
     * visible period is reported as one page view. The title cast requires the host activity to be
     * a CustomBaseActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyIncomePage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("我的收益");
    }

    /**
     * After unbinding, every bound field is null until the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyIncomePage");
    }

    /**
     * Registers this fragment as click listener for five views and then fills the header from
     * cached login data, without a network request.
     */
    @Override
    public void initView() {
        btnUnband.setOnClickListener(this);
        textBankCardToBind.setOnClickListener(this);
        layoutBandedBankCardInfo.setOnClickListener(this);
        btnWithdraw.setOnClickListener(this);
        btnFilter.setOnClickListener(this);

        refreshAgentInfo();
    }

    /**
     * Builds the three record panels from mContext and registers the tab listener; no panel is
     * added to tabRootView here.
     */
    @Override
    public void initData() {
        incomeAllView = new MyIncomeAllView(mContext);
        incomeInView = new MyIncomeInView(mContext);
        incomeOutView = new MyIncomeOutView(mContext);
        layoutRgIncomeRecord.setOnCheckedChangeListener(this);

        // Only the panels' root views are stored, so swapping tabs reuses each panel's list and
        // loaded rows rather than building new ones.
        tabViews = new View[3];
        tabViews[0] = incomeAllView.mainView;
        tabViews[1] = incomeInView.mainView;
        tabViews[2] = incomeOutView.mainView;

        // Before layout, the radio button's getLeft and getWidth are 0, so moving the line right
        // away would place it at the far left; posting defers the move until the group has been
        // laid out.
        layoutRgIncomeRecord.post(new Runnable() {     // 确保先显示出来后，再移动tabLine
            @Override
            public void run() {
                moveTabLine(rbIncomeAll);
            }
        });

        loadWithdrawAmount();
    }

    /**
     * Returns without changing any view when no agent detail is cached, leaving the layout's
     * defaults in place.
     */
    private void refreshAgentInfo() {
        AgentDetailData agentInfo = LoginInfo.inst().getAgentDetailData();
        if (agentInfo == null) {
            return;
        }

        UserData personInfo = LoginInfo.inst().getPersonInfo();
        if (personInfo != null) {
            ApiHelper.loadImage(imgHead, "http://files.images.example/" + personInfo.getAvtar()
                    + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.default_avatar, true);
        }

        // Only an agent status of 1 shows the authorization badge; every other value hides it.
        imgAuthorizeAgent.setVisibility(agentInfo.getFstatus() == 1 ? View.VISIBLE : View.GONE);

        // 代理商姓名 - 性别
        if (!Util.isNullOrEmpty(agentInfo.getFrealname())) {
            // A sex value of 0 appends the female marker and any other value the male one; with an
            // empty real name the text view is left unchanged.
            textNameSex.setText(agentInfo.getFrealname() + (agentInfo.getFsex() == 0 ? " < 女 >" : " < 男 >"));
        }

        textPhone.setText(Util.isNullOrEmpty(agentInfo.getFphone()) ? "" : agentInfo.getFphone());
        textBankName.setText(Util.isNullOrEmpty(agentInfo.getFbank()) ? "" : agentInfo.getFbank());
        textBankCardNum.setText(Util.isNullOrEmpty(agentInfo.getFbankcode()) ? "" : agentInfo.getFbankcode());

        // A card counts as bound only when both the bank name and the card number are non-empty; a
        // bank name with an empty number shows the bind prompt.
        boolean hasBanked = (!Util.isNullOrEmpty(agentInfo.getFbank())) && (!Util.isNullOrEmpty(agentInfo.getFbankcode()));
        updateBankCardVisibility(hasBanked);
    }


    /**
     * Dispatches on the clicked view's id; ids not named in the switch are ignored.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {

            // 提现
            case R.id.mycenter_text_left_7:
                openFragment(this, WithdrawFragment.class, null);
                break;

            // 解除绑定
            case R.id.mycenter_text_left_6:
                showUnbindDialog();
                break;

            // The bound-card row and the bind prompt both switch the host to fragment index 1,
            // which needs mContext to be a MyIncomeActivity.
            case R.id.layoutBandedBankCardInfo:
            case R.id.textBankCardToBind:
                ((MyIncomeActivity)mContext).switchToFragment(1, null);
                break;

            case R.id.btn_chat:
                showOrderRecordQueryDialog();
                break;

        }
    }

    /**
     * Unbinding runs only from the confirm button; the cancel listener does nothing, so dismissing
     * leaves the card state unchanged.
     */
    private void showUnbindDialog() {
        DialogUtil.showComonTipDialog(mContext, "", "解除银行卡会影响您提现，是否继续解除绑定银行卡？",
            R.string.btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    unbindBankCard();
                }
            },
            R.string.btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
    }

    /**
     * Forwards the date and query type the dialog returns to onQureyRecord on this fragment.
     */
    private void showOrderRecordQueryDialog() {
        DialogUtil.showOrderRecordQuerytDialog(mContext, R.string.btn_ok, new DialogOrderQueryListener() {
            @Override
            public void onQureyRecord(String strQueryDate, int queryType) {
                MyIncomeFragment.this.onQureyRecord(strQueryDate, queryType);
            }
        }).show();

    }

    /**
     * Returns early if initData has not yet built the panels or if the view has been unbound,
     * since tabRootView is then null.
     */
    public void onQureyRecord(String strQueryDate, int queryType) {
        if (incomeAllView == null) {
            return;
        }
        if (tabRootView == null) {
            return;
        }

        // Note: 日期查询类似于，切到全部收益tab。这样好处理。
        tabRootView.removeAllViews();
        // The swap and the query condition are done here directly. If the all tab is already
        // checked, setChecked(true) fires no change event, so the records are asked for here.
        tabRootView.addView(tabViews[0]);
        incomeAllView.setQueryCondition(strQueryDate, queryType);

        if (rbIncomeAll.isChecked()) {
            incomeAllView.requestData();
        } else {
            rbIncomeAll.setChecked(true);
        }
    }

    /**
     * Each checked tab moves the underline under its button, shows that tab's panel alone in
     * tabRootView and asks the panel to reload from page 1.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
        // RadioGroup also reports changes for buttons being cleared; proceeding only when the id
        // names a checked RadioButton in this group keeps one reload per switch.
        if (!isRadioChecked(radioGroup, checkedId)) {
            return;
        }

        switch (checkedId) {

            case R.id.rb_agent_order_type_five:
                moveTabLine(rbIncomeAll);
                tabRootView.removeAllViews();
                tabRootView.addView(tabViews[0]);
                incomeAllView.requestData();
                break;

            case R.id.rb_agent_order_type_four:
                moveTabLine(rbIncomeIn);
                tabRootView.removeAllViews();
                tabRootView.addView(tabViews[1]);
                incomeInView.requestData();
                break;

            case R.id.rb_agent_order_type_one:
                moveTabLine(rbIncomeOut);
                tabRootView.removeAllViews();
                tabRootView.addView(tabViews[2]);
                incomeOutView.requestData();
                break;
        }

    }

    /**
     * Returns false when the group is null, when the id is not found in it (for example the -1 a
     * cleared group passes) or when the found view is not a RadioButton.
     */
    private boolean isRadioChecked(RadioGroup rg, int radioBtnId) {
        if (rg == null) {
            return false;
        }

        View btn = rg.findViewById(radioBtnId);
        if (btn == null) {
            return false;
        }

        if (btn instanceof RadioButton) {
            return ((RadioButton)btn).isChecked();
        } else {
            return false;
        }
    }


    //****************************************
    // 银行卡模块（外层）

    public void onSendOk(String bankName, String bankCardNum) {

        // Called with the result of binding a card; the bound state is shown only when both text
        // views are still bound, so a call after onDestroyView changes nothing.
        if (textBankName != null) {
            textBankName.setText(bankName);

            if (textBankCardNum != null) {
                textBankCardNum.setText(bankCardNum);
                updateBankCardVisibility(true);
            }
        }
    }

    /**
     * 移动TAB的选择位置。
     */
    private void moveTabLine(RadioButton tagetCheckedView) {
        // The cast needs the parent of tab_line to supply margin params. Only tab_line's own
        // params are changed, so tab_line_bg keeps its margins.
        ViewGroup.MarginLayoutParams params
            = (ViewGroup.MarginLayoutParams) tab_line.getLayoutParams();
        // Example: with screen width 1080, space 10 and a button at left 120 with width 100,
        // leftMargin becomes 130 and rightMargin 1080 - 230 = 850, so the line spans the button's
        // width shifted by space.
        int screenWidth = ScreenRatio.inst().getScreenWidth();

        int space = (int) mContext.getResources()
                .getDimension(R.dimen.home_item_margin);

        int margin = tagetCheckedView.getLeft();
        // A button at left 0 gets just space as its margin, the same as adding space to 0.
        params.leftMargin = (margin > 0) ? (space + margin) : space;

        // The right margin is what remains of the screen width, so the line's width equals the
        // button's width only when tab_line's parent spans the screen.
        params.rightMargin = screenWidth - (params.leftMargin + tagetCheckedView.getWidth());

        tab_line.setLayoutParams(params);
        tab_line.setVisibility(View.VISIBLE);
    }

    /**
     * The bind prompt is shown exactly when the bound label and the card info row are hidden, and
     * the reverse.
     */
    private void updateBankCardVisibility(boolean hasBanked) {
        textBankCardToBind.setVisibility(hasBanked ? View.GONE : View.VISIBLE);
        textBankCardBanded.setVisibility(hasBanked ? View.VISIBLE : View.GONE);

        textBankCardToBind.setVisibility(hasBanked ? View.GONE : View.VISIBLE);
        textBankCardBanded.setVisibility(hasBanked ? View.VISIBLE : View.GONE);
        layoutBandedBankCardInfo.setVisibility(hasBanked ? View.VISIBLE : View.GONE);
    }


    //***************************************
    // 提现 （外层）

    public void onWithdrawOk() {
        // 更新提现金额
        loadWithdrawAmount();
    }

    /**
     * Response type for the withdrawable-amount request; the amount stays a string and is shown as
     * the server sends it.
     */
    public class WithdrawAmoutData {
        private String amount;

        private WithdrawAmoutData() {
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Sends the current user id to the "canWithdrawCash" request; onWithdrawOk calls this again so
     * the balance is refreshed after a withdrawal.
     */
    private void loadWithdrawAmount() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter ma = new MMObjectAdapter((Activity)mContext, false);
        ma.refresh("canWithdrawCash", params, WithdrawAmoutData.class, new IRefreshListener() {
            @Override
            public void refresh(Object response) {
                final WithdrawAmoutData data = (WithdrawAmoutData) response;
                // The response may arrive after the view is unbound, when textAccountBalance is
                // null; a null response also leaves the old balance shown.
                if (data != null && textAccountBalance != null) {
                    textAccountBalance.setText(data.getAmount());
                }

            }

        });

    }

    //******************************************
    // 解除银行卡
    private void unbindBankCard() {
        // The bank name and number texts are left as they are; only the visibility switches to the
        // unbound state.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uId", LoginInfo.inst().getUid());

        MMObjectAdapter ma = new MMObjectAdapter((Activity)mContext, false);
        ma.refresh("agentAccountDel", params, BaseResultModel.class, new IRefreshListener() {
            @Override
            public void refresh(Object response) {
                final BaseResultModel model = (BaseResultModel) response;
                if (model == null) {
                    return;
                }
                // Only an errno of "0" counts as success; any other result keeps the card shown as
                // bound.
                if (!model.getErrno().equals("0")) {
                    return;
                }
                if (textBankCardToBind != null) {
                    updateBankCardVisibility(false);
                }
            }
        });
    }

    /**
     * Names the layout that must contain every id the ViewBinder looks up.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_income;
    }
}
