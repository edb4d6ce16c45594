/*
 * Sends the applicant form to the image upload page. A click builds that page's arguments and asks
 * the hosting ApplyOrderEditActivity to switch fragments.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.tmapply.ApplyOrderEditActivity;
import com.dream.ipm.tmapply.OrderApplicantEditFragment;

/**
 * The the ID card row of the applicant form opens its upload page.
 */
public class IdCardImageClickListener implements View.OnClickListener {
    private final OrderApplicantEditFragment fragment;

    public IdCardImageClickListener(OrderApplicantEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The activity is read at click time rather than stored, and it must be an
        // ApplyOrderEditActivity for the cast to hold.
        ApplyOrderEditActivity activity = (ApplyOrderEditActivity) fragment.getActivity();
        Bundle args = new Bundle();
        // "type" tells the upload page which image it handles, and the activity's book type is
        // passed along with it.
        args.putString("type", "idCard");
        args.putInt("bookType", activity.getBookType());
        activity.switchToFragment(ApplyOrderEditActivity.FRAGMENT_TYPE_ORDER_IMAGE_UPLOAD, args);
    }
}
