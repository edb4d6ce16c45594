package com.dream.ipm;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.agent.organization.LeavedCertificateFragment;

/**
 * The photo menu of the leaving-certificate page: 0 takes a photo, 1 picks one from the gallery.
 */
public class PhotoMenuListener implements MenuBottom.OnMenuItemListener {
    private final LeavedCertificateFragment fragment;

    public PhotoMenuListener(LeavedCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        if (index == 0) {
            LeavedCertificateFragment.takePhotoOf(fragment).onPickFromCapture(null);
        } else if (index == 1) {
            LeavedCertificateFragment.takePhotoOf(fragment).onPickFromGallery();
        }
    }
}
