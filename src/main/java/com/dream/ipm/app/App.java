/*
 * Sets up the application object. onCreate publishes it through static fields, then starts toasts,
 * push, xUtils, image loaders, Aria and the database config, and starts Ntalker, RPVerify and
 * IMChat only when the stored privacy-dialog flag is false. Activities register in activityList,
 * which is locked on the list itself and also caches the MainActivity. The backTo methods finish
 * every other registered activity and set a flag telling MainActivity which screen to switch to.
 */
package com.dream.ipm.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import com.dream.ipm.DreamApplication;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.Gravity;

import androidx.multidex.MultiDex;

import cn.xiaoneng.uiapi.Ntalker;

import com.alibaba.security.realidentity.RPVerify;
import com.arialyy.aria.core.Aria;
import com.dream.ipm.R;
import com.dream.ipm.helper.PushHelper;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.imageloader.GalleryImgLoader;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Nice;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.hjq.toast.ToastUtils;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class App extends DreamApplication {
    public static final String UPDATE_STATUS_ACTION = "com.dream.ipm.action.UPDATE_STATUS";
    /**
     * Set in onCreate together with mAppInst, mContext and mainHandler, and null until then.
     */
    public static App instance;
    /**
     * The same application under the names other classes read it by; set with instance.
     */
    public static App mAppInst;
    public static Context mContext;
    /**
     * Created in onCreate, which runs on the main thread, so the no-argument Handler binds to the
     * main looper and posts run there.
     */
    public static Handler mainHandler;
    /**
     * The last MainActivity seen by addActivity or checkMainActivity; removeActivity does not
     * clear it.
     */
    public MainActivity mainActivity;
    /**
     * All access in this class locks on the list itself; getListActivity hands out this same list,
     * so outside code should lock on it too before iterating.
     */
    public final ArrayList<Activity> activityList = new ArrayList<>();
    public DbManager.DaoConfig daoConfig;

    /**
     * Returns the name of the running process whose pid matches this one, or null when none
     * matches. Because hasNext is tested before each next, an empty list also gives null.
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        Objects.requireNonNull(activityManager);
        Iterator iterator = activityManager.getRunningAppProcesses().iterator();

        ActivityManager.RunningAppProcessInfo info;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            info = (ActivityManager.RunningAppProcessInfo)iterator.next();
        } while(info.pid != pid);

        return info.processName;
    }

    /**
     * Ignores both version numbers and drops the Nice table on any upgrade; a DbException is
     * printed and does not reach the caller.
     */
    public static void upgradeDatabase(DbManager db, int oldVersion, int newVersion) {
        try {
            db.dropTable(Nice.class);
            Log.e("DB", "升级了");
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    public static void enableWriteAheadLogging(DbManager db) {
        db.getDatabase().enableWriteAheadLogging();
    }

    public void RequireLogin() {
        if (this.mainActivity != null) {
            this.mainActivity.RequireLogin();
        }

    }

    public void addActivity(Activity activity) {
        synchronized (this.activityList) {
            this.activityList.add(activity);
            if (activity instanceof MainActivity) {
                this.mainActivity = (MainActivity)activity;
            }

        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // MultiDex.install needs the base context that super attaches first, and must run before
        // any class from a secondary dex file is loaded.
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    /**
     * Finishes every registered activity except MainActivity, then tells MainActivity to switch to
     * service order at the given item index. For example, a list of [Main, A, B] ends as [Main],
     * with A and B finished.
     */
    public void backToServiceOrder(int index) {
        ArrayList<Activity> toFinish = new ArrayList<>();
        synchronized (this.activityList) {
            Iterator<Activity> iterator = this.activityList.iterator();

            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (!(activity instanceof MainActivity)) {
                    toFinish.add(activity);
                }
            }

            // Removal runs in a second pass over the copy, because removing from activityList
            // while iterating it would throw ConcurrentModificationException.
            iterator = toFinish.iterator();

            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                this.activityList.remove(activity);
            }
        }

        // finish is called after the lock is released, so the list is not held while the
        // activities close.
        Iterator finishIterator = toFinish.iterator();

        while (finishIterator.hasNext()) {
            Activity activity = (Activity) finishIterator.next();
            activity.finish();
        }

        if (this.mainActivity != null) {
            this.mainActivity.setSwitchToServiceOrder(true);
            this.mainActivity.setAgentOrderItemIndex(index);
        }

    }

    /**
     * Same collect, remove and finish steps as backToServiceOrder, then flags MainActivity to
     * switch to the user center.
     */
    public void backToUserCenter() {
        ArrayList toFinish = new ArrayList();
        synchronized (this.activityList) {
            Iterator iterator = this.activityList.iterator();

            while(iterator.hasNext()) {
                Activity activity = (Activity)iterator.next();
                if (!(activity instanceof MainActivity)) {
                    toFinish.add(activity);
                }
            }

            iterator = toFinish.iterator();

            while(iterator.hasNext()) {
                Activity activity = (Activity)iterator.next();
                this.activityList.remove(activity);
            }
        }

        Iterator finishIterator = toFinish.iterator();

        while(finishIterator.hasNext()) {
            Activity activity = (Activity)finishIterator.next();
            activity.finish();
        }

        if (this.mainActivity != null) {
            this.mainActivity.setSwitchToUserCenter(true);
        }

    }

    /**
     * Same steps as backToServiceOrder, then flags MainActivity to switch to work.
     */
    public void backToWork() {
        ArrayList toFinish = new ArrayList();
        synchronized (this.activityList) {
            Iterator iterator = this.activityList.iterator();

            while(iterator.hasNext()) {
                Activity activity = (Activity)iterator.next();
                if (!(activity instanceof MainActivity)) {
                    toFinish.add(activity);
                }
            }

            iterator = toFinish.iterator();

            while(iterator.hasNext()) {
                Activity activity = (Activity)iterator.next();
                this.activityList.remove(activity);
            }
        }

        Iterator finishIterator = toFinish.iterator();

        while(finishIterator.hasNext()) {
            Activity activity = (Activity)finishIterator.next();
            activity.finish();
        }

        if (this.mainActivity != null) {
            this.mainActivity.setSwitchToWork(true);
        }

    }

    /**
     * Returns false at once for an empty list. Otherwise it rescans and keeps the last
     * MainActivity found, and it returns true whenever the cached field is non-null, including
     * when an earlier call set it and this scan finds none.
     */
    public boolean checkMainActivity() {
        if (this.activityList.size() <= 0) {
            return false;
        } else {
            synchronized (this.activityList) {
                Iterator iterator = this.activityList.iterator();

                while(iterator.hasNext()) {
                    Activity activity = (Activity)iterator.next();
                    if (activity instanceof MainActivity) {
                        this.mainActivity = (MainActivity)activity;
                    }
                }
            }

            return this.mainActivity != null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        // The static handles are set first, so code started later in this method can already reach
        // the application through them.
        instance = this;
        mAppInst = this;
        mContext = context;
        mainHandler = new Handler();
        ToastUtils.init(this);
        ToastUtils.setView(R.layout.toast_custom_view);
        ToastUtils.setGravity(Gravity.BOTTOM,0,Util.dp2px(100.0F));
        this.initPush();
        x.Ext.init(this);
        x.Ext.setDebug(false);
        // This SDK setup runs only when the stored privacy-dialog flag is false; otherwise this
        // launch skips it.
        if (!SharedStorage.inst().getShowUserPrivacyDialog()) {
            Ntalker.getBaseInstance().initSDK(context, "YOUR_NTALKER_SITE_ID", "YOUR_NTALKER_SDK_KEY");
            if (LoginInfo.inst().isLogined()) {
                Ntalker.getBaseInstance().login(LoginInfo.inst().getPhoneNum(),  LoginInfo.inst().getNickName(),0);
            }
            RPVerify.init(context);
            IMChat.getInstance().init(context, false);
        }

        ImgLoader.inst();
        GalleryImgLoader.init();
        // The database is qds.db at version 1, in a db folder under the external files directory;
        // each open enables write-ahead logging and each upgrade drops the Nice table.
        this.daoConfig = (new DbManager.DaoConfig()).setDbName("qds.db").setDbVersion(1).setDbDir(new File(context.getExternalFilesDir((String)null) + "/db")).setDbOpenListener((db) -> {
            enableWriteAheadLogging(db);
        }).setDbUpgradeListener((db, oldVersion, newVersion) -> {
            upgradeDatabase(db, oldVersion, newVersion);
        }).setAllowTransaction(true);
        Aria.init(context);
        // Runs last; any reflection failure inside it is printed and does not stop startup.
        this.disableHiddenApiWarning();
    }

    public void onUserKickOut() {
        Log.e("Logout", "别处登录");
    }

    /**
     * Removes the first element equal to the argument and returns at once, so the iterator is
     * never advanced after the list changes. A null argument throws NullPointerException if the
     * list is not empty.
     */
    public void removeActivity(Activity activity) {
        synchronized (this.activityList) {
            Iterator iterator = this.activityList.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    return;
                }

                Activity current = (Activity)iterator.next();
                if (activity.equals(current)) {
                    this.activityList.remove(current);
                    return;
                }
            }
        }
    }


    /**
     * preInit always runs on the calling thread; the full PushHelper.init runs on a new background
     * thread, and only when the privacy-dialog flag is false.
     */
    public final void initPush() {
        UMConfigure.setLogEnabled(true);
        PushHelper.preInit(this);
        if (!SharedStorage.inst().getShowUserPrivacyDialog()) {
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(App.this.getApplicationContext());
                }
            })).start();
        }

    }

    /**
     * The two try blocks are independent, so a failure in the first still lets the second run. The
     * first makes a hidden PackageParser$Package constructor accessible; the second sets
     * mHiddenApiWarningShown to true on the current ActivityThread, so the platform treats the
     * hidden-API warning as already shown.
     */
    @SuppressLint({"PrivateApi", "SoonBlockedPrivateApi"})
    public final void disableHiddenApiWarning() {
        try {
            Class packageClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = packageClass.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke((Object)null);
            Field warningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            warningShown.setAccessible(true);
            warningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static App getInstance() {
        return instance;
    }

    public DbManager.DaoConfig getDaoConfig() {
        return this.daoConfig;
    }

    public ArrayList<Activity> getListActivity() {
        return this.activityList;
    }
}
