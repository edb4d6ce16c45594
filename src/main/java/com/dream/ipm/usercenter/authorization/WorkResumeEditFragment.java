/*
 * Creates or edits one work-experience entry inside the shared AgentDataMgr data. onCreate reads
 * selectIndex from the arguments. initData then either starts a blank AgentWorkItem or takes a
 * JSON copy of the entry at that index and fills the form from it. Listener classes outside this
 * file are wired in initView and given the fragment, and they reach its private state through the
 * static getWorkItem, setTimePopupWindow and save. On save, the five required values are checked
 * on workItem, and the entry is appended to or replaced in the shared list before the screen goes
 * back.
 */
package com.dream.ipm.usercenter.authorization;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.SwitchCheckedListener;
import com.dream.ipm.WorkResumeSaveClickListener;
import com.dream.ipm.WorkTimeStartClickListener;
import com.dream.ipm.WorkTimeEndClickListener;
import com.dream.ipm.ComNameTextWatcher;
import com.dream.ipm.WhatJobTextWatcher;
import com.dream.ipm.WorkDescriptionTextWatcher;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.usercenter.model.AgentWorkItem;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.pickerview.TimePopupWindow;

import java.util.ArrayList;

public class WorkResumeEditFragment extends BaseFragment {

    /**
     * Stays null until a listener stores a popup through setTimePopupWindow. onBackPressed
     * dismisses it only if one was stored.
     */
    private TimePopupWindow timePopupWindow;

    // 进来的类型   -1 : 新建工作经验    其他数字： 编辑对应的item
    private int selectIndex = -1;

    /**
     * This is the entry being edited. validateInput reads its fields, not the text views, so typed
     * input counts only once it has been copied into this object.
     */
    private AgentWorkItem workItem;

    // 供监听类访问的内部状态
    public static AgentWorkItem getWorkItem(WorkResumeEditFragment fragment) {
        // Returns null if called before initData has created or copied the item.
        return fragment.workItem;
    }

    public static void setTimePopupWindow(WorkResumeEditFragment fragment, TimePopupWindow timePopupWindow) {
        fragment.timePopupWindow = timePopupWindow;
    }

    public static void save(WorkResumeEditFragment fragment) {
        // Runs the same validate-then-store path used on save, including the back navigation on
        // success.
        fragment.saveWorkItem();
    }


    @Bind(R.id.et_com_name)
    EditText etComName;
    @Bind(R.id.et_what_job)
    EditText etWhatJob;
    @Bind(R.id.work_time_start)
    public TextView workTimeStart;
    @Bind(R.id.layout_work_resume_work_time_start)
    RelativeLayout layoutWorkResumeWorkTimeStart;
    @Bind(R.id.work_time_end)
    public TextView workTimeEnd;
    @Bind(R.id.layout_work_resume_work_time_end)
    RelativeLayout layoutWorkResumeWorkTimeEnd;
    @Bind(R.id.et_work_description)
    EditText etWorkDescription;
    @Bind(R.id.switch_hide_work_resume)
    Switch switchHideWorkResume;
    @Bind(R.id.tv_hide_work_resume_notice)
    public TextView tvHideWorkResumeNotice;
    @Bind(R.id.bt_agent_resume_edit_save)
    Button btAgentResumeEditSave;

