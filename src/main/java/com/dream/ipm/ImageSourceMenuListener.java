package com.dream.ipm;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.tmapply.TmApplyFragment;

/**
 * The image source menu of the apply screen: 0 generates the image from the trademark name, 1
 * takes a photo, 2 picks one from the gallery.
 */
public class ImageSourceMenuListener implements MenuBottom.OnMenuItemListener {
    private final TmApplyFragment fragment;

    public ImageSourceMenuListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        switch (index) {
            case 0:
                TmApplyFragment.callGenerateBrandImage(fragment);
                break;
            case 1:
                TmApplyFragment.takePhotoOf(fragment).onPickFromCapture(null);
                break;
            case 2:
                TmApplyFragment.takePhotoOf(fragment).onPickFromGallery();
                break;
        }
    }
}
