/*
 * Maps OrderWebFragment's bottom image menu to actions. Index 0 asks the fragment for a generated
 * image, 1 opens the camera and 2 opens a single-image gallery pick, the last two through
 * GalleryFinal. Any other index does nothing.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * OrderWebFragment's image menu (自动生成, 拍照, 从相册选择).
 */
public class TmImageMenuListener implements MenuBottom.OnMenuItemListener {
    private final OrderWebFragment fragment;

    public TmImageMenuListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        switch (index) {
            case 0:
                fragment.getTmIconUrl();
                break;
            case 1:
                openCamera();
                break;
            case 2:
                openGallery();
                break;
            default:
                break;
        }
    }

    private void openCamera() {
        // Both requests report to the fragment's mOnHanlderResultCallback, using the request codes
        // of TakePhotoListener and PickAlbumListener, so results carry the same codes as those
        // listeners' requests.
        GalleryFinal.openCamera(TakePhotoListener.REQUEST_CODE_CAMERA, fragment.mOnHanlderResultCallback);
    }

    private void openGallery() {
        GalleryFinal.openGallerySingle(PickAlbumListener.REQUEST_CODE_GALLERY, fragment.mOnHanlderResultCallback);
    }
}