    /**
     * 从Bundle中去参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, or without the key, selectIndex stays -1 and the page creates a new
        // entry.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            selectIndex = bundle.getInt("selectIndex", -1);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onBackPressed() {

        // Closes an open time picker first, then lets the base class decide how back is handled.
        if (timePopupWindow != null){
            timePopupWindow.dismiss();
        }

        return super.onBackPressed();
    }

    @Override
    public void initView() {

        // Each listener receives the fragment itself, which lets it call the static accessors
        // above.
        switchHideWorkResume.setOnCheckedChangeListener(new SwitchCheckedListener(this));


        btAgentResumeEditSave.setOnClickListener(new WorkResumeSaveClickListener(this));

        layoutWorkResumeWorkTimeStart.setOnClickListener(new WorkTimeStartClickListener(this));


        layoutWorkResumeWorkTimeEnd.setOnClickListener(new WorkTimeEndClickListener(this));

        etComName.addTextChangedListener(new ComNameTextWatcher(this));
        etWhatJob.addTextChangedListener(new WhatJobTextWatcher(this));

        etWorkDescription.addTextChangedListener(new WorkDescriptionTextWatcher(this));

    }

    @Override
    public void initData() {
        // -1 means a new entry. The secret flag defaults to 0, so the switch starts unchecked and
        // the notice is hidden.
        if (selectIndex == -1){//新建
            workItem = new AgentWorkItem();
            // 默认不保密
            workItem.setFissecret(0);
            switchHideWorkResume.setChecked(false);
            tvHideWorkResumeNotice.setVisibility(View.GONE);
        }else{//编辑,从数据源中获取
            // A copy is edited, so the shared entry changes only when saveWorkItem puts it back.
            Gson gson = new Gson();
            // selectIndex must be a valid position in a non-null shared work list; otherwise this
            // get throws.
            workItem = gson.fromJson(gson.toJson(AgentDataMgr.inst().getData().getWork().get(selectIndex)), AgentWorkItem.class);
            // position展示信息
            populateFields();
        }
    }

    /**
     * 根据点击的position 填充进item项目的信息
     */
    private void populateFields() {
        etComName.setText(workItem.getFname());
        etWhatJob.setText(workItem.getFwork());
        etWorkDescription.setText(workItem.getFcontent());
        workTimeStart.setText(workItem.getFworktimestart());
        workTimeEnd.setText(workItem.getFworktimeend());

        // Only 0 counts as not hidden. Any other value, for example 1, checks the switch and shows
        // the notice.
        if (workItem.getFissecret() == 0){
            switchHideWorkResume.setChecked(false);
            tvHideWorkResumeNotice.setVisibility(View.GONE);
        }else {
            switchHideWorkResume.setChecked(true);
            tvHideWorkResumeNotice.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 点击保存，通知数据源发生改变
     */
    private void saveWorkItem() {
        // 判断输入不为空

        if (!validateInput()) return;

        // A new entry is appended. If the shared list is still null, an empty one is created
        // first. When editing, the copy replaces the entry at selectIndex.
        if (selectIndex == -1){
            // 如果是新建, 加入到 item的数据源中
            if(AgentDataMgr.inst().getData().getWork() == null){
                AgentDataMgr.inst().getData().setWork(new ArrayList<AgentWorkItem>());
            }
            AgentDataMgr.inst().getData().getWork().add(workItem);

        }else{
            // 编辑，将本地的数据源中更改指定位置的item
            AgentDataMgr.inst().getData().getWork().set(selectIndex, workItem);

        }

        //finish
        getActivity().onBackPressed();


    }

    private boolean validateInput() {
        // The checks run in a fixed order and stop at the first failure, which shows a single
        // toast. For example, with company and job filled but the description empty, only the
        // description prompt is shown and false is returned.
        if (Util.isNullOrEmpty(workItem.getFname())){
            showToast("请填写公司名称");
            return false;
        }
        else if (Util.isNullOrEmpty(workItem.getFwork())){
            showToast("请填写担任职务");
            return false;
        }
        else if (Util.isNullOrEmpty(workItem.getFcontent())){
            showToast("请填写工作描述");
            return false;
        }
        else if (Util.isNullOrEmpty(workItem.getFworktimestart())){
            showToast("请选择开始时间");
            return false;
        }else if (Util.isNullOrEmpty(workItem.getFworktimeend())){
            showToast("请选择结束时间");
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields are usable only after this bind, so any code that touches them must run
        // after onCreateView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected int getLayoutResId() {
        // This layout must contain every view that the binder requires, or binding throws.
        return R.layout.fragment_agent_work_experience_edit;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base teardown, so any listener that fires later would
        // see null views.
        ButterKnife.unbind(this);
    }
}
