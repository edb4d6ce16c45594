/*
 * Shows the signed-in user's export records as a paged list, where each row can be opened as a PDF
 * or shared file, or deleted after a confirmation. loadRecords always fetches the first page and
 * replaces the shared exportRecords list and its adapter. loadMore appends later pages when the
 * list comes to rest at its bottom. The two methods share pageNo, hasMore and totalElements, and
 * loadMore drops a reply if loadRecords has run since it was sent. In the agent UI, a drop-down
 * type filter changes exportType and restarts loading from the first page.
 */
package com.dream.ipm.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentExportRecordsBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.ShowPdfFileFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuDropDownNotarization;
import com.dream.ipm.model.ExportRecord;
import com.dream.ipm.model.ExportRecordsResult;
import com.dream.ipm.services.OnlineFileShareActivity;
import com.dream.ipm.usercenter.adapter.ExportRecordsAdapter;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 导出记录
 */
public class ExportRecordsFragment extends BaseFragment {
    /**
     * Built anew by each non-empty first-page load; loadMore and deleteRecord reuse it, so they
     * depend on a first page having arrived.
     */
    private ExportRecordsAdapter adapter;
    /**
     * Row positions from the list view and swipe menu index straight into this list, so it must
     * stay in the same order as the adapter's data.
     */
    private ArrayList<ExportRecord> exportRecords;
    /**
     * Index of the next page for loadMore: set to 1 after the first page, then raised only after a
     * non-empty page is appended.
     */
    private int pageNo = 0;
    private int pageSize = 20;
    /**
     * Total from the latest first-page reply, compared with the loaded count. With 45 records and
     * a page size of 20, the counts run 20 and 40 (both below 45, so hasMore stays true), then 45,
     * which sets hasMore to false.
     */
    private int totalElements;
    private View footerView;
    /**
     * Stops overlapping page requests; it is cleared in onFinish whether or not the request
     * succeeded.
     */
    private boolean isLoadingMore = false;
    private boolean hasMore = false;
    private FragmentExportRecordsBinding binding;
    /**
     * An empty value stands for the "全部" choice; it is only sent when the agent UI is shown.
     */
    private String exportType = "";
    private MenuDropDownNotarization typeMenu;
    private List<String> typeLabels;
    /**
     * Raised by every loadRecords call, so a loadMore reply started before a reset or filter
     * change can tell that it is stale.
     */
    private int loadGeneration = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists only between onCreateView and onDestroyView, so view access from
        // callbacks depends on the view still being alive.
        binding = FragmentExportRecordsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initData() {
        // Starts with the first page; later pages come only from scrolling.
        loadRecords();
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).hideActionBar();
        ((LinearLayout.LayoutParams) binding.viewExportRecordsHead.getLayoutParams())
                .setMargins(0, UIUtil.getStatusBarHeight(mContext), 0, 0);
        binding.ivExportRecordsBack.setOnClickListener(view -> {
            getActivityNonNull().finish();
        });

        // Inflated once and reused: it is added to the list for each loadMore and removed when
        // that request finishes.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);

        initSwipeMenu();
        binding.lvExportRecords.setOnScrollListener(new ScrollLoadListener());

        // The filter is shown only in the agent UI, which matches the only case where loadRecords
        // sends exportType.
        if (LoginInfo.inst().isAgentUI()) {
            binding.viewExportRecordsType.setVisibility(View.VISIBLE);
        } else {
            binding.viewExportRecordsType.setVisibility(View.GONE);
        }
        binding.viewExportRecordsType.setOnClickListener(view -> showTypeMenu());

