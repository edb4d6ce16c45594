/*
 * Downloads one file named by the "fileUrl" extra and then offers it through the system share
 * chooser. onCreate registers with the download library and starts a task whose target path comes
 * from getLocalFilePath. On completion, the chooser is opened with a FileProvider URI for that
 * same path; on failure, a toast is shown and the activity closes. The chooser runs under request
 * code 101, and its result closes the activity. onDestroy removes all tasks and unregisters,
 * pairing the register call in onCreate.
 */
package com.dream.ipm.services;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dream.ipm.R;
import com.hjq.toast.ToastUtils;

import java.io.File;

public class OnlineFileShareActivity extends Activity {
    public String fileUrl;
    public ProgressBar progressBar;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            OnlineFileShareActivity.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_file_share);

        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);

        progressBar = findViewById(R.id.pb_online_file_download);
        fileUrl = getIntent().getStringExtra("fileUrl");
        Aria.download(this).register();
        progressBar.setVisibility(View.VISIBLE);
        // Full http or https URLs are used unchanged, while relative values are joined onto a
        // fixed base address.
        if (fileUrl.startsWith("http")) {
            Aria.download(this).load(fileUrl).setFilePath(getLocalFilePath(fileUrl)).create();
        } else {
            Aria.download(this).load("https://files.ipmall.example/" + fileUrl).setFilePath(getLocalFilePath(fileUrl)).create();
        }
        Log.e("PDF", getLocalFilePath(fileUrl));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).removeAllTask(true);
        Aria.download(this).unRegister();
    }

    /**
     * Maps a URL to a file in a fixed subfolder of the external Downloads directory, named after
     * the text following the last slash. For example, "a/b/report.pdf" becomes report.pdf in that
     * folder. A value with no slash is used whole, and null or empty input returns "".
     */
    public final String getLocalFilePath(String url) {
        String localFileName = "";
        if (url != null && url.length() != 0) {
            int index = url.lastIndexOf("/");
            File directory = new File(PathUtils.getExternalDownloadsPath() + "" + "/ipmall/");
            if (!directory.exists()) {
                // mkdir creates only the last directory level, so it relies on the Downloads
                // directory already existing; its result is not checked.
                directory.mkdir();
            }
            if (index == -1) {
                localFileName = PathUtils.getExternalDownloadsPath() + "/ipmall/" + url;
            } else {
                localFileName = PathUtils.getExternalDownloadsPath() + "/ipmall/" + url.substring(index + 1, url.length());
            }
        }
        return localFileName;
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {

        progressBar.setVisibility(View.GONE);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("*/*");

        // The authority is the package name plus ".provider" and must match the FileProvider the
        // app declares. The path is rebuilt from fileUrl, so it is the same file the download
        // wrote.
        Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(getLocalFilePath(fileUrl)));

        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Grants the app chosen in the share chooser read access to the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(Intent.createChooser(share, "分享到"), 101);
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        Log.e("DownloadStatus", "---->Fail");
        progressBar.setVisibility(View.GONE);
        ToastUtils.show("获取文件失败");
        // Closes the activity after the error toast.
        this.finish();
    }

}
