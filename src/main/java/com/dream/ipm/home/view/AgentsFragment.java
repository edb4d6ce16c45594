/*
 * Shows the order-grabbing list of agent orders in a list view. onCreateView binds views and
 * attaches a list adapter helper. If LoginInfo holds no agent details yet, it requests them
 * through an object adapter whose callback receives this fragment. Otherwise it goes straight to
 * refeshData with the stored ftype and service. refeshData hands businessId, services and a
 * descending sort to the list helper, which loads rows into the bound list. onResume and onPause
 * pair analytics page calls, and onResume also sets the host activity's action bar.
 */
package com.dream.ipm.home.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.agent.adapter.AgenAdapter;
import com.dream.ipm.agent.model.AgentModel;
import com.dream.ipm.AgentInfoCallback;
import com.dream.ipm.AgentListCallback2;
import com.dream.ipm.MessageIconClickListener;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class AgentsFragment extends BaseFragment {

    @Bind(R.id.list)
    ListView mListView;
    private List<AgentModel> agentList = null;

    private int pageNum = 1;

    private AgenAdapter adapter = null;

    /**
     * One listener instance is kept per fragment and handed out through getClickListener.
     */
    private View.OnClickListener clickListener = new MessageIconClickListener(this);

    /**
     * Static accessor that lets code outside the fragment reach its private message-icon listener.
     */
    public static View.OnClickListener getClickListener(AgentsFragment fragment) {
        return fragment.clickListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_agent;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the attach call below, because mListView stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, v);

        initListeners();

        // getContext is cast to Activity, so the fragment must be attached to an activity when
        // this runs.
        MMListAdapterHelper.attach(new MMListAdapter((Activity) getContext(), 50, false), mListView);

        //代理人信息为空时先请求
        if (LoginInfo.inst().getAgentDetailData() == null) {
            // On this path only the agent details are requested here, keyed by the logged-in uid,
            // and the list is not loaded directly.
            HashMap<String, Object> params = new HashMap<>();
            params.put("uId", LoginInfo.inst().getUid());

            MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivity());
            objectAdapter.refresh("agentInfoTlView", params, AgentInfoModel.class, new AgentInfoCallback(this));
        } else {
            int ftype = LoginInfo.inst().getAgentDetailData().getFtype();
            // service stays 0 unless ftype is 2. For example, ftype 1 gives refeshData(1, 0),
            // while ftype 2 with a stored service of 5 gives refeshData(2, 5).
            int service = 0;
            if(ftype==2)
                service = LoginInfo.inst().getAgentDetailData().getService();
            refeshData(ftype, service);
        }
        return v;
    }

    @Override
    public void onResume() {
        // The action bar calls below cast the host to MainActivity, so any other host activity
        // throws ClassCastException here.
        super.onResume();

        //友盟计数
        MobclickAgent.onPageStart("GrapOrderPage");

        //设置头部actionbar
        ((MainActivity) getActivity()).getActionBarFragment().setTitle("我要抢单");
        ((MainActivity) getActivity()).getActionBarFragment().hideLeftView();
        ((MainActivity) getActivity()).getActionBarFragment().setRightViewForMessageImage();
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

        // Uses the same page name as onResume, so each analytics page start has a matching end.
        MobclickAgent.onPageEnd("GrapOrderPage");
    }

    private void initListeners() {
    }

    /*
* desc   : 代理人数据加载
*/
    public void refeshData(int businessId, int services) {
        // For example, refeshData(2, 5) sends businessId=2, services=5 and sort=desc.
        HashMap<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        params.put("services", services);
        params.put("sort", "desc");

        // The callback is built with this fragment and the requested businessId, alongside the
        // list view the helper fills.
        MMListAdapterHelper.refreshData(mListView, "gradThirdOrderList", params, AgentModel.class, new AgentListCallback2(this, businessId));
    }
}
