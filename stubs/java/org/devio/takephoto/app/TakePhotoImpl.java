/*
 * Stand-in for TakePhoto (org.devio.takephoto): the TakePhoto of a fragment. It starts
 * ACTION_IMAGE_CAPTURE or ACTION_GET_CONTENT from the fragment and saves what comes back as a
 * JPEG file.
 */
package org.devio.takephoto.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 0x3001;
    private static final int REQUEST_GALLERY = 0x3002;

    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        // The capture intent carries no MediaStore.EXTRA_OUTPUT here. TakePhoto, by contrast,
        // hands outPutUri to the camera so the full-size photo is written there. Here the camera
        // returns only its small thumbnail in the "data" extra, and that thumbnail is what gets
        // saved.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        outPutUri = null;
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        Context context = fragment.requireContext();
        File file = outPutUri != null && "file".equals(outPutUri.getScheme())
                ? new File(outPutUri.getPath())
                : new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            Bitmap thumbnail = data.getParcelableExtra("data");
            Uri picked = data.getData();
            if (thumbnail != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (picked != null) {
                try (InputStream in = context.getContentResolver().openInputStream(picked);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                listener.takeFail(new TResult(null), "没有获得照片");
                return;
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(null), "照片保存失败");
            return;
        }
        listener.takeSuccess(new TResult(new TImage(file.getAbsolutePath())));
    }
}
