/*
 * Hosts OrderDetailZNengFragment as the root content and swaps in the name-edit or picture
 * fragment by type code through switchToFragment. It also holds the ZNengOrderDetailModel that its
 * fragments share. OrderTmNameEditFragment reads that model through getOrderDetailModel, so the
 * model must be set before that screen opens. Results from launched activities come back through
 * onActivityResult. They are dispatched by result code into zhiNengFragment, and back presses
 * unwind nested stacks before finishing.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;
import com.dream.ipm.usercenter.model.ApplicantListModel;
import com.dream.ipm.usercenter.model.ZNengOrderDetailModel;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.google.gson.Gson;

public class OrderDetailZhiNengActivity extends CustomBaseActivity
{
    /**
     * 编辑状态
     * 状态
     */
    public static final int FRAGMENT_ORDER_TM_NAME_EDIT = 1;                    //跳转到商标名称编辑页面
    public static final int FRAGMENT_ORDER_TM_IMAGE_EDIT = 2;                    //跳转到商标图片编辑页面

    public static final int GOODS_EDIT_REQUEST = 10010;
    /**
     * Result code that onActivityResult turns into zhiNengFragment.editNice().
     */
    public static final int GOODS_EDIT_RESULT = 10011;
    public static final int WEB_GOODS_EDIT_REQUEST = 10012;

    private OrderDetailZNengFragment zhiNengFragment = new OrderDetailZNengFragment();
    private OrderTmNameEditFragment tmNameEditFragment = new OrderTmNameEditFragment();
    private ZNOrderTrademarkPicFragment trademarkPicFragment = new ZNOrderTrademarkPicFragment();

    /**
     * Null until setOrderDetailModel is called; the fragments read it from here rather than
     * keeping their own copy.
     */
    private ZNengOrderDetailModel orderDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, zhiNengFragment)
                .replace(R.id.action_bar_fragment, mActionBarFragment)
                .hide(mNavigationBarFragment).commit();
    }

    public static void startFragmentActivity(Context context, Bundle bundle)
    {
        Intent intent = new Intent(context, OrderDetailZhiNengActivity.class);
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Requires an Activity context because of the cast below; the chosen requestCode is returned
     * with the result.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode)
    {
        Intent intent = new Intent(context, OrderDetailZhiNengActivity.class);
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void switchToFragment(int type, Bundle data)
    {
        // The superclass handles the type first, then the matching edit fragment replaces the
        // content with the same data bundle.
        super.switchToFragment(type, data);
        switch (type)
        {
            case FRAGMENT_ORDER_TM_NAME_EDIT:
                replaceFragment(tmNameEditFragment, data);
                break;
            case FRAGMENT_ORDER_TM_IMAGE_EDIT:
                replaceFragment(trademarkPicFragment, data);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatch depends only on resultCode; requestCode is not checked. On an applicant result,
        // the Intent must carry the chosen applicant as JSON under "applicantChoose", which Gson
        // parses into an ApplicantListModel.Applicant.
        if(resultCode == CommonApplicantActivity.APPLICANT_CHOOSE_RESULT)
        {
            //申请人等
            ApplicantListModel.Applicant applicantChoose = new Gson().fromJson(data.getStringExtra("applicantChoose"), ApplicantListModel.Applicant.class);
            //修改申请人
            zhiNengFragment.editApplicant(applicantChoose);
        }
        else if (resultCode == GOODS_EDIT_RESULT)
        {
            //更新尼斯分类
            zhiNengFragment.editNice();
        }
    }

    @Override
    public void onBackPressed()
    {
        if(!backPressed())
        {
            super.onBackPressed();
        }
    }

    /**
     * activity 逻辑回退
     *
     * @return
     */
    public boolean backPressed()
    {
        // Same unwinding order as the other order-detail shell: action bar, root fragment's child
        // stack, activity stack, then finish.
        if (getActionBarFragment().onBackPressed())
        {
            return true;
        }

        Fragment rootFragment = getSupportFragmentManager().findFragmentById(
                R.id.fragment_content);
        if (rootFragment != null
                && rootFragment.getChildFragmentManager() != null
                && rootFragment.getChildFragmentManager()
                .getBackStackEntryCount() > 0)
        {
            rootFragment.getChildFragmentManager().popBackStack();
            return true;
        }

        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        // Finishes with RESULT_CANCELED only after an action bar back click; otherwise false lets
        // default back handling run.
        if (getActionBarFragment().isBackClicked())
        {
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        }

        return false;
    }

    public ZNengOrderDetailModel getOrderDetailModel()
    {
        return orderDetailModel;
    }

    /**
     * Replaces the shared model; fragments that already read it in initView keep the reference
     * they took.
     */
    public void setOrderDetailModel(ZNengOrderDetailModel orderDetailModel)
    {
        this.orderDetailModel = orderDetailModel;
    }
}
