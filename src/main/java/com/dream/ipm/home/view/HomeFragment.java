/*
 * Builds the home tab: a banner carousel, a three-way search box, recommended products, news, an
 * order-notice marquee and a trademark-monitoring panel, each requested from the server unless a
 * cached field already holds data. initView wires listeners and pads the header for the status
 * bar. initData loads the banner at once and queues the other loads on short staggered delays; the
 * monitoring-list load chains into the notice load, and both fall back to a placeholder view. On
 * pause the marquee's position and first message are saved to SharedStorage, so
 * showOrderNoticeList can resume a list whose first message is unchanged. The binding is cleared
 * in onDestroyView, so several callbacks check it for null.
 */
package com.dream.ipm.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.dream.ipm.R;
import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.databinding.FragmentHomeBinding;
import com.dream.ipm.dialog.HomeWarnIntroDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.HomeAdsAdapter;
import com.dream.ipm.home.adapter.HomeHotProductAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.adapter.NewsAdapter;
import com.dream.ipm.home.adapter.OrderMarqueeFactory;
import com.dream.ipm.home.adapter.WarnNoticeMarqueeFactory;
import com.dream.ipm.home.data.AdsList;
import com.dream.ipm.home.data.News;
import com.dream.ipm.home.data.NewsResult;
import com.dream.ipm.home.data.OrderNotice;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.services.NewsActivity;
import com.dream.ipm.services.ProductDetailActivity;
import com.dream.ipm.services.model.ProductRecommend;
import com.dream.ipm.services.model.ProductRecommendResult;
import com.dream.ipm.tmsearch.BrandImageSearchFragment;
import com.dream.ipm.tmsearch.BrandSearchActivity;
import com.dream.ipm.tmwarn.NewTmWarnActivity;
import com.dream.ipm.tmwarn.model.NewWarnListResult;
import com.dream.ipm.tmwarn.model.NewWarnModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeResult;
import com.dream.ipm.usercenter.model.InnerMsgNumberData;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.SoftKeyboardStateWatcher;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.dream.ipm.utils.WeakHandler;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks on the views registered in initView arrive through onClick and are told apart by view id;
 * other views get method references to the private handlers below.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Looked up from the activity on every showOrderNoticeList call; onPause saves a position only
     * when this is non-null, that is, once a notice list has been shown.
     */
    public MarqueeView<LinearLayout, OrderNotice> orderNoticeView;
    /**
     * Created by the first click that needs it and then reused, so repeated taps never stack a
     * second dialog on top of a showing one.
     */
    public HomeWarnIntroDialog warnIntroDialog;
    /**
     * Looked up on first use by the two fallback methods and looked up again on every
     * showWarnNotices call.
     */
    public MarqueeView<LinearLayout, NewWarnNoticeModel> warnNoticeView;
    /**
     * Milliseconds until the current marquee pass counts as finished: one 4000 ms slot per notice
     * played plus one spare slot, so 5 notices give (5 + 1) * 4000 = 24000.
     */
    public int scrollDelay = 0;
    /**
     * Runs scrollRunnable once scrollDelay has passed; onDestroy removes the pending runnable from
     * it.
     */
    public WeakHandler handler = new WeakHandler();
    /**
     * Holds whichever cycle handler showOrderNoticeList posted last, so the same reference can be
     * removed later.
     */
    public Runnable scrollRunnable;
    public FragmentHomeBinding binding;
    /**
     * Cached recommendations; a non-empty list lets loadRecommendProducts rebuild the list without
     * a request, and hot-product clicks index into it.
     */
    public ArrayList<ProductRecommend> recommendProducts;
    /**
     * Latest news response; onNewsItemClick indexes into it with adapter positions, which match
     * because the adapter shows a prefix of this list.
     */
    public ArrayList<News> newsList;
    public NewsAdapter newsAdapter;
    public HomeAdsAdapter adsAdapter;
    /**
     * Cached banners; when non-empty, loadAds rebuilds the carousel from it instead of requesting
     * again.
     */
    public ArrayList<AdsList.Ad> adsList;
    public String pendingText = "";
    /**
     * Message text of the first notice in the list now playing; the next list's first message is
     * compared with it to choose between resuming and starting over.
     */
    public String orderNoticeOldFirst;
    // 当前播放列表第一条在完整公告列表中的位置
    public int orderNoticeOffset = 0;

    public Gson gson;

    /**
     * Routes by the checked radio button: brand search activity, the trade web page with the user
     * id and nickname, or otherwise the business search fragment. checkLoginSearch returns false
     * for a guest after it has already started login, so nothing else happens then.
     */
    private void onEtSearchClick(View v) {
        if (!checkLoginSearch()) {
            return;
        }

        if (binding.rbHomeSearchBrand.isChecked()) {
            Intent intent = new Intent(getActivityNonNull(), BrandSearchActivity.class);
            getActivityNonNull().startActivity(intent);
        } else if (binding.rbHomeSearchTrade.isChecked()) {
            Bundle bundle = new Bundle();
            // The nickname is URL-encoded so spaces or an ampersand in it cannot split the query
            // string.
            bundle.putString("WebUrl", "https://h5.brandapp.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid() + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()));
            OrderWebActivity.startFragmentActivity(mContext, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("startUrl", "https://www.qixintong.cn/h5/#/pages/search/search?skin=qds&utm_source=qds&search=");
            CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
        }
    }

    /**
     * Same routing as onEtSearchClick, for the compact search box that onAppBarOffset shows once
     * the header has scrolled most of the way up.
     */
    private void onHeadSearchClick(View v) {
        if (!checkLoginSearch()) {
            return;
        }

        if (binding.rbHomeSearchBrand.isChecked()) {
            Intent intent = new Intent(getActivityNonNull(), BrandSearchActivity.class);
            getActivityNonNull().startActivity(intent);
        } else if (binding.rbHomeSearchTrade.isChecked()) {
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.brandapp.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid() + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()));
            OrderWebActivity.startFragmentActivity(mContext, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("startUrl", "https://www.qixintong.cn/h5/#/pages/search/search?skin=qds&utm_source=qds&search=");
            CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
        }
    }

    private void onImageSearchClick(View v) {
        // checkLoginNormal returns true when the user is not logged in, the reverse of
        // checkLoginSearch, so a true result means login was started and the image search must not
        // open.
        if (checkLoginNormal()) return;

        CommonActivity.startFragmentActivity(mContext, BrandImageSearchFragment.class, null);
    }

    /**
     * Guests make no request, so the badge keeps whatever state the layout gives it.
     */
    private void loadInnerMsgNumber() {
        if (!LoginInfo.inst().isLogined()) return;

        LoginInfo.inst().requestInnerMsgNumber(mContext, (errCode, message, data) -> {
            onInnerMsgNumber(errCode, message, data);
        });
    }

    /**
     * Adds the two counts from the response for the badge; null data leaves the badge as it was.
     */
    public final void onInnerMsgNumber(int errCode, String message, Object data) {
        if (data != null) {
            InnerMsgNumberData dataModel = (InnerMsgNumberData) data;
            int num = dataModel.getManaCount() + dataModel.getSysCount();
            setMessageNum(num);
        }
    }

    /**
     * Shows the count capped at "99+" and hides the badge at zero or below: 120 shows "99+", 7
     * shows "7", 0 hides it.
     */
    private void setMessageNum(int num) {
        if (num > 99) {
            binding.btnHomeMessageNum.setText("99+");
        } else {
            binding.btnHomeMessageNum.setText("" + num);
        }
        binding.btnHomeMessageNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Undoes animateOutButton: slides the button back to its resting place at full opacity over
     * 300 ms.
     */
    public void animateInButton() {
        binding.ibHomeCustomerService.animate().translationX(0F).alpha(1F).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * Slides the button right by four fifths of its own width and fades it to 0.6; a 50 px wide
     * button moves 40 px.
     */
    public void animateOutButton() {
        binding.ibHomeCustomerService.animate().translationX(binding.ibHomeCustomerService.getWidth()*4/5f).alpha(0.6F).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * Returns true when the user is a guest, after a toast and a login request; callers return
     * early on true.
     */
    public final boolean checkLoginNormal(){
        if(!LoginInfo.inst().isLogined()){
            showToast("请先登录");
            doLoginNormal();
            return true;
        }
        return false;
    }

    /**
     * Returns true only for a logged-in user; for a guest it shows a toast, starts login and
     * returns false.
     */
    public final boolean checkLoginSearch(){
        if(!LoginInfo .inst().isLogined()){
            showToast("请先登录");
            doSearchLogin();
            return false;
        }
        return true;
    }

    /**
     * Starts login for a result with a request code distinct from the one doSearchLogin uses.
     */
    public void doLoginNormal(){
        LoginActivity.startFragmentActivityForResult(mContext, null, 4624);
    }

    public void doSearchLogin(){
        LoginActivity.startFragmentActivityForResult(mContext, null, 4617);
    }

    /**
     * With cached banners the adapter is rebuilt at once; otherwise the fixed home-page banner
     * list is requested. An empty response hides both the pager and the indicator, and an error
     * leaves both views as they are.
     */
    public final void loadAds() {
        if(adsList!=null&&adsList.size()>0){
            adsAdapter = new HomeAdsAdapter(getActivityNonNull(), adsList);
            binding.viewPagerHomeAds.setAdapter(adsAdapter);
            // Each banner stays 5000 ms before the pager advances.
            binding.viewPagerHomeAds.setInterval(5000);
            binding.indicatorHomeAds.setupWithViewPager(binding.viewPagerHomeAds, adsList);
        }else {
            Map<String, Object> params = new HashMap<>();
            params.put("platform", "3");
            params.put("position", "1");
            params.put("bannerPosition", "HomePage_Fixed");

            MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull(), true);
            adapter.refreshDeep(
                    "1.0", "https://api.brandapp.example/common/carouselList/V11", params,
                    AdsList.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            super.onError(serverError, code, msg);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            AdsList data = (AdsList) result;

                            adsList = data.getList();

                            if (adsList != null && adsList.size() > 0) {
                                adsAdapter = new HomeAdsAdapter(getActivityNonNull(), adsList);
                                binding.viewPagerHomeAds.setAdapter(adsAdapter);
                                binding.viewPagerHomeAds.setInterval(5000);
                                binding.indicatorHomeAds.setupWithViewPager(binding.viewPagerHomeAds, adsList);
                            } else {
                                binding.viewPagerHomeAds.setVisibility(View.GONE);
                                binding.indicatorHomeAds.setVisibility(View.GONE);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Requests the first page of ten articles, though showNews displays at most five; an error
     * shows a toast and keeps the previous newsList.
     */
    public final void loadNews() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 10);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep(
                "1.0", "https://api.brandapp.example/common/getNewsList", params,
                NewsResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast("服务器开小差了，请稍后再试！");
                    }

                    @Override
                    public void onSuccess(Object result) {
                        NewsResult data = (NewsResult) result;

                        newsList = data.getList();

                        showNews();
                    }
                }
        );
    }

    /**
     * The cycle handlers call this again, so it also drives the marquee's refresh loop. Its result
     * is a JSONObject whose "data" field holds the notice array as a JSON string; a null result or
     * an empty list hides the notice holder.
     */
    public final void loadScrollMessages() {
        Map<String, Object> params = new HashMap<>();

        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull(), true);
        adapter.refreshDeep(
                "1.0", "https://api.brandapp.example/common/scrollMsg", params,
                new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        binding.viewHomeDynamicNoticeHolder.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);

                        Gson gson = new Gson();

                        if (result != null) {
                            JSONObject data = (JSONObject) result;
                            try {
                                // The TypeToken subclass keeps the generic element type that
                                // erasure would drop, so Gson builds OrderNotice objects rather
                                // than maps.
                                ArrayList<OrderNotice> notices = gson.fromJson(data.getString("data"), new TypeToken<ArrayList<OrderNotice>>() {
                                }.getType());
                                if (notices != null && notices.size() > 0) {
                                    showOrderNoticeList(notices);
                                } else {
                                    binding.viewHomeDynamicNoticeHolder.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            binding.viewHomeDynamicNoticeHolder.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * verticalOffset grows more negative as the app bar collapses. Once it passes three fifths of
     * the header height, the compact search, dark message icon, white toolbar and light status-bar
     * mode appear; otherwise the transparent look returns. The division is done on integers before
     * multiplying: a 503 px header gives 503 / 5 * 3 = 300, so -300 or below counts as collapsed.
     */
    private void onAppBarOffset(int verticalOffset) {
        if (binding == null) return;

        if (verticalOffset <= -binding.homeHeadLayout.getHeight() / 5 * 3) {
            binding.etHomeHeadSearch.setVisibility(View.VISIBLE);
            binding.ivHomeMessage.setImageResource(R.drawable.icon_message);

            binding.homeToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            BarUtils.setStatusBarLightMode(getActivityNonNull(), true);
        } else {
            if (binding != null) {
                binding.etHomeHeadSearch.setVisibility(View.GONE);
                binding.ivHomeMessage.setImageResource(R.drawable.icon_message_white);

                binding.homeToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

                BarUtils.setStatusBarLightMode(getActivityNonNull(), false);
            }
        }
    }

    /**
     * Banners load at once; the other loads are posted on a main-thread Handler 10 to 30 ms apart,
     * so they start after initData returns and in a fixed order.
     */
    @Override
    public void initData() {
        gson = new Gson();

        loadAds();
        // 开启延时任务
        new Handler().postDelayed(() -> loadWarnListData(), 10);
        new Handler().postDelayed(() -> loadInnerMsgNumber(), 15);
        new Handler().postDelayed(() -> loadRecommendProducts(), 20);
        new Handler().postDelayed(() -> loadNews(), 25);
        new Handler().postDelayed(() -> loadScrollMessages(), 30);
    }

    /**
     * Wires listeners, sets the initial search type and shifts the header, radio group and toolbar
     * down by the status-bar height.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // appBar颜色适配
        binding.viewHomeAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout,verticalOffset);
        });

        binding.ivHomeMessage.setOnClickListener(this);
        binding.btnHomeMessageNum.setOnClickListener(this);
        binding.viewHomeAllNews.setOnClickListener(this);
        binding.viewHomeAllService.setOnClickListener(this);
        binding.viewHomeToolsNotarization.setOnClickListener(this);
        binding.viewHomeToolsBrandApply.setOnClickListener(this);
        binding.viewHomeToolsBrandTrade.setOnClickListener(this);
        binding.viewHomeToolsBrandWarn.setOnClickListener(this);
        binding.ivHomeMessage.requestFocus();
        binding.ibHomeCustomerService.setOnClickListener(this);

        // 监测键盘
        new SoftKeyboardStateWatcher(binding.viewHomeRoot, getActivityNonNull()).addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            // Pauses the banner carousel while the keyboard is open and resumes it when it closes;
            // the binding check covers events arriving after the view was destroyed.
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (binding != null)
                    binding.viewPagerHomeAds.stopAutoScroll();
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (binding != null)
                    binding.viewPagerHomeAds.startAutoScroll();
            }
        });

        binding.etHomeSearch.setOnClickListener(this::onEtSearchClick);
        binding.etHomeHeadSearch.setOnClickListener(this::onHeadSearchClick);
        binding.rgHomeSearchType.setOnCheckedChangeListener(this::onSearchTypeChanged);
        // The check-change listener is attached first, so checking the brand button here goes
        // through onSearchTypeChanged for its styling.
        binding.rbHomeSearchBrand.setChecked(true);

        // Touches on the toolbar are forwarded to the header view by onToolbarTouch.
        binding.homeToolbar.setOnTouchListener(this::onToolbarTouch);
        binding.ivHomeImageSearch.setOnClickListener(this::onImageSearchClick);

        // The status-bar height is added to the 95 dp bottom margin of the header, the 10 dp top
        // margin of the search-type group and the toolbar's top padding, so this content clears
        // the status bar.
        int statusBarHeight = UIUtil.getStatusBarHeight(mContext);
        FrameLayout.LayoutParams headLayoutParams = (FrameLayout.LayoutParams) binding.homeHeadLayout.getLayoutParams();
        headLayoutParams.setMargins(0, 0, 0, Util.dp2px(95)+statusBarHeight);
        LinearLayout.LayoutParams qipuParams = (LinearLayout.LayoutParams) binding.rgHomeSearchType.getLayoutParams();
        qipuParams.setMargins(0, Util.dp2px(10)+statusBarHeight, 0, 0);
        binding.homeToolbar.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * The checked button gets 18 sp bold and the other two 14 sp normal; the image-search icon
     * shows only for brand search. Any id other than the brand and trade buttons is styled as the
     * company choice.
     */
    public final void onSearchTypeChanged(RadioGroup rg, int checkedId) {
        if (checkedId == binding.rbHomeSearchBrand.getId()) {
            binding.rbHomeSearchBrand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbHomeSearchTrade.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbHomeSearchCompany.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbHomeSearchBrand.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.rbHomeSearchTrade.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.rbHomeSearchCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivHomeImageSearch.setVisibility(View.VISIBLE);
        } else if (checkedId == binding.rbHomeSearchTrade.getId()) {
            binding.rbHomeSearchBrand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbHomeSearchTrade.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbHomeSearchCompany.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbHomeSearchBrand.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.rbHomeSearchTrade.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.rbHomeSearchCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivHomeImageSearch.setVisibility(View.GONE);
        } else {
            binding.rbHomeSearchBrand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbHomeSearchTrade.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.rbHomeSearchCompany.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.rbHomeSearchBrand.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.rbHomeSearchTrade.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.rbHomeSearchCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.ivHomeImageSearch.setVisibility(View.GONE);
        }


    }

    /**
     * Passes the event to the activity's view_home_head view and returns its answer as the
     * consumed flag, so the toolbar does not keep touches that the header would handle.
     */
    public final boolean onToolbarTouch(View v, MotionEvent event) {
        return getActivityNonNull().findViewById(R.id.view_home_head).dispatchTouchEvent(event);
    }

    /**
     * Reuses cached recommendations when there are any; otherwise requests the first 20. An error
     * shows a toast and leaves the list as it was.
     */
    public final void loadRecommendProducts() {
        if (recommendProducts != null && recommendProducts.size() > 0) {
            showHotProducts();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", 1);
            params.put("pageSize", 20);

            MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
            adapter.refreshDeep(
                    "1.0", "https://api.brandapp.example/product/queryRecProductsApp", params,
                    ProductRecommendResult.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast(R.string.api_error);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            ProductRecommendResult result = (ProductRecommendResult) data;

                            recommendProducts = result.getItems();

                            showHotProducts();
                        }
                    }
            );
        }
    }

    /**
     * Asks for at most three monitoring items for the current user only to learn whether any
     * exist: a non-empty list goes on to loadWarnNoticeData, while an empty list or an error shows
     * the intro fallback.
     */
    private void loadWarnListData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", 0);
        params.put("pageSize", 3);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull(), true);
        adapter.refreshDeep(
                "1.0", "https://api.brandapp.example/trademarkmonitor/获取混合的监控列表", params,
                NewWarnListResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showWarnIntroFallback();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        NewWarnListResult data = (NewWarnListResult) result;
                        ArrayList<NewWarnModel> vatList = data.getList();

                        if (vatList != null && vatList.size() > 0) {
                            loadWarnNoticeData();
                        } else {
                            showWarnIntroFallback();
                        }
                    }
                }
        );

    }

    /**
     * Requests up to 20 monitoring notices, drops those whose get任务类型() value is "agency", and
     * shows the rest; an error or an empty response shows the "more" fallback.
     */
    public final void loadWarnNoticeData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", 0);
        params.put("pageSize", 20);
        params.put("专业版", 0);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep(
                "1.0", "https://api.brandapp.example/trademarkmonitor/获取监控动态", params,
                NewWarnNoticeResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showWarnMoreFallback();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        NewWarnNoticeResult data = (NewWarnNoticeResult) result;
                        ArrayList<NewWarnNoticeModel> vatList = data.getContent();

                        if (vatList != null && vatList.size() > 0) {
                            // 去掉agency类型的动态
                            for (int i = 0; i < vatList.size(); i++) {
                                if (vatList.get(i).get任务类型().equals("agency")) {
                                    // After a removal the later items shift left, so i is stepped
                                    // back to check the item that moved into slot i; without it,
                                    // of two adjacent agency notices at 2 and 3, the second would
                                    // be skipped.
                                    vatList.remove(i);
                                    i--;
                                }
                            }
                            showWarnNotices(vatList);
                        } else {
                            showWarnMoreFallback();
                        }
                    }
                }
        );
    }

    /**
     * Used when the user has monitoring items but no notices could be shown; the link opens the
     * monitoring screen.
     */
    private void showWarnMoreFallback() {
        if (warnNoticeView == null) {
            warnNoticeView = getActivityNonNull().findViewById(R.id.view_home_warn_notice);
        }
        warnNoticeView.setVisibility(View.GONE);
        binding.viewHomeNoWarnNotice.setVisibility(View.VISIBLE);
        binding.tvHomeKnowMoreAboutBrandWarn.setText("查看我的监测");
        binding.tvHomeKnowMoreAboutBrandWarn.setOnClickListener(this::onWarnMoreClick);
    }

    /**
     * Used when the user has no monitoring items or the list request failed; the link opens the
     * intro dialog instead.
     */
    private void showWarnIntroFallback() {
        if (warnNoticeView == null) {
            warnNoticeView = getActivityNonNull().findViewById(R.id.view_home_warn_notice);
        }
        warnNoticeView.setVisibility(View.GONE);
        binding.viewHomeNoWarnNotice.setVisibility(View.VISIBLE);
        binding.tvHomeKnowMoreAboutBrandWarn.setText("了解监测");
        binding.tvHomeKnowMoreAboutBrandWarn.setOnClickListener(this::onWarnIntroClick);
    }

    private void onWarnMoreClick(View v) {
        Bundle bundle = new Bundle();
        // Passes list type 2 to the monitoring screen, unlike the tool entry in onClick, which
        // passes no bundle.
        bundle.putInt("listType", 2);
        NewTmWarnActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Reuses one dialog and shows it only when it is not already showing.
     */
    private void onWarnIntroClick(View v) {
        if (warnIntroDialog == null) {
            warnIntroDialog = new HomeWarnIntroDialog(mContext);
        }
        if (!warnIntroDialog.isShowing()) {
            warnIntroDialog.show();
        }
    }

    /**
     * Stops flipping before installing the new factory and restarts afterwards, so the marquee
     * never flips through a half-replaced list.
     */
    private void showWarnNotices(List<NewWarnNoticeModel> warnNoticeList) {
        warnNoticeView = getActivityNonNull().findViewById(R.id.view_home_warn_notice);
        warnNoticeView.setVisibility(View.VISIBLE);
        binding.viewHomeNoWarnNotice.setVisibility(View.GONE);
        warnNoticeView.stopFlipping();
        MarqueeFactory<LinearLayout, NewWarnNoticeModel> marqueeFactory =
                new WarnNoticeMarqueeFactory(mContext);
        marqueeFactory.setData(warnNoticeList);
        warnNoticeView.setMarqueeFactory(marqueeFactory);
        warnNoticeView.startFlipping();
    }

    /**
     * A null or empty list returns early and keeps whatever is on screen. More than five articles
     * are cut to a subList of the first five, so adapter positions 0 to 4 equal indices in
     * newsList.
     */
    public final void showNews() {
        if (newsList == null || newsList.size() <= 0) return;

        newsAdapter = new NewsAdapter();
        if (newsList.size() > 5) {
            newsAdapter.setNewsList(newsList.subList(0, 5));
        } else {
            newsAdapter.setNewsList(newsList);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityNonNull());
        binding.rvHomeNews.setLayoutManager(linearLayoutManager);

        newsAdapter.setItemClickListener(this::onNewsItemClick);

        binding.rvHomeNews.setAdapter(newsAdapter);
    }

    /**
     * Chooses what to play and when to reload. A new or missing first message plays the whole
     * list. A matching first message with saved position p below n - 1 plays notices p to n - 1
     * and sets the offset to p. A position at or beyond n - 1 starts the whole list over. Example:
     * n = 10, p = 4 plays six notices, offset 4, reload after (10 - 4 + 1) * 4000 = 28000 ms.
     */
    public final void showOrderNoticeList(ArrayList<OrderNotice> noticeList) {
        binding.viewHomeDynamicNoticeHolder.setVisibility(View.VISIBLE);
        orderNoticeView = getActivityNonNull().findViewById(R.id.view_home_dynamic_notice);
        orderNoticeView.stopFlipping();

        MarqueeFactory<LinearLayout, OrderNotice> marqueeFactory =
                new OrderMarqueeFactory(getActivityNonNull());
        // Read from storage only while the field is null, that is on the first call for this
        // fragment instance; later cycles compare against the value kept in memory.
        if (orderNoticeOldFirst == null) {
            orderNoticeOldFirst = SharedStorage.inst().getOrderNoticeOldFirst();
        }
        // Callers pass only non-empty lists, so index 0 exists.
        String newFirst = noticeList.get(0).getMessage();
        // Reset first so both whole-list branches report positions from the start of the list.
        orderNoticeOffset = 0;
        if (Util.isNullOrEmpty(orderNoticeOldFirst) || !orderNoticeOldFirst.equals(newFirst)) {
            // SharedPrefs缓存过期,从头开始
            orderNoticeOldFirst = newFirst;
            marqueeFactory.setData(noticeList);
            scrollDelay = (noticeList.size() + 1) * 4000;
            orderNoticeView.setMarqueeFactory(marqueeFactory);
            orderNoticeView.startFlipping();
            // When the delay ends the handler resets the saved position and reloads the notices,
            // which calls this method again.
            this.scrollRunnable = this::onOrderNoticeCycleEnd;
            handler.postDelayed(this.scrollRunnable, scrollDelay);
        } else {
            int oldPosition = SharedStorage.inst().getOrderNoticePosition();
            // Resuming at the last notice or past the end of a shorter list would leave at most
            // one item, so those cases start over instead.
            if (oldPosition < noticeList.size() - 1) {
                marqueeFactory.setData(noticeList.subList(oldPosition, noticeList.size()));
                orderNoticeOffset = oldPosition;
                scrollDelay = (noticeList.size() - oldPosition + 1) * 4000;
                orderNoticeView.setMarqueeFactory(marqueeFactory);
                orderNoticeView.startFlipping();
                this.scrollRunnable = this::onOrderNoticeCycleRestart;
                handler.postDelayed(this.scrollRunnable, scrollDelay);
            } else {
                // 根据新数据表现
                orderNoticeOldFirst = newFirst;
                marqueeFactory.setData(noticeList);
                scrollDelay = (noticeList.size() + 1) * 4000;
                orderNoticeView.setMarqueeFactory(marqueeFactory);
                orderNoticeView.startFlipping();
                this.scrollRunnable = this::onOrderNoticeCycleEnd;
                handler.postDelayed(this.scrollRunnable, scrollDelay);
            }
        }
    }

    /**
     * A null list becomes an empty one so the adapter and later clicks always have a list. The
     * binding check stops a response that arrives after the view was destroyed. Nested scrolling
     * is off so this horizontal list does not take part in the page's nested scrolling.
     */
    public final void showHotProducts() {
        if (recommendProducts == null) {
            recommendProducts = new ArrayList<>();
        }

        if (binding == null) return;

        binding.rvHomeHot.setNestedScrollingEnabled(false);
        HomeHotProductAdapter adapter = new HomeHotProductAdapter(recommendProducts);
        binding.rvHomeHot.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityNonNull());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvHomeHot.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(this::onHotProductClick);
    }

    /**
     * The position indexes newsList directly; the user id is added to the article URL only when
     * someone is logged in.
     */
    public final void onNewsItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        if(LoginInfo.inst().isLogined()) {
            bundle.putString("WebUrl", "https://h5.brandapp.example/personal/article_detail.html?app_qds=ture&newsId=" + newsList.get(position).getId() + "&userId=" + LoginInfo.inst().getUid());
        }else {
            bundle.putString("WebUrl", "https://h5.brandapp.example/personal/article_detail.html?app_qds=ture&newsId=" + newsList.get(position).getId());
        }
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Opens the product with an empty team number and type 0; an analytics event is logged only
     * for product number "AI10154".
     */
    public final void onHotProductClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("productNo", recommendProducts.get(position).getProductNo());
        bundle.putInt("productType", recommendProducts.get(position).getProductType());
        bundle.putString("teamNo", "");
        bundle.putInt("type", 0);
        ProductDetailActivity.startFragmentActivity(getActivityNonNull(), bundle);
        if (recommendProducts.get(position).getProductNo().equals("AI10154"))
            MobclickAgent.onEvent(mContext, "notarize_start_hot_service");
    }

    /**
     * Branches by view id. The message icon and its badge share one branch, whose guest case opens
     * plain login. The monitoring entry uses login for a result, and each tool entry returns early
     * through checkLoginNormal for a guest.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_home_message || id == R.id.btn_home_message_num) {
            if (LoginInfo.inst().isLogined()) {
                MsgCenterActivity.startFragmentActivity(mContext, null);
            } else {
                LoginActivity.startFragmentActivity(mContext, null);
            }
        } else if (id == R.id.view_home_all_news) {
            NewsActivity.startFragmentActivity(mContext, null);
        } else if (id == R.id.view_home_all_service) {
            ((MainActivity) getActivityNonNull()).getmNavigationBarFragment().backToTools();
        } else if (id == R.id.view_home_all_warn) {
            if (LoginInfo.inst().isLogined()) {
                NewTmWarnActivity.startFragmentActivity(mContext, null);
            } else {
                LoginActivity.startFragmentActivityForResult(mContext, null, 4616);
            }
        } else if (id == R.id.iv_home_all_warn_question) {
            if (warnIntroDialog == null) {
                warnIntroDialog = new HomeWarnIntroDialog(mContext);
            }
            if (!warnIntroDialog.isShowing()) {
                warnIntroDialog.show();
            }
        } else if (id == R.id.ib_home_customer_service) {
            openOnlineCustomerService("0001");
        } else if (id == R.id.view_home_tools_notarization) {
            if (checkLoginNormal()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.brandapp.example/brandFair/orderList.html?userId=" + LoginInfo.inst().getUid() + "&loginPhone=" + LoginInfo.inst().getPhoneNum());
            OrderWebActivity.startFragmentActivity(mContext, bundle);
            MobclickAgent.onEvent(mContext, "notarize_start_user_center");
        } else if (id == R.id.view_home_tools_brand_apply) {
            if (checkLoginNormal()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.brandapp.example/znzc/creat-order.html?userId=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivity(mContext, bundle);
        } else if (id == R.id.view_home_tools_brand_trade) {
            if (checkLoginNormal()) return;

            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.brandapp.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid() + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName()));
            OrderWebActivity.startFragmentActivity(mContext, bundle);
            // Clears the stored flag for the trade entry's new mark once the trade page has been
            // opened.
            SharedStorage.inst().setShowBrandTradeNewMark(false);
        } else if (id == R.id.view_home_tools_brand_warn) {
            if (checkLoginNormal()) return;

            NewTmWarnActivity.startFragmentActivity(mContext, null);
        }
    }

    /**
     * Already running when this executes, so removing the callback clears nothing new. Resetting
     * the saved position to 0 makes the next showOrderNoticeList start from the first notice: with
     * the same first message, 0 < n - 1 plays the whole list from offset 0, and a one-item list
     * falls to the whole-list branch.
     */
    private void onOrderNoticeCycleEnd() {
        handler.removeCallbacks(this.scrollRunnable);
        SharedStorage.inst().setOrderNoticePosition(0);
        loadScrollMessages();
    }

    /**
     * Runs after a resumed partial pass and does the same reset and reload, so the next pass plays
     * the full list from its first notice.
     */
    private void onOrderNoticeCycleRestart() {
        handler.removeCallbacks(this.scrollRunnable);
        SharedStorage.inst().setOrderNoticePosition(0);
        loadScrollMessages();
    }

    // 联动Head交互部分
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding == null) return;

        binding.viewHomeAppBarLayout.post(() -> onAppBarOffset(verticalOffset));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentHomeBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    /**
     * Removes any pending cycle handler, so a queued reload cannot run loadScrollMessages after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.scrollRunnable != null)
            handler.removeCallbacks(this.scrollRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the null checks in the late callbacks return early instead of
        // touching destroyed views.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel while the page is not in front; onResume restarts it.
        binding.viewPagerHomeAds.stopAutoScroll();
        // Saves the shown notice's position in the whole list and the first message so
        // showOrderNoticeList can resume the same list later.
        if (orderNoticeView != null) {
            // The offset plus the displayed child gives the index in the full list: a pass resumed
            // at 4 that shows its third child saves 6.
            SharedStorage.inst().setOrderNoticePosition(orderNoticeOffset + orderNoticeView.getDisplayedChild());
            SharedStorage.inst().setOrderNoticeOldFirst(orderNoticeOldFirst);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binding is set here because the view exists between onCreateView and onDestroyView.
        binding.viewPagerHomeAds.startAutoScroll();
    }
}
