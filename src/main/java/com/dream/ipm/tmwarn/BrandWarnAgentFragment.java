/*
 * Drives a three-tab screen: a feed of monitoring notices, a list of applicant monitoring tasks
 * and a list of agency monitoring tasks. initView reads the intent extras, checks the matching
 * radio button and wires the listeners. initData then calls onTabChanged, which reloads page 0 of
 * the chosen list, and schedules the account, balance, unread-count and product loads. Both lists
 * page through one shared pageNo and pageSize. Each task page first goes to
 * requestApplicantBrandInfo or requestAgencyClientInfo for counts and only then to
 * applyWarnModels. Selected applicant tasks in checkedWarnModels drive the price text, batch
 * cancel and the privilege purchase chain: loadProductsAndPay, requestRechargeOrder,
 * requestDepositOrder, getPayConfig with request code 16, onActivityResult, payWithDeposit, then
 * refreshWarnList.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentBinding;
import com.dream.ipm.dialog.ApplicantWarnNoticeExampleDialog;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.MaskDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.framework.ShowPdfFileFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AnalyseReportOrderResult;
import com.dream.ipm.model.BalanceCount;
import com.dream.ipm.tmwarn.adapter.AgentWarnAgencyListAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnApplicantListAdapter;
import com.dream.ipm.tmwarn.adapter.NewWarnNoticeAdapter;
import com.dream.ipm.tmwarn.model.AgencyClientInfo;
import com.dream.ipm.tmwarn.model.AgentAccountInfo;
import com.dream.ipm.tmwarn.model.AgentBrandWarnModel;
import com.dream.ipm.tmwarn.model.AgentWarnListResult;
import com.dream.ipm.tmwarn.model.ApplicantBrandInfo;
import com.dream.ipm.tmwarn.model.ApplicantWarnNoticeSetting;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeResult;
import com.dream.ipm.tmwarn.model.NoticeUnreadCountResult;
import com.dream.ipm.userassets.AssetsFragment;
import com.dream.ipm.usercenter.NoticeSettingFragment;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请人监测和代理监测
 */


public class BrandWarnAgentFragment extends BaseFragment {
    // 代理监测和申请人监测列表
    public ArrayList<AgentBrandWarnModel> warnModels;
    // 监测承载商品
    public ArrayList<NewAgentWarnProduct> products;
    // 当前选中监测项
    public ArrayList<AgentBrandWarnModel> checkedWarnModels;
    // 适配器
    public AgentWarnApplicantListAdapter applicantListAdapter;
    /**
     * Created on first use in applyWarnModels for the agency tab and kept across refreshes;
     * cancelWarnTask also pushes the shortened list into it after a row is removed.
     */
    public AgentWarnAgencyListAdapter agencyListAdapter;
    /**
     * Replaced by a new instance on every successful refreshNoticeList; loadMoreNotices,
     * onNoticeItemClick and deleteNotice all call into whichever instance that refresh set.
     */
    public NewWarnNoticeAdapter noticeAdapter;
    // 数据绑定
    public FragmentBrandWarnAgentBinding binding;
    // 当前页号
    public int pageNo = 0;
    // 页大小
    public int pageSize = 20;
    // 两种类型
    public static int APPLICANT_TYPE = 1;
    /**
     * openAddWarnPage tests only for APPLICANT_TYPE, so this value and any other value that is not
     * APPLICANT_TYPE take the agency branch there.
     */
    public static int AGENCY_TYPE = 2;
    // 账户信息
    public AgentAccountInfo accountInfo;
    // 遮罩
    public MaskDialog maskDialog;
    // Notice列表
    public ArrayList<NewWarnNoticeModel> noticeModels;
    // 加载底部
    public View loadingFooterView;
    /**
     * Kept so the notice loaders can remove the end-of-list footer before a new request; it is set
     * to null each time it is removed.
     */
    public View noticeNoMoreView;
    /**
     * Same role for the task list: refreshWarnList and loadMoreWarnList remove it and null it
     * before asking for a page, so a footer from an earlier page does not stay in the middle of
     * the list.
     */
    public View listNoMoreView;
    // 是否正在加载, 是否有更多
    public boolean loadingNotice = false;
    /**
     * Becomes true only when the last notice page came back full, that is with exactly pageSize
     * entries; NoticeScrollListener checks it before loading further pages.
     */
    public boolean noticeHasMore = false;
    /**
     * Blocks overlapping loadMoreWarnList calls; it is set before the request and cleared in the
     * handler's onFinish, which runs whether the request succeeds or fails.
     */
    public boolean listLoading = false;
    /**
     * Same full-page rule as noticeHasMore, read by ListScrollListener; the onError of
     * refreshWarnList sets it to false so no further pages are requested after a failed first
     * load.
     */
    public boolean listHasMore = false;
    // 加载哪个列表
    public int listType = 1;
    // 未读数
    public int unreadCount = 0;
    // 弹窗
    public BottomSheetDialog noticeSettingDialog;
    // 示例弹窗
    public ApplicantWarnNoticeExampleDialog exampleDialog;
    // 余额
    public int balance = 0;
    public int extraCount = 0;
    public boolean firstLoad = true;
    // 设置了申请人消息通知任务ids
    public List<Integer> applicantNoticeTaskIds;
    // 提示弹窗
    public CustomBaseDialog payRuleDialog;
    // 特权剩余天数
    public int rightsLastDay = 0;
    /**
     * 重置数据
     */
    private void refreshWarnList() {
        // Resets the task tab to its first page: it hides the empty view and both selection bars
        // and drops the current selection before requesting page 0.
        binding.viewWarnNoData.setVisibility(View.GONE);
        binding.viewAgentWarnTaskTopChoose.setVisibility(View.GONE);
        binding.viewWarnListBottom.setVisibility(View.GONE);
        // The selection is rebuilt empty because the rows are about to be replaced by the new
        // page's model objects, and the old selected objects would no longer be in warnModels.
        checkedWarnModels = new ArrayList<>();
        // 重置脚部
        if (listNoMoreView != null){
            // The old no-more footer is removed first; without this, each refresh would add
            // another footer below the previous one.
            binding.lvWarnList.removeFooterView(listNoMoreView);
            listNoMoreView = null;
        }
        binding.lvWarnNotice.setVisibility(View.GONE);
        binding.lvWarnList.setVisibility(View.VISIBLE);
        // 请求参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        // The type sent to the server follows the radio button checked at request time. The
        // applicant branch also starts loadApplicantTaskIds, whose ids the applicant adapter uses
        // to mark tasks that have notice settings.
        if(binding.rbAgentBrandWarnListApplicant.isChecked()){
            // 申请人
            params.put("type", "申请人");
            // 加载设置了申请人消息通知的设置
            loadApplicantTaskIds();
        }else{
            // 代理
            params.put("type", "代理公司");
        }
        params.put("专业版", 1);
        // 请求数据
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        // The callback receives the response already converted to AgentWarnListResult, the class
        // passed in this call, which onSuccess casts back.
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/taskList", params, AgentWarnListResult.class, new MMObjectAdapter.DataHandler(){

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // A failed first page hides the list, shows the empty view and sets listHasMore to
                // false, so scrolling does not try to page after an error.
                showToast(msg);
                binding.lvWarnList.setVisibility(View.GONE);
                binding.viewWarnNoData.setVisibility(View.VISIBLE);
                listHasMore = false;
            }

