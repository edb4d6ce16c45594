/*
 * Process-wide wrapper around the Hyphenate EMClient. It sets up the IM SDK, logs the app user
 * into it, caches chat partners in a local xUtils database and opens chat screens. getInstance
 * creates the single instance and captures EMClient. init must run before EnsureLogin, which
 * otherwise reports an error; EnsureLogin validates the app login and skips the IM login when
 * currentUid already matches. UpdateUser and DBFindUser share a lazily opened DbManager, and
 * startConversation hands the target to IMActivity through an intent extra.
 */
package com.dream.ipm.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.EaseCustom.IMUserProfileProvider;
import com.dream.ipm.profession.model.DBIMUser;
import com.dream.ipm.profession.model.IMUserInfo;
import com.dream.ipm.profession.model.UserInformationModel;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.EaseLoginCallBack;
import com.dream.ipm.UserInformationListener;
import com.dream.ipm.IMConnectionListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;

import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class IMChat{
    /**
     * Guards init so the SDK, listeners and notifier are set up at most once.
     */
    private boolean initialized = false;
    private static IMChat instance = null;
    private EMClient easeClient = null;
    private IMChatNotifier chatNotifier;
    private Context context;
    /**
     * IM user of the last recorded login; only setCurrentUid writes a value, LogOut clears it, and
     * EnsureLogin compares against it.
     */
    private String currentUid;
    /**
     * Opened on first use by UpdateUser or DBFindUser from the app's DAO config.
     */
    private DbManager dbManager = null;

    // Accessors used by the callback classes
    public static EMClient getEaseClient(IMChat chat)
    {
        return chat.easeClient;
    }

    public static String setCurrentUid(IMChat chat, String currentUid)
    {
        // Returns the value it stored, so a caller can assign and use it in one expression.
        chat.currentUid = currentUid;
        return currentUid;
    }

    public static void startLoginEase(IMChat chat, Handler handler, String uid, String upswd, String uname, LoginCallBack callBack, boolean signup)
    {
        // Exposes the private loginEase with all its arguments, including the signup flag.
        chat.loginEase(handler, uid, upswd, uname, callBack, signup);
    }

    public void init(Context context, boolean noDebug)
    {
        // Repeat calls return here, so the context and noDebug of a later call are ignored.
        if (initialized) {
            return;
        }

        this.context = context;

        EMOptions options = new EMOptions();
        // Invitations are not accepted automatically, and read and delivery acknowledgements are
        // turned off.
        options.setAcceptInvitationAlways(false);
        options.setRequireAck(false);
        options.setRequireDeliveryAck(false);
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        options.setHuaweiPushAppId("YOUR_HUAWEI_PUSH_APP_ID");
        EaseUI.getInstance().init(context, options);

        EMClient.getInstance().setDebugMode(noDebug);
        EaseUI.getInstance().setUserProfileProvider(new IMUserProfileProvider());

        // The notifier keeps this context and registers the message listener and notification
        // provider.
        chatNotifier = new IMChatNotifier(context);
        chatNotifier.registerMessageListener();

        // connectionListener is a field initializer, so it already exists by the time init
        // registers it.
        EMClient.getInstance().addConnectionListener(connectionListener);

        initialized = true;
    }

    public IMChatNotifier getChatNotifier()
    {
        return chatNotifier;
    }

    public void EnsureLogin(final LoginCallBack callBack) {
        if (!initialized) {
            // Each failure is reported only if a callback was given; a null callBack gets no
            // signal.
            if (callBack != null) {
                callBack.onError(80000, "IMChat 未初始化");
            }
            return;
        }

        if (!LoginInfo.inst().isLogined()) {
            if (callBack != null) {
                callBack.onError(80003, "未登录");
            }
            return;
        }

        final String uid = LoginInfo.inst().getUid();
        // IDs must be all lower case: 'abc' passes, while 'Abc' lowers to 'abc', differs, and is
        // rejected with 80000, the same code as the not-initialized case.
        if (!uid.toLowerCase().equals(uid))
        {
            if (callBack != null) {
                callBack.onError(80000, "用户ID有大写字母");
            }
            return;
        }

        final String uname = LoginInfo.inst().getPersonInfo().getNickname();
        final String upswd = LoginInfo.inst().getPassword();

        // Same IM user as the last login: succeed synchronously without contacting the server.
        if (currentUid != null && currentUid.equals(uid)) {
            if (callBack != null) {
                callBack.onSuccess();
            }
            return;
        }

        // new Handler() binds to the calling thread's Looper, so EnsureLogin must be called from a
        // thread that has one, such as the main thread; signup is true on this path.
        loginEase(new Handler(), uid, upswd, uname, callBack, true);
    }

    private void loginEase(final Handler handler, final String uid, final String upswd, final String uname, final LoginCallBack callBack, final boolean signup) {
        // The IM password is the app login password; EaseLoginCallBack receives the handler, uid,
        // caller callback, signup flag, password and name.
        easeClient.login(uid, upswd, new EaseLoginCallBack(this, handler, uid, callBack, signup, upswd, uname));
    }

    protected EMConnectionListener connectionListener = new IMConnectionListener(this);

    public void LogOut()
    {
        // The SDK logout runs only when a login was recorded; in either case currentUid ends null.
        if (currentUid != null) {
            easeClient.logout(true);
            currentUid = null;
        }
        currentUid = null;
    }

    public DBIMUser UpdateUser(String uid, String nickname, String realname, String avatar)
    {
        // Lazy open shared with DBFindUser.
        if (dbManager == null) {
            dbManager = x.getDb(App.mAppInst.getDaoConfig());
        }
        DBIMUser user = DBFindUser(uid);
        // A new row takes all four values as given, even nulls, and the checks below then
        // overwrite only with non-empty names and a non-null avatar; e.g. a stored nickname 'a'
        // survives a null nickname, while an avatar of '' replaces the stored avatar.
        if (user == null) {
            user = new DBIMUser();
            user.setUid(uid);
            user.setNickname(nickname);
            user.setRealname(realname);
            user.setAvatar(avatar);
        }

        if (nickname != null && !nickname.isEmpty()) {
            user.setNickname(nickname);
        }
        if (realname != null && !realname.isEmpty()) {
            user.setRealname(realname);
        }
        if (avatar != null) {
            user.setAvatar(avatar);
        }
        try {
            dbManager.saveOrUpdate(user);
        } catch(DbException e) {
            Log.w("IMChat", "db error:UpdateUser");
        }

        // A non-empty nickname is also sent to EMClient as the logged-in user's own nickname,
        // whichever uid was updated.
        if (nickname != null && !nickname.isEmpty()) {
            EMClient.getInstance().updateCurrentUserNick(nickname);
        }
        return user;
    }

    public DBIMUser DBFindUser(String uid) {
        if (dbManager == null) {
            dbManager = x.getDb(App.mAppInst.getDaoConfig());
        }
        DBIMUser user = null;
        try {
            // Reads at most one row; no match and a DbException both yield null, so callers cannot
            // tell them apart.
            List<DBIMUser> userList = dbManager.selector(DBIMUser.class).where("uid", "=", uid).limit(1).offset(0).findAll();
            if (userList != null && userList.size() > 0)
            {
                user = userList.get(0);
            }
        } catch(DbException e) {
        }
        return user;
    }

    public void SeverUpdateUser(final String uid, final UpdateUserListener listener) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userId", uid);
        // The adapter gets no context here; the profile result goes to UserInformationListener
        // together with the uid and the caller's listener.
        MMObjectAdapter adapter = new MMObjectAdapter(null, true);
        adapter.refreshDeep("1.0", "https://service.example/user/tuser/personInformation", map, UserInformationModel.class, new UserInformationListener(this, uid, listener));
    }

    public interface UpdateUserListener {
        /**
         * Receives the DBIMUser produced by a server profile refresh.
         */
        void onUpdate(DBIMUser user);
    };

    public interface LoginCallBack {
        /**
         * EnsureLogin calls onSuccess directly when already logged in, and onError with 80000 or
         * 80003 when its local checks fail.
         */
        void onSuccess();
        
        void onError(int code, String message);
    };

    public static IMChat getInstance()
    {
        // Lazy singleton: the first call also stores EMClient's instance, which loginEase and
        // LogOut use.
        if(instance == null)
        {
            instance = new IMChat();
            instance.easeClient = EMClient.getInstance();
        }
        return instance;
    }

    public boolean startConversation(Context userContext, String targetUserId, String targetUserName,String targetUserAvatar) {
        // Each rejected case returns false; only the self-chat case tells the user, with a toast,
        // while the others just log.
        if (targetUserId == null || targetUserId.isEmpty())
        {
            return false;
        }

        if (!LoginInfo.inst().isLogined())
        {
            Log.d("IMChat", "未登录");
            return false;
        }

        if (!targetUserId.toLowerCase().equals(targetUserId))
        {
            Log.d("IMChat", "用户ID有大写字母");
            return false;
        }

        // Comparing with the app uid stops a chat with oneself.
        if (LoginInfo.inst().getUid().equals(targetUserId))
        {
            ToastUtil.showToast(userContext, "不能和自己聊天");
            return false;
        }

        // The caller's own avatar travels in the extra alongside the target's id, name and avatar.
        String userAvatar = LoginInfo.inst().getPersonInfo().getAvtar();

        IMUserInfo imUserInfo = new IMUserInfo();
        imUserInfo.setUserAvatar(userAvatar);
        imUserInfo.setTargetUserId(targetUserId);
        imUserInfo.setTargetUserName(targetUserName);
        imUserInfo.setTargetUserAvatar(targetUserAvatar);

        // Neither init nor the IM login is checked here; IMActivity checks them through
        // EnsureLogin after it starts.
        Intent intent = new Intent(userContext, IMActivity.class);
        intent.putExtra(IMActivity.TAG_USER, imUserInfo);
        userContext.startActivity(intent);
        return true;
    }
}
