package com.dream.ipm.tmwarn;
import android.content.Context;
import android.view.View;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.GeeTestClickResult;
import com.dream.ipm.tmwarn.adapter.AgentWarnSimilarAdapter;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agent detail screen with six sift buttons (client type, country, area, brand type, status,
 * year). Each button pairs a state int with a selected value, and some also have a display label.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String changeType;
    public String detailSimilarCond;
    public String changeYear;
    public String country;
    public String geeTestUniqueCode;
    public String productType;
    public String agentCode;
    public String agencyName;
    public BottomSheetDialog bottomSheetDialog;
    public String brandName;
    public String warnKeyword;
    public String areaFilter;
    public String clientType;
    public String clientCountry;
    public String clientArea;
    public ArrayList<NewWarnBrand> brandList;
    public ArrayList<NewWarnAnnouncement> announcementList;
    public List<Map.Entry<String, Integer>> classVisibleTags;
    public String keyword;
    public TagAdapter tagAdapter;
    public List<Map.Entry<String, Integer>> brandCounts;
    public String applicant;
    public String category2;
    public String brandTypeName;
    public String year;
    public String brandYearSelected;
    public String brandStatus;
    public String brandStatusSelected;
    public String extraText;
    public String bulletinIssue;
    public String announcementType;
    public String similarYear;
    public String similarClass;
    public String similarStatus;
    public int resultCount;
    public String similarCountry;
    public BottomSheetDialog contactDialog;
    public ArrayList<NewWarnChange> changeList;
    public ArrayList<NewWarnBrand> brandWarnList;
    public ArrayList<AgencyClient> agencyClients;
    public FragmentBrandWarnAgentDetailBinding binding;
    public AgentWarnSimilarAdapter similarAdapter;
    public ArrayList<NewAgentWarnProduct> agencyProductList;
    public ArrayList<NewWarnSimilarGroup> similarGroupList;
    public boolean applicantExpanded = false;
    public boolean hasMore = false;
    public boolean agencyTagsExpanded = false;
    public boolean categoryTagsExpanded = false;
    public boolean brandTagsExpanded = false;
    public boolean classTagsExpanded = false;
    public boolean groupTagsExpanded = false;
    public boolean hasLoadedCountries = false;
    public boolean hasLoadedTypes = false;
    public boolean clientTypeFlag = false;
    public boolean areaExpanded = false;
    public List<Map.Entry<String, Integer>> clientTypeEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandTypeTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandEntries = new ArrayList<>();
    public List<String> applicantOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandStatusEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandYearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agentSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> changeSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandListEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> announceSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaItems = new ArrayList<>();
    public String captchaProvider = "GeeTest";
    /**
     * Sift buttons use three states: 0 means no value, 1 means that button's menu content is
     * showing, and 2 means a value is selected and the button stays highlighted.
     */
    public int brandTypeFilterMode = 0;
    public int brandStatusFilterState = 0;
    public int brandYearSiftState = 0;
    public int clientTypeFilterState = 0;
    public int clientCountryFilterState = 0;
    public int clientAreaFilterState = 0;
    public HashMap<String, Object> requestParams = new HashMap<>();
    public int loadedPageCount = 0;
    public boolean isFirstLoad = true;

    // Closes any open sift menu; the button stays highlighted when a value is selected.
    private void applySiftSelections() {
        // clientType must be non-null here, because equals("") on null throws. These fields start
        // null and resetAllSiftState sets them to "". An empty value drops the button back to 0,
        // and any other value keeps it at 2.
        if (clientTypeFilterState == 1) {
            if (clientType.equals("")) {
                clientTypeFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientType, 0, null);
            } else {
                clientTypeFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientType, 2, null);
            }
            // Every branch hides the shared menu view. If several states are at 1, each one hides
            // it again, which has no extra effect.
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (clientCountryFilterState == 1) {
            if (clientCountry.equals("")) {
                clientCountryFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, null);
            } else {
                clientCountryFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientCountry, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (clientAreaFilterState == 1) {
            if (clientArea.equals("")) {
                clientAreaFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 0, null);
            } else {
                clientAreaFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (brandTypeFilterMode == 1) {
            // The brand type check reads category2, but restoreSiftLabels shows brandTypeName.
            // Both must be set together when a type is picked.
            if (category2.equals("")) {
                updateSiftButton(binding.btAgentWarnDetailBrandType, 0, null);
                brandTypeFilterMode = 0;
            } else {
                updateSiftButton(binding.btAgentWarnDetailBrandType, 2, null);
                brandTypeFilterMode = 2;
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (brandStatusFilterState == 1) {
            if (brandStatus.equals("")) {
                brandStatusFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, null);
            } else {
                brandStatusFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailBrandStatus, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (brandYearSiftState == 1) {
            if (year.equals("")) {
                brandYearSiftState = 0;
                updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, null);
            } else {
                brandYearSiftState = 2;
                updateSiftButton(binding.btAgentWarnDetailBrandYear, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
    }

    /**
     * These static accessors take the fragment explicitly. The request callbacks in this class
     * reach fragment state through them.
     */
    public static BottomSheetDialog getContactDialog(BrandWarnAgentDetailFragment fragment) {
        return fragment.contactDialog;
    }

    public static void setSimilarAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnSimilarAdapter adapter) {
        fragment.similarAdapter = adapter;
    }

    /**
     * All getContextFor* methods return the same mContext. The name suffix does not change the
     * result.
     */
    public static Context getContextForChangeList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForAnnouncementList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getBrandStatus(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandStatus;
    }

    public static void setResultCount(BrandWarnAgentDetailFragment fragment, int count) {
        fragment.resultCount = count;
    }

    public static Context getContextForCaptcha(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForAgentList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Silent re-login with stored credentials. If either the stored name or password is empty, no
     * request is sent and the login screen opens directly.
     */
    private void reloginAndRefresh(final boolean refreshAll) {
        String username = SharedStorage.inst().getLoginUserName();
        String password = SharedStorage.inst().getLoginUserPwd();
        if (Util.isNullOrEmpty(username) || Util.isNullOrEmpty(password)) {
            LoginActivity.startFragmentActivity(mContext, null);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userPhone", username);
            // The stored password is sent only after RSAUtils.getRsaPassWord transforms it.
            params.put("userPwd", RSAUtils.getRsaPassWord(password));
            params.put("drivetoken", "android");
            new MMObjectAdapter(getActivityNonNull())
                    .refreshDeep("1.0", "https://api.trademark-app.example/user/tuser/login", params, LoginUserInfoModel.class,
                    new MMObjectAdapter.DataHandler() {
                @Override
                public void onError(boolean fromCache, int code, String errorMessage) {
                    // Any error from the login request shows the timeout toast and opens the login
                    // screen. It does not retry.
                    BrandWarnAgentDetailFragment.showMessageToast(BrandWarnAgentDetailFragment.this, "登录超时，请重新登录");
                    LoginActivity.startFragmentActivity(BrandWarnAgentDetailFragment.getContextForLogin(BrandWarnAgentDetailFragment.this),
                            null);
                }

                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    // refreshAll picks which refresh runs after a successful login. Only one of
                    // the two runs.
                    if (refreshAll) {
                        BrandWarnAgentDetailFragment.refreshAllBrands(BrandWarnAgentDetailFragment.this);
                    } else {
                        BrandWarnAgentDetailFragment.refreshApplicantInfo(BrandWarnAgentDetailFragment.this);
                    }
                }
            });
        }
    }

    public static String getBrandStatusSelected(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandStatusSelected;
    }

    public static void setExtraText(BrandWarnAgentDetailFragment fragment, String extraText) {
        fragment.extraText = extraText;
    }

    public static Context getContextForSimilarList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForResultPage(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Closes the menu and re-enables the list without applying the pending choice. Only buttons
     * already at 2 keep their selected label. A button at 1 goes back to 0 with its default label,
     * even if a value was just picked. applySiftSelections would instead promote that button to 2.
     */
    private void restoreSiftLabels() {
        binding.viewSiftContent.setVisibility(View.GONE);
        binding.rvAgentBrandWarnDetail.setEnabled(true);
        if (brandTypeFilterMode == 2) {
            // Brand type, status and year show separate display strings (brandTypeName,
            // brandStatusSelected, brandYearSelected). The three client filters show their raw
            // value as the label.
            updateSiftButton(binding.btAgentWarnDetailBrandType, 2, brandTypeName);
        } else {
            updateSiftButton(binding.btAgentWarnDetailBrandType, 0, "商标类别");
            brandTypeFilterMode = 0;
        }
        if (brandStatusFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailBrandStatus, 2, brandStatusSelected);
        } else {
            updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, "法律状态");
            brandStatusFilterState = 0;
        }
        if (brandYearSiftState == 2) {
            updateSiftButton(binding.btAgentWarnDetailBrandYear, 2, brandYearSelected);
        } else {
            updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, "申请年份");
            brandYearSiftState = 0;
        }
        if (clientAreaFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailClientArea, 2, clientArea);
        } else {
            updateSiftButton(binding.btAgentWarnDetailClientArea, 0, "客户分布地区");
            clientAreaFilterState = 0;
        }
        if (clientCountryFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailClientCountry, 2, clientCountry);
        } else {
            updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, "国家或地区");
            clientCountryFilterState = 0;
        }
        if (clientTypeFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailClientType, 2, clientType);
        } else {
            updateSiftButton(binding.btAgentWarnDetailClientType, 0, "企业或个体");
            clientTypeFilterState = 0;
        }
    }

    public static int getResultCount(BrandWarnAgentDetailFragment fragment) {
        return fragment.resultCount;
    }

    /**
     * Stores the passed list object itself, so later changes made through the caller's reference
     * show up here too.
     */
    public static void setAnnouncementList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.announcementList = list;
    }

    public static Context getContextForGroupList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForBrandList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    private void requestGeeTestChallenge() {
        // Each call makes a new code from the current time in milliseconds, for example 123 gives
        // "Android123". Two calls in the same millisecond produce the same code. The code is kept
        // in geeTestUniqueCode and sent with the request.
        geeTestUniqueCode = "Android" + System.currentTimeMillis();

        HashMap<String, Object> params = new HashMap<>();
        params.put("uniqueCode", geeTestUniqueCode);
        params.put("partnerId", "geetest_android_search");

        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark-app.example/shield/geeTestClick", params, GeeTestClickResult.class,
                new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean fromCache, int code, String errorMessage) {
                // Request errors only reach the base handler. No captcha flow starts.
                super.onError(fromCache, code, errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestClickResult clickResult = (GeeTestClickResult) data;
                // The challenge JSON is built from the server's success, gt and challenge fields.
                JSONObject json = new JSONObject();
                try {
                    json.put("success", clickResult.getSuccess());
                    json.put("gt", clickResult.getGt());
                    json.put("challenge", clickResult.getChallenge());
                    // Order matters: the JSON is set on the config before init reads the config.
                    // Any open dialog is dismissed before startCustomFlow starts a new flow.
                    BrandWarnAgentDetailFragment.getGeeTestConfig(BrandWarnAgentDetailFragment.this).setApi1Json(json);
                    BrandWarnAgentDetailFragment.getGeeTestUtils(BrandWarnAgentDetailFragment.this)
                            .init(BrandWarnAgentDetailFragment.getGeeTestConfig(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getGeeTestUtils(BrandWarnAgentDetailFragment.this).dismissGeetestDialog();
                    BrandWarnAgentDetailFragment.getGeeTestUtils(BrandWarnAgentDetailFragment.this).startCustomFlow();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears all six sift buttons and every filter value and tag list. keyword, agentCode,
     * requestParams, loadedPageCount and isFirstLoad are left unchanged.
     */
    private void resetAllSiftState() {
        binding.viewSiftContent.setVisibility(View.GONE);
        binding.rvAgentBrandWarnDetail.setEnabled(true);
        updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, "国家或地区");
        updateSiftButton(binding.btAgentWarnDetailClientArea, 0, "客户分布地区");
        updateSiftButton(binding.btAgentWarnDetailClientType, 0, "企业或个体");
        updateSiftButton(binding.btAgentWarnDetailBrandType, 0, "商标类别");
        updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, "法律状态");
        updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, "申请年份");

        brandYearSiftState = 0;
        brandStatusFilterState = 0;
        brandTypeFilterMode = 0;
        clientAreaFilterState = 0;
        clientCountryFilterState = 0;
        clientTypeFilterState = 0;

        // Values become "" rather than null, so the equals("") checks in applySiftSelections can
        // run afterwards.
        applicant = "";
        category2 = "";
        brandTypeName = "";
        year = "";
        brandYearSelected = "";
        brandStatus = "";
        brandStatusSelected = "";
        clientArea = "";
        clientCountry = "";
        clientType = "";
        bulletinIssue = "";
        announcementType = "";
        similarYear = "";
        similarClass = "";
        similarStatus = "";
        similarCountry = "";
        changeType = "";
        detailSimilarCond = "";
        changeYear = "";
        country = "";
        productType = "";

        // Lists are replaced with new objects rather than cleared in place. Any other holder of an
        // old list object keeps its old contents.
        applicantOptions = new ArrayList<>();
        brandEntries = new ArrayList<>();
        brandTypeTags = new ArrayList<>();
        clientTypeEntries = new ArrayList<>();
        areaItems = new ArrayList<>();
        announceSiftEntries = new ArrayList<>();
        brandListEntries = new ArrayList<>();
        clientTypeEntries = new ArrayList<>();
        brandTypeTags = new ArrayList<>();
        brandEntries = new ArrayList<>();
        applicantOptions = new ArrayList<>();
        agencyTags = new ArrayList<>();
        brandStatusEntries = new ArrayList<>();
        brandYearEntries = new ArrayList<>();
        brandSiftEntries = new ArrayList<>();
        agentSiftEntries = new ArrayList<>();
        categoryEntries = new ArrayList<>();
        applicantEntries = new ArrayList<>();
        changeSiftEntries = new ArrayList<>();
        areaOptions = new ArrayList<>();
        brandListEntries = new ArrayList<>();
        announceSiftEntries = new ArrayList<>();
        areaItems = new ArrayList<>();

        applicantExpanded = false;
        hasMore = false;
        agencyTagsExpanded = false;
        categoryTagsExpanded = false;
        brandTagsExpanded = false;
        classTagsExpanded = false;
        groupTagsExpanded = false;
        hasLoadedCountries = false;
        hasLoadedTypes = false;
        clientTypeFlag = false;
        areaExpanded = false;
    }

    public static String getCaptchaProvider(BrandWarnAgentDetailFragment fragment) {
        return fragment.captchaProvider;
    }

    public static String getCategory2(BrandWarnAgentDetailFragment fragment) {
        return fragment.category2;
    }

    public static void setChangeList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.changeList = list;
    }

    public static Context getContextForClientList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForProductList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static ArrayList getAgencyClients(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyClients;
    }

    public static ArrayList getAnnouncementList(BrandWarnAgentDetailFragment fragment) {
        return fragment.announcementList;
    }

    public static void setSimilarGroupList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.similarGroupList = list;
    }

    public static Context getContextForSift(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForContact(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message shows
     * per attempt.
     */
    private void submitContactForm(final String contactName, final String contactPhone, final String contactEmail) {
        if (Util.isNullOrEmpty(contactName)) {
            showToast("请填写联系人名");
            return;
        }
        if (Util.isNullOrEmpty(contactPhone)) {
            showToast("请填写联系电话");
            return;
        }
        // Only the length is checked: 6 characters are rejected and 7 pass, whatever the
        // characters are.
        if (contactPhone.length() < 7) {
            showToast("请填写正确的电话");
            return;
        }
        if (Util.isNullOrEmpty(contactEmail)) {
            showToast("请填写联系邮箱");
            return;
        }
        if (!Util.isEmail(contactEmail)) {
            showToast("请填写争取的邮箱地址");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // The company name sent with the form is the current keyword.
        params.put("公司名", keyword);
        params.put("联系人", contactName);
        params.put("联系电话", contactPhone);
        params.put("联系邮箱", contactEmail);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark-app.example/trademarkmonitor/纠正工商联系方式", params,
                new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean fromCache, int code, String errorMessage) {
                // The server's error text is shown as is. Fields and dialogs stay unchanged, so
                // the user can edit and resend.
                BrandWarnAgentDetailFragment.showErrorToast(BrandWarnAgentDetailFragment.this, errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                // On success the header shows the new name and phone, with the phone view made
                // visible. The email is stored but not shown in the header.
                super.onSuccess(data);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactName
                        .setText(contactName);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                        .setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                        .setText(contactPhone);
                BrandWarnAgentDetailFragment.setContactName(BrandWarnAgentDetailFragment.this, contactName);
                BrandWarnAgentDetailFragment.setContactPhone(BrandWarnAgentDetailFragment.this, contactPhone);
                BrandWarnAgentDetailFragment.setContactEmail(BrandWarnAgentDetailFragment.this, contactEmail);
                // Both dialogs are null-checked and only dismissed if showing, so this works
                // whether the form came from the edit dialog, the contact dialog, or neither.
                if (BrandWarnAgentDetailFragment.getContactEditDialog(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getContactEditDialog(BrandWarnAgentDetailFragment.this).isShowing()) {
                    BrandWarnAgentDetailFragment.getContactEditDialog(BrandWarnAgentDetailFragment.this).dismiss();
                }
                if (BrandWarnAgentDetailFragment.getContactDialog(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getContactDialog(BrandWarnAgentDetailFragment.this).isShowing()) {
                    BrandWarnAgentDetailFragment.getContactDialog(BrandWarnAgentDetailFragment.this).dismiss();
                }
            }
        });
    }

    public static ArrayList getAgencyProductList(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyProductList;
    }

    public static ArrayList getChangeList(BrandWarnAgentDetailFragment fragment) {
        return fragment.changeList;
    }

    public static void setBrandList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.brandList = list;
    }

    public static void showToastMessage(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context getContextForShare(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getAgentCode(BrandWarnAgentDetailFragment fragment) {
        return fragment.agentCode;
    }

    public static ArrayList getSimilarGroupList(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarGroupList;
    }

    public static void setBrandWarnList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.brandWarnList = list;
    }

    public static Context getContextForDetail(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForTagList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }
}
