/*
 * Shows a paged list of brand search results for a keyword and type code taken from the fragment
 * arguments, and opens a detail screen when a row is tapped. initData reads the arguments and
 * calls searchBrands, which requests page 0 and replaces the list contents. LoadMoreScrollListener
 * calls loadMoreBrands when the list stops on its last row and the server's total exceeds the
 * loaded count, and each new page is appended. Both request paths share the page counter, item
 * list, total count and loading flag. An error code of 9061 on the first search leads to doLogin,
 * which either opens the login screen or logs in with stored credentials and then runs
 * searchBrands again.
 */
package com.dream.ipm.tmapplyagent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentSimilarTmBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmsearch.adapter.BrandSearchAdapter;
import com.dream.ipm.tmsearch.model.BrandSearchItem;
import com.dream.ipm.tmsearch.model.BrandSearchResult;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class SimilarBrandFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so request callbacks that finish after the
     * view is gone check it for null before touching the list.
     */
    public FragmentSimilarTmBinding binding;
    public BrandSearchAdapter searchAdapter;
    /**
     * Index of the next page to request. searchBrands resets it to 0 and each successful response
     * adds one, so after the first page it is 1 and loadMoreBrands asks for page 1.
     */
    public int page = 0;

    /**
     * Results loaded so far: the first search replaces this list with the response items, and
     * loadMoreBrands appends to it.
     */
    public ArrayList<BrandSearchItem> items;
    public String keyword;
    public String typeCode;
    /**
     * Result total reported by the server, refreshed on every response and compared with the
     * adapter's item count to decide whether more pages remain.
     */
    public int totalCount;
    public View footerView;
    /**
     * Lets loadMoreBrands run only one request at a time when several idle scroll events fire at
     * the bottom; both of its callbacks clear it.
     */
    public boolean loading = false;

    @Override
    public void initData() {
        // Created before searchBrands runs, because the search's success callback stores the
        // results in this adapter.
        searchAdapter = new BrandSearchAdapter(getActivityNonNull());
        keyword = getArguments().getString("name");
        typeCode = getArguments().getString("cgNum");
        searchBrands();

        binding.lvSimilarTm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or beyond the item count, such as the footer row shown while more
                // results load, open nothing.
                if (position >= searchAdapter.getSearchItems().size()) {
                    return;
                }
                Intent intent = new Intent(getActivityNonNull(), SearchDetailActivity.class);
                intent.putExtra("detailId", searchAdapter.getSearchItems().get(position).getDetailId());
                intent.putExtra("isNew", true);
                startActivity(intent);
            }
        });
        binding.lvSimilarTm.setOnScrollListener(new LoadMoreScrollListener());
    }

    @Override
    public void initView() {
        // Inflated without a parent, because it is attached as a list footer only while a
        // load-more request is pending.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSimilarTmBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding tells the request callbacks that the view no longer exists.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SimilarTmPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SimilarTmPage");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("近似商标");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    public final void searchBrands() {
        // Reset so that a rerun after doLogin starts again from the first page rather than from
        // the last page loaded.
        page = 0;
        HashMap<String, Object> params = new HashMap<>();
        params.put("q", keyword);
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("field", "all");
        params.put("typeCode", typeCode);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://brand-phoenix.ipservice.example/brand/brandSearch", params, BrandSearchResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        // Only this code triggers the login path. Every other error shows the
                        // generic error toast and leaves the list as it was.
                        if (code == 9061) {
                            doLogin();
                        } else {
                            showToast(R.string.api_error);
                        }
                    }

                    @Override
                    public void onSuccess(Object ret) {
                        BrandSearchResult result = (BrandSearchResult) ret;
                        totalCount = result.getTotalResults();
                        items = new ArrayList<>();
                        items = result.getItems();
                        searchAdapter.setSearchItems(items);
                        if (binding != null) {
                            // The adapter is attached only after the first page arrives; later
                            // pages use notifyDataSetChanged on the same adapter.
                            binding.lvSimilarTm.setAdapter(searchAdapter);
                        }
                        page++;
                    }
                });
    }

    /**
     * Example: with a total of 45, reaching the bottom after 20 items loads page 1 and after 40
     * items loads page 2. At 45 loaded, the total no longer exceeds the count and loading stops.
     */
    public class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && view.getLastVisiblePosition() == view.getCount() - 1 && (totalCount > searchAdapter.getSearchItems().size())) {
                loadMoreBrands();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Fetches the page numbered by page with the same query parameters as searchBrands and appends
     * it to items. It depends on an earlier successful searchBrands having set items.
     */
    public final void loadMoreBrands() {
        if (loading) {
            return;
        }
        loading = true;
        // The footer shows progress during the request and is removed in both callbacks.
        binding.lvSimilarTm.addFooterView(footerView);
        HashMap<String, Object> params = new HashMap<>();
        params.put("q", keyword);
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("field", "all");
        params.put("typeCode", typeCode);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://brand-phoenix.ipservice.example/brand/brandSearch", params, BrandSearchResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // On failure the flag and footer are reset without a message, so the next
                        // idle scroll at the bottom retries the same page, because page was not
                        // advanced.
                        loading = false;
                        if (binding != null) {
                            binding.lvSimilarTm.removeFooterView(footerView);
                        }
                    }

                    @Override
                    public void onSuccess(Object ret) {
                        BrandSearchResult result = (BrandSearchResult) ret;
                        totalCount = result.getTotalResults();
                        items.addAll(result.getItems());
                        searchAdapter.setSearchItems(items);
                        page++;
                        loading = false;
                        if (binding != null) {
                            binding.lvSimilarTm.removeFooterView(footerView);
                        }
                        // setSearchItems receives the same list object already shown, so the
                        // ListView is told explicitly to redraw.
                        searchAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void doLogin() {
        // 登录
        String userName = SharedStorage.inst().getLoginUserName();
        String userPwd = SharedStorage.inst().getLoginUserPwd();

        // If either stored credential is missing, the user is sent to the login screen and no
        // search is retried.
        if (Util.isNullOrEmpty(userName) || Util.isNullOrEmpty(userPwd)) {
            // 这里打开登录界面
            LoginActivity.startFragmentActivity(getActivityNonNull(), null);
        } else {
            // 后台默默地登录
            HashMap<String, Object> params = new HashMap<>();
            params.put("userPhone", userName);
            // The stored password is sent only after RSAUtils encrypts it.
            params.put("userPwd", RSAUtils.getRsaPassWord(userPwd));
            params.put("drivetoken", "android");
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.ipservice.example/user/tuser/login", params,
                    LoginUserInfoModel.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            // A failed background login falls back to the login screen with a
                            // timeout notice.
                            showToast("登录超时，请重新登录");
                            LoginActivity.startFragmentActivity(getActivityNonNull(), null);
                        }

                        @Override
                        public void onSuccess(Object ret) {
                            super.onSuccess(ret);
                            // A successful login repeats the search from page 0.
                            searchBrands();
                        }
                    });
        }
    }
}
