/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): the screen GalleryFinal starts; it asks
 * the system camera (ACTION_IMAGE_CAPTURE) or picker (ACTION_GET_CONTENT) for a photo, saves the
 * result as a JPEG file and reports it to GalleryFinal's callback. The manifest declares it.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class PhotoPickActivity extends Activity {

    static final String EXTRA_CAMERA = "camera";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.callback;
        int code = GalleryFinal.requestCode;
        finish();
        if (callback == null) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            callback.onHanlderFailure(code, "没有选择照片");
            return;
        }
        try {
            // The configured folder is used where it can be written, else the app's cache.
            File folder = GalleryFinal.coreConfig.takePhotoFolder;
            if (folder == null || !(folder.mkdirs() || folder.isDirectory()) || !folder.canWrite()) {
                folder = getCacheDir();
            }
            File file = new File(folder, System.currentTimeMillis() + ".jpg");
            Bitmap thumbnail = data.getParcelableExtra("data");
            Uri uri = data.getData();
            if (thumbnail != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                callback.onHanlderFailure(code, "没有选择照片");
                return;
            }
            callback.onHanlderSuccess(code, Collections.singletonList(new PhotoInfo(file.getAbsolutePath())));
        } catch (IOException | RuntimeException e) {
            callback.onHanlderFailure(code, "照片保存失败");
        }
    }
}
