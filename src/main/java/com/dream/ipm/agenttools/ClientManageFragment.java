/*
 * Shows the agent's paged client list from the queryCustomer endpoint, with a filter bar (sort,
 * importance level, follow-up status, region), a keyword search with a disk-cached history of at
 * most five entries, swipe-to-delete, and web pages for adding or viewing a client. Every filter
 * or search change writes shared fields and then calls getClientManageList, which rebuilds the
 * request through setReturnParams, restarts at page 1 and replaces the adapter. Scrolling to the
 * end calls getClientManageMoreList, which appends further pages to the same items list. Each
 * filter button keeps a 0/1/2 state (unset, panel open, applied), moved between by the button
 * handlers, changeChySpinnerState and restoreChySpinner, so only one panel shows at a time. Region
 * choices are WarnCity rows read from a local xUtils database, one level at a time from province
 * to city to district.
 */
package com.dream.ipm.agenttools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dream.ipm.R;
import com.dream.ipm.agenttools.adapter.ClientManageAdapter;
import com.dream.ipm.agenttools.adapter.ClientSiftProvinceAdapter;
import com.dream.ipm.agenttools.model.ClientUpdateInfo;
import com.dream.ipm.app.App;
import com.dream.ipm.databinding.FragmentClientManageBinding;
import com.dream.ipm.dialog.ClientManageFirstDialog;
import com.dream.ipm.dialog.ClientManageUpdateDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.ClientManageItem;
import com.dream.ipm.model.ClientManageResult;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Filter values, paging counters and panel states all live in public fields here, and the click
 * lambdas, the scroll listener and the request callbacks all read and write them directly, so the
 * order in which a handler assigns them before calling restoreChySpinner or getClientManageList
 * decides what the bar shows and what is sent.
 */
