package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.dream.ipm.tmapplyagent.OrderApplicantEditActivity;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.Util;

/**
 * The object the in-app browser's pages call as "Android": they ask the app for an image (taken,
 * picked or generated from the trademark name, then uploaded), to share an image or the page, to
 * fill in an applicant, to pay an order, to hand back a choice and to close the page. Page calls
 * arrive off the main thread and are run on it. Results go back to the page through its
 * JavaScript: an image to the function the page named, an applicant to backApplicantFromApp.
 */
public class AndroidJsBridge {
    public final OrderWebFragment fragment;
    private final Activity activity;

    public AndroidJsBridge(OrderWebFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Asks for an image of the given type (the upload's "type"); with a current image the menu also
     * offers to see it. The uploaded image's address goes back to callback(type, address).
     */
    @JavascriptInterface
    public void selectImage(final String imageType, final String imagePath, final String imageText, final String callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.imageType = imageType;
                fragment.imagePath = imagePath;
                fragment.imageText = imageText;
                fragment.classMethod = callback;
                if (Util.isNullOrEmpty(imagePath)) {
                    fragment.showImageSelectDialog();
                } else {
                    fragment.showSeeImageSelectDialog();
                }
            }
        });
    }

    /**
     * Asks for the trademark's image, which can also be generated from its name.
     */
    @JavascriptInterface
    public void selectTmImage(final String tmName, final String imageType, final String imagePath, final String callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.tmName = tmName == null ? "" : tmName;
                fragment.imageType = imageType;
                fragment.imagePath = imagePath;
                fragment.imageText = tmName;
                fragment.classMethod = callback;
                if (Util.isNullOrEmpty(imagePath)) {
                    fragment.showTmImageSelectDialog();
                } else {
                    fragment.showSeeTmImageSelectDialog();
                }
            }
        });
    }

    /**
     * Offers to share, save or see an image the page drew (Base64).
     */
    @JavascriptInterface
    public void shareImage(final String imageBase64) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.showImageShareDialog(imageBase64);
            }
        });
    }

    @JavascriptInterface
    public void sharePage() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.shareWebPage();
            }
        });
    }

    /**
     * Opens the applicant editor (OrderApplicantEditActivity) with every book type to choose from;
     * its submit returns the applicant as result 12306 with "applicantChoose", which the fragment
     * hands to backApplicantFromApp.
     */
    @JavascriptInterface
    public void chooseApplicant() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("allowChooseType", 0);
                OrderApplicantEditActivity.startFragmentActivityForResult(activity, bundle, CommonApplicantActivity.APPLICANT_CHOOSE_RESULT);
            }
        });
    }

    /**
     * Opens the pay screen for the order; a paid order reloads the page.
     */
    @JavascriptInterface
    public void payOrder(final String orderNo, final String orderNoe, final int receiveId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("orderNoe", orderNoe);
                fragment.getPayConfig(bundle, receiveId, 0x02, false);
            }
        });
    }

    /**
     * Hands back the evaluation classes the choice page (choosehl) chose, as JSON, under
     * "reportTypeChooseText" with RESULT_OK, and closes the page: the risk report reloads for them.
     */
    @JavascriptInterface
    public void chooseReportType(final String reportTypeChooseText) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("reportTypeChooseText", reportTypeChooseText));
                activity.finish();
            }
        });
    }

    /**
     * Hands back the country the country page chose as result 10011 with "countryName" (shown) and
     * "countryFull" (kept as the applicant's country), and closes the page.
     */
    @JavascriptInterface
    public void chooseCountry(final String countryName, final String countryFull) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setResult(CommonApplicantActivity.CHOOSE_COUNTRY_RESULT_CODE, new Intent().putExtra("countryName", countryName).putExtra("countryFull", countryFull));
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void closePage() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page closes itself when it is done; its openers act on RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * Hands the fragment's current image (type and address) to the function the page named.
     */
    public static void backImage(OrderWebFragment fragment) {
        if (fragment.webView != null && !Util.isNullOrEmpty(fragment.classMethod)) {
            fragment.webView.loadUrl("javascript:" + fragment.classMethod + "('" + fragment.imageType + "', '"
                    + fragment.imagePath + "')");
        }
    }
}