        binding.lvExportRecords.setOnItemClickListener((parent, view, position, id) -> {
            // A tap on the loading footer has no matching record, so it is ignored.
            if (view == footerView) {
                return;
            }
            // Only records whose 导出状态 is 1 are opened; for any other value a toast says the report
            // is still being generated.
            if (exportRecords.get(position).get导出状态() == 1) {
                // PDF links open in the in-app viewer. A relative path is prefixed with the file
                // host, while a path that already starts with "http" is passed on as it is. Other
                // files go through openRecordFile, which checks storage permission.
                if (exportRecords.get(position).get下载地址().endsWith(".pdf")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title","文件详情");
                    if (exportRecords.get(position).get下载地址().startsWith("http")) {
                        bundle.putString("pdfPath", exportRecords.get(position).get下载地址());
                    } else {
                        bundle.putString("pdfPath", "https://files.example/" + exportRecords.get(position).get下载地址());
                    }
                    CommonActivityEx.startFragmentActivity(mContext, ShowPdfFileFragment.class, bundle);
                } else {
                    openRecordFile(position);
                }
            } else {
                showToast("报告正在生成");
            }
        });
    }

    /**
     * Resets the list to the first page using the current filter; it is used at start-up, after a
     * filter choice, and after a delete.
     */
    private void loadRecords() {
        loadGeneration++;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", LoginInfo.inst().getUid());

        if (LoginInfo.inst().isAgentUI()) {
            paramsMap.put("导出类型", exportType);
            paramsMap.put("选项卡类型", "商标监控");
        } else {
            paramsMap.put("导出类型", "企业报告");
            paramsMap.put("选项卡类型", "商标监控");
        }
        // Always page 0, whatever pageNo holds; pageNo is set to 1 in the success handler.
        paramsMap.put("pageNo", 0);
        paramsMap.put("pageSize", pageSize);
        final MMObjectAdapter.DataHandler recordsDataHandler = new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object responseMessage) {
                ExportRecordsResult result = (ExportRecordsResult) responseMessage;
                exportRecords = result.getContent();
                totalElements = result.getTotalElements();
                // A non-empty reply replaces both the list and the adapter. hasMore is true only
                // while fewer records are held than the server total.
                if (exportRecords != null && exportRecords.size() > 0) {
                    adapter = new ExportRecordsAdapter(mContext);
                    adapter.setExportRecords(exportRecords);
                    // The row's option button opens the same swipe menu that a swipe would open.
                    adapter.setOnOptionClickListener(position -> {
                        binding.lvExportRecords.smoothOpenMenu(position);
                    });
                    binding.lvExportRecords.setAdapter(adapter);
                    binding.lvExportRecords.setVisibility(View.VISIBLE);
                    binding.ivExportRecordsHistoryEmpty.setVisibility(View.GONE);

                    if (exportRecords.size() < totalElements) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                } else {
                    // An empty or missing page hides the list and shows the empty-history image.
                    hasMore = false;
                    binding.lvExportRecords.setVisibility(View.GONE);
                    binding.ivExportRecordsHistoryEmpty.setVisibility(View.VISIBLE);
                }
                // first page was loaded, the next one to fetch is page 1
                pageNo = 1;
            }
        };
        // The reply is cast to ExportRecordsResult, the class passed here as the response type.
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/trademarkmonitor/获取导出列表", paramsMap, ExportRecordsResult.class, recordsDataHandler);
    }

    public class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads the next page only when scrolling has stopped, more pages remain, and the last
            // list row is visible.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (hasMore) {
                    // 判断滚动到底部
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        loadMore();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    private void loadMore() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // The footer shows while the request runs and is removed in onFinish.
        binding.lvExportRecords.addFooterView(footerView);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", LoginInfo.inst().getUid());

        if (LoginInfo.inst().isAgentUI()) {
            paramsMap.put("导出类型", exportType);
            paramsMap.put("选项卡类型", "商标监控");
        } else {
            paramsMap.put("导出类型", "企业报告");
            paramsMap.put("选项卡类型", "商标监控");
        }
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        // Captured at send time and checked against the live counter when the reply arrives.
        final int requestGeneration = loadGeneration;
        final MMObjectAdapter.DataHandler recordsDataHandler = new MMObjectAdapter.DataHandler() {

            @Override
            public void onFinish() {
                super.onFinish();
                binding.lvExportRecords.removeFooterView(footerView);
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(Object responseMessage) {
                // A reply to a request made before a reset or filter change is dropped, so rows
                // from an old query never join the new list.
                if (requestGeneration != loadGeneration) {
                    return;
                }
                ExportRecordsResult result = (ExportRecordsResult) responseMessage;
                ArrayList<ExportRecord> exportRecords = result.getContent();
                if (exportRecords != null && exportRecords.size() > 0) {
                    // Rows are appended to the shared list, then the adapter is pointed at it and
                    // refreshed.
                    ExportRecordsFragment.this.exportRecords.addAll(exportRecords);
                    adapter.setExportRecords(ExportRecordsFragment.this.exportRecords);
                    adapter.notifyDataSetChanged();

                    if (ExportRecordsFragment.this.exportRecords.size() < totalElements) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    // Only a non-empty page moves the cursor forward, so an empty reply never
                    // skips a page.
                    pageNo++;
                } else {
                    // An empty page ends paging until the next loadRecords call.
                    hasMore = false;
                }
            }
        };
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/trademarkmonitor/获取导出列表", paramsMap, ExportRecordsResult.class, recordsDataHandler);
    }

    private void initSwipeMenu() {
        // Menu item order matters: the download item is index 0 and the delete item is index 1,
        // matching the switch in the click listener.
        SwipeMenuCreator creator = menu -> {
            // create "download" item
            SwipeMenuItem downloadItem = new SwipeMenuItem(getActivityNonNull());
            downloadItem.setBackground(R.color.white);
            downloadItem.setIcon(R.drawable.icon_item_lv_download_circle);
            downloadItem.setWidth(Util.dp2px(60));
            // add to menu
            menu.addMenuItem(downloadItem);

            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivityNonNull());
            deleteItem.setBackground(R.color.white);
            deleteItem.setIcon(R.drawable.icon_item_lv_delete_circle);
            deleteItem.setWidth(Util.dp2px(60));
            // add to menu
            menu.addMenuItem(deleteItem);
        };

        // set creator
        binding.lvExportRecords.setMenuCreator(creator);
        binding.lvExportRecords.setOnMenuItemClickListener((position, menu, index) -> {
            // Index 0 opens a ready file; every other index asks for confirmation before deleting.
            switch (index) {
                case 0:
                    if (exportRecords.get(position).get导出状态() == 1) {
                        openRecordFile(position);
                    } else {
                        showToast("报告正在生成");
                    }
                    break;
                default:
                    DialogUtil.showComonTipDialog(mContext, "删除导出记录提醒", "删除后，您将不能查看到该条导出记录，确认删除？", "取消",
                            (DialogInterface.OnClickListener) (dialog, which) -> {
                            },
                            "确定",
                            (DialogInterface.OnClickListener) (dialog, which) -> deleteRecord(position))
                            .show();
                    break;
            }
            return false;
        });

    }

    /**
     * With storage permission already granted, the file-share screen opens at once with the
     * record's address. Otherwise permission is requested with a rationale message: a grant opens
     * the same screen and a denial shows a toast.
     */
    private void openRecordFile(int position) {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            Intent intent = new Intent(getActivityNonNull(), OnlineFileShareActivity.class);
            intent.putExtra("fileUrl", exportRecords.get(position).get下载地址());
            getActivityNonNull().startActivity(intent);
            return;
        }

        Map<String, String> permRationaleMap = new HashMap<>();
        permRationaleMap.put("MDroidS.permission-group.STORAGE", "存储文件到手机需要您开启文件读写权限");

        PermissionManager.permission(getActivityNonNull(), permRationaleMap, new PermissionManager.OnPermissionGrantCallback() {


            @Override
            public void onDenied() {
                showToast("请打开应用的文件读写权限");
            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(getActivityNonNull(), OnlineFileShareActivity.class);
                intent.putExtra("fileUrl", exportRecords.get(position).get下载地址());
                getActivityNonNull().startActivity(intent);

            }

        }, "MDroidS.permission-group.STORAGE");
    }


    /**
     * Deletes the record by its id on the server. On success the row is first removed from the
     * local list, so it disappears before the fresh first page arrives. A failure only shows a
     * toast, and the list is left unchanged.
     */
    private void deleteRecord(int position) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("id", exportRecords.get(position).getId());
        paramsMap.put("userId", LoginInfo.inst().getUid());

        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0",
                "https://api.example/trademarkmonitor/删除一条导出记录",
                paramsMap, new MMActionAdapter.DataHandler() {


                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        exportRecords.remove(position);
                        adapter.setExportRecords(exportRecords);
                        adapter.notifyDataSetChanged();
                        // The list is then reloaded from the first page so server paging stays in step.
                        loadRecords();
                    }

                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showToast("删除失败");
                    }
                });
    }

    private void showTypeMenu() {
        // A new menu is built on each tap. The arrow turns 180 degrees while the menu is open and
        // turns back when it is dismissed.
        typeMenu = new MenuDropDownNotarization(getActivityNonNull(), Util.dp2px(100));
        typeLabels = Arrays.asList("全部", "全部客户", "全部商标", "全部近似", "可驳回", "可异议", "可续展", "可变更", "可撤三", "企业报告");
        binding.ivExportRecordsTypeStatus.animate().rotation(180);
        typeMenu.show(typeLabels, binding.tvExportRecordsTypeText,
                index -> {
                    // "全部" maps to an empty type; any other label is sent as the type. Each choice
                    // reloads from page 0, which also makes any pending loadMore reply stale.
                    exportType = typeLabels.get(index).equals("全部") ? "" : typeLabels.get(index);
                    binding.tvExportRecordsTypeText.setText(typeLabels.get(index));
                    loadRecords();
                }, 0, -1);

        typeMenu.setOnDismissListener(() -> {
            binding.ivExportRecordsTypeStatus.animate().rotation(0);
        });
    }

}
