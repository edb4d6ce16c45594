/*
 * Hosts the order flow for a trademark application. onCreate reads the trademark name, the booking
 * type and a JSON list of OrderProject from the intent, then shows the order confirmation
 * fragment. switchToFragment moves between goods editing, confirmation, applicant information and
 * image upload, and those fragments read and write order data through this activity's accessors.
 * onActivityResult either closes the screen or stores an applicant chosen on another screen, and
 * setResultData reports a result code to the opener.
 */
package com.dream.ipm.tmapply;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.OrderProjectListTypeToken;
import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.AndroidBug5497Workaround;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ApplyOrderEditActivity extends CustomBaseActivity {

    /**
     * Numbering starts at 2; passing switchToFragment any value that has no case does nothing.
     */
    public static final int FRAGMENT_TYPE_ORDER_GOODS = 2;//商品编辑
    public static final int FRAGMENT_TYPE_ORDER_CONFIRM = 3;//订单确认
    public static final int FRAGMENT_TYPE_ORDER_APPLICANT_INFO = 4;//申请人信息
    public static final int FRAGMENT_TYPE_ORDER_IMAGE_UPLOAD = 5;//图片上传

    private OrderGoodsEditFragment goodsEditFragment = new OrderGoodsEditFragment();
    private OrderDetailConfirmFragment orderConfirmFragment = new OrderDetailConfirmFragment();
    private OrderApplicantInfoFragment applicantInfoFragment = new OrderApplicantInfoFragment();
    private OrderImageUploadFragment imageUploadFragment = new OrderImageUploadFragment();

    private ArrayList<OrderProject> orderProjects;//订单类

    private NewApplicant applicant;//申请人信息

    private String name;//预订的商标名称

    /**
     * Starts as "" rather than null, so readers get an empty string until setOrderNo runs.
     */
    private String orderNo = "";//订单号

    private int bookType = 1;//预约类型

    /**
     * Both stay null until their setters run; nothing in this class reads them.
     */
    private String proxyFile;
    private String priorityFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        bookType = intent.getIntExtra("bookType", 1);
        String goodsInfo = intent.getStringExtra("goodsInfo");
        // The type token gives Gson the full generic list type, so each element becomes an
        // OrderProject rather than a generic map. A missing "goodsInfo" extra makes fromJson
        // return null, which leaves orderProjects null.
        orderProjects = new Gson().fromJson(goodsInfo, new OrderProjectListTypeToken(this).getType());

        // Confirmation, not goods editing, is the first page shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, orderConfirmFragment)
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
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
        // The branch depends only on resultCode, never on requestCode, so any screen started from
        // here that returns RESULT_OK or 3 closes this one too.
        if (resultCode == RESULT_OK || resultCode == 3) {
            //直接关闭当前activity
            finish();
        } else if (resultCode == CommonApplicantActivity.APPLICANT_CHOOSE_RESULT) {
            //在选择了申请人后，把申请人写到信息中
            String info = data.getStringExtra("applicantChoose");
            // The chosen applicant arrives as JSON under "applicantChoose" and replaces any
            // applicant held before.
            applicant = new Gson().fromJson(info, NewApplicant.class);
        }
    }

    @Override
    public void switchToFragment(int type, Bundle args) {
        // Each type reuses the single instance created with the activity, so fragment state
        // carries over between visits.
        switch (type) {
            case FRAGMENT_TYPE_ORDER_GOODS:
                replaceFragment(goodsEditFragment, args);
                break;
            case FRAGMENT_TYPE_ORDER_CONFIRM:
                replaceFragment(orderConfirmFragment, args);
                break;
            case FRAGMENT_TYPE_ORDER_APPLICANT_INFO:
                replaceFragment(applicantInfoFragment, args);
                break;
            case FRAGMENT_TYPE_ORDER_IMAGE_UPLOAD:
                replaceFragment(imageUploadFragment, args);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 点击返回
     */
    public boolean backPressed() {
        // This follows the same sequence as ApplyGoodsEditActivity: action bar, then the child
        // back stack, then the activity back stack, and only then finishing.
        if (getActionBarFragment().onBackPressed()) {//先判断FragmentActivity的actionBar是否处理
            return true;
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (currentFragment != null && currentFragment.getChildFragmentManager() != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            //再判断当前Fragment中的子Fragment回退栈中的Fragment
            currentFragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            //假如子Fragment回退栈中没有Fragment，再判断FragmentActivity的Fragment回退栈中的Fragment
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (getActionBarFragment().isBackClicked()) {//在判断FragmentActivity即点击返回按钮
            // This overwrites any code set earlier through setResultData, so the opener sees
            // RESULT_CANCELED when the screen closes this way.
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the result the screen that opened the order editor receives.
     */
    public void setResultData(int resultCode) {
        // Sends the code with no Intent, so the opener's onActivityResult receives null data.
        setResult(resultCode);
    }

    public ArrayList<OrderProject> getOrderProjects() {
        return orderProjects;
    }

    public void setOrderProjects(ArrayList<OrderProject> orderProjects) {
        this.orderProjects = orderProjects;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NewApplicant getApplicant() {
        return applicant;
    }

    public void setApplicant(NewApplicant applicant) {
        this.applicant = applicant;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public String getProxyFile() {
        return proxyFile;
    }

    public void setProxyFile(String proxyFile) {
        this.proxyFile = proxyFile;
    }

    public String getPriorityFile() {
        return priorityFile;
    }

    public void setPriorityFile(String priorityFile) {
        this.priorityFile = priorityFile;
    }
}
