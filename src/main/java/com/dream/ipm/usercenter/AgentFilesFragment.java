/*
 * Shows downloadable files grouped into tabs, lets the user tick files within one group, and
 * emails the ticked files to an address typed into a dialog. initData builds the adapter and calls
 * loadFileGroups, whose response creates one checkbox tab per group and shows the first group's
 * files. Tab clicks swap agentFiles and reset selectedFileIds, while item and check-all clicks
 * edit selectedFileIds and re-attach the adapter so the list redraws. The send button checks login
 * and selection, clears email and opens the dialog. The dialog passes the input through
 * onReturnEmail before its confirm button runs sendFilesByEmail.
 */
package com.dream.ipm.usercenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentAgentFilesBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.FillEmailDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.adapter.AgentFilesAdapter;
import com.dream.ipm.usercenter.model.AgentFile;
import com.dream.ipm.usercenter.model.AgentFileGroup;
import com.dream.ipm.usercenter.model.AgentFilesResult;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class AgentFilesFragment extends BaseFragment implements View.OnClickListener, FillEmailDialog.IEmailInputListener {


    /**
     * Groups from the latest file list response; index i matches the i-th tab created in
     * addTabCheckBoxes, which onGroupTabClicked relies on.
     */
    public ArrayList<AgentFileGroup> fileGroups;

    /**
     * Files of the group whose tab is checked; item positions reported by the adapter index into
     * this list.
     */
    public ArrayList<AgentFile> agentFiles;

    /**
     * String ids of the ticked files in the current group only, since switching tabs or reloading
     * replaces it with an empty list.
     */
    public ArrayList<String> selectedFileIds;

    public LinearLayoutManager layoutManager;

    public FragmentAgentFilesBinding binding;

    /**
     * Address typed in the dialog, set by onReturnEmail and reset to empty each time the dialog
     * opens, so an address from an earlier dialog is not reused.
     */
    public String email;

    public AgentFilesAdapter adapter;

    /**
     * 将所选文件发送到填写的邮箱
     */
    private void sendFilesByEmail() {
        // Validation happens here, after the user confirms, so a blank or malformed address only
        // produces a toast and no request is sent.
        if (Util.isNullOrEmpty(email)) {
            showToast("请填写邮箱地址！");
            return;
        }
        if (!Util.isEmail(email)) {
            showToast("邮箱地址不合法!");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("");
        // Joins the ids with commas and no trailing separator, e.g. ["12","7","30"] becomes
        // "12,7,30" and a single id "12" stays "12"; onClick does not open the dialog with an
        // empty selection.
        for (int i = 0; i < selectedFileIds.size(); i++) {
            if (i != selectedFileIds.size() - 1) {
                stringBuilder.append(selectedFileIds.get(i)).append(",");
            } else {
                stringBuilder.append(selectedFileIds.get(i));
            }
        }
        String fileIdsStr = stringBuilder.toString();

        HashMap<String, Object> params = new HashMap<>();
        params.put("uId", LoginInfo.inst().getUid());
        params.put("email", email);
        params.put("method", "hhrSendTemplateMail");
        params.put("fileIds", fileIdsStr);

        // Both outcomes only report through a toast; the selection and the address are left
        // unchanged.
        new MMActionAdapter((Activity) mContext, false).actionDeep("1.0", "https://api.example/user/hhrSendTemplateMail", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showToast("发送失败");
            }

            @Override
            public void onSuccess() {
                showToast("发送成功，请查收邮件！");
            }
        });
    }

    /**
     * 为每个文件分组生成一个tab
     */
    private void addTabCheckBoxes() {

        for (int i = 0; i < fileGroups.size(); i++) {
            AgentFileGroup item = fileGroups.get(i);

            // Each tab is a CheckBox inflated from the header layout; finalI copies the loop index
            // because the lambda needs an effectively final value.
            CheckBox cbFileGroup = (CheckBox) LayoutInflater.from(getActivityNonNull()).inflate(R.layout.item_agent_file_head, null);
            cbFileGroup.setText(item.getFileName());
            int finalI = i;
            cbFileGroup.setOnClickListener(v -> onGroupTabClicked(cbFileGroup, finalI, v));
            // Only the first tab starts checked, matching the first group's files that
            // loadFileGroups shows.
            if (i == 0) {
                cbFileGroup.setChecked(true);
            }
            // Width depends on the group count: one tab fills the screen, two split it, and three
            // or more take 5/12 each, e.g. 450px on a 1080px screen, so three tabs already need
            // 1350px.
            if (fileGroups.size() == 1) {
                cbFileGroup.setWidth(Util.getScreenWidth());
            } else if (fileGroups.size() == 2) {
                cbFileGroup.setWidth(Util.getScreenWidth() / 2);
            } else {
                cbFileGroup.setWidth(Util.getScreenWidth() * 5 / 12);
            }
            cbFileGroup.setHeight(Util.dp2px(45.0F));
            binding.tabContainer.addView(cbFileGroup);
        }
    }

    @Override
    public void initData() {
        layoutManager = new LinearLayoutManager(getActivityNonNull());
        adapter = new AgentFilesAdapter();
        // Item clicks toggle ids through onFileItemClicked; one adapter serves every group and
        // only its data lists change.
        adapter.setItemClickListener((v, pos) -> onFileItemClicked(v, pos));

        loadFileGroups();
    }


    @Override
    public void initView() {
        binding.btSendFiles.setOnClickListener(this);
        binding.cbSendFilesCheckAll.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentFilesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing starts here and is closed by onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("EngagementLetter");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().setTitle("材料中心");
        ((CommonActivityEx) getActivityNonNull()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EngagementLetter");
    }

    /**
     * 弹窗填写邮箱，或全选/取消全选当前分组的文件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_send_files) {
            // Login is checked first, so a logged-out user is sent to the login screen even when
            // files are selected.
            if (!LoginInfo.inst().isLogined()) {
                showToast("请先登录!");
                LoginActivity.startFragmentActivity(mContext, null);
                return;
            }
            if (selectedFileIds == null || selectedFileIds.size() < 1) {
                showToast("请选择要发送的文件");
                return;
            }
            // Clearing the address means the confirm button sees only what onReturnEmail delivers
            // from this dialog.
            email = "";
            DialogUtil.showFillEmailDialog(mContext, this,
                    R.string.common_text_cancel,
                    (dialog, which) -> onCancelEmail(dialog, which),
                    R.string.mycenter_text_weiotuoshu_template_send,
                    (dialog, which) -> onSendConfirmed(dialog, which)).show();
        } else if (id == R.id.cb_send_files_check_all) {
            // Nothing happens before a group with files has loaded, e.g. when the response
            // contained no groups.
            if (agentFiles == null || agentFiles.size() < 1) {
                return;
            }
            // Equal sizes mean every file is ticked, so this click clears all; otherwise it
            // selects every id of the current group. The checkbox state is set explicitly rather
            // than left to its own toggle.
            if (agentFiles.size() == selectedFileIds.size()) {
                selectedFileIds = new ArrayList<>();
                binding.cbSendFilesCheckAll.setChecked(false);
            } else {
                selectedFileIds = new ArrayList<>();
                for (int i = 0; i < agentFiles.size(); i++) {
                    selectedFileIds.add(String.valueOf(agentFiles.get(i).getId()));
                }
                binding.cbSendFilesCheckAll.setChecked(true);
            }

            //刷新数据
            adapter.setChoseFiles(selectedFileIds);
            // Setting the adapter again makes the RecyclerView rebind every row with the new
            // selection.
            binding.rvFilesForAgent.setAdapter(adapter);

        }
    }

    @Override
    public void onReturnEmail(String email) {
        this.email = email;
    }

    /**
     * 加载文件分组列表，生成分组tab，并显示第一个分组的文件
     */
    public final void loadFileGroups() {
        // Selection is reset before the request, so ids from an earlier load do not survive a
        // reload.
        selectedFileIds = new ArrayList<>();

        HashMap<String, Object> params = new HashMap<>();
        // Only page 0 with up to 100 entries is requested here.
        params.put("pageSize", 100);
        params.put("pageNo", 0);
        params.put("method", "fileList");

        new MMObjectAdapter(getActivityNonNull(), false).refreshDeep("1.0", "https://api.example/user/fileList", params, AgentFilesResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast("获取材料数据失败");
            }

            @Override
            public void onSuccess(Object data) {
                AgentFilesResult res = (AgentFilesResult) data;
                // binding is null once the view is destroyed, so a late response is dropped
                // instead of touching views.
                if (res == null || binding == null) {
                    return;
                }

                fileGroups = res.getAppFile();
                // With no groups, no tabs or list are built and agentFiles keeps its previous
                // value.
                if (fileGroups == null || fileGroups.size() < 1) {
                    return;
                }
                //非空时，拿到多个tab
                addTabCheckBoxes();
                //拿到tab下的 文件列表
                agentFiles = fileGroups.get(0).getAppFiles();

                adapter.setAgentFiles(agentFiles);
                // The first group starts with nothing ticked, matching the empty selectedFileIds.
                adapter.setChoseFiles(new ArrayList<>());

                binding.rvFilesForAgent.setLayoutManager(layoutManager);
                binding.rvFilesForAgent.setAdapter(adapter);
                binding.cbSendFilesCheckAll.setChecked(false);
            }
        });

    }


    /**
     * 点击特定tab时，清除其他tab的选择状态
     * 拿到对应的文件列表，显示,清除已选择列表
     *
     * @param clickedTab 当前正在点击的checkbox
     * @param pos 当前点击的位置
     */
    public final void onGroupTabClicked(CheckBox clickedTab, int pos, View view) {
        // Assumes tabContainer's first fileGroups.size() children are the tabs in group order.
        // Every tab is cleared and the clicked one re-checked, so clicking the active tab, which
        // would toggle it off, leaves it checked.
        for (int i = 0; i < fileGroups.size(); i++) {
            CheckBox cb = (CheckBox) binding.tabContainer.getChildAt(i);
            cb.setChecked(false);
        }
        clickedTab.setChecked(true);
        binding.cbSendFilesCheckAll.setChecked(false);

        // Switching groups drops the previous selection, so ids from different groups are never
        // sent together.
        agentFiles = fileGroups.get(pos).getAppFiles();
        selectedFileIds = new ArrayList<>();
        adapter.setChoseFiles(selectedFileIds);
        adapter.setAgentFiles(agentFiles);
        binding.rvFilesForAgent.setAdapter(adapter);
    }

    /**
     * 点击listItem事件
     */
    public final void onFileItemClicked(View view, int pos) {
        // Toggles the file's id: a present id is removed and an absent one appended; e.g. ticking
        // the last unticked file of 4 makes the size 4 and checks the check-all box.
        if (selectedFileIds.contains(String.valueOf(agentFiles.get(pos).getId()))) {
            selectedFileIds.remove(String.valueOf(agentFiles.get(pos).getId()));
        } else {
            selectedFileIds.add(String.valueOf(agentFiles.get(pos).getId()));
        }
        binding.cbSendFilesCheckAll.setChecked(selectedFileIds.size() == agentFiles.size());

        adapter.setChoseFiles(selectedFileIds);
        binding.rvFilesForAgent.setAdapter(adapter);
    }

    public final void onSendConfirmed(DialogInterface dialog, int which) {
        sendFilesByEmail();
    }

    public static void onCancelEmail(DialogInterface dialog, int which) {

    }

}
