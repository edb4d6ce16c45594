/*
 * Runs the partner work-space tab: a collapsing header with income figures, a grid of tool
 * shortcuts, a trademark-monitoring panel and a scrolling marquee of dynamic notices. initView
 * wires every shortcut to onClick and the app bar offset to the toolbar style, and initData starts
 * the requests (agent detail, cached nice list, income, message count, notices, agreement check)
 * with small staggered delays. onResume refreshes the monitoring panel and runs the first-login
 * check once per user id. The notice marquee's read position and first-item key are saved to
 * SharedStorage in onPause and read back by showDynamicNotices. The partner-agreement dialog gets
 * its checked state from the contract web page's result, request code 4625.
 */
package com.dream.ipm.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.BarUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dream.ipm.R;
import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.agenttools.ClientManageActivity;
import com.dream.ipm.agenttools.OtherBusinessActivity;
import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentAgentWorkBinding;
import com.dream.ipm.dialog.AgentAgreementDialog;
import com.dream.ipm.dialog.AgentFirstLoginDialog;
import com.dream.ipm.dialog.HomeWarnIntroDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.ComplexMarqueeFactory;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.data.DynamicNotice;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BaseModel;
import com.dream.ipm.model.IncomeModel;
import com.dream.ipm.model.Nice;
import com.dream.ipm.model.NicesResult;
import com.dream.ipm.model.TickModel;
import com.dream.ipm.tmapplyagent.TmApplyAgentActivity;
import com.dream.ipm.tmsearch.BrandImageSearchFragment;
import com.dream.ipm.tmsearch.BrandSearchActivity;
import com.dream.ipm.tmwarn.BrandWarnAgentActivity;
import com.dream.ipm.tmwarn.model.NewWarnListResult;
import com.dream.ipm.tmwarn.model.NewWarnModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeNum;
import com.dream.ipm.tmwarn.model.NewWarnNoticeResult;
import com.dream.ipm.usercenter.EnterpriseAnalyseReportAgentFragment;
import com.dream.ipm.usercenter.ExportRecordsFragment;
import com.dream.ipm.usercenter.model.AgentDetailModel;
import com.dream.ipm.usercenter.model.InnerMsgNumberData;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WeakHandler;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Fragment that owns the binding and all screen state; it expects to sit inside MainActivity,
 * because several methods cast the host activity to it.
 */
