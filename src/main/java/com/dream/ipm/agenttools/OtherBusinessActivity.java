/*
 * Runs the other-business flow: onCreate puts the agreement fragment in the content frame, and
 * switchToFragment can swap in the product chooser. The activity also holds state its fragments
 * share: the product list the chooser reads and the first-level choice the chooser writes back.
 * Back presses are handled in layers, ending with a cancelled result. One activity result is
 * passed to the agreement fragment as acceptance.
 */
package com.dream.ipm.agenttools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.model.OtherBusinessProduct;
import com.dream.ipm.agenttools.model.OtherBusinessProductChild;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.utils.AndroidBug5497Workaround;

import java.util.ArrayList;

public class OtherBusinessActivity extends CustomBaseActivity {

    public OtherBusinessFragment agreementFragment = new OtherBusinessFragment();
    public OtherProductChooseFragment productChooseFragment = new OtherProductChooseFragment();

    /**
     * Set by OtherProductChooseFragment when a row is tapped, and null until some setter assigns
     * it.
     */
    public OtherBusinessProduct productChoose;//选择的服务项
    public OtherBusinessProductChild productSecondChoose;
    public OtherBusinessProductChild productThirdChoose;
    /**
     * Must be assigned through setProducts before the product chooser opens, because its initView
     * reads this list once to fill its adapter and its search filter.
     */
    public ArrayList<OtherBusinessProduct> products;

    public static final int FRAGMENT_TYPE_OTHER_PRODUCT_CHOOSE = 10010;
    public static final int FRAGMENT_TYPE_OTHER_BUSINESS_AGREEMENT = 10011;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OtherBusinessActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, since the result is delivered to it; any other Context makes
     * the cast throw ClassCastException.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, OtherBusinessActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true when some layer used the press. The action bar fragment goes first, then the
     * content fragment's child back stack, then the activity back stack. Last comes a back click
     * in the action bar, which finishes with RESULT_CANCELED. False lets onBackPressed fall
     * through to the default behaviour.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }
        Fragment itemFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (itemFragment != null && itemFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {

            itemFragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {

            getSupportFragmentManager().popBackStack();
            return true;
        } else if (getActionBarFragment().isBackClicked()) {

            setResult(Activity.RESULT_CANCELED, null);
            finish();
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result for this request code is answered by finishing with the custom code 4615,
            // whatever resultCode is.
            case 4614:
                setResult(4615);
                finish();
                break;
            case FRAGMENT_TYPE_OTHER_BUSINESS_AGREEMENT:
                // OtherBusinessDocumentFragment's confirm button finishes with RESULT_FIRST_USER,
                // and that is the only result treated here as acceptance; any other result does
                // nothing.
                if (resultCode == Activity.RESULT_FIRST_USER) {
                    agreementFragment.agreeAgreement();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressed())
            super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidBug5497Workaround.assistActivity(this);

        // A single transaction installs the action bar and the agreement page and hides the
        // navigation bar, so all three changes apply together.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, agreementFragment)
                .hide(mNavigationBarFragment)
                .commit();
    }

    @Override
    public void switchToFragment(int fragmentType, Bundle args) {
        // Only the product chooser type is handled; any other type is ignored.
        if (fragmentType == FRAGMENT_TYPE_OTHER_PRODUCT_CHOOSE) {
            replaceFragment(productChooseFragment, args);
        }
    }

    public OtherBusinessProduct getProductChoose() {
        return productChoose;
    }

    public void setProductChoose(OtherBusinessProduct productChoose) {
        this.productChoose = productChoose;
    }

    public OtherBusinessProductChild getmProductSecondChoose() {
        return productSecondChoose;
    }

    public void setmProductSecondChoose(OtherBusinessProductChild productSecondChoose) {
        this.productSecondChoose = productSecondChoose;
    }

    public OtherBusinessProductChild getmProductThirdChoose() {
        return productThirdChoose;
    }

    public void setmProductThirdChoose(OtherBusinessProductChild productThirdChoose) {
        this.productThirdChoose = productThirdChoose;
    }

    public ArrayList<OtherBusinessProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<OtherBusinessProduct> products) {
        this.products = products;
    }
}
