/*
 * Searches organizations and lists the results. The list is set up once in onCreateView with a
 * request that carries the current keywords and the organization id from the arguments. Listener
 * classes built with this fragment use the static helpers to change the keywords and call
 * refreshList. refreshList clears the list and sends the new parameters again. The clear and item
 * listeners are only exposed through getters, for other classes to attach.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.ClearSearchClickListener;
import com.dream.ipm.OrganizationListCallback;
import com.dream.ipm.SearchClickListener2;
import com.dream.ipm.SearchEditorActionListener2;
import com.dream.ipm.SearchItemClickListener;
import com.dream.ipm.SearchTextWatcher2;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.utils.UIUtil;

import java.util.HashMap;

public class OrganizationFind extends BaseFragment {

    /**
     * TAG is also the argument key for the organization model.
     */
    public static final String TAG = "OrganizationFind";

    private OrganizationModel organization;

    /**
     * All four listeners are built when the fragment is constructed and hold this fragment.
     */
    private TextWatcher searchWatcher = new SearchTextWatcher2(this);
    private View.OnClickListener searchClickListener = new SearchClickListener2(this);
    private View.OnClickListener clearClickListener = new ClearSearchClickListener(this);
    private View.OnClickListener itemClickListener = new SearchItemClickListener(this);

    /**
     * Starts empty, so the first load sends empty keywords; it changes only through setKeywords.
     */
    private String keywords = ""; // 检索关键字
    @Bind(R.id.list)
    ListView mList;

    public static View.OnClickListener getClearClickListener(OrganizationFind find) {
        return find.clearClickListener;
    }

    public static View.OnClickListener getItemClickListener(OrganizationFind find) {
        return find.itemClickListener;
    }

    /**
     * Stores the keywords and returns them; refreshList must run before the list shows the new
     * results.
     */
    public static String setKeywords(OrganizationFind find, String keywords) {
        find.keywords = keywords;
        return keywords;
    }

    public static void accessRefreshList(OrganizationFind find) {
        find.refreshList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // initList and refreshList both read organization.getId(), so the model must be passed
            // under TAG.
            organization = (OrganizationModel) bundle.getSerializable(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        // Text changes, the search button and the keyboard action each get their own listener. All
        // are attached after binding.
        mEditText.addTextChangedListener(searchWatcher);
        mViewSearch.setOnClickListener(searchClickListener);
        mEditText.setOnEditorActionListener(new SearchEditorActionListener2(this));

        initList();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity) getActivity()).hideActionBar();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        // Back goes through the activity's back handling instead of closing the activity outright.
        getActivity().onBackPressed();
    }

    @Bind(R.id.ed_search)
    public ClearEditText mEditText;

    @Bind(R.id.btn_search)
    View mViewSearch;

    @Bind(R.id.view_organization_search_status_bar_place)
    View viewOrganizationSearchStatusBarPlace;

    @Override
    public void initView() {
        // Sets the placeholder to the status bar's height, so the search bar sits below the status
        // bar.
        ViewGroup.LayoutParams lp = viewOrganizationSearchStatusBarPlace.getLayoutParams();
        lp.height = UIUtil.getStatusBarHeight(getActivity());
        viewOrganizationSearchStatusBarPlace.setLayoutParams(lp);
    }

    private void initList() {
        // The list is attached to a new adapter before the first request, and the parsed
        // OrganizationModel rows go to OrganizationListCallback.
        MMListAdapterHelper.attach(new MMListAdapter(getActivity(),20), mList);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("keywords", keywords);
        params.put("orgId", organization.getId());
        MMListAdapterHelper.initDataDeep("1.0", mList, "https://server.example/agent/agentOrg/orgList", params, OrganizationModel.class, new OrganizationListCallback(this));

    }

    private void refreshList(){
        // Only params are passed here, with no URL or model class, so this runs on the list
        // already set up by initList. Clearing first drops the old results before the new request.
        MMListAdapterHelper.clearData(mList);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("keywords", keywords);
        params.put("orgId", organization.getId());
        MMListAdapterHelper.refreshData(mList, params);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_agentorganizationfind;
    }
}
