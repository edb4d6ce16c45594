/*
 * Shows and validates the personal-details form of agent authorization, keeping entered values in
 * the shared AgentAuthorizeData held by AgentDataMgr rather than in the views. initView either
 * requests the agent's stored details from the server (agent status 2, not yet loaded) or fills
 * the form from that cached data. handleRequestResult copies a returned detail into the cache and
 * refills the form. initData registers click, radio and text listeners and creates the check-code
 * timer around the fragment's handler. returnValidatorStatus checks the cached fields in order
 * and, when all pass, asks the host AuthorizationActivity to switch to fragment 1.
 */
package com.dream.ipm.usercenter.authorization;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.RealNameWatcher;
import com.dream.ipm.SendCodeCallback3;
import com.dream.ipm.HandlerCallback;
import com.dream.ipm.AgentDetailCallback;
import com.dream.ipm.NicknameWatcher;
import com.dream.ipm.CheckCodeWatcher2;
import com.dream.ipm.IdNumberWatcher;
import com.dream.ipm.WechatWatcher;
import com.dream.ipm.QqWatcher;
import com.dream.ipm.ProductListCallback;
import com.dream.ipm.StartTimeListener;
import com.dream.ipm.EndTimeListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.CheckCodeTimer;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.AgentAuthorizeData;
import com.dream.ipm.usercenter.model.AuthorizationProductResult;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.usercenter.model.AgentDetailModel;
import com.dream.ipm.usercenter.personinfo.RegionActivity;
import com.dream.ipm.utils.Util;
import com.pickerview.TimePopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;

