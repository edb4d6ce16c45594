/*
 * Hosts the product flow: at creation it puts the action bar fragment and a detail fragment on
 * screen, and switchToFragment later swaps in the confirm fragment. Callers launch it through the
 * two static starters with a Bundle that may carry productNo, teamNo, productType and type;
 * onCreate reads these into fields. The fields act as shared state that the hosted fragments read
 * and write through the getters and setters. Back presses go through backPressed, which tries each
 * back stack before it finishes the screen.
 */
package com.dream.ipm.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.services.model.ProductChild;
import com.dream.ipm.services.model.ProductDetail;
import com.dream.ipm.services.model.ProductItem;
import com.dream.ipm.utils.AndroidBug5497Workaround;

/**
 * 产品页面
 */
public class ProductDetailActivity extends CustomBaseActivity {

    /**
     * The only fragment type switchToFragment acts on; any other value is ignored.
     */
    public static final int FRAGMENT_TYPE_PRODUCT_CONFIRM = 1;

    /**
     * Each fragment instance is built once with the activity and reused whenever it is shown
     * again.
     */
    private ProductDetailFragment detailFragment = new ProductDetailFragment();
    private ProductConfirmFragment confirmFragment = new ProductConfirmFragment();

    private ProductItem itemProduct;
    private ProductDetail product;
    private ProductChild yearProduct;
    /**
     * Starts as "", but onCreate overwrites it from the bundle, and Bundle.getString gives null
     * when the key is absent, so this can end up null.
     */
    private String productNo = "";
    private int productType;
    private String productName;
    private String teamNo = "";
    private int productNum;
    private int type;

    /**
     * 直接跳转activity
     */
    public static void startFragmentActivity(Context context, Bundle bundle) {

        // The bundle is optional; with null, the activity opens with none of its fields read from
        // extras.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转activity并等待返回结果
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
        // The cast requires context to be an Activity, since only an Activity can receive the
        // result for requestCode.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true once one step has handled the press. The order is the action bar fragment, then
     * the content fragment's child back stack, then the activity's own back stack, and finally a
     * finish with RESULT_CANCELED. It returns false when nothing applies.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        // The activity finishes itself only when the action bar fragment reports that its back
        // button was clicked; otherwise control falls through to false.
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
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default back behaviour only when backPressed handled nothing.
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        // Both replacements are in one transaction, so the action bar and the detail fragment
        // appear together; mActionBarFragment is supplied by the base class.
        getSupportFragmentManager().beginTransaction().replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, detailFragment).commit();
        // 获取intent接受到的参数
        Bundle bundle = getIntent().getExtras();
        // Extras are read after the transaction is committed; commit is asynchronous, so the
        // fields are set before the fragments run their own lifecycle.
        if (bundle != null) {
            this.productNo = bundle.getString("productNo");
            this.teamNo = bundle.getString("teamNo");
            // Defaults: productType 1 and type 0 when the keys are missing.
            this.productType = bundle.getInt("productType", 1);
            this.type = bundle.getInt("type", 0);
        }
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
    }


    @Override
    public void switchToFragment(int fragmentType, Bundle args) {
        if (fragmentType == FRAGMENT_TYPE_PRODUCT_CONFIRM) {
            // Passes args along to the confirm fragment, which replaces the one in place.
            replaceFragment(confirmFragment, args);
        }
    }

    /**
     * The getters and setters below are the channel through which the fragments share the selected
     * product, item, year option, name and quantity.
     */
    public ProductItem getItemProduct() {
        return itemProduct;
    }

    public ProductDetail getProduct() {
        return product;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public int getProductNum() {
        return productNum;
    }

    public int getProductType() {
        return productType;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public int getType() {
        return type;
    }


    public ProductChild getYearProduct() {
        return yearProduct;
    }

    public void setItemProduct(ProductItem itemProduct) {
        this.itemProduct = itemProduct;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYearProduct(ProductChild yearProduct) {
        this.yearProduct = yearProduct;
    }
}
