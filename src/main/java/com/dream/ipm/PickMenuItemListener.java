/*
 * Index 0 builds the picture inside the fragment without a picker. Index 1 opens the camera with
 * request code 1000, and index 2 opens the single gallery picker with 1001.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;

/**
 * The trademark picture menu: 自动生成 (from the name), 拍照 or 从相册选择.
 */
public class PickMenuItemListener implements MenuBottom.OnMenuItemListener {
    private final ZNOrderTrademarkPicFragment fragment;

    public PickMenuItemListener(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        if (index == 0) {
            ZNOrderTrademarkPicFragment.generateImage(fragment);
        } else if (index == 1) {
            // Both pickers report to the fragment's gallery callback.
            GalleryFinal.openCamera(1000, ZNOrderTrademarkPicFragment.getGalleryCallback(fragment));
        } else if (index == 2) {
            // Any index above 2 or below 0 does nothing.
            GalleryFinal.openGallerySingle(1001, ZNOrderTrademarkPicFragment.getGalleryCallback(fragment));
        }
    }
}