public class AuthorizationFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    @Bind(R.id.layout_live_city_select)
    RelativeLayout layoutLiveCitySelect;
    /**
     * Public, like the two date text views below, so classes outside this one can reach it
     * directly.
     */
    @Bind(R.id.btn_send_check_code)
    public TextView btnSendCheckCode;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;
    @Bind(R.id.text_locate_city)
    TextView text_locate_city;
    @Bind(R.id.et_real_name)
    EditText etRealName;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.rb_female)
    RadioButton rbFemale;
    @Bind(R.id.rb_male)
    RadioButton rbMale;
    @Bind(R.id.radiogroup_sex)
    RadioGroup radiogroupSex;
    @Bind(R.id.text_phone_number)
    TextView textPhoneNumber;
    @Bind(R.id.et_input_checkcode)
    EditText etInputCheckcode;
    @Bind(R.id.et_id_numbe)
    EditText etIdNumbe;
    @Bind(R.id.et_agent_wechat_no)
    EditText etAgentWechatNo;
    @Bind(R.id.et_agent_qq_no)
    EditText etAgentQqNo;
    @Bind(R.id.tv_id_card_start_time)
    public TextView tvIdCardStartTime;
    @Bind(R.id.view_id_card_start_time)
    LinearLayout viewIdCardStartTime;
    @Bind(R.id.tv_id_card_end_time)
    public TextView tvIdCardEndTime;
    /**
     * Most recently opened date picker. Each date tap replaces it, so onBackPressed can dismiss
     * only the latest one.
     */
    private TimePopupWindow timePopupWindow;
    /**
     * True until the first onResume finishes, which lets that first resume skip refilling the
     * form.
     */
    private boolean isFirstResume = true;
    /**
     * Created in initData and stopped in onDestroy. It stays null if initData never ran, hence the
     * null check there.
     */
    private CheckCodeTimer checkCodeTimer;

    /**
     * Set by handleRequestResult once server details are copied into the cache, so later initView
     * calls fill from the cache instead of requesting again.
     */
    private boolean agentDetailLoaded = false;
    /**
     * Shared with CheckCodeTimer and used by sendCheckCode. Messages posted to it are processed by
     * HandlerCallback, which is built with this fragment.
     */
    private Handler handler = new Handler(new HandlerCallback(this));

    /**
     * Static accessors let code holding only a fragment reference reach its inherited mContext,
     * its toast helper and its timer. getHostContext returns the same mContext as this method.
     */
    public static Context getActivityContext(AuthorizationFragment fragment)
    {
        return fragment.mContext;
    }

    public static void showFragmentToast(AuthorizationFragment fragment, String message)
    {
        fragment.showToast(message);
    }

    public static Context getHostContext(AuthorizationFragment fragment)
    {
        return fragment.mContext;
    }

    /**
     * Returns null until initData has created the timer.
     */
    public static CheckCodeTimer getCodeTimer(AuthorizationFragment fragment)
    {
        return fragment.checkCodeTimer;
    }

    public static void showCodeToast(AuthorizationFragment fragment, String message)
    {
        fragment.showToast(message);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View view = super.onCreateView(inflater, container, bundle);
        // Must follow super.onCreateView, which supplies the inflated view that ButterKnife
        // searches for the bound ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page timing covers the visible
        // period. The casts below require the host activity to be a CustomBaseActivity.
        MobclickAgent.onPageStart("AuthorizationPage");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("填写验证资料");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();
        // Later resumes rebuild the form from the cached data, so values stored in AgentDataMgr
        // while this fragment was hidden reappear in the views.
        if(!isFirstResume)
        {
            fillFormFromData();
        }
        isFirstResume = false;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy()
    {
        if(checkCodeTimer != null)
        {
            checkCodeTimer.stopTimer();
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("AuthorizationPage");
    }

    @Override
    public boolean onBackPressed()
    {
        // Closes an open date picker before the base class decides whether the back press is
        // consumed.
        if(timePopupWindow != null) {
            timePopupWindow.dismiss();
        }
        return super.onBackPressed();
    }

    @Override
    public void initView()
    {
        // Status 2 with details not yet loaded starts a server request. Any other status, or any
        // call after agentDetailLoaded is set, fills the form straight from the cache.
        if((LoginInfo.inst().getAgentStatus() == 2) && (!agentDetailLoaded)){
            requestAgentDetail();
        } else {
            fillFormFromData();
        }
    }

    // 初始化页面控件内容，包括数据缓存，以及用户信息
    private void fillFormFromData()
    {
        // The cached object outlives this fragment's views, so the form is rendered from it here
        // and never the other way round.
        AgentAuthorizeData authorizeData = AgentDataMgr.inst().getData();
        // 已有缓存数据时，用保存的信息填充表单
        if (authorizeData != null) {
            // The login phone overwrites the cached phone before rendering. Later code that reads
            // the cached phone, such as sendCheckCode, therefore sees the LoginInfo number.
            AgentDataMgr.inst().getData().setPhone( LoginInfo.inst().getPhoneNum());
            this.etRealName.setText(Util.isNullOrEmpty(authorizeData.getRealname()) ? "" : authorizeData.getRealname());
            this.etNickname.setText(Util.isNullOrEmpty(authorizeData.getName()) ? "" : authorizeData.getName());
            // 显示自己的手机号
            this.textPhoneNumber.setText(LoginInfo.inst().getPhoneNum());

            // Sex code 1 checks the male button; 0 or any other value checks the female one.
            if(authorizeData.getSex() == 1){
                rbMale.setChecked(true);
            }else {
                rbFemale.setChecked(true);
            }

            // An empty city shows the placeholder in text_gray_96. A set city shows its name in
            // text_gray_66, the same color showRegion uses.
            this.text_locate_city.setText(Util.isNullOrEmpty(authorizeData.getCity()) ? "省市/区/县" : authorizeData.getCity());
            this.text_locate_city.setTextColor(ContextCompat.getColor(getActivity(),Util.isNullOrEmpty(authorizeData.getCity()) ? R.color.text_gray_96 : R.color.text_gray_66));
            // Replaces the text set a few lines up. Because phone was just copied from LoginInfo,
            // a null or empty login phone ends up as empty text.
            this.textPhoneNumber.setText(Util.isNullOrEmpty(authorizeData.getPhone()) ? "" : authorizeData.getPhone());
            this.etInputCheckcode.setText(Util.isNullOrEmpty(authorizeData.getUserPhoneCode()) ? "" : authorizeData.getUserPhoneCode());
            this.etIdNumbe.setText(Util.isNullOrEmpty(authorizeData.getIdcard()) ? "" : authorizeData.getIdcard());
            this.etAgentQqNo.setText(Util.isNullOrEmpty(authorizeData.getFqq()) ? "" : authorizeData.getFqq());
            this.etAgentWechatNo.setText(Util.isNullOrEmpty(authorizeData.getFweixin()) ? "" : authorizeData.getFweixin());
            // Empty validity dates show prompts in place of a value.
            this.tvIdCardEndTime.setText(Util.isNullOrEmpty(authorizeData.getFcardEndtime()) ? "请选择结束时间" : authorizeData.getFcardEndtime());
            this.tvIdCardStartTime.setText(Util.isNullOrEmpty(authorizeData.getFcardStarttime()) ? "请选择开始时间" : authorizeData.getFcardStarttime());

        }
        // 没有缓存数据时新建
        else{
            // A fresh object is stored so that later getData() calls have something to write into.
            // onCheckedChanged, showRegion and sendCheckCode all dereference getData() without a
            // null check.
            AgentAuthorizeData data = new AgentAuthorizeData();
            data.setPhone(LoginInfo.inst().getPhoneNum());
            // Sex 0 matches the female button checked next, keeping the data and the view in
            // agreement.
            data.setSex(0);
            rbFemale.setChecked(true);
            AgentDataMgr.inst().setData(data);
            textPhoneNumber.setText(Util.isNullOrEmpty(LoginInfo.inst().getPhoneNum()) ? "" : LoginInfo.inst().getPhoneNum());
        }
    }

    @Override
    public void initData()
    {
        //提前请求产品数据
        loadProducts();

        // These registrations route taps into onClick and sex changes into onCheckedChanged.
        layoutLiveCitySelect.setOnClickListener(this);
        btnSendCheckCode.setOnClickListener(this);
        btnNextStep.setOnClickListener(this);
        radiogroupSex.setOnCheckedChangeListener(this);
        tvIdCardStartTime.setOnClickListener(this);
        tvIdCardEndTime.setOnClickListener(this);
        checkCodeTimer = new CheckCodeTimer(handler);

        // returnValidatorStatus reads values from AgentDataMgr, not from these EditTexts. Typed
        // text therefore counts for validation only through what these watchers store.
        etRealName.addTextChangedListener(new RealNameWatcher(this));
        etNickname.addTextChangedListener(new NicknameWatcher(this));
        etInputCheckcode.addTextChangedListener(new CheckCodeWatcher2(this));
        etIdNumbe.addTextChangedListener(new IdNumberWatcher(this));
        etAgentWechatNo.addTextChangedListener(new WechatWatcher(this));
        etAgentQqNo.addTextChangedListener(new QqWatcher(this));
    }

    private void loadProducts() {
        // Products are requested with an empty parameter map. The result is delivered as
        // AuthorizationProductResult to ProductListCallback.
        MMObjectAdapter mMObjectAdapter = new MMObjectAdapter(getActivity(), true);
        mMObjectAdapter.refreshDeep("1.0", "http://api.example/product/queryCertifiedPartnerProduct", new HashMap(), AuthorizationProductResult.class, new ProductListCallback(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service_info_new;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        // Dispatches by view id, after analytics tracking. One id starts RegionActivity for a
        // result with request code 4132, one sends the check code, and one validates and advances.
        // Two ids open a year-month-day picker. Ids with no case are ignored.
        switch (view.getId()){
            case R.id.iv_warn_risk_intro_dialog_close:
                RegionActivity.startFragmentActivityForResult(mContext,null, 4132);
                break;
            case R.id.btn_send_check_code:
                sendCheckCode(view);
                break;
            case R.id.btn_next_step_withdraw:
                returnValidatorStatus();
                break;
            case R.id.tv_dialog_warn_buy_rights_discount_intro:
                // A new picker replaces the field on every tap. It is titled for the start date,
                // handed the current date, and reports the chosen date to StartTimeListener.
                timePopupWindow = new TimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
                timePopupWindow.setOnTimeSelectListener(new StartTimeListener(this));
                timePopupWindow.setTitle("开始时间");
                timePopupWindow.setDateTimeTextSize((int) mContext.getResources().getDimension(R.dimen.txt_18));
                timePopupWindow.showAtLocation(view, 80, 0, 0, new Date());
                break;
            case R.id.tv_dialog_warn_buy_rights_brand_num:
                timePopupWindow = new TimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
                // Same picker setup as the start date, except the choice goes to EndTimeListener.
                timePopupWindow.setOnTimeSelectListener(new EndTimeListener(this));
                timePopupWindow.setTitle("结束时间");
                timePopupWindow.setDateTimeTextSize((int) mContext.getResources().getDimension(R.dimen.txt_18));
                timePopupWindow.showAtLocation(view, 80, 0, 0, new Date());
                break;

        }

    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        // Maps the checked id to the cached sex code: 0 for the first case, 1 for the second;
        // other ids leave it unchanged. getData() is used without a null check, relying on an
        // object having been stored already.
        switch (checkedId) {
            case R.id.rb_agent_brand_warn_notice://女
                AgentDataMgr.inst().getData().setSex(0);
                break;
            case R.id.rb_agent_warn_detail_client_all://男
                AgentDataMgr.inst().getData().setSex(1);
                break;
        }
    }

    /**
     * 进入下一步
     */
    private void goToNextStep() {
        ((AuthorizationActivity)mContext).switchToFragment(1, null);
    }

    /**
     * 显示区域
     */
    public   void showRegion(String area) {
        // The view is null once onDestroyView has unbound it. The city is still stored below, so
        // the next fillFormFromData shows it.
        if (text_locate_city != null) {
            text_locate_city.setText(area);
            text_locate_city.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray_66));
        }
        AgentDataMgr.inst().getData().setCity(area);
    }

    /**
     * 校验手机号后发送短信验证码
     * 发送验证码按钮点击事件
     */
    public void sendCheckCode(View sendButton)
    {
        // The phone comes from the cached data, which fillFormFromData sets from LoginInfo, not
        // from an editable field.
        String phoneString = AgentDataMgr.inst().getData().getPhone();
        if (TextUtils.isEmpty(phoneString)) {
            showToast("请输入手机号");
            return;
        }
        // An empty phone stops at the first check with 请输入手机号, and a string rejected by
        // Util.isPhoneNumber stops here. In either case no message is posted and no request is
        // sent.
        if (!Util.isPhoneNumber(phoneString)) {
            showToast("手机号不合法");
            return;
        }

        // Message 10 is posted before the request goes out, so HandlerCallback handles it whatever
        // the request's outcome.
        handler.sendEmptyMessage(10);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phoneString);

        // The reply, typed as BaseResultModel, goes to SendCodeCallback3 built with this fragment.
        new MMObjectAdapter(getActivity()).refresh("sendCode",
                params, BaseResultModel.class, new SendCodeCallback3(this));
    }
    /**
     * 校验填写的资料，通过后进入下一步
     */
    public void returnValidatorStatus(){
        // Checks stop at the first failing field and show its toast. With no cached data the
        // method returns without any message.
        AgentAuthorizeData authorizeData = AgentDataMgr.inst().getData();
        if(authorizeData==null){
            return;
        }
        if (Util.isNullOrEmpty(authorizeData.getRealname())){
            showToast("请输入真实姓名");
            return;
        }if (Util.isNullOrEmpty(authorizeData.getCity())){
            showToast("请选择所在城市");
            return;
        }
        if (Util.isNullOrEmpty(authorizeData.getIdcard())){
            showToast("请输入身份证号码");
            return;
        }
        // The length must be exactly 18 characters: a 15-character number fails here and an
        // 18-character one passes. Its characters are not examined.
        if(String.valueOf(authorizeData.getIdcard()).length()!=18){
            showToast("请输入18位身份证号码");
            return;
        }
        // Both validity dates are required, and missing either one shows the same prompt.
        if (Util.isNullOrEmpty(authorizeData.getFcardStarttime())||Util.isNullOrEmpty(authorizeData.getFcardEndtime())){
            showToast("请选择证件有效期");
            return;
        }

        // Reached only when every check above passes.
        goToNextStep();
    }

    private void requestAgentDetail() {
        // Fetches the logged-in agent's details through LoginInfo, with AgentDetailCallback built
        // with this fragment receiving the reply.
        LoginInfo.inst().requestAgentDetailInfo(mContext,new AgentDetailCallback(this));
    }

    /**
     * Returns false when there is no business object, showing errorMsg only if it is non-empty. Returns
     * true once a model arrives, even when its detail is null. In that case nothing is copied and
     * agentDetailLoaded stays false.
     */
    public boolean handleRequestResult(int errorCode, String errorMsg, Object result) {
        if (result != null) {
            AgentDetailModel model = (AgentDetailModel)result;

            if (model != null) {
                // Existing cached data is updated in place, so fields the server copy does not
                // set, such as the entered check code, survive. A new object is made only when
                // nothing is cached.
                AgentAuthorizeData data = AgentDataMgr.inst().getData();
                if (null == data) {
                    data = new AgentAuthorizeData();
                }
                AgentDetailData detailData = model.getAgentDetail();

                if(detailData != null){
                    data.setRealname(detailData.getFrealname());
                    data.setName(detailData.getFname());
                    data.setFagencies(detailData.getFagencies());
                    data.setFsfproof(detailData.getFsfproof());
                    data.setFsfbgproof(detailData.getFsfbgproof());
                    // Local proof paths are cleared, so only the server's proof values remain
                    // after loading.
                    data.setFsfproofLocal(null);
                    data.setFsfbgproofLocal(null);
                    data.setCity(detailData.getFcity());
                    data.setFagenttype(detailData.getFagenttype());
                    data.setFtype(detailData.getFtype());
                    data.setFtypezl(detailData.getService());
                    // Takes the server's sex code; fillFormFromData checks male for 1 and female
                    // for anything else.
                    data.setSex(detailData.getFsex());
                    data.setPhone(detailData.getFphone());
                    data.setIdcard(detailData.getFidcard());
                    data.setEmail(detailData.getFemail());
                    data.setAddress(detailData.getFaddress());
                    data.setFzgproof(detailData.getFzgproof());

                    data.setWorkyear(detailData.getFworkyear());
                    // The work list comes from the model itself, not from detailData.
                    data.setWork(model.getAgentWorkList());
                    data.setFwork(detailData.getFwork());

                    data.setFweixin(detailData.getFweixin());
                    data.setFqq(detailData.getFqq());

                    // Server dates replace any cached ones. Empty values make fillFormFromData
                    // show the date prompts.
                    data.setFcardEndtime(detailData.getFcardEndtime());
                    data.setFcardStarttime(detailData.getFcardStarttime());

                    agentDetailLoaded = true;

                    // Needed when the object was created above, so that AgentDataMgr holds it.
                    AgentDataMgr.inst().setData(data);

                    // Refills the current views. fillFormFromData also resets the cached phone to
                    // the login phone, replacing the server phone set above.
                    fillFormFromData();
                }
            } else {
                showToast("返回信息为空");
                return false;
            }
        } else {
            // Error text is shown only when it is non-empty, and false is returned either way.
            if (!Util.isNullOrEmpty(errorMsg)) {
                showToast(errorMsg);
            }
            return false;
        }
        return true;
    }

}
