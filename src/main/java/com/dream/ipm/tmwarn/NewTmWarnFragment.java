/*
 * Shows trademark-monitoring data in two modes picked by a radio group: a paged feed of monitoring
 * updates, and a paged list of monitoring tasks for either applicants or brands/application
 * numbers. Both lists page through the same pageNo and pageSize. A scroll listener fetches the
 * next page when scrolling stops on the last row. On the task list the user can multi-select rows
 * into selectedWarns, then cancel them or buy monitoring rights. Buying loads and sorts the rights
 * products and, for applicants, fetches brand counts, then prices the choice in a bottom sheet and
 * creates a recharge order. Results from the add pages and from payment come back through
 * onActivityResult and reload the task list.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentNewTmWarnBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AnalyseReportOrderResult;
import com.dream.ipm.model.ApplicantBrandNumber;
import com.dream.ipm.model.WarnRightsProduct;
import com.dream.ipm.tmwarn.adapter.NewWarnListAdapter;
import com.dream.ipm.tmwarn.adapter.NewWarnNoticeAdapter;
import com.dream.ipm.tmwarn.model.NewWarnListResult;
import com.dream.ipm.tmwarn.model.NewWarnModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeResult;
import com.dream.ipm.usercenter.NoticeSettingFragment;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in fields so that the network callbacks, the bottom-sheet handlers and
 * onActivityResult can share it. The dialog fills totalCount, actualCharge and selectedProductNo,
 * and createRechargeOrder reads them. selectedWarns is rebuilt whenever the task list is reloaded
 * or the tab changes.
 */
public class NewTmWarnFragment extends BaseFragment {
    /**
     * Action codes for openAddWarnPage. ACTION_ADD_APPLICANT opens the native add page with
     * request code 102. Any other value opens the web add page with request code 101.
     */
    public static int ACTION_ADD_APPLICANT = 1;
    public static int ACTION_ADD_BRAND = 2;

    private FragmentNewTmWarnBinding binding;
    private NewWarnNoticeAdapter noticeAdapter;
    private NewWarnListAdapter listAdapter;

    /**
     * Index of the next page that a load-more request asks for. Each reload fetches page 0 and
     * then sets this to 1, and each successful load-more raises it by one. Both lists use this one
     * counter, which works only because switching tabs always goes through a reload.
     */
    private int pageNo = 0;
    /**
     * Page length, and also the test for more pages. A response whose size is not exactly this
     * value is treated as the last page.
     */
    private int pageSize = 20;
    private ArrayList<NewWarnNoticeModel> noticeList;
    /**
     * A single loading footer shared by both lists. It is added when a load-more starts and
     * removed in that request's onFinish, so it is only ever attached to one list at a time.
     */
    private View loadingFooterView;
    /**
     * The "no more data" footers for each list. The reload methods remove them before they fetch
     * again, so the same footer is not added twice.
     */
    private View noticeFooterView;
    private View listFooterView;
    /**
     * These guard flags keep a second load-more from starting while one is still in flight.
     */
    private boolean isNoticeLoading = false;
    /**
     * These are set from the size of the last page fetched. The scroll listeners only load more
     * while they are true.
     */
    private boolean noticeHasMore = false;
    private boolean isWarnListLoading = false;
    private boolean warnListHasMore = false;
    /**
     * Starting tab, taken from the intent extra "listType". A value of 1 selects the update feed,
     * 2 selects applicant tasks, and any other value selects brand tasks.
     */
    private int listType = 1;
    private ArrayList<NewWarnModel> warnList;
    /**
     * Holds the same NewWarnModel objects as warnList, so removing a row or calling removeAll
     * depends on how NewWarnModel defines equals.
     */
    private ArrayList<NewWarnModel> selectedWarns;
    /**
     * Holds the products with duplicates removed, sorted by years in descending order, so index 0
     * is always the longest term. Slots one to three in the dialog show indexes 0 to 2.
     */
    private ArrayList<WarnRightsProduct> rightsProducts;

    /**
     * Charge of the one-year product, used as the base for the savings figures. The starting value
     * stays in place only when no fetched product has a term of exactly one year.
     */
    private long unitCharge = 990;
    /**
     * Product number of the slot chosen in the dialog. Each time the dialog opens it is reset to
     * product 0, and the slot click handlers compare against it to skip repeat clicks.
     */
    private String selectedProductNo;
    /**
     * Brand totals for each applicant, keyed by the names the server returns. createRechargeOrder
     * looks up each selected task by its name, so the keys must match those names.
     */
    HashMap<String, ApplicantBrandNumber> applicantBrandMap;
    /**
     * Number of billable units for the dialog and the order. For applicant tasks it counts brands,
     * and for brand tasks it counts the categories being monitored.
     */
    private int totalCount;
    /**
     * The last price returned by calculatePrice. Whichever slot was priced last is what the order
     * request sends.
     */
    private long actualCharge = 0;

