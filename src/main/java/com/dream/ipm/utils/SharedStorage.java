/*
 * Keeps the app's small persistent settings in the default SharedPreferences of the application
 * context. These include the login name and password, first-visit and tip-clicked flags, cached
 * JSON texts, list positions, price fallbacks and a Gson-serialized login user. Nearly every value
 * has a private key constant and a setter/getter pair. Each setter opens an Editor, puts its value
 * and calls apply(); each getter reads the same key with its own fixed fallback. The static sp is
 * assigned only inside inst(), so inst() has to run before any accessor, and every accessor shares
 * that one preferences object.
 */
package com.dream.ipm.utils;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.dream.ipm.app.App;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.google.gson.Gson;

/**
 * SharedPreferences工具类
 */
public class SharedStorage {
    /**
     * Lazily created by inst(); while it is null the next inst() call builds it and also loads sp,
     * so the two fields are filled together.
     */
    public static SharedStorage instance;
    /**
     * Shared by every getter and setter below; it is assigned nowhere but inst(), so an accessor
     * reached before the first inst() call has no preferences object to use.
     */
    public static SharedPreferences sp;

    /**
     * Returns the single instance, and on the first call also loads the default preferences; later
     * calls skip the branch and reuse both fields. App.getInstance() must already return the
     * running application when this first runs.
     */
    public static SharedStorage inst() {
        if (instance == null) {
            instance = new SharedStorage();
            // The application context is used, so the static field holds no reference to any
            // activity.
            sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance().getApplicationContext());
        }
        return instance;
    }

    /*** 用户登入名字 */
    private final static String SHARED_STORAGE_UNAME = "SharedStorage_uname";

    /** * 用户密码 */
    private final static String SHARED_STORAGE_USER_PWD = "SharedStorage_uPWD";

    /** * 设置账号密码到本地 */
    public void setLoginUserNamePwd(String uName, String uPWD) {
        // Both values go through one Editor and one apply(), so the name and password land in the
        // same batch instead of two separate writes.
        Editor editor = sp.edit();
        editor.putString(SHARED_STORAGE_UNAME, uName);
        editor.putString(SHARED_STORAGE_USER_PWD, uPWD);
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting failure, so a getter called right after already sees the new values.
        editor.apply();
    }

    /**
     * Changes only the name key; a previously stored password is left untouched.
     */
    public void setLoginUserName(String uName) {
        Editor editor = sp.edit();
        editor.putString(SHARED_STORAGE_UNAME, uName);
        editor.apply();
    }

    /**
     * Changes only the password key; the stored name is left untouched.
     */
    public void setLoginUserPwd(String uPWD) {
        Editor editor = sp.edit();
        editor.putString(SHARED_STORAGE_USER_PWD, uPWD);
        editor.apply();
    }

    public String getLoginUserName() {
        // Yields an empty string, never null, while no name is stored.
        return sp.getString(SHARED_STORAGE_UNAME, "");
    }

    public String getLoginUserPwd() {
        return sp.getString(SHARED_STORAGE_USER_PWD, "");
    }

    /*** 首页弹框id */
    private final static String BANNER_POPUP_ID = "BANNER_POPUP_ID";

    /*** 设置首页弹框id */
    public void setBannerPopupId(String bannerPopupId) {
        Editor editor = sp.edit();
        // Overwrites the previous id, so only the latest id is kept under this key.
        editor.putString(BANNER_POPUP_ID, bannerPopupId);
        editor.apply();
    }

    /*** 获取首页弹框id */
    public String getBannerPopupId() {
        return sp.getString(BANNER_POPUP_ID, "");
    }

    /*** 弹框展示过的日期 */
    private final static String SHOW_BANNER_POPUP_DATE = "SHOW_BANNER_POPUP_DATE";

    /*** 设置弹框展示过的日期 */
    public void setShowBannerPopupDate(String bannerPopupId) {
        // The argument, despite its name, is stored under SHOW_BANNER_POPUP_DATE and not under
        // BANNER_POPUP_ID; the text is kept as given with no date parsing or format check.
        Editor editor = sp.edit();
        editor.putString(SHOW_BANNER_POPUP_DATE, bannerPopupId);
        editor.apply();
    }

    /*** 获取弹框展示过的日期 */
    public String getShowBannerPopupDate() {
        return sp.getString(SHOW_BANNER_POPUP_DATE, "");
    }

    /*** 第一次进入客户管理 */
    private final static String FIRST_COME_CLIENT_MANAGE = "FIRST_COME_CLIENT_MANAGE";

    /*** 设置客户管理是否第一次进入 */
    public void setFirstComeClientManage(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(FIRST_COME_CLIENT_MANAGE, flag);
        editor.apply();
    }

    /*** 获取客户管理是否第一次进入 */
    public boolean getFirstComeClientManage() {
        // The fallback is true, so on a fresh install this reads true until
        // setFirstComeClientManage(false) has been stored.
        return sp.getBoolean(FIRST_COME_CLIENT_MANAGE, true);
    }

    /*** 是不是第一次进入创建项目名称 */
    private final static String FIRST_COME_CREATE_NAME = "FIRST_COME_CREATE_NAME";

    /**
     * Stores the flag read by getFirstComeCreateName, which yields true until false is stored
     * here.
     */
    public void setFirstComeCreateName(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(FIRST_COME_CREATE_NAME, flag);
        editor.apply();
    }

    /*** 是不是第一次进入创建项目名称 */
    public boolean getFirstComeCreateName() {
        return sp.getBoolean(FIRST_COME_CREATE_NAME, true);
    }

    /*** 第一次进入商标详情的展开变换搜索 商标详情里的交易变换搜索 */
    private final static String FIRST_SHOW_BRAND_DETAIL_TRADE_SEARCH = "FIRST_SHOW_BRAND_DETAIL_TRADE_SEARCH";

    /*** 商标详情里的交易变换搜索是不是第一次展示 */
    public void setFirstShowBrandDetailTradeSearch(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(FIRST_SHOW_BRAND_DETAIL_TRADE_SEARCH, flag);
        editor.apply();
    }

    /*** 商标详情里的交易变换搜索是不是第一次展示 */
    public boolean getFirstShowBrandDetailTradeSearch() {
        return sp.getBoolean(FIRST_SHOW_BRAND_DETAIL_TRADE_SEARCH, true);
    }

    /*** 公司搜索历史记录 */
    private final static String KEY_COMPANY_SEARCH_HISTORY = "KEY_COMPANY_SEARCH_HISTORY";

    /*** 设置公司名称搜索记录 */
    public void setCompanySearchHistory(String searchHistory) {
        // The whole history is one string; this class stores it as given and neither splits nor
        // parses it.
        Editor editor = sp.edit();
        editor.putString(KEY_COMPANY_SEARCH_HISTORY, searchHistory);
        editor.apply();
    }

    /*** 获得公司搜索记录 */
    public String getCompanySearchHistory() {
        // The fallback is the text [], an empty JSON array, so parsing the unset value as a JSON
        // list gives an empty list instead of failing on empty input.
        return sp.getString(KEY_COMPANY_SEARCH_HISTORY, "[]");
    }

    /*** 品牌和logo搜索记录 */
    private final static String BRAND_SEARCH_HISTORY_TEXT = "BRAND_SEARCH_HISTORY_TEXT";

    /*** 设置品牌和logo搜索记录 */
    public void setBrandSearchHistory(String searchHistory) {
        Editor editor = sp.edit();
        editor.putString(BRAND_SEARCH_HISTORY_TEXT, searchHistory);
        editor.apply();
    }

    /*** 获得商标logo搜索记录 */
    public String getBrandSearchHistory() {
        // Same [] fallback as the company history, but under its own key, so the two histories
        // never overwrite each other.
        return sp.getString(BRAND_SEARCH_HISTORY_TEXT, "[]");
    }

    /*** 用户是否设置了余额密码 */
    private final static String USER_SET_BALANCE_PASSWORD = "USER_SET_BALANCE_PASSWORD";


    /*** 设置用户是否设置了余额密码 */
    public void setUserSetBalancePassword(String flag) {
        // This yes/no setting is stored as a string; SharedPreferences throws ClassCastException
        // when a key is read with a different type than it was written with, so this key must stay
        // with putString/getString.
        Editor editor = sp.edit();
        editor.putString(USER_SET_BALANCE_PASSWORD, flag);
        editor.apply();
    }
    /*** 获取用户是否设置了余额密码 */
    public String getUserSetBalancePassword() {
        return sp.getString(USER_SET_BALANCE_PASSWORD, "");
    }

    /*** 用户是否同意隐私协议 */
    private final static String SHOW_USER_PRIVACY_DIALOG = "SHOW_USER_PRIVACY_DIALOG";


    /*** 设置用户是否同意隐私协议 */
    public void setShowUserPrivacyDialog(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_USER_PRIVACY_DIALOG, flag);
        editor.apply();
    }

    /*** 是否要弹框隐私协议 */
    public boolean getShowUserPrivacyDialog() {
        // The fallback is true, so the dialog flag reads as set until false has been stored.
        return sp.getBoolean(SHOW_USER_PRIVACY_DIALOG, true);
    }

    /*** 用户禁止根据联系方式推荐潜在客户 */
    private final static String KEY_MASK_CLIENT_PROTECT = "KEY_MASK_CLIENT_PROTECT";

    /*** 设置禁止根据联系方式推荐潜在客户 */
    public void setMaskClientProtect(boolean maskClientProtect) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_MASK_CLIENT_PROTECT, maskClientProtect);
        editor.apply();
    }

    /*** 获得禁止根据联系方式推荐潜在客户 */
    public boolean getMaskClientProtect() {
        // Unlike the tip-clicked flags further down, the fallback here is true.
        return sp.getBoolean(KEY_MASK_CLIENT_PROTECT, true);
    }

    /*** 商标详情添加警告信用 */
    private final static String DETAIL_ADD_WARN_BACK = "DETAIL_ADD_WARN_BACK";

    /*** 设置商标详情添加后是不是返回 */
    public void setDetailAddWarnBack(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(DETAIL_ADD_WARN_BACK, flag);
        editor.apply();
    }

    /*** 获取商标详情添加后是不是返回 */
    public boolean getDetailAddWarnBack() {
        // The fallback is false, so this reads false until true has been stored.
        return sp.getBoolean(DETAIL_ADD_WARN_BACK, false);
    }

    /*** 资产保护是不是第一次进入 */
    private final static String SHOW_ASSETS_INTRO_DIALOG = "SHOW_ASSETS_INTRO_DIALOG";

    /*** 设置资产保护是不是第一次进入 */
    public void setShowAssetsIntroDialog(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_ASSETS_INTRO_DIALOG, flag);
        editor.apply();
    }

    /*** 获取资产保护是不是第一次进入 */
    public boolean getShowAssetsIntroDialog() {
        // Reads true until setShowAssetsIntroDialog(false) has been stored.
        return sp.getBoolean(SHOW_ASSETS_INTRO_DIALOG, true);
    }

    /*** 个人中心版本版本号 */
    private final static String APP_NEW_VERSION = "APP_NEW_VERSION";

    /*** 设置个人中心版本版本号 */
    public void setAppNewVersion(String appNewVersion) {
        Editor editor = sp.edit();
        // The version text is stored unchanged; nothing here compares it with the installed
        // version.
        editor.putString(APP_NEW_VERSION, appNewVersion);
        editor.apply();
    }

    /*** 获取个人中心版本版本号 */
    public String getAppNewVersion() {
        return sp.getString(APP_NEW_VERSION, "");
    }

    /*** 个人中心资产提示点了没有 */
    private final static String CLICK_ASSETS_NOTICE = "CLICK_ASSETS_NOTICE";

    /*** 设置个人中心资产提示点了没有 */
    public void setClickAssetsNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(CLICK_ASSETS_NOTICE, flag);
        editor.apply();
    }

    /*** 获取个人中心资产提示点了没有 */
    public boolean getClickAssetsNotice() {
        // Like every CLICK_ flag here, the fallback is false, so an unset key reads as not yet
        // clicked.
        return sp.getBoolean(CLICK_ASSETS_NOTICE, false);
    }

    /*** 个人中心另一个资产提示点了没有 */
    private final static String CLICK_ASSETS_NOTICE_DOU = "CLICK_ASSETS_NOTICE_DOU";

    /*** 设置个人中心另一个资产提示点了没有 */
    public void setClickAssetsNoticeDou(boolean flag) {
        // Uses a key separate from CLICK_ASSETS_NOTICE, so the two tips are recorded
        // independently.
        Editor editor = sp.edit();
        editor.putBoolean(CLICK_ASSETS_NOTICE_DOU, flag);
        editor.apply();
    }

    /*** 获取个人中心另一个资产提示点了没有 */
    public boolean getClickAssetsNoticeDou() {
        return sp.getBoolean(CLICK_ASSETS_NOTICE_DOU, false);
    }

    /*** 客户变更提示点了没有 */
    private final static String CLICK_CLIENT_CHANGE_NOTICE = "CLICK_CLIENT_CHANGE_NOTICE";

    /*** 设置客户变更提示点了没有 */
    public void setClickClientChangeNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(CLICK_CLIENT_CHANGE_NOTICE, flag);
        editor.apply();
    }

    /*** 获取客户变更提示点了没有 */
    public boolean getClickClientChangeNotice() {
        // Reads false until setClickClientChangeNotice(true) has been stored.
        return sp.getBoolean(CLICK_CLIENT_CHANGE_NOTICE, false);
    }

    /*** 警告信用提示点了没有 */
    private final static String CLICK_WARN_NOTICE = "CLICK_WARN_NOTICE";

    /*** 设置警告信用提示点了没有 */
    public void setClickWarnNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(CLICK_WARN_NOTICE, flag);
        editor.apply();
    }

    /*** 获取警告信用提示点了没有 */
    public boolean getClickWarnNotice() {
        return sp.getBoolean(CLICK_WARN_NOTICE, false);
    }

    /*** 公证取证提示点了没有 */
    private final static String CLICK_NOTARIZATION_NOTICE = "CLICK_NOTARIZATION_NOTICE";

    /*** 设置公证取证提示点了没有 */
    public void setClickNotarizationNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(CLICK_NOTARIZATION_NOTICE, flag);
        editor.apply();
    }

    /*** 获取公证取证提示点了没有 */
    public boolean getClickNotarizationNotice() {
        return sp.getBoolean(CLICK_NOTARIZATION_NOTICE, false);
    }

    /*** 消息提示点了没有 */
    private final static String CLICK_MESSAGE_NOTICE = "CLICK_MESSAGE_NOTICE";

    /*** 设置消息提示点了没有 */
    public void setClickMessageNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(CLICK_MESSAGE_NOTICE, flag);
        editor.apply();
    }

    /*** 获取消息提示点了没有 */
    public boolean getClickMessageNotice() {
        return sp.getBoolean(CLICK_MESSAGE_NOTICE, false);
    }

    //消息里的文章链接地址
    private final static String MESSAGE_QUAN_ARTICLE_URL = "MESSAGE_QUAN_ARTICLE_URL";

    /**
     * Stores the link text unchanged; no URL check happens here.
     */
    public void setMessageQuanArticleUrl(String url) {
        Editor editor = sp.edit();
        editor.putString(MESSAGE_QUAN_ARTICLE_URL, url);
        editor.apply();
    }

    public String getMessageQuanArticleUrl() {
        // Yields an empty string while no link is stored.
        return sp.getString(MESSAGE_QUAN_ARTICLE_URL, "");
    }


    /*** 文章提示点了没有 */
    private final static String CLICK_Q_ARTICLE_NOTICE = "CLICK_Q_ARTICLE_NOTICE";

    /*** 设置文章提示点了没有 */
    public void setClickQuanArticleNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(CLICK_Q_ARTICLE_NOTICE, flag);
        editor.apply();
    }

    /*** 获取文章提示点了没有 */
    public boolean getClickQuanArticleNotice() {
        return sp.getBoolean(CLICK_Q_ARTICLE_NOTICE, false);
    }

    /*** 用户是否读完用户须知 */
    private final static String KEY_USER_NOTIFY_FINISH_READ = "KEY_USER_NOTIFY_FINISH_READ";

    /*** 设置用户是否读完用户须知 */
    public void setUserNotifyFinishRead(boolean flag) {
        // KEY_USER_NOTIFY_FINISH_READ, KEY_USER_NOTIFY_TIME_FINISH and KEY_USER_NOTIFY_CHECK_AGREE
        // are three independent booleans; setting one never changes the others.
        Editor editor = sp.edit();
        editor.putBoolean(KEY_USER_NOTIFY_FINISH_READ, flag);
        editor.apply();
    }

    /*** 获取用户是否读完用户须知 */
    public boolean getUserNotifyFinishRead() {
        return sp.getBoolean(KEY_USER_NOTIFY_FINISH_READ, false);
    }


    /*** 用户须知的阅读计时是否结束 */
    private final static String KEY_USER_NOTIFY_TIME_FINISH = "KEY_USER_NOTIFY_TIME_FINISH";

    /*** 设置用户须知的阅读计时是否结束 */
    public void setUserNotifyTimeFinish(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_USER_NOTIFY_TIME_FINISH, flag);
        editor.apply();
    }

    /*** 获取用户须知的阅读计时是否结束 */
    public boolean getUserNotifyTimeFinish() {
        // Reads false until setUserNotifyTimeFinish(true) has been stored.
        return sp.getBoolean(KEY_USER_NOTIFY_TIME_FINISH, false);
    }

    /*** 用户是否选择了同意用户须知 */
    private final static String KEY_USER_NOTIFY_CHECK_AGREE = "KEY_USER_NOTIFY_CHECK_AGREE";

    /*** 设置用户同意用户须知 */
    public void setUserNotifyCheckAgree(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_USER_NOTIFY_CHECK_AGREE, flag);
        editor.apply();
    }

    /*** 获取用户同意用户须知 */
    public boolean getUserNotifyCheckAgree() {
        // Reads false until setUserNotifyCheckAgree(true) has been stored.
        return sp.getBoolean(KEY_USER_NOTIFY_CHECK_AGREE, false);
    }

    /*** 用户阅读用户须知的时间 */
    private final static String KEY_READ_USER_NOTIFY_TIME = "KEY_READ_USER_NOTIFY_TIME";

    /*** 设置用户上次阅读用户须知的时间 */
    public void setReadUserNotifyTime(String profile) {
        // The time arrives as text in a parameter named profile and is stored as given, with no
        // parsing or format check.
        Editor editor = sp.edit();
        editor.putString(KEY_READ_USER_NOTIFY_TIME, profile);
        editor.apply();
    }

    /*** 获取用户上次阅读用户须知的时间 */
    public String getReadUserNotifyTime() {
        return sp.getString(KEY_READ_USER_NOTIFY_TIME, "");
    }

    /*** 用户同意用户须知的时间 */
    private final static String KEY_AGREE_USER_NOTIFY_TIME = "KEY_AGREE_USER_NOTIFY_TIME";

    /*** 设置用户同意用户须知的时间 */
    public void setAgreeUserNotifyTime(String profile) {
        // Stored as text with no parsing, like the read time above.
        Editor editor = sp.edit();
        editor.putString(KEY_AGREE_USER_NOTIFY_TIME, profile);
        editor.apply();
    }

    /*** 获取用户同意用户须知的时间 */
    public String getAgreeUserNotifyTime() {
        return sp.getString(KEY_AGREE_USER_NOTIFY_TIME, "");
    }

    /*** 是不是agent主体界面 true-是 false-不是 */
    private final static String KEY_IS_AGENT_UI = "KEY_IS_AGENT_UI";


    /*** 设置agent主体界面状态 */
    public void setIsAgentUI(boolean isAgentUI) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_IS_AGENT_UI, isAgentUI);
        editor.apply();
    }

    /*** 获取agent主体界面状态 */
    public boolean getIsAgentUI() {
        // The fallback is false, so the state reads false until true has been stored.
        return sp.getBoolean(KEY_IS_AGENT_UI, false);
    }

    /*** 是否确认了用户须知 */
    private final static String USER_NOTIFY_CONFIRM_MARK = "USER_NOTIFY_CONFIRM_MARK";

    /**
     * Stored as a string rather than a boolean, so its getter must keep using getString.
     */
    public void setUserNotifyConfirmMark(String profile) {
        Editor editor = sp.edit();
        editor.putString(USER_NOTIFY_CONFIRM_MARK, profile);
        editor.apply();
    }

    /**
     * Yields an empty string until setUserNotifyConfirmMark has stored a value.
     */
    public String getUserNotifyConfirmMark() {
        return sp.getString(USER_NOTIFY_CONFIRM_MARK, "");
    }

    /*** 个人信息 */
    private final static String KEY_PERSON_INFO = "KEY_PERSON_INFO";

    /**
     * The profile text is stored whole as one string under KEY_PERSON_INFO.
     */
    public void setStoragePersonInfo(String profile) {
        Editor editor = sp.edit();
        editor.putString(KEY_PERSON_INFO, profile);
        editor.apply();
    }

    public String getStoragePersonInfo() {
        // Yields an empty string while no profile text is stored.
        return sp.getString(KEY_PERSON_INFO, "");
    }

    /*** 是否显示线索提示 */
    private final static String KEY_CLUE_SHOW_NOTICE = "KEY_CLUE_SHOW_NOTICE";

    public void setClueShowNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_CLUE_SHOW_NOTICE, flag);
        editor.apply();
    }

    public boolean getClueShowNotice() {
        // The fallback is true, unlike the KEY_CLICK_CLUE_NOTICE flag below, which falls back to
        // false.
        return sp.getBoolean(KEY_CLUE_SHOW_NOTICE, true);
    }

    /*** 线索提示点了没有 */
    private final static String KEY_CLICK_CLUE_NOTICE = "KEY_CLICK_CLUE_NOTICE";

    public void setClickClueNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_CLICK_CLUE_NOTICE, flag);
        editor.apply();
    }

    public boolean getClickClueNotice() {
        return sp.getBoolean(KEY_CLICK_CLUE_NOTICE, false);
    }

    /*** 线索是否第一次打开 */
    private final static String KEY_CLUE_FIRST_OPEN = "KEY_CLUE_FIRST_OPEN";

    public void setClueFirstOpen(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_CLUE_FIRST_OPEN, flag);
        editor.apply();
    }

    public boolean getClueFirstOpen() {
        // Reads true until setClueFirstOpen(false) has been stored.
        return sp.getBoolean(KEY_CLUE_FIRST_OPEN, true);
    }

    /*** 线索信息 */
    private final static String KEY_CLUE_INFO = "KEY_CLUE_INFO";

    /**
     * Stored as one string under KEY_CLUE_INFO, with no parsing here.
     */
    public void setClueInfo(String profile) {
        Editor editor = sp.edit();
        editor.putString(KEY_CLUE_INFO, profile);
        editor.apply();
    }

    public String getClueInfo() {
        return sp.getString(KEY_CLUE_INFO, "");
    }

    /*** 合作人信息 */
    private final static String KEY_PARTNER_INFO = "KEY_PARTNER_INFO";

    /**
     * Stored as one string under KEY_PARTNER_INFO, separate from the clue text.
     */
    public void setPartnerInfo(String profile) {
        Editor editor = sp.edit();
        editor.putString(KEY_PARTNER_INFO, profile);
        editor.apply();
    }

    public String getPartnerInfo() {
        return sp.getString(KEY_PARTNER_INFO, "");
    }

    /*** 是否展示过劳务报酬提示弹框 */
    private final static String KEY_IF_SHOW_MASK_PARTNER_WITHDRAW = "KEY_IF_SHOW_MASK_PARTNER_WITHDRAW";

    public void setIfShowMaskPartnerWithdraw(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_IF_SHOW_MASK_PARTNER_WITHDRAW, flag);
        editor.apply();

    }

    /**
     * The fallback is true, so this reads true until false has been stored.
     */
    public boolean getIfShowMaskPartnerWithdraw() {
        return sp.getBoolean(KEY_IF_SHOW_MASK_PARTNER_WITHDRAW, true);
    }

    /*** 是否展示合作人详情提示 */
    private final static String KEY_PARTNER_DETAIL_INFO_NOTICE_SHOW = "KEY_PARTNER_DETAIL_INFO_NOTICE_SHOW";

    public void setIfShowPartnerDetailNotice(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_PARTNER_DETAIL_INFO_NOTICE_SHOW, flag);
        editor.apply();

    }

    /**
     * The fallback is true, so this reads true until false has been stored.
     */
    public boolean getIfShowPartnerDetailNotice() {
        return sp.getBoolean(KEY_PARTNER_DETAIL_INFO_NOTICE_SHOW, true);
    }

    /*** 是否显示代办订单list菜单 */
    private final static String KEY_DYNAMIC_NOTICE_OLD_FIRST = "KEY_DYNAMIC_NOTICE_OLD_FIRST";

    /**
     * Despite the comment above the key, the value is a string parameter named version, stored as
     * given.
     */
    public void setDynamicNoticeOldFirst(String version) {
        Editor editor = sp.edit();
        editor.putString(KEY_DYNAMIC_NOTICE_OLD_FIRST, version);
        editor.apply();
    }

    public String getDynamicNoticeOldFirst() {
        return sp.getString(KEY_DYNAMIC_NOTICE_OLD_FIRST, "");
    }

    /*** 礼包弹框有没有弹过 */
    private final static String HAVE_SHOW_AGENT_GIFT_DIALOG = "HAVE_SHOW_AGENT_GIFT_DIALOG";

    public void setHaveShowAgentGiftDialog(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(HAVE_SHOW_AGENT_GIFT_DIALOG, flag);
        editor.apply();
    }

    public boolean getHaveShowAgentGiftDialog() {
        // The fallback is false, so this reads false until true has been stored.
        return sp.getBoolean(HAVE_SHOW_AGENT_GIFT_DIALOG, false);
    }

    /*** 代办订单列表的第一个选中的位置 */
    private final static String KEY_DYNAMIC_NOTICE_POSITION = "KEY_DYNAMIC_NOTICE_POSITION";

    /**
     * Stored with putInt, so the getter must keep using getInt; reading this key with another type
     * throws ClassCastException.
     */
    public void setDynamicNoticePosition(int version) {
        Editor editor = sp.edit();
        editor.putInt(KEY_DYNAMIC_NOTICE_POSITION, version);
        editor.apply();
    }

    public int getDynamicNoticePosition() {
        // Yields index 0 while nothing is stored.
        return sp.getInt(KEY_DYNAMIC_NOTICE_POSITION, 0);
    }

    /*** 订单列表的第一个选中的位置 */
    private final static String KEY_ORDER_NOTICE_POSITION = "KEY_ORDER_NOTICE_POSITION";

    public void setOrderNoticePosition(int version) {
        Editor editor = sp.edit();
        editor.putInt(KEY_ORDER_NOTICE_POSITION, version);
        editor.apply();
    }

    public int getOrderNoticePosition() {
        // Yields index 0 while nothing is stored, independently of the position under
        // KEY_DYNAMIC_NOTICE_POSITION.
        return sp.getInt(KEY_ORDER_NOTICE_POSITION, 0);
    }

    /*** 订单是否显示list菜单 */
    private final static String KEY_ORDER_NOTICE_OLD_FIRST = "KEY_ORDER_NOTICE_OLD_FIRST";

    /**
     * A string under its own key, kept apart from KEY_DYNAMIC_NOTICE_OLD_FIRST.
     */
    public void setOrderNoticeOldFirst(String version) {
        Editor editor = sp.edit();
        editor.putString(KEY_ORDER_NOTICE_OLD_FIRST, version);
        editor.apply();
    }

    public String getOrderNoticeOldFirst() {
        return sp.getString(KEY_ORDER_NOTICE_OLD_FIRST, "");
    }

    /*** 用户是否登入过 */
    private final static String KEY_CHECKED_FIRST_LOGIN_USER = "KEY_CHECKED_FIRST_LOGIN_USER";

    public void setCheckedFirstLoginUser(String version) {
        Editor editor = sp.edit();
        editor.putString(KEY_CHECKED_FIRST_LOGIN_USER, version);
        editor.apply();
    }

    /**
     * Yields an empty string until setCheckedFirstLoginUser has stored a value.
     */
    public String getCheckedFirstLoginUser() {
        return sp.getString(KEY_CHECKED_FIRST_LOGIN_USER, "");
    }

    /*** 是否显示欢迎页 */
    private final static String KEY_IF_SHOW_FOUR_WELCOME = "KEY_IF_SHOW_FOUR_WELCOME";

    public void setIfShowFourWelcome(boolean isFirst) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_IF_SHOW_FOUR_WELCOME, isFirst);
        editor.apply();

    }

    public boolean getIfShowFourWelcome() {
        // The fallback is true, so this reads true until setIfShowFourWelcome(false) has been
        // stored.
        return sp.getBoolean(KEY_IF_SHOW_FOUR_WELCOME, true);
    }

    /*** 未登录时的极验会话 */
    private final static String GEE_TEST_NO_LOGIN_SESSION = "GEE_TEST_NO_LOGIN_SESSION";

    /**
     * Stores the session text as given; setting a new one replaces the old one.
     */
    public void setGeeTestNoLoginSession(String value) {
        Editor editor = sp.edit();
        editor.putString(GEE_TEST_NO_LOGIN_SESSION, value);
        editor.apply();
    }

    public String getGeeTestNoLoginSession() {
        return sp.getString(GEE_TEST_NO_LOGIN_SESSION, "");
    }

    /*** 商标查询、商标易分析 历史搜索顺序 */
    private final static String KEY_SEARCH_SEQUENCE = "KEY_SEARCH_SEQUENCE";

    public void setSearchSequence(String value) {
        Editor editor = sp.edit();
        editor.putString(KEY_SEARCH_SEQUENCE, value);
        editor.apply();
    }

    public String getSearchSequence() {
        // Yields an empty string while no sequence is stored.
        return sp.getString(KEY_SEARCH_SEQUENCE, "");
    }

    /*** 微信支付appId */
    private final static String KEY_WE_CHAT_PAY_APP_ID = "KEY_WE_CHAT_PAY_APP_ID";

    /**
     * The setter and the getter have different names, but both use KEY_WE_CHAT_PAY_APP_ID, so the
     * id stored here is what getWeChatPayAppID returns.
     */
    public void setWeChatAppID(String value) {
        Editor editor = sp.edit();
        editor.putString(KEY_WE_CHAT_PAY_APP_ID, value);
        editor.apply();
    }

    public String getWeChatPayAppID() {
        // Unlike most string getters here, the fallback is a fixed non-empty text, so callers get
        // that text rather than an empty string while no id is stored.
        return sp.getString(KEY_WE_CHAT_PAY_APP_ID, "YOUR_WECHAT_APP_ID");
    }

    /*** web支付是否成功 */
    private final static String KEY_WEB_PAY_SUCCESS = "KEY_WEB_PAY_SUCCESS";

    public void setIfWebPaySuccess(boolean value) {
        Editor editor = sp.edit();
        editor.putBoolean(KEY_WEB_PAY_SUCCESS, value);
        editor.apply();

    }

    public boolean getIfWebPaySuccess() {
        // The fallback is false; once true is stored it stays true across restarts until false is
        // stored again.
        return sp.getBoolean(KEY_WEB_PAY_SUCCESS, false);
    }

    /*** 商标申请图片路径 */
    private final static String KEY_TM_APPLY_IMAGE_PATH = "KEY_TM_APPLY_IMAGE_PATH";

    /**
     * The path text is stored as given; nothing here checks that a file exists there.
     */
    public void setTmApplyImagePath(String value) {
        Editor editor = sp.edit();
        editor.putString(KEY_TM_APPLY_IMAGE_PATH, value);
        editor.apply();
    }

    public String getTmApplyImagePath() {
        return sp.getString(KEY_TM_APPLY_IMAGE_PATH, "");
    }

    /*** 执业城市 */
    private static final String KEY_PROFESSION_CITY = "KEY_PROFESSION_CITY";

    public void setKeyProfessionCity(String value) {
        Editor editor = sp.edit();
        editor.putString(KEY_PROFESSION_CITY, value);
        editor.apply();
    }

    public String getKeyProfessionCity() {
        // Yields an empty string while no city is stored.
        return sp.getString(KEY_PROFESSION_CITY, "");
    }

    /*** 第三方登入*/
    private static final String KEY_THIRD_LOGIN_TYPE = "KEY_THIRD_LOGIN_TYPE";

    public void setThirdLoginType(String value) {
        Editor editor = sp.edit();
        editor.putString(KEY_THIRD_LOGIN_TYPE, value);
        editor.apply();
    }

    public String getThirdLoginType() {
        // The fallback is the text login rather than an empty string.
        return sp.getString(KEY_THIRD_LOGIN_TYPE, "login");
    }

    /*** 自动提交申请参数 */
    private static final String KEY_BASE_PROJECT_PRICE = "KEY_BASE_PROJECT_PRICE";
    private static final String KEY_NEW_PROJECT_PRICE = "KEY_NEW_PROJECT_PRICE";
    private static final String KEY_BASE_GOODS_PRICE = "KEY_BASE_GOODS_PRICE";
    private static final String KEY_NEW_GOODS_PRICE = "KEY_NEW_GOODS_PRICE";
    /**
     * This key holds text, while every other key in this group is written with putInt and read
     * with getInt.
     */
    private static final String KEY_SELF_APPLY_PROJECTS = "KEY_SELF_APPLY_PROJECTS";
    private static final String KEY_SELF_APPLY_HANGYE = "KEY_SELF_APPLY_HANGYE";
    private static final String KEY_SMART_APPLY_LINGYU = "KEY_SMART_APPLY_LINGYU";
    private static final String KEY_SMART_APPLY_HANGYE = "KEY_SMART_APPLY_HANGYE";


    public void setBaseProjectPrice(int value) {
        Editor editor = sp.edit();
        editor.putInt(KEY_BASE_PROJECT_PRICE, value);
        editor.apply();
    }

    public int getBaseProjectPrice() {
        // The fallback is used only while the key is absent; a stored 0 reads back as 0, not 300.
        return sp.getInt(KEY_BASE_PROJECT_PRICE, 300);
    }

    public void setNewProjectPrice(int value) {
        Editor editor = sp.edit();
        editor.putInt(KEY_NEW_PROJECT_PRICE, value);
        editor.apply();
    }

    public int getNewProjectPrice() {
        // The fallback is 600, twice the base project fallback of 300; any stored value replaces
        // it.
        return sp.getInt(KEY_NEW_PROJECT_PRICE, 600);
    }

    public void setBaseGoodsPrice(int value) {
        Editor editor = sp.edit();
        editor.putInt(KEY_BASE_GOODS_PRICE, value);
        editor.apply();
    }

    public int getBaseGoodsPrice() {
        // The fallback is 30, a tenth of the 300 base project fallback; a stored 0 still reads
        // back as 0.
        return sp.getInt(KEY_BASE_GOODS_PRICE, 30);
    }

    public void setNewGoodsPrice(int value) {
        Editor editor = sp.edit();
        editor.putInt(KEY_NEW_GOODS_PRICE, value);
        editor.apply();
    }

    public int getNewGoodsPrice() {
        // The fallback is 60, twice the base goods fallback of 30.
        return sp.getInt(KEY_NEW_GOODS_PRICE, 60);
    }

    public void setSelfApplyProjects(String value) {
        Editor editor = sp.edit();
        editor.putString(KEY_SELF_APPLY_PROJECTS, value);
        editor.apply();
    }

    public String getSelfApplyProjects() {
        // The fallback is the text [], an empty JSON array, like the search histories.
        return sp.getString(KEY_SELF_APPLY_PROJECTS, "[]");
    }


    public void setSelfApplyHangye(int value) {
        Editor editor = sp.edit();
        editor.putInt(KEY_SELF_APPLY_HANGYE, value);
        editor.apply();
    }

    public int getSelfApplyHangye() {
        // Yields 0 while nothing is stored.
        return sp.getInt(KEY_SELF_APPLY_HANGYE, 0);
    }

    public void setSmartApplyLingyu(int value) {
        Editor editor = sp.edit();
        editor.putInt(KEY_SMART_APPLY_LINGYU, value);
        editor.apply();
    }

    public int getSmartApplyLingyu() {
        // Yields 0 while nothing is stored; separate from the two hangye keys.
        return sp.getInt(KEY_SMART_APPLY_LINGYU, 0);
    }

    public void setSmartApplyHangye(int value) {
        Editor editor = sp.edit();
        editor.putInt(KEY_SMART_APPLY_HANGYE, value);
        editor.apply();
    }

    public int getSmartApplyHangye() {
        // Yields 0 while nothing is stored, independently of KEY_SELF_APPLY_HANGYE.
        return sp.getInt(KEY_SMART_APPLY_HANGYE, 0);
    }

    /*** 变换条件排序 */
    private static final String KEY_SIMILAR_SEARCH_OPTIONS = "KEY_SIMILAR_SEARCH_OPTIONS";

    /**
     * A stored value replaces the whole comma-separated list at once; nothing merges it with the
     * default tokens.
     */
    public void setSimilarSearchOptions(String value) {
        Editor editor = sp.edit();
        editor.putString(KEY_SIMILAR_SEARCH_OPTIONS, value);
        editor.apply();
    }

    public String getSimilarSearchOptions() {
        // Without a stored value this yields a comma-separated list of nine tokens, in that order.
        // The default applies only while the key is absent, so a stored empty string reads back as
        // empty.
        return sp.getString(KEY_SIMILAR_SEARCH_OPTIONS, "jingzhun,jiazi,jianzi,bianzi,huanxu,bufen,pinyin,teshuzi,xingjinzi");
    }

    /*** 警告信用变更提示展示的日期 */
    private final static String SHOW_WARN_NOTICE_CHANGE_DATE = "SHOW_WARN_NOTICE_CHANGE_DATE";

    public void setShowWarnNoticeChangeDate(String date) {
        Editor editor = sp.edit();
        editor.putString(SHOW_WARN_NOTICE_CHANGE_DATE, date);
        editor.apply();
    }

    public String getShowWarnNoticeChangeDate() {
        // Yields an empty string while no date is stored.
        return sp.getString(SHOW_WARN_NOTICE_CHANGE_DATE, "");
    }

    /*** 警告信用需要购买权利  */
    private final static String WARN_NOTICE_BUY_RIGHTS = "WARN_NOTICE_BUY_RIGHTS";

    public void setWarnNoticeBuyRights(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(WARN_NOTICE_BUY_RIGHTS, flag);
        editor.apply();
    }

    public boolean getWarnNoticeBuyRights() {
        // The fallback is false, so this reads false until true has been stored.
        return sp.getBoolean(WARN_NOTICE_BUY_RIGHTS, false);
    }

    /*** 个性化推荐 是不是第一次进入 */
    private final static String SHOW_PERSONALIZED_RECOMMENDATIONS = "SHOW_PERSONALIZED_RECOMMENDATIONS";

    /*** 设置个性化推荐 是不是第一次进入 */
    public void setShowPersonalizedRecommendations(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_PERSONALIZED_RECOMMENDATIONS, flag);
        editor.apply();
    }

    /*** 获取个性化推荐是不是第一次进入 */
    public boolean getShowPersonalizedRecommendations() {
        // Reads true until setShowPersonalizedRecommendations(false) has been stored.
        return sp.getBoolean(SHOW_PERSONALIZED_RECOMMENDATIONS, true);
    }

    /*** agent的我要招代办，我要当代办弹框是不是第一次进入 */
    private final static String SHOW_AGENT_WARN_UPDATE_DIALOG = "SHOW_AGENT_WARN_UPDATE_DIALOG";

    /*** 设置agent的我要招代办，我要当代办弹框是不是第一次进入 */
    public void setShowAgentWarnUpdateDialog(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_AGENT_WARN_UPDATE_DIALOG, flag);
        editor.apply();
    }

    /*** 获取agent的我要招代办，我要当代办弹框是不是第一次进入 */
    public boolean getShowAgentWarnUpdateDialog() {
        // Reads true until false has been stored.
        return sp.getBoolean(SHOW_AGENT_WARN_UPDATE_DIALOG, true);
    }

    /*** agent的警告信用模块的上部分按钮增加代办和客户通功能 是不是第一次显示增加代办的蒙层 */
    private final static String SHOW_AGENT_WARN_ADD_AGENCY_MASK = "SHOW_AGENT_WARN_ADD_AGENCY_MASK";

    /*** 设置agent的警告信用模块的上部分按钮增加代办和客户通功能 是不是第一次显示增加代办的蒙层 */
    public void setShowAgentWarnAddAgencyMask(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_AGENT_WARN_ADD_AGENCY_MASK, flag);
        editor.apply();
    }

    /*** 获取agent的警告信用模块的上部分按钮增加代办和客户通功能 是不是第一次显示增加代办的蒙层 */
    public boolean getShowAgentWarnAddAgencyMask() {
        // The fallback is true; the applicant mask below has its own key, so the two read
        // independently.
        return sp.getBoolean(SHOW_AGENT_WARN_ADD_AGENCY_MASK, true);
    }

    /*** agent的警告信用模块的上部分按钮增加代办和客户通功能 是不是第一次显示增加客户通的蒙层 */
    private final static String SHOW_AGENT_WARN_ADD_APPLICANT_MASK = "SHOW_AGENT_WARN_ADD_APPLICANT_MASK";

    /*** 设置agent的警告信用模块的上部分按钮增加代办和客户通功能 是不是第一次显示增加客户通的蒙层 */
    public void setShowAgentWarnAddApplicantMask(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_AGENT_WARN_ADD_APPLICANT_MASK, flag);
        editor.apply();
    }

    /*** 获取agent的警告信用模块的上部分按钮增加代办和客户通功能 是不是第一次显示增加客户通的蒙层 */
    public boolean getShowAgentWarnAddApplicantMask() {
        // Reads true until setShowAgentWarnAddApplicantMask(false) has been stored.
        return sp.getBoolean(SHOW_AGENT_WARN_ADD_APPLICANT_MASK, true);
    }

    /*** 我申请的中的客户通的scrollview收藏信用tab增加NEW字样的蒙层 */
    private final static String SHOW_APPLICANT_WARN_NEW_MARK = "SHOW_APPLICANT_WARN_NEW_MARK";

    public void setShowApplicantWarnNewMark(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_APPLICANT_WARN_NEW_MARK, flag);
        editor.apply();
    }

    public boolean getShowApplicantWarnNewMark() {
        // The fallback is true, so this reads true until false has been stored.
        return sp.getBoolean(SHOW_APPLICANT_WARN_NEW_MARK, true);
    }

    /*** 我申请的中的客户通的scrollview增加客户通件按钮的蒙层 */
    private final static String SHOW_ADD_NEW_APPLICANT_MASK = "SHOW_ADD_NEW_APPLICANT_MASK";

    public void setShowAddNewApplicantMask(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_ADD_NEW_APPLICANT_MASK, flag);
        editor.apply();
    }

    public boolean getShowAddNewApplicantMask() {
        // Reads true until setShowAddNewApplicantMask(false) has been stored.
        return sp.getBoolean(SHOW_ADD_NEW_APPLICANT_MASK, true);
    }

    /*** 起名大师的品牌交易栏目添加NEW标志 */
    private final static String SHOW_BRAND_TRADE_NEW_MARK = "SHOW_BRAND_TRADE_NEW_MARK";

    public void setShowBrandTradeNewMark(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_BRAND_TRADE_NEW_MARK, flag);
        editor.apply();
    }

    public boolean getShowBrandTradeNewMark() {
        // Reads true until setShowBrandTradeNewMark(false) has been stored, independently of
        // SHOW_MAKE_NAME_NEW_MARK.
        return sp.getBoolean(SHOW_BRAND_TRADE_NEW_MARK, true);
    }

    /*** 起名大师的商标起名栏目添加NEW标志 */
    private final static String SHOW_MAKE_NAME_NEW_MARK = "SHOW_MAKE_NAME_NEW_MARK";

    public void setShowMakeNameNewMark(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_MAKE_NAME_NEW_MARK, flag);
        editor.apply();
    }

    public boolean getShowMakeNameNewMark() {
        // Reads true until setShowMakeNameNewMark(false) has been stored.
        return sp.getBoolean(SHOW_MAKE_NAME_NEW_MARK, true);
    }

    /*** 起名大师商标交易的全部和截止时间栏展开视图 */
    private final static String SHOW_BRAND_TRADE_V3_MASK = "SHOW_BRAND_TRADE_V3_MASK";

    public void setShowBrandTradeV3Mask(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_BRAND_TRADE_V3_MASK, flag);
        editor.apply();
    }

    public boolean getShowBrandTradeV3Mask() {
        // Reads true until setShowBrandTradeV3Mask(false) has been stored.
        return sp.getBoolean(SHOW_BRAND_TRADE_V3_MASK, true);
    }

    /*** 资产保护是不是首次进入检查余额密码 */
    private final static String SHOW_BALANCE_PASSWORD_WARN_DIALOG = "SHOW_BALANCE_PASSWORD_WARN_DIALOG";

    /*** 设置资产保护是不是首次进入检查余额密码 */
    public void setShowBalancePasswordWarnDialog(boolean flag) {
        Editor editor = sp.edit();
        editor.putBoolean(SHOW_BALANCE_PASSWORD_WARN_DIALOG, flag);
        editor.apply();
    }

    /*** 获取资产保护是不是首次进入检查余额密码 */
    public boolean getShowBalancePasswordWarnDialog() {
        // Reads true until setShowBalancePasswordWarnDialog(false) has been stored.
        return sp.getBoolean(SHOW_BALANCE_PASSWORD_WARN_DIALOG, true);
    }

    /*** 旧版登录返回的账号信息 */
    private final static String LOGIN_CITY_ID = "LOGIN_CITY_ID";
    private final static String LOGIN_CITY_NAME = "LOGIN_CITY_NAME";
    private final static String USER_ID = "USER_ID";
    private final static String PASSWORD_STATUS = "PASSWORD_STATUS";
    /**
     * Holds the JSON text produced by Gson in setUserInfo, not separate fields.
     */
    private final static String USER_INFO = "USER_INFO";
    /**
     * Unlike the neighbouring keys, this one holds a boolean.
     */
    private final static String PERSONAL_USER = "PERSONAL_USER";

    /**
     * Stores the city id as text under LOGIN_CITY_ID; the name goes in a separate call to
     * setLoginCityName.
     */
    public void setLoginCityId(String cityId) {
        Editor editor = sp.edit();
        editor.putString(LOGIN_CITY_ID, cityId);
        editor.apply();
    }

    public void setLoginCityName(String cityName) {
        Editor editor = sp.edit();
        editor.putString(LOGIN_CITY_NAME, cityName);
        editor.apply();
    }

    /**
     * Stores the user id as text under USER_ID.
     */
    public void setUserId(String userId) {
        Editor editor = sp.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    /*** null when a password is set, otherwise the text saying it is not */
    public void setPasswordStatus(String status) {
        Editor editor = sp.edit();
        // On an Android Editor, putString with a null value removes the key, so a null status
        // leaves PASSWORD_STATUS absent.
        editor.putString(PASSWORD_STATUS, status);
        editor.apply();
    }

    /*** 登录返回的用户信息, kept as JSON */
    public void setUserInfo(LoginUserInfoModel userInfo) {
        Editor editor = sp.edit();
        // A new Gson is built on every call. Gson turns a null model into the four-letter text
        // null, so a null argument stores that text instead of removing the key.
        editor.putString(USER_INFO, new Gson().toJson(userInfo));
        editor.apply();
    }

    /**
     * Stored as a boolean under PERSONAL_USER.
     */
    public void setPersonalUser(boolean personal) {
        Editor editor = sp.edit();
        editor.putBoolean(PERSONAL_USER, personal);
        editor.apply();
    }

    /*** 商标申请的神策打点信息 (SensorsTmMark as JSON) */
    private final static String SENSORS_TM_MARK = "SENSORS_TM_MARK";

    /*** 设置商标申请的神策打点信息 */
    public void setSensorsTmMark(String mark) {
        Editor editor = sp.edit();
        // A null argument removes the key, so getSensorsTmMark yields null again afterwards.
        editor.putString(SENSORS_TM_MARK, mark);
        editor.apply();
    }

    /*** 获取商标申请的神策打点信息; null until one is set */
    public String getSensorsTmMark() {
        // Unlike the other string getters here, which fall back to an empty string or [], this one
        // can return null, so callers need a null check before using the text.
        return sp.getString(SENSORS_TM_MARK, null);
    }

}
