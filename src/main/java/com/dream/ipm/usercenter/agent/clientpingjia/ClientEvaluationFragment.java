/*
 * Hosts a four-tab client-evaluation screen in which a RadioGroup of tabs and a ViewPager of the
 * all, good, middle and bad pages stay in step in both directions. initView builds the four page
 * objects, whose root views feed a PagerAdapter, and posts a selection of the first page; checking
 * a tab moves the pager and calls that page's requestData. Pages fetch through
 * requestClientPingjiaList, which posts the query and reports back through IRequstResultListener.
 * On success it also updates the tab counts and, for the all query, the rating summary. The
 * binding is cleared in onDestroyView, so the success path checks it before touching views.
 */
package com.dream.ipm.usercenter.agent.clientpingjia;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentMycenterAgentClientEvaluationBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.ClientPjiaItem;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class ClientEvaluationFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    //-1表示状态，代表全部
    public static final int CLIENT_PINGJIA_TYPE_ALL = -1; //查看全部的type
    //1表示状态，代表"差评"
    public static final int CLIENT_PINGJIA_TYPE_BAD = 1; //查看差评的type
    //2表示状态，代表"中评"
    public static final int CLIENT_PINGJIA_TYPE_MID = 2; //查看中评的type
    //3表示状态，代表"好评"
    public static final int CLIENT_PINGJIA_TYPE_GOOD = 3; //查看好评的type

    /**
     * Page objects created in initView; each owns a root view and loads its own list, and
     * onCheckedChanged calls their requestData.
     */
    public EvaluationAllView allView;
    public EvaluationGoodView goodView;
    public EvaluationMiddleView middleView;
    public EvaluationBadView badView;

    public FragmentMycenterAgentClientEvaluationBinding binding;

    /**
     * Root views of the pages in pager order: 0 all, 1 good, 2 middle, 3 bad. onPageSelected and
     * onCheckedChanged both map indexes to tabs in this same order.
     */
    public View[] pageViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentMycenterAgentClientEvaluationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.tabRoot.setOnCheckedChangeListener(this);

        allView = new EvaluationAllView(mContext, this);
        goodView = new EvaluationGoodView(mContext, this);
        middleView = new EvaluationMiddleView(mContext, this);
        badView = new EvaluationBadView(mContext, this);

        pageViews = new View[]{allView.mainView, goodView.mainView, middleView.mainView,
                badView.mainView};
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOnPageChangeListener(this);

        // Deferred to the view's message queue, so the selection runs after initView returns;
        // checking the first tab fires onCheckedChanged, which loads the all page.
        binding.viewPager.post(() -> selectFirstPage());
    }

    /**
     * Serves the prebuilt page views directly: each view is its own page key, so isViewFromObject
     * is an identity check, and pages are added to or removed from the container rather than
     * recreated.
     */
    public PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            // Returns zero until initView fills pageViews, so the pager shows no pages if it is
            // asked earlier.
            return pageViews == null ? 0 : pageViews.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews[position];
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The view is removed only from the container; it stays in pageViews and
            // instantiateItem adds it again when the page comes back.
            container.removeView(pageViews[position]);
        }
    };


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Mirrors a swipe onto the tabs. Checking a button fires onCheckedChanged, which calls that
     * page's requestData, so switching pages by swiping also reloads that page.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            binding.evaluationAll.setChecked(true);
        } else if (position == 1) {
            binding.evaluationGood.setChecked(true);
        } else if (position == 2) {
            binding.evaluationMid.setChecked(true);
        } else if (position == 3) {
            binding.evaluationBad.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics tracking for this page starts here and ends in onPause, so only resumed time
        // is counted; the host activity's action bar title is set here as well.
        MobclickAgent.onPageStart("ClientEvaluationPage");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("客户评价");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClientEvaluationPage");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Goes through onPageSelected, so the first tab gets checked and the data load follows from
     * onCheckedChanged.
     */
    private void selectFirstPage() {
        onPageSelected(0);
    }

    /**
     * Lets onCheckedChanged act only when the id names a RadioButton in the group that is
     * currently checked. A null group, an id not found (such as -1 from a cleared group) or a view
     * that is not a RadioButton gives false.
     */
    private boolean isRadioChecked(RadioGroup group, int id) {
        if (group == null) {
            return false;
        }
        View view = group.findViewById(id);
        if (view == null) {
            return false;
        }
        if (view instanceof RadioButton) {
            return ((RadioButton) view).isChecked();
        }
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        if (!isRadioChecked(group, id)) {
            return;
        }
        // The pager index follows the pageViews order. setCurrentItem on the page already shown
        // does not dispatch onPageSelected again, so a tab checked from onPageSelected does not
        // loop back here.
        if (id == R.id.evaluation_all) {
            binding.viewPager.setCurrentItem(0);
            allView.requestData();
        } else if (id == R.id.evaluation_good) {
            binding.viewPager.setCurrentItem(1);
            goodView.requestData();
        } else if (id == R.id.evaluation_mid) {
            binding.viewPager.setCurrentItem(2);
            middleView.requestData();
        } else if (id == R.id.evaluation_bad) {
            binding.viewPager.setCurrentItem(3);
            badView.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive after the view is gone then see a null binding, and onSuccess
        // skips its label updates.
        binding = null;  // 释放binding
    }

    /**
     * 请求评价列表
     *
     * @param pageNo  页码
     * @param type    类型
     * @param handler 请求handler
     */
    public void requestClientPingjiaList(int pageNo, int type, IRequstResultListener handler) {
        // The page size is fixed at 20, and the pages compare the size of a returned list against
        // 20 to decide whether more can be loaded.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageNo", pageNo); //分页页数
        params.put("pageSize", 20); //每页多少条
        params.put("type", type);//请求类型，type为1表示差评，为2表示中评，为3表示好评，type为-1表示全部
        params.put("userId", LoginInfo.inst().getUid());
        params.put("orderBy", "desc");
        // The response class passed here is ClientEvaluationMode, which onSuccess casts the data
        // object back to.
        new MMObjectAdapter((Activity) mContext, false).refreshDeep("1.0",
                "https://app.example/agent/agent/agentAppraiseSearch", params,
                ClientEvaluationMode.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // On failure the listener gets the code and message with null data; the
                        // toast appears only when a message came back.
                        if (handler != null) {
                            handler.onRequestResult(code, msg, null);
                        }
                        if (!Util.isNullOrEmpty(msg)) {
                            showToast(R.string.api_error);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (handler != null) {
                            handler.onFinish();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (handler != null) {
                            // Success is reported as error code -1 together with the data object,
                            // before the tab labels are updated.
                            handler.onRequestResult(-1, null, data);
                        }
                        ClientEvaluationMode item = (ClientEvaluationMode) data;
                        if (item != null && binding != null) {
                            // The middle count is not sent but derived: the total minus the good
                            // and bad counts, e.g. 50 - 40 - 6 = 4.
                            int midNumber = item.getTotalNumber() - item.getGoodNumber() - item.getBadNumber();
                            // A count of zero or below is displayed as 0 in its label, so a
                            // negative derived middle count never appears.
                            binding.evaluationAll.setText(item.getTotalNumber() > 0 ? "全部（" + item.getTotalNumber() + "）" : "全部（0）");
                            binding.evaluationGood.setText(item.getGoodNumber() > 0 ? "好评（" + item.getGoodNumber() + "）" : "好评（0）");
                            binding.evaluationMid.setText(midNumber > 0 ? "中评（" + midNumber + "）" : "中评（0）");
                            binding.evaluationBad.setText(item.getBadNumber() > 0 ? "差评（" + item.getBadNumber() + "）" : "差评（0）");

                            // Only the all query refreshes the rate summary; the tab counts are
                            // updated for every type.
                            if (type == ClientEvaluationFragment.CLIENT_PINGJIA_TYPE_ALL) {
                                allView.setClientPingjiaRate(item.getGoodPin(), item.getMidPin(), item.getBadPin());
                            }
                        }
                    }
                });
    }

    /**
     * Response model: per-category counts, rate strings that EvaluationAllView reads up to a '%'
     * sign, and the list for the requested page.
     */
    public static class ClientEvaluationMode {
        private int badNumber; //差评数量
        private String badPin; //差评率
        private int goodNumber;//好评数量
        private String goodPin;//好评率
        private List<ClientPjiaItem> list;
        private String midPin; //中评率
        private int pages;
        private int total;
        private int totalNumber;//所有的评价总数量

        public int getBadNumber() {
            return badNumber;
        }

        public void setBadNumber(int badNumber) {
            this.badNumber = badNumber;
        }

        public String getBadPin() {
            return badPin;
        }

        public void setBadPin(String badPin) {
            this.badPin = badPin;
        }

        public int getGoodNumber() {
            return goodNumber;
        }

        public void setGoodNumber(int goodNumber) {
            this.goodNumber = goodNumber;
        }

        public String getGoodPin() {
            return goodPin;
        }

        public void setGoodPin(String goodPin) {
            this.goodPin = goodPin;
        }

        public List<ClientPjiaItem> getList() {
            return list;
        }

        public void setList(List<ClientPjiaItem> list) {
            this.list = list;
        }

        public String getMidPin() {
            return midPin;
        }

        public void setMidPin(String midPin) {
            this.midPin = midPin;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }
    }

    /**
     * @Description:请求结果回调
     */
    public interface IRequstResultListener {
        /**
         * 请求结束
         */
        void onFinish();

        /**
         * 请求结果
         *
         * @param error:错误码，如果非-1，则代表请求有错误出现，此时obj一定为null
         * @param errMsg错误
         * @param obj       请求到的数据对象
         */
        void onRequestResult(int error, String errMsg, Object obj);
    }

}