    private BottomSheetDialog buyRightsDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewTmWarnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Loads the next update page only when scrolling comes to rest and the last row is on screen.
     * Because getCount includes footer rows, that last row can be the loading or "no more" footer.
     */
    public class NoticeScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE && noticeHasMore) {
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    loadNoticeList();
                }
            }
            // Only a finger drag hides the service button. Both fling and idle fall through to the
            // else branch and slide it back in.
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                slideButtonOut(binding.ibWarnCustomerService);
            } else {
                slideButtonIn(binding.ibWarnCustomerService);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Behaves like NoticeScrollListener, but for the task list: it calls loadWarnList while
     * warnListHasMore is true.
     */
    public class WarnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE && warnListHasMore) {
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    loadWarnList();
                }
            }
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                slideButtonOut(binding.ibWarnCustomerService);
            } else {
                slideButtonIn(binding.ibWarnCustomerService);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Undoes slideButtonOut over 300 ms by moving the button back to its layout position at full
     * opacity.
     */
    private void slideButtonIn(ImageButton ibWarnCustomerService) {
        ibWarnCustomerService.animate().translationX(0).alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * Pushes the button right by four fifths of its width with integer arithmetic, for example 60
     * px wide gives 240 / 5 = 48 px. A fifth of it stays visible at 60% opacity.
     */
    private void slideButtonOut(ImageButton ibWarnCustomerService) {
        ibWarnCustomerService.animate().translationX(ibWarnCustomerService.getWidth() * 4 / 5).alpha(0.6f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * The radio button is checked before the checked-change listener is attached at the end of
     * this method. Because of that, the first check does not reload anything, and initData
     * performs the first load instead.
     */
    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).hideActionBar();
        // Adds a top margin equal to the status bar height to the header, after the action bar has
        // been hidden.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewWarnHead.getLayoutParams();
        params.setMargins(0, UIUtil.getStatusBarHeight(mContext), 0, 0);

        binding.ivNewWarnListOption.setOnClickListener(this::onOptionClick);

        binding.ivNewWarnListBack.setOnClickListener(this::onBackClick);

        // Without extras, the fragment opens on the update feed and does not open the add page.
        Bundle extras = getActivityNonNull().getIntent().getExtras();
        boolean addTask = false;
        if (extras != null) {
            listType = extras.getInt("listType", 1);
            addTask = extras.getBoolean("AddTask", false);
        }
        if (listType == 1) {
            binding.rbNewWarnNotice.setChecked(true);
            binding.ivNewWarnListOption.setImageResource(R.drawable.icon_actionbar_setting);
        } else if (listType == 2) {
            binding.rbNewWarnListApplicant.setChecked(true);
            binding.ivNewWarnListOption.setImageResource(R.drawable.add_black);
        } else {
            binding.rbNewWarnListBrand.setChecked(true);
            binding.ivNewWarnListOption.setImageResource(R.drawable.add_black);
        }

        binding.rgNewWarn.setOnCheckedChangeListener(this::onWarnTypeChanged);

        binding.tvWarnAddTask.setOnClickListener(this::onAddTaskClick);

        // Inflated once with no parent, so the same view can be attached to either list as a
        // footer.
        loadingFooterView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        binding.lvWarnNotice.setOnScrollListener(new NoticeScrollListener());
        binding.lvWarnList.setOnScrollListener(new WarnScrollListener());

        binding.ibWarnCustomerService.setOnClickListener(this::onCustomerServiceClick);

        // The "AddTask" extra opens the applicant add page right away, whichever tab was chosen.
        if (addTask) {
            openAddWarnPage(ACTION_ADD_APPLICANT);
        }

        binding.cbWarnListCheckAll.setOnClickListener(this::onCheckAllClick);

        binding.tvWarnListCancel.setOnClickListener(this::onCancelClick);

        binding.tvWarnListBuyService.setOnClickListener(this::onBuyServiceClick);
    }

    /**
     * Applicant tasks are added in a native fragment, and every other kind is added on a web page
     * that is given the user id. Either way a result arrives in onActivityResult under request
     * code 102 or 101.
     */
    private void openAddWarnPage(int action) {
        if (action == ACTION_ADD_APPLICANT) {
            CommonActivityEx.startFragmentActivityForResult(mContext, AddApplicantWarnFragment.class, null, 102);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.tm-monitor.example/personal/addsurvey.html?userId=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivityForResult(mContext, bundle, 101);
        }
    }

    /**
     * Works as a toggle based on counts. When every row is selected it clears them all; otherwise
     * it selects every row. For example, with 3 of 5 rows selected, one tap selects all 5.
     * selectedWarns is rebuilt from scratch, so it ends up in warnList order.
     */
    private void onCheckAllClick(View v) {
        if (selectedWarns.size() == warnList.size()) {
            selectedWarns = new ArrayList<>();
            for (int i = 0; i < warnList.size(); i++) {
                warnList.get(i).setChecked(false);
            }
            listAdapter.setWarnModels(warnList);
            listAdapter.notifyDataSetChanged();
            binding.cbWarnListCheckAll.setChecked(false);
        } else {
            selectedWarns = new ArrayList<>();
            for (int i = 0; i < warnList.size(); i++) {
                warnList.get(i).setChecked(true);
                selectedWarns.add(warnList.get(i));
            }
            listAdapter.setWarnModels(warnList);
            listAdapter.notifyDataSetChanged();
            binding.cbWarnListCheckAll.setChecked(true);
        }
    }

    /**
     * With nothing selected, shows a toast and sends no request. Otherwise it asks for
     * confirmation before cancelSelectedTasks runs.
     */
    private void onCancelClick(View v) {
        if (selectedWarns.size() < 1) {
            showToast("请选择需要取消的监测任务");
        } else {
            showCancelTaskDialog();
        }
    }

    /**
     * Products are fetched on demand if the background load from initData has not filled them. In
     * that case loadRightsProducts(false) continues with startBuyFlow itself.
     */
    private void onBuyServiceClick(View v) {
        if (selectedWarns.size() < 1) {
            showToast("请选择需要开通特权的监测任务");
        } else {
            if (rightsProducts == null || rightsProducts.size() <= 0) {
                loadRightsProducts(false);
            } else {
                startBuyFlow();
            }
        }
    }

    /**
     * Applicant pricing needs brand counts from the server before the dialog can open. Brand
     * pricing counts categories from data already loaded, so it opens the dialog directly.
     */
    private void startBuyFlow() {
        if (binding.rbNewWarnListApplicant.isChecked()) {
            queryApplicantBrands();
        } else {
            showBuyRightsDialog();
        }
    }

    /**
     * Sends the names of the selected applicant tasks in a single request. The dialog opens only
     * if the reply parses into a non-empty map.
     */
    private void queryApplicantBrands() {
        List<Object> applicantNames = new ArrayList<>();
        for (int i = 0; i < selectedWarns.size(); i++) {
            applicantNames.add(selectedWarns.get(i).get名称());
        }

        HashMap<String, Object> body = new HashMap<>();
        body.put("申请人或代理公司", "申请人");
        body.put("查询列表", applicantNames);

        MMDataArrayAdapter dataArrayAdapter = new MMDataArrayAdapter(getActivityNonNull());
        dataArrayAdapter.refreshDeep("1.0", "https://api.tm-monitor.example/trademarkmonitor/查询一批申请人或代理公司的统计数量", body, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast("获取申请人商标数据失败");
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                JSONObject jsonObject = (JSONObject) data;
                Gson gson = new Gson();
                // The map is reset before parsing. If the "data" key is missing, the JSONException
                // leaves it empty, and the empty check below shows a toast instead of opening the
                // dialog.
                applicantBrandMap = new HashMap<>();
                try {
                    applicantBrandMap = gson.fromJson(jsonObject.getString("data"), new TypeToken<HashMap<String, ApplicantBrandNumber>>() {
                    }.getType());
                    Log.e("Simple", jsonObject.getString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Gson returns null when the JSON is the literal null, so both null and empty
                // results are handled here.
                if (applicantBrandMap == null || applicantBrandMap.size() <= 0) {
                    showToast("所选申请人暂无商标");
                } else {
                    showBuyRightsDialog();
                }
            }
        });
    }

    private void onCustomerServiceClick(View v) {
        openOnlineCustomerService("0002");
    }

    /**
     * The applicant tab opens the native add page. Every other tab, the update feed included,
     * opens the web add page.
     */
    private void onAddTaskClick(View v) {
        if (binding.rbNewWarnListApplicant.isChecked()) {
            openAddWarnPage(ACTION_ADD_APPLICANT);
        } else {
            openAddWarnPage(ACTION_ADD_BRAND);
        }
    }

    /**
     * Any tab change clears the selection, unchecks check-all, hides the bottom bar and reloads
     * from page 0. Both task tabs share lvWarnList, and reloadWarnList reads the radio button that
     * is checked by the time this listener runs to choose the task type.
     */
    private void onWarnTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == binding.rbNewWarnNotice.getId()) {
            binding.ivNewWarnListOption.setImageResource(R.drawable.icon_actionbar_setting);
            selectedWarns = new ArrayList<>();
            binding.cbWarnListCheckAll.setChecked(false);
            binding.viewWarnListBottom.setVisibility(View.GONE);
            reloadNoticeList();
        } else {
            binding.ivNewWarnListOption.setImageResource(R.drawable.add_black);
            selectedWarns = new ArrayList<>();
            binding.cbWarnListCheckAll.setChecked(false);
            binding.viewWarnListBottom.setVisibility(View.GONE);
            reloadWarnList();
        }
    }

    private void onBackClick(View v) {
        getActivityNonNull().finish();
    }

    /**
     * The update tab opens notification settings, which is why its icon is set to the settings
     * image. The task tabs open the add page that matches the checked tab.
     */
    private void onOptionClick(View v) {
        if (binding.rbNewWarnNotice.isChecked()) {
            CommonActivityEx.startFragmentActivity(mContext, NoticeSettingFragment.class, null);
        } else {
            if (binding.rbNewWarnListApplicant.isChecked()) {
                openAddWarnPage(ACTION_ADD_APPLICANT);
            } else {
                openAddWarnPage(ACTION_ADD_BRAND);
            }
        }
    }


    /**
     * Clears the SharedStorage flag that onResume later checks for a refresh request. It then runs
     * the first load for the checked tab, wires up the row clicks and the swipe menu, and
     * prefetches the products with error toasts turned off.
     */
    @Override
    public void initData() {
        SharedStorage.inst().setDetailAddWarnBack(false);
        selectedWarns = new ArrayList<>();
        if (binding.rbNewWarnNotice.isChecked()) {
            reloadNoticeList();
        } else {
            reloadWarnList();
        }

        binding.lvWarnNotice.setOnItemClickListener((parent, view, position, id) -> {
            // Footer rows have positions past the end of the data, so tapping one is ignored.
            if (position >= noticeList.size()) {
                return;
            }
            NewWarnNoticeModel item = noticeList.get(position);
            Bundle bundle = new Bundle();
            // The update's ID, type, monitoring type and name are passed to the web detail page as
            // query parameters. The two free-text values are escaped with Uri.encode.
            bundle.putString("WebUrl", "https://h5.tm-monitor.example/bizjc/bizjc.html" +
                    "?hid=" + item.get后端唯一ID() +
                    "&thingType=" + item.get任务类型() +
                    "&jkName=" + Uri.encode(item.get监控类型()) +
                    "&bizName_type=" + Uri.encode(item.get监控名称())
            );
            OrderWebActivity.startFragmentActivity(mContext, bundle);
        });

        binding.lvWarnList.setOnItemClickListener((parent, view, position, id) -> {
            if (position >= warnList.size()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Right after reloadWarnList and loadWarnList, the adapter holds the same list as
            // warnList, so the same position refers to the same task.
            if (!listAdapter.getWarnModels().get(position).isHaveRights()) {
                bundle.putBoolean("haveRights", false);
            } else {
                bundle.putBoolean("haveRights", true);
            }
            // myBrand is true only when the task has a non-empty own-brand order number.
            if (Util.isNullOrEmpty(warnList.get(position).get自有商标的订单号())) {
                bundle.putBoolean("myBrand", false);
            } else {
                bundle.putBoolean("myBrand", true);
            }
            // Products are passed as JSON so the detail screen does not have to fetch them again.
            // If the prefetch has not finished yet, Gson writes the string "null".
            bundle.putString("rightProductsText", new Gson().toJson(rightsProducts));
            bundle.putString("warnType", warnList.get(position).get监控类型());
            bundle.putString("warnName", warnList.get(position).get名称());
            bundle.putString("warnTime", warnList.get(position).get创建时间());
            bundle.putString("warnBrandType", warnList.get(position).get监控类别());
            bundle.putString("warnChannel", warnList.get(position).get添加类型());
            bundle.putString("warnBrandId", warnList.get(position).get申请号());
            bundle.putInt("warnTaskId", warnList.get(position).getId());
            CommonActivityEx.startFragmentActivity(mContext, NewTmWarnDetailFragment.class, bundle);
        });

        setupSwipeMenu();

        loadRightsProducts(true);
    }

    /**
     * With background set to true, failures stay silent and nothing follows the load. With it set
     * to false, a non-empty result goes straight on to startBuyFlow, and an empty one shows a
     * toast.
     */
    private void loadRightsProducts(boolean background) {
        MMDataArrayAdapter dataArrayAdapter = new MMDataArrayAdapter(getActivityNonNull());
        dataArrayAdapter.refreshDeep("1.0", "https://api.tm-monitor.example/account/getUserRechargeProducts", new HashMap<>(),
                new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        if (!background){
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        JSONObject jsonObject = (JSONObject) data;
                        Gson gson = new Gson();
                        ArrayList<WarnRightsProduct> products = new ArrayList<>();
                        try {
                            products = gson.fromJson(jsonObject.getString("data"), new TypeToken<ArrayList<WarnRightsProduct>>() {
                            }.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A missing or null "data" value becomes an empty list, so rightsProducts
                        // is never left null after a successful response.
                        if (products == null) {
                            products = new ArrayList<>();

                        }
                        // 去重
                        HashSet<WarnRightsProduct> hashSet = new HashSet<>(products);
                        rightsProducts = new ArrayList<>(hashSet);

                        // 排序，年限从大到小
                        Collections.sort(rightsProducts, (first, second) -> (-(first.getYears() - second.getYears())));

                        if (!background){
                            if (rightsProducts.size() > 0) {
                                startBuyFlow();
                            } else {
                                showToast("获取产品价格失败");
                            }
                        }
                    }
                });

    }

    /**
     * Builds a new bottom sheet on every call and fills in the counts, the breakdown list and up
     * to three product slots. Slot 0 starts selected and priced, and the order button calls
     * createRechargeOrder.
     */
    private void showBuyRightsDialog() {
        if (rightsProducts == null || rightsProducts.size() < 1) {
            return;
        }
        buyRightsDialog = new BottomSheetDialog(mContext);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_brand_warn_buy_rights, null);
        buyRightsDialog.setContentView(contentView);
        // Clears the background of the bottom-sheet container so that only the inflated layout's
        // own background shows.
        buyRightsDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        contentView.findViewById(R.id.iv_dialog_warn_buy_rights_close).setOnClickListener(v -> onRightsDialogClose(v));

        ImageView ivSeeBrand = contentView.findViewById(R.id.iv_dialog_warn_buy_rights_see_brand);
        LinearLayout viewBrand = contentView.findViewById(R.id.view_dialog_warn_buy_rights_brand_list);
        ivSeeBrand.setOnClickListener(v -> toggleBrandList(viewBrand, v));

        TextView tvMonitorNum = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_task_num);
        TextView tvBrandNum = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_brand_num);

        View productOne = contentView.findViewById(R.id.view_dialog_warn_buy_rights_product_one);
        TextView tvProductOneTime = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_product_one_time);
        TextView tvProductOnePrice = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_product_one_price);

        View productTwo = contentView.findViewById(R.id.view_dialog_warn_buy_rights_product_two);
        TextView tvProductTwoTime = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_product_two_time);
        TextView tvProductTwoPrice = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_product_two_price);

        View productThree = contentView.findViewById(R.id.view_dialog_warn_buy_rights_product_three);
        TextView tvProductThreeTime = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_product_three_time);
        TextView tvProductThreePrice = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_product_three_price);

        TextView tvTotalPrice = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_total_price);
        TextView tvPriceSave = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_money_save);
        TextView tvDiscountIntro = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_discount_intro);

        View viewSeeDiscount = contentView.findViewById(R.id.view_dialog_warn_buy_rights_see_discount);
        ImageView ivDiscountStatus = contentView.findViewById(R.id.iv_dialog_warn_buy_rights_discount_status);
        View viewDiscount = contentView.findViewById(R.id.view_dialog_warn_buy_rights_discount_detail);

        View createOrder = contentView.findViewById(R.id.view_dialog_warn_buy_rights_create_order);
        TextView tvPriceNotes = contentView.findViewById(R.id.tv_dialog_warn_buy_rights_price_notes);

        createOrder.setOnClickListener(v -> onCreateOrderClick(v));
        viewSeeDiscount.setOnClickListener(v -> toggleDiscountDetail(viewDiscount, ivDiscountStatus, v));

        // totalCount is reset here so the count starts from zero each time the dialog opens.
        totalCount = 0;
        String countUnit;
        // This local list of breakdown lines hides the field of the same name inside this method.
        ArrayList<String> warnList = new ArrayList<>();
        if (binding.rbNewWarnListApplicant.isChecked()) {
            tvPriceNotes.setText("2.计费方式统一按商标件数计费;");
            tvDiscountIntro.setVisibility(View.VISIBLE);
            viewSeeDiscount.setVisibility(View.VISIBLE);
            countUnit = "/件商标";
            tvMonitorNum.setText("监测申请人" + selectedWarns.size() + "个");
            // Adds up brand totals across every applicant the server returned. For example, 8 and
            // 7 brands give 15. Above 10, the discount number from getDiscountNum is appended to
            // the label; for 15 it is 9.
            for (Map.Entry<String, ApplicantBrandNumber> entry : applicantBrandMap.entrySet()) {
                totalCount += entry.getValue().get商标总数();
                warnList.add(entry.getKey() + "（共计" + entry.getValue().get商标总数() + "件）");
            }
            if (totalCount <= 10) {
                tvBrandNum.setText("共计商标：" + totalCount + "件");
            } else {
                tvBrandNum.setText("共计商标：" + totalCount + "件" + "（按单价" + getDiscountNum(totalCount) + "折计费）");
            }
        } else {
            tvPriceNotes.setText("2.计费方式统一按商标类别数计费;");
            tvDiscountIntro.setVisibility(View.GONE);
            viewSeeDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
            countUnit = "/类商标";
            tvMonitorNum.setText("监测商标" + selectedWarns.size() + "个");
            for (int i = 0; i < selectedWarns.size(); i++) {
                // The category count is the number of comma-separated entries, so "1,5,35" counts
                // as 3. An empty string still splits into one element and counts as 1.
                int categoryNum = selectedWarns.get(i).get监控类别().split(",").length;
                totalCount += categoryNum;
                warnList.add(selectedWarns.get(i).get名称() + "（共计" + categoryNum + "类）");
            }
            tvBrandNum.setText("共计类别：" + totalCount + "类");
        }

        // Clears any old rows from the breakdown container before adding one TextView for each
        // line built above.
        viewBrand.removeAllViews();
        for (int i = 0; i < warnList.size(); i++) {
            TextView tvBrand = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_applicant_warn_add_company_pop_item, null);
            tvBrand.setText(warnList.get(i));
            viewBrand.addView(tvBrand);
        }

        // If several products have a one-year term, the last one in the list sets unitCharge. If
        // none do, the previous value stays.
        for (int i = 0; i < rightsProducts.size(); i++) {
            if (rightsProducts.get(i).getYears() == 1) {
                unitCharge = rightsProducts.get(i).getCharge();
            }
        }

        selectedProductNo = rightsProducts.get(0).getProductNo();

        tvTotalPrice.setText("¥" + Util.centToYuan(calculatePrice(totalCount, 0)));
        // Savings are worked out for product 0 against buying one year at a time. For example,
        // with unitCharge 990, a 3-year product at 2500 and 4 units: (2970 − 2500) × 4 = 1880,
        // shown through Util.centToYuan. A result of zero or less hides the label.
        long priceSaved = (unitCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge()) * totalCount;
        if (priceSaved > 0) {
            tvPriceSave.setVisibility(View.VISIBLE);
            String priceSavedText = "（已省¥" + Util.centToYuan(priceSaved) + "）";
            tvPriceSave.setText(priceSavedText);
        } else {
            tvPriceSave.setVisibility(View.GONE);
        }

        // The number of visible slots follows the product count. Unused slots are set to INVISIBLE
        // rather than GONE, so they keep their space in the layout.
        if (rightsProducts.size() >= 3) {
            productOne.setVisibility(View.VISIBLE);
            productTwo.setVisibility(View.VISIBLE);
            productThree.setVisibility(View.VISIBLE);
            // The label is the character just before the first "年" plus that character itself. For
            // a name like "3年服务", that gives "3年".
            tvProductOneTime.setText(rightsProducts.get(0).getProductName().substring(
                    rightsProducts.get(0).getProductName().indexOf("年") - 1,
                    rightsProducts.get(0).getProductName().indexOf("年") + 1));
            tvProductOnePrice.setText("¥" + Util.centToYuan(rightsProducts.get(0).getCharge()) + countUnit);

            tvProductTwoTime.setText(rightsProducts.get(1).getProductName().substring(
                    rightsProducts.get(1).getProductName().indexOf("年") - 1,
                    rightsProducts.get(1).getProductName().indexOf("年") + 1));
            tvProductTwoPrice.setText("¥" + Util.centToYuan(rightsProducts.get(1).getCharge()) + countUnit);

            tvProductThreeTime.setText(rightsProducts.get(2).getProductName().substring(
                    rightsProducts.get(2).getProductName().indexOf("年") - 1,
                    rightsProducts.get(2).getProductName().indexOf("年") + 1));
            tvProductThreePrice.setText("¥" + Util.centToYuan(rightsProducts.get(2).getCharge()) + countUnit);
        } else if (rightsProducts.size() == 2) {
            productOne.setVisibility(View.VISIBLE);
            productTwo.setVisibility(View.VISIBLE);
            productThree.setVisibility(View.INVISIBLE);
            tvProductOneTime.setText(rightsProducts.get(0).getProductName().substring(
                    rightsProducts.get(0).getProductName().indexOf("年") - 1,
                    rightsProducts.get(0).getProductName().indexOf("年") + 1));
            tvProductOnePrice.setText("¥" + Util.centToYuan(rightsProducts.get(0).getCharge()) + countUnit);

            tvProductTwoTime.setText(rightsProducts.get(1).getProductName().substring(
                    rightsProducts.get(1).getProductName().indexOf("年") - 1,
                    rightsProducts.get(1).getProductName().indexOf("年") + 1));
            tvProductTwoPrice.setText("¥" + Util.centToYuan(rightsProducts.get(1).getCharge()) + countUnit);
        } else {
            productOne.setVisibility(View.VISIBLE);
            productTwo.setVisibility(View.INVISIBLE);
            productThree.setVisibility(View.INVISIBLE);
            tvProductOneTime.setText(rightsProducts.get(0).getProductName().substring(
                    rightsProducts.get(0).getProductName().indexOf("年") - 1,
                    rightsProducts.get(0).getProductName().indexOf("年") + 1));
            tvProductOnePrice.setText("¥" + Util.centToYuan(rightsProducts.get(0).getCharge()) + countUnit);
        }

        productOne.setOnClickListener(v -> onProductOneClick(productOne, productTwo, productThree, tvTotalPrice, tvPriceSave, v));
        productTwo.setOnClickListener(v -> onProductTwoClick(productOne, productTwo, productThree, tvTotalPrice, tvPriceSave, v));
        productThree.setOnClickListener(v -> onProductThreeClick(productOne, productTwo, productThree, tvTotalPrice, tvPriceSave, v));

        buyRightsDialog.show();
    }

    /**
     * Applicant pricing multiplies count by charge by discount number and only then divides by 10,
     * all in long arithmetic. For example, 15 × 990 × 9 / 10 = 13365. Brand pricing is count ×
     * charge with no discount. The result is also stored in actualCharge for the order.
     */
    private long calculatePrice(int totalCount, int position) {
        int discountNum = getDiscountNum(totalCount);
        long chargePrice = rightsProducts.get(position).getCharge();
        long price = 0;
        if (binding.rbNewWarnListApplicant.isChecked()) {
            price = totalCount * chargePrice * discountNum / 10;
        } else {
            price = totalCount * chargePrice;
        }
        actualCharge = price;
        return price;
    }

    /**
     * Maps the unit count to a discount number out of 10: up to 10 gives 10, up to 50 gives 9, up
     * to 200 gives 8, up to 1000 gives 7, up to 5000 gives 6, and anything above gives 5. For
     * example, 201 falls in the ≤1000 tier and gives 7.
     */
    private int getDiscountNum(int totalCount) {
        int discountNum = 10;
        if (totalCount <= 10) {
            discountNum = 10;
        } else if (totalCount <= 50) {
            discountNum = 9;
        } else if (totalCount <= 200) {
            discountNum = 8;
        } else if (totalCount <= 1000) {
            discountNum = 7;
        } else if (totalCount <= 5000) {
            discountNum = 6;
        } else {
            discountNum = 5;
        }
        return discountNum;
    }

    private void onRightsDialogClose(View v) {
        buyRightsDialog.dismiss();
    }

    /**
     * Acts only when the slot changes, so clicking the slot that is already selected changes
     * neither the price nor actualCharge. It highlights slot one, greys out the other two, then
     * reprices at index 0 and redraws the savings line.
     */
    private void onProductOneClick(View one, View two, View three, TextView price, TextView save, View v) {
        if (!selectedProductNo.equals(rightsProducts.get(0).getProductNo())) {
            selectedProductNo = rightsProducts.get(0).getProductNo();
            one.setBackgroundResource(R.drawable.image_square_chose_background);
            two.setBackgroundResource(R.drawable.shape_gray_line_box);
            three.setBackgroundResource(R.drawable.shape_gray_line_box);
            price.setText("¥" + Util.centToYuan(calculatePrice(totalCount, 0)));
            long priceSaved = (unitCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge()) * totalCount;
            if (priceSaved > 0) {
                save.setVisibility(View.VISIBLE);
                String priceSavedText = "（已省¥" + Util.centToYuan(priceSaved) + "）";
                save.setText(priceSavedText);
            } else {
                save.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reprices at index 1. The savings line is still computed from product 0, with its years named
     * in the text.
     */
    private void onProductTwoClick(View one, View two, View three, TextView price, TextView save, View v) {
        if (!selectedProductNo.equals(rightsProducts.get(1).getProductNo())) {
            selectedProductNo = rightsProducts.get(1).getProductNo();
            one.setBackgroundResource(R.drawable.shape_gray_line_box);
            two.setBackgroundResource(R.drawable.image_square_chose_background);
            three.setBackgroundResource(R.drawable.shape_gray_line_box);
            price.setText("¥" + Util.centToYuan(calculatePrice(totalCount, 1)));
            long priceSaved = (unitCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge()) * totalCount;
            if (priceSaved > 0) {
                save.setVisibility(View.VISIBLE);
                String priceSavedText = "（监测" + rightsProducts.get(0).getYears() + "年可省¥" + Util.centToYuan(priceSaved) + "）";
                save.setText(priceSavedText);
            } else {
                save.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reprices at index 2 and highlights slot three. Like slot two, its savings text is based on
     * product 0.
     */
    private void onProductThreeClick(View one, View two, View three, TextView price, TextView save, View v) {
        if (!selectedProductNo.equals(rightsProducts.get(2).getProductNo())) {
            selectedProductNo = rightsProducts.get(2).getProductNo();
            one.setBackgroundResource(R.drawable.shape_gray_line_box);
            two.setBackgroundResource(R.drawable.shape_gray_line_box);
            three.setBackgroundResource(R.drawable.image_square_chose_background);
            price.setText("¥" + Util.centToYuan(calculatePrice(totalCount, 2)));
            long priceSaved = (unitCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge()) * totalCount;
            if (priceSaved > 0) {
                save.setVisibility(View.VISIBLE);
                String priceSavedText = "（监测" + rightsProducts.get(0).getYears() + "年可省¥" + Util.centToYuan(priceSaved) + "）";
                save.setText(priceSavedText);
            } else {
                save.setVisibility(View.GONE);
            }
        }
    }

    private void onCreateOrderClick(View v) {
        createRechargeOrder();
    }

    /**
     * Sends the last computed actualCharge, totalCount, the base product id taken from product 0,
     * and the selected product number. Per-task details go in taskParam. On success the dialog
     * closes and the order number and charge returned by the server go to getPayConfig.
     */
    private void createRechargeOrder() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("actualCharge", actualCharge);
        body.put("number", totalCount);
        body.put("productBaseId", rightsProducts.get(0).getBaseProductId());
        body.put("productNo", selectedProductNo);
        body.put("userId", LoginInfo.inst().getUid());
        List<Map<String, Object>> task = new ArrayList<>();
        // Applicant tasks get task type 0 and the brand total looked up in applicantBrandMap by
        // task name. Brand-name tasks get type 1, all other monitoring types get type 2, and both
        // count their comma-separated categories.
        if (binding.rbNewWarnListApplicant.isChecked()) {
            for (int i = 0; i < selectedWarns.size(); i++) {
                Map<String, Object> param = new HashMap<>();
                param.put("taskId", String.valueOf(selectedWarns.get(i).getId()));
                param.put("taskName", selectedWarns.get(i).get名称());
                param.put("taskType", 0);
                param.put("number", applicantBrandMap.get(selectedWarns.get(i).get名称()).get商标总数());
                task.add(param);
            }
        } else {
            for (int i = 0; i < selectedWarns.size(); i++) {
                Map<String, Object> param = new HashMap<>();
                param.put("taskId", String.valueOf(selectedWarns.get(i).getId()));
                param.put("taskName", selectedWarns.get(i).get名称());
                if (selectedWarns.get(i).get监控类型().equals("商标名称")) {
                    param.put("taskType", 1);
                    param.put("number", selectedWarns.get(i).get监控类别().split(",").length);
                } else {
                    param.put("taskType", 2);
                    param.put("number", selectedWarns.get(i).get监控类别().split(",").length);
                }
                task.add(param);
            }
        }
        // The task list is sent as a JSON string inside the body, not as a nested list.
        body.put("taskParam", new Gson().toJson(task));

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.tm-monitor.example/account/userRechargeOrder",
                body, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        buyRightsDialog.dismiss();
                        AnalyseReportOrderResult r = (AnalyseReportOrderResult) data;
                        long price = r.getActualCharge();
                        String orderNo = r.getOrderNo();
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 1);
                        bundle.putLong("price", price);
                        bundle.putString("orderNo", orderNo);
                        bundle.putString("body", "商标监测服务特权");
                        bundle.putString("orderOwner", LoginInfo.inst().getPhoneNum());
                        // 16 is the same request code that onActivityResult uses to reload the
                        // task list after payment.
                        getPayConfig(bundle, r.getReceiveId(), 16, false);
                    }
                });
    }

    /**
     * Groups the selected task ids by monitoring type into three comma-terminated strings. For
     * example, brand-name tasks 12 and 15 give "12,15,". Tasks whose type matches none of the
     * three branches are left out of the request.
     */
    private void cancelSelectedTasks() {
        String taskApplyNumbers = "";
        String taskBrandNames = "";
        String taskApplicants = "";
        for (int i = 0; i < selectedWarns.size(); i++) {
            if (selectedWarns.get(i).get监控类型().equals("商标名称")) {
                taskBrandNames += selectedWarns.get(i).getId() + ",";
            } else if (selectedWarns.get(i).get监控类型().equals("申请人")) {
                taskApplicants += selectedWarns.get(i).getId() + ",";
            } else if (selectedWarns.get(i).get监控类型().equals("申请号")) {
                taskApplyNumbers += selectedWarns.get(i).getId() + ",";
            }
        }

        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", LoginInfo.inst().getUid());
        body.put("申请号任务", taskApplyNumbers);
        body.put("商标名称任务", taskBrandNames);
        body.put("申请人任务", taskApplicants);

        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0", "https://api.tm-monitor.example/trademarkmonitor/取消一批任务",
                body, new MMActionAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showToast(errmsg);
                    }

                    @Override
                    public void onSuccess() {
                        showToast("取消成功");
                        // After a successful cancel, the removed rows are dropped from the local
                        // list without a reload, and the selection and check-all state are reset.
                        warnList.removeAll(selectedWarns);
                        listAdapter.setWarnModels(warnList);
                        listAdapter.notifyDataSetChanged();
                        selectedWarns = new ArrayList<>();
                        binding.cbWarnListCheckAll.setChecked(false);
                    }
                });
    }

    /**
     * Toggles the tapped row in or out of selectedWarns and keeps check-all in step. For example,
     * selecting the fifth of 5 rows turns check-all on, and deselecting any row turns it off. The
     * bottom bar is visible only while at least one row is selected.
     */
    private void onWarnItemClick(int position) {
        if (binding.viewWarnListBottom.getVisibility() == View.GONE) {
            binding.viewWarnListBottom.setVisibility(View.VISIBLE);
        }
        if (warnList.get(position).isChecked()) {
            selectedWarns.remove(warnList.get(position));
            warnList.get(position).setChecked(false);
            if (binding.cbWarnListCheckAll.isChecked()) {
                binding.cbWarnListCheckAll.setChecked(false);
            }
        } else {
            warnList.get(position).setChecked(true);
            selectedWarns.add(warnList.get(position));
            if (warnList.size() == selectedWarns.size()) {
                binding.cbWarnListCheckAll.setChecked(true);
            }
        }
        listAdapter.notifyDataSetChanged();
        if (selectedWarns.size() < 1) {
            binding.viewWarnListBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches page 0 for the current task tab: applicants, or brand names and application numbers
     * together. On success warnList is replaced, and the adapter is created on the first success
     * and reused after that. An empty result hides the list and shows the empty view.
     */
    private void reloadWarnList() {
        selectedWarns = new ArrayList<>();
        if (listFooterView != null) {
            binding.lvWarnList.removeFooterView(listFooterView);
            listFooterView = null;
        }
        binding.lvWarnNotice.setVisibility(View.GONE);
        binding.lvWarnList.setVisibility(View.VISIBLE);
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", LoginInfo.inst().getUid());
        body.put("pageNo", 0);
        body.put("pageSize", pageSize);
        if (binding.rbNewWarnListApplicant.isChecked()) {
            body.put("任务类型", "申请人");
        } else {
            body.put("任务类型", "商标名称,申请号");
        }

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.tm-monitor.example/trademarkmonitor/获取混合的监控列表",
                body, NewWarnListResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast(msg);
                        warnListHasMore = false;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        NewWarnListResult result = (NewWarnListResult) data;
                        warnList = result.getList();
                        // A short or null page marks the list as finished and attaches the "no
                        // more data" footer. The old footer was removed at the top of the method,
                        // so there is only ever one.
                        if (warnList == null || warnList.size() != pageSize) {
                            warnListHasMore = false;
                            listFooterView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                            binding.lvWarnList.addFooterView(listFooterView);
                        } else {
                            warnListHasMore = true;
                        }

                        if (warnList != null && warnList.size() > 0) {
                            binding.viewWarnNoData.setVisibility(View.GONE);
                            if (listAdapter == null) {
                                listAdapter = new NewWarnListAdapter(mContext);
                                listAdapter.setItemCheckClickListener(position -> onWarnItemClick(position));
                            }
                            listAdapter.setWarnModels(warnList);
                            binding.lvWarnList.setAdapter(listAdapter);
                        } else {
                            binding.lvWarnList.setVisibility(View.GONE);
                            binding.viewWarnNoData.setVisibility(View.VISIBLE);
                        }
                        pageNo = 1;
                    }
                });
    }

    /**
     * Fetches page 0 of updates. Entries of type "agency" are dropped, a new adapter is set on
     * every reload, and the empty view is shown when nothing remains after filtering.
     */
    private void reloadNoticeList() {
        if (noticeFooterView != null) {
            binding.lvWarnNotice.removeFooterView(noticeFooterView);
            noticeFooterView = null;
        }
        binding.lvWarnList.setVisibility(View.GONE);
        binding.lvWarnNotice.setVisibility(View.VISIBLE);
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", LoginInfo.inst().getUid());
        body.put("pageNo", 0);
        body.put("pageSize", pageSize);
        // The same 专业版 value of 0 is sent by both update requests.
        body.put("专业版", 0);

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.tm-monitor.example/trademarkmonitor/获取监控动态",
                body, NewWarnNoticeResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast(msg);
                        noticeHasMore = false;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        NewWarnNoticeResult result = (NewWarnNoticeResult) data;
                        noticeList = result.getContent();
                        if (noticeList == null || noticeList.size() != pageSize) {
                            noticeHasMore = false;
                        } else {
                            noticeHasMore = true;
                        }
                        if (noticeList != null && noticeList.size() > 0) {
                            // The size is taken before filtering. The footer and the hasMore test
                            // both use the raw page size, so 20 rows with 3 agency rows shows 17
                            // rows and still allows more pages.
                            int size = noticeList.size();
                            // Decreasing i after a removal makes the loop check the element that
                            // moved into the freed slot.
                            for (int i = 0; i < noticeList.size(); i++) {
                                if (noticeList.get(i).get任务类型().equals("agency")) {
                                    noticeList.remove(i);
                                    i--;
                                }
                            }
                            if (noticeList.size() > 0) {
                                binding.viewWarnNoData.setVisibility(View.GONE);
                                noticeAdapter = new NewWarnNoticeAdapter(mContext);
                                noticeAdapter.setNoticeModels(noticeList);
                                binding.lvWarnNotice.setAdapter(noticeAdapter);
                                if (size < pageSize) {
                                    noticeFooterView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                                    binding.lvWarnNotice.addFooterView(noticeFooterView);
                                }
                            } else {
                                binding.lvWarnNotice.setVisibility(View.GONE);
                                binding.viewWarnNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.lvWarnNotice.setVisibility(View.GONE);
                            binding.viewWarnNoData.setVisibility(View.VISIBLE);
                        }
                        pageNo = 1;
                    }
                });
    }

    /**
     * Appends the next page of updates. isNoticeLoading blocks overlapping requests, and onFinish
     * removes the loading footer and clears the flag. pageNo goes up only in onSuccess.
     */
    private void loadNoticeList() {
        if (isNoticeLoading) {
            return;
        }
        isNoticeLoading = true;
        binding.lvWarnNotice.addFooterView(loadingFooterView);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("专业版", 0);

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.tm-monitor.example/trademarkmonitor/获取监控动态",
                params, NewWarnNoticeResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        binding.lvWarnNotice.removeFooterView(loadingFooterView);
                        isNoticeLoading = false;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        NewWarnNoticeResult result = (NewWarnNoticeResult) data;
                        ArrayList<NewWarnNoticeModel> list = result.getContent();
                        if (list == null || list.size() != pageSize) {
                            noticeHasMore = false;
                        } else {
                            noticeHasMore = true;
                        }
                        if (list != null && list.size() > 0) {
                            int size = list.size();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).get任务类型().equals("agency")) {
                                    list.remove(i);
                                    i--;
                                }
                            }
                            // Appends the rows that survive filtering to the existing list and
                            // adapter, so positions used for row clicks and deletes stay valid.
                            noticeList.addAll(list);
                            noticeAdapter.setNoticeModels(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                            if (noticeList.size() > 0 && size < pageSize) {
                                noticeFooterView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                                binding.lvWarnNotice.addFooterView(noticeFooterView);
                            }
                        }
                        pageNo++;
                    }
                });
    }

    /**
     * Appends the next page of tasks under the same loading guard as loadNoticeList. The new rows
     * come in unchecked, so check-all is turned off after they are added.
     */
    private void loadWarnList() {
        if (isWarnListLoading) {
            return;
        }
        isWarnListLoading = true;
        binding.lvWarnList.addFooterView(loadingFooterView);
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", LoginInfo.inst().getUid());
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        if (binding.rbNewWarnListApplicant.isChecked()) {
            body.put("任务类型", "申请人");
        } else {
            body.put("任务类型", "商标名称,申请号");
        }

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.tm-monitor.example/trademarkmonitor/获取混合的监控列表",
                body, NewWarnListResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        binding.lvWarnList.removeFooterView(loadingFooterView);
                        isWarnListLoading = false;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        NewWarnListResult result = (NewWarnListResult) data;
                        ArrayList<NewWarnModel> list = result.getList();
                        if (list == null || list.size() != pageSize) {
                            warnListHasMore = false;
                            listFooterView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);
                            binding.lvWarnList.addFooterView(listFooterView);

                        } else {
                            warnListHasMore = true;
                        }
                        if (list != null && list.size() > 0) {
                            warnList.addAll(list);
                            listAdapter.setWarnModels(warnList);
                            listAdapter.notifyDataSetChanged();
                            binding.cbWarnListCheckAll.setChecked(false);
                        }
                        pageNo++;
                    }
                });
    }

    /**
     * Adds a single red delete item to each update row. Tapping it asks for confirmation before
     * deleteNotice runs. Returning false from the click listener tells SwipeMenuListView to close
     * the menu.
     */
    private void setupSwipeMenu() {
        SwipeMenuCreator creator = menu -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivityNonNull());
            deleteItem.setBackground(R.color.red);
            deleteItem.setTitle("删除");
            deleteItem.setTitleColor(ContextCompat.getColor(mContext, R.color.white));
            deleteItem.setTitleSize(12);
            deleteItem.setWidth(Util.dp2px(70));
            menu.addMenuItem(deleteItem);
        };
        binding.lvWarnNotice.setMenuCreator(creator);
        binding.lvWarnNotice.setOnMenuItemClickListener((position, menu, index) -> {
            if (index == 0) {
                DialogUtil.showComonTipDialog(mContext, "删除动态提醒", "删除后，您将不能查看到该条动态内容，确认删除？",
                        "取消", (dialog, which) -> {
                        }, "确定", ((dialog, which) -> {
                            deleteNotice(position);
                        })).show();
            }
            return false;
        });
    }

    /**
     * Deletes the update at the position captured when the swipe happened. On success that row is
     * removed locally without a reload. A failure shows a toast and the list stays as it was.
     */
    private void deleteNotice(int position) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("usrId", LoginInfo.inst().getUid());
        body.put("动态ID", noticeList.get(position).getId());

        MMActionAdapter actionAdapter = new MMActionAdapter(getActivityNonNull());
        actionAdapter.actionDeep("1.0", "https://api.tm-monitor.example/trademarkmonitor/删除监控动态", body,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showToast("删除失败");
                    }

                    @Override
                    public void onSuccess() {
                        noticeList.remove(position);
                        noticeAdapter.setNoticeModels(noticeList);
                        noticeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The negative button does nothing. Only the positive button calls cancelSelectedTasks.
     */
    private void showCancelTaskDialog() {
        DialogUtil.showComonTipDialog(mContext, "取消监测提醒", "取消监测后，明天开始将不再发送该监测任务日报，确认取消？",
                "取消", (dialog, which) -> {
                }, "确定", ((dialog, which) -> {
                    cancelSelectedTasks();
                })).show();
    }

    /**
     * After a successful add, the task list is reloaded if the matching tab is already showing.
     * Otherwise that tab is checked, which reloads it through onWarnTypeChanged. Request 16 comes
     * back from payment and reloads the task list whatever the result code was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (binding.rbNewWarnListBrand.isChecked()) {
                reloadWarnList();
            } else {
                binding.rbNewWarnListBrand.setChecked(true);
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (binding.rbNewWarnListApplicant.isChecked()) {
                reloadWarnList();
            } else {
                binding.rbNewWarnListApplicant.setChecked(true);
            }
        } else if (requestCode == 16) {
            if (!binding.rbNewWarnNotice.isChecked()) {
                reloadWarnList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Picks up a refresh request stored in SharedStorage, clears it so it is handled only once,
     * and reloads only when a task tab is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SharedStorage.inst().getDetailAddWarnBack()) {
            SharedStorage.inst().setDetailAddWarnBack(false);
            if (binding.rbNewWarnListApplicant.isChecked() || binding.rbNewWarnListBrand.isChecked()) {
                reloadWarnList();
            }
        }
    }

    /**
     * Shows or hides the breakdown list in the dialog. The clicked view v is not used.
     */
    public static void toggleBrandList(LinearLayout view, View v) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the discount table and switches the arrow icon to match, up when shown and
     * down when hidden.
     */
    public static void toggleDiscountDetail(View view, ImageView status, View v) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            status.setImageResource((R.drawable.icon_small_orange_arrow_down));
        } else {
            view.setVisibility(View.VISIBLE);
            status.setImageResource((R.drawable.icon_small_orange_arrow_up));
        }
    }
}
