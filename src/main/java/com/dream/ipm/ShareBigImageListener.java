package com.dream.ipm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.imageloader.ImageShowFragment;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * OrderWebFragment's image share sheet: shows the image full size (from a copy in the cache).
 */
public class ShareBigImageListener implements View.OnClickListener {
    private final OrderWebFragment fragment;
    private final Bitmap bitmap;
    private final Dialog dialog;

    public ShareBigImageListener(OrderWebFragment fragment, Bitmap bitmap, Dialog dialog) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Because the file name is fixed, each share overwrites the previous copy.
        File file = new File(v.getContext().getCacheDir(), "share_image.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            fragment.showToast("图片保存失败");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", "file://" + file.getPath());
        bundle.putString("title", "查看大图");
        CommonActivityEx.startFragmentActivity(v.getContext(), ImageShowFragment.class, bundle);
    }
}
