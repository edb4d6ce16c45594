/*
 * Shows a PDF whose address and title arrive as fragment arguments, downloading it with Aria when
 * no local copy exists. onCreate reads the arguments and registers with Aria. initData derives the
 * local path and asks for storage permission if needed, then startDownload either reuses the file
 * or starts the download. Both routes end in onDownloadComplete, which renders the local file;
 * onDestroy removes the Aria registration.
 */
package com.dream.ipm.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.dream.ipm.databinding.FragmentShowPdfFileBinding;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShowPdfFileFragment extends BaseFragment {
    public String title = "";
    public String pdfPath = "";
    public String localPath = "";
    public FragmentShowPdfFileBinding binding;

    @Override
    public void initData() {
        // Computed before any download, so the existence check and Aria's target file use the same
        // path.
        localPath = TextUtil.getPdfLocalPath(getActivityNonNull(), pdfPath);
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            startDownload();
        } else {
            Map<String, String> permissionTips = new HashMap<>();
            // Tip text for the storage group; the same group key is passed below as the permission
            // to request.
            permissionTips.put("MDroidS.permission-group.STORAGE", "下载PDF文件到手机需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), permissionTips, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    startDownload();
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的文件读写权限");
                }
            }, "MDroidS.permission-group.STORAGE");
        }
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, with pdfPath and title set before the fragment is
        // created.
        pdfPath = getArguments().getString("pdfPath");
        title = getArguments().getString("title");
        // Registration lets Aria's completion event reach onDownloadComplete through the listener
        // proxy; it is paired with unRegister in onDestroy.
        Aria.download(this).register();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShowPdfFileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    public final void startDownload() {
        // An existing file skips the download and is shown at once, with a null task because no
        // transfer took place.
        if (Util.isFileExist(localPath)) {
            onDownloadComplete(null);
        } else {
            binding.pbDownloadFile.setVisibility(View.VISIBLE);
            Aria.download(ShowPdfFileFragment.this)
                    .load(pdfPath)
                    .setFilePath(localPath)
                    .create();
        }
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        // Clears any earlier content before the new file is loaded.
        binding.pdfFileView.removeAllViews();
        // Captured locally, so the posted task keeps the binding that existed when it was posted
        // even if the field is later set to null.
        final FragmentShowPdfFileBinding currentBinding = binding;
        // Loading is posted to the view's UI thread queue. The progress bar below is hidden as
        // soon as loading is scheduled, not when rendering ends.
        currentBinding.pdfFileView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        currentBinding
                                .pdfFileView
                                .fromFile(new File(localPath))
                                .load();
                    }
                }
        );
        binding.pbDownloadFile.setVisibility(View.GONE);
    }
}
