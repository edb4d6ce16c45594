/*
 * Hosts the agent-authorization flow. It starts on AuthorizationFragment and swaps the content
 * area among the identity card, business, resume and upload fragments when switchToFragment is
 * called. The shared AgentDataMgr record collects the agent's data. This activity writes the
 * region picker result into that record, and when onFillAgentInfoFinish is called it serializes
 * the record into a saveAgentAll request. Static helpers let code outside the class trigger its
 * private dialog, basic-info, toast and person-info handling.
 */
package com.dream.ipm.usercenter.authorization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dream.ipm.AgentSaveCallback;
import com.dream.ipm.ZizhiEndDialogListener;
import com.dream.ipm.BasicInfoCallback;
import com.dream.ipm.R;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;
import com.dream.ipm.usercenter.model.AuthorizationBusiness;
import com.dream.ipm.usercenter.model.AuthorizationProduct;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.Work;
import com.dream.ipm.usercenter.model.AgentWorkItem;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorizationActivity
        extends
            CustomBaseActivity
        implements
            AuthorizationFragment$IFillAgentInfo {

    /**
     * Type codes accepted by switchToFragment; any other value is ignored.
     */
    public static final int FRAGMENT_TYPE_ID_CARD_UPLOAD   = 1;
    public static final int FRAGMENT_TYPE_BUSINESS_SELECT  = 2;
    public static final int FRAGMENT_TYPE_WORK_RESUME      = 3;
    public static final int FRAGMENT_TYPE_WORK_ZIZHI_UPLOAD= 4;
    public static final int FRAGMENT_TYPE_WORK_RESUME_EDIT = 5;

    private AuthorizationFragment     authorizationFragment = new AuthorizationFragment();
    private IdentityCardFragment      identityCardFragment  = new IdentityCardFragment();
    private BusinessSelectFragment    businessSelectFragment= new BusinessSelectFragment();
    private WorkResumeWriteFragment   workResumeWriteFragment= new WorkResumeWriteFragment();
    private ZizhiUploadFragment       zizhiUploadFragment  = new ZizhiUploadFragment();
    private WorkResumeEditFragment    workResumeEditFragment= new WorkResumeEditFragment();

    /**
     * Only stored and returned here; null until setProducts is called.
     */
    private ArrayList<AuthorizationProduct> products;


    public ArrayList<AuthorizationProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<AuthorizationProduct> products) {
        this.products = products;
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AuthorizationActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        context.startActivity(intent);

    }

    /**
     * context must be an Activity, since the result is delivered to it through
     * startActivityForResult; any other Context fails the cast.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle,int requestCode) {
        Intent intent = new Intent(context, AuthorizationActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        ((Activity) context).startActivityForResult(intent,requestCode);

    }

    /**
     * All cases except the edit case reuse fragment instances created along with the activity and
     * ignore extras. The upload case builds its own bundle with work type 1. The edit case makes a
     * new WorkResumeEditFragment on each call and hands it the caller's extras.
     */
    @Override
    public void switchToFragment(int fragmentType, Bundle extras) {
        switch (fragmentType) {
            case FRAGMENT_TYPE_ID_CARD_UPLOAD:
                replaceFragment(identityCardFragment, null);
                break;

            case FRAGMENT_TYPE_BUSINESS_SELECT:
                replaceFragment(businessSelectFragment, null);
                break;

            case FRAGMENT_TYPE_WORK_RESUME:
                replaceFragment(workResumeWriteFragment, null);
                break;

            case FRAGMENT_TYPE_WORK_ZIZHI_UPLOAD: {
                Bundle bundle = new Bundle();
                bundle.putInt("WorkZizhiUploadFragment_WORK_TYPE", 1);
                replaceFragment(zizhiUploadFragment, bundle);
                break;
            }

            case FRAGMENT_TYPE_WORK_RESUME_EDIT: {
                workResumeEditFragment = new WorkResumeEditFragment();
                replaceFragment(workResumeEditFragment, extras);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidFinishActivityGesture(true);

        // Header and first content go in one transaction. mCurContentFragment is set to match, so
        // onActivityResult and onClickRight see AuthorizationFragment as current.
        getSupportFragmentManager().beginTransaction()
                                   .replace(R.id.layout_header, mActionBarFragment)
                                   .replace(R.id.content, authorizationFragment)
                                   .commit();

        mCurContentFragment = authorizationFragment;

        Intent intent = getIntent();

        if (intent != null) {
            intent.getExtras();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with this request code are handled; their extras are read as region fields.
        // parseRegionResult stores every field before the city check. So a result with no city
        // still overwrites the record, then stops with a toast and shows nothing.
        if (requestCode == 4132) {
            if (resultCode == RESULT_OK && data != null) {
                String city = parseRegionResult(data);

                if (Util.isNullOrEmpty(city)) {
                    ToastUtil.showToast(this, "请您选择所在城市名称");
                    return;
                }

                // The region is displayed only while AuthorizationFragment is the tracked content
                // fragment.
                if (mCurContentFragment instanceof AuthorizationFragment) {
                    authorizationFragment.showRegion(city);
                }

            }

        }
    }

    /**
     * Copies the province, city and area names and their ids into the shared record and returns
     * the city name. Any missing id extra is stored as 0.
     */
    private String parseRegionResult(Intent data) {
        String nation = data.getStringExtra("RegionActivity_NATION");
        String provice = data.getStringExtra("RegionActivity_PROVICE");
        String city = data.getStringExtra("RegionActivity_CITY");
        String country = data.getStringExtra("RegionActivity_COUNTRY");

        int proviceId = data.getIntExtra("RegionActivity_PROVICE_ID", 0);
        int cityId = data.getIntExtra("RegionActivity_CITY_ID", 0);
        int countryId = data.getIntExtra("RegionActivity_COUNTRY_ID", 0);

        AgentDataMgr.inst().getData().setFprovince(provice);
        AgentDataMgr.inst().getData().setCity(city);
        AgentDataMgr.inst().getData().setFarea(country);

        AgentDataMgr.inst().getData().setFproId(proviceId);
        AgentDataMgr.inst().getData().setFcityId(cityId);
        AgentDataMgr.inst().getData().setFareaId(countryId);

        return city;
    }

    /**
     * A null or empty title leaves the current action bar title in place.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            getActionBarFragment().setTitle(title);
        }
    }

    @Override
    public void initView() {
        // do nothing
    }

    @Override
    public void initData() {
        // do nothing
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The right action bar button is forwarded only while the upload fragment is current;
     * otherwise it does nothing.
     */
    @Override
    public void onClickRight() {

        if (mCurContentFragment instanceof ZizhiUploadFragment) {
            zizhiUploadFragment.onClickRight();
        }


    }

    /**
     * The default back handling runs only when backPressed consumed nothing.
     */
    @Override
    public void onBackPressed() {

        if (!backPressed()) {
            super.onBackPressed();
        }

    }

    /**
     * Tries the action bar fragment's own handling first, then pops one entry from the content
     * fragment's child back stack, then from the activity back stack. If none of these applies, it
     * finishes only when the action bar reports its back button was clicked. Otherwise it returns
     * false.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (contentFragment != null &&
                contentFragment.getChildFragmentManager() != null &&
                contentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            contentFragment.getChildFragmentManager().popBackStack();
            return true;
        }

        if (getSupportFragmentManager() != null
                && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        if (getActionBarFragment().isBackClicked()) {
            finish();
            return true;
        }

        return false;
    }

    @Override
    public void onFillAgentInfoFinish() {
        // all info done , submit
        submitAgentInfo();
    }

    /**
     * Builds the request from the shared record; a null record sends nothing. Several optional
     * strings are sent as "" when null or empty, and an empty agency name is replaced by a fixed
     * default.
     */
    private void submitAgentInfo() {
        if (AgentDataMgr.inst().getData() == null) {
            // its empty
            return;
        }

        Gson gson = new Gson();

        // A null or empty business list is sent as the JSON text "[]"; otherwise Gson serializes
        // the list.
        String priceDataJson = "[]";

        ArrayList<AuthorizationBusiness> priceData = AgentDataMgr.inst().getData().getBusiness();
        if (priceData != null && priceData.size() >= 1) {
            priceDataJson = gson.toJson(priceData);
        }

        HashMap<String, Object> postData = new HashMap<String, Object>();

        postData.put("uId", LoginInfo.inst().getUid());

        postData.put("fstatus", 0);
        // realname and name carry the same value.
        postData.put("realname", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getRealname()) ? "" : AgentDataMgr
                .inst().getData().getRealname());
        postData.put("name", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getRealname()) ? "" : AgentDataMgr
                .inst().getData().getRealname());
        postData.put("sex", AgentDataMgr.inst().getData().getSex());
        postData.put("fcity", AgentDataMgr.inst().getData().getCity());
        postData.put("fphone", AgentDataMgr.inst().getData().getPhone());
        postData.put("userPhoneCode", AgentDataMgr.inst().getData().getUserPhoneCode());
        postData.put("idcard", AgentDataMgr.inst().getData().getIdcard());
        postData.put("fsfproof", AgentDataMgr.inst().getData().getFsfproof());
        postData.put("fsfbgproof", AgentDataMgr.inst().getData().getFsfbgproof());
        postData.put("ftype", AgentDataMgr.inst().getData().getFtype());
        postData.put("ftypezl", AgentDataMgr.inst().getData().getFtypezl());
        postData.put("fagenttype", AgentDataMgr.inst().getData().getFagenttype());
        postData.put("fagencies", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFagencies()) ? "示例代理机构"
                : AgentDataMgr.inst().getData().getFagencies());
        postData.put("email", AgentDataMgr.inst().getData().getEmail());
        postData.put("address", AgentDataMgr.inst().getData().getAddress());
        postData.put("fzgproof", AgentDataMgr.inst().getData().getFzgproof());
        postData.put("fwork", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFwork()) ? "" : AgentDataMgr.inst()
                .getData().getFwork());
        postData.put("workyear", AgentDataMgr.inst().getData().getWorkyear());
        postData.put("fweixin", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFweixin()) ? "" : AgentDataMgr
                .inst().getData().getFweixin());
        postData.put("fqq", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFqq()) ? "" : AgentDataMgr.inst()
                                                                                                          .getData()
                                                                                                          .getFqq());
        postData.put("fcardStarttime", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFcardStarttime()) ? ""
                : AgentDataMgr.inst().getData().getFcardStarttime());
        postData.put("fcardEndtime", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFcardEndtime()) ? ""
                : AgentDataMgr.inst().getData().getFcardEndtime());
        postData.put("fidAddress", "");
        postData.put("priceService", priceDataJson);

        // work item
        try {
            List<AgentWorkItem> workItems = AgentDataMgr.inst().getData().getWork();
            ArrayList<Work> t = new ArrayList<Work>();
            for (AgentWorkItem w : workItems) {
                Work works = new Work();
                works.setFname(w.getFname());
                works.setFwork(w.getFwork());
                works.setFworktimestart(w.getFworktimestart());
                works.setFworktimeend(w.getFworktimeend());
                works.setFcontent(w.getFcontent());
                t.add(works);
            }

            postData.put("work", gson.toJson(t));

        } catch (Exception e) {
        }

        // 代理机构地址
        postData.put("fproId", AgentDataMgr.inst().getData().getFproId());
        // These ids and the names below are the ones parseRegionResult stored, or the record's own
        // values if no region result arrived.
        postData.put("fcityId", AgentDataMgr.inst().getData().getFcityId());
        postData.put("fareaId", AgentDataMgr.inst().getData().getFareaId());

        postData.put("farea", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFarea()) ? "" : AgentDataMgr
                .inst().getData().getFarea());
        postData.put("fprovince", Util.isNullOrEmpty(AgentDataMgr.inst().getData().getFprovince()) ? "" : AgentDataMgr
                                                                                                                         .inst()
                .getData().getFprovince());

        // Sent as version "1.1" of saveAgentAll. The response is parsed as BaseResultModel and
        // passed to an AgentSaveCallback bound to this activity.
        MMObjectAdapter dataAdapter = new MMObjectAdapter(this);
        dataAdapter.refresh("1.1", "saveAgentAll", postData, BaseResultModel.class, new AgentSaveCallback(this));
    }

    /**
     * This static helper and the ones below forward to private instance methods, so code outside
     * the class can reach them through an activity reference.
     */
    public static void showZizhiUploadEndDialogFor(AuthorizationActivity activity) {
        activity.showZizhiUploadEndDialog();
    }

    private void showZizhiUploadEndDialog() {
        DialogUtil.showZizhiUploadEndDialog(this, R.string.fragment_zizhi_hint
                ,new ZizhiEndDialogListener(this)).show();
    }

    public static void requestBasicInfoFor(AuthorizationActivity activity) {
        activity.requestLoginBasicInfo();
    }

    private void requestLoginBasicInfo() {
        LoginInfo.inst().requestBasicInfo(this, new BasicInfoCallback(this), 0);
    }

    public static void showActivityToast(AuthorizationActivity activity, String msg) {
        activity.showToast(msg);
    }



    public static boolean handlePersonInfoResultFor(AuthorizationActivity activity, int resultCode, String errMsg,
            Object dataObject) {
        return activity.handlePersonInfoResult(resultCode, errMsg, dataObject);
    }

    /**
     * A non-null dataObject must be a UserData, or the cast throws. It is stored as the logged-in
     * user's person info and the method returns true. Otherwise errMsg is shown when present and
     * the method returns false.
     */
    private boolean handlePersonInfoResult(int resultCode, String errMsg, Object dataObject) {
        if (dataObject != null) {
            UserData userdata = (UserData) dataObject;
            if (userdata != null) {

                LoginInfo.inst().setPersonInfo(userdata);
                return true;
            }
        } else if (!Util.isNullOrEmpty(errMsg)) {
            showToast(errMsg);
        }

        return false;
    }

}