public class ClientManageFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and cleared in onDestroyView; nearly every method and callback here
     * dereferences it, so they rely on running while the view exists.
     */
    public FragmentClientManageBinding binding;//视图绑定
    /**
     * Inflated once in initData; it is attached to the list only while a further page is loading
     * and detached again on both success and error.
     */
    public View footerView;//listView加载更多footer
    /**
     * Recreated by each full load; load-more and delete reuse this instance and push the changed
     * items list back into it before notifying.
     */
    public ClientManageAdapter adapter;//客户列表适配器
    /**
     * Replaced wholesale by each full load with the server's list, which can be null when the
     * response has none; load-more appends to it and delete removes from it by row position.
     */
    public List<ClientManageItem> items;//客户数据列表
    /**
     * Province choices for the region panel; index 0 is always the synthetic "全国" entry with id 0,
     * followed by the level-1 rows from the database.
     */
    public List<WarnCity> warnCities;//选择地区城市列表
    public ClientSiftProvinceAdapter provinceAdapter;
    /**
     * sort and recentSort use -1 for "not applied", level and key use 0 for "all", and every id
     * uses 0 for "none". selectedProvinceId, cityId and districtId are the region actually sent to
     * the server, while provinceId, cityFilterId and districtFilterId are the working choice
     * inside the open region panel. The four *State fields are 0 unset, 1 panel open, 2 applied.
     * page is the next page to request and totalNum the server's total count.
     */
    public int requestCode = 101, sort = -1, chase = -1, key = 0, recentSort = -1, level = 0, selectedProvinceId = 0, cityId = 0, districtId = 0, provinceId = 0, cityFilterId = 0, districtFilterId = 0, page = 1, pageSize = 10, totalNum = 0,
            sortState = 0, levelState = 0, statusState = 0, areaState = 0;//按案件数,按最近查看,重要级别,跟进状态,选择的地区(省,市,区)
    /**
     * Sent as cusName on every request, so the empty string is sent when no search is active.
     */
    public String searchKeyword = "";//搜索关键字
    /**
     * Label shown on the region button while areaState is 2; set from the tapped tag name or the
     * panel title text.
     */
    public String areaName;//所属地区显示名称
    public ClientManageFirstDialog firstDialog;
    /**
     * Static, so it is opened once by the first region panel and then reused by every instance of
     * this fragment and by addProvinceCity.
     */
    public static DbManager db;
    public ClientManageUpdateDialog updateDialog; //更新客户提示
    /**
     * Set when a load-more request starts and cleared in both callbacks, so repeated
     * idle-at-bottom scroll events cannot send the same page twice.
     */
    public boolean isLoadingMore = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root to the
        // container itself.
        binding = FragmentClientManageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here lets the view hierarchy be released once the view is
        // destroyed, even though the fragment object may live on.
        binding = null;
    }

    @Override
    public void initView() {
        //设置状态栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewHead.getLayoutParams();
        // The header's top margin becomes the status bar height so the title bar sits below it;
        // the params object is changed in place.
        params.setMargins(0, UIUtil.getStatusBarHeight(mContext), 0, 0);

        /**----------------------------------------头部标题栏点击事件----------------------------------------*/
        //返回
        binding.ivClientManageBack.setOnClickListener(v -> getActivityNonNull().finish());

        /**----------------------------------------客户列表ListView点击事件/滑动事件 ----------------------------------------*/
        //列表滑动事件
        binding.lvClientManage.setOnScrollListener(new ScrollLoadListener());

        //设置列表滑动删除
        createSwipeMenu();

        /**----------------------------------------筛选栏点击事件----------------------------------------*/
        //排序选择
        binding.btClientManageSort.setOnClickListener(v -> {
            //点击打开排序方式选择
            if (sortState == 0) {
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                // Opening from the unset state: changeChySpinnerState first collapses whichever
                // other panel was open, then this button is highlighted and its panel group is
                // chosen and shown.
                changeButtonBackground(binding.btClientManageSort, 1, null);
                sortState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(1);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);
            } else if (sortState == 1) {//再次点击关闭排序方式选择
                //根据筛选条件不同，设置不同标题
                if (sort == -1 && recentSort == -1) {
                    // Closing this open panel without choosing: the state falls to 0 and the plain
                    // background only when neither sort field is applied; otherwise it becomes 2
                    // so the highlight keeps signalling an active sort.
                    sortState = 0;
                    changeButtonBackground(binding.btClientManageSort, 0, null);
                } else {
                    sortState = 2;
                    changeButtonBackground(binding.btClientManageSort, 2, null);
                }

                //恢复列表滑动和点击事件
                binding.lvClientManage.setEnabled(true);

                //将选择窗口隐藏
                binding.viewClientSift.setVisibility(View.GONE);
            } else {//从其他选项点击进入该选择
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                // Reached from state 2, where the button is already highlighted, so only the state
                // and the panel need changing.
                sortState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(1);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);
            }

        });

        //级别选择
        binding.btClientManageLevel.setOnClickListener(v -> {
            if (levelState == 0) {
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                changeButtonBackground(binding.btClientManageLevel, 1, null);
                // Same three-way cycle as the sort button; here "applied" means level is not 0.
                levelState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(2);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);

            } else if (levelState == 1) {//再次点击关闭级别选择
                //根据筛选条件不同，设置不同标题
                if (level == 0) {
                    // level 0 is "all levels", so closing with no level chosen returns the button
                    // to its unset look.
                    levelState = 0;
                    changeButtonBackground(binding.btClientManageLevel, 0, null);
                } else {
                    levelState = 2;
                    changeButtonBackground(binding.btClientManageLevel, 2, null);
                }

                //恢复列表滑动和点击事件
                binding.lvClientManage.setEnabled(true);

                //将选择窗口隐藏
                binding.viewClientSift.setVisibility(View.GONE);;
            } else {//从其他选项点击进入该选择
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                // From state 2 the highlighted background is kept; only the panel is reopened.
                levelState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(2);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);
            }

        });

        //状态选择
        binding.btClientManageStatus.setOnClickListener(v -> {
            if (statusState == 0) {
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                changeButtonBackground(binding.btClientManageStatus, 1, null);
                // Same cycle for follow-up status; "applied" means key is not 0.
                statusState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(3);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);
            } else if (statusState == 1) {//再次点击关闭状态选择
                //根据筛选条件不同，设置不同标题
                if (key == 0) {
                    // key 0 is "all statuses", so closing without one returns to state 0.
                    statusState = 0;
                    changeButtonBackground(binding.btClientManageStatus, 0, null);
                } else {
                    statusState = 2;
                    changeButtonBackground(binding.btClientManageStatus, 2, null);
                }

                //恢复列表滑动和点击事件
                binding.lvClientManage.setEnabled(true);

                //将选择窗口隐藏
                binding.viewClientSift.setVisibility(View.GONE);
            } else {//从其他选项点击进入该选择
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                statusState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(3);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);
            }
        });

        //所属地区选择
        binding.btClientManageArea.setOnClickListener(v -> {
            if (areaState == 0) {
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                changeButtonBackground(binding.btClientManageArea, 1, null);
                // Same cycle for the region filter; the panel content is built from the database
                // each time it opens.
                areaState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(4);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);
            } else if (areaState == 1) {//再次点击关闭地区选择
                //根据筛选条件不同，设置不同标题
                if (selectedProvinceId == 0 && cityId == 0) {
                    // Treated as unset only when neither an applied province nor an applied city
                    // exists.
                    areaState = 0;
                    changeButtonBackground(binding.btClientManageArea, 0, null);
                } else {
                    areaState = 2;
                    changeButtonBackground(binding.btClientManageArea, 2, null);
                }

                //恢复列表滑动和点击事件
                binding.lvClientManage.setEnabled(true);

                //将选择窗口隐藏
                binding.viewClientSift.setVisibility(View.GONE);
            } else {//从其他选项点击进入该选择
                //关闭其他spinner的状态，恢复背景，关闭选择窗口
                changeChySpinnerState();
                areaState = 1;

                //设置该spinner选择窗口选择项，并将其显示
                changeClientSiftPopWindowVisible(4);
                binding.viewClientSift.setVisibility(View.VISIBLE);

                //禁用列表滑动和点击事件
                binding.lvClientManage.setEnabled(false);
            }
        });

        //点击空白区域关闭筛选窗口
        binding.viewSiftBlack.setOnClickListener(v -> {
            //恢复筛选栏原样
            restoreChySpinner();
        });

        /**----------------------------------------搜索框点击点击事件----------------------------------------*/
        //点击搜索
        binding.ivClientManageSearch.setOnClickListener(v -> {
            //显示搜索框
            binding.viewClientManageBarSearch.setVisibility(View.VISIBLE);

            //隐藏正常头部栏
            binding.viewClientManageBarNormal.setVisibility(View.GONE);

            //显示搜索历史
            binding.viewClientManageSearchHistory.setVisibility(View.VISIBLE);

            //恢复用户选择筛选条件
            restoreChySpinner();
            //清空搜索框
            binding.etClientManageSearch.setText("");
            //加载搜索历史
            loadSearchHistory();
            // Only the field is cleared here; the list keeps its previous results until a search
            // runs or the cancel button reloads it.
            searchKeyword = "";
        });

        //取消搜索，恢复头部栏
        binding.tvClientManageCancelSearch.setOnClickListener(v -> {
            //隐藏搜索框
            binding.viewClientManageBarSearch.setVisibility(View.GONE);

            //显示正常头部栏
            binding.viewClientManageBarNormal.setVisibility(View.VISIBLE);

            //隐藏搜索历史
            binding.viewClientManageSearchHistory.setVisibility(View.GONE);

            //清空搜索关键字
            searchKeyword = "";
            //恢复正常列表
            getClientManageList();
        });

        //清空搜索历史
        binding.ivClientManageSearchHistoryClear.setOnClickListener(v -> {
            // Writes the same empty JSON array used as the default for a missing key, so
            // loadSearchHistory then parses an empty list and shows no rows.
            CacheDiskUtils.getInstance().put("ClientSearchHistory", "[]");
            loadSearchHistory();
        });

        //在搜索框点击回车搜索，执行搜索事件
        binding.etClientManageSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key of the soft keyboard is handled, and input that is blank after
            // trimming is ignored entirely, neither stored nor searched.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断搜索框是否有输入
                if (!binding.etClientManageSearch.getText().toString().trim().equals("")) {

                    //关闭键盘
                    KeyboardUtils.hideSoftInput(binding.etClientManageSearch);

                    //隐藏搜索历史记录
                    binding.viewClientManageSearchHistory.setVisibility(View.GONE);

                    //设置搜索关键字
                    searchKeyword = binding.etClientManageSearch.getText().toString().trim();

                    //存储到搜索历史中 //stringList为搜索历史记录列表
                    String history = CacheDiskUtils.getInstance().getString("ClientSearchHistory", "[]");
                    Gson gson = new Gson();
                    // The history is a JSON array of strings kept under a single cache key; index
                    // 0 is the oldest entry and the last index the newest.
                    List<String> stringList = gson.fromJson(history, new TypeToken<List<String>>() {
                    }.getType());

                    //查询历史记录是否达到5条
                    if (stringList.size() < 5) {//少于5条将此次查询加入到历史记录
                        // History is capped at five entries: with [a,b,c,d,e] and a new search f,
                        // the oldest a is removed giving [b,c,d,e,f]. A keyword already present is
                        // appended again rather than moved, so it can appear twice.
                        stringList.add(searchKeyword);
                    } else {//否则替换掉最先的历史记录
                        stringList.remove(0);
                        stringList.add(searchKeyword);
                    }

                    //将集合转为json格式并进行存储
                    String newHistory = gson.toJson(stringList);
                    // The updated history is stored before the search request is sent, so it is
                    // kept even when the request later fails.
                    CacheDiskUtils.getInstance().put("ClientSearchHistory", newHistory);

                    //加载搜索结果
                    getClientManageList();
                }
            }
            // True marks the editor action as handled for every action id, including ones this
            // listener ignores.
            return true;
        });

        //监听搜索框文字变化，当搜索框清空时恢复正常
        binding.etClientManageSearch.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box brings the history back; typing a non-empty text does not hide
                // or filter it.
                if (s.toString().equals("")) {
                    //显示搜索历史
                    binding.viewClientManageSearchHistory.setVisibility(View.VISIBLE);
                    //加载搜索历史
                    loadSearchHistory();

                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        /**----------------------------------------添加客户事件----------------------------------------*/
        //添加客户
        binding.ivClientManageAdd.setOnClickListener(v -> {
            // Opened for a result with requestCode 101; onActivityResult then clears all filters
            // and reloads when the page returns RESULT_OK.
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.agency.example/hhr/customerMGT/editConcat.html?userId=" + LoginInfo.inst().getUid() + "&userName=" + LoginInfo.inst().getAgentDetailData().getFrealname());
            OrderWebActivity.startFragmentActivityForResult(mContext, bundle, requestCode);
        });

        //无客户时添加客户
        binding.tvClientManageEmptyAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The empty-state button uses the same request code, so returning OK from it triggers
            // the same reset and reload.
            bundle.putString("WebUrl", "https://h5.agency.example/hhr/customerMGT/editConcat.html?userId=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivityForResult(mContext, bundle, requestCode);
        });
    }

    /**
     * 初始化UI数据
     */
    @Override
    public void initData() {
        //列表底部footer
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);

        //初始化获取客户列表
        getClientManageList();

        //非首次进入我的客户页面时同步系统客户
        if (!SharedStorage.inst().getFirstComeClientManage()) {
            // On the first visit this sync is skipped; showFirstComeClientManage clears the
            // first-visit flag after the first successful list load, so the sync runs on every
            // later visit.
            synchronoizeClient();
        }

        //列表数据 item 点击事件  跳转到具体客户
        binding.lvClientManage.setOnItemClickListener((parent, view, position, id) -> {
            // Positions at or past the end of items belong to the loading footer row, which has no
            // client behind it.
            if (position >= items.size()) return;
            Bundle bundle = new Bundle();
            // The client detail page receives the user id plus the tapped row's customer id and
            // name as query parameters.
            bundle.putString("WebUrl", "https://h5.agency.example/hhr/customerMGT/index.html?userId=" + LoginInfo.inst().getUid() + "&custId=" + items.get(position).getCusId() + "&applicantName=" + items.get(position).getCusName());
            OrderWebActivity.startFragmentActivity(mContext, bundle);
        });

    }

    /**----------------------------------------加载更多----------------------------------------*/
    public class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Load-more is judged only when scrolling comes to rest and the last adapter row,
            // which may be the footer, is visible.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // Compares the server's total with what is loaded: with pageSize 10 and
                    // totalNum 25, loads give 10, 20 and then 25 items, after which 25 > 25 is
                    // false and no further request is sent.
                    if (totalNum > adapter.getClientManageItems().size()) {//当总数已被加载完后不在执行加载更多
                        //加载更多
                        getClientManageMoreList();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //什么都不需要写
        }

    }

    /**----------------------------------------创建滑动删除----------------------------------------*/
    private void createSwipeMenu() {
        // Every row gets the same single delete item, so the menu click listener only ever sees
        // index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(getActivityNonNull());
                // set item background
                openItem.setBackground(R.color.red);
                // set item title
                openItem.setTitle("删除");
                // set item title color
                openItem.setTitleColor(ContextCompat.getColor(mContext, R.color.white));
                // set item title fontsize
                openItem.setTitleSize(12);
                // set item width
                openItem.setWidth(Util.dp2px(70.0F));
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        binding.lvClientManage.setMenuCreator(creator);

        // step 2. listener item click event
        binding.lvClientManage.setOnMenuItemClickListener((position, menu, index) -> {
            // delete a client manage item
            if (index == 0) {

                // The delete request is sent only from the confirm button; cancel does nothing and
                // the menu closes either way.
                DialogUtil.showComonTipDialog(mContext, "删除客户提醒", "删除后，您将不能查看该客户数据，确认删除？", "取消", (dialog, which) -> {
                }, "确定", (dialog, which) -> {
                    //删除客户
                    deleteMyClient(position);
                }).show();

            }
            // false : close the menu; true : not close the menu
            return false;
        });

    }

    /**----------------------------------------获取系统中的客户信息----------------------------------------*/
    private void synchronoizeClient() {

        // Sends the user id and nickname; the response tells how many clients were newly synced
        // and their names.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", LoginInfo.inst().getUid());
        paramsMap.put("userName", LoginInfo.inst().getNickName());
        MMObjectAdapter noticeAdapter = new MMObjectAdapter(getActivityNonNull());
        noticeAdapter.refreshDeep("1.0", "https://api.agency.example/legend4/syncCustomer", paramsMap, ClientUpdateInfo.class,
                new MMObjectAdapter.DataHandler() {
                    //请求 成功
                    @Override
                    public void onSuccess(Object data) {
                        ClientUpdateInfo clientUpdateInfo = (ClientUpdateInfo) data;
                        // The dialog shows only when the total is positive and the name list is
                        // present and non-empty; errors fall through to the base handler with no
                        // UI change here.
                        if (clientUpdateInfo.getTotal() > 0) {
                            List<String> clientNameList = clientUpdateInfo.getList();
                            if (clientNameList != null && clientNameList.size() > 0) {
                                showUpdateDialog(clientNameList);
                            }
                        }

                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }
                });
    }

    /**
     * 点击城市或区/县后更新地区筛选并刷新列表
     * @param showMore 是否为区/县列表
     * @param recoding 城市或区/县列表
     * @param position 点击项位置
     */
    private boolean changeClientSiftCityEvent(boolean showMore, List recoding, View quickProvince, int position, FlowLayout parent) {
        // showMore is true when the tags are districts of a single-city province and false when
        // they are the cities of a province.
        if (showMore) {
            // The working province chosen in the panel becomes the applied one only now, when a
            // tag is tapped.
            selectedProvinceId = provinceId;
            cityId = cityFilterId;
            // For a district tag the city comes from cityFilterId, which addProvinceCity set to
            // the province's only city before listing its districts.
            districtId = ((WarnCity) recoding.get(position)).getId();
            areaName = ((WarnCity) recoding.get(position)).getName();
        } else {
            selectedProvinceId = provinceId;
            // For a city tag any previously applied district is dropped, so the filter covers the
            // whole city.
            cityId = ((WarnCity) recoding.get(position)).getId();
            districtId = 0;
            areaName = ((WarnCity) recoding.get(position)).getName();
        }
        // Set to 2 before restoreChySpinner so the region button keeps its highlight and shows
        // areaName instead of the default label.
        areaState = 2;

        //恢复筛选栏原样
        restoreChySpinner();
        //刷新listview列表
        getClientManageList();

        // Returned to the tag view's click listener as the result of the tag click.
        return false;
    }

    /**----------------------------------------下拉加载更多----------------------------------------*/
    private void getClientManageMoreList() {
        // Ignored while a previous load-more is still in flight.
        if (isLoadingMore) return;
        isLoadingMore = true;
        // The footer shows a loading row under the list until either callback removes it.
        binding.lvClientManage.addFooterView(footerView);
        //获取参数
        HashMap<String, Object> paramsMap = setReturnParams();
        MMObjectAdapter noticeAdapter = new MMObjectAdapter(getActivityNonNull());
        noticeAdapter.refreshDeep("1.0", "https://api.agency.example/legend4/queryCustomer", paramsMap, ClientManageResult.class,
                new MMObjectAdapter.DataHandler() {
                    //请求 成功
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        ClientManageResult clientManageResult = (ClientManageResult) data;
                        List<ClientManageItem> newItems = clientManageResult.getList();

                        // totalNum is refreshed from every page so the scroll listener's stop
                        // condition follows the server's current count.
                        totalNum = clientManageResult.getTotal();
                        if (newItems != null && newItems.size() > 0) {
                            //将新数据填入适配器
                            items.addAll(newItems);
                            // items is the list the adapter already holds, so passing it back and
                            // notifying is enough to show the appended rows.
                            adapter.setClientManageItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        // The page advances after every successful response, even one with no
                        // items.
                        page++;
                        isLoadingMore = false;
                        binding.lvClientManage.removeFooterView(footerView);
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        // On error the page number is left unchanged, so the next scroll to the
                        // end asks for the same page again.
                        isLoadingMore = false;
                        binding.lvClientManage.removeFooterView(footerView);
                    }
                });
    }

    /**----------------------------------------搜索数据回调----------------------------------------*/
    private void getClientManageList() {

        //隐藏空页面
        binding.viewClientManageEmpty.setVisibility(View.GONE);

        //重置共计界面
        binding.tvClientManageListNumber.setText("共0位客户");
        // The count is reset to zero and shown before the request so a stale count is not
        // displayed while it runs.
        binding.tvClientManageListNumber.setVisibility(View.VISIBLE);

        //重置分页查询值
        page = 1;
        //获取参数
        HashMap<String, Object> paramsMap = setReturnParams();
        // page was reset to 1 just before the params were built, so every full load starts from
        // the first page whatever was loaded before.
        MMObjectAdapter noticeAdapter = new MMObjectAdapter(getActivityNonNull());
        noticeAdapter.refreshDeep("1.0", "https://api.agency.example/legend4/queryCustomer", paramsMap, ClientManageResult.class,
                new MMObjectAdapter.DataHandler() {
                    //请求 成功
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);

                        ClientManageResult clientManageResult = (ClientManageResult) data;
                        // The previous items list is discarded, and the new one may be null when
                        // the server returns no list.
                        items = clientManageResult.getList();
                        totalNum = clientManageResult.getTotal();
                        if (items != null && items.size() > 0) {
                            //刷新界面
                            adapter = new ClientManageAdapter();
                            // A new adapter per load resets the list content and its scroll
                            // position to the top.
                            adapter.setClientManageItems(items);
                            binding.lvClientManage.setAdapter(adapter);
                            // After page 1 is shown the next load-more asks for page 2.
                            page++;   //下次从第2页开始加载数据
                        } else {
                            //刷新界面
                            adapter = new ClientManageAdapter();
                            // An empty adapter is still installed so the scroll listener's size
                            // check reads 0 instead of touching a stale adapter.
                            adapter.setClientManageItems(new ArrayList<>());
                            binding.lvClientManage.setAdapter(adapter);
                            //显示空页面
                            binding.viewClientManageEmpty.setVisibility(View.VISIBLE);
                        }

                        //刷新列表头标
                        binding.tvClientManageListNumber.setText("共" + totalNum + "位客户");

                        //第一次到我的客户页面需要显示弹窗
                        showFirstComeClientManage();
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // On error the empty page is shown and the count hidden, but the previous
                        // adapter and items are left as they were.
                        super.onError(serverError, code, msg);
                        //显示空页面
                        binding.viewClientManageEmpty.setVisibility(View.VISIBLE);
                        //隐藏共计界面
                        binding.tvClientManageListNumber.setVisibility(View.GONE);
                    }
                });
    }


    /**----------------------------------------删除客户----------------------------------------*/
    private void deleteMyClient(int p) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", LoginInfo.inst().getUid());
        // cusNos takes the customer number of the row at position p in items.
        paramsMap.put("cusNos", items.get(p).getCusNo());
        MMActionAdapter noticeAdapter = new MMActionAdapter(getActivityNonNull());
        noticeAdapter.actionDeep("1.0", "https://api.agency.example/legend4/batchDeleteCustomer", paramsMap,
                new MMActionAdapter.DataHandler() {
                    //请求 成功
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        //显示删除成功toast
                        showToast("删除成功");
                        //更新删除后数据（可不进行再次查询，因为删除成功，直接删除列表数据）
                        items.remove(p);
                        // The list is updated locally instead of reloaded: the row is removed from
                        // items, totalNum drops by one and the count text and adapter are
                        // refreshed.
                        totalNum--;
                        binding.tvClientManageListNumber.setText("共" + totalNum + "位客户");
                        adapter.setClientManageItems(items);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        super.onError(isServerError, errcode, errmsg);
                        // On failure items, totalNum and the list stay unchanged.
                        showToast("删除失败");
                    }
                });
    }

    //首次进入我的客户页面时显示提示弹窗
    private void showFirstComeClientManage() {
        // Checked after every successful full load, but the flag is cleared before the dialog is
        // shown, so the dialog appears at most once.
        if (SharedStorage.inst().getFirstComeClientManage()) {
            //存储为不是第一次查看
            SharedStorage.inst().setFirstComeClientManage(false);
            // The dialog is given the total count from the load that just finished.
            firstDialog = new ClientManageFirstDialog(mContext, totalNum);
            firstDialog.show();
        }
    }

    //设置返回参数
    private HashMap<String, Object> setReturnParams() {
        // Builds the request for both the full load and load-more, so both always use the same
        // filters.
        HashMap<String, Object> paramsMap = new HashMap<>();  //存储参数用于分页查询
        paramsMap.put("userId", LoginInfo.inst().getUid());  //用户id
        paramsMap.put("pageNum", page);                     //分页信息
        paramsMap.put("pageSize", pageSize);                //分页信息
        paramsMap.put("cusName", searchKeyword);                   //客户名称
        // Region ids are sent only when a province is applied; cityId and districtId can be 0
        // here, meaning the whole province or the whole city.
        if (selectedProvinceId != 0) {
            paramsMap.put("cusProId", selectedProvinceId);//省id
            paramsMap.put("cusCityId", cityId);//市id
            paramsMap.put("cusAreaId", districtId);//区id
        }
        // Level and status are left out when 0, so the server applies no filter for "all".
        if (level != 0) {
            paramsMap.put("cusLevel", level);               //客户等级
        }
        if (key != 0) {
            paramsMap.put("cusTraceState", key);                //客户状态
        }
        // Only one of the two sort keys is set at a time by the sort panel handlers, so at most
        // one is sent.
        if (sort != -1) {//缺省值为-1
            paramsMap.put("cusBizNumSort", sort);                  //案件数量排序
        }
        if (recentSort != -1) {//缺省值为-1
            paramsMap.put("recentlyViewedSort", recentSort);          //最近查看排序
        }
        return paramsMap;
    }

    /**
     * 根据用户点击更改筛选栏按钮状态
     *
     * @param button 筛选栏按钮
     * @param p      0未选择,1展开,2已选择
     * @param name   按钮名字，为空时不修改
     */

    private void changeButtonBackground(Button button, int p, String name) {
        //修改按钮背景
        if (p == 0) {
            //点击后收起，二种可能，是否为初始状态
            button.setBackgroundResource(R.drawable.background_client_manage_option_normal);
        } else if (p == 2) {
            //点击后收起
            button.setBackgroundResource(R.drawable.background_client_manage_option_selected);
        } else if (p == 1) {
            //点击后展开
            button.setBackgroundResource(R.drawable.background_client_manage_option_selected);
        }
        //修改按钮名字
        if (name != null && !name.equals("")) {
            // p 1 and p 2 use the same selected drawable, so open and applied look alike; the text
            // changes only for a non-empty name, so callers passing null keep the current label.
            button.setText(name);
        }
    }

    /**
     * 恢复筛选栏, 关闭筛选选项框
     */
    private void restoreChySpinner() {
        //隐藏选择框
        binding.viewClientSift.setVisibility(View.GONE);

        //恢复列表可用性
        binding.lvClientManage.setEnabled(true);

        //已选择时保留选中状态和名字，否则恢复为初始状态
        if (sortState == 2) {
            // A button in state 2 keeps its highlight and gets the label of the applied choice;
            // state 0 or an open panel (state 1) returns to 0 with the default label.
            changeButtonBackground(binding.btClientManageSort, 2, sortBarName());
        } else {
            changeButtonBackground(binding.btClientManageSort, 0, "排序");
            sortState = 0;
        }

        if (levelState == 2) {
            changeButtonBackground(binding.btClientManageLevel, 2, levelFilter());
        } else {
            changeButtonBackground(binding.btClientManageLevel, 0, "重要级别");
            levelState = 0;
        }

        if (statusState == 2) {
            changeButtonBackground(binding.btClientManageStatus, 2, statusFilter());
        } else {
            changeButtonBackground(binding.btClientManageStatus, 0, "跟进状态");
            statusState = 0;
        }

        if (areaState == 2) {
            // The region label comes from areaName, set when a tag or the panel title was tapped.
            changeButtonBackground(binding.btClientManageArea, 2, areaName);
        } else {
            changeButtonBackground(binding.btClientManageArea, 0, "所属地区");
            areaState = 0;
        }
    }

    /**
     * 重置筛选框
     */
    private void restoreSearchSpinner(){
        //隐藏选择框
        binding.viewClientSift.setVisibility(View.GONE);

        //恢复列表可用性
        binding.lvClientManage.setEnabled(true);

        // Unlike restoreChySpinner, this also clears every filter value; searchKeyword and
        // areaName stay, and the caller reloads the list afterwards.
        changeButtonBackground(binding.btClientManageSort, 0, "排序");
        changeButtonBackground(binding.btClientManageLevel, 0, "重要级别");
        changeButtonBackground(binding.btClientManageStatus, 0, "跟进状态");
        changeButtonBackground(binding.btClientManageArea, 0, "所属地区");
        areaState = 0;
        sortState = 0;
        levelState = 0;
        statusState = 0;
        // Values go back to their "not applied" markers: -1 for both sorts and 0 for level, status
        // and the applied region ids.
        sort = -1;
        recentSort = -1;
        level = 0;
        key = 0;
        selectedProvinceId = 0;
        cityId = 0;
        districtId = 0;
    }

    /**
     * 被选中的筛选项后显示文字，做筛选选项后恢复筛选窗口下使用
     */
    //排序
    private String sortBarName() {
        // Case count wins if both fields were set; the sort panel handlers always leave only one
        // of them at 1.
        if (sort == 1) {
            return "最多案件";
        } else if (recentSort == 1) {
            return "最近查看";
        } else {
            return "默认排序";
        }
    }

    //级别
    private String levelFilter() {
        // Level codes are 10, 20, 30 and 40; any other value, including 0, shows the "all clients"
        // label.
        if (level == 10) {
            return "非优先客户";
        } else if (level == 20) {
            return "普通客户";
        } else if (level == 30) {
            return "重要客户";
        } else if (level == 40) {
            return "核心客户";
        } else {
            return "全部客户";
        }
    }

    //状态
    private String statusFilter() {
        // Status codes also run 10 to 40; 0 or any other value shows the "all clients" label.
        if (key == 10) {
            return "有意向";
        } else if (key == 20) {
            return "潜在客户";
        } else if (key == 30) {
            return "跟进中";
        } else if (key == 40) {
            return "已成交";
        } else {
            return "全部客户";
        }
    }

    //关闭其他展开的spinner，恢复背景，关闭选择窗口
    private void changeChySpinnerState() {
        // Only a button whose panel is open (state 1) changes: it drops to 0 if nothing is applied
        // or to 2 if a value is, and the shared panel is hidden; buttons in state 0 or 2 are left
        // alone.
        if (sortState == 1) {
            if (sort == -1 && recentSort == -1) {
                changeButtonBackground(binding.btClientManageSort, 0, null);
                binding.viewClientSift.setVisibility(View.GONE);
                sortState = 0;
            } else {
                changeButtonBackground(binding.btClientManageSort, 2, null);
                binding.viewClientSift.setVisibility(View.GONE);
                sortState = 2;
            }
        }

        if (levelState == 1) {
            if (level == 0) {
                changeButtonBackground(binding.btClientManageLevel, 0, null);
                binding.viewClientSift.setVisibility(View.GONE);
                levelState = 0;
            } else {
                changeButtonBackground(binding.btClientManageLevel, 2, null);
                binding.viewClientSift.setVisibility(View.GONE);
                levelState = 2;
            }
        }

        if (statusState == 1) {
            if (key == 0) {
                changeButtonBackground(binding.btClientManageStatus, 0, null);
                binding.viewClientSift.setVisibility(View.GONE);
                statusState = 0;
            } else {
                changeButtonBackground(binding.btClientManageStatus, 2, null);
                binding.viewClientSift.setVisibility(View.GONE);
                statusState = 2;
            }
        }

        if (areaState == 1) {
            // For the region button only the applied province is checked; a province is always
            // applied whenever a city is.
            if (selectedProvinceId == 0) {
                changeButtonBackground(binding.btClientManageArea, 0, null);
                binding.viewClientSift.setVisibility(View.GONE);
                areaState = 0;
            } else {
                changeButtonBackground(binding.btClientManageArea, 2, null);
                binding.viewClientSift.setVisibility(View.GONE);
                areaState = 2;
            }
        }

    }

    //动态加载搜索历史
    private void loadSearchHistory() {
        //清空搜索历史列表
        binding.lvClientManageSearchHistory.removeAllViews();

        // A missing key yields "[]", which parses to an empty list and shows no rows.
        String history = CacheDiskUtils.getInstance().getString("ClientSearchHistory", "[]");
        Gson gson = new Gson();
        List<String> stringList = gson.fromJson(history, new TypeToken<List<String>>() {
        }.getType());
        if (stringList != null && stringList.size() > 0) {
            // Rows are added from the last index down, so the newest search appears first.
            for (int i = stringList.size() - 1; i >= 0; i--) {
                //动态生成搜索历史列表
                View recodeRow = LayoutInflater.from(mContext).inflate(R.layout.item_client_manage_search_history, null);
                // Each row is inflated without a parent and added below, one view for each stored
                // keyword.
                TextView textView = (TextView) recodeRow.findViewById(R.id.tv_item_client_manage_search_history_name);
                ImageView deleteView = (ImageView) recodeRow.findViewById(R.id.iv_item_client_manage_search_history_close);
                //设置名字
                textView.setText(stringList.get(i));
                // The row's index into stringList is captured for both of its click handlers.
                final int position = i;
                //点击历史记录执行搜索
                textView.setOnClickListener(v -> {
                    //获取搜索内容
                    searchKeyword = stringList.get(position);

                    //隐藏搜索历史记录
                    binding.viewClientManageSearchHistory.setVisibility(View.GONE);

                    //标题栏搜索框内容改变
                    binding.etClientManageSearch.setText(searchKeyword);
                    //光标移动到末尾
                    binding.etClientManageSearch.setSelection(searchKeyword.length());

                    //将被选择的方式放到列表末尾
                    stringList.remove(position);
                    // The tapped keyword is moved to the end to mark it as newest: [a,b,c] after
                    // tapping a becomes [b,c,a].
                    stringList.add(searchKeyword);

                    //将集合转为json格式并进行存储
                    String newHistory = gson.toJson(stringList);
                    // Stored before the search request, like a typed search; the rows on screen
                    // are not rebuilt here.
                    CacheDiskUtils.getInstance().put("ClientSearchHistory", newHistory);

                    //加载搜索结果
                    getClientManageList();
                });
                //点击删除，则将该历史记录删除
                deleteView.setOnClickListener(v -> {

                    //删除历史数据
                    stringList.remove(position);
                    //将集合转为json格式并进行存储
                    String newHistory = gson.toJson(stringList);
                    // After removing the entry the whole list is rebuilt, so every row gets a
                    // fresh captured index.
                    CacheDiskUtils.getInstance().put("ClientSearchHistory", newHistory);

                    //重新本地加载搜索历史
                    loadSearchHistory();

                });

                // Rows go into a plain container, not an adapter view, so all rows are built at
                // once.
                binding.lvClientManageSearchHistory.addView(recodeRow);

            }
        }
    }

    /**----------------------------------------客户列表排序/筛选----------------------------------------*/
    //排序方式选择
    private void clientSortChoose() {

        // The radio button matching the applied sort is checked each time the panel opens.
        if (sort == 1) {//最多案件
            binding.rbClientSiftSortCase.setChecked(true);
        } else if (recentSort == 1) {//最近查看
            binding.rbClientSiftSortRecent.setChecked(true);
        } else {//默认排序
            binding.rbClientSiftSortDefault.setChecked(true);
        }

        //默认
        binding.rbClientSiftSortDefault.setOnClickListener(v -> {
            // Default clears both sort fields; state 0 makes restoreChySpinner show the plain "排序"
            // label.
            sort = -1;
            recentSort = -1;
            sortState = 0;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //最多案件
        binding.rbClientSiftSortCase.setOnClickListener(v -> {
            // Case-count and recently-viewed sorts exclude each other: choosing one resets the
            // other to -1.
            sort = 1;
            recentSort = -1;
            sortState = 2;
            //恢复筛选栏原样
            restoreChySpinner();

            //加载新数据
            getClientManageList();
        });

        //最近浏览
        binding.rbClientSiftSortRecent.setOnClickListener(v -> {
            // State 2 is set before restoreChySpinner so the bar shows sortBarName, here "最近查看".
            sort = -1;
            recentSort = 1;
            sortState = 2;
            //恢复筛选栏原样
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });
    }

    //重要级别选择
    private void clientLevelChoose() {
        //查看
        if (level == 10) {
            // Reflects the applied level in the radio group; listeners are set again on every
            // opening, replacing the previous ones.
            binding.rbClientSiftLevelNoPriority.setChecked(true);
        } else if (level == 20) {
            binding.rbClientSiftLevelNormal.setChecked(true);
        } else if (level == 30) {
            binding.rbClientSiftLevelImportant.setChecked(true);
        } else if (level == 40) {
            binding.rbClientSiftLevelCore.setChecked(true);
        } else {//默认为全部
            binding.rbClientSiftLevelAll.setChecked(true);
        }

        //全部
        binding.rbClientSiftLevelAll.setOnClickListener(v -> {
            // Choosing "all" sets level to 0 and state 0, so no cusLevel is sent and the button
            // returns to its default label.
            level = 0;
            levelState = 0;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //非优先
        binding.rbClientSiftLevelNoPriority.setOnClickListener(v -> {
            // Each specific level sets state 2 before restoreChySpinner, so levelFilter supplies
            // the button label.
            level = 10;
            levelState = 2;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //普通
        binding.rbClientSiftLevelNormal.setOnClickListener(v -> {
            level = 20;
            levelState = 2;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //重要
        binding.rbClientSiftLevelImportant.setOnClickListener(v -> {
            level = 30;
            levelState = 2;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //核心
        binding.rbClientSiftLevelCore.setOnClickListener(v -> {
            level = 40;
            levelState = 2;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });
    }

    //跟进状态选择
    private void followUpStateChoose() {

        //查看
        if (key == 10) {
            binding.rbClientSiftStatusIntention.setChecked(true);
        } else if (key == 20) {
            binding.rbClientSiftStatusPotential.setChecked(true);
        } else if (key == 30) {
            binding.rbClientSiftStatusFollowing.setChecked(true);
        } else if (key == 40) {
            binding.rbClientSiftStatusDealClose.setChecked(true);
        } else {
            binding.rbClientSiftStatusAll.setChecked(true);
        }

        //默认
        binding.rbClientSiftStatusAll.setOnClickListener(v -> {
            // Choosing "all" sets key to 0 and state 0, so no cusTraceState is sent.
            key = 0;
            statusState = 0;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //有意向
        binding.rbClientSiftStatusIntention.setOnClickListener(v -> {
            // Each specific status sets state 2 so statusFilter supplies the button label, then
            // the list reloads from page 1.
            key = 10;
            statusState = 2;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //潜在客户
        binding.rbClientSiftStatusPotential.setOnClickListener(v -> {
            key = 20;
            statusState = 2;
            //恢复筛选栏原样
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //跟进中
        binding.rbClientSiftStatusFollowing.setOnClickListener(v -> {
            key = 30;
            statusState = 2;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

        //已经成交
        binding.rbClientSiftStatusDealClose.setOnClickListener(v -> {
            key = 40;
            statusState = 2;
            restoreChySpinner();
            //加载新数据
            getClientManageList();
        });

    }

    /**
     * 设置client筛选窗指定选择项，普通的view控显示隐藏
     * 在进入筛选弹窗前调用
     * @param siftType 1排序方式,2重要级别,3跟进状态,其他为选择地区
     */
    private void changeClientSiftPopWindowVisible(int siftType) {
        // Shows exactly one of the four panel groups and then re-initialises it, so its checked
        // item and listeners follow the current filter values each time it opens.
        if (siftType == 1) {//排序方式
            binding.rgClientSiftSort.setVisibility(View.VISIBLE);
            binding.rgClientSiftLevel.setVisibility(View.GONE);
            binding.rgClientSiftStatus.setVisibility(View.GONE);
            binding.viewClientSiftArea.setVisibility(View.GONE);

            //排序方式的选择框
            clientSortChoose();

        } else if (siftType == 2) {//重要级别
            binding.rgClientSiftSort.setVisibility(View.GONE);
            binding.rgClientSiftLevel.setVisibility(View.VISIBLE);
            binding.rgClientSiftStatus.setVisibility(View.GONE);
            binding.viewClientSiftArea.setVisibility(View.GONE);

            //重要级别筛选的选择框
            clientLevelChoose();

        } else if (siftType == 3) {//跟进状态
            binding.rgClientSiftSort.setVisibility(View.GONE);
            binding.rgClientSiftLevel.setVisibility(View.GONE);
            binding.rgClientSiftStatus.setVisibility(View.VISIBLE);
            binding.viewClientSiftArea.setVisibility(View.GONE);

            //跟进状态筛选的选择框
            followUpStateChoose();

        } else {//选择地区
            // Type 4 and any other value lead to the region panel.
            binding.rgClientSiftSort.setVisibility(View.GONE);
            binding.rgClientSiftLevel.setVisibility(View.GONE);
            binding.rgClientSiftStatus.setVisibility(View.GONE);
            binding.viewClientSiftArea.setVisibility(View.VISIBLE);

            //选择地区的选择框(从数据库中查询数据)
            setSiftAreaPopWindow();

        }
    }

    /**
     * Rebuilds the region panel from the database each time it opens, starting from the applied
     * region: the province list highlights selectedProvinceId and, when one is applied, that
     * province's cities or districts are shown again.
     */
    private void setSiftAreaPopWindow() {
        //创建地区列表并初始化全国地区
        warnCities = new ArrayList<>();
        //添加全部选项
        WarnCity allArea = new WarnCity();
        // The "全国" entry has id 0, which addProvinceCity and the title handlers treat as "no
        // region filter".
        allArea.setId(0);
        allArea.setName("全国");
        warnCities.add(allArea);
        // Opened on first use and kept in the static field for later openings and for
        // addProvinceCity.
        if (db == null) {
            try {
                db = x.getDb(App.getInstance().getDaoConfig());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<WarnCity> provinces = null;
        try {
            // Provinces are the rows with level 1; on a DbException only "全国" is listed.
            provinces = db.selector(WarnCity.class).where("level", "=", 1).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (provinces != null) {
            warnCities.addAll(provinces);
        }
        // The adapter highlights the applied province, or "全国" when it is 0.
        provinceAdapter = new ClientSiftProvinceAdapter();
        provinceAdapter.setProvinces(warnCities);
        provinceAdapter.setChoseProvince(selectedProvinceId);
        // The working province starts as the applied one, so tags tapped before any province click
        // use it.
        provinceId = selectedProvinceId;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvClientSiftProvince.setLayoutManager(layoutManager);
        provinceAdapter.setItemClickListener((view, position) -> {
            // A province tap changes only the working selection; nothing is applied until a tag or
            // the title is tapped.
            int id = warnCities.get(position).getId();
            //记录省份id，用于加载市区县列表
            provinceId = id;

            // Switching province drops any working city or district from the previous one.
            cityFilterId = 0;
            districtFilterId = 0;
            provinceAdapter.setChoseProvince(id);
            provinceAdapter.notifyDataSetChanged();

            //加载城市
            addProvinceCity(provinceId, warnCities.get(position).getName());
        });
        binding.rvClientSiftProvince.setAdapter(provinceAdapter);
        //这里需要执行点击省份一直展示到市的事件
        if (selectedProvinceId != 0){
            // Looks up the applied province's name to rebuild its tags; if it is not found the
            // name stays empty and the title becomes just "全".
            String provinceName = "";
            for (int i = 0; i < warnCities.size(); i++) {
                if (selectedProvinceId == warnCities.get(i).getId()){
                    provinceName = warnCities.get(i).getName();
                    break;
                }
            }
            addProvinceCity(selectedProvinceId, provinceName);
        } else {
            // With no applied province the tag area is emptied and the title reads "全国"; tapping
            // it clears the region filter.
            binding.tfClientSiftCity.removeAllViews();
            binding.tvClientSiftAreaTitle.setText("全国");
            binding.tvClientSiftAreaTitle.setOnClickListener(v -> {
                // Clears the applied region and sets state 0 so restoreChySpinner shows the
                // default "所属地区" label before reloading.
                selectedProvinceId = 0;
                cityId = 0;
                districtId = 0;
                areaName = "";
                areaState = 0;
                restoreChySpinner();
                getClientManageList();
            });
        }
        //重置
        binding.tvClientSiftAreaReset.setOnClickListener(v -> {
            // Reset clears only the working selection and the tags; the applied region stays in
            // effect until the title is tapped.
            provinceId = 0;
            cityFilterId = 0;
            districtFilterId = 0;
            provinceAdapter.setChoseProvince(0);
            provinceAdapter.notifyDataSetChanged();
            binding.tfClientSiftCity.removeAllViews();
            //选择完点击事件
            binding.tvClientSiftAreaTitle.setText("全国");
            binding.tvClientSiftAreaTitle.setOnClickListener(titleView -> {
                selectedProvinceId = 0;
                cityId = 0;
                districtId = 0;
                areaName = "";
                areaState = 0;
                restoreChySpinner();
                getClientManageList();
            });
        });
        //完成
        binding.tvClientSiftAreaSubmit.setOnClickListener(v -> {
            selectedProvinceId = 0;
            cityId = 0;
            districtId = 0;
            areaName = "";
            areaState = 0;
            restoreChySpinner();
            getClientManageList();
        });
    }

    //添加省份的城市list
    private void addProvinceCity(int provinceId, String province) {
        // Id 0 is the "全国" entry: no tags are shown, and the title becomes a shortcut that clears
        // the region filter.
        if (provinceId == 0) {
            binding.tfClientSiftCity.removeAllViews();
            binding.tvClientSiftAreaTitle.setText("全国");
            binding.tvClientSiftAreaTitle.setOnClickListener(v -> {
                selectedProvinceId = 0;
                cityId = 0;
                districtId = 0;
                areaName = "";
                areaState = 0;
                restoreChySpinner();
                getClientManageList();
            });
            return;
        } else if (!province.equals("全国")) {
            // The title becomes "全" plus the province name; addCityFlowLayout makes tapping it
            // apply the whole province.
            binding.tvClientSiftAreaTitle.setText("全" + province);
        }
        // This local list shadows the warnCities field, so the province list used by the adapter
        // is not touched.
        List<WarnCity> warnCities = new ArrayList<>();      //list用于存储市
        try {
            // Child areas are the rows whose parent column equals the province id; on a
            // DbException the list stays empty.
            warnCities = db.selector(WarnCity.class).where("parent", "=", provinceId).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        // With no result the tag area is emptied and the working city and district are cleared.
        if (warnCities == null) {   //省下面没有城市
            binding.tfClientSiftCity.removeAllViews();
            cityFilterId = 0;
            districtFilterId = 0;
        } else if (warnCities.size() == 1) {//省下只有一个市，直接展示区/县
            //设置市id
            cityFilterId = warnCities.get(0).getId();
            //获取区/县
            try {
                // A province with exactly one city shows that city's districts directly; on a
                // DbException the single-city list is kept and shown as district tags.
                warnCities = db.selector(WarnCity.class).where("parent", "=", cityFilterId).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
            // true marks the tags as districts, so a tag tap applies cityFilterId as the city and
            // the tapped id as the district.
            addCityFlowLayout(warnCities, true);

        } else {   //展示省下的城市
            // false marks the tags as cities; a tag tap applies that city with no district.
            addCityFlowLayout(warnCities, false);

        }

    }

    /**
     * Fills the tag area with the given areas and wires tag taps to changeClientSiftCityEvent;
     * showTitle true means the tags are districts of one city and false means they are cities.
     */
    private void addCityFlowLayout(List<WarnCity> citys, boolean showTitle) {
        // Resets the working district, and for city tags the working city, to the applied ones, so
        // the highlighted tag always shows the filter currently in effect. District tags keep the
        // single city set by the caller.
        if (!showTitle) cityFilterId = cityId;//当前已选择的市
        districtFilterId = districtId;//当前已选择的区/县
        TagAdapter<WarnCity> provinceTagAdapter = new TagAdapter<WarnCity>(citys) {

            @Override
            public View getView(FlowLayout parent, int position, WarnCity cityItem) {
                // Each tag is inflated fresh; its colour depends on the working id of the level
                // the tags belong to.
                View recodeRow = LayoutInflater.from(mContext).inflate(R.layout.item_client_area_sift, null);
                TextView textView = (TextView) recodeRow.findViewById(R.id.tv_item_client_area_sift);
                //设置名字
                textView.setText(cityItem.getName());

                if (showTitle) {//区/县列表
                    //设置被选中的title为黄色文字
                    if (cityItem.getId() == districtFilterId) {
                        // A district tag is orange only when its id equals districtFilterId, which
                        // was just reset to the applied district.
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
                    }
                } else {
                    //设置被选中的title为黄色文字
                    if (cityItem.getId() == cityFilterId) {
                        // A city tag is orange only when its id equals cityFilterId, which was
                        // just reset to the applied city.
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
                    }
                }

                return recodeRow;
            }

        };
        binding.tfClientSiftCity.setAdapter(provinceTagAdapter);
        // showTitle and the list are captured so the handler knows whether the tapped tag is a
        // city or a district.
        binding.tfClientSiftCity.setOnTagClickListener((view, position, parent1) -> changeClientSiftCityEvent(showTitle, citys, view, position, parent1));
        //点击标题选择整个省
        binding.tvClientSiftAreaTitle.setOnClickListener(v -> {
            // Tapping the title applies the working province with no city or district, using the
            // title text such as "全" plus the province name as the button label.
            selectedProvinceId = provinceId;
            cityId = 0;
            districtId = 0;
            areaName = binding.tvClientSiftAreaTitle.getText().toString();
            areaState = 2;
            restoreChySpinner();
            getClientManageList();
        });

    }

    /**----------------------------------------显示更新客户提示----------------------------------------*/
    private void showUpdateDialog(List<String> clientNameList) {
        // The dialog's views are looked up right after construction and filled before show().
        updateDialog = new ClientManageUpdateDialog(mContext);
        TextView numView = updateDialog.findViewById(R.id.iv_client_manage_update_add_client_num); //新添加客户数目
        LinearLayout newClientLinearLayout = updateDialog.findViewById(R.id.view_client_manage_update_add_client);//新添加客户视图

        //清空原来的
        newClientLinearLayout.removeAllViews();
        //设置新数目
        numView.setText(String.valueOf(clientNameList.size()));

        // One inflated text row per synced client name; the count view shows how many names there
        // are.
        for (int i = 0; i < clientNameList.size(); i++) {
            View addClient =  LayoutInflater.from(mContext).inflate(R.layout.tv_applicant_warn_add_company_pop_item, null);
            ((TextView) addClient).setText(clientNameList.get(i));
            newClientLinearLayout.addView(addClient);
        }
        updateDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the add-client pages' request code with RESULT_OK resets every filter and reloads;
        // other results are ignored.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                //恢复初始
                restoreSearchSpinner();
                getClientManageList();
            }
        }
    }
}
