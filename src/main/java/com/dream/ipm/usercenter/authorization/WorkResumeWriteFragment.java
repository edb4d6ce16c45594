/*
 * Shows the resume step of authorization, which covers email, address, qualification text, work
 * years and a list of work-experience entries, all backed by the shared AgentAuthorizeData. Each
 * onResume refills the fields and the list from that shared data, so entries saved by the edit
 * page appear on return. initData attaches text watchers, which are outside classes given this
 * fragment, and onClick dispatches on the clicked view's id. saveResume checks email, address and
 * work years, writes the years and the list back to the shared data, and asks
 * AuthorizationActivity to switch to fragment 4.
 */
package com.dream.ipm.usercenter.authorization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.ListItemClickListener;
import com.dream.ipm.EmailTextWatcher;
import com.dream.ipm.DetailAddressTextWatcher;
import com.dream.ipm.WorkZizhiTextWatcher;
import com.dream.ipm.WorkYearTextWatcher;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.uiframework.ListViewForScrollView;
import com.dream.ipm.usercenter.adapter.WorkResumeAdapter;
import com.dream.ipm.usercenter.model.AgentAuthorizeData;
import com.dream.ipm.usercenter.model.AgentWorkItem;
import com.dream.ipm.utils.Util;
import com.pickerview.TimePopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WorkResumeWriteFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built in initView. populateFromData uses it on every onResume, so initView must have run
     * before that.
     */
    private WorkResumeAdapter adapter;

    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;
    @Bind(R.id.et_work_zizhi)
    EditText etWorkZizhi;
    @Bind(R.id.et_work_year)
    EditText etWorkYear;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;
    @Bind(R.id.view_text_work_experience_add)
    FrameLayout viewTextWorkExperienceAdd;

    /**
     * Starts as a local empty list. populateFromData replaces it with the shared list reference,
     * which may be null if the shared data has none; saveResume then substitutes an empty list.
     */
    private List<AgentWorkItem> workItems;
    private TimePopupWindow timePopupWindow;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visit to the page is reported as one page
        // session.
        MobclickAgent.onPageStart("WorkResumeWritePage");

        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("填写简历");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();

        // Runs on every resume, not just once, so changes made in the shared data while the page
        // was away are shown.
        populateFromData();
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
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkResumeWritePage");
    }

    @Override
    public void initView() {
        viewTextWorkExperienceAdd.setOnClickListener(this);
        btnNextStep.setOnClickListener(this);

        adapter = new WorkResumeAdapter(mContext);
        if (workItems == null) {
            workItems = new ArrayList<AgentWorkItem>();
        }
        adapter.setData(workItems);
        listView.setAdapter(adapter);

        // Sets the shared data's agent type to 0 each time the view is initialised.
        AgentDataMgr.inst().getData().setFagenttype(0);

        listView.setOnItemClickListener(new ListItemClickListener(this));

    }

    @Override
    public void initData() {
        bindTextWatchers();
    }


    private void populateFromData() {
        AgentAuthorizeData data = AgentDataMgr.inst().getData();
        if (data != null) {
            etEmail.setText(Util.isNullOrEmpty(data.getEmail()) ? "" : data.getEmail());
            etDetailAddress.setText(Util.isNullOrEmpty(data.getAddress()) ? "" : data.getAddress());
            etWorkZizhi.setText(Util.isNullOrEmpty(data.getFwork()) ? "" : data.getFwork());
            // Any year below 1 shows an empty field. For example, 0 becomes "" and 3 becomes "3".
            etWorkYear.setText(data.getWorkyear() < 1 ? "" : "" + data.getWorkyear());

            workItems = data.getWork();
            // Only a non-empty list reaches the adapter. A null or empty list leaves the adapter
            // holding whatever list it had before.
            if (workItems != null && workItems.size() > 0) {
                adapter.setData(workItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 绑定文本监听器
     */
    private void bindTextWatchers() {
        etEmail.addTextChangedListener(new EmailTextWatcher(this));
        etDetailAddress.addTextChangedListener(new DetailAddressTextWatcher(this));
        etWorkZizhi.addTextChangedListener(new WorkZizhiTextWatcher(this));
        etWorkYear.addTextChangedListener(new WorkYearTextWatcher(this));
    }

    @Override
    public boolean onBackPressed() {

        if (timePopupWindow != null) {
            timePopupWindow.dismiss();
        }

        return super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Reports the click to the Sensors analytics helper before the id is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        switch (v.getId()) {
            case R.id.view_add_organization_warn_bottom://点击了新的工作经历，跳转到新的fragment 新建
                ((AuthorizationActivity)getActivity()).switchToFragment(5, null);
                break;

            case R.id.btn_next_step_withdraw:
                saveResume();
                break;

        }
    }

    private void saveResume() {
        // Email and address are checked on the shared data, while work years are parsed from the
        // text field. Validation stops at the first failing rule and shows a toast.
        AgentAuthorizeData data = AgentDataMgr.inst().getData();
        if (data == null) return;
        if (Util.isNullOrEmpty(data.getEmail())) {
            showToast("请输入邮箱");
            return;
        }
        if (!Util.isEmail(data.getEmail())) {
            showToast("邮箱地址不合法");
            return;
        }

        if (Util.isNullOrEmpty(data.getAddress())) {
            showToast("请输入详细地址");
            return;
        }

        // A failed parse is swallowed and leaves 0. For example, "abc" and "" both give 0, and
        // "-2" gives -2; all of these hit the work-year toast, while "5" is stored.
        int workyearInt = 0;
        try {
            workyearInt = Integer.parseInt(etWorkYear.getText().toString());
        } catch (Exception e) {

        }
        if (workyearInt <= 0) {
            showToast("请输入工作年限");
            return;
        }

        data.setWorkyear(workyearInt);

        // Writes the list back to the shared data, so at least an empty list is stored when no
        // entries were added.
        if (workItems == null) {
            workItems = new ArrayList<AgentWorkItem>();
        }
        AgentDataMgr.inst().getData().setWork(workItems);

        //下一步
        ((AuthorizationActivity)mContext).switchToFragment(4, null);
    }


    @Override
    protected int getLayoutResId() {
        // This layout must hold every view that the binder requires, or binding in onCreateView
        // throws.
        return R.layout.fragment_agent_resume_write;
    }

}