            @Override
            public void onSuccess(Object data) {
                AgentWarnListResult warnListResult = (AgentWarnListResult) data;
                ArrayList<AgentBrandWarnModel> warnModels = warnListResult.getContent();
                // A full page of exactly pageSize rows (20 by default) means more may follow. A
                // shorter page or null ends paging and attaches the no-more footer: 20 rows set
                // listHasMore true, 7 rows set it false and add the footer.
                if (warnModels != null && warnModels.size() == pageSize){
                    listHasMore = true;
                }else{
                    listHasMore = false;
                    listNoMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                    binding.lvWarnList.addFooterView(listNoMoreView);
                }
                // Rows are not bound directly. They go to the matching enrichment request first,
                // which calls applyWarnModels with fromLoadMore false on both its success and its
                // error path, so the list still appears when the counts cannot be loaded.
                if (warnModels != null && warnModels.size() > 0){
                    // 显示数据
                    if(binding.rbAgentBrandWarnListApplicant.isChecked()){
                        // 请求申请人数据
                        requestApplicantBrandInfo(warnModels, false);
                    }else{
                        // 请求代理机构数据
                        requestAgencyClientInfo(warnModels, false);
                    }
                }else{
                    // 展示空页面
                    binding.lvWarnList.setVisibility(View.GONE);
                    binding.viewWarnNoData.setVisibility(View.VISIBLE);
                }
                // Page 0 has now been fetched, so the next loadMoreWarnList asks for page 1. This
                // is set even when the page was empty.
                pageNo = 1;
            }
        });
    }

    // 适配器数据
    public final void applyWarnModels(ArrayList<AgentBrandWarnModel> warnModels, boolean fromLoadMore){
        // With fromLoadMore the new rows are appended to the existing list and the current adapter
        // is notified. Otherwise the warnModels reference itself is replaced and the adapter is
        // attached again with setAdapter.
        if (fromLoadMore){
            // 更多
            this.warnModels.addAll(warnModels);
            // After a page is appended on the applicant tab, select-all is unticked because the
            // list now holds rows that the earlier select-all did not cover.
            if (binding.rbAgentBrandWarnListApplicant.isChecked()){
                // 设置数据
                applicantListAdapter.setWarnModels(this.warnModels);
                applicantListAdapter.notifyDataSetChanged();
                binding.cbWarnListCheckAll.setChecked(false);
            }else{
                agencyListAdapter.setWarnModels(this.warnModels);
                agencyListAdapter.notifyDataSetChanged();
            }
        }else{
            // 重置
            this.warnModels = warnModels;
            binding.viewWarnNoData.setVisibility(View.GONE);
            // 设置数据
            if (binding.rbAgentBrandWarnListApplicant.isChecked()){
                // 申请人
                if (applicantListAdapter == null){
                    // The applicant adapter is built once and reused. Its row-check and notice
                    // callbacks pass the row position to onCheckWarnItem and onNoticeItemAction.
                    applicantListAdapter = new AgentWarnApplicantListAdapter(mContext);
                    applicantListAdapter.setItemCheckClickListener(position-> onCheckWarnItem(position));
                    applicantListAdapter.setNoticeClickListener((position)->{
                        // 弹窗设置
                        onNoticeItemAction(position);
                    });
                }
                // 设置数据
                applicantListAdapter.setWarnModels(this.warnModels);
                // Ids from loadApplicantTaskIds are handed over here only if that request has
                // already finished. When it finishes later, it pushes them itself, but only into
                // an adapter whose id list is non-null and empty.
                if(applicantNoticeTaskIds != null){
                    applicantListAdapter.setApplicantNoticeTaskIds(applicantNoticeTaskIds);
                }
                binding.lvWarnList.setAdapter(applicantListAdapter);
            }else{
                // 代理机构
                if (agencyListAdapter == null){
                    // The agency adapter gets no row-check or notice callbacks; rows on that tab
                    // are removed through the swipe menu that onTabChanged installs.
                    agencyListAdapter = new AgentWarnAgencyListAdapter(mContext);
                }
                // 设置数据
                agencyListAdapter.setWarnModels(this.warnModels);
                binding.lvWarnList.setAdapter(agencyListAdapter);
            }
        }

    }
    // 监测单项选中
    public final void onCheckWarnItem(int position){
        // Row checkbox taps from the applicant adapter end here and go straight to toggleTaskCheck
        // with the same position.
        toggleTaskCheck(position);
    }

    /**
     * 切换单个任务的选中状态
     * @param position
     */
    public final void toggleTaskCheck(int position){
        // 显示底部操作栏
        if (binding.viewWarnListBottom.getVisibility() == View.GONE){
            // The bars are shown before the toggle and hidden again at the end if nothing remains
            // selected, so unchecking the last selected row leaves both bars hidden.
            binding.viewWarnListBottom.setVisibility(View.VISIBLE);
            binding.viewAgentWarnTaskTopChoose.setVisibility(View.VISIBLE);
        }
        // 选中
        if (warnModels.get(position).isChecked()){
            // 删除
            checkedWarnModels.remove(warnModels.get(position));
            // The row is removed through List.remove(Object), which matches by equals, and its
            // flag is cleared so the adapter draws it unchecked.
            warnModels.get(position).setChecked(false);
            // 全选判断
            if (binding.cbWarnListCheckAll.isChecked()){
                binding.cbWarnListCheckAll.setChecked(false);
            }
        }else{
            warnModels.get(position).setChecked(true);
            checkedWarnModels.add(warnModels.get(position));
            // Select-all is ticked once the counts match; for example, with 20 rows loaded,
            // checking the 20th row ticks it.
            if(warnModels.size() == checkedWarnModels.size()){
                binding.cbWarnListCheckAll.setChecked(true);
            }
        }
        // 更新数据
        applicantListAdapter.notifyDataSetChanged();
        // 选中数量
        binding.tvAgentWarnTaskTopChooseNum.setText("已选择" + checkedWarnModels.size() + "个监测任务");
        // 计算金额
        if (products != null && products.size() > 0){
            // The price is the first product's service charge times the selection count, passed to
            // Util.centToYuan. Before products have loaded, 1990 per task is used: 3 selected
            // tasks give centToYuan(5970).
            binding.tvApplicantWarnPrice.setText("¥" + Util.centToYuan(products.get(0).getServiceCharge() * checkedWarnModels.size()));
        }else{
            binding.tvApplicantWarnPrice.setText("¥" + Util.centToYuan(checkedWarnModels.size() * 1990));
        }
        // 隐藏
        if (checkedWarnModels.size() < 1){
            // Both bars go away when the selection is empty again, for example after the only
            // checked row is unchecked.
            binding.viewWarnListBottom.setVisibility(View.GONE);
            binding.viewAgentWarnTaskTopChoose.setVisibility(View.GONE);
        }
    }
    // 申请人任务的提醒设置
    public final void onNoticeItemAction(int position){
        // 加载通知配置
        loadApplicantNoticeSetting(position);
    }

    /**
     * 动态列表滚动监听
     */
    public class NoticeScrollListener implements AbsListView.OnScrollListener{

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Paging is decided only when scrolling has stopped. A scroll that ends elsewhere in
            // the list does nothing.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                // Because the list wraps its adapter with the footers, getCount includes footer
                // rows. The last visible position therefore has to reach the footer before another
                // page is loaded.
                if (noticeHasMore && absListView.getLastVisiblePosition() == absListView.getCount() - 1){
                    // 加载
                    loadMoreNotices();
                }
            }
        }

        /**
         * Left empty: every paging decision is made in onScrollStateChanged.
         */
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * 加载更多
     */
    public final void loadMoreNotices(){
        // A second call while a page is still loading returns at once; loadingNotice is set before
        // the request and cleared in onFinish.
        if (loadingNotice){
            return;
        }
        // 判断是否添加了脚部
        if (noticeNoMoreView != null){
            // Any earlier no-more footer is removed so that only the loading footer shows at the
            // bottom while the request runs.
            binding.lvWarnNotice.removeFooterView(noticeNoMoreView);
            noticeNoMoreView = null;
        }
        // 请求参数
        loadingNotice = true;
        // The loading footer is the single view inflated in initView and shared with the task
        // list; onFinish removes it again.
        binding.lvWarnNotice.addFooterView(loadingFooterView);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // pageNo is the same counter that the task list uses. refreshNoticeList sets it to 1 after
        // page 0, and each successful load here increments it.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("专业版", 1);
        // 请求数据
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/获取监控动态", params, NewWarnNoticeResult.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onFinish() {
                // onFinish runs after either outcome, so the footer and the loading flag are reset
                // even when the request fails.
                super.onFinish();
                binding.lvWarnNotice.removeFooterView(loadingFooterView);
                loadingNotice = false;
            }

            @Override
            public void onSuccess(Object data) {
                NewWarnNoticeResult warnNoticeResult = (NewWarnNoticeResult) data;
                ArrayList<NewWarnNoticeModel> content = warnNoticeResult.getContent();
                // Same full-page rule as the first page: exactly pageSize entries keep paging on,
                // fewer end it and add the no-more footer.
                if (content != null && content.size() == pageSize){
                    noticeHasMore = true;
                }else{
                    noticeHasMore = false;
                    noticeNoMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                    binding.lvWarnNotice.addFooterView(noticeNoMoreView);
                }
                // New notices are appended to the list already held by noticeModels, and the same
                // adapter instance is refreshed.
                if (content != null && content.size() > 0){
                    // 有数据
                    noticeModels.addAll(content);
                    // 设置数据
                    noticeAdapter.setNoticeModels(noticeModels);
                    noticeAdapter.notifyDataSetChanged();
                    // 判断是否加载全部
                    if (noticeModels.size() > 0 && noticeModels.size() < pageSize){
                        noticeNoMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                        binding.lvWarnNotice.addFooterView(noticeNoMoreView);
                    }
                }
                // pageNo only advances on success; after a failure the next idle scroll at the
                // bottom asks for the same page again.
                pageNo++;
            }
        });
    }

    /**
     * 注册滚动监听
     */
    public class ListScrollListener implements AbsListView.OnScrollListener{

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                // Same trigger as the notice list: scrolling must have stopped, there must be more
                // rows, and the last visible position must reach the row that includes the footer.
                if (listHasMore && absListView.getLastVisiblePosition() == absListView.getCount() - 1){
                    // 加载
                    loadMoreWarnList();
                }
            }
        }

        /**
         * Left empty for the same reason as in NoticeScrollListener.
         */
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * 加载更多
     */
    public final void loadMoreWarnList(){
        // Returns at once while a page is in flight, so repeated idle events at the bottom send
        // only one request.
        if (listLoading){
            return;
        }
        // 判断是否添加了脚部
        if (listNoMoreView != null){
            binding.lvWarnList.removeFooterView(listNoMoreView);
            listNoMoreView = null;
        }
        // 请求参数
        listLoading = true;
        // The shared loading footer is added here and removed in onFinish, whatever the outcome.
        binding.lvWarnList.addFooterView(loadingFooterView);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // The request uses the shared pageNo, which refreshWarnList set to 1 after page 0.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The type is read again at request time, so a page is fetched for whichever task tab is
        // checked when the scroll settles.
        if(binding.rbAgentBrandWarnListApplicant.isChecked()){
            // 申请人
            params.put("type", "申请人");
        }else{
            // 代理
            params.put("type", "代理公司");
        }
        params.put("专业版", 1);
        // 请求数据
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/taskList", params, AgentWarnListResult.class, new MMObjectAdapter.DataHandler(){

            @Override
            public void onFinish() {
                super.onFinish();
                // Footer and flag are reset on both success and failure, so an error does not
                // block later paging.
                binding.lvWarnList.removeFooterView(loadingFooterView);
                listLoading = false;
            }

            @Override
            public void onSuccess(Object data) {
                AgentWarnListResult warnListResult = (AgentWarnListResult) data;
                ArrayList<AgentBrandWarnModel> warnModels = warnListResult.getContent();
                // A full page keeps listHasMore true; a short or null page ends paging and adds
                // the no-more footer below the rows.
                if (warnModels != null && warnModels.size() == pageSize){
                    listHasMore = true;
                }else{
                    listHasMore = false;
                    listNoMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                    binding.lvWarnList.addFooterView(listNoMoreView);
                }
                // An empty page adds nothing. Otherwise the enrichment request calls
                // applyWarnModels with fromLoadMore true, so the rows are appended rather than
                // replacing the list.
                if (warnModels != null && warnModels.size() > 0){
                    // 显示数据
                    if(binding.rbAgentBrandWarnListApplicant.isChecked()){
                        // 请求申请人数据
                        requestApplicantBrandInfo(warnModels, true);
                    }else{
                        // 请求代理机构数据
                        requestAgencyClientInfo(warnModels, true);
                    }
                }
                // pageNo advances only on success; a failed page is requested again on the next
                // qualifying scroll.
                pageNo++;
            }
        });
    }

    /**
     * 初始化警示动态列表
     */
    private void refreshNoticeList(){
        // Switches the content area to the notice list and reloads it from page 0. It is called on
        // tab change and after all notices are marked read.
        binding.viewWarnNoData.setVisibility(View.GONE);
        // A no-more footer left by an earlier load is removed before the list is rebuilt.
        if (noticeNoMoreView != null){
            binding.lvWarnNotice.removeFooterView(noticeNoMoreView);
            noticeNoMoreView = null;
        }
        // Only one of the two lists is visible at a time; the task list is hidden while notices
        // show.
        binding.lvWarnList.setVisibility(View.GONE);
        binding.lvWarnNotice.setVisibility(View.VISIBLE);
        // 请求通知
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // Always page 0; onSuccess then sets pageNo to 1 for the next loadMoreNotices.
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("专业版", 1);
        // 请求数据
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/获取监控动态", params, NewWarnNoticeResult.class, new MMObjectAdapter.DataHandler(){

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // On failure the empty view replaces the list, the unread badge row is hidden, and
                // paging stops.
                showToast(msg);
                binding.lvWarnNotice.setVisibility(View.GONE);
                binding.viewWarnNoData.setVisibility(View.VISIBLE);
                binding.viewAgentBrandWarnNoticeNum.setVisibility(View.GONE);
                noticeHasMore = false;
            }

            @Override
            public void onSuccess(Object data) {
                NewWarnNoticeResult warnNoticeResult = (NewWarnNoticeResult) data;
                // noticeModels is replaced by the server list here, which may be null, instead of
                // being appended; loadMoreNotices later appends to this list.
                noticeModels = warnNoticeResult.getContent();
                if (noticeModels != null && noticeModels.size() == pageSize){
                    noticeHasMore = true;
                }else{
                    noticeHasMore = false;
                }
                if (noticeModels != null && noticeModels.size() > 0){
                    // 有数据
                    binding.viewWarnNoData.setVisibility(View.GONE);
                    binding.viewAgentBrandWarnNoticeNum.setVisibility(View.VISIBLE);
                    // A new adapter is created on each refresh with read status shown, and it
                    // becomes the instance that later loads and deletions update.
                    noticeAdapter = new NewWarnNoticeAdapter(mContext);
                    noticeAdapter.setShowReadStatus(true);
                    // 设置数据
                    noticeAdapter.setNoticeModels(noticeModels);
                    binding.lvWarnNotice.setAdapter(noticeAdapter);
                    // 判断是否可以加载更多
                    if (noticeModels.size() < pageSize){
                        noticeNoMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                        binding.lvWarnNotice.addFooterView(noticeNoMoreView);
                    }
                }else{
                    // 展示空页面
                    binding.lvWarnNotice.setVisibility(View.GONE);
                    binding.viewWarnNoData.setVisibility(View.VISIBLE);
                    binding.viewAgentBrandWarnNoticeNum.setVisibility(View.GONE);
                }
                // Page 0 is done, so the next loadMoreNotices requests page 1.
                pageNo = 1;
            }
        });
    }

    /**
     * 处理事件
     * @param view
     */
    private void onOptionClick(View view){
        // The top-right icon acts by tab: on the notice tab it opens the notice settings page, on
        // a task tab it opens the add page for that tab's type. onTabChanged swaps its icon to
        // match.
        if (binding.rbAgentBrandWarnNotice.isChecked()){
            // 选中的动态, 动态配置
            CommonActivityEx.startFragmentActivity(mContext, NoticeSettingFragment.class, null);
        }else{
            // 两种添加监测
            if(binding.rbAgentBrandWarnListApplicant.isChecked()){
                openAddWarnPage(APPLICANT_TYPE);
            }else{
                openAddWarnPage(AGENCY_TYPE);
            }
        }
    }

    /**
     * Closes the hosting activity, not just this fragment.
     */
    private void onBackClick(View view){
        getActivityNonNull().finish();
    }

    /**
     * 删除多个任务
     * @param view
     */
    private void onWarnListCancelClick(View view){
        // Cancelling needs at least one selected task; with none, only a toast is shown.
        if (checkedWarnModels.size() < 1){
            showToast("请选择需要取消的监测任务");
        }else{
            // 取消申请人任务
            showCancelConfirmDialog();
        }
    }
    // 特权开通
    private void onBuyServiceClick(View view){
        // 判断是否有数据
        if (checkedWarnModels.size() < 1){
            // Buying privileges needs a selection because the order amount is service charge times
            // the number of selected tasks.
            showToast("请选择需要开通特权的监测任务");
        }else{
            // 充值
            loadProductsAndPay(true);
        }
    }

    /**
     * 标记所有已读
     * @param view
     */
    private void onMarkNoticeReadClick(View view){
        // unreadCount is the local counter kept by loadUnreadCount and onNoticeItemClick; at zero
        // or below no request is sent.
        if (unreadCount > 0){
            markAllNoticesRead();
        }else{
            showToast("暂无未读动态");
        }
    }

    /**
     * 余额充值
     * @param view
     */
    private void onAddBalanceClick(View view){
        // Opens the assets page, with extras assetsNum 0 and showBalanceTab true, so the user can
        // top up the balance.
        Bundle bundle = new Bundle();
        bundle.putInt("assetsNum", 0);
        bundle.putBoolean("showBalanceTab", true);
        CommonActivityEx.startFragmentActivity(mContext, AssetsFragment.class, bundle);
    }

    /**
     * 使用规则
     * @param view
     */
    private void onPayRuleClick(View view){
        // 展示规则
        showPayRuleDialog();
    }

    /**
     * 添加监测
     * @param view
     */
    private void onAddTaskClick(View view){
        // Same dispatch as the task-tab branch of onOptionClick, used by the add link shown in the
        // empty view.
        if(binding.rbAgentBrandWarnListApplicant.isChecked()){
            openAddWarnPage(APPLICANT_TYPE);
        }else{
            openAddWarnPage(AGENCY_TYPE);
        }
    }

    // 监听Tab选择
    public final void onTabChanged(RadioGroup group, int checkedId){
        // Called from the RadioGroup listener and directly from initData. The notice branch
        // reloads notices; both task branches reset the selection, set up the swipe menu and
        // reload tasks.
        if (checkedId == binding.rbAgentBrandWarnNotice.getId()){
            // 设置未读数量
            binding.ivNewWarnListOption.setImageResource(R.drawable.icon_actionbar_setting);
            // The unread badge row belongs to the notice tab only, and the task header with
            // balance is hidden there.
            binding.viewAgentBrandWarnNoticeNum.setVisibility(View.VISIBLE);
            binding.viewAgentBrandWarnTaskHead.setVisibility(View.GONE);
            // 刷新数据
            refreshNoticeList();
            binding.ivWarnNoData.setImageResource(R.drawable.image_no_warn_notice);
            binding.tvWarnNoDataContent.setText("暂无监测风险动态哦～");
            // INVISIBLE rather than GONE keeps the add link's space in the empty view while hiding
            // it on the notice tab.
            binding.tvWarnAddTask.setVisibility(View.INVISIBLE);
            binding.ivAgentWarnListTopShadow.setVisibility(View.GONE);
        }else{
            // 设置添加图标
            binding.ivNewWarnListOption.setImageResource(R.drawable.add_black);
            // 选中项重置
            checkedWarnModels = new ArrayList<>();
            // Leaving the notice tab or switching between task tabs always starts with nothing
            // selected and the bottom bar hidden.
            binding.cbWarnListCheckAll.setChecked(false);
            binding.viewWarnListBottom.setVisibility(View.GONE);
            // 申请人和代理机构
            binding.viewAgentBrandWarnNoticeNum.setVisibility(View.GONE);
            binding.viewAgentBrandWarnTaskHead.setVisibility(View.VISIBLE);
            // Both task tabs show the balance header and hide the rights header; they differ only
            // in the empty-view text and the swipe menu.
            if (checkedId == binding.rbAgentBrandWarnListApplicant.getId()){
                // Rights header hidden and balance header shown, the same as in the agency branch.
                binding.viewAgentBrandWarnHeadRights.setVisibility(View.GONE);
                binding.viewAgentBrandWarnHeadBalance.setVisibility(View.VISIBLE);
                // 申请人
                binding.lvWarnList.setMenuCreator(null);
                binding.ivWarnNoData.setImageResource(R.drawable.image_no_warn_data);
                binding.tvWarnNoDataContent.setText("监测企业的商标动态及存在的近似风险，助力更好的\n服务客户或及时了解竞争对象动态。");
                binding.tvWarnAddTask.setVisibility(View.VISIBLE);
                binding.ivAgentWarnListTopShadow.setVisibility(View.VISIBLE);
            }else{
                binding.ivWarnNoData.setImageResource(R.drawable.image_no_warn_data);
                binding.tvWarnNoDataContent.setText("监测代理机构服务的企业商标动态及存在的近似风\n险，助力更好的服务客户或及时了解竞争对象动态。");
                binding.tvWarnAddTask.setVisibility(View.VISIBLE);
                binding.ivAgentWarnListTopShadow.setVisibility(View.VISIBLE);
                binding.viewAgentBrandWarnHeadRights.setVisibility(View.GONE);
                binding.viewAgentBrandWarnHeadBalance.setVisibility(View.VISIBLE);
                // 代理机构
                SwipeMenuCreator creator = menu -> onMenuCreateList(menu);
                // The swipe item's clicks go to onWarnMenuClick, which asks for confirmation
                // before cancelWarnTask.
                binding.lvWarnList.setMenuCreator(creator);
                // 绑定监听
                binding.lvWarnList.setOnMenuItemClickListener((position, menu, index) -> onWarnMenuClick(position, menu, index));
            }
            // 展示遮罩
            showMaskIfNeeded();
            // 刷新数据
            refreshWarnList();
        }
    }

    @Override
    public void initData() {
        // 重置
        SharedStorage.inst().setDetailAddWarnBack(false);
        // 重置选中数据
        checkedWarnModels = new ArrayList<>();
        // 初始化: the tab initView checked gets its state (empty picture and text, 添加监测 or not) and its list, as a tab change does
        onTabChanged(binding.rgAgentBrandWarn, binding.rgAgentBrandWarn.getCheckedRadioButtonId());
        // 设置监听
        binding.lvWarnNotice.setOnItemClickListener((parent, view, pos, id)->onNoticeItemClick(parent, view, pos, id));
        // Task rows open the detail page through onWarnItemClick; footer rows are filtered out
        // there.
        binding.lvWarnList.setOnItemClickListener((parent, view, pos, id)->onWarnItemClick(parent, view, pos, id));
        // 绑定监听
        bindNoticeListeners();
        // 预加载数据
        new Handler().postDelayed(()->loadAccountInfo(), 10);
        // The four startup loads are queued on a Handler bound to the calling thread's Looper, 10,
        // 20, 30 and 40 ms out, so they start one after another rather than in the same call.
        new Handler().postDelayed(()->loadBalance(), 20);
        new Handler().postDelayed(()->loadUnreadCount(), 30);
        // reloadProducts calls loadProductsAndPay(false), which only fills products on its first
        // fetch, so the price in toggleTaskCheck can use the fetched service charge instead of the
        // 1990 fallback.
        new Handler().postDelayed(()->reloadProducts(), 40);
        // 展示遮罩
        showMaskIfNeeded();

    }

    // 绑定监听
    private void bindNoticeListeners(){
        // The notice list gets one red delete item from createNoticeSwipeMenu; long press offers
        // the same delete through a dialog.
        SwipeMenuCreator creator = menu -> createNoticeSwipeMenu(menu);
        binding.lvWarnNotice.setMenuCreator(creator);
        // 绑定监听
        binding.lvWarnNotice.setOnMenuItemClickListener((position, menu, index) -> onNoticeMenuClick(position, menu, index));
        // 绑定长按监听
        binding.lvWarnNotice.setOnItemLongClickListener((parent, view, pos, id)->onNoticeLongClick(parent, view, pos, id));
    }

    // 拦截选择条的点击
    private static void onTaskBarClick(View view){
    }

    @Override
    public void initView() {
        // The header's top margin is set to the status bar height so the header is drawn below the
        // status bar; onCreate hides the action bar.
        LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) binding.viewWarnHead.getLayoutParams();
        headParams.setMargins(0, UIUtil.getStatusBarHeight(mContext), 0, 0);
        // 设置监听
        binding.ivNewWarnListOption.setOnClickListener(view-> onOptionClick(view));
        binding.ivAgentBrandWarnListBack.setOnClickListener(view-> onBackClick(view));
        // 处理传值
        Intent intent = getActivityNonNull().getIntent();
        // Extras are optional. Without them listType stays 1, the notice tab, and no add page is
        // opened.
        Bundle bundle = intent.getExtras();
        boolean showAddDialog = false;
        if (bundle != null){
            this.listType = bundle.getInt("listType", 1);
            showAddDialog = bundle.getBoolean("AddTask", false);
        }
        // listType 1 selects the notice tab, 2 the applicant tab, and any other value the agency
        // tab.
        if (listType == 1){
            // 动态
            binding.rbAgentBrandWarnNotice.setChecked(true);
            binding.ivNewWarnListOption.setImageResource(R.drawable.icon_actionbar_setting);
        }else if (listType == 2){
            // 申请人
            binding.rbAgentBrandWarnListApplicant.setChecked(true);
            binding.ivNewWarnListOption.setImageResource(R.drawable.add_black);
            binding.viewAgentBrandWarnNoticeNum.setVisibility(View.GONE);
            binding.viewAgentBrandWarnTaskHead.setVisibility(View.VISIBLE);
            binding.viewAgentBrandWarnHeadRights.setVisibility(View.GONE);
            binding.viewAgentBrandWarnHeadBalance.setVisibility(View.VISIBLE);
        }else{
            // 代理
            binding.rbAgentBrandWarnListAgency.setChecked(true);
            binding.ivNewWarnListOption.setImageResource(R.drawable.add_black);
            binding.viewAgentBrandWarnNoticeNum.setVisibility(View.GONE);
            binding.viewAgentBrandWarnTaskHead.setVisibility(View.VISIBLE);
            binding.viewAgentBrandWarnHeadRights.setVisibility(View.GONE);
            binding.viewAgentBrandWarnHeadBalance.setVisibility(View.VISIBLE);
        }
        // 设置监听
        binding.rgAgentBrandWarn.setOnCheckedChangeListener((group, i)->onTabChanged(group, i));
        // 添加监听
        binding.tvWarnAddTask.setOnClickListener(view->onAddTaskClick(view));
        // 创建脚部
        loadingFooterView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        // 设置监听
        binding.lvWarnNotice.setOnScrollListener(new NoticeScrollListener());
        // Each list has its own scroll listener that calls its own loadMore method.
        binding.lvWarnList.setOnScrollListener(new ListScrollListener());
        // 打开弹窗
        if (showAddDialog){
            // 添加申请人监测
            openAddWarnPage(APPLICANT_TYPE);
        }
        // 选择任务条
        binding.tvAgentWarnTaskTopChooseAll.setOnClickListener(view->onCheckAllClick(view));
        binding.tvAgentWarnTaskTopChooseCancel.setOnClickListener(view->onCancelCheckClick(view));
        // An empty click listener makes the bar clickable, so taps on it are consumed by the bar
        // instead of reaching the list below.
        binding.viewAgentWarnTaskTopChoose.setOnClickListener(view->onTaskBarClick(view));
        // 取消监测
        binding.tvWarnListCancel.setOnClickListener(view->onWarnListCancelClick(view));
        // 开通特权
        binding.tvWarnListBuyService.setOnClickListener(view->onBuyServiceClick(view));
        // 标记全部已读
        binding.tvAgentBrandWarnNoticeRead.setOnClickListener(view->onMarkNoticeReadClick(view));
        // 充值
        binding.ivAgentBrandWarnHeadAddBalance.setOnClickListener(view->onAddBalanceClick(view));
        // 使用规则
        binding.tvApplicantWarnPayRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing is switched
        // back on right after.
        binding.tvApplicantWarnPayRule.getPaint().setAntiAlias(true);
        binding.tvApplicantWarnPayRule.setOnClickListener(view->onPayRuleClick(view));
    }

    /**
     * 全选或取消全选
     * @param view
     */
    private void onCheckAllClick(View view){
        // Toggles: when every row is already selected it clears all, otherwise it selects all.
        // checkedWarnModels is rebuilt from scratch in both cases, so no row ends up in it twice.
        if (checkedWarnModels.size() == warnModels.size()){
            // 取消全选
            checkedWarnModels = new ArrayList<>();
            for (int i = 0; i < warnModels.size(); i ++){
                warnModels.get(i).setChecked(false);
            }
            applicantListAdapter.setWarnModels(warnModels);
            applicantListAdapter.notifyDataSetChanged();
            binding.cbWarnListCheckAll.setChecked(false);
            binding.tvAgentWarnTaskTopChooseNum.setText("已选择0个监测任务");
            // Nothing selected gives a fixed zero price instead of computing 0 times the service
            // charge.
            binding.tvApplicantWarnPrice.setText("¥0.00");
        }else{
            // 全部选中
            checkedWarnModels = new ArrayList<>();
            for (int i = 0; i < warnModels.size(); i ++){
                warnModels.get(i).setChecked(true);
                checkedWarnModels.add(warnModels.get(i));
            }
            applicantListAdapter.setWarnModels(warnModels);
            applicantListAdapter.notifyDataSetChanged();
            binding.cbWarnListCheckAll.setChecked(true);
            binding.tvAgentWarnTaskTopChooseNum.setText("已选择" + checkedWarnModels.size() + "个监测任务");
            // 计算金额
            if (products != null && products.size() > 0){
                // Same pricing as toggleTaskCheck: first product's service charge times the count,
                // or 1990 per task before products load; 20 tasks without products give
                // centToYuan(39800).
                binding.tvApplicantWarnPrice.setText("¥" + Util.centToYuan(products.get(0).getServiceCharge() * checkedWarnModels.size()));
            }else{
                binding.tvApplicantWarnPrice.setText("¥" + Util.centToYuan(checkedWarnModels.size() * 1990));
            }
        }
    }
    /**
     * 取消选择
     * @param view
     */
    private void onCancelCheckClick(View view){
        checkedWarnModels = new ArrayList<>();
        // The selection list is reset even when no rows have loaded; only the row flags and the
        // bars need warnModels.
        if (warnModels != null){
            // 遍历模型
            for (int i = 0; i < warnModels.size(); i ++){
                warnModels.get(i).setChecked(false);
            }
            // 更新数据
            applicantListAdapter.setWarnModels(warnModels);
            applicantListAdapter.notifyDataSetChanged();
            binding.cbWarnListCheckAll.setChecked(false);
            binding.viewAgentWarnTaskTopChoose.setVisibility(View.GONE);
            binding.viewWarnListBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 代理监测列表选项
     * @param menu
     */
    public final void onMenuCreateList(SwipeMenu menu){
        // One red delete item 70 dp wide with a 12-size white title; onWarnMenuClick refers to it
        // as index 0.
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivityNonNull());
        deleteItem.setBackground(R.color.red);
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(ContextCompat.getColor(mContext, R.color.white));
        deleteItem.setTitleSize(12);
        deleteItem.setWidth(Util.dp2px(70));
        menu.addMenuItem(deleteItem);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent intent) {
        // Request code 101 comes from the applicant add page and 102 from the agency add page (see
        // openAddWarnPage). If the matching tab is not checked, checking it fires onTabChanged,
        // which reloads the list. Code 16 is the one given to getPayConfig, and it leads to
        // payWithDeposit on the applicant tab whatever resultCode is.
        if(reqCode == 101 && resultCode == Activity.RESULT_OK){
            // 添加成功
            if (binding.rbAgentBrandWarnListApplicant.isChecked()){
                // 切换成功
                refreshWarnList();
            }else{
                binding.rbAgentBrandWarnListApplicant.setChecked(true);
            }
        }else if(reqCode == 102 && resultCode == Activity.RESULT_OK){
            if (binding.rbAgentBrandWarnListAgency.isChecked()){
                // After an agency task is added, the account info is reloaded so the
                // remaining-count check in openAddWarnPage reads a fresh value.
                loadAccountInfo();
                // 切换成功
                refreshWarnList();
            }else{
                binding.rbAgentBrandWarnListAgency.setChecked(true);
            }
        }else if(reqCode == 16) {
            // 支付结果
            if(binding.rbAgentBrandWarnListApplicant.isChecked()) {
                // 支付订单
                payWithDeposit();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden because the layout draws its own header, which initView offsets
        // by the status bar height.
        super.onCreate(savedInstanceState);
        ((CustomBaseActivity) getActivityNonNull()).hideActionBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and used by every later method; it stays null until this
        // runs.
        binding = FragmentBrandWarnAgentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so it is null from here until onCreateView runs
        // again.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A shared flag, also cleared in initData, triggers one reload of the task list when the
        // fragment resumes; the flag is cleared before the reload so it acts only once.
        if (SharedStorage.inst().getDetailAddWarnBack()){
            // 重置
            SharedStorage.inst().setDetailAddWarnBack(false);
            // 重置数据
            if(binding.rbAgentBrandWarnListApplicant.isChecked() || binding.rbAgentBrandWarnListAgency.isChecked()){
                // 刷新数据
                refreshWarnList();
                // Account info is reloaded 15 ms later so the rights header and remaining counts
                // match the refreshed tasks.
                new Handler().postDelayed(()-> loadAccountInfo(), 15);
            }
        }
    }



    /**
     * 打开添加页面
     * @param type
     */
    public final void openAddWarnPage(int type){
        // The add pages are opened for a result, with request codes 101 and 102 that
        // onActivityResult tests for.
        if (type == APPLICANT_TYPE){
            // 申请人监测
            CommonActivityEx.startFragmentActivityForResult(mContext, AddApplicantWarnFragment.class, null, 101);
        }else{
            // 判断剩余次数
            if(accountInfo != null && accountInfo.getMonitorCount() < 1) {
                showToast("无剩余添加次数");
            }else {
                CommonActivityEx.startFragmentActivityForResult(mContext, AddOrganizationWarnFragment.class, null, 102);
            }
        }
    }
    /**
     * Click handler for the applicant guide overlay: opens the add page, then dismisses the
     * overlay.
     */
    public final void onAddApplicantClick(View view){
        // 申请人监测
        openAddWarnPage(APPLICANT_TYPE);
        // 关闭弹窗
        maskDialog.dismiss();
    }
    /**
     * Agency variant of onAddApplicantClick, bound by the agency overlay.
     */
    public final void onAddAgencyClick(View view){
        // 代理公司监测
        openAddWarnPage(AGENCY_TYPE);
        // 关闭弹窗
        maskDialog.dismiss();
    }

    /**
     * 监测报告范本
     */
    public final void onExampleReportClick(View view){
        // Opens the PDF viewer with a fixed title and a fixed remote file path.
        Bundle bundle = new Bundle();
        bundle.putString("title", "企业分析报告示例");
        bundle.putString("pdfPath", "https://www.example/home/tx.pdf");
        CommonActivityEx.startFragmentActivity(mContext, ShowPdfFileFragment.class, bundle);
    }
    /**
     * 展示弹窗
     */
    public final void showMaskIfNeeded(){
        // Shows a one-time guide overlay for the current task tab. The SharedStorage flag is
        // cleared before the overlay is shown, so it appears only once per tab. The notice tab
        // never gets one.
        if (binding.rbAgentBrandWarnListApplicant.isChecked() && SharedStorage.inst().getShowAgentWarnAddApplicantMask()){
            // 绑定遮罩
            maskDialog = new MaskDialog(mContext, R.layout.dialog_agent_warn_add_applicant_mask);
            // 绑定控件
            View ivLeftTopAdd = maskDialog.findViewById(R.id.view_dialog_agent_warn_add_applicant_add);
            ImageView ivRightTopAdd = (ImageView) maskDialog.findViewById(R.id.iv_dialog_agent_warn_add_applicant_add_outside);
            // The red dot pulses with pivot(50f, 50f), starting after 200 ms, each pulse lasting
            // 1000 ms and repeated 1000 times.
            ImageView ivRedDot = (ImageView) maskDialog.findViewById(R.id.iv_dialog_agent_warn_add_applicant_red_dot);
            // 动画
            YoYo.with(Techniques.Pulse).pivot(50f, 50f)
                    .delay(200L)
                    .duration(1000L)
                    .repeat(1000)
                    .playOn(ivRedDot);
            // 设置监听
            ivLeftTopAdd.setOnClickListener(view -> onAddApplicantClick(view));
            // 重置缓存
            SharedStorage.inst().setShowAgentWarnAddApplicantMask(false);
            // 展示弹窗
            maskDialog.show();
        }else if (binding.rbAgentBrandWarnListAgency.isChecked() && SharedStorage.inst().getShowAgentWarnAddAgencyMask()){
            // 绑定遮罩
            maskDialog = new MaskDialog(mContext, R.layout.dialog_agent_warn_add_agency_mask);
            // 绑定控件
            View ivLeftTopAdd = maskDialog.findViewById(R.id.view_dialog_agent_warn_add_agency_add);
            ImageView ivRightTopAdd = (ImageView) maskDialog.findViewById(R.id.iv_dialog_agent_warn_add_agency_add_outside);
            ImageView ivRedDot = (ImageView) maskDialog.findViewById(R.id.iv_dialog_agent_warn_add_agency_red_dot);
            // 动画
            YoYo.with(Techniques.Pulse).pivot(50f, 50f)
                    .delay(200L)
                    .duration(1000L)
                    .repeat(1000)
                    .playOn(ivRedDot);
            // 设置监听
            ivLeftTopAdd.setOnClickListener(view -> onAddAgencyClick(view));
            // 重置缓存
            SharedStorage.inst().setShowAgentWarnAddAgencyMask(false);
            // 展示弹窗
            maskDialog.show();
        }
    }
    /**
     * 请求账户信息
     */
    public final void loadAccountInfo(){
        // Fetches the partner accounts and keeps the one with accountType 1 in accountInfo. That
        // field feeds the rights header, rightsLastDay, the agency add limit, freeLookTime and the
        // free delete count.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // 请求数据
        MMDataArrayAdapter requestDataAdapter = new MMDataArrayAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/soraka/getPartnerAccountInfo", params, new MMDataArrayAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                // Errors are left to the default handler; accountInfo keeps its previous value.
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                JSONObject msgJson = (JSONObject) data;
                ArrayList<AgentAccountInfo> accountInfos = new ArrayList<>();
                Gson gson = new Gson();
                try {
                    // The response's data string is parsed as a JSON array of AgentAccountInfo. A
                    // JSONException leaves the empty list, so nothing on screen changes.
                    accountInfos = gson.fromJson(msgJson.getString("data"), new TypeToken<ArrayList<AgentAccountInfo>>(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(accountInfos != null) {
                    for(int i=0;i<accountInfos.size();i++) {
                        // Only entries with accountType 1 are used; if more than one matches, the
                        // last one processed is kept.
                        if(accountInfos.get(i).getAccountType() == 1) {
                            accountInfo = accountInfos.get(i);
                            // 到期时间
                            String endTime = accountInfo.getEndTime();
                            // 处理显示
                            if (Util.isNullOrEmpty(endTime)){
                                // 未开通
                                binding.tvAgentWarnHeadRightsLastDay.setVisibility(View.INVISIBLE);
                                binding.tvAgentWarnHeadRightsLastTime.setText("特权未开通");
                                // An empty end time means the privilege was never opened, so
                                // rightsLastDay is 0 and the agency detail page gets haveRights
                                // false.
                                rightsLastDay = 0;
                            }else{
                                // Util.getLastDay turns the end time into remaining days. A
                                // positive result shows the day count, zero or less shows the
                                // expired text.
                                rightsLastDay = Util.getLastDay(endTime);
                                if (rightsLastDay > 0){
                                    // 未到期
                                    binding.tvAgentWarnHeadRightsLastDay.setVisibility(View.VISIBLE);
                                    binding.tvAgentWarnHeadRightsLastDay.setText("剩余" + rightsLastDay + "天");
                                    binding.tvAgentWarnHeadRightsLastTime.setText("（" + endTime + "到期）");
                                }else{
                                    // 已到期
                                    binding.tvAgentWarnHeadRightsLastDay.setVisibility(View.INVISIBLE);
                                    binding.tvAgentWarnHeadRightsLastTime.setText("（已于" + endTime + "到期）");
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * 点击item
     * @param adapterView
     * @param view
     * @param position
     * @param id
     */
    public final void onWarnItemClick(AdapterView<?> adapterView, View view, int position, long id){
        // 判断有无数据
        if (position >= warnModels.size()){
            // Positions at or past the list size are footer rows, the loading or no-more view, so
            // a tap there does nothing.
            return;
        }
        // 申请人还是代理机构
        Bundle bundle = new Bundle();
        boolean haveRights = false;
        if(binding.rbAgentBrandWarnListAgency.isChecked()) {
            // On the agency tab the privilege comes from the account (rightsLastDay from
            // loadAccountInfo). On the applicant tab each row carries its own flag, read from the
            // adapter's models.
            haveRights = rightsLastDay > 0 ? true : false;
        }else {
            haveRights = applicantListAdapter.getWarnModels().get(position).isHaveRights();
        }
        bundle.putBoolean("haveRights", haveRights);
        // 是一个 字符串,  applicant 和 agency
        bundle.putString("warnType", binding.rbAgentBrandWarnListApplicant.isChecked() ? "applicant" : "agency");
        bundle.putString("warnName", warnModels.get(position).getName());
        // taskId
        bundle.putInt("warnTaskId", warnModels.get(position).getId());
        bundle.putInt("userId", warnModels.get(position).getUserId());
        // 是否有剩余看数量
        if (accountInfo != null){
            bundle.putInt("freeLookTime", accountInfo.getFreeLookTime());
        }else{
            // Without account info the detail page is given 30 as freeLookTime.
            bundle.putInt("freeLookTime", 30);
        }
        // 打开页面
        CommonActivityEx.startFragmentActivity(mContext, BrandWarnAgentDetailFragment.class, bundle);
    }

    /**
     * Called once from initData to fill products without starting a payment; loadProductsAndPay
     * skips the fetch when products is already filled.
     */
    public final void reloadProducts(){
        // 重新加载products
        loadProductsAndPay(false);
    }

    /**
     * 菜单
     */
    public final void createNoticeSwipeMenu(SwipeMenu menu){

        // Same single red delete item as onMenuCreateList; index 0 in onNoticeMenuClick refers to
        // it.
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivityNonNull());
        deleteItem.setBackground(R.color.red);
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(ContextCompat.getColor(mContext, R.color.white));
        deleteItem.setTitleSize(12);
        deleteItem.setWidth(Util.dp2px(70));
        menu.addMenuItem(deleteItem);
    }

    /**
     * 1. 打开详情
     * 2. 标记已读
     * @param adapterView
     * @param view
     * @param position
     * @param id
     */
    public final void onNoticeItemClick(AdapterView<?> adapterView, View view, int position, long id){
        // 判断位置
        if (position >= noticeModels.size()){
            // Taps on footer rows, whose positions fall past the end of noticeModels, are ignored.
            return;
        }
        NewWarnNoticeModel warnNoticeModel = noticeModels.get(position);
        // 处理页面跳转
        Bundle bundle = new Bundle();
        // The web page's query string is built from four fields of the tapped notice and opened in
        // OrderWebActivity.
        bundle.putString("WebUrl", "https://h5.example/bizjc/bizjc.html?hid=" + warnNoticeModel.get后端唯一ID() + "&thingType=" + warnNoticeModel.get任务类型() + "&jkName=" + warnNoticeModel.get监控类型() + "&bizName_type=" + warnNoticeModel.get监控名称());
        OrderWebActivity.startFragmentActivity(mContext, bundle);
        // 标记为已读动态
        if (warnNoticeModel.get已读未读() == 0){
            // 标记为已读
            noticeModels.get(position).set已读未读(1);
            // 设置列表
            noticeAdapter.setNoticeModels(noticeModels);
            // The read flag and the badge are updated locally before the server call, so the
            // screen does not wait for markNoticeRead, whose success handler only calls super.
            noticeAdapter.notifyDataSetChanged();
            // 未读数减一
            int unreadCount = -- this.unreadCount;
            // 处理文案
            binding.tvAgentBrandWarnNoticeNum.setText(String.valueOf(unreadCount));
            // 请求接口
            markNoticeRead(warnNoticeModel.getId());
        }
    }
    // 标记某个动态为已读
    public final void markNoticeRead(int id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("动态ID", id);
        // This action adapter is built with an extra true argument, unlike the other action calls
        // in this class.
        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull(), true);
        actionAdapter.actionDeep("1.0", "https://api.example/trademarkmonitor/标记某条动态为已读", params, new MMActionAdapter.DataHandler(){
            @Override
            public void onSuccess() {
                super.onSuccess();
            }
        });

    }
    // 标记所有已读
    public final void markAllNoticesRead(){
        // Marks every notice read for the user; an empty monitoring name is sent, as in
        // loadUnreadCount.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("专业版", 1);
        params.put("监控名称", "");
        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0", "https://api.example/trademarkmonitor/标记全部动态为已读", params, new MMActionAdapter.DataHandler(){
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                super.onError(isServerError, errcode, errmsg);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                // On success the counter and badge go to 0 and the notice list is reloaded from
                // page 0, so the rows show their read state.
                unreadCount = 0;
                // 处理文案
                binding.tvAgentBrandWarnNoticeNum.setText("0");
                // 重新刷新
                refreshNoticeList();
            }
        });
    }

    /**
     * 菜单被选中
     * @param position
     * @param menu
     * @param index
     * @return
     */
    public final boolean onNoticeMenuClick(int position, SwipeMenu menu, int index){
        // Index 0 is the only item createNoticeSwipeMenu adds. Returning false lets the swipe menu
        // close after the click.
        if (index == 0){
            // 确认删除
            DialogUtil.showComonTipDialog(mContext, "删除动态提醒", "删除后，您将不能查看到该条动态内容，确认删除？",
                    "取消", BrandWarnAgentFragment::noOpCancelClick,
                    "确定", (dialogInterface, i)->onConfirmDeleteNotice(position, dialogInterface, i)).show();
        }
        return false;
    }
    /**
     * Empty cancel callback used by the long-press delete dialog; the swipe-menu dialog uses
     * noOpCancelClick instead.
     */
    public static void noOpClick(DialogInterface dialog, int which){

    }
    /**
     * Confirm path of the swipe-menu delete dialog; position is the one captured when the menu was
     * clicked.
     */
    public final void onConfirmDeleteNotice(int position, DialogInterface dialogInterface, int i){
        // 删除动态
        deleteNotice(position);
    }

    /**
     * Confirm path of the long-press dialog; it ends in the same deleteNotice call as the swipe
     * path.
     */
    public final void onConfirmLongClickDelete(int position, DialogInterface dialogInterface, int i){
        // 删除动态
        deleteNotice(position);
    }

    /**
     * 长按删除动态
     */
    public final boolean onNoticeLongClick(AdapterView<?> adapterView, View view, int position, long id){
        // Long press offers the same delete confirmation as the swipe menu. Returning true
        // consumes the event, so a normal item click does not also fire.
        DialogUtil.showComonTipDialog(mContext, "删除动态提醒", "删除后，您将不能查看到该条动态内容，确认删除？",
                "取消", BrandWarnAgentFragment::noOpClick,
                "确定", (dialogInterface, i)->onConfirmLongClickDelete(position, dialogInterface, i)).show();
        return true;
    }

    /**
     * 删除动态
     * @param pos
     */
    public final void deleteNotice(int pos){
        // The notice id is read from position pos when the request is sent, and the same position
        // is removed on success.
        HashMap<String, Object> params = new HashMap<>();
        params.put("usrId", LoginInfo.inst().getUid());
        params.put("动态ID", noticeModels.get(pos).getId());
        // 请求接口
        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0", "https://api.example/trademarkmonitor/删除监控动态", params, new MMActionAdapter.DataHandler(){
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast("删除失败");
            }

            @Override
            public void onSuccess() {
                // 删除
                noticeModels.remove(pos);
                // The adapter is given the same list again and redrawn; unreadCount is not changed
                // by a deletion.
                noticeAdapter.setNoticeModels(noticeModels);
                noticeAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 显示规则弹窗
     */
    public final void showPayRuleDialog(){
        // The dialog and its two listeners are created on the first call only; later calls just
        // show it again.
        if (payRuleDialog == null){
            payRuleDialog = new CustomBaseDialog(mContext, R.layout.dialog_agent_warn_applicant_pay_rule);
            // 绑定监听
            ImageView ivClose = (ImageView) payRuleDialog.findViewById(R.id.iv_dialog_agent_warn_applicant_pay_rule_close);
            TextView tvSure = (TextView) payRuleDialog.findViewById(R.id.tv_dialog_agent_warn_applicant_pay_rule_confirm);
            // 关闭
            ivClose.setOnClickListener(view -> onPayRuleCloseClick(view));
            tvSure.setOnClickListener(view -> onPayRuleConfirmClick(view));
        }
        payRuleDialog.show();
    }

    public final void onPayRuleCloseClick(View view){
        // The close icon and the confirm button both only dismiss the dialog.
        payRuleDialog.dismiss();
    }
    public final void onPayRuleConfirmClick(View view){
        payRuleDialog.dismiss();
    }



    /**
     * 开始加载未读数
     */
    public final void loadUnreadCount(){
        // Loads the server's unread total into unreadCount, which onMarkNoticeReadClick checks and
        // onNoticeItemClick decrements.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("专业版", 1);
        params.put("监控名称", "");
        // 请求未读数
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/获取已读未读数量", params, NoticeUnreadCountResult.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                NoticeUnreadCountResult unreadCountResult = (NoticeUnreadCountResult) data;
                // The badge shows the server value as is; on error, unreadCount keeps its earlier
                // value.
                unreadCount = unreadCountResult.get未读数量();
                // 处理文案
                binding.tvAgentBrandWarnNoticeNum.setText(String.valueOf(unreadCount));
            }
        });
    }

    /**
     * 展示示例弹窗
     */
    public final void showExampleDialog(int pos){
        // A new example dialog is built on each call with the chosen example number.
        exampleDialog = new ApplicantWarnNoticeExampleDialog(getActivityNonNull(), pos);
        exampleDialog.show();
    }
    public final void onMailExampleClick(RadioButton rbWarn, View v){
        // The checked notice type picks the example: with the warning-result radio checked, mail
        // shows example 1 and phone 3; otherwise they show 2 and 4.
        if (rbWarn.isChecked()){
            showExampleDialog(1);
        }else{
            showExampleDialog(2);
        }
    }

    public final void onPhoneExampleClick(RadioButton rbWarn, View v){
        // Phone variant of onMailExampleClick: 3 in warning mode, 4 in report mode.
        if (rbWarn.isChecked()){
            showExampleDialog(3);
        }else{
            showExampleDialog(4);
        }
    }

    // 保存提醒设置
    public final void submitNoticeSetting(EditText etName, EditText etPhone, EditText etReceiveEmail, EditText etReceivePhone,
                                     RadioButton rbSevenDay, RadioButton rbThirtyDay, EditText etDay,
                                     CheckBox cbSimilar, CheckBox cbChange, CheckBox cbDissent, CheckBox cbReject,
                                     CheckBox cbRenewal, CheckBox cbRevoke, int pos,
                                     RadioButton rbWarnResult, Switch switchSetting, ApplicantWarnNoticeSetting noticeSetting, View view){
        // 联系人名称
        String name = etName.getText().toString().trim();
        // Checks run in order and stop at the first failure with a toast: name, contact phone,
        // email format, receive phone format, then the custom day count.
        if (Util.isNullOrEmpty(name)){
            showToast("请输入联系人名称");
            return;
        }
        // 联系电话
        String phone = etPhone.getText().toString().trim();
        if (Util.isNullOrEmpty(phone)){
            showToast("请输入联系电话");
            return;
        }
        // 接收邮箱
        String receiveEmail = etReceiveEmail.getText().toString().trim();
        // The receive email is optional: an empty value passes, a non-empty one must pass
        // Util.isEmail.
        if (!Util.isNullOrEmpty(receiveEmail) && !Util.isEmail(receiveEmail)){
            showToast("接收邮箱格式有误");
            return;
        }
        // 接收电话
        String receivePhone = etReceivePhone.getText().toString().trim();
        // A non-empty receive phone must be 11 characters long and start with 1; a 10-character
        // value, or one starting with 2, is rejected.
        if ( !Util.isNullOrEmpty(receivePhone) && (receivePhone.length() != 11 || !receivePhone.startsWith("1"))){
            showToast("接收手机号格式有误");
            return;
        }
        // 保存间隔
        int days = 7;
        // The interval starts at 7 and is overwritten by the 30-day radio or by the custom field.
        if (rbSevenDay.isChecked()){
            // 七天
            days = 7;
        }else if(rbThirtyDay.isChecked()){
            days = 30;
        }else{
            if (etDay.getText().toString().trim().isEmpty()){
                showToast("请输入自定义天数");
                return;
            }else{
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number, for example 7.5.
                days = Integer.parseInt(etDay.getText().toString().trim());
            }
        }
        // 配置
        HashMap<String, Integer> config = new HashMap<>();
        // Only ticked types enter the config map, each with the value 1. Unticked types are left
        // out rather than set to 0, and showNoticeSettingDialog reads a missing key as unticked.
        if (cbSimilar.isChecked()){
            config.put("全库近似", 1);
        }
        if (cbChange.isChecked()){
            config.put("商标变更", 1);
        }
        if (cbDissent.isChecked()){
            config.put("初审近似", 1);
        }
        if (cbReject.isChecked()){
            config.put("可驳回", 1);
        }
        if (cbRenewal.isChecked()){
            config.put("可续展", 1);
        }
        if (cbRevoke.isChecked()){
            config.put("可撤三", 1);
        }
        // 请求参数

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // pos indexes warnModels, so the task id is taken from the row list as it stands when Save
        // is tapped.
        params.put("任务ID", warnModels.get(pos).getId());
        params.put("联系人电话", phone);
        params.put("联系人名字", name);
        params.put("邮箱", receiveEmail);
        params.put("电话", receivePhone);
        params.put("监测消息配置", config);
        // Only the mode currently shown is written. In warning mode the switch sets the message
        // flag and the report flag and interval are sent as 0. In report mode the switch sets the
        // report flag, the message flag is 0 and the chosen days are sent; report mode with the
        // switch on and 30 days sends 1, 0 and 30.
        if (rbWarnResult.isChecked()){
            // 警示动态
            if (switchSetting.isChecked()){
                // 开
                params.put("监测消息标志", 1);
            }else{
                params.put("监测消息标志", 0);
            }
            params.put("监测报告标志", 0);
            params.put("监测报告发送间隔", 0);
        }else{
            // 分析报告
            if (switchSetting.isChecked()){
                // 开
                params.put("监测报告标志", 1);
            }else{
                params.put("监测报告标志", 0);
            }
            params.put("监测消息标志", 0);
            params.put("监测报告发送间隔", days);
        }
        // id
        if (noticeSetting != null){
            // When a stored setting exists its id is sent with the request; a first-time save
            // sends no id key.
            params.put("id", noticeSetting.getId());
        }
        // 提交接口
        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        // Success goes to NoticeTaskDataHandler, which remembers pos to mark the row and closes
        // the dialog.
        actionAdapter.actionDeep("1.0", "https://api.example/trademarkmonitor/申请人任务消息设置", params, new NoticeTaskDataHandler(pos));
    }

    /**
     * 保存提醒设置
     */
    public class NoticeTaskDataHandler extends MMActionAdapter.DataHandler{
        /**
         * Row position of the task whose setting was saved, captured when the request was sent.
         */
        private int noticePos;
        public NoticeTaskDataHandler(int noticePos){
            this.noticePos = noticePos;
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            // 保存成功, 更新任务列表
            List<Integer> noticeTaskIds = applicantListAdapter.getApplicantNoticeTaskIds();
            if (noticeTaskIds == null){
                noticeTaskIds = new ArrayList<>();
            }
            // 判断是否已添加
            boolean hasNoticeSetting = false;
            // Linear scan over the ids; == compares the int task id with each Integer by unboxing
            // it.
            for (int i = 0; i < noticeTaskIds.size(); i++) {
                if (warnModels.get(noticePos).getId() == noticeTaskIds.get(i)){
                    hasNoticeSetting = true;
                }
            }
            // The id is only added when absent, so saving the same task twice keeps one entry.
            if (!hasNoticeSetting){
                // 添加
                noticeTaskIds.add(warnModels.get(noticePos).getId());
            }
            // 重置key
            applicantListAdapter.setApplicantNoticeTaskIds(noticeTaskIds);
            // 刷新数据
            applicantListAdapter.notifyDataSetChanged();
            // 关闭弹窗
            noticeSettingDialog.dismiss();
            // 提示
            showToast("设置成功");
        }
    }

    /**
     * 加载申请人任务的提醒设置
     * @param pos
     */
    public final void loadApplicantNoticeSetting(int pos){
        // Fetches the stored setting for the task at pos and opens the settings dialog with it, or
        // with null when none exists.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("任务ID", warnModels.get(pos).getId());
        // 请求接口
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/获取申请人任务消息设置", params, ApplicantWarnNoticeSetting.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // The error message 无数据 is treated as no setting yet and opens an empty form; any
                // other error only shows the message.
                if (msg.equals("无数据")){
                    // 未设置过, 展示空的设置
                    showNoticeSettingDialog(pos, null);
                }else{
                    showToast(msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                ApplicantWarnNoticeSetting noticeSetting = (ApplicantWarnNoticeSetting) data;
                // The parsed setting is passed on unchanged and fills the form fields.
                showNoticeSettingDialog(pos, noticeSetting);
            }
        });
    }


    /**
     * 显示提醒列表
     */
    public final void showNoticeSettingDialog(int pos, ApplicantWarnNoticeSetting noticeSetting){
        // The bottom sheet is built once. Each call finds its views again and binds new listeners,
        // replacing the old closures that held an earlier pos and noticeSetting.
        if (noticeSettingDialog == null){
            noticeSettingDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
            noticeSettingDialog.setContentView(R.layout.dialog_agent_warn_notice);
            // The bottom sheet container's background is set to transparent so the layout's own
            // background shows through.
            View bottomSheet = noticeSettingDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
        // 绑定控件
        ImageView ivClose = noticeSettingDialog.findViewById(R.id.iv_dialog_warn_notice_close);
        RadioGroup rgType = noticeSettingDialog.findViewById(R.id.rg_dialog_warn_notice_type);
        RadioButton rbAnalyse = noticeSettingDialog.findViewById(R.id.rb_dialog_warn_notice_analyse_report);
        RadioButton rbWarn = noticeSettingDialog.findViewById(R.id.rb_dialog_warn_notice_warn_result);
        TextView tvName = noticeSettingDialog.findViewById(R.id.tv_dialog_warn_notice_name);
        View viewWarnType = noticeSettingDialog.findViewById(R.id.view_dialog_warn_notice_warn_type);
        View viewContactTypeView = noticeSettingDialog.findViewById(R.id.view_dialog_warn_notice_contact_info);
        TextView tvExample = noticeSettingDialog.findViewById(R.id.tv_dialog_warn_notice_report_sample);
        EditText etName = noticeSettingDialog.findViewById(R.id.et_dialog_warn_notice_contact_name);
        EditText etPhone = noticeSettingDialog.findViewById(R.id.et_dialog_warn_notice_contact_phone);
        CheckBox cbSimilar = noticeSettingDialog.findViewById(R.id.cb_dialog_warn_notice_similar);
        CheckBox cbChange = noticeSettingDialog.findViewById(R.id.cb_dialog_warn_notice_change);
        CheckBox cbDissent = noticeSettingDialog.findViewById(R.id.cb_dialog_warn_notice_dissent);
        CheckBox cbReject = noticeSettingDialog.findViewById(R.id.cb_dialog_warn_notice_reject);
        CheckBox cbRenewal = noticeSettingDialog.findViewById(R.id.cb_dialog_warn_notice_renewal);
        CheckBox cbRevoke = noticeSettingDialog.findViewById(R.id.cb_dialog_warn_notice_revoke);
        Switch siText = noticeSettingDialog.findViewById(R.id.switch_dialog_warn_notice);
        EditText etReceiveEmail = noticeSettingDialog.findViewById(R.id.et_dialog_warn_notice_receive_email);
        EditText etReceivePhone = noticeSettingDialog.findViewById(R.id.et_dialog_warn_notice_receive_phone);
        RadioGroup rgMailDay = noticeSettingDialog.findViewById(R.id.rg_dialog_warn_notice_day);
        RadioButton rbMailDaySeven = noticeSettingDialog.findViewById(R.id.rb_dialog_warn_notice_seven_day);
        RadioButton rbMailDayThirty = noticeSettingDialog.findViewById(R.id.rb_dialog_warn_notice_thirty_day);
        RadioButton rbMailDayMore = noticeSettingDialog.findViewById(R.id.rb_dialog_warn_notice_custom_day);
        EditText etDays = noticeSettingDialog.findViewById(R.id.et_dialog_warn_notice_custom_day);
        TextView tvPrice = noticeSettingDialog.findViewById(R.id.tv_dialog_warn_notice_price);
        TextView tvSave = noticeSettingDialog.findViewById(R.id.tv_dialog_warn_notice_save);
        ImageView mailExample = noticeSettingDialog.findViewById(R.id.iv_dialog_warn_notice_mail_example);
        ImageView phoneExample = noticeSettingDialog.findViewById(R.id.iv_dialog_warn_notice_phone_example);
        // 控件监听
        ivClose.setOnClickListener(view -> onSettingCloseClick(view));
        // Listeners are bound before the fields are filled. The rbWarn check made further down
        // therefore runs updateNoticeSettingType whenever it changes the selection, which applies
        // the stored switch state for warning mode.
        rgType.setOnCheckedChangeListener((group, checkedId) -> updateNoticeSettingType(rbAnalyse, viewContactTypeView, viewWarnType, rgMailDay, rbMailDayMore,
                etDays, tvPrice, tvExample, noticeSetting, siText, group, checkedId));
        // The custom day field is shown only while the custom interval radio is checked.
        rgMailDay.setOnCheckedChangeListener((group, checkedId) -> updateCustomDayVisibility(rbMailDayMore, etDays, group, checkedId));
        // 处理提醒设置
        if (noticeSetting != null){
            // 填写数据
            etName.setText(noticeSetting.get联系人名字());
            etPhone.setText(noticeSetting.get联系人电话());
            etReceiveEmail.setText(noticeSetting.get邮箱());
            etReceivePhone.setText(noticeSetting.get电话());
            // 判断监测消息配置
            Gson gson = new Gson();
            // The stored config is a JSON object of type name to flag; each checkbox is ticked
            // only when its key is present with the value 1.
            HashMap<String, Integer> types = gson.fromJson(noticeSetting.get监测消息配置(), new TypeToken<HashMap<String, Integer>>(){}.getType());
            // 初始化提醒类型
            if (types.get("全库近似") != null && types.get("全库近似") == 1){
                cbSimilar.setChecked(true);
            }else{
                cbSimilar.setChecked(false);
            }
            if (types.get("商标变更") != null && types.get("商标变更") == 1){
                cbChange.setChecked(true);
            }else{
                cbChange.setChecked(false);
            }
            if (types.get("初审近似") != null && types.get("初审近似") == 1){
                cbDissent.setChecked(true);
            }else{
                cbDissent.setChecked(false);
            }
            if (types.get("可驳回") != null && types.get("可驳回") == 1){
                cbReject.setChecked(true);
            }else{
                cbReject.setChecked(false);
            }
            if (types.get("可续展") != null && types.get("可续展") == 1){
                cbRenewal.setChecked(true);
            }else{
                cbRenewal.setChecked(false);
            }
            if (types.get("可撤三") != null && types.get("可撤三") == 1){
                cbRevoke.setChecked(true);
            }else{
                cbRevoke.setChecked(false);
            }
            // 填充间隔
            if (noticeSetting.get监控报告发送间隔() == 7){
                // 7 and 30 select the preset radios. Any other stored interval, for example 14,
                // checks the custom radio and writes 14 into the day field.
                rbMailDaySeven.setChecked(true);
            }else if(noticeSetting.get监控报告发送间隔() == 30){
                rbMailDayThirty.setChecked(true);
            }else{
                // 自定义
                rbMailDayMore.setChecked(true);
                etDays.setText(String.valueOf(noticeSetting.get监控报告发送间隔()));
            }
        }else{
            // 清空上次填写的数据
            etName.setText("");
            // Without a stored setting, every field is cleared because the dialog is reused and
            // may still hold the previous task's input.
            etPhone.setText("");
            etReceiveEmail.setText("");
            etReceivePhone.setText("");
            cbSimilar.setChecked(false);
            cbChange.setChecked(false);
            cbDissent.setChecked(false);
            cbReject.setChecked(false);
            cbRenewal.setChecked(false);
            cbRevoke.setChecked(false);
            // 选中30天
            rbMailDayThirty.setChecked(true);
        }
        // 选中警示报告
        rbWarn.setChecked(true);
        // 点击示例
        tvExample.setOnClickListener(view -> onExampleReportClick(view));
        // 设置名字
        tvName.setText(warnModels.get(pos).getName());
        // 保存设置
        tvSave.setOnClickListener(view -> submitNoticeSetting(etName, etPhone, etReceiveEmail, etReceivePhone, rbMailDaySeven,
                rbMailDayThirty, etDays, cbSimilar, cbChange, cbDissent, cbReject, cbRenewal, cbRevoke, pos, rbWarn, siText, noticeSetting, view));
        // 邮箱示例
        mailExample.setOnClickListener(view -> onMailExampleClick(rbWarn, view));
        // The example buttons read rbWarn when they are tapped, so they follow the mode currently
        // chosen.
        phoneExample.setOnClickListener(view -> onPhoneExampleClick(rbWarn, view));

        // 展示弹窗
        noticeSettingDialog.show();
    }

    /**
     * 获取余额
     */
    public final void loadBalance(){
        // The balance goes into the balance field and the header text; the hint next to it is
        // shown only when the balance is positive.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // 提交接口
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/account/queryBalanceCount", params, BalanceCount.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                // On failure only the hint is hidden; the balance text keeps what it showed
                // before.
                super.onError(serverError, code, msg);
                // 不展示提示
                binding.tvAgentWarnHeadBalanceStatus.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                BalanceCount balanceCount = (BalanceCount) data;
                // The value is passed to Util.centToYuan for display; 0 or less hides the hint.
                balance = balanceCount.getBalance();
                // 余额
                binding.tvAgentWarnHeadBalanceNum.setText("余额：" + Util.centToYuan(balance) );
                // 判断
                if (balance > 0){
                    // A positive balance shows the hint.
                    binding.tvAgentWarnHeadBalanceStatus.setVisibility(View.VISIBLE);
                }else{
                    binding.tvAgentWarnHeadBalanceStatus.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    /**
     * 加载产品
     */
    public final void loadProductsAndPay(boolean isPay){
        // 判断是否已经请求过
        if (products != null && products.size() > 0){
            // 请求支付接口
            requestRechargeOrder();
        }else{
            // 请求参数
            HashMap<String, Object> params = new HashMap<>();
            // This request runs only while products is still empty. The fixed productId,
            // platformId and depositType choose what is fetched.
            params.put("productId", 846);
            params.put("platformId", 1);
            params.put("depositType", 1);
            // 请求接口
            MMDataArrayAdapter requestDataAdapter = new MMDataArrayAdapter(getActivityNonNull());
            requestDataAdapter.refreshDeep("1.0", "https://api.example/legend4/message/queryProductCategoryInfo", params, new MMDataArrayAdapter.DataHandler(){
                @Override
                public void onError(boolean serverError, int code, String msg) {
                    super.onError(serverError, code, msg);
                }

                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    Gson gson = new Gson();
                    JSONObject msgJson = null;
                    if (data != null){
                        msgJson = (JSONObject) data;
                        try {
                            // The data string is parsed as a JSON array of NewAgentWarnProduct; a
                            // JSONException leaves products unchanged.
                            products = gson.fromJson(msgJson.getString("data"), new TypeToken<ArrayList<NewAgentWarnProduct>>(){}.getType());
                            // 请求支付信息
                            if (isPay && products != null && products.size() > 0){
                                // 请求支付接口
                                requestRechargeOrder();
                            }else if(isPay){
                                // With isPay false, as at startup through reloadProducts, the
                                // products are only stored. With isPay true, an empty or null
                                // result is reported in a toast.
                                showToast("获取产品失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }
    /**
     * 切换提醒类型
     * @param rbAnalyse 分析报告选项
     * @param viewContactInfo 联系方式
     * @param viewTypeSetting 提醒类型设置
     * @param rgChooseDay 发送间隔
     * @param rbCustomDay 自定义间隔选项
     * @param etDay 自定义天数
     * @param tvPrice 价格说明
     * @param tvExample 报告示例
     * @param noticeSetting 已有设置
     * @param switchSetting 开关
     * @param rg
     * @param checkedId
     */
    public static void updateNoticeSettingType(RadioButton rbAnalyse, View viewContactInfo, View viewTypeSetting, RadioGroup rgChooseDay, RadioButton rbCustomDay,
                                         EditText etDay, TextView tvPrice, TextView tvExample, ApplicantWarnNoticeSetting noticeSetting, Switch switchSetting, RadioGroup rg, int checkedId){
        // Switches the dialog between report mode and warning mode. Report mode shows the contact
        // fields, the day choice (and the custom field if custom is checked) and the example link.
        // Warning mode shows the contact fields and type checkboxes and hides the day controls.
        // With a stored setting, the switch mirrors that mode's stored flag; without one, the
        // switch keeps its current state.
        if (checkedId == rbAnalyse.getId()){
            // 分析报告
            viewContactInfo.setVisibility(View.VISIBLE);
            viewTypeSetting.setVisibility(View.GONE);
            rgChooseDay.setVisibility(View.VISIBLE);
            if (rbCustomDay.isChecked()){
                etDay.setVisibility(View.VISIBLE);
            }
            // Price text for report mode.
            tvPrice.setText("报告￥9.9/次，邮件和短信不收费，开通后将自动从账户余额中扣除");
            tvExample.setVisibility(View.VISIBLE);
            // 设置
            if (noticeSetting != null){
                // The stored report flag drives the switch only when a setting exists.
                if (noticeSetting.get监测报告标志() == 1){
                    switchSetting.setChecked(true);
                }else{
                    switchSetting.setChecked(false);
                }
            }
        }else{
            // 警示动态
            viewContactInfo.setVisibility(View.VISIBLE);
            viewTypeSetting.setVisibility(View.VISIBLE);
            rgChooseDay.setVisibility(View.GONE);
            // The custom day field is hidden in warning mode even if custom is checked; it shows
            // again when report mode is chosen.
            etDay.setVisibility(View.GONE);
            tvPrice.setText("短信￥0.1/条，邮件不收费，开通后将自动从账户余额中扣除");
            tvExample.setVisibility(View.INVISIBLE);
            // 设置
            if (noticeSetting != null){
                // The stored message flag drives the switch in warning mode.
                if (noticeSetting.get监测消息标志() == 1){
                    switchSetting.setChecked(true);
                }else{
                    switchSetting.setChecked(false);
                }
            }
        }
    }

    /**
     * 选中自定义天数时展示输入框
     */
    public static void updateCustomDayVisibility(RadioButton rbCustomDay, EditText etDay, RadioGroup rg, int checkedId){
        // Any interval radio other than custom hides the day field; its text is kept.
        if (checkedId == rbCustomDay.getId()){
            etDay.setVisibility(View.VISIBLE);
        }else{
            etDay.setVisibility(View.GONE);
        }
    }

    /**
     * Empty cancel callback for the swipe-menu notice delete dialog.
     */
    public static void noOpCancelClick(DialogInterface dialog, int which){

    }
    /**
     * Confirm path of the agency swipe menu, passing the swiped row's position on.
     */
    public final void onConfirmCancelTask(int position, DialogInterface dialogInterface, int i){
        cancelWarnTask(position);
    }

    /**
     * 选择监测项
     * @param position
     * @param menu
     * @param index
     * @return
     */
    public final boolean onWarnMenuClick(int position, SwipeMenu menu, int index){
        // 删除数据
        if (index == 0){
            // 确认取消
            DialogUtil.showComonTipDialog(mContext, "取消提醒", "是否确认取消当前任务？", "不了，再看看", BrandWarnAgentFragment::noOpCancelWarnListener, "确定", (dialogInterface, i) -> onConfirmCancelTask(position, dialogInterface, i)).show();
        }
        // Index 0 is the single delete item from onMenuCreateList; returning false lets the menu
        // close after the click.
        return false;
    }
    /**
     * Empty cancel callback for the agency task cancel dialog.
     */
    public static void noOpCancelWarnListener(DialogInterface dialog, int which){

    }
    // 设置提醒设置关闭
    public final void onSettingCloseClick(View view){
        // Closes the settings sheet without saving; the form keeps its values until the next
        // showNoticeSettingDialog call fills or clears them.
        noticeSettingDialog.dismiss();
    }

    /**
     * 取消代理监测项
     * @param pos
     */
    public final void cancelWarnTask(int pos){
        // Sends a delete for one agency task, identified by its id and name, taken from warnModels
        // at position pos.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("delete", 1);
        params.put("id", warnModels.get(pos).getId());

        params.put("name", warnModels.get(pos).getName());
        // 请求
        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0", "https://api.example/trademarkmonitor/agencyTask", params, new MMActionAdapter.DataHandler(){
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(errmsg);
            }

            @Override
            public void onSuccess() {
                showToast("取消成功");
                // The row is removed by the position captured from the swipe callback.
                warnModels.remove(pos);
                // 刷新数据和重置数据
                agencyListAdapter.setWarnModels(warnModels);
                agencyListAdapter.notifyDataSetChanged();
                // 设置剩余数量
                if (accountInfo != null){
                    // The cached free delete count is decremented locally rather than reloaded;
                    // without account info nothing changes.
                    accountInfo.setFreeDelCount(accountInfo.getFreeDelCount() - 1);
                }
            }
        });
    }
    /**
     * 取消申请人监测任务(删除一批监测任务)
     */
    public final void cancelSelectedTasks(){
        // 拼接参数
        String ids = "";
        // The selected ids are joined with a trailing comma; ids 5 and 9 give 5,9, followed by a
        // final comma.
        for (int i = 0; i< checkedWarnModels.size(); i ++){
            ids = ids + checkedWarnModels.get(i).getId() + ",";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("申请人任务", ids);
        // 进行删除
        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0", "https://api.example/trademarkmonitor/取消一批任务", params, new MMActionAdapter.DataHandler(){
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast(errmsg);
            }

            @Override
            public void onSuccess() {
                // After success the selected models are removed from warnModels with removeAll,
                // which matches by equals, and the selection list is reset.
                showToast("取消成功");
                // 移除选中项
                warnModels.removeAll(checkedWarnModels);
                // 刷新数据和重置数据
                applicantListAdapter.setWarnModels(warnModels);
                applicantListAdapter.notifyDataSetChanged();
                // 清空数据
                checkedWarnModels = new ArrayList<>();
                // 清空check状态
                binding.cbWarnListCheckAll.setChecked(false);
            }
        });
    }
    /**
     * 确定删除数据
     */
    public final void confirmCancelTasks(DialogInterface dialog, int which){
        // Confirm path of the batch cancel dialog; it cancels everything in checkedWarnModels when
        // the button is tapped.
        cancelSelectedTasks();
    }
    /**
     * 展示取消确认弹窗
     */
    public final void showCancelConfirmDialog(){
        // Confirm dialog for the batch cancel of selected applicant tasks.
        DialogUtil.showComonTipDialog(mContext, "取消提醒", "是否确认取消当前任务？", "不了，再看看", BrandWarnAgentFragment::noOpCancelListener, "确定",
                (dialogInterface, i) -> confirmCancelTasks(dialogInterface, i)).show();
    }
    /**
     * Empty cancel callback for the batch cancel dialog.
     */
    public static void noOpCancelListener(DialogInterface dialog, int which){

    }
    /**
     * 加载
     */
    public final void loadApplicantTaskIds(){
        // 请求已设置提醒的申请人任务
        HashMap<String, Object> params = new HashMap<>();
        // Loads the ids of applicant tasks that have notice settings; refreshWarnList calls it
        // each time the applicant tab reloads.
        params.put("userId", LoginInfo.inst().getUid());
        // 提交接口
        MMDataArrayAdapter requestDataAdapter = new MMDataArrayAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/获取申请人任务消息设置的任务ID", params, new MMDataArrayAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // 生成数据集
                JSONObject msgJson = (JSONObject) data;
                // Starts with an empty list; if parsing fails, it stays empty and the adapter is
                // not updated.
                applicantNoticeTaskIds = new ArrayList<>();
                Gson gson = new Gson();
                try {
                    // The data string is parsed as a JSON array of integers.
                    applicantNoticeTaskIds = gson.fromJson(msgJson.getString("data"), new TypeToken<List<Integer>>(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty or null result leaves the adapter alone.
                if (applicantNoticeTaskIds != null && applicantNoticeTaskIds.size() > 0){
                    // 适配器重置
                    if (applicantListAdapter != null && applicantListAdapter.getApplicantNoticeTaskIds() != null && applicantListAdapter.getApplicantNoticeTaskIds().size() < 1){
                        // Ids go only into an existing adapter whose id list is non-null and
                        // empty, so a list already updated by a saved setting is not overwritten.
                        applicantListAdapter.setApplicantNoticeTaskIds(applicantNoticeTaskIds);
                        applicantListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    /**
     * 充值订单获取
     */
    public final void requestRechargeOrder(){
        // Uses the first cached product. Both call paths in loadProductsAndPay reach here only
        // after products was found non-empty.
        NewAgentWarnProduct product = products.get(0);
        // 请求参数
        HashMap<String, Object> params = new HashMap<>();
        // actualCharge and total are both the service charge times the selection count; a charge
        // of 1000 with 3 tasks sends 3000. number is the count.
        params.put("actualCharge", product.getServiceCharge() * checkedWarnModels.size());
        params.put("number", checkedWarnModels.size());
        params.put("productBaseId", product.getProductId());
        params.put("productNo", product.getProductNo());
        params.put("total", product.getServiceCharge() * checkedWarnModels.size());
        params.put("userId", LoginInfo.inst().getUid());
        params.put("quandouNumber", 0);
        params.put("taskParam", "");
        // 请求
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/soraka/rechargeOrder", params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                // The recharge order's number, charge and receive id are passed on to
                // requestDepositOrder.
                AnalyseReportOrderResult orderResult = (AnalyseReportOrderResult) data;
                // 请求预充值接口
                requestDepositOrder(orderResult.getOrderNo(), orderResult.getActualCharge(), orderResult.getReceiveId());
            }
        });
    }
    /**
     * 预充值接口
     */
    private void requestDepositOrder(String rechargeOrderNo, long serviceCharge, int reqId){
        // 产品
        NewAgentWarnProduct product = products.get(0);
        // 请求参数
        HashMap<String, Object> params = new HashMap<>();
        // The deposit is tied to the recharge order number and to the first product's productNo.
        params.put("userId", LoginInfo.inst().getUid());
        params.put("type", 1);
        params.put("productNo", product.getProductNo());
        params.put("rechargeNo", rechargeOrderNo);
        // 请求接口
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/legend4/message/createDeposit", params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {

                AnalyseReportOrderResult reportOrderResult = (AnalyseReportOrderResult) data;

                // 打开支付
                Bundle payBundle = new Bundle();
                // The charge shown for payment is the one returned by the recharge order, not a
                // value recomputed here.
                payBundle.putInt("payType", 1);
                payBundle.putLong("price", serviceCharge);
                payBundle.putString("orderNo", rechargeOrderNo);
                payBundle.putString("body", "申请人监测");
                payBundle.putString("orderOwner", LoginInfo.inst().getPhoneNum());
                payBundle.putString("productNo", product.getProductNo());
                // Request code 16 given here is the code that onActivityResult checks before
                // calling payWithDeposit.
                getPayConfig(payBundle, reqId, 16, false);
            }
        });
    }
    /**
     * 使用定金支付
     */
    public final void payWithDeposit(){
        // Builds one entry per selected task with its id, name, type 0 and current privilege
        // expiry. checkedWarnModels must still hold the selection made before payment.
        ArrayList<HashMap<String, Object>> taskInfos = new ArrayList<>();
        for (int i = 0; i < checkedWarnModels.size(); i ++){
            HashMap<String, Object> task = new HashMap<>();
            task.put("taskId", checkedWarnModels.get(i).getId());
            task.put("taskName", checkedWarnModels.get(i).getName());
            task.put("taskType", 0);
            task.put("privilegeExpireTime", checkedWarnModels.get(i).get特权到期时间());
            taskInfos.add(task);
        }
        // 请求参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("type", 1);
        // count equals the number of task entries sent.
        params.put("count", checkedWarnModels.size());
        params.put("taskInfos", taskInfos);
        // 请求接口
        MMObjectAdapter requestDataAdapter = new MMObjectAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/legend4/message/payWithDeposit", params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            // Success reloads page 0 through refreshWarnList, which also clears the selection and
            // hides the bars.
            @Override
            public void onSuccess(Object data) {
                // 重置当前数据
                refreshWarnList();
            }
        });
    }

    /**
     * 请求一批代理公司的客户数和商标数, 完成后展示列表
     */
    public final void requestAgencyClientInfo(ArrayList<AgentBrandWarnModel> models, boolean fromLoadMore){
        // The agency names are joined with a trailing comma, so names A and B are sent as A,B,
        // with a final comma.
        StringBuilder keyword = new StringBuilder();
        for (int i = 0; i < models.size(); i++){
            keyword.append(models.get(i).getName());
            keyword.append(",");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword.toString());
        MMDataArrayAdapter requestDataAdapter = new MMDataArrayAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/获取一批代理公司的客户数和商标数", params, new MMDataArrayAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // On error the rows are still shown, without the client and brand counts.
                applyWarnModels(models, fromLoadMore);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                HashMap<String, AgencyClientInfo> clientInfos = new HashMap<>();
                JSONObject msgJson = (JSONObject) data;
                Gson gson = new Gson();
                try {
                    // The data string is parsed as a map keyed by agency name.
                    clientInfos = gson.fromJson(msgJson.getString("data"), new TypeToken<HashMap<String, AgencyClientInfo>>(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (clientInfos != null){
                    for (int i = 0; i < models.size(); i++){
                        // Counts are matched by exact name. A row whose name is missing from the
                        // map keeps the values it already had.
                        AgencyClientInfo clientInfo = clientInfos.get(models.get(i).getName());
                        if (clientInfo != null){
                            models.get(i).setBrandNum(clientInfo.get商标数());
                            models.get(i).setClientNum(clientInfo.get客户数());
                        }
                    }
                }
                // Called on the success path too, so the list shows whether or not the map parsed.
                applyWarnModels(models, fromLoadMore);
            }
        });
    }

    /**
     * 请求一批申请人的商标数量, 完成后展示列表
     */
    public final void requestApplicantBrandInfo(ArrayList<AgentBrandWarnModel> models, boolean fromLoadMore){
        // The applicant names are joined the same way as the agency names, with a trailing comma.
        StringBuilder keyword = new StringBuilder();
        for (int i = 0; i < models.size(); i++){
            keyword.append(models.get(i).getName());
            keyword.append(",");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword.toString());
        MMDataArrayAdapter requestDataAdapter = new MMDataArrayAdapter(getActivityNonNull());
        requestDataAdapter.refreshDeep("1.0", "https://api.example/trademarkmonitor/一批申请人的数量和申请时间", params, new MMDataArrayAdapter.DataHandler(){
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // On error the rows are shown without brand counts.
                applyWarnModels(models, fromLoadMore);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                HashMap<String, ApplicantBrandInfo> brandInfos = new HashMap<>();
                JSONObject msgJson = (JSONObject) data;
                Gson gson = new Gson();
                try {
                    brandInfos = gson.fromJson(msgJson.getString("data"), new TypeToken<HashMap<String, ApplicantBrandInfo>>(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (brandInfos != null){
                    for (int i = 0; i < models.size(); i++){
                        // Only the total brand count is copied; rows without a matching name keep
                        // their value.
                        ApplicantBrandInfo brandInfo = brandInfos.get(models.get(i).getName());
                        if (brandInfo != null){
                            models.get(i).setBrandNum(brandInfo.get总数量());
                        }
                    }
                }
                // Hands the enriched page to applyWarnModels, which either replaces or appends
                // according to fromLoadMore.
                applyWarnModels(models, fromLoadMore);
            }
        });
    }
}
