/*
 * Copies the app's external-files "db" directory tree into a "db_backup" folder under the public
 * Downloads directory. startCopy checks WRITE_EXTERNAL_STORAGE first. When the permission is
 * missing it requests it with REQUEST_CODE and returns. The activity must then forward the result
 * to handlePermissionResult, which runs the copy or shows a toast. copyDatabase walks the tree
 * through copyRecursively and copyFile and reports the outcome in a toast posted to the UI thread,
 * so the context passed in must be an Activity.
 */
package com.dream.ipm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopyUtil {
    private static final int REQUEST_CODE = 101;
    /**
     * Lazily created on the first getInstance call, with no locking; the class keeps no other
     * state.
     */
    public static FileCopyUtil instance;

    public static FileCopyUtil getInstance() {
        if (instance == null) {
            instance = new FileCopyUtil();
        }
        return instance;
    }

    public void handlePermissionResult(Activity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                copyDatabase(activity);
            } else {
                Toast.makeText(activity, "需要存储权限才能拷贝文件", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void startCopy(Activity activity) {
        if (checkStoragePermission(activity)) {
            copyDatabase(activity);
        }
    }

    public final boolean checkStoragePermission(Activity activity) {
        // Below Android M permissions are granted at install, so the check is skipped and the copy
        // goes ahead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE
                );
                return false;
            }
        }
        return true;
    }

    public final void copyDatabase(Context context) {
        File src = new File(context.getExternalFilesDir(null), "db");
        
        // A missing source, or a plain file named db, stops before anything is created in
        // Downloads.
        if (!src.exists() || !src.isDirectory()) {
            Log.e("FileCopyUtil", "源目录不存在: " + src.getAbsolutePath());
            Toast.makeText(context, "源目录 'db' 不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        File dst = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
        ), "db_backup");

        Log.d("FileCopyUtil", "开始拷贝...");
        Log.d("FileCopyUtil", "源: " + src.getAbsolutePath());
        Log.d("FileCopyUtil", "目标: " + dst.getAbsolutePath());

        try {
            // An IOException partway through leaves whatever was already copied in db_backup.
            copyRecursively(src, dst);
            Log.d("FileCopyUtil", "拷贝成功!");
            
            ((Activity) context).runOnUiThread(() -> 
                showCopySuccess(context, dst)
            );
        } catch (IOException e) {
            Log.e("FileCopyUtil", "拷贝失败: ", e);
            
            ((Activity) context).runOnUiThread(() -> 
                showCopyError(context, e)
            );
        }
    }

    public final void copyRecursively(File src, File dst) throws IOException {
        if (src.isDirectory()) {
            // An existing target directory is reused, so rerunning the copy overwrites files of
            // the same name and keeps any extra ones.
            if (!dst.exists() && !dst.mkdirs()) {
                throw new IOException("无法创建目标目录: " + dst.getAbsolutePath());
            }
            
            String[] children = src.list();
            // list returns null when the directory cannot be read; that case ends as an empty copy
            // rather than an error.
            if (children == null) {
                return;
            }
            
            for (String child : children) {
                copyRecursively(
                        new File(src, child),
                        new File(dst, child)
                );
            }
        } else {
            copyFile(src, dst);
        }
    }

    public final void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at end of file, which ends the loop; FileOutputStream truncates an
            // existing target first.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public static void showCopySuccess(Context context, File dst) {
        Toast.makeText(
                context,
                "成功拷贝到 " + dst.getAbsolutePath(),
                Toast.LENGTH_LONG
        ).show();
    }

    public static void showCopyError(Context context, IOException e) {
        Toast.makeText(
                context,
                "拷贝失败: " + e.getMessage(),
                Toast.LENGTH_LONG
        ).show();
    }
}
