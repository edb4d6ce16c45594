/*
 * Main screen host: it places the action bar, tab content and navigation bar fragments, swaps
 * content fragments on tab clicks, and switches between the user and agent UI, keeping that choice
 * in shared storage. On start, initData opens the local database, fills empty dictionary and city
 * tables from the server on background tasks, then runs checkPrivacy, which starts the SDKs and
 * the version check at once or after consent. The version check ends either in an update dialog or
 * in showAgentWarnUpdateDialog and checkAgreementStatus, which chain to account creation, gift,
 * ad, warn-notice and agreement popups. Update downloads report through the download proxy to the
 * onDownload methods, which drive a notification and the dialog's progress button and install only
 * an APK signed like this app. onResume turns stored notification-click flags and one-shot switch
 * flags, set by onActivityResult among others, into navigation.
 */
package com.dream.ipm.home;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.xiaoneng.uiapi.Ntalker;

import com.alibaba.security.realidentity.RPVerify;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.R;
import com.dream.imaging.NotificationChannelUtil;
import com.dream.ipm.app.App;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.dialog.AgentWorkGiftDialog;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.dialog.PrivacyDialog;
import com.dream.ipm.dialog.UpdateDialog;
import com.dream.ipm.dialog.UserAgreementsDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.helper.PushHelper;
import com.dream.ipm.home.adapter.BrandWarnNoticeChangeAdapter;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.data.AdsList;
import com.dream.ipm.home.data.VersionBean;
import com.dream.ipm.home.view.AgentMyCenterFragment;
import com.dream.ipm.home.view.AgentOrderFragment;
import com.dream.ipm.home.view.AgentWorkFragment;
import com.dream.ipm.home.view.HomeFragment;
import com.dream.ipm.home.view.HomeServiceFragment;
import com.dream.ipm.home.view.MyCenterFragment;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AgreementStatusModel;
import com.dream.ipm.model.BannerMiniProgramInfo;
import com.dream.ipm.model.BannerNativeInfo;
import com.dream.ipm.model.BaseModel;
import com.dream.ipm.model.BrandCity;
import com.dream.ipm.model.City;
import com.dream.ipm.model.DicBean;
import com.dream.ipm.model.IncomeModel;
import com.dream.ipm.model.OpenWorkbenchModel;
import com.dream.ipm.model.WarnCity;
import com.dream.ipm.model.WarnCityResult;
import com.dream.ipm.tmapplyagent.TmApplyAgentActivity;
import com.dream.ipm.tmsearch.BrandSearchActivity;
import com.dream.ipm.tmwarn.BrandWarnAgentActivity;
import com.dream.ipm.tmwarn.NewTmWarnActivity;
import com.dream.ipm.tmwarn.model.NewWarnNoticeModel;
import com.dream.ipm.tmwarn.model.NewWarnNoticeResult;
import com.dream.ipm.uiframework.NavigationBarFragment;
import com.dream.ipm.uiframework.ProgressButton;
import com.dream.ipm.uiframework.onHomeTabClickListener;
import com.dream.ipm.userassets.AssetsFragment;
import com.dream.ipm.usercenter.model.AgentDetailModel;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.utils.DataCleanUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.api.UPushRegisterCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MainActivity extends CustomBaseActivity implements onHomeTabClickListener {
    public UpdateDialog updateDialog;
    /**
     * Both are created by showUpdateDialog; the download callbacks write progress into
     * progressButton, so they rely on the update dialog having been built first.
     */
    public ProgressButton progressButton;
    /**
     * Set only by createDownloadNotification, which onDownloadStart calls, so running and
     * onDownloadComplete can use them only after a start event for the task.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManagerCompat notificationManager;
    /**
     * Created by showGiftDialog and dismissed by onGiftMakeOrder when its order button is tapped.
     */
    public AgentWorkGiftDialog giftDialog;

    /**
     * Tab fragments are created once and reused by onTabClick and by the floating button
     * animations, except agentOrderFragment, which tab 7 replaces with a new instance on every
     * click.
     */
    public HomeFragment homeFragment = new HomeFragment();
    public MyCenterFragment myCenterFragment = new MyCenterFragment();
    public AgentMyCenterFragment agentMyCenterFragment = new AgentMyCenterFragment();
    public HomeServiceFragment homeServiceFragment = new HomeServiceFragment();
    public AgentWorkFragment agentWorkFragment = new AgentWorkFragment();
    public AgentOrderFragment agentOrderFragment = new AgentOrderFragment();
    public IncomeModel incomeModel;

    /**
     * Id of the shown tab, using the same ids as onTabClick; it starts at 2 because onCreate puts
     * homeFragment into the content frame, which is what tab 2 shows.
     */
    public int currentTab = 2;
    /**
     * These three start true and are recomputed by loadInitialData from the local tables; false
     * means the table was empty and its data is fetched from the server.
     */
    public boolean hasDicData = true;
    public boolean hasCityData = true;
    public boolean hasWarnCityData = true;
    /**
     * One-shot requests: whoever sets them leaves the work to onResume, which clears each flag
     * before acting, so a request made while the activity is paused takes effect once when it
     * returns to the front.
     */
    public boolean switchToWork = false;
    public boolean switchToServiceOrder = false;
    public boolean switchToUserCenter = false;
    /**
     * Set by switchToAgentMode when a clue notice leads into the agent UI; this class only sets it
     * and exposes it through the getter and setter below.
     */
    public boolean goToClue = false;
    public boolean doFirstSet = true;

    /**
     * True between onResume and onPause, so other code can ask through isFront whether this screen
     * is in the foreground.
     */
    public boolean front = false;
    public int agentOrderItemIndex = 0;
    /**
     * False while a drag has hidden the floating buttons; ShowButtonsTask sets it back to true 800
     * ms after the finger lifts, which allows the next hide.
     */
    public boolean canAnimate = true;
    /**
     * Set by checkPrivacy; showAgentWarnUpdateDialog and checkAgreementStatus return without doing
     * anything until it is true.
     */
    public boolean initialized = false;
    /**
     * Gift period built by showAgentWarnUpdateDialog from the workbench start and end times and
     * read by showGiftDialog; while it stays empty, switchToAgentDirectly also runs the popup step
     * itself.
     */
    public String giftTime = "";
    /**
     * Comma-terminated ids of agreements whose status is 1 in the last status response, e.g. ids 4
     * and 9 give "4,9,"; reportUserAgreement sends the string exactly as built.
     */
    public String agreementIds = "";
    /**
     * True from a download start until it completes or fails; the update button ignores clicks
     * while it is set, so one tap cannot start a second download.
     */
    public boolean downloading = false;
    public PushAgent pushAgent;
    /**
     * Opened in initData; the cache loaders and the background tasks they start all write through
     * this one instance.
     */
    public DbManager dbManager;
    /**
     * Time of the back press that last showed the exit toast; exitOnDoubleBack exits on a second
     * press within 2000 ms of it.
     */
    public long lastBackPressTime;

    /**
     * Request and result codes exchanged with started activities; onActivityResult dispatches on
     * the request code and, separately, reacts to RESULT_CODE_SWITCH_AGENT and
     * RESULT_CODE_OTHER_BUSINESS for any request.
     */
    public static final int REQ_CODE_SEARCH_LOGIN = 0x1209;
    public static final int REQ_CODE_WARN_LOGIN = 0x1208;
    /**
     * Name of a boolean extra in the settings result; onActivityResult passes its value, false
     * when absent, to onSwitchToAgent.
     */
    public static final String SWITCH_TO_AGENT_TO_USER_CENTER = "MainActivity_USER_CENTER";
    public static final int REQ_CODE_FINISH_TOOL_ACTIVITY = 0x1202;
    public static final int REQ_CODE_FINISH_CITY_SELECT_ACTIVITY = 0x1203;
    public static final int REQUEST_CODE_SWITCH_AGENT = 0x1204;
    public static final int RESULT_CODE_SWITCH_AGENT = 0x1205;
    public static final int REQUEST_CODE_OTHER_BUSINESS = 0x1206;
    public static final int RESULT_CODE_OTHER_BUSINESS = 0x1207;
    public static final int REQ_CODE_SETTING_RESULT = 0x1201;
    public static final int REQ_CODE_READ_AGENT_AGREEMENT = 0x1211;
    public static final int REQ_CODE_NORMAL_LOGIN = 0x1210;

    @Override
    public void initView() {
        // Only logs the platform release; no views are set up in this method.
        Log.e("XXXXXXXXXXXXXXXX", Build.VERSION.RELEASE);
    }

    @Override
    public void initData() {
        // Database opening and the cache loads share one try block, so a throw in any step skips
        // the steps after it (a failing checkNiceType means brand regions are not loaded), while
        // the privacy, profile and push steps below still run.
        try {
            dbManager = x.getDb((((App) getApplication()).getDaoConfig()));
            loadInitialData();
            DBHelper.getInstance().checkNiceType();
            loadBrandRegions();
        } catch (Throwable e) {
            Log.e("DB", e.getMessage());
        }
        // checkPrivacy marks the activity initialized and then either shows the privacy dialog or
        // starts the SDKs and the version check right away.
        checkPrivacy();
        restoreUserInfo();
        // Alias binding and the notification config request run only for a logged-in user, judged
        // after restoreUserInfo has put the stored profile back.
        if (LoginInfo.inst().isLogined()) {
            initPushAlias();
            loadNotificationConfig();
        }
    }

    public final void loadNotificationConfig() {
        // Sends just the current user id to the notification configuration endpoint; both
        // callbacks are left empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        new MMActionAdapter(this).actionDeep("1.0", "https://api.example/trademarkmonitor/notificationConfig", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
            }
        });
    }

    /**
     * Alias callback; logs whether it succeeded, with the message on failure.
     */
    public static void onAliasSet(boolean isSuccess, String message) {
        if (isSuccess) {
            Log.e("Alias", "Success!");
        } else {
            Log.e("Alias", "Failed: " + message);
        }
    }

    private void initPushAlias() {
        // Binds the current uid as an alias of type "partnerClue" on this device, then sends the
        // device registration id to the server under the same uid; unBindPushDevice undoes both
        // steps.
        pushAgent = PushAgent.getInstance(this);
        pushAgent.setAlias(LoginInfo.inst().getUid(), "partnerClue", MainActivity::onAliasSet);
        Log.e("DeviceToken", pushAgent.getRegistrationId());
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "updateUserTokenByUserId");
        params.put("userDeviceToken", pushAgent.getRegistrationId());
        params.put("userIde", LoginInfo.inst().getUid());
        new MMActionAdapter(this, true).actionDeep("1.0", "https://api.example/user/updateUserTokenByUserId", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
            }
        });
    }

    public final void checkAppVersion() {
        HashMap<String, Object> params = new HashMap<>();
        // The type value packs platform, version name and device UUID into one string, e.g.
        // "ANDROID_1.2.3_abc".
        params.put("type", "ANDROID_" + getVerName(this) + "_" + Util.getUUID());
        Log.e("checkAppUpdate", "type: " + "ANDROID_" + getVerName(this) + "_" + Util.getUUID());
        new MMObjectAdapter(this, true).refreshDeep("1.0", "https://api.example/common/queryVersion", params, VersionBean.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                VersionBean bean = (VersionBean) object;
                // Versions are compared as integer codes, so nowVersion and mustVersion must hold
                // numeric strings or parseInt throws inside the callback.
                int current = getVerCode(MainActivity.this);
                int test = Integer.parseInt(bean.getNowVersion());
                int must = Integer.parseInt(bean.getMustVersion());
                // Forced update when the installed code is below both the latest and the minimum:
                // the dialog then hides its close icon. Example: current 120, now 125, must 121
                // gives a forced dialog; with must 110 it gives an optional dialog, shown only
                // while the stored title differs from this one.
                if (current < test && (current < must) && (current != -1)) {
                    showUpdateDialog(bean.getVersionTitle(), bean.getDesc(), true);
                } else if (current < test && current != -1 && !SharedStorage.inst().getAppNewVersion().equals(bean.getVersionTitle())) {
                    showUpdateDialog(bean.getVersionTitle(), bean.getDesc(), false);
                } else if (current >= test) {
                    SharedStorage.inst().setAppNewVersion("");
                    showAgentWarnUpdateDialog();
                    checkAgreementStatus();
                } else {
                    // Reached when a newer version exists but no dialog is due, such as an
                    // optional update whose title was already offered; the later steps run as if
                    // up to date.
                    showAgentWarnUpdateDialog();
                    checkAgreementStatus();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // A failed version check still runs the popup and agreement steps, so they do not
                // depend on the update server answering.
                super.onError(serverError, code, msg);
                showAgentWarnUpdateDialog();
                checkAgreementStatus();

            }
        });
    }

    /**
     * Response shape of the dictionary request; only its list field is read, by loadInitialData.
     */
    public class DicResult {
        public ArrayList<DicBean> list;

        public ArrayList<DicBean> getList() {
            return list;
        }

        public void setList(ArrayList<DicBean> list) {
            this.list = list;
        }
    }

    /**
     * Response shape of the city list request, with list and signature fields; loadCities reads
     * the list through getList.
     */
    public class CityListResult {
        public String signature;
        public ArrayList<City> cityList;

        public ArrayList<City> getList() {
            return cityList;
        }

        public String getSignature() {
            return signature;
        }

        public void setList(ArrayList<City> list) {
            this.cityList = list;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }

    /*拉取省市区*/
    public final void loadInitialData() {
        // hasDicData becomes true only when the DicBean table holds at least one row; a
        // DbException leaves the previous value, which starts as true.
        try {
            hasDicData = dbManager.selector(DicBean.class).findAll() != null && dbManager.selector(DicBean.class).findAll().size() > 0;
        } catch (DbException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<>();
        // All listed dictionary services are requested in one call, joined with commas into a
        // single serviceName value.
        params.put("serviceName", "product_update" + "," + "nic_update" + "," + "country_update" + "," + "recommend_update" + ","
                + "self_help_update" + "," + "regions_update" + "," + "app_product_group" + "," + "app_product_detail"
                + "," + "app_product" + "," + "app_product_rec" + "," + "product_sale"
        );
        // The request is sent even when the table already has rows; the response is saved only
        // when hasDicData was false, and an empty or null list is skipped.
        new MMObjectAdapter(this, true).refreshDeep("1.0", "https://api.example/common/dicQueryServiceList", params, DicResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        DicResult result = (DicResult) object;
                        if (!hasDicData) {
                            ArrayList<DicBean> dicList = result.getList();
                            if (dicList != null && dicList.size() > 0) {
                                // The write runs on an xUtils background task; dropping the table
                                // first makes the saved rows replace, rather than add to, any old
                                // ones.
                                x.task().run(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            dbManager.dropTable(DicBean.class);
                                            dbManager.save(dicList);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
        try {
            // City and warn city tables are checked by their first row and fetched only when
            // empty, unlike dictionaries, which are always requested.
            hasCityData = dbManager.findFirst(City.class) != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (!hasCityData) {
            loadCities();
        }
        try {
            hasWarnCityData = dbManager.findFirst(WarnCity.class) != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (!hasWarnCityData) {
            loadWarnCities();
        }
    }

    public final void loadBrandRegions() {
        // Always requested, and the BrandCity table is replaced whenever the response holds at
        // least one region, so the local copy follows the server on every call.
        new MMDataArrayAdapter(this, true).refreshDeep("1.0", "https://api.example/common/getBrandRegions", new HashMap<>(), new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                JSONObject json = (JSONObject) object;
                Gson gson = new Gson();
                ArrayList<BrandCity> list = new ArrayList<>();
                try {
                    // The data field holds a JSON array as a string, which Gson turns into a list;
                    // a missing field ends in the JSONException branch, leaving the empty list, so
                    // nothing is saved.
                    list = gson.fromJson(json.getString("data"), new TypeToken<ArrayList<BrandCity>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (list != null && list.size() > 0) {
                    // Copied into a local that is never reassigned because the lambda needs an
                    // effectively final variable, and list was reassigned above.
                    ArrayList<BrandCity> tempList = list;
                    x.task().run(() -> saveBrandCities(tempList));
                }
            }

            // Runs on the background task: drop then save replaces the whole table; a DbException
            // is only printed, so a failure after the drop leaves the table empty until the next
            // call.
            public final void saveBrandCities(ArrayList<BrandCity> tempList) {
                try {
                    dbManager.dropTable(BrandCity.class);
                    dbManager.save(tempList);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {

            }
        });
    }

    public final void loadCities() {
        // Only called when the City table is empty; a null result or an empty list leaves the
        // table untouched.
        new MMObjectAdapter(this, true).refreshDeep("1.0", "https://api.example/common/cityCityList", new HashMap<String, Object>(), CityListResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        CityListResult result = (CityListResult) object;
                        if (result != null) {
                            ArrayList<City> list = result.getList();
                            if (list != null && list.size() > 0) {
                                x.task().run(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            dbManager.dropTable(City.class);
                                            dbManager.save(list);
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
    }

    public final void loadWarnCities() {
        // Same replace-on-success pattern as loadCities, for the warn city table; it is called
        // only when that table is empty.
        new MMObjectAdapter(this, true).refreshDeep("1.0", "https://api.example/common/queryRegionsMills", new HashMap<String, Object>(), WarnCityResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        WarnCityResult result = (WarnCityResult) object;
                        if (result != null) {
                            ArrayList<WarnCity> list = result.getList();
                            if (list != null && list.size() > 0) {
                                x.task().run(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            dbManager.dropTable(WarnCity.class);
                                            dbManager.save(list);
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // backPressed handles child stacks, the activity stack and the double-press exit; the
        // default back action runs only when it returns false, which happens only when the
        // navigation bar fragment is missing.
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    public final void popAllBackStack() {
        // Popping inclusively from the id of the first entry clears the whole back stack in one
        // immediate step; with no entries nothing happens.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(0);
            fm.popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One transaction places action bar, home content and navigation bar and hides the action
        // bar; mActionBarFragment and mNavigationBarFragment are not declared here, so they come
        // from CustomBaseActivity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, homeFragment)
                .replace(R.id.navigation_bar, mNavigationBarFragment)
                .hide(mActionBarFragment)
                .commit();
        // Every creation starts in the user UI; onResume switches to the agent UI when the stored
        // preference asks for it and the user is logged in.
        LoginInfo.inst().setAgentUI(false);
        // The push start is signalled only when the privacy dialog is no longer pending; otherwise
        // registerPush runs later, from the agree button.
        if (!SharedStorage.inst().getShowUserPrivacyDialog()) {
            PushAgent.getInstance(this).onAppStart();
            Log.e("DeviceToken", PushAgent.getInstance(this).getRegistrationId());
        }
    }

    public final void createUserAccount() {
        // Requests two accounts for the current user: type 0 here, and type 1 from
        // createAgentAccount after a 20 ms delay on a main-thread Handler; the second request does
        // not wait for the first one's answer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountType", 0);
        params.put("userId", LoginInfo.inst().getUid());
        new MMActionAdapter(this).actionDeep("1.0", "https://api.example/soraka/newAccount", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                super.onSuccess();
            }
        });
        new Handler().postDelayed(this::createAgentAccount, 20L);
    }

    public final void createAgentAccount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountType", 1);
        params.put("userId", LoginInfo.inst().getUid());
        // Handled by AccountCreateHandler, which keeps this activity and only runs the base
        // success handling.
        new MMActionAdapter(this).actionDeep("1.0", "https://api.example/soraka/newAccount", params, new AccountCreateHandler(this));
    }

    public final void restoreUserInfo() {
        // Rebuilds the person info from the serialized copy in shared storage; an empty value or a
        // read failure leaves LoginInfo as it was.
        String serializedPersonInfo = SharedStorage.inst().getStoragePersonInfo();
        if (Util.isNullOrEmpty(serializedPersonInfo)) {
            return;
        }
        try {
            UserData data = LoginInfo.inst().deSerialization(serializedPersonInfo);
            LoginInfo.inst().setPersonInfo(data);
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final boolean exitOnDoubleBack() {
        // Returns true on every path that finds the navigation bar, so back is always consumed
        // there. Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms only show
        // the toast twice, the second press starting a new window.
        NavigationBarFragment fragment = (NavigationBarFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_bar);
        if (fragment == null) {
            return false;
        }
        long backPressTime = System.currentTimeMillis();
        if (backPressTime - lastBackPressTime > 2000) {
            lastBackPressTime = backPressTime;
            showToast("再按一次退出");
            return true;
        }
        finish();
        App.getInstance().onTerminate();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the agent UI when the stored preference says agent but the in-memory flag is
        // false, as it is after onCreate.
        if (LoginInfo.inst().isLogined() && SharedStorage.inst().getIsAgentUI() && !LoginInfo.inst().isAgentUI()) {
            LoginInfo.inst().setAgentUI(true);
            onSwitchToAgent(false);
        }
        // Each stored notification-click flag schedules its screen 500 ms later, and every target
        // method clears its own flag, so a notice opens once; several flags set together each
        // schedule their own screen.
        if (SharedStorage.inst().getClickClueNotice()) {
            goToClueTimer(500);
        }
        if (SharedStorage.inst().getClickMessageNotice()) {
            goToMessageTimer(500);
        }
        if (SharedStorage.inst().getClickWarnNotice()) {
            goToWarnTimer(500);
        }
        if (SharedStorage.inst().getClickNotarizationNotice()) {
            goToNotarizationTimer(500);
        }
        if (SharedStorage.inst().getClickAssetsNotice()) {
            goToAssetsTimer(500, SharedStorage.inst().getClickAssetsNoticeDou());
        }
        if (SharedStorage.inst().getClickQuanArticleNotice()) {
            // An article notice with no stored URL is not scheduled, and its flag stays set.
            String quanArticleUrl = SharedStorage.inst().getMessageQuanArticleUrl();
            if (!Util.isNullOrEmpty(quanArticleUrl)) {
                goToQuanArticleTimer(500, quanArticleUrl);
            }
        }
        if (SharedStorage.inst().getClickClientChangeNotice()) {
            goToClientManageTimer(500);
        }

        // Each one-shot flag is cleared before acting, so the switch happens once even if onResume
        // runs again.
        if (switchToWork) {
            switchToWork = false;
            mNavigationBarFragment.backToWork();
        }
        if (switchToServiceOrder) {
            switchToServiceOrder = false;
            mNavigationBarFragment.backToServiceOrder();
        }
        if (switchToUserCenter) {
            switchToUserCenter = false;
            // If the user center tab is already current, onTabClick reopens it instead of asking
            // the navigation bar to switch; the agent UI uses tab 8, the user UI tab 5.
            if (LoginInfo.inst().isAgentUI()) {
                if (currentTab == 8) {
                    onTabClick(8);
                } else {
                    mNavigationBarFragment.backToAgentCenter();
                }
            } else {
                if (currentTab == 5) {
                    onTabClick(5);
                } else {
                    mNavigationBarFragment.backToUserCenter();
                }
            }
        }
        front = true;
    }


    @Override
    public void onTabClick(int tabId) {
        // Maps tab ids 2, 3, 5, 6, 7 and 8 to content fragments and sets the status bar mode for
        // each (light for 3, 5, 7 and 8); any other id does nothing and currentTab keeps its
        // value.
        switch (tabId) {
            case 2:
                openContent(homeFragment);
                currentTab = tabId;
                BarUtils.setStatusBarLightMode(this, false);
                break;
            case 3:
                openContent(homeServiceFragment);
                currentTab = tabId;
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 5:
                openContent(myCenterFragment);
                currentTab = tabId;
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 6:
                MobclickAgent.onEvent(this, "agent_home_work");
                openContent(agentWorkFragment);
                currentTab = tabId;
                BarUtils.setStatusBarLightMode(this, false);
                break;
            case 7:
                MobclickAgent.onEvent(this, "agent_home_order");
                // A fresh order fragment on each click, so the tab starts over; onActivityResult's
                // request code 2 reloads whichever instance this field holds at that time.
                agentOrderFragment = new AgentOrderFragment();
                openContent(agentOrderFragment);
                currentTab = tabId;
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 8:
                MobclickAgent.onEvent(this, "agent_home_my");
                openContent(agentMyCenterFragment);
                currentTab = tabId;
                BarUtils.setStatusBarLightMode(this, true);
                break;
        }
    }

    @Override
    public void onSwitchToAgent(boolean isAgent) {
        // Switches the navigation bar right away, then after 1 s runs showAgentWarnUpdateDialog,
        // which picks agent or user popups from the UI flag set by the caller.
        mNavigationBarFragment.switchToAgent(isAgent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAgentWarnUpdateDialog();
            }
        }, 1000L);
    }

    public int openContent(BaseFragment fragment) {
        // Default is tab navigation: the back stack is cleared and the transaction is not added to
        // it.
        return openContent(fragment, false);
    }

    public int openContent(BaseFragment fragment, boolean isReplace) {
        // isTab defaults to the opposite of isReplace: a pushed page keeps history, a tab switch
        // clears it.
        return openContent(fragment, isReplace, !isReplace);
    }

    public int openContent(BaseFragment fragment, boolean isReplace, boolean isTab) {
        // Clearing the back stack before a tab switch stops old pushed pages from coming back on
        // the next back press.
        if (isTab) {
            popAllBackStack();
        }
        onBeforeOpenFragment(fragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment);
        // Only pushed pages go on the back stack; commit returns that entry's id when added and a
        // negative number otherwise.
        if (isReplace) {
            ft.addToBackStack(null);
        }
        return ft.commit();
    }

    public final void onBeforeOpenFragment(BaseFragment fragment) {
    }

    public static int getVerCode(Context context) {
        int verCode;
        try {
            // Reads this app's version code by fixed package name; if that package is not found, a
            // built-in fallback code is returned instead of throwing.
            verCode = context.getPackageManager().getPackageInfo("com.dream.ipm", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg", e.getMessage());
            verCode = 125;
        }
        return verCode;
    }

    public static String getVerName(Context context) {
        String verName;
        try {
            // Same lookup for the version name, with a built-in fallback name when the package is
            // not found.
            verName = context.getPackageManager().getPackageInfo("com.dream.ipm", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            verName = "7.7.0";
        }
        return verName;
    }

    public final void checkPrivacy() {
        // initialized is set before the dialog decision, so the popup steps are allowed to run
        // from either path. Agree clears the stored flag and starts SDKs and push; disagree
        // finishes and terminates the app.
        initialized = true;
        if (SharedStorage.inst().getShowUserPrivacyDialog()) {
            PrivacyDialog dialog = new PrivacyDialog(this);
            TextView disagree = dialog.findViewById(R.id.tv_dialog_privacy_disagree);
            TextView agree = dialog.findViewById(R.id.tv_dialog_privacy_agree);
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SharedStorage.inst().setShowUserPrivacyDialog(false);
                    initSdks();
                    registerPush();
                }
            });
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                    App.getInstance().onTerminate();
                }
            });
            dialog.show();
            // Both buttons call dismiss, so this listener runs after either choice; after
            // agreeing, showAgentWarnUpdateDialog is thus reached from here as well as from the
            // version check started by initSdks.
            dialog.setOnDismissListener(this::onPrivacyDismissed);
        } else {
            initSdks();
        }
    }

    public final void initSdks() {
        // The version check is started first; then download, chat, identity verification and IM
        // SDKs are initialized on the application context, and chat login happens only for a
        // logged-in user.
        checkAppVersion();
        Aria.init(App.getInstance());
        Ntalker.getBaseInstance().initSDK(App.getInstance(), "YOUR_NTALKER_SITE_ID", "YOUR_NTALKER_SDK_KEY");
        if (LoginInfo.inst().isLogined()) {
            Ntalker.getBaseInstance().login(LoginInfo.inst().getPhoneNum(), LoginInfo.inst().getNickName(), 0);
        }
        RPVerify.init(App.getInstance());
        IMChat.getInstance().init(App.getInstance(), false);
    }

    public final void onPrivacyDismissed(DialogInterface dialogInterface) {
        showAgentWarnUpdateDialog();
    }

    public void showAgentWarnUpdateDialog() {
        // Post-startup popup step. Logged-in agent UI requests account creation each time; agent
        // UI with the work fragment showing asks for the workbench gift state; user UI moves on to
        // the ad popup.
        if (!initialized) {
            return;
        }
        if (LoginInfo.inst().isLogined() && LoginInfo.inst().isAgentUI()) {
            createUserAccount();
        }
        if (LoginInfo.inst().isAgentUI()) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // Only queried when the work fragment is the visible content, so arriving in agent
            // mode on another tab skips the gift request.
            if (fragment != null && fragment.equals(agentWorkFragment)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("userIde", LoginInfo.inst().getUid());
                new MMObjectAdapter(this).refreshDeep("1.0", "https://api.example/legend4/openWorkbench", params, OpenWorkbenchModel.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        OpenWorkbenchModel model = (OpenWorkbenchModel) object;
                        if (model.isShow()) {
                            // The gift dialog is shown only once, tracked by a stored flag, while
                            // the gift icon is updated on every response that reports the gift as
                            // shown.
                            if (!SharedStorage.inst().getHaveShowAgentGiftDialog()) {
                                // Must be set before showGiftDialog, which reads giftTime to build
                                // its text.
                                giftTime = model.getStartTime() + "至" + model.getEndTime();
                                showGiftDialog();
                                SharedStorage.inst().setHaveShowAgentGiftDialog(true);
                            }
                            agentWorkFragment.changeGiftIcon(true);
                        }
                    }
                });
            }
        } else {
            loadAdsPopup();
        }
    }

    public final void loadWarnNotices() {
        // At most one request per value of Util.getDate: the stored date is updated before the
        // request is sent, so a failed request is not repeated for that value.
        String showWarnNoticeDate = SharedStorage.inst().getShowWarnNoticeChangeDate();
        String currentDate = Util.getDate();
        if (showWarnNoticeDate.equals(currentDate)) {
            return;
        }
        SharedStorage.inst().setShowWarnNoticeChangeDate(currentDate);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // First page of 20 notices; the change dialog appears only when at least one comes back,
        // and shows the server's total as its count.
        params.put("pageNo", 0);
        params.put("pageSize", 20);
        params.put("专业版", 1);
        params.put("已读", 0);
        new MMObjectAdapter(this, true).refreshDeep("1.0", "https://api.example/trademarkmonitor/获取监控动态", params, NewWarnNoticeResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        NewWarnNoticeResult result = (NewWarnNoticeResult) object;
                        ArrayList<NewWarnNoticeModel> warnList = result.getContent();
                        if (warnList != null && warnList.size() > 0) {
                            showWarnChangeDialog(warnList, result.getTotalElements());
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
    }

    public final void loadAdsPopup() {
        HashMap<String, Object> params = new HashMap<>();
        // Asks for the popup banner of the current UI: agent UI uses the partner popup position,
        // user UI the home page one.
        params.put("platform", "3");
        params.put("position", "1");
        if (LoginInfo.inst().isAgentUI()) {
            params.put("bannerPosition", "HHR_PopUp");
        } else {
            params.put("bannerPosition", "HomePage_PopUp");
        }
        new MMObjectAdapter(this, true).refreshDeep("1.0", "https://api.example/common/carouselList/V11", params, AdsList.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        AdsList adsList = (AdsList) object;
                        ArrayList<AdsList.Ad> ads = adsList.getList();
                        if (ads != null && ads.size() > 0) {
                            // Ids are compared as strings, e.g. stored "42" and id 42 match, so
                            // the same first banner is not shown twice. A match, an empty list or
                            // an error moves an agent UI on to loadWarnNotices; a shown popup does
                            // not.
                            if (String.valueOf(ads.get(0).getId()).equals(SharedStorage.inst().getBannerPopupId())) {
                                if (LoginInfo.inst().isAgentUI()) {
                                    loadWarnNotices();
                                }
                                return;
                            }
                            SharedStorage.inst().setBannerPopupId(String.valueOf(ads.get(0).getId()));
                            CustomBaseDialog dialog = new CustomBaseDialog(MainActivity.this, R.layout.dialog_banner_popup);
                            ImageView imageView = dialog.findViewById(R.id.iv_dialog_banner_popup_content);
                            ImageView close = dialog.findViewById(R.id.iv_dialog_banner_popup_close);
                            View click = dialog.findViewById(R.id.view_dialog_banner_popup_click);
                            ApiHelper.loadImage(imageView, MMServerApi.getImageUrlPath(ads.get(0).getImgPath()));
                            close.setOnClickListener(view -> dialog.dismiss());
                            // Only the click area acts on the banner; the close icon just
                            // dismisses the dialog.
                            click.setOnClickListener(view -> onBannerClick(ads, dialog, view));
                            dialog.show();
                        } else {
                            if (LoginInfo.inst().isAgentUI()) {
                                loadWarnNotices();
                            }
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        if (LoginInfo.inst().isAgentUI()) {
                            loadWarnNotices();
                        }
                    }

                    public final void onBannerClick(ArrayList<AdsList.Ad> ads, CustomBaseDialog dialog, View view) {
                        // Acts on the first ad only. No link does nothing and leaves the dialog
                        // open; a link with no type only dismisses; NativePage and Inside_URL need
                        // login and otherwise open login with the dialog still open; unknown types
                        // do nothing.
                        if (!Util.isNullOrEmpty(ads.get(0).getLink())) {
                            String type = ads.get(0).getBannerLinkType();
                            if (Util.isNullOrEmpty(type)) {
                                dialog.dismiss();
                                return;
                            }
                            switch (type) {
                                case "NativePage":
                                    if (LoginInfo.inst().isLogined()) {
                                        openNativePage(ads.get(0).getLink());
                                        dialog.dismiss();
                                    } else {
                                        LoginActivity.startFragmentActivity(MainActivity.this, null);
                                    }
                                    break;
                                case "Inside_URL":
                                    if (LoginInfo.inst().isLogined()) {
                                        // userId is appended with "&", so the link is assumed to
                                        // carry a query string already.
                                        openWebForResult(ads.get(0).getLink() + "&userId=" + LoginInfo.inst().getUid());
                                        dialog.dismiss();
                                    } else {
                                        LoginActivity.startFragmentActivity(MainActivity.this, null);
                                    }
                                    break;
                                case "MiniProgram":
                                    openMiniProgram(ads.get(0).getLink());
                                    dialog.dismiss();
                                    break;
                                case "Outside_URL":
                                    openExternalUrl(ads.get(0).getLink());
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }
                });
    }

    public final void openExternalUrl(String link) {
        // Hands the link to whichever app handles ACTION_VIEW for it; startActivity throws
        // ActivityNotFoundException when none does.
        Intent intent = new Intent();
        intent.setData(Uri.parse(link));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    public final void openWebForResult(String link) {
        // link must not be null; a blank link is ignored.
        if (Util.isNullOrEmpty(link.trim())) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("WebUrl", link);
        // Opened for result with REQUEST_CODE_SWITCH_AGENT, so a RESULT_CODE_SWITCH_AGENT from the
        // web page switches to the agent UI through onActivityResult.
        OrderWebActivity.startFragmentActivityForResult(this, extras, REQUEST_CODE_SWITCH_AGENT);
    }

    public final void openMiniProgram(String link) {
        Gson gson = new Gson();
        // The link is JSON carrying the WeChat mini program id and path, read through
        // BannerMiniProgramInfo.
        BannerMiniProgramInfo info = gson.fromJson(link, BannerMiniProgramInfo.class);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = info.getProgramId();
        req.path = info.getPath();
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    public final void openNativePage(String link) {
        Gson gson = new Gson();
        // The link is JSON naming an activity class inside this package; the next check shows a
        // toast instead of launching when no activity resolves for that class.
        BannerNativeInfo info = gson.fromJson(link, BannerNativeInfo.class);
        Intent intent = new Intent();
        intent.setClassName("com.dream.ipm", info.getAndroid());
        if (getPackageManager().resolveActivity(intent, 0) == null) {
            showToast("页面不存在");
            return;
        }
        ComponentName componentName = new ComponentName("com.dream.ipm", info.getAndroid());
        intent.setComponent(componentName);
        startActivity(intent);
    }

    public final void showUserAgreement(String type) {
        // type is the three-digit status code built by checkAgreementStatus; agreeing reports the
        // stored agreementIds and closes the dialog.
        UserAgreementsDialog dialog = new UserAgreementsDialog(this, type);
        TextView agree = dialog.findViewById(R.id.tv_dialog_agreement_agree);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportUserAgreement();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void reportUserAgreement() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("agreementIds", agreementIds);
        // Sends the ids collected by the last status check with a fixed terminal type and the
        // device info from TextUtil.
        params.put("terminalType", 2);
        params.put("terminalInfo", TextUtil.getDeviceInfo());
        new MMObjectAdapter(this).refreshDeep("1.0", "https://api.example/user/userAgree", params, BaseModel.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                    }
                });
    }

    public final void checkAgreementStatus() {
        // Skipped while the privacy dialog is still pending, before checkPrivacy has run, or when
        // logged out.
        if (SharedStorage.inst().getShowUserPrivacyDialog() || !initialized) {
            return;
        }
        if (!LoginInfo.inst().isLogined()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // Agent UI asks about three agreement types, the user UI only about types 1 and 2.
        if (LoginInfo.inst().isAgentUI()) {
            params.put("types", "1,2,3");
        } else {
            params.put("types", "1,2");
        }
        new MMDataArrayAdapter(this).refreshDeep("1.0", "https://api.example/user/queryAgreementStatus", params, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                JSONObject json = (JSONObject) object;
                Gson gson = new Gson();
                ArrayList<AgreementStatusModel> list = new ArrayList<>();
                try {
                    list = gson.fromJson(json.getString("data"), new TypeToken<List<AgreementStatusModel>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (list != null && list.size() > 0) {
                    agreementIds = "";
                    // Each status stays 0 when its type is missing from the response.
                    int userAgreementStatus = 0;
                    int privacyPolicyStatus = 0;
                    int ipAgreementStatus = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType() == 1) {
                            userAgreementStatus = list.get(i).getStatus();
                        } else if (list.get(i).getType() == 2) {
                            privacyPolicyStatus = list.get(i).getStatus();
                        } else if (list.get(i).getType() == 3) {
                            ipAgreementStatus = list.get(i).getStatus();
                        }
                        // Any entry with status 1 adds its id, whatever its type, so agreementIds
                        // lists each status-1 entry.
                        if (list.get(i).getStatus() == 1) {
                            agreementIds += list.get(i).getAgreementId() + ",";
                        }
                    }
                    String agreementType = "";
                    if (LoginInfo.inst().isAgentUI()) {
                        // Statuses are concatenated into a code, e.g. user 1, privacy 0, ip 1
                        // gives "101"; the user UI always ends in 0.
                        agreementType = userAgreementStatus + "" + privacyPolicyStatus + "" + ipAgreementStatus;
                    } else {
                        agreementType = userAgreementStatus + "" + privacyPolicyStatus + "" + 0;
                    }
                    Log.e("Agreement", agreementType + "-" + agreementIds);
                    // Only "000" skips the dialog; any other combination shows the agreement
                    // dialog with that code.
                    if (!agreementType.equals("000")) {
                        showUserAgreement(agreementType);
                    }
                }
            }
        });
    }

    public final void registerPush() {
        // Called only from the privacy agree button; initializes the push helper, then registers
        // and logs the device token or the failure.
        PushHelper.init(getApplicationContext());
        PushAgent pushAgent = PushAgent.getInstance(getApplicationContext());
        pushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                Log.e("DeviceToken", deviceToken);
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.d("MainActivity", "code:" + code + " msg:" + msg);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        front = false;
    }

    public void RequireLogin() {
        LoginActivity.startFragmentActivity(this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all download tasks and unregisters this activity from the download library when
        // it is destroyed.
        Aria.download(this).removeAllTask(true);
        Aria.download(this).unRegister();
    }

    public class ShowButtonsTask extends TimerTask {

        @Override
        public void run() {
            // The task runs on the Timer's own thread, so it moves to the UI thread before
            // touching the flag and the fragments' buttons.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    canAnimate = true;
                    showFloatingButton();
                }
            });
        }
    }

    /**
     * A new Timer is made for each lift after a hide; an ACTION_DOWN within 800 ms of that lift
     * cancels it, so the buttons stay hidden through a follow-up gesture.
     */
    public Timer swipeTimer;
    public long lastTouchTime;
    public float lastTouchY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: lift at t, touch again at t+500 ms cancels the pending show; the next
                // lift, with canAnimate still false, schedules a new one.
                if (System.currentTimeMillis() - lastTouchTime < 800) {
                    swipeTimer.cancel();
                }
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move of more than 10 px between two events hides the buttons; canAnimate
                // limits this to one hide per hidden period.
                if (Math.abs(lastTouchY - ev.getY()) > 10f && canAnimate) {
                    canAnimate = false;
                    hideFloatingButton();
                }
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only a lift after a hide schedules the show task, so plain taps leave the
                // buttons alone.
                if (!canAnimate) {
                    lastTouchTime = System.currentTimeMillis();
                    swipeTimer = new Timer();
                    swipeTimer.schedule(new ShowButtonsTask(), 800);
                }
                break;
        }
        // Every event is still passed on, so this tracking never consumes touches.
        return super.dispatchTouchEvent(ev);
    }

    public final void hideFloatingButton() {
        // Animates the field instance whose type matches the current content; other content, such
        // as the agent work or order fragments, gets no animation.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof HomeFragment) {
            homeFragment.animateOutButton();
        } else if (fragment instanceof MyCenterFragment) {
            myCenterFragment.animateOutButton();
        } else if (fragment instanceof HomeServiceFragment) {
            homeServiceFragment.animateOutButton();
        } else if (fragment instanceof AgentMyCenterFragment) {
            agentMyCenterFragment.animateOutButton();
        }
    }

    public final void showFloatingButton() {
        // Mirror of hideFloatingButton for the same four fragment types.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof HomeFragment) {
            homeFragment.animateInButton();
        } else if (fragment instanceof MyCenterFragment) {
            myCenterFragment.animateInButton();
        } else if (fragment instanceof HomeServiceFragment) {
            homeServiceFragment.animateInButton();
        } else if (fragment instanceof AgentMyCenterFragment) {
            agentMyCenterFragment.animateInButton();
        }
    }

    public boolean backPressed() {
        // Back order: the content fragment's own child stack first, then the activity stack, then
        // the double-press exit; each press pops one entry.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return exitOnDoubleBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code first; the two result-code checks after the switch apply
        // to any request.
        switch (requestCode) {
            // Request code 2 reloads the order fragment held in the field after a successful
            // result.
            case 2:
                if (resultCode == RESULT_OK) {
                    agentOrderFragment.reloadPage();
                }
                break;
            // Login results carry username and password extras, stored before moving on; search
            // login then opens brand search, warn login opens monitoring, normal login only
            // stores.
            case REQ_CODE_SEARCH_LOGIN:
                if (resultCode == RESULT_OK && data != null) {
                    String phoneNum = data.getStringExtra("t_username");
                    String pwd = data.getStringExtra("t_userpwd");
                    SharedStorage.inst().setLoginUserNamePwd(phoneNum, pwd);
                    startActivity(new Intent(this, BrandSearchActivity.class));
                }
                break;
            case REQ_CODE_WARN_LOGIN:
                if (resultCode == RESULT_OK && data != null) {
                    String phoneNum = data.getStringExtra("t_username");
                    String pwd = data.getStringExtra("t_userpwd");
                    SharedStorage.inst().setLoginUserNamePwd(phoneNum, pwd);
                    NewTmWarnActivity.startFragmentActivity(this, null);
                }
                break;
            case REQ_CODE_NORMAL_LOGIN:
                if (resultCode == RESULT_OK && data != null) {
                    String phoneNum = data.getStringExtra("t_username");
                    String pwd = data.getStringExtra("t_userpwd");
                    SharedStorage.inst().setLoginUserNamePwd(phoneNum, pwd);
                }
                break;
            // Passed on to the visible content fragment, which handles this request itself,
            // whatever the result code.
            case REQ_CODE_READ_AGENT_AGREEMENT: {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
            // After this login the user center shows its logged-in view, and an is_agent value of
            // 1 or 4 starts checkPartnerAbnormal.
            case 0x1200:
                if (resultCode == RESULT_OK && data != null) {
                    String phoneNum = data.getStringExtra("t_username");
                    String pwd = data.getStringExtra("t_userpwd");
                    SharedStorage.inst().setLoginUserNamePwd(phoneNum, pwd);
                    myCenterFragment.showLoginView(true);
                    if (LoginInfo.inst().getPersonInfo().getIs_agent() == 4
                            || LoginInfo.inst().getPersonInfo().getIs_agent() == 1) {
                        checkPartnerAbnormal();
                    }
                }
                break;
            case REQ_CODE_SETTING_RESULT:
                // Settings returns either a switch to the agent UI or, with
                // REQ_CODE_FINISH_TOOL_ACTIVITY as result code, a logout.
                if (resultCode == RESULT_CODE_SWITCH_AGENT) {
                    // Agent details are fetched asynchronously and saved only if a result arrives;
                    // the UI switch below does not wait for them.
                    LoginInfo.inst().requestAgentDetailInfo(this, new IRequestResult() {
                        @Override
                        public void onRequestResult(int errorCode, String errorMsg, Object result) {
                            if (result != null) {
                                AgentDetailModel model = (AgentDetailModel) result;
                                LoginInfo.inst().setAgentDetailData(model.getAgentDetail());
                                LoginInfo.inst().setWorkList(model.getAgentWorkList());
                                LoginInfo.inst().setReadMe(model.getAgentReadme());
                            }
                        }
                    });
                    // Missing data counts as false.
                    boolean backToUserCenter = data != null && data.getBooleanExtra(SWITCH_TO_AGENT_TO_USER_CENTER, false);
                    LoginInfo.inst().setAgentUI(true);
                    SharedStorage.inst().setIsAgentUI(true);
                    onSwitchToAgent(backToUserCenter);
                } else if (resultCode == REQ_CODE_FINISH_TOOL_ACTIVITY) {
                    unBindPushDevice();
                    if (LoginInfo.inst().isAgentUI()) {
                        LoginInfo.inst().setAgentUI(false);
                        onSwitchToAgent(true);
                    }
                    LoginInfo.inst().resetLoginInfo();
                    switchToUserCenter = true;
                    myCenterFragment.showLoginView(false);
                    // Clears the app's stored data as the last logout step, after login info has
                    // been reset.
                    DataCleanUtil.cleanApplicationData(this);
                }
                break;
            case REQ_CODE_FINISH_TOOL_ACTIVITY: {
                // After the tool activity returns OK, the navigation bar is set back to the tab
                // that is shown.
                if (resultCode == RESULT_OK) {
                    if (currentTab > 0) {
                        mNavigationBarFragment.setChecked(currentTab);
                    }
                }
                break;
            }
        }
        // This runs for any request code except the settings result, which switches above.
        if (resultCode == RESULT_CODE_SWITCH_AGENT && requestCode != REQ_CODE_SETTING_RESULT) {
            // Unlike the settings path, this switch passes false and runs 300 ms later on a
            // main-thread Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginInfo.inst().setAgentUI(true);
                    SharedStorage.inst().setIsAgentUI(true);
                    onSwitchToAgent(false);

                }
            }, 300L);

        }
        // Any request can return this code; onResume then opens the service order tab.
        if (resultCode == RESULT_CODE_OTHER_BUSINESS) {
            switchToServiceOrder = true;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public final void createDownloadNotificationChannel() {
        // Makes sure the channel exists before the builder posts on it; creating a channel that
        // already exists with the same id is allowed by the platform.
        createNotificationChannel(this);
    }

    /**
     * The app's message channel "com.dream.ipm.notification", which the download and push
     * notifications are posted on.
     */
    public static void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            // The channel id must match the one createDownloadNotification gives its builder, or
            // the progress notification has no channel on API 26+.
            NotificationChannel channel = NotificationChannelUtil.createChannel("com.dream.ipm.notification", name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @SuppressLint("MissingPermission")
    @Download.onTaskRunning
    public void running(DownloadTask task) {
        // The percent goes into both the notification bar, with max 100, and the dialog button.
        int p = task.getPercent();
        task.getConvertSpeed();
        notificationBuilder.setProgress(100, p, false);
        notificationBuilder.setContentText("下载进度:" + p + "%");
        // Every notify uses the same id, so each update replaces the previous progress
        // notification instead of adding one.
        notificationManager.notify(666, notificationBuilder.build());
        progressButton.setProgress(p);
    }

    @Download.onTaskStart
    public void onDownloadStart(DownloadTask task) {
        // Channel and notification are built here, which is why the running and complete handlers
        // rely on a start event first.
        createDownloadNotificationChannel();
        createDownloadNotification();
        progressButton.setProgress(0);
        progressButton.setText("下载中...");
        // Set together with the button reset so the update button ignores clicks until completion
        // or failure.
        downloading = true;
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        // Deletes the partial file so downloadApk does not find it later, and clears the flag so
        // the button can start a new download.
        FileUtils.delete(task.getFilePath());
        downloading = false;
    }

    @SuppressLint("MissingPermission")
    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        showToast("完成下载");
        Log.e("FilePath", task.getFilePath());
        // A final update and then cancel on the same id remove the progress notification.
        notificationBuilder.setContentTitle("更新下载完成").setContentText("下载进度：100%")
                .setProgress(0, 0, false).setAutoCancel(true);
        notificationManager.notify(666, notificationBuilder.build());
        notificationManager.cancel(666);
        progressButton.setProgress(100);
        progressButton.setText("下载完成");
        downloading = false;
        // Installs only an archive whose package name and signatures match the installed app;
        // otherwise the file is deleted and nothing is installed.
        if (!isSignedLikeThisApp(task.getFilePath())) {
            FileUtils.delete(task.getFilePath());
            return;
        }
        AppUtils.installApp(task.getFilePath());
    }

    private boolean isSignedLikeThisApp(String apkPath) {
        // False when the archive cannot be parsed, names another package, carries no signatures,
        // or differs from the installed package in any signature.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element in order, so
            // count, order and each signature's bytes must all match.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void showUpdateDialog(String version, String content, boolean forceUpdate) {
        // Registers this activity for download events while the dialog exists; onUpdateDismissed
        // unregisters it.
        Aria.download(this).register();
        // Stored so checkAppVersion does not offer this same optional version again.
        SharedStorage.inst().setAppNewVersion(version);
        updateDialog = new UpdateDialog(this);
        TextView title = (TextView) updateDialog.findViewById(R.id.tv_update_dialog_title);
        TextView desc = (TextView) updateDialog.findViewById(R.id.tv_update_dialog_content);
        // The description is capped at screen height minus 250 dp and scrolls inside, e.g. a 2000
        // px screen at density 3 gives 2000 - 750 = 1250 px.
        int maxHeight = Util.getScreenHeight(MainActivity.this) - Util.dp2px(250.0F);
        desc.setMaxHeight(maxHeight);
        desc.setMovementMethod(new ScrollingMovementMethod());
        ImageView close = (ImageView) updateDialog.findViewById(R.id.iv_dialog_update_close);
        progressButton = (ProgressButton) updateDialog.findViewById(R.id.bt_dialog_update_update);
        // A forced update hides the close icon, which is the only control here that runs the popup
        // and agreement steps.
        if (forceUpdate) {
            close.setVisibility(View.GONE);
        }
        title.setText(version + " 全新上线");
        // The server marks line breaks in the description with "@#$&".
        desc.setText(content.replace("@#$&", "\n"));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                showAgentWarnUpdateDialog();
                checkAgreementStatus();
            }
        });
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks while a download is running are ignored.
                if (downloading) {
                    return;
                }
                startDownload(version);
            }
        });
        // Any dismissal, by the close icon or otherwise, ends the download event registration.
        updateDialog.setOnDismissListener(this::onUpdateDismissed);
        updateDialog.show();

    }


    public final void onUpdateDismissed(DialogInterface dialogInterface) {
        Aria.download(this).unRegister();
    }

    public final void startDownload(String version) {
        showToast("开始下载");
        // Without storage permission it asks first; denial opens the download web page in a
        // browser, grant continues to downloadApk.
        if (!PermissionManager.hasPermissions(this, PermissionManager.GROUP_STORAGE)) {
            Map<String, String> permissions = new HashMap<>();
            permissions.put("MDroidS.permission-group.STORAGE", "存储安装包到手机需要您开启文件读写权限");
            PermissionManager.permission(this, permissions, new PermissionManager.OnPermissionGrantCallback() {
                @Override
                public void onDenied() {
                    showToast("请前往浏览器下载");
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://www.example/downloading/android.html"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }

                @Override
                public void onGranted() {
                    downloadApk(version);
                }
            }, "MDroidS.permission-group.STORAGE");
        } else {
            downloadApk(version);
        }
    }

    public final void downloadApk(String version) {
        // The file name depends on the version, e.g. "app-1.2.3.apk", so each version has its own
        // file.
        String path = TextUtil.getFileLocalPath(MainActivity.this, "app-" + version + ".apk");
        // An existing file with the wrong package or signature is deleted and downloaded again.
        if (Util.isFileExist(path) && !isSignedLikeThisApp(path)) {
            FileUtils.delete(path);
            Aria.download(MainActivity.this).load("https://www.example/downloading/android.html").setFilePath(path).create();
        } else if (Util.isFileExist(path)) {
            try {
                AppUtils.installApp(path);
            } catch (Exception e) {
                Aria.download(MainActivity.this).load("https://www.example/downloading/android.html").setFilePath(path).create();
            }
        } else {
            Aria.download(MainActivity.this).load("https://www.example/downloading/android.html").setFilePath(path).create();
        }
    }

    public void showGiftDialog() {
        // giftTime must be set before this is called.
        giftDialog = new AgentWorkGiftDialog(this);
        ImageView imageView = giftDialog.findViewById(R.id.iv_agent_work_gift_bg);
        LinearLayout bgView = giftDialog.findViewById(R.id.view_agent_work_gift_content);
        // post waits until the views are measured, then makes the content area exactly as tall as
        // the background image.
        bgView.post(new Runnable() {
            @Override
            public void run() {
                int imageHeight = imageView.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
                layoutParams.height = imageHeight;
                bgView.setLayoutParams(layoutParams);
            }
        });
        TextView time = giftDialog.findViewById(R.id.tv_dialog_agent_work_gift_time);
        String time_info = "奖励领取时间：\n";
        time_info += giftTime;
        time.setText(time_info);
        TextView button = giftDialog.findViewById(R.id.tv_dialog_agent_work_gift_make_order);
        button.setOnClickListener(this::onGiftMakeOrder);
        giftDialog.show();
    }

    public final void showWarnChangeDialog(ArrayList<NewWarnNoticeModel> warnNotices, int total) {
        CustomBaseDialog dialog = new CustomBaseDialog(this, R.layout.dialog_brand_warn_change_dialog);
        TextView num = dialog.findViewById(R.id.tv_dialog_brand_warn_change_num);
        ImageView close = dialog.findViewById(R.id.iv_dialog_brand_warn_change_close);
        TextView review = dialog.findViewById(R.id.tv_dialog_brand_warn_change_review);
        ListView lv = dialog.findViewById(R.id.lv_dialog_brand_warn_change_notice);
        // The count uses the server's total, which can exceed the at most 20 notices listed.
        num.setText("您有" + total + "个商标风险动态变化");
        close.setOnClickListener(view -> dismissDialog(dialog, view));
        review.setOnClickListener(this::openBrandWarnAgent);
        BrandWarnNoticeChangeAdapter adapter = new BrandWarnNoticeChangeAdapter(this);
        adapter.setNoticeModels(warnNotices);
        lv.setAdapter(adapter);
        // The position indexes the same list handed to the adapter.
        lv.setOnItemClickListener((adapterView, view, position, id) -> onWarnNoticeClick(warnNotices, adapterView, view, position, id));
        dialog.show();
    }

    public final void createDownloadNotification() {
        // Tapping the notification starts MainActivity in a fresh task, clearing the old one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Android 12 and later require a mutability flag on PendingIntents; this one is marked
        // mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        notificationManager = NotificationManagerCompat.from(App.getInstance());
        // Uses the channel from createNotificationChannel; the same builder is updated by running
        // and onDownloadComplete, starting here at 0 of 100.
        notificationBuilder = new NotificationCompat.Builder(App.getInstance(), "com.dream.ipm.notification");
        notificationBuilder.setContentTitle("正在下载更新...")
                .setSmallIcon(R.mipmap.logo)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setContentText("下载进度:0%")
                .setContentIntent(pendingIntent)
                .setProgress(100, 0, false);
    }

    public int getAgentOrderItemIndex() {
        return agentOrderItemIndex;
    }

    public IncomeModel getIncomeModel() {
        return incomeModel;
    }

    public boolean isDoFirstSet() {
        return doFirstSet;
    }

    public boolean isFront() {
        return front;
    }

    public boolean isGoToClue() {
        return goToClue;
    }

    public boolean isSwitchToServiceOrder() {
        return switchToServiceOrder;
    }

    public boolean isSwitchToUserCenter() {
        return switchToUserCenter;
    }

    public boolean isSwitchToWork() {
        return switchToWork;
    }

    public void setAgentOrderItemIndex(int index) {
        agentOrderItemIndex = index;
    }

    public void setDoFirstSet(boolean doFirstSet) {
        this.doFirstSet = doFirstSet;
    }

    public void setFront(boolean front) {
        this.front = front;
    }

    public void setGoToClue(boolean goToClue) {
        this.goToClue = goToClue;
    }

    public void setIncomeModel(IncomeModel incomeModel) {
        this.incomeModel = incomeModel;
    }

    public void setSwitchToServiceOrder(boolean switchToServiceOrder) {
        this.switchToServiceOrder = switchToServiceOrder;
    }

    public void setSwitchToUserCenter(boolean switchToUserCenter) {
        this.switchToUserCenter = switchToUserCenter;
    }

    public void setSwitchToWork(boolean switchToWork) {
        this.switchToWork = switchToWork;
    }

    public final void onGiftMakeOrder(View view) {
        // Closes the gift dialog before opening TmApplyAgentActivity.
        giftDialog.dismiss();
        TmApplyAgentActivity.startFragmentActivity(this, null);
    }

    public static void dismissDialog(CustomBaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * position indexes warnNotices directly because the adapter shows that same list.
     */
    public final void onWarnNoticeClick(ArrayList<NewWarnNoticeModel> warnNotices, AdapterView<?> adapterView, View view, int position, long id) {
        NewWarnNoticeModel model = warnNotices.get(position);
        // The detail page URL is built from get后端唯一ID, get任务类型, get监控类型 and get监控名称 of the tapped
        // notice.
        String url = "https://h5.example/bizjc/bizjc.html?hid=" + model.get后端唯一ID()
                + "&thingType=" + model.get任务类型() + "&jkName=" + model.get监控类型() + "&bizName_type=" + model.get监控名称();
        Bundle extras = new Bundle();
        extras.putString("WebUrl", url);
        OrderWebActivity.startFragmentActivity(this, extras);
    }

    public final void openBrandWarnAgent(View view) {
        BrandWarnAgentActivity.startFragmentActivity(this, null);
    }

    public void goToAssetsTimer(int delay, boolean dou) {
        // The delay runs on a Handler made on the main thread; dou is passed through unchanged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToAssets(dou);
            }
        }, delay);
    }

    public void goToAssets(boolean dou) {
        // Both stored flags are cleared first so a later resume does not open assets again.
        SharedStorage.inst().setClickAssetsNotice(false);
        SharedStorage.inst().setClickAssetsNoticeDou(false);
        Bundle bundle = new Bundle();
        // dou true hides the balance tab, false shows it.
        if (dou) {
            bundle.putBoolean("showBalanceTab", false);
        } else {
            bundle.putBoolean("showBalanceTab", true);
        }
        CommonActivityEx.startFragmentActivity(this, AssetsFragment.class, bundle);
    }

    public void goToMessageTimer(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMessage();
            }
        }, delay);
    }

    public void goToMessage() {
        // The flag is cleared even when logged out, so the notice leads to login once and is not
        // retried.
        SharedStorage.inst().setClickMessageNotice(false);
        if (LoginInfo.inst().isLogined()) {
            MsgCenterActivity.startFragmentActivity(this, null);
        } else {
            LoginActivity.startFragmentActivity(this, null);
        }
    }

    public void goToClueTimer(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switchToAgentMode();
            }
        }, delay);
    }

    private void switchToAgentMode() {
        // Logged out: the flag is cleared and login opens, nothing else.
        SharedStorage.inst().setClickClueNotice(false);
        if (!LoginInfo.inst().isLogined()) {
            LoginActivity.startFragmentActivity(this, null);
            return;
        }
        goToClue = true;
        // Off the agent work tab (6) the agent UI is set and persisted and the switch runs; on
        // that tab only the in-memory flag is set and the work fragment goes to the clue directly.
        if (currentTab != 6) {
            LoginInfo.inst().setAgentUI(true);
            SharedStorage.inst().setIsAgentUI(true);
            onSwitchToAgent(false);
        } else {
            LoginInfo.inst().setAgentUI(true);
            agentWorkFragment.goToClue();
        }
    }

    public void goToWarnTimer(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToWarn();
            }
        }, delay);
    }

    public void goToWarn() {
        // Logged in, the agent UI opens the agent warn screen and the user UI the new warn screen;
        // logged out opens login.
        SharedStorage.inst().setClickWarnNotice(false);
        if (LoginInfo.inst().isLogined()) {
            if (LoginInfo.inst().isAgentUI()) {
                BrandWarnAgentActivity.startFragmentActivity(this, null);
            } else {
                NewTmWarnActivity.startFragmentActivity(this, null);
            }
        } else {
            LoginActivity.startFragmentActivity(this, null);
        }
    }

    public void goToNotarizationTimer(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToNotarization();
            }
        }, delay);
    }

    public void goToNotarization() {
        SharedStorage.inst().setClickNotarizationNotice(false);
        if (LoginInfo.inst().isLogined()) {
            Bundle bundle = new Bundle();
            // The agent UI adds role=1; both URLs pass the user id and phone number as query
            // parameters.
            if (LoginInfo.inst().isAgentUI()) {
                bundle.putString("WebUrl", "https://h5.example/brandFair/orderList.html?role=1&userId=" + LoginInfo.inst().getUid() + "&loginPhone=" + LoginInfo.inst().getPhoneNum());
            } else {
                bundle.putString("WebUrl", "https://h5.example/brandFair/orderList.html?userId=" + LoginInfo.inst().getUid() + "&loginPhone=" + LoginInfo.inst().getPhoneNum());
            }
            OrderWebActivity.startFragmentActivity(this, bundle);
        } else {
            LoginActivity.startFragmentActivity(this, null);
        }
    }

    public void goToClientManageTimer(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openPartnerWeb();
            }
        }, delay);
    }

    public final void openPartnerWeb() {
        // Clears the flag first, then opens the partner web page with the user id, or login when
        // logged out.
        SharedStorage.inst().setClickClientChangeNotice(false);
        if (LoginInfo.inst().isLogined()) {
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.example/biaoyuan/hhrmin.html?type=1&userId=" + LoginInfo.inst().getUid());
            OrderWebActivity.startFragmentActivity(this, bundle);
        } else {
            LoginActivity.startFragmentActivity(this, null);
        }
    }

    public void goToQuanArticleTimer(int delay, String url) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToQuanArticle(url);
            }
        }, delay);
    }

    public void goToQuanArticle(String url) {
        // Opens the article even when logged out; userId is appended with "&" only for a logged-in
        // user, so the stored URL is assumed to carry a query already.
        SharedStorage.inst().setClickQuanArticleNotice(false);
        Bundle bundle = new Bundle();
        if (LoginInfo.inst().isLogined()) {
            url = url + "&userId=" + LoginInfo.inst().getUid();
        }
        bundle.putString("WebUrl", url);
        OrderWebActivity.startFragmentActivity(this, bundle);
    }

    public void unBindPushDevice() {
        // Undoes initPushAlias: removes the "partnerClue" alias for this uid and clears the
        // server's device token. It reads the current uid, so it must run before resetLoginInfo,
        // as onActivityResult does.
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.onAppStart();
        pushAgent.deleteAlias(LoginInfo.inst().getUid(), "partnerClue", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.e("Alias", "Success!");
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "updateUserTokenByUserId");
        // An empty token replaces the registration id sent by initPushAlias.
        params.put("userDeviceToken", "");
        params.put("userIde", LoginInfo.inst().getUid());
        new MMActionAdapter(this, true).actionDeep("1.0", "https://api.example/user/updateUserTokenByUserId", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
            }
        });
    }

    public final void switchToAgentDirectly() {
        // Persists the agent UI and switches right away; onSwitchToAgent already runs
        // showAgentWarnUpdateDialog after 1 s.
        LoginInfo.inst().setAgentUI(true);
        SharedStorage.inst().setIsAgentUI(true);
        onSwitchToAgent(true);
        // With no gift period loaded yet, the popup step also runs immediately, in addition to the
        // delayed call.
        if (Util.isNullOrEmpty(giftTime)) {
            showAgentWarnUpdateDialog();
        }
    }

    public final void checkPartnerAbnormal() {
        // Asks for partner information; a null model is ignored, and getAgent must return an
        // object.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userIde", LoginInfo.inst().getUid());
        params.put("inputType", 1);
        new MMObjectAdapter(this).refreshDeep("1.0", "https://api.example/user/hhrInformation", params, PartnerDetailModel.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object object) {
                        PartnerDetailModel model = (PartnerDetailModel) object;
                        if (model != null) {
                            // An isAbnormal value of 1 switches straight to the agent UI through
                            // switchToAgentDirectly.
                            if (model.getAgent().getIsAbnormal() == 1) {
                                switchToAgentDirectly();
                            }
                        }
                    }
                });
    }

}
