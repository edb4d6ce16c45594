/*
 * Lists trademarks similar to a given name within one class code, fetching ten per "brandSearch"
 * request. initData reads the "name" and "cgNum" arguments, fetches the first page and attaches
 * the item-click and scroll listeners. Scrolling to the end while fewer results are loaded than
 * totalCount fetches the next page, and loadingMore keeps two such requests from overlapping.
 * page, totalCount, detailList, loadingMore and footerView are also read and written through
 * static helpers from outside the class. autoLogin logs in with stored credentials or opens the
 * login screen.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.FirstPageCallback;
import com.dream.ipm.ItemClickListener;
import com.dream.ipm.LoginCallback;
import com.dream.ipm.NextPageCallback;
import com.dream.ipm.R;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.tmsearch.TmSearchResult;
import com.dream.ipm.tmsearch.adapter.TmSearchAdapter;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimilarTmFragment extends BaseFragment
{
    @Bind(R.id.lv_similar_tm)
    public ListView lvSimilarTm;
    /**
     * Loading indicator inflated in initView and appended to the list each time loadNextPage sends
     * a request.
     */
    private View footerView;
    private TmSearchAdapter searchAdapter;

    /**
     * Total hit count for the search; scrolling loads more only while it exceeds the number of
     * results the adapter holds.
     */
    private int totalCount;
    private String typeCode;
    private String searchName;
    /**
     * Page index sent with the next request. searchFirstPage resets it to 0, and incrementPage
     * advances it.
     */
    private int page = 0;
    private ArrayList<TmDetailInfo> detailList;
    /**
     * True while a next-page request is pending. loadNextPage sets it, and it is cleared only
     * through setLoadingMore.
     */
    private boolean loadingMore = false;

    public static void startAutoLogin(SimilarTmFragment fragment)
    {
        fragment.autoLogin();
    }

    public static View getFooterView(SimilarTmFragment fragment)
    {
        return fragment.footerView;
    }

    public static ArrayList getDetailList(SimilarTmFragment fragment)
    {
        return fragment.detailList;
    }

    public static void showMessage(SimilarTmFragment fragment, int resId)
    {
        fragment.showToast(resId);
    }

    /**
     * This is a post-increment: with page at 0, it returns 0 and leaves page at 1.
     */
    public static int incrementPage(SimilarTmFragment fragment)
    {
        return fragment.page++;
    }

    public static int setTotalCount(SimilarTmFragment fragment, int count)
    {
        fragment.totalCount = count;
        return count;
    }

    public static TmSearchAdapter getSearchAdapter(SimilarTmFragment fragment)
    {
        return fragment.searchAdapter;
    }

    public static ArrayList setDetailList(SimilarTmFragment fragment, ArrayList list)
    {
        fragment.detailList = list;
        return list;
    }

    public static boolean setLoadingMore(SimilarTmFragment fragment, boolean loading)
    {
        fragment.loadingMore = loading;
        return loading;
    }

    public static void refreshFirstPage(SimilarTmFragment fragment)
    {
        fragment.searchFirstPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_similar_tm;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("SimilarTmPage"); //统计页面

        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("近似商标");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("SimilarTmPage"); //统计页面
    }

    @Override
    public void initView()
    {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        //初始化正在加载更多的视图
    }

    @Override
    public void initData()
    {
        // The adapter must exist before scrolling starts, since the scroll listener reads its
        // loaded list.
        searchAdapter = new TmSearchAdapter(getActivity());

        // Both arguments are kept in fields and reused by every page request.
        searchName = getArguments().getString("name");
        typeCode = getArguments().getString("cgNum");
        // 搜索第一页数据
        searchFirstPage();
        lvSimilarTm.setOnItemClickListener(new ItemClickListener(this));
        lvSimilarTm.setOnScrollListener(new ScrollLoadListener());
    }

    /**
     * 搜索第一页商标数据
     */
    private void searchFirstPage()
    {
        // 神策数据统计
        try {
            // Tracking sits in try/catch, so a failure while building or sending the event is only
            // printed and the search below still runs.
            JSONObject properties = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // DBHelper turns the class code into its display name for the event.
            jsonArray.put(DBHelper.getInstance().getNiceTypeNameWithNum(typeCode));
            properties.put("searchName",searchName);
            properties.put("niceClassification",jsonArray);
            properties.put("stateLaw","");
            properties.put("year","");
            properties.put("eventPlatform","Android");

            SensorsDataAPI.sharedInstance().track("TrademarkSearch", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starting over resets page, so a refresh after paging asks for page 0 again.
        page = 0;
        Map<String, Object> param = new HashMap<>();
        param.put("q", searchName);
        param.put("page", page);
        param.put("pageSize", 10);
        param.put("typeCode", typeCode);
        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivity());

        objectAdapter.refreshTm("brandSearch", param, TmSearchResult.class, new FirstPageCallback(this));
    }

    private void autoLogin()
    {
        // Both stored values must be non-empty; otherwise the login screen opens instead.
        String name = SharedStorage.inst().getLoginUserName();
        String pwd = SharedStorage.inst().getLoginUserPwd();

        if (!Util.isNullOrEmpty(name) && !Util.isNullOrEmpty(pwd))
        {
            Map<String, Object> param = new HashMap<>();
            param.put("userPhone", name);
            // The password is encrypted with RSAUtils before it is sent.
            param.put("userPwd", RSAUtils.getRsaPassWord(pwd));
            param.put("drivetoken", "android");
            MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivity());
            objectAdapter.refreshDeep("1.0",
                    "https://service.example/user/tuser/login",
                    param, LoginUserInfoModel.class, new LoginCallback(this));
        }
        else
        {
            LoginActivity.startFragmentActivity(getActivity(), null);
        }
    }

    private void loadNextPage()
    {
        // A second scroll to the end while a request is pending is ignored until loadingMore is
        // cleared.
        if (loadingMore)
        {
            return;
        }
        loadingMore = true;

        lvSimilarTm.addFooterView(footerView);
        Map<String, Object> param = new HashMap<>();
        param.put("q", searchName);
        // Unlike searchFirstPage, this does not reset page, so page must already hold the index of
        // the next page to fetch.
        param.put("page", page);
        param.put("pageSize", 10);
        param.put("typeCode", typeCode);
        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivity(), true);
        objectAdapter.refreshTm("brandSearch", param, TmSearchResult.class, new NextPageCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 侦听上滑到底部，自动加载更多数据
     */
    class ScrollLoadListener implements AbsListView.OnScrollListener
    {
        /**
         * Private constructor, so only the enclosing fragment creates it, which it does in
         * initData.
         */
        private ScrollLoadListener()
        {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
            //不滑动了，且最后可见条目为最后一条，说明滑到底了
            if (scrollState == SCROLL_STATE_IDLE
                    && view.getLastVisiblePosition() == view.getCount() - 1
                    && totalCount > searchAdapter.getDetailInfos().size())
            {
                loadNextPage();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
        }
    }
}
