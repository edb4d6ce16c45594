/*
 * Shows the signed-in user's saved applicants as a paged, searchable list and sends a chosen
 * applicant on to the order editing screen. initData and the debounced search box both call
 * requestApplicantList, which resets paging and loads page one. ScrollListener calls
 * getMoreApplicant once the last row is visible and scrolling has stopped, and that method appends
 * further pages. Both request paths share pageNo, total, searchKeyword and the loading flag. An
 * empty searchKeyword fills and shows the unfiltered list; a non-empty one fills and shows the
 * search-result list instead.
 */
package com.dream.ipm.usercenter.setting;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterSettingsApplicantBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmapplyagent.AgentOrderEditActivity;
import com.dream.ipm.tmapplyagent.TmApplyAgentActivity;
import com.dream.ipm.usercenter.adapter.NewApplicantListAdapter;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.model.NewApplicantListModel;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 常用申请人
 */

public class CommonApplicantFragment extends BaseFragment implements View.OnClickListener {
    /**
     * View binding, set in onCreateView and nulled in onDestroyView; the listeners and network
     * callbacks below assume the view still exists.
     */
    public FragmentMycenterSettingsApplicantBinding binding;
    public NewApplicantListAdapter adapter;
    /**
     * Read from the "ifCanChoose" intent extra in onCreate, defaulting to false, and handed to the
     * list adapter in initView.
     */
    public boolean canChoose = false;
    /**
     * Derived from chooseType in initView: 2, 1 and 0 map to themselves, and any other value
     * leaves the default of 1.
     */
    public int pageType = 1;
    /**
     * Taken from the "chooseType" intent extra, defaulting to 2 when the extra is absent.
     */
    public int chooseType = 2;
    /**
     * Rows loaded while searchKeyword is empty; each first-page request replaces it with a new
     * empty list, and getMoreApplicant appends to it.
     */
    public List<NewApplicant> displayedApplicants;
    /**
     * Rows loaded for a non-empty searchKeyword, kept apart from the unfiltered list.
     */
    public List<NewApplicant> applicants;
    /**
     * True while a next-page request is in flight, so getMoreApplicant ignores repeat triggers
     * until its success or error callback clears it.
     */
    public boolean loading = false;
    public View footerView;
    /**
     * Number of the next page to request; reset to 1 for a first-page load and advanced only after
     * a successful response.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Empty means unfiltered; otherwise it is sent as applicantName and decides which list
     * receives the rows.
     */
    public String searchKeyword = "";
    /**
     * Server-side count of matching applicants, refreshed by each first-page load and compared
     * with the loaded size to decide whether more pages exist.
     */
    public int total;
    /**
     * Kept so onDestroyView can dispose the search subscription before binding is nulled.
     */
    private Disposable searchDisposable;

    @Override
    public void initData() {
        // Starts unfiltered, so the first load fills displayedApplicants.
        searchKeyword = "";
        requestApplicantList();
    }

