/*
 * Hosts the order payment flow and keeps the state its fragments share. onCreate picks the first
 * content fragment from the payType extra, shows the action bar and hides the navigation bar.
 * switchToFragment swaps content by FRAGMENT_TYPE id, while coupons, the receive id and invoice
 * picture paths sit in fields that fragments read and write through getters and setters. Back
 * presses show a leave-payment dialog on the first page, finish with RESULT_OK from the
 * notarization success page, and otherwise pop back stacks through backPressed. onActivityResult
 * turns web pay and pay success returns into RESULT_OK and finish, and forwards Ping++ payment
 * results to the content fragment.
 */
package com.dream.ipm.orderpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.orderpay.model.Coupon;
import com.pingplusplus.android.Pingpp;

import java.util.List;

public class OrderPayActivity extends CustomBaseActivity {

    /**
     * Only a RESULT_OK return for this code finishes the activity; other result codes leave it
     * open.
     */
    public static final int REQUEST_CODE_WEB_PAY = 2321;
    public static final int RESULT_CODE_WEB_PAY = 12323;

    /**
     * Any return for this code finishes with RESULT_OK, whatever result code the launched page
     * gave.
     */
    public static final int PAY_SUCCESS_REQUEST_CODE = 42444;

    public static final int FRAGMENT_TYPE_INVOICE_DETAIL = 1;
    public static final int FRAGMENT_TYPE_INVOICE_IMAGE_UPLOAD = 3;
    public static final int FRAGMENT_TYPE_COUPON = 4;
    public static final int FRAGMENT_TYPE_COUPON_MANUAL = 5;
    public static final int FRAGMENT_TYPE_OFFLINE_PAY = 6;
    public static final int FRAGMENT_TYPE_NOTARIZATION_PAY_SUCCESS = 2323;


    public static final int REQ_CODE_FINISH_ORDER_PAY = 2;
    public static final int REQ_CODE_FINISH_MAIL_ORDER_PAY = 10;
    public static final int REQ_CODE_FINISH_NOTARIZATION_ORDER_PAY = 11;

    public static final int REQ_CODE_FINISH_NOTARIZATION_CERT_PAY = 13;
    public static final int REQ_CODE_FINISH_MAKE_NAME_ORDER_PAY = 12;
    public static final int REQ_CODE_FINISH_BALANCE_ADD_PAY = 14;
    public static final int REQ_CODE_FINISH_ANALYSE_REPORT_PAY = 15;

    public static final int FRAGMENT_TYPE_MAIL_PAY = 7;
    public static final int FRAGMENT_TYPE_NORMAL_PAY=8;

    public static final int REQ_CODE_FINISH_WARN_RIGHTS_PAY = 16;

    /**
     * Each instance is created once with the activity and handed to replaceFragment on every
     * switch, so values in their fields carry across switches.
     */
    public OrderPayFragment orderPayFragment = new OrderPayFragment();
    public CouponFragment couponFragment = new CouponFragment();
    public CouponManualFragment manualCouponFragment = new CouponManualFragment();
    public MailPayFragment mailPayFragment = new MailPayFragment();

    public NotarizationPayFragment notarizationPayFragment=new NotarizationPayFragment();
    /**
     * onBackPressed compares the current content fragment to this instance by identity.
     */
    public NotarizationPaySuccessFragment notarizationPaySuccessFragment=new NotarizationPaySuccessFragment();

    public List<Coupon> couponList;
    public Coupon coupon;

    public int receiveId;

    /**
     * Server paths of the invoice images InvoiceFileUploadFragment uploads.
     */
    public String billCertifPic, taxRegistPic;

    /**
     * Starts false; fragments set it through setFirstPage, and it decides whether back shows the
     * leave-payment dialog.
     */
    public boolean isFirstPage = false;


