/*
 * Shows a stack of three swipeable agent cards for one service and lets the user filter agents by
 * price tier, then order from or chat with the agent on the middle card. onCreate reads the
 * service details from the arguments, and onCreateView binds views, wires the cards into the
 * container and sends the first paged request. Each response fills the price options and appends
 * agents to the container. Paging moves forward when the container asks for more data, and picking
 * a price tier restarts from page one.
 */
package com.dream.ipm.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.AgentQueryCallback;
import com.dream.ipm.CardDataChangeListener;
import com.dream.ipm.MoreDataListener;
import com.dream.ipm.PriceOptionClickListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.AgentServiceDetailFragment;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.profession.MakeOrderActivity;
import com.dream.ipm.profession.model.IMUserInfo;
import com.dream.ipm.services.model.ServiceAgentQueryModel;
import com.dream.ipm.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AgentCardsFragment extends BaseFragment implements SlideCardContainer$MoreDataListener {

    public static final String TAG = "AgentCardsFragment";

    @Bind(R.id.group_prices)
    RadioGroup mGroupPrices;
    @Bind(R.id.cards_container)
    public SlideCardContainer mCardsContainer;
    @Bind(R.id.card1)
    SlideCard mCard1;
    @Bind(R.id.card2)
    SlideCard mCard2;
    @Bind(R.id.card3)
    SlideCard mCard3;

    @Bind(R.id.btn_serve)
    public Button mBtnServe;
    @Bind(R.id.btn_chat)
    public Button mBtnChat;

    @Bind(R.id.share_layout)
    View mShare;

    /**
     * 1-based page of the next request; onCreate starts it at 1, and priceType at 2.
     */
    private int pageNo;
    private int priceType;

    private boolean loading;
    private AgentDetailFragment.AgentDetailInfo agentDetailInfo;

    /**
     * This listener object, not the fragment itself, is what setCards receives.
     */
    private SlideCardContainer$MoreDataListener moreDataListener = new MoreDataListener(this);

    // Accessors used by the listener classes outside this package
    public static void callBindPriceOptions(AgentCardsFragment fragment, ServiceAgentQueryModel queryModel) {
        // Clears the loading flag before applying a response.
        fragment.loading = false;
        fragment.bindPriceOptions(queryModel);
    }

    public static void setLoading(AgentCardsFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    /**
     * Starts over at the first page of the given price tier.
     */
    public static void choosePriceType(AgentCardsFragment fragment, int priceType) {
        // The container is emptied before the request, so agents of the new tier are not appended
        // after those of the old one.
        fragment.priceType = priceType;
        fragment.pageNo = 1;
        fragment.mCardsContainer.clearAgentData();
        fragment.requestAgents();
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_agent_cards;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is absent the detail stays null, and onCreateView then returns no view.
            agentDetailInfo = (AgentDetailFragment.AgentDetailInfo) bundle.getSerializable(TAG);
            pageNo = 1;
            priceType = 2;
        } else {
            // Without arguments the host activity is closed, and onCreateView sees a null detail
            // and returns null.
            ToastUtil.showToast(getActivity(), "bundle error");
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (agentDetailInfo == null) {
            return null;
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        loading = false;
        // Only the middle card reports data changes, and it is also the card both buttons read.
        mCard2.setOnDataChangeListener(new CardDataChangeListener(this));
        mCardsContainer.setCards(getActivity(), agentDetailInfo, mCard1, mCard2, mCard3, moreDataListener);

        requestAgents();

        // Each radio button gets a 1-based ordinal tag, and non-radio children are skipped.
        // bindPriceOptions later overwrites these tags with the price types from the server.
        int mark = 0;
        for (int i = 0; i < mGroupPrices.getChildCount(); i++) {
            View option = mGroupPrices.getChildAt(i);
            if (option instanceof RadioButton) {
                mark++;
                option.setTag(mark);
                option.setOnClickListener(new PriceOptionClickListener(this));
            }
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AgentCardsPage");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AgentCardsPage");
    }

    @Override
    public void initView() {
        if (getActivity() instanceof CustomBaseActivity) {
            if (agentDetailInfo.serviceId != 1 && agentDetailInfo.serviceId != 2 && agentDetailInfo.serviceId != 2) {
                int serviceId = agentDetailInfo.serviceId;
            }
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("选择代理人");
        }
    }

    @Override
    public void initData() {

    }

    public void showLoginedUI(boolean isLogined) {
    }

    @Override
    public void needMoreData() {
        // Advances to the next page; the response is appended to the agents already loaded.
        pageNo++;
        requestAgents();
    }

    private void requestAgents() {
        HashMap map = new HashMap();
        map.put("pageNo", pageNo);
        // Fixed page size of 20 agents per request.
        map.put("pageSize", 20);
        map.put("bisnesType", agentDetailInfo.businessId);
        map.put("priceType", priceType);
        // A zero areaPatent is sent as it is; any other value is shifted down by 4, so 5 becomes
        // 1.
        if (agentDetailInfo.areaPatent == 0) {
            map.put("typezl", agentDetailInfo.areaPatent);
        } else {
            map.put("typezl", agentDetailInfo.areaPatent - 4);
        }
        new MMObjectAdapter(getActivity(), false).refresh("serviecAgentByPrice", map, ServiceAgentQueryModel.class, new AgentQueryCallback(this));
    }

    /**
     * Matches radio buttons to the price list in order: with two prices and three buttons, the
     * first two show the prices and the third is hidden. The option whose index equals priceType
     * minus one is checked, so priceType 2 checks the second option shown.
     */
    private void bindPriceOptions(ServiceAgentQueryModel queryModel) {
        int index = 0;
        for (int i = 0; i < mGroupPrices.getChildCount(); i++) {
            View option = mGroupPrices.getChildAt(i);
            if (option instanceof RadioButton) {
                if (index >= queryModel.getPriceMidList().size()) {
                    option.setVisibility(View.GONE);
                    continue;
                } else {
                    option.setVisibility(View.VISIBLE);
                }
                RadioButton optionRadio = (RadioButton) option;
                optionRadio.setText("￥" + queryModel.getPriceMidList().get(index).getFpricemid());
                optionRadio.setTag(queryModel.getPriceMidList().get(index).getPriceType());
                if (index == priceType - 1) {
                    optionRadio.setChecked(true);
                }
                index++;
            }
        }
        // Agents are appended after the options are set, for the first page and for later ones.
        mCardsContainer.addAgentData(queryModel.getList());
    }

    @OnClick(R.id.btn_serve)
    public void onClickServe(View view) {


        // The middle card holds the agent on display; null means that card has no data, so the
        // click does nothing.
        AgentDetailFragment.AgentDetailInfo detailInfo = mCard2.getAgentDetail();
        if (detailInfo == null) return;
        if (!LoginInfo.inst().isLogined()) {
            App.mAppInst.RequireLogin();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("AgentServiceDetailFragment", detailInfo);

        // Inside MakeOrderActivity the detail screen is pushed onto the same activity; elsewhere a
        // new one is started.
        if (getActivity() instanceof MakeOrderActivity) {
            ((MakeOrderActivity) getActivity()).addContentFragment(AgentServiceDetailFragment.class, bundle);
        } else {
            MakeOrderActivity.startFragmentActivity(getContext(), AgentServiceDetailFragment.class, bundle);
        }
    }

    @OnClick(R.id.btn_chat)
    public void OnClickChat(View view) {

        AgentDetailFragment.AgentDetailInfo detailInfo = mCard2.getAgentDetail();
        if (detailInfo == null) return;
        IMUserInfo chatInfo = new IMUserInfo();
        // Concatenating with an empty string makes each value a String, so a null value becomes
        // the text null.
        chatInfo.setTargetUserId("" + detailInfo.person.getFuid());
        chatInfo.setTargetUserName("" + detailInfo.person.getFname());
        chatInfo.setTargetUserAvatar("" + detailInfo.person.getAvtar());

        // The chat info is built before the login check, but a conversation starts only for a
        // logged-in user. A false return from startConversation shows a failure toast.
        if (!LoginInfo.inst().isLogined()) {
            App.mAppInst.RequireLogin();
        } else {
            boolean isSuc = IMChat.getInstance().startConversation(mContext, chatInfo.getTargetUserId(), chatInfo.getTargetUserName(), chatInfo.getTargetUserAvatar());
            if (!isSuc) {
                ToastUtil.showToast(mContext, "启动聊天会话失败");
            }
        }
    }
}