    @Override
    public void initView() {
        binding.tvFragmentApplicantListTitle.requestFocus();
        // Footer shown only while getMoreApplicant waits for a page; it is inflated without a
        // parent because the ListView attaches it.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more,null);
        ViewGroup.LayoutParams layoutParams = binding.viewApplicantsStatusBarPlace.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the content starts below the
        // status bar.
        layoutParams.height = UIUtil.getStatusBarHeight(getActivityNonNull());
        binding.viewApplicantsStatusBarPlace.setLayoutParams(layoutParams);
        binding.btnAddNewApplicant.setOnClickListener(this);
        binding.ivCommonApplicantBarBack.setOnClickListener(this);
        binding.etCommonApplicantBar.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        if (chooseType == 2) {
            pageType = 2;
        } else if (chooseType == 1) {
            pageType = 1;
        } else if (chooseType == 0) {
            pageType = 0;
        }
        // Kept in a field; the request methods create a local MMObjectAdapter of the same name,
        // which is why their callbacks write CommonApplicantFragment.this.adapter.
        adapter = new NewApplicantListAdapter(getActivityNonNull(),canChoose);
        adapter.setOnOrderApplicantChooseListener(applicant ->chooseApplicant(applicant));

        binding.listview.setOnScrollListener(new ScrollListener());
        // Each text change, including clearing by the cancel button, waits 300 ms, so typing "abc"
        // quickly gives one first-page request for "abc" instead of three.
        RxTextView.textChangeEvents(binding.etCommonApplicantBar)
                .debounce(300, TimeUnit.MILLISECONDS)//延时操作
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中操作
                .subscribe(new Observer<TextViewTextChangeEvent>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Reads the field rather than the event so the keyword is trimmed;
                        // whitespace-only input counts as empty and loads the unfiltered list.
                        searchKeyword = binding.etCommonApplicantBar.getText().toString().trim();
                        requestApplicantList();
                        // The cancel button is visible only while there is text to clear.
                        if (searchKeyword.equals("")) {
                            binding.tvCommonApplicantBarCancel.setVisibility(View.GONE);
                        } else {
                            binding.tvCommonApplicantBarCancel.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Underlines the add-applicant link text.
        binding.tvAddNewApplicant.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAddNewApplicant.getPaint().setAntiAlias(true);
        binding.tvAddNewApplicant.setOnClickListener(this);
        binding.tvCommonApplicantBarCancel.setOnClickListener(this);
    }

    /**
     * Handles the keyboard search key: a non-empty trimmed query reloads page one at once, without
     * the debounce delay, while an empty query does nothing.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!binding.etCommonApplicantBar.getText().toString().trim().equals("")){
                searchKeyword = binding.etCommonApplicantBar.getText().toString().trim();
                requestApplicantList();
            }
        }
        // Returning true consumes every editor action, not only search.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both add controls switch the host to its fragment 1; the cast requires the host to
            // be CommonApplicantActivity.
            case R.id.btn_add_new_applicant:
            case R.id.tv_add_new_applicant:
                // Adding an applicant hides the first-run tip and clears its stored flag, so the
                // tip is not shown again.
                binding.viewAddApplicantTip.setVisibility(View.GONE);
                SharedStorage.inst().setShowAddNewApplicantMask(false);
                ((CommonApplicantActivity)(getActivityNonNull())).switchToFragment(1, null);
                break;
            case R.id.iv_common_applicant_bar_back:
                getActivityNonNull().onBackPressed();
                break;
            case R.id.tv_common_applicant_bar_cancel:
                // Clearing the text triggers the debounced watcher, which reloads the unfiltered
                // list and hides this button.
                binding.etCommonApplicantBar.setText("");
                break;
            default:break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Options come from the host activity's intent and are read here, before initView uses
        // them.
        Intent extras = getActivityNonNull().getIntent();
        canChoose = extras.getBooleanExtra("ifCanChoose", false);
        chooseType = extras.getIntExtra("chooseType",2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterSettingsApplicantBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops pending debounced events from reaching the binding after it is nulled.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPageEnd("CommentApplicationPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onPageStart("CommentApplicationPage");
    }
    /**
     * Loads the next page when scrolling stops with the last row visible and fewer rows loaded
     * than total; with total 45 and pageSize 20, the lists grow 20, 40, 45 and then stop, since 45
     * is not above 45.
     */
    public class ScrollListener implements AbsListView.OnScrollListener{

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Checks the list for the current mode, since the unfiltered and search lists page
            // independently.
            List<NewApplicant> loaded = searchKeyword.equals("") ? displayedApplicants : applicants;
            if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                    && loaded != null && total>loaded.size()) {
                getMoreApplicant();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * 获取申请人列表
     */
    public void requestApplicantList() {
        // A first-page load starts over: paging resets and the unfiltered list is emptied, so
        // after an error the screen shows an empty list.
        pageNo = 1;
        displayedApplicants = new ArrayList<>();
        hideSoftInput(binding.etCommonApplicantBar);
        HashMap<String,Object> params=new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        if (!Util.isNullOrEmpty(searchKeyword)){
            params.put("applicantName",searchKeyword);
        }
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        // Sends role 1 when the agent interface is active, otherwise 0; both request methods send
        // the same parameters apart from pageNo.
        params.put("roleType", LoginInfo.inst().isAgentUI()?1:0);
        MMObjectAdapter adapter=new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.backend.example/common/applicantList", params, NewApplicantListModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                NewApplicantListModel newApplicantListModel = (NewApplicantListModel)object;
                total = newApplicantListModel.getTotal();
                // A null or empty page hides the list and shows the empty view instead.
                if (newApplicantListModel.getList() != null && newApplicantListModel.getList().size() >= 1) {
                    binding.listview.setVisibility(View.VISIBLE);
                    binding.viewApplicantEmpty.setVisibility(View.GONE);
                } else {
                    binding.listview.setVisibility(View.GONE);
                    binding.viewApplicantEmpty.setVisibility(View.VISIBLE);
                    // The add-applicant tip with its pulsing red dot shows at most once, because
                    // its stored flag is cleared right after it appears.
                    boolean showMask = SharedStorage.inst().getShowAddNewApplicantMask();
                    if (showMask) {
                        binding.viewAddApplicantTip.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.Pulse)
                                .pivot(50,50)
                                .delay(200)
                                .duration(1000)
                                .repeat(1000)
                                .playOn(binding.ivDialogAgentWarnAddAgencyRedDot);
                        SharedStorage.inst().setShowAddNewApplicantMask(false);
                    }
                }
                // The keyword at response time picks which list is replaced and shown.
                if (searchKeyword.equals("")) {
                    displayedApplicants = newApplicantListModel.getList();
                    CommonApplicantFragment.this.adapter.setNewApplicants(displayedApplicants);
                } else {
                    applicants = newApplicantListModel.getList();
                    CommonApplicantFragment.this.adapter.setNewApplicants(applicants);
                }
                CommonApplicantFragment.this.adapter.setSearchWord(searchKeyword);
                // After page one succeeds, the next scroll load asks for page 2.
                pageNo ++;
                // Setting the adapter again puts the list back at its first row.
                binding.listview.setAdapter(CommonApplicantFragment.this.adapter);
                binding.tvCommonApplicantListNumber.setText("共"+total+"个常用申请人");
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // On failure, shows an error toast and gives the adapter the list that was emptied
                // at the start of this request.
                showToast(R.string.api_error);
                CommonApplicantFragment.this.adapter.setNewApplicants(displayedApplicants);
                CommonApplicantFragment.this.adapter.notifyDataSetChanged();
            }
        });
    }
    public void getMoreApplicant() {
        // Drops the trigger while a page load is already running, so the same page is never
        // requested twice at once.
        if (loading){
            return;
        }
        loading = true;
        binding.listview.addFooterView(footerView);
        HashMap<String,Object> params=new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        if (!Util.isNullOrEmpty(searchKeyword)){
            params.put("applicantName",searchKeyword);
        }
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("roleType", LoginInfo.inst().isAgentUI()?1:0);
        MMObjectAdapter adapter=new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.backend.example/common/applicantList", params, NewApplicantListModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                NewApplicantListModel newApplicantListModel = (NewApplicantListModel)object;
                // Appends to the list that matches the current keyword, then shows the whole grown
                // list.
                if (searchKeyword.equals("")){
                    displayedApplicants.addAll(newApplicantListModel.getList());
                    CommonApplicantFragment.this.adapter.setNewApplicants(displayedApplicants);
                }else {
                    applicants.addAll(newApplicantListModel.getList());
                    CommonApplicantFragment.this.adapter.setNewApplicants(applicants);
                }
                // The next page number advances and the loading flag clears only after rows are
                // appended.
                pageNo++;
                loading = false;
                binding.listview.removeFooterView(footerView);
                CommonApplicantFragment.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // On error pageNo stays the same, so the next qualifying scroll retries the same
                // page.
                loading = false;
                binding.listview.removeFooterView(footerView);
            }
        });
    }
    /**
     * Opens the order editing screen with the chosen applicant as Gson JSON under
     * "applicantChoose", and forwards this screen's "goodsInfo" and "name" extras.
     */
    public final void chooseApplicant(NewApplicant applicant) {
        Intent intent = new Intent(getActivityNonNull(), AgentOrderEditActivity.class);
        String goodInfo = getActivityNonNull().getIntent().getStringExtra("goodsInfo");
        String from = getActivityNonNull().getIntent().getStringExtra("name");
        // Missing extras are replaced with "[]" for goodsInfo and "" for name, so the next screen
        // always receives both keys.
        if (goodInfo == null) {
            goodInfo = "[]";
        }

        if (from == null){
            from = "";
        }
        intent.putExtra("goodsInfo", goodInfo);
        intent.putExtra("name", from);
        String applicantJson = new Gson().toJson(applicant);
        intent.putExtra("applicantChoose",applicantJson);
        // Started from the activity, so the result for REQUEST_CODE_CLOSE_PAGE goes to the host
        // activity, not to this fragment.
        getActivityNonNull().startActivityForResult(intent, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
    }
}
