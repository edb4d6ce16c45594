/*
 * Hosts the order-publishing flow: an action bar fragment on top, then the publish-order,
 * business-choose and confirm fragments taking turns in content_frame. The activity keeps the
 * order state the fragments share (current business, service and level ids, order number and a
 * business-changed flag) behind getters and setters. When a child activity returns, it either
 * shows a success dialog or opens the user's order list and closes. Back presses go through a
 * fixed chain that lets the action bar and fragment back stacks consume them before the activity
 * finishes.
 */
package com.dream.ipm.publishorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.dream.ipm.PublishSuccessClickListener;
import com.dream.ipm.R;
import com.dream.ipm.SuccessDialogConfirmListener;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.model.Business;
import com.dream.ipm.usercenter.myorder.MyOrderActivity;

public class PublishOrderActivity extends CustomBaseActivity {

    /**
     * Type 1 needs no switch because onCreate already places the publish-order fragment.
     */
    public static final int FRAGMENT_TYPE_PUBLISH_ORDER = 1;
    public static final int FRAGMENT_TYPE_BUSINESS_CHOOSE = 2;
    public static final int FRAGMENT_TYPE_CONFIRM_PUBLISH_ORDER = 3;

    /**
     * Each fragment is created once per activity instance and reused on every switch, so its
     * fields persist across replacements.
     */
    private PublishOrderFragment publishOrderFragment = new PublishOrderFragment();
    private BusinessChooseFragment businessChooseFragment = new BusinessChooseFragment();
    private ConfirmPublishOrderFragment confirmPublishOrderFragment = new ConfirmPublishOrderFragment();

    //当前业务
    private Business business;
    /**
     * Numeric ids default to 0 and the order number to an empty string until a fragment sets them.
     */
    private int services = 0;
    private int threeLevel = 0;
    private int mainbusiness = 0;
    private String orderNumber = "";
    private boolean businessChange = false;

    private DialogPublishSuccess successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A single transaction places the action bar and the first step, and hides the navigation
        // bar that this flow does not use.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ActionBarContainer, mActionBarFragment)
                .replace(R.id.content_frame, publishOrderFragment)
                .hide(mNavigationBarFragment)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void switchToFragment(int nextView, Bundle params) {

        switch(nextView){
            case FRAGMENT_TYPE_PUBLISH_ORDER:
                break;
            case FRAGMENT_TYPE_BUSINESS_CHOOSE:
                replaceFragment(businessChooseFragment, params);
                break;
            case FRAGMENT_TYPE_CONFIRM_PUBLISH_ORDER:
                replaceFragment(confirmPublishOrderFragment, params);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so the custom code 3 cannot collide with it. Code 3 opens the order
        // list on tab 0 and closes this flow; any other result code is ignored.
        if(resultCode == Activity.RESULT_OK){
            //提示订单发布成功
            showSuccessDialog();
        }else if(resultCode==3){
            Bundle bundle = new Bundle();
            bundle.putInt("MyOrderFragment_TAB_TYPE", 0);
            MyOrderActivity.startFragmentActivity(App.mContext, bundle);
            finish();
        }
    }

    private void showSuccessDialog(){
        // A new dialog is built on each call and replaces the stored one. Its content view is
        // already set, so the findViewById calls below find the two buttons.
        successDialog = new DialogPublishSuccess(PublishOrderActivity.this);
        TextView tvSubmit = (TextView)successDialog.findViewById(R.id.tv_publish_success_goto_mine);
        TextView tvcontinue = (TextView)successDialog.findViewById(R.id.tv_publish_success_continue);

        tvcontinue.setOnClickListener(new PublishSuccessClickListener(this));
        tvSubmit.setOnClickListener(new SuccessDialogConfirmListener(this));

        // Replaces the background set in the dialog's own setup with a transparent one.
        successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        successDialog.show();
    }



    @Override
    public void onBackPressed() {
        if(!backPressed()){
            super.onBackPressed();
        }
    }

    /**
     * Returns true as soon as one step consumes the press, in this order: the action bar itself,
     * the current content fragment's child back stack, the activity's back stack, then an
     * action-bar back click, which finishes with RESULT_CANCELED. Returning false lets
     * onBackPressed fall through to the default behaviour.
     */
    public boolean backPressed(){
        //以下依次进行判断

        if(getActionBarFragment().onBackPressed()){
            return true;
        }

        Fragment mainContent = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if(mainContent != null
                && mainContent.getChildFragmentManager() != null
                && mainContent.getChildFragmentManager().getBackStackEntryCount() > 0){
            mainContent.getChildFragmentManager().popBackStack();
            return true;
        }

        if(getSupportFragmentManager() != null
                && getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStack();
            return true;
        }

        if(getActionBarFragment().isBackClicked()){
            setResult(RESULT_CANCELED, null);
            PublishOrderActivity.this.finish();
            return true;
        }

        return false;
    }

    public Business getBusiness() {
        return business;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

    public int getServices() {
        return services;
    }

    public void setServices(int services) {
        this.services = services;
    }

    public int getThreeLevel() {
        return threeLevel;
    }

    public void setThreeLevel(int threeLevel) {
        this.threeLevel = threeLevel;
    }

    public int getMainbusiness() {
        return mainbusiness;
    }

    public void setMainbusiness(int mainbusiness) {
        this.mainbusiness = mainbusiness;
    }

    public String getOrderNum() {
        return orderNumber;
    }

    public void setOrderNum(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isBusinessChange() {
        return businessChange;
    }

    public void setBusinessChange(boolean businessChange) {
        this.businessChange = businessChange;
    }

    /**
     * Static bridges give listener classes outside the activity access to the private order number
     * and success dialog.
     */
    public static String getOrderNumber(PublishOrderActivity publishOrderActivity) {
        return publishOrderActivity.orderNumber;
    }

    public static DialogPublishSuccess getSuccessDialog(PublishOrderActivity publishOrderActivity) {
        return publishOrderActivity.successDialog;
    }
}
