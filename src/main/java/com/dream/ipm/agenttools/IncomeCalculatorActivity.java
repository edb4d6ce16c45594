/*
 * Single host of the income calculator flow. onCreate places the action bar and the calculator,
 * hiding the navigation bar. switchToFragment swaps in the product picker or the result detail by
 * type code, passing the caller's args on. The activity keeps the product list and the chosen
 * product, so the picker and the calculator share them.
 */
package com.dream.ipm.agenttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.model.AgentProduct;
import com.dream.ipm.framework.CustomBaseActivity;

import java.util.ArrayList;

/**
 * Hosts the income calculator first, the product picker and the result detail on request, and
 * holds the product list and the product chosen in the picker.
 */
public class IncomeCalculatorActivity extends CustomBaseActivity {

    /**
     * Type codes accepted by switchToFragment; any other value leaves the screen unchanged.
     */
    public static final int FRAGMENT_TYPE_PRODUCT_CHOOSE = 10010;
    public static final int FRAGMENT_TYPE_RESULT_DETAIL = 10011;

    /**
     * Created with the activity and put in the content frame by onCreate.
     */
    public IncomeCalculatorFragment calculatorFragment = new IncomeCalculatorFragment();
    /**
     * Null until setProducts runs; the picker reads it in initView and needs it set.
     */
    public ArrayList<AgentProduct> products;
    /**
     * Set by the picker on an item click and read back through getProductChoose; null until a
     * product is tapped.
     */
    public AgentProduct productChoose;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, IncomeCalculatorActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both replacements and the hide are in one transaction, so the calculator never appears
        // with the navigation bar showing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, calculatorFragment)
                .hide(mNavigationBarFragment)
                .commit();
    }

    @Override
    public void switchToFragment(int fragmentType, Bundle args) {
        // Other fragment types are ignored.
        if (fragmentType == FRAGMENT_TYPE_PRODUCT_CHOOSE) {
            replaceFragment(new AgentProductChooseFragment(), args);
        } else if (fragmentType == FRAGMENT_TYPE_RESULT_DETAIL) {
            replaceFragment(new CalculatorResultDetailFragment(), args);
        }
    }

    public AgentProduct getProductChoose() {
        return productChoose;
    }

    public void setProductChoose(AgentProduct productChoose) {
        this.productChoose = productChoose;
    }

    public ArrayList<AgentProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<AgentProduct> products) {
        this.products = products;
    }
}
