/*
 * Lists the agents of one organization passed in through the fragment arguments. onCreate reads
 * the organization, onCreateView binds mListView, and initData starts loadAgentList, which
 * attaches a paging list adapter and requests agents by organization id. Refresh and load-more
 * callbacks go to MMListAdapterHelper. The static callShowAgentInfo bridge lets listener classes
 * reach the private showAgentInfo, which requests one agent's details.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AgentInfoLoadListener;
import com.dream.ipm.AgentListLoadListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.dream.ipm.usercenter.agent.organization.Model.AgentModel;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import me.maxwin.view.XListView;

public class AgentsFragment extends BaseFragment implements XListView.IXListViewListener{

    public static final String TAG = "AgentsFragment";
    @Bind(R.id.list)
    public XListView mListView;
    private OrganizationModel organization;
    private View rootView;

    // Accessors used by the listener classes outside this package
    public static void callShowAgentInfo(AgentsFragment fragment, AgentModel agent) {
        fragment.showAgentInfo(agent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument key equals the TAG string; with no arguments, organization stays null
            // and loadAgentList fails when it reads the id.
            organization = (OrganizationModel) bundle.getSerializable("AgentsFragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class returns the root fills mListView, which loadAgentList
        // needs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page is timed only while the fragment
        // is resumed.
        MobclickAgent.onPageStart("AgentsPage");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("代理人");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mListView, so the list must not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AgentsPage");
    }

    @Override
    public void initView() {}

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_organization_agents;
    }

    @Override
    public void initData() {
        loadAgentList();
    }

    @Override
    public void onRefresh() {
        MMListAdapterHelper.refreshData(mListView);
    }

    @Override
    public void onLoadMore() {
        MMListAdapterHelper.addData(mListView);
    }

    private void loadAgentList() {
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        MMListAdapterHelper.attach(new MMListAdapter((Activity) getContext(), 20), mListView);
        HashMap<String, Object> map = new HashMap<>();
        // The organization id is the only request parameter; a null organization throws here.
        map.put("orgId", organization.getId());
        // Requests version "1.0", parses each entry as AgentModel and hands results to a listener
        // that holds this fragment.
        MMListAdapterHelper.initDataDeep("1.0", mListView,
                "https://api.example/agent/agentOrg/orgAgentListIntoOrg",
                map, AgentModel.class, new AgentListLoadListener(this));
    }

    private void showAgentInfo(AgentModel agent) {
        HashMap<String, Object> map = new HashMap<>();
        // The agent's fuid is sent under the key userId; the result listener receives both this
        // fragment and the agent.
        map.put("userId", agent.getFuid());
        new MMObjectAdapter(getActivity()).refreshDeep("1.0",
                "https://api.example/agent/agent/agentInfoTlView",
                map, AgentInfoModel.class, new AgentInfoLoadListener(this, agent));
    }
}