    /**
     * Tries handlers in order: the action bar, the content fragment's child back stack, the
     * activity back stack, then a clicked action bar back button, which cancels and finishes. It
     * returns false when none applies, so onBackPressed falls through to the default.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment parent = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (parent != null && parent.getChildFragmentManager().getBackStackEntryCount() > 0) {
            parent.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        if (getActionBarFragment().isBackClicked()) {
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_WEB_PAY) {
            if(resultCode==RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if(requestCode==PAY_SUCCESS_REQUEST_CODE){
            setResult(RESULT_OK);
            finish();
        }else if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            Fragment parent = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (parent != null) {
                parent.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page the dialog's confirm button cancels and finishes, while its continue
        // button only dismisses the dialog.
        if (isFirstPage) {
            DialogUtil.createAlertDialog(this, R.string.notice, R.string.out_of_pay_notice, R.string.confirm_back,
                    (dialog, which) -> {
                        dialog.dismiss();
                        setResult(RESULT_CANCELED, null);
                        finish();
                    }, R.string.go_on_pay, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();;
            return;
        }else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The success page counts as completed payment, so leaving it reports RESULT_OK
            // instead of popping the back stack.
            if(fragment == notarizationPaySuccessFragment){
                setResult(Activity.RESULT_OK);
                finish();
                return;
            }
            if (!backPressed()) {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the Ping++ SDK debug flag before any payment starts.
        Pingpp.DEBUG = false;
        // getExtras() must be non-null here, because the string reads below dereference it
        // directly.
        Bundle bundle = getIntent().getExtras();
        String k = bundle.getString("k");
        String s = bundle.getString("s");
        String w = bundle.getString("w");
        receiveId = bundle.getInt("receiveId");
        Log.e("PayConfig", k + "/" + s + "/" + w);

        // A missing payType defaults to 0, which like any value other than 1 and 2 shows
        // orderPayFragment; 1 shows mail pay and 2 shows notarization pay.
        int payType = bundle.getInt("payType", 0);
        if(payType == 1) {
            mailPayFragment.setArguments(getIntent() != null ? getIntent().getExtras() : null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.action_bar, mActionBarFragment)
                    .replace(R.id.content_frame, mailPayFragment)
                    .hide(mNavigationBarFragment)
                    .commit();
        }else if(payType == 2){
            notarizationPayFragment.setArguments(getIntent() != null ? getIntent().getExtras() : null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.action_bar, mActionBarFragment)
                    .replace(R.id.content_frame, notarizationPayFragment)
                    .hide(mNavigationBarFragment)
                    .commit();
        }else {
            orderPayFragment.setArguments(getIntent() != null ? getIntent().getExtras() : null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.action_bar, mActionBarFragment)
                    .replace(R.id.content_frame, orderPayFragment)
                    .hide(mNavigationBarFragment)
                    .commit();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void switchToFragment(int fragmentId, Bundle data) {
        switch (fragmentId) {
            case FRAGMENT_TYPE_COUPON:
                replaceFragment(couponFragment, data);
                return;
            case  FRAGMENT_TYPE_COUPON_MANUAL:
                replaceFragment(manualCouponFragment, data);
                return;
            case FRAGMENT_TYPE_MAIL_PAY:
                replaceFragment(mailPayFragment, data);
                return;
            case FRAGMENT_TYPE_NORMAL_PAY:
                replaceFragment(orderPayFragment, data);
                return;
            case FRAGMENT_TYPE_OFFLINE_PAY:
                addContentFragment(OfflinePayInfoFragment.class, data);
                return;
            case FRAGMENT_TYPE_NOTARIZATION_PAY_SUCCESS:
                replaceFragment(notarizationPaySuccessFragment, data);
                break;
        }
    }

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }


    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getBillCertifPic() {
        return billCertifPic;
    }

    public void setBillCertifPic(String billCertifPic) {
        this.billCertifPic = billCertifPic;
    }

    public String getTaxRegistPic() {
        return taxRegistPic;
    }

    public void setTaxRegistPic(String taxRegistPic) {
        this.taxRegistPic = taxRegistPic;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, because the cast throws for any other Context.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle,int code) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent,code);
    }
}