public class AgentWorkFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that may run after the view
     * is gone check it for null first.
     */
    private FragmentAgentWorkBinding binding;


    /**
     * Computed as (number of notices played + 1) * 4000; for example 10 notices give 44000 ms
     * before the end-of-round callback reloads the list.
     */
    private int flipDelay = 0; // 标记公告等待时长（毫秒）
    // 当前播放列表第一条在完整公告列表中的位置
    private int dynamicNoticeOffset = 0;
    /**
     * The pending end-of-round callback; it is removed before each reload and in onDestroy so no
     * round fires twice or after the fragment dies.
     */
    private Runnable dynamicNoticeRunnable;
    /**
     * Posts dynamicNoticeRunnable with the flipDelay delay.
     */
    private WeakHandler handler = new WeakHandler();
    /**
     * Assigned only once a notice list has arrived; while it is null, onPause saves no marquee
     * position.
     */
    private MarqueeView noticeMarquee;
    // 本地只缓存第一条公告用于历史比较
    private String dynamicNoticeOldFirst;
    // 本地数据库是否已有nice缓存
    private boolean hasCachedNices = false;
    /**
     * Incremented in initView; initData checks the nice cache only when this is exactly 1, so
     * later view re-creations do not query the database again.
     */
    private int viewInitCount = 0;
    /**
     * Becomes true only when the monitoring list comes back non-empty; after that, onResume goes
     * straight to loadWarnNotices instead of requesting the list again.
     */
    private boolean warnListLoaded = false;
    /**
     * Cache of the monitoring notices; once it holds items, loadWarnNotices shows them without
     * another request.
     */
    private ArrayList<NewWarnNoticeModel> warnNoticeList;
    /**
     * True only when every returned monitoring entry has an empty-string get添加类型(); it controls
     * the extra label above the notices.
     */
    private boolean hasNewWarn = false;
    // 提示框
    private HomeWarnIntroDialog warnIntroDialog;
    /**
     * Created in checkAgreementTick only when the server reports the agreement as not ticked;
     * refreshAgreementCheck depends on it being set.
     */
    private AgentAgreementDialog agreementDialog;
    /**
     * Remembers the gift icon state so initView can restore it after the view is re-created.
     */
    private boolean giftVisible = false;
    /**
     * Filled from the contract page result and reset to false when the user unchecks the box.
     */
    private boolean agreementRead = false;
    /**
     * Ids returned by the contract page; submitAgreement sends nothing while this is null or
     * empty.
     */
    private String agreementIds;
    /**
     * Tracks the dialog checkbox; onAgreementCheckClick uses it to choose between unchecking and
     * opening the contract page.
     */
    private boolean agreementChecked = false;
    /**
     * Last income response; refreshIncome shows zeros while it is null.
     */
    private IncomeModel incomeModel;

    /**
     * Kept as fields so onDestroy can cancel the delayed first notice request.
     */
    private Handler initialHandler;
    private Runnable initialNoticeRunnable;
    /**
     * Opened in onCreate; stays null if opening fails, and the nice cache code then lands in its
     * catch blocks.
     */
    private DbManager dbManager;

    /**
     * Switches the toolbar between its expanded and collapsed look. verticalOffset is 0 when the
     * header is fully open and grows negative while it collapses. The threshold uses integer
     * division: a 500 px header gives 500 / 5 * 3 = 300, so offsets of -300 or lower show the
     * collapsed style (white bar, header search box, dark icon, light status bar mode).
     */
    private void applyScrollStyle(int verticalOffset) {
        // The call arrives through a post, so the view may already be destroyed when it runs.
        if (binding == null) {
            return;
        }
        if (verticalOffset <= -binding.homeHeadLayout.getHeight() / 5 * 3) {
            binding.tvAgentWorkTitle.setVisibility(View.GONE);
            binding.etAgentHeadSearch.setVisibility(View.VISIBLE);
            binding.ivAgentWorkMessage.setImageResource(R.drawable.icon_message);
            binding.homeToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            // Light mode is turned on together with the white toolbar and back off for the
            // transparent one.
            BarUtils.setStatusBarLightMode(getActivityNonNull(), true);
        } else if (binding != null) {
            binding.tvAgentWorkTitle.setVisibility(View.VISIBLE);
            binding.etAgentHeadSearch.setVisibility(View.GONE);
            binding.ivAgentWorkMessage.setImageResource(R.drawable.icon_message_white);
            binding.homeToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            BarUtils.setStatusBarLightMode(getActivityNonNull(), false);
        }
    }

    private void openImageSearch(View view) {
        CommonActivity.startFragmentActivity(mContext, BrandImageSearchFragment.class, null);
    }

    private void openGiftDialog(View view) {
        {
            // Needs MainActivity as host, because the gift dialog is shown by the activity and not
            // by this fragment.
            MainActivity activity = (MainActivity) getActivityNonNull();
            activity.showGiftDialog();
        }
    }

    /**
     * Must be called while the view exists, since it touches binding directly; giftVisible keeps
     * the state for the next initView.
     */
    public void changeGiftIcon(boolean isShowLiBao){
        if(isShowLiBao) {
            binding.ivAgentWorkGift.setVisibility(View.VISIBLE);
            giftVisible = true;
        }else {
            binding.ivAgentWorkGift.setVisibility(View.GONE);
            giftVisible = false;
        }
    }

    /**
     * The activity flag is cleared before opening the page, so the next onResume does not open the
     * clue page again.
     */
    public void goToClue(){
        ((MainActivity)getActivityNonNull()).setGoToClue(false);
        openClueWeb();
    }

    // 跳转到我的监测页
    private void openMyWarnList(View v){
        Bundle bundle = new Bundle();
        // Same list type that the applicant-monitoring shortcut passes in onClick.
        bundle.putInt("listType", 2);
        BrandWarnAgentActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Creates the intro dialog once and reuses it; the isShowing check stops a second tap from
     * showing it twice.
     */
    private void showWarnIntroDialog(View v){
        if (warnIntroDialog == null) {
            warnIntroDialog = new HomeWarnIntroDialog(mContext);
        }
        if (!warnIntroDialog.isShowing()) {
            warnIntroDialog.show();
        }
    }

    /**
     * End of a full round: cancel any pending callback, store position 0 and fetch fresh notices.
     * showDynamicNotices then compares the new first notice with the saved key to decide where to
     * start.
     */
    private void finishNoticeCycle(){
        // 轮滚一圈后重新从第一条开始播放，并重新向后台请求数据
        handler.removeCallbacks(dynamicNoticeRunnable);
        SharedStorage.inst().setDynamicNoticePosition(0);
        loadDynamicNotices();
    }

    /**
     * End of a round that resumed from a saved position. Its steps match finishNoticeCycle, so the
     * next load starts from position 0 or from fresh data.
     */
    private void finishNoticeRestart(){
        // 上次未播完的轮次结束后，设置播放列表索引为0并重新向后台请求数据
        handler.removeCallbacks(dynamicNoticeRunnable);
        SharedStorage.inst().setDynamicNoticePosition(0);
        loadDynamicNotices();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding == null) {
            return;
        }
        // Posting defers the style change out of the offset callback; applyScrollStyle checks
        // binding again when the posted work runs.
        binding.viewHomeAppBarLayout.post(() -> applyScrollStyle(verticalOffset));
    }

    private void onWarnItemClick(List<NewWarnNoticeModel> warns, int position, View v) {
        // position indexes the same list that showWarnItems used to build the rows, so it is at
        // most 1.
        openWarnDetail(warns.get(position));
    }

    /**
     * Stores the agent detail via handleAgentRequestResult. When getIsAbnormal() is 0 and the host
     * is MainActivity, it sets the agent UI flag to false in LoginInfo and SharedStorage and tells
     * the activity to switch.
     */
    private void handleAgentDetailResult(int errorCode, String errorMsg, Object data) {
        if (handleAgentRequestResult(errorCode, errorMsg, data)) {
            AgentDetailModel model = (AgentDetailModel) data;
            if (model.getAgentDetail().getIsAbnormal() == 0 && mContext instanceof MainActivity) {
                LoginInfo.inst().setAgentUI(false);
                SharedStorage.inst().setIsAgentUI(false);
                ((MainActivity)mContext).onSwitchToAgent(false);
            }
        }
    }

    /**
     * The badge shows the sum of the two counts; a toast appears only when there is no data and
     * errorMsg is not empty.
     */
    private void handleInnerMsgResult(int errorCode, String errorMsg, Object data) {
        if (data != null) {
            InnerMsgNumberData num = (InnerMsgNumberData)data;
            showMsgNumber(num.getManaCount() + num.getSysCount());
        } else if (!Util.isNullOrEmpty(errorMsg)){
            showToast(R.string.api_error);
        }
    }

    /**
     * Shows the first-login dialog when the partner has no first login time. It then records the
     * current uid as checked in every success case, so onResume skips this request for that user
     * from then on. An isAbnormal value other than 1 switches off the agent UI, as in
     * handleAgentDetailResult.
     */
    private void handlePartnerDetailResult(int errorCode, String errorMsg, Object data) {
        if (data != null) {
            PartnerDetailModel model = (PartnerDetailModel)data;
            if (Util.isNullOrEmpty(model.getAgent().getFirstLoginTime())) {
                AgentFirstLoginDialog dialog = new AgentFirstLoginDialog(getActivityNonNull());
                ImageView iv = dialog.findViewById(R.id.iv_dialog_agent_first_login_start_work);
                // The dialog's start button only dismisses it.
                iv.setOnClickListener((view) -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
            SharedStorage.inst().setCheckedFirstLoginUser(LoginInfo.inst().getUid());
            if (model.getAgent().getIsAbnormal() != 1 && mContext instanceof MainActivity) {
                LoginInfo.inst().setAgentUI(false);
                SharedStorage.inst().setIsAgentUI(false);
                ((MainActivity)mContext).onSwitchToAgent(false);
            }
        }
    }

    /**
     * Builds the clue page URL from the uid. The first-open parameter is added only once, because
     * the stored flag is cleared right after use; the closing-prompt parameter is added whenever
     * that stored flag is true.
     */
    private void openClueWeb(){
        MobclickAgent.onEvent(getActivityNonNull(), "agent_work_clue");
        Bundle bundle = new Bundle();
        String url = "https://h5.ipm.example/hhr/key/key_list.html" + "?&" + "userId=" + LoginInfo.inst().getUid()+ "&legacy_version=1";
        if(SharedStorage.inst().getClueFirstOpen()){
            url+="&projectile=1";
            SharedStorage.inst().setClueFirstOpen(false);
        }
        url = SharedStorage.inst().getClueShowNotice() ? url +"&closing_prompt=1" : url;
        bundle.putString("WebUrl", url);
        OrderWebActivity.startFragmentActivity(getActivityNonNull(), bundle);
    }

    private void submitAgreement(){
        // Ids come only from the contract page result; without them no request is sent and the
        // user sees a toast.
        if(Util.isNullOrEmpty(agreementIds)) {
            showToast("获取协议状态失败");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("agreementIds", agreementIds);
        // Fixed terminal type value sent with the device info from TextUtil.
        params.put("terminalType", 2);
        params.put("terminalInfo", TextUtil.getDeviceInfo());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipm.example/user/userAgree", params, BaseModel.class,new MMObjectAdapter.DataHandler(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
            }
        });
    }

    /**
     * Fills the month order count and income. The amount is divided by 100 and formatted with two
     * decimals, so 12345 shows as 123.45 and 0 shows as 0.00.
     */
    private void refreshIncome(){
        if(incomeModel==null){
            // 当月收益置为0.00
            binding.tvWorkMonthIncome.setText("0.00");
            binding.tvWorkMonthOrderNum.setText("0");
            return;
        }
        // 当月办理单数
        binding.tvWorkMonthOrderNum.setText(incomeModel.getBrandNumOfMonth() + "");
        // 当月收益
        DecimalFormat df = new DecimalFormat("0.00");
        String moneyRmb = (incomeModel!=null && incomeModel.getWithdrawalAmount()!=0) ? df.format(incomeModel.getWithdrawalAmount()/100f) : "0.00";
        binding.tvWorkMonthIncome.setText(moneyRmb);
    }

    private void requestAgentDetail() {
        LoginInfo.inst().requestAgentDetailInfoHide(
                mContext,
                (int errorCode, String errorMsg, Object data) -> handleAgentDetailResult(errorCode, errorMsg, data));
    }
    private void loadInnerMsgNumber() {
        // Skips the request for logged-out users, so the badge keeps its layout state.
        if(!LoginInfo.inst().isLogined()){
            return;
        }
        LoginInfo.inst().requestInnerMsgNumber(
                mContext,
                (int errorCode, String errorMsg, Object data) -> handleInnerMsgResult(errorCode, errorMsg, data));
    }
    private void requestPartnerDetail(){
        // 首次登陆时间（根据此字段判断是否首次登陆）
        LoginInfo.inst().requestPartnerDetailInfo(
                mContext,
                (int errorCode, String errorMsg, Object data) -> handlePartnerDetailResult(errorCode, errorMsg, data));
    }

    /**
     * Requests the income overview for the current uid. On success it stores the model, hands a
     * non-null model to MainActivity and redraws; refreshIncome also handles a null model.
     */
    private void loadIncome() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIdStr",LoginInfo.inst().getUid());

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipm.example/partner/getIncomeOverall", params, IncomeModel.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                incomeModel = (IncomeModel) data;
                // 把获得的数据设置为Main中 IncomeModel
                if(incomeModel!=null){
                    ((MainActivity)getActivityNonNull()).setIncomeModel(incomeModel);
                }
                refreshIncome();
            }
        });
    }

    /**
     * Fetches the full nice list and, when it is non-empty, replaces the whole local Nice table
     * through xUtils' task runner. A null or empty response leaves the existing cache as it is.
     */
    private void loadNiceList() {
        HashMap<String, Object> params = new HashMap<>();
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipm.example/product/niceNiceList", params, NicesResult.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess(Object data) {
                NicesResult result = (NicesResult) data;
                if (result != null) {
                    ArrayList<Nice> niceList = result.getList();
                    if (niceList != null && niceList.size() > 0) {
                        x.task().run(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Drops the table before saving so old rows do not mix with
                                    // the new list; any failure, a null dbManager included, is
                                    // only printed.
                                    dbManager.dropTable(Nice.class);
                                    dbManager.save(niceList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Asks for the first page of up to 3 monitoring entries, which is enough to decide the label;
     * the notices come from a second request.
     */
    private void loadWarnList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", 0);
        params.put("pageSize", 3);

        // 获取混合的监控列表（pageNum.pageSize）
        new MMObjectAdapter(getActivityNonNull(), true)
                .refreshDeep("1.0", "https://api.ipm.example/trademarkmonitor/获取混合的监控列表", params, NewWarnListResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // On failure the system-added label stays hidden and the new-mark icons
                        // still animate.
                        binding.tvHomeWarnSystemAdd.setVisibility(View.GONE);
                        playWarnMarkAnimation();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        NewWarnListResult result = (NewWarnListResult) data;
                        ArrayList<NewWarnModel> warns = result.getList();
                        if (warns != null && warns.size() > 0) {
                            // Set only in the non-empty branch; an empty list leaves the flag
                            // false, so the next onResume asks for the list again.
                            warnListLoaded = true;
                            // 添加类型全部为空时才视为系统添加
                            hasNewWarn = true;
                            // Starts at true and turns false on any entry whose get添加类型() is null
                            // or not an empty string: ["", ""] stays true, while ["", null] or
                            // ["", "x"] gives false.
                            for (int i = 0; i < warns.size(); i++) {
                                if (warns.get(i).get添加类型() == null || !warns.get(i).get添加类型().equals("")) {
                                    hasNewWarn = false;
                                }
                            }
                            loadWarnNotices(hasNewWarn);
                        }
                    }
                });
    }

    /**
     * Reuses a non-empty cached list without a request; otherwise it fetches up to 10 notices, of
     * which showWarnNotices displays at most two.
     */
    private void loadWarnNotices(boolean fromNewWarn) {
        if (warnNoticeList != null && warnNoticeList.size() > 0) {
            showWarnNotices(fromNewWarn);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", 0);
        params.put("pageSize", 10);
        params.put("专业版", 1);
        // 获取监控动态
        new MMObjectAdapter(getActivityNonNull(), true)
                .refreshDeep("1.0", "https://api.ipm.example/trademarkmonitor/" + "获取监控动态", params, NewWarnNoticeResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showNoWarnTask();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        NewWarnNoticeResult result = (NewWarnNoticeResult) data;
                        // Replaces the cache with the response content; a null or empty content
                        // falls back to the no-task view.
                        warnNoticeList = result.getContent();
                        if (warnNoticeList != null && warnNoticeList.size() > 0) {
                            showWarnNotices(fromNewWarn);
                        } else {
                            showNoWarnTask();
                        }
                    }
                });
    }

    /**
     * Builds the detail page query from four fields of the notice and opens it in
     * OrderWebActivity.
     */
    private void openWarnDetail(NewWarnNoticeModel model) {
        Bundle bundle = new Bundle();
        String url = "https://h5.ipm.example" + "/bizjc/bizjc.html" + "?hid=" +
                model.get后端唯一ID() + "&thingType=" + model.get任务类型() +
                "&jkName=" + model.get监控类型() + "&bizName_type=" + model.get监控名称();
        bundle.putString("WebUrl", url);
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Caps the badge text: 150 shows as "99+", 7 as "7", and 0 hides the badge.
     */
    private void showMsgNumber(int msgNum){
        if (msgNum > 99) {
            binding.btnMsgNum.setText("99+");
        }else {
            binding.btnMsgNum.setText(msgNum + "");
        }
        binding.btnMsgNum.setVisibility(msgNum > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Callers pass a non-null list; a list of 5 shows items 0 and 1 through a subList view. The
     * system-added label is only turned on here, never off.
     */
    private void showWarnNotices(boolean fromNewWarn) {
        if (warnNoticeList.size() < 1) {
            showNoWarnTask();
            return;
        }
        // 只显示前两条
        if (warnNoticeList.size() > 2) {
            showWarnItems(warnNoticeList.subList(0, 2));
        } else {
            showWarnItems(warnNoticeList);
        }
        if (fromNewWarn) {
            binding.tvHomeWarnSystemAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the monitoring panel with a single prompt whose action opens the monitoring list
     * (list type 2), then animates the new-mark icons.
     */
    private void showNoWarnTask() {
        binding.ivHomeAllWarnQuestion.setVisibility(View.VISIBLE);
        binding.viewHomeTmWarn.removeAllViews();
        View item = LayoutInflater.from(mContext).inflate(R.layout.view_home_warn_no_warn_task, null);
        View warnTaskActionLayout = item.findViewById(R.id.view_home_no_warn_task_action);
        TextView warnTaskActionTv = item.findViewById(R.id.tv_home_no_warn_task_action);

            warnTaskActionTv.setText("查看我的监测");
            warnTaskActionLayout.setOnClickListener((v) -> {
                openMyWarnList(v);
            });

        binding.viewHomeTmWarn.addView(item);
        playWarnMarkAnimation();
    }

    /**
     * Placeholder used on resume while the panel is empty; INVISIBLE keeps the question icon's
     * space in the layout, where GONE would remove it.
     */
    private void showSearchWarnPrompt() {
        binding.ivHomeAllWarnQuestion.setVisibility(View.INVISIBLE);
        binding.viewHomeTmWarn.removeAllViews();
        View item = LayoutInflater.from(mContext).inflate(R.layout.view_home_warn_no_warn_task, null);
        View warnTaskActionLayout = item.findViewById(R.id.view_home_no_warn_task_action);
        TextView warnTaskActionTv = item.findViewById(R.id.tv_home_no_warn_task_action);
        warnTaskActionTv.setText("了解监测");
        warnTaskActionLayout.setOnClickListener((v) -> {
            showWarnIntroDialog(v);
        });
        binding.viewHomeTmWarn.addView(item);
    }

    /**
     * The response arrives as a JSONObject whose "data" field holds a JSON array string, which
     * Gson parses into notices. An empty list leaves the current marquee running; a missing field
     * is only printed.
     */
    private void loadDynamicNotices() {
        HashMap<String, Object> params = new HashMap<>();
        new MMDataArrayAdapter(getActivityNonNull(), true)
                .refreshDeep("1.0", "https://api.ipm.example/user/dynamicNotice", params, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        Gson gson = new Gson();
                        List<DynamicNotice> notices;
                        if (data != null) {
                            JSONObject jsonObject = (JSONObject)data;
                            try {
                                notices = gson.fromJson(jsonObject.getString("data"), new TypeToken<ArrayList<DynamicNotice>>(){}.getType());
                                if(notices!=null && notices.size() > 0) {
                                    showDynamicNotices(notices);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Caps the list at 100 notices and picks where playback starts. A key made from the first
     * notice's phone and hour text is compared with the saved key: a new key starts from 0; the
     * same key resumes from the saved position; a saved position at or past the last index starts
     * again from 0.
     */
    private void showDynamicNotices(List<DynamicNotice> notices) {
        if (notices.size() > 100) {
            notices = notices.subList(0, 100);
        }
        noticeMarquee = binding.viewDynamicNotice;
        // Stops the current flipping before a new factory is attached, so the old data does not
        // keep cycling.
        noticeMarquee.stopFlipping();
        MarqueeFactory<LinearLayout, DynamicNotice> marqueeFactory = new ComplexMarqueeFactory(getActivityNonNull());
        // The saved key is read from storage only once per fragment instance; afterwards the
        // in-memory value is used.
        if (dynamicNoticeOldFirst == null) {
            dynamicNoticeOldFirst = SharedStorage.inst().getDynamicNoticeOldFirst();
        }

        String noticeData = notices.get(0).getPhone() + notices.get(0).getHourTimeStr();
        if (Util.isNullOrEmpty(dynamicNoticeOldFirst) || !dynamicNoticeOldFirst.equals(noticeData)) {
            // 服务器数据更新了，从第一条开始播放
            dynamicNoticeOldFirst = noticeData;
            dynamicNoticeOffset = 0;
            marqueeFactory.setData(notices);
            // For example 5 notices give (5 + 1) * 4000 = 24000 ms before finishNoticeCycle runs.
            flipDelay = (notices.size() + 1) * 4000;
            noticeMarquee.setMarqueeFactory(marqueeFactory);
            noticeMarquee.startFlipping();

            dynamicNoticeRunnable = () -> {
                finishNoticeCycle();
            };
            handler.postDelayed(dynamicNoticeRunnable, flipDelay);
        } else {
            int dynamicNoticeNumber = SharedStorage.inst().getDynamicNoticePosition();
            // With 10 notices and saved position 7, 7 < 9 holds, so items 7 to 9 play with a delay
            // of (10 - 7 + 1) * 4000 = 16000 ms. A saved position of 9 fails the test and falls to
            // the restart branch.
            if (dynamicNoticeNumber < notices.size() - 1) {
                // 服务器数据未更新，继续上次还未播完的轮次
                marqueeFactory.setData(notices.subList(dynamicNoticeNumber, notices.size()));
                // The offset lets onPause turn the marquee's child index back into a full-list
                // index, for example 7 + 1 = 8.
                dynamicNoticeOffset = dynamicNoticeNumber;
                flipDelay = ((notices.size() - dynamicNoticeNumber) + 1) * 4000;
                noticeMarquee.setMarqueeFactory(marqueeFactory);
                noticeMarquee.startFlipping();

                dynamicNoticeRunnable = () -> {
                    finishNoticeRestart();
                };
                handler.postDelayed(dynamicNoticeRunnable, flipDelay);
            } else {
                // 服务器数据未更新，但上次的也播完了，重新从第一条开始播放
                dynamicNoticeOffset = 0;
                // The key is the same here; setting it again keeps the field filled for onPause.
                dynamicNoticeOldFirst = noticeData;
                marqueeFactory.setData(notices);
                flipDelay = (notices.size() + 1) * 4000;
                noticeMarquee.setMarqueeFactory(marqueeFactory);
                noticeMarquee.startFlipping();
                dynamicNoticeRunnable = () -> {
                    finishNoticeCycle();
                };
                handler.postDelayed(dynamicNoticeRunnable, flipDelay);
            }
        }
    }

    /**
     * Rebuilds the monitoring panel with one row per notice and a spacer between rows. Each row
     * gets the title, class text, date, icon, count and label described below, and a click opens
     * that notice's detail page.
     */
    private void showWarnItems(List<NewWarnNoticeModel> warns) {
        binding.ivHomeAllWarnQuestion.setVisibility(View.VISIBLE);
        binding.viewHomeTmWarn.removeAllViews();
        for (int i = 0; i < warns.size(); i++) {
            NewWarnNoticeModel item = warns.get(i);
            View child = View.inflate(mContext, R.layout.item_new_warn_notice_gray, null);
            ImageView warnTypeIv = child.findViewById(R.id.iv_item_new_warn_notice_type);
            TextView warnTitleTv = child.findViewById(R.id.tv_item_new_warn_notice_name);
            TextView warnBrandTypeTv = child.findViewById(R.id.tv_item_new_warn_brand_type);
            TextView warnTimeTv = child.findViewById(R.id.tv_item_new_warn_notice_time);
            TextView warnDataNumberTv = child.findViewById(R.id.tv_item_new_warn_notice_data_num);
            TextView warnDataTypeTv = child.findViewById(R.id.tv_item_new_warn_notice_data_type);
            View warnDivideLineView = child.findViewById(R.id.view_item_new_warn_notice_line);
            TextView warnHintTv = child.findViewById(R.id.tv_item_new_warn_notice_big_type);

            warnTitleTv.setText(item.get监控名称());
            //显示商标监控相关品类有_
            if (item.get任务类型().equals("tmname")) {
                String brandName = item.get监控名称();
                // A name without "_", or one ending in "_", is shown whole with no class text and
                // no divider, since there is nothing to split off.
                if (brandName.contains("_") && !brandName.endsWith("_")) {
                    int index = item.get监控名称().lastIndexOf("_");
                    String brandType = item.get监控名称().substring(index + 1);
                    String[] brandTypes = brandType.split(",");
                    StringBuilder typesBuilder = new StringBuilder();
                    for (int j = 0; j < brandTypes.length; j++) {
                        // Single-digit classes get a leading zero so all codes show as two digits.
                        if (brandTypes[j].length() == 1) {
                            brandTypes[j] = "0" + brandTypes[j];
                        }
                        if (j == brandTypes.length - 1) {
                            typesBuilder.append(brandTypes[j]);
                        } else {
                            typesBuilder.append(brandTypes[j]).append("/");
                        }
                    }
                    String reBrandType = typesBuilder.toString();
                    // 超过3个分类只显示前3个
                    if (brandTypes.length == 45) {
                        warnBrandTypeTv.setText("全类");
                    } else if (brandTypes.length > 3) {
                        warnBrandTypeTv.setText(brandTypes[0] + "/" + brandTypes[1] + "/" + brandTypes[2] + "等" + brandTypes.length + "类");
                    } else {
                        warnBrandTypeTv.setText(reBrandType + "类");
                    }
                    warnDivideLineView.setVisibility(View.VISIBLE);
                    // 商标监控名只显示名称部分
                    warnTitleTv.setText(brandName.substring(0, index));
                } else {
                    warnTitleTv.setText(brandName);
                    warnBrandTypeTv.setText("");
                    warnDivideLineView.setVisibility(View.GONE);
                }
            } else if(item.get任务类型().equals("申请号任务")){
                String applyName = item.get商标名称_类别();
                if (Util.isNullOrEmpty(applyName)||!applyName.contains("_")||applyName.endsWith("_")){
                    warnTitleTv.setText(item.get监控名称());
                    warnBrandTypeTv.setText("");
                    warnDivideLineView.setVisibility(View.GONE);
                }else {
                    int index = applyName.lastIndexOf("_");
                    String brandType = applyName.substring(index + 1);
                    String[] brandTypes = brandType.split(",");
                    StringBuilder typesBuilder = new StringBuilder();
                    for (int j = 0; j < brandTypes.length; j++) {
                        if (brandTypes[j].length() == 1) {
                            brandTypes[j] = "0" + brandTypes[j];
                        }
                        if (j == brandTypes.length - 1) {
                            typesBuilder.append(brandTypes[j]);
                        } else {
                            typesBuilder.append(brandTypes[j]).append("/");
                        }
                    }
                    String reBrandType = typesBuilder.toString();
                    // 超过3个分类只显示前3个
                    if (brandTypes.length == 45) {
                        warnBrandTypeTv.setText("全类");
                    } else if (brandTypes.length > 3) {
                        warnBrandTypeTv.setText(brandTypes[0] + "/" + brandTypes[1] + "/" + brandTypes[2] + "等" + brandTypes.length + "类");
                    } else {
                        warnBrandTypeTv.setText(reBrandType + "类");
                    }
                    warnDivideLineView.setVisibility(View.VISIBLE);
                    // 商标监控名只显示名称部分
                    warnTitleTv.setText(applyName.substring(0, index));
                }
            }else {
                warnTitleTv.setText(item.get监控名称());
                warnBrandTypeTv.setText("");
                warnDivideLineView.setVisibility(View.GONE);
            }
            // Only the first 10 characters of the time text are shown; shorter values are shown
            // unchanged.
            if (item.get动态时间().length() > 10) {
                warnTimeTv.setText(item.get动态时间().substring(0, 10));
            } else {
                warnTimeTv.setText(item.get动态时间());
            }
            // Icon by task type: both trademark task types share one icon, "agency" has its own,
            // and every other type uses the applicant icon.
            if (item.get任务类型().equals("tmname") || item.get任务类型().equals("申请号任务")) {
                warnTypeIv.setImageResource(R.drawable.icon_warn_item_brand);
            } else if (item.get任务类型().equals("agency")) {
                warnTypeIv.setImageResource(R.drawable.icon_agent_warn_agency);
            } else {
                warnTypeIv.setImageResource(R.drawable.icon_warn_item_applicant);
            }
            warnDataTypeTv.setText(item.get监控类型());
            // get统计信息() holds a JSON string. The two similarity types show the sum of the two
            // similarity counts under "风险情报"; all other types show get数量() under "状态变动".
            NewWarnNoticeNum num = new Gson().fromJson(item.get统计信息(), NewWarnNoticeNum.class);
            if (item.get监控类型().equals("全库近似") || item.get监控类型().equals("初审近似")) {
                warnDataNumberTv.setText(String.valueOf(num.get一般近似数量() + num.get精准高度近似数量()));
                warnHintTv.setText("风险情报");
            } else {
                warnDataNumberTv.setText(String.valueOf(num.get数量()));
                warnHintTv.setText("状态变动");
            }
            // A copy of the loop index, because a lambda can only capture effectively final
            // variables.
            int finalI = i;
            child.setOnClickListener((v) -> {
                onWarnItemClick(warns, finalI, v);
            });
            binding.viewHomeTmWarn.addView(child);
            // A spacer is added after every row except the last, so two rows get one spacer.
            if(i!=warns.size()-1) {
                child = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                TextView space = child.findViewById(R.id.tv_warn_similar_space);
                space.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                binding.viewHomeTmWarn.addView(child);
            }
        }
        playWarnMarkAnimation();
    }

    /**
     * Redraws the agreement dialog for the given state and replaces the submit listener set in
     * checkAgreementTick. Checked shows the orange button, which submits; unchecked also clears
     * agreementRead and shows the grey button, which only shows a toast. It needs agreementDialog
     * to exist.
     */
    private void refreshAgreementCheck(boolean hasCheck){
        agreementChecked = hasCheck;
        ImageView agreeRead = agreementDialog.findViewById(R.id.iv_dialog_agent_agreement_check);
        TextView agreeSubmit = agreementDialog.findViewById(R.id.tv_dialog_agent_agreement_submit);
        if(hasCheck){
            agreeRead.setImageResource(R.drawable.icon_new_orange_check);
            agreeSubmit.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
            agreeSubmit.setOnClickListener((v)->{
                onAgreeSubmitClick(v);
            });
        }else {
            agreementRead = false;
            agreeRead.setImageResource(R.drawable.icon_new_normal_check);
            agreeSubmit.setBackgroundResource(R.drawable.shape_big_circle_gray_button);
            agreeSubmit.setOnClickListener((v)->{
                onAgreeRequiredClick(v);
            });
        }
    }

    // 检查是否已同意合伙人协议，未同意则弹出协议框
    private void checkAgreementTick(){
        // Sends the uid with type "3"; the response's isWhetherTick decides whether the dialog
        // appears.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",LoginInfo.inst().getUid());
        params.put("types","3");
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipm.example/user/whetherTick", params, TickModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                TickModel model = (TickModel)data;
                if (!model.isWhetherTick()) {
                    agreementDialog = new AgentAgreementDialog(mContext);
                    TextView clientText = agreementDialog.findViewById(R.id.tv_dialog_agent_agreement);
                    TextView submit = agreementDialog.findViewById(R.id.tv_dialog_agent_agreement_submit);

                    // The check area cannot tick the box directly: when unchecked it opens the
                    // contract page, and the page's result ticks it through onActivityResult.
                    agreementDialog.findViewById(R.id.view_dialog_agent_agreement_check).setOnClickListener((v)->{
                        onAgreementCheckClick(v);
                    });
                    clientText.setOnClickListener((v)->{
                        onAgreementTextClick(v);
                    });
                    submit.setOnClickListener((v)->{
                        onSubmitClick(v);
                    });

                    agreementDialog.show();
                }
            }
             // Handlers declared inside the anonymous DataHandler so the lambdas above can call
             // them. A tap on a checked box unchecks it; a tap on an unchecked box opens the
             // contract page.
             public  void onAgreementCheckClick(View v) {
                if (agreementChecked)
                    refreshAgreementCheck(false);
                else
                    openContractWeb();
            }

            // Initial submit handler; it stays in place until refreshAgreementCheck swaps it for a
            // checked-state handler.
            public  void onSubmitClick(View v) {
                showToast("请先阅读并同意协议");
            }

            public  void onAgreementTextClick(View v) {
                openContractWeb();
            }
        });
    }

    /**
     * Routes every shortcut registered in initView by view id. Income, trademark apply, clue,
     * other business, invoice and notarization first send logged-out users to login and return;
     * the other cases open their target directly.
     */
    @Override
    public void onClick(View view) {
        // Shared by several cases; each case fills only the keys its target reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.view_agent_income:
                if(!LoginInfo.inst().isLogined())
                {
                    LoginActivity.startFragmentActivity(mContext, null);
                    return;
                }
                // 点击收益以后跳转到合伙人收益页面
                MobclickAgent.onEvent(getActivityNonNull(),"agent_work_income");
                Bundle incomeBundle = new Bundle();
                // specialTip "withdraw" is passed to the web activity together with the income
                // page URL.
                incomeBundle.putString("WebUrl", "https://h5.ipm.example/hhr/agent/bill/My_income.html?"+"&"+"userId="+LoginInfo.inst().getUid());
                incomeBundle.putString("specialTip","withdraw");
                OrderWebActivity.startFragmentActivity(getActivityNonNull(),incomeBundle);
                break;
            case R.id.view_work_tools_tm_apply:
                if (!LoginInfo.inst().isLogined()) {
                    LoginActivity.startFragmentActivity(mContext, null);
                    return;
                }
                MobclickAgent.onEvent(getActivityNonNull(), "agent_work_tm_apply");
                TmApplyAgentActivity.startFragmentActivity(mContext, null);
                break;
            case R.id.view_work_tools_client:
                ClientManageActivity.startFragmentActivity(mContext, null);
                break;
            case R.id.view_work_tools_clue:
                if (!LoginInfo.inst().isLogined()) {
                    LoginActivity.startFragmentActivity(mContext, null);
                    return;
                }
                openClueWeb();
                break;

            case R.id.view_work_tools_other_business:
                if (!LoginInfo.inst().isLogined()) {
                    LoginActivity.startFragmentActivity(mContext, null);
                    return;
                }
               // Started for result with its own request code; onActivityResult handles only the
               // agreement code.
               startActivityForResult(new Intent(mContext, OtherBusinessActivity.class), 4614);
                break;

            case R.id.view_work_tools_client_invoice:
                if (!LoginInfo.inst().isLogined()) {
                    LoginActivity.startFragmentActivity(mContext, null);
                    return;
                }
                bundle.putString("WebUrl","https://h5.ipm.example" + "/personal/invoicelist.html?userIde=" + LoginInfo.inst().getUid() + "&hhrInvoice=1");
                OrderWebActivity.startFragmentActivity(getActivityNonNull(), bundle);
                break;
            case R.id.view_work_tools_document_manage:
                Bundle documentBundle = new Bundle();
                documentBundle.putString("WebUrl", "https://h5.ipm.example" + "/personal/official-document/official-doc01.html?userIde=" + LoginInfo.inst().getUid() + "&isHHR=1");
                OrderWebActivity.startFragmentActivity(mContext, documentBundle);
                break;
            case R.id.view_work_tools_invite_partner:
                Bundle inviteBundle = new Bundle();
                // Uses the agent detail stored by handleAgentRequestResult, so that request must
                // have succeeded before this tap.
                inviteBundle.putString("WebUrl", "https://h5.ipm.example/hhr/agent/partner.html" + "?userId=" + LoginInfo.inst().getUid() + "&" + "userName="+ LoginInfo.inst().getAgentDetailData().getFrealname().trim());
                OrderWebActivity.startFragmentActivity(mContext, inviteBundle);
                break;
            case R.id.view_work_tools_my_card:
                Bundle cardBundle = new Bundle();
                cardBundle.putString("WebUrl", "https://h5.ipm.example/hhr/identification/hhrcard.html?userIde=" + LoginInfo.inst().getUid());
                // 用于判断是否到名片页
                cardBundle.putString("specialTip", "BusinessCard");
                OrderWebActivity.startFragmentActivity(mContext, cardBundle);
                break;
            // The badge and the message icon both open the message centre.
            case R.id.btn_msg_num:
            case R.id.iv_agent_work_message:
                MsgCenterActivity.startFragmentActivity(mContext, null);
                break;
            case R.id.view_work_tools_make_name:
                Bundle makeNameBundle = new Bundle();
                makeNameBundle.putString("WebUrl", "https://h5.ipm.example/personal/give_name/bizname.html?hhr_user=true&userId=" + LoginInfo.inst().getUid());
                OrderWebActivity.startFragmentActivity(mContext, makeNameBundle);
                // The new mark is hidden now and the stored flag cleared, so onResume does not
                // show it again.
                binding.ivMakeNameNewMark.setVisibility(View.INVISIBLE);
                SharedStorage.inst().setShowMakeNameNewMark(false);
                break;
            case R.id.view_work_tools_notarization:
                if(!LoginInfo.inst().isLogined())
                {
                    LoginActivity.startFragmentActivity(mContext, null);
                    return;
                }
                Bundle notarizationBundle = new Bundle();
                notarizationBundle.putString("WebUrl", "https://h5.ipm.example/brandFair/orderList.html?role=1&userId=" + LoginInfo.inst().getUid() + "&loginPhone="+ LoginInfo.inst().getPhoneNum());
                OrderWebActivity.startFragmentActivity(mContext, notarizationBundle);
                MobclickAgent.onEvent(mContext,"notarize_start_work_space");
                break;
            case R.id.view_home_all_warn:
                BrandWarnAgentActivity.startFragmentActivity(mContext, null);
                break;
            case R.id.iv_home_all_warn_question:
                showWarnIntroDialog(view);
                break;
          case R.id.view_work_tools_trade:
                // The nickname is URI-encoded so spaces or reserved characters do not break the
                // query string.
                bundle.putString("WebUrl", "https://h5.ipm.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid() + "&role=1&shareName="+Uri.encode(LoginInfo.inst().getNickName()));
                OrderWebActivity.startFragmentActivity(mContext, bundle);
                binding.ivBrandTradeNewMark.setVisibility(View.INVISIBLE);
                SharedStorage.inst().setShowBrandTradeNewMark(false);
          break;
            case R.id.view_work_tools_business_search:
                bundle.putString("startUrl", "https://www.qixintong.cn/h5/#/?skin=qds&utm_source=qds");
                CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
                break;
            case R.id.view_work_tools_applicant_warn:
                // List types 2 and 3 choose which monitoring list BrandWarnAgentActivity opens.
                bundle.putInt("listType", 2);
                BrandWarnAgentActivity.startFragmentActivity(mContext, bundle);
                binding.ivApplicantWarnNewMark.setVisibility(View.INVISIBLE);
                SharedStorage.inst().setShowApplicantWarnNewMark(false);
                break;
            case R.id.view_work_tools_agency_warn:
                bundle.putInt("listType", 3);
                BrandWarnAgentActivity.startFragmentActivity(mContext, bundle);
                break;
            case R.id.view_work_tools_analyse_report:
                CommonActivityEx.startFragmentActivity(mContext, EnterpriseAnalyseReportAgentFragment.class, null);
                break;
            case R.id.view_work_tools_export_history:
                CommonActivityEx.startFragmentActivity(mContext, ExportRecordsFragment.class, null);
                break;
            // The header search box and the body search box both open the same search screen,
            // tagged with the "agentWork" source.
            case R.id.et_agent_head_search:
            case R.id.et_agent_work_search:
                MobclickAgent.onEvent(getActivityNonNull(), "agent_work_tm_search");
                Intent intent = new Intent(mContext, BrandSearchActivity.class);
                intent.putExtra("way","agentWork");
                startActivity(intent);
                break;
        }
    }


    // 打开同意协议的网页
    private void openContractWeb(){
        // Started with request code 4625, which onActivityResult matches to read the agreement
        // state and ids.
        String webUrl = "https://h5.ipm.example/hhr/agent/order/hhrcontract.html?type=3&isApp=1";
        webUrl+=("&userId="+LoginInfo.inst().getUid());
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", webUrl);
        OrderWebActivity.startFragmentActivityForResult(mContext, bundle, 4625);
    }

    /**
     * Sends the agreement and closes the dialog at once, without waiting for the response.
     */
    private void onAgreeSubmitClick(View view){
        submitAgreement();
        agreementDialog.dismiss();
    }

    private void onAgreeRequiredClick(View view){
        showToast("请先阅读并同意协议");
    }


    /**
     * Runs in onCreate, before initData, so the cache check has a database; a failure is printed
     * and dbManager stays null.
     */
    private void loadDbManager(){
        try {
            dbManager = x.getDb(App.getInstance().getDaoConfig());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Public handler for agent detail responses. Non-null data is stored in LoginInfo in three
     * parts and the method returns true; null data returns false and shows an error toast only
     * when errorMsg is not empty.
     */
    public boolean handleAgentRequestResult(final int errorCode, final String errorMsg, final Object data) {
        if (data != null) {
            AgentDetailModel model = (AgentDetailModel)data;
            LoginInfo.inst().setAgentDetailData(model.getAgentDetail());
            LoginInfo.inst().setWorkList(model.getAgentWorkList());
            LoginInfo.inst().setReadMe(model.getAgentReadme());
            return true;
        } else {
            if (!Util.isNullOrEmpty(errorMsg)) {
                showToast(R.string.api_error);
            }
            return false;
        }
    }

    /**
     * Starts the data loads. The agent detail, the nice check and income run at once; the message
     * count follows after 100 ms, the agreement check after 300 ms and the notices after 500 ms.
     * Only the notice request is kept so onDestroy can cancel it.
     */
    @Override
    public void initData() {
        requestAgentDetail();

        // 加载nice商品列表,只有第一次初始化且本地没有缓存时才会去加载数据
        if(viewInitCount == 1) {
            try {
                // Any stored row counts as a cache, so the list is downloaded only when the table
                // is empty.
                hasCachedNices = dbManager.findFirst(Nice.class) != null;
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (!hasCachedNices) {
                loadNiceList();
            }
        }

            loadIncome();

        new android.os.Handler().postDelayed(() -> loadInnerMsgNumber(), 100);

        initialHandler = new android.os.Handler();
        initialNoticeRunnable = () -> {
            loadDynamicNotices();
        };
        initialHandler.postDelayed(initialNoticeRunnable,500);

        // 检查合伙人协议
        new android.os.Handler().postDelayed(() -> checkAgreementTick(),300);
    }


    @Override
    public void initView() {
        binding.viewWorkToolsTmApply.setOnClickListener(this);
        binding.viewWorkToolsClient.setOnClickListener(this);
        binding.viewWorkToolsOtherBusiness.setOnClickListener(this);
        binding.viewWorkToolsClue.setOnClickListener(this);
        binding.viewAgentIncome.setOnClickListener(this);
        binding.viewWorkToolsClientInvoice.setOnClickListener(this);
        binding.viewWorkToolsDocumentManage.setOnClickListener(this);
        binding.viewWorkToolsMyCard.setOnClickListener(this);
        binding.viewWorkToolsInvitePartner.setOnClickListener(this);
        binding.btnMsgNum.setOnClickListener(this);
        binding.ivAgentWorkMessage.setOnClickListener(this);
        binding.viewWorkToolsMakeName.setOnClickListener(this);
        binding.viewWorkToolsNotarization.setOnClickListener(this);
        binding.ivHomeAllWarnQuestion.setOnClickListener(this);
        binding.viewHomeAllWarn.setOnClickListener(this);
        binding.etAgentHeadSearch.setOnClickListener(this);
        binding.etAgentWorkSearch.setOnClickListener(this);
        binding.viewWorkToolsTrade.setOnClickListener(this);
        binding.viewWorkToolsBusinessSearch.setOnClickListener(this);
        binding.viewWorkToolsApplicantWarn.setOnClickListener(this);
        binding.viewWorkToolsAgencyWarn.setOnClickListener(this);
        binding.viewWorkToolsAnalyseReport.setOnClickListener(this);
        binding.viewWorkToolsExportHistory.setOnClickListener(this);

        ViewCompat.setElevation(binding.viewAgentIncome,2);
        // Counted here and read by initData to limit the nice cache check to the first view
        // creation.
        viewInitCount += 1;
        // The cast picks the offset-listener interface for the method reference.
        binding.viewHomeAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        binding.ivAgentWorkImageSearch.setOnClickListener((view)->{
            openImageSearch(view);
        });
        binding.ivAgentWorkGift.setOnClickListener((v)->{
            openGiftDialog(v);
        });
        // Restores the gift icon after view re-creation; the default visibility from the layout is
        // left alone when giftVisible is false.
        if (giftVisible)
            binding.ivAgentWorkGift.setVisibility(View.VISIBLE);

        // The head card's top margin is 55 dp plus the status bar height, and the toolbar is
        // padded by that height so its content sits below the status bar.
        int statusHeightInt = UIUtil.getStatusBarHeight(mContext);
        LinearLayout.LayoutParams viewAgentWorkHeadCardParams = (LinearLayout.LayoutParams) binding.viewAgentWorkHeadCard.getLayoutParams();
        viewAgentWorkHeadCardParams.setMargins(Util.dp2px(15), Util.dp2px(55) + statusHeightInt, Util.dp2px(15), 0);
        binding.homeToolbar.setPadding(0,statusHeightInt,0,0);
    }

    /**
     * Handles only the contract page result. readAgentAgreement defaults to false when absent, and
     * refreshAgreementCheck then redraws the dialog to match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 4625:
                if (data != null) {
                    agreementRead = data.getBooleanExtra("readAgentAgreement", false);
                    agreementIds = data.getStringExtra("agreementIds");
                    refreshAgreementCheck(agreementRead);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database is opened here so it is ready before initData needs it.
        loadDbManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAgentWorkBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dynamicNoticeRunnable != null)
            handler.removeCallbacks(dynamicNoticeRunnable);

        if (initialNoticeRunnable != null)
            initialHandler.removeCallbacks(initialNoticeRunnable);
    }

    /**
     * Clearing binding lets later callbacks detect that the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Saves the full-list index of the notice on screen, for example offset 7 plus displayed child
     * 2 gives 9, along with the first-notice key, so the next load can resume the round.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkPage");
        if (noticeMarquee != null) {
            SharedStorage.inst().setDynamicNoticePosition(dynamicNoticeOffset + noticeMarquee.getDisplayedChild());
            SharedStorage.inst().setDynamicNoticeOldFirst(dynamicNoticeOldFirst);
        }
    }

    /**
     * Refreshes the screen each time it becomes visible. An empty monitoring panel first gets the
     * search prompt, which the monitoring requests then replace. A pending clue request is opened,
     * and the stored new marks are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WorkPage");
        ((MainActivity)getActivityNonNull()).getActionBarFragment().setTitle("知产管家");
        ((MainActivity)getActivityNonNull()).getActionBarFragment().hideLeftView();
        ((MainActivity)getActivityNonNull()).getActionBarFragment().hideRightView();
        if (((MainActivity)getActivityNonNull()).isGoToClue()) {
            goToClue();
        }
        if (binding.viewHomeTmWarn.getChildCount() < 1) {
            showSearchWarnPrompt();
        }
        if (warnListLoaded) {
            loadWarnNotices(hasNewWarn);
        } else {
            loadWarnList();
        }
        if (SharedStorage.inst().getShowBrandTradeNewMark()) {
            binding.ivBrandTradeNewMark.setVisibility(View.VISIBLE);
        }
        if (SharedStorage.inst().getShowApplicantWarnNewMark()) {
            binding.ivApplicantWarnNewMark.setVisibility(View.VISIBLE);
        }

        // 当前用户已检查过首次登录则不再请求
        if (!Util.isNullOrEmpty(SharedStorage.inst().getCheckedFirstLoginUser()) && SharedStorage.inst().getCheckedFirstLoginUser().equals(LoginInfo.inst().getUid())) {
            return;
        }
        requestPartnerDetail();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Swings both new-mark icons after a 500 ms delay for 500 ms, repeated twice; it is called
     * after each monitoring panel update and on list errors.
     */
    private void playWarnMarkAnimation() {
        YoYo.with(Techniques.Swing)
                .pivotX(0)
                .pivotY(50)
                .delay(500)
                .duration(500)
                .repeat(2)
                .playOn(binding.ivApplicantWarnNewMark);
        YoYo.with(Techniques.Swing)
                .pivotX(0)
                .pivotY(50)
                .delay(500)
                .duration(500)
                .repeat(2)
                .playOn(binding.ivBrandTradeNewMark);
    }

}
