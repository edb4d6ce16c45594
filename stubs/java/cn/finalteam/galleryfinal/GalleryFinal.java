/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): takes a photo with the system camera or
 * picks one with the system picker (through PhotoPickActivity) and hands it, saved as a file, to
 * the OnHanlderResultCallback.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * init must come before openCamera or openGallerySingle. One pick runs at a time; a new one
 * replaces the callback of the one before.
 */
public class GalleryFinal {

    static CoreConfig coreConfig;
    static int requestCode;
    static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, callback, true);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, callback, false);
    }

    private static void open(int requestCode, OnHanlderResultCallback callback, boolean camera) {
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        Context context = coreConfig.context;
        Intent intent = new Intent(context, PhotoPickActivity.class)
                .putExtra(PhotoPickActivity.EXTRA_CAMERA, camera);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
