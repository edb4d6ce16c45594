/*
 * Shows a PDF agreement. onCreate reads showAction and pdfPath from the host activity's intent
 * extras. initData then shows or hides the confirm/cancel bar and, when a path is given, starts
 * the download. The download checks storage permission, deletes any earlier local copy, and has
 * Aria fetch pdfPath into a local file; Aria then calls onDownloadComplete, which loads that file
 * into the PDF view. Confirm finishes the activity with RESULT_FIRST_USER, and cancel finishes it
 * without setting a result.
 */
package com.dream.ipm.agenttools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.dream.ipm.databinding.FragmentOtherBusinessDocumentBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.TextUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OtherBusinessDocumentFragment extends BaseFragment {

    public FragmentOtherBusinessDocumentBinding binding;

    public boolean showAction = false;
    public String pdfPath = "";
    public String localPdfPath = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOtherBusinessDocumentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any download starts, lets Aria deliver the
        // @Download.onTaskComplete callback to this fragment.
        Aria.download(this).register();

        Intent intent = getActivityNonNull().getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                showAction = bundle.getBoolean("showAction");
                // getString yields null when the extra is missing, and initData's null check
                // covers that case.
                pdfPath = bundle.getString("pdfPath");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Tasks are removed and the listener unregistered at the same point the binding is
        // cleared, so later completion callbacks are not delivered to this fragment.
        Aria.download(this).removeAllTask(true);
        Aria.download(this).unRegister();
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("知识产权服务协议");
        binding.tvDocumentActionCancel.setOnClickListener(this::onCancelClick);
        binding.tvDocumentActionConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        getActivityNonNull().finish();
    }

    private void onConfirmClick(View view) {
        getActivityNonNull().setResult(Activity.RESULT_FIRST_USER);
        getActivityNonNull().finish();
    }

    @Override
    public void initData() {
        if (showAction) {
            binding.viewDocumentAction.setVisibility(View.VISIBLE);
        } else {
            binding.viewDocumentAction.setVisibility(View.GONE);
        }

        if (pdfPath != null && !pdfPath.isEmpty()) {
            downloadWithPermission();
        }
    }

    public final void downloadWithPermission() {
        // The local path is worked out again from pdfPath on each call, including the retry
        // started from onDownloadComplete.
        localPdfPath = TextUtil.getPdfLocalPath(getActivityNonNull(), pdfPath);

        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            downloadPdf();
        } else {
            Map<String, String> permGroupMap = new HashMap<>();
            // The same group key serves as the map key for the rationale text and as the group
            // requested, so the two must match.
            permGroupMap.put("MDroidS.permission-group.STORAGE", "存储文件到手机需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), permGroupMap, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                }

                @Override
                public void onGranted() {
                    downloadPdf();
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    public final void downloadPdf() {
        if (FileUtils.isFileExists(localPdfPath)) {
            // Deleting an earlier copy means the existence check in onDownloadComplete passes only
            // for a file this download wrote.
            FileUtils.delete(localPdfPath);
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        Aria.download(this).load(pdfPath).setFilePath(localPdfPath).create();
    }


    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        binding.progressBar.setVisibility(View.GONE);

        binding.pdfFileView.removeAllViews();
        // The PDF is loaded on the UI thread through a posted runnable. If the file is missing,
        // the whole path-and-permission flow starts over.
        binding.pdfFileView.post(new Runnable() {
            @Override
            public void run() {
                // The runnable may run after onDestroyView has cleared binding, so it stops there.
                if (binding == null) {
                    return;
                }
                if (FileUtils.isFileExists(localPdfPath)) {
                    binding.pdfFileView.fromFile(new File(localPdfPath)).load();
                } else {
                    downloadWithPermission();
                }
            }
        });
    }

}
