/*
 * Sets up Umeng push and turns a tapped push message into in-app navigation. preInit configures
 * the ACCS client and pre-initialises UMConfigure. init completes the Umeng setup, installs the
 * message and click handlers, registers the device and, in the main process only, the vendor
 * channels. Both click callbacks that reach this class call dispatchPushMessage. It parses the
 * message's custom JSON and, depending on which activities App reports as open, sets SharedStorage
 * flags or calls navigation methods on MainActivity through the static mainActivity field.
 */
package com.dream.ipm.helper;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.model.UmengPushCustom;
import com.dream.ipm.startup.StartupActivity;
import com.dream.ipm.startup.WelcomeActivity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    public static final String TAG = "PushHelper";

    /**
     * Holds the MainActivity found in App's activity list by the latest dispatch; only the branch
     * with exactly one open MainActivity calls methods on it, right after assigning it.
     */
    public static MainActivity mainActivity;

    /**
     * Passes the app key, channel, phone device type and message secret to UMConfigure. It then
     * sets sound and the handlers on the PushAgent before register is called, so the handlers are
     * installed before registration starts.
     */
    public static void init(Context applicationContext) {
        Log.e("UM", "正式初始化");
        UMConfigure.init(
                applicationContext,
                PushConstants.APP_KEY,
                PushConstants.CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE,
                PushConstants.MESSAGE_SECRET
        );

        PushAgent pushAgent = PushAgent.getInstance(applicationContext);
        pushAgent.setNotificationPlaySound(1);
        setupNotificationHandlers(applicationContext);

        // Registration only logs the device token, or the failure code and description; neither is
        // stored or sent anywhere by this class.
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(getTag(), "注册成功：--> deviceToken:" + deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                Log.e(getTag(), "注册失败：--> code:" + code + ",desc:" + desc);
            }
        });

        // 厂商渠道注册
        if (isMainProcess(applicationContext)) {
            // Vendor channels register only when UMUtils reports the main process, so a call from
            // another process of the app skips the Xiaomi, Huawei, OPPO and vivo registration.
            registerVendorChannels(applicationContext);
        }
    }

    /**
     * Delegates to Umeng's own main-process check; init uses it to gate vendor registration.
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * Configures the ACCS client with the app key prefixed by "umeng:" and the message secret
     * under the default config tag, and points TaobaoRegister at that same tag. Any exception
     * there is printed and swallowed, so UMConfigure.preInit with key and channel still runs
     * afterwards.
     */
    public static void preInit(Context applicationContext) {
        try {
            AccsClientConfig.Builder config = new AccsClientConfig.Builder();
            config.setAppKey("umeng:" + PushConstants.APP_KEY);
            config.setAppSecret(PushConstants.MESSAGE_SECRET);
            config.setTag(AccsClientConfig.DEFAULT_CONFIGTAG);
            ACCSClient.init(applicationContext, config.build());
            TaobaoRegister.setAccsConfigTag(applicationContext, AccsClientConfig.DEFAULT_CONFIGTAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        UMConfigure.preInit(applicationContext, PushConstants.APP_KEY, PushConstants.CHANNEL);
    }

    /**
     * Installs a message handler that decides how a push is shown and a click handler that decides
     * what a tap does; init calls this before registering.
     */
    public static void setupNotificationHandlers(Context appContext) {
        PushAgent pushAgent = PushAgent.getInstance(appContext);
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // Custom (non-notification) messages are only reported to Umeng as clicked through
                // UTrack; nothing is shown and dispatchPushMessage is not called for them.
                UTrack.getInstance(context).trackMsgClick(msg);
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Notification messages keep the SDK's default handling; the display only changes
                // through getNotification below.
                super.dealWithNotificationMessage(context, msg);
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id 1 selects the custom layout; any other value falls back to the SDK's
                // own notification.
                if (msg.builder_id == 1) {
                    Notification.Builder builder = new Notification.Builder(context);
                    // Android 8+ posts a notification only on a channel: the app's message channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        MainActivity.createNotificationChannel(context);
                        builder.setChannelId("com.dream.ipm.notification");
                    }
                    // The custom view shows the message title and text, plus the large bitmap and
                    // small icon that the base handler's getLargeIcon and getSmallIconId produce
                    // for this message.
                    RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                    myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                    myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                    myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                    myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                    // The builder gets the same small icon as the view and the ticker from the
                    // message, and auto-cancel removes the notification once it is tapped.
                    return builder.setContent(myNotificationView)
                            .setSmallIcon(getSmallIconId(context, msg))
                            .setTicker(msg.ticker)
                            .setAutoCancel(true)
                            .getNotification();
                } else {
                    return super.getNotification(context, msg);
                }
            }
        });

        // Only launchApp and dealWithCustomAction forward to dispatchPushMessage; openActivity and
        // openUrl keep the SDK behaviour, so messages with those actions never reach the routing
        // logic.
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                handleNotificationClick(msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // A custom action opens the app through the base launchApp rather than the base
                // custom-action handling, then routes the payload the same way launchApp does.
                super.launchApp(context, msg);
                handleNotificationClick(msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }
        });
    }

    public static void handleNotificationClick(UMessage msg) {
        dispatchPushMessage(msg);
    }

    /**
     * Routes a clicked message by its custom JSON payload. Types 55, 85, 90, 100, 45, 41 and 95
     * are handled according to how many activities App tracks. Any other type, and a message
     * without custom data, only closes StartupActivity and WelcomeActivity when App reports a
     * MainActivity.
     */
    public static void dispatchPushMessage(UMessage msg) {
        Gson gson = new Gson();
        Log.e("MessageBodyHelper", gson.toJson(msg));

        List<Activity> listActivity = App.getInstance().getListActivity();

        if (!Util.isNullOrEmpty(msg.custom)) {
            // The custom string is parsed into UmengPushCustom; its $type and code drive every
            // branch below.
            UmengPushCustom currentCustom = gson.fromJson(msg.custom, UmengPushCustom.class);
            String messageType = currentCustom.get$type();
            String messageCode = currentCustom.getCode();

            // A missing type or code becomes empty, so the comparisons below never see null.
            if (messageType == null) {
                messageType = "";
            }
            if (messageCode == null) {
                messageCode = "";
            }

            Log.e("MessageType", messageType);
            // Each branch below tests the type first and the codes after. A listed type that
            // matches no type branch can still reach the last branch, which checks only the code.
            // Example: type "41" with code "BPR20210721114010" passes every earlier test and sets
            // the client-change flag or opens client management.
            if (messageType.equals("55") || messageType.equals("85") || messageType.equals("95") || messageType.equals("90") || messageType.equals("100") || messageType.equals("45") || messageType.equals("41")) {

                // With more than one activity, every activity other than MainActivity is closed,
                // and a SharedStorage flag records which page the message points to instead of
                // navigating directly.
                if (listActivity.size() > 1) {
                    // 多于一个activity
                    ArrayList<Activity> listActivityRemove = new ArrayList<>();
                    for (Activity activity : listActivity) {
                        if (!(activity instanceof MainActivity)) {
                            // 移除掉MainActivity以外的activity
                            listActivityRemove.add(activity);
                        } else {
                            // mainActivity
                            mainActivity = (MainActivity) activity;
                        }
                    }

                    // Removal from App runs over the separately collected list, and it finishes
                    // before any activity is finished.
                    for (Activity activity : listActivityRemove) {
                        // 从全局中移除
                        App.getInstance().removeActivity(activity);
                    }
                    for (Activity activity : listActivityRemove) {
                        // 关闭
                        activity.finish();
                    }
                    // 客户线索
                    if (messageType.equals("55")) {
                        // Type 55 sets the clue flag and each later type sets its own flag; type
                        // 100 also sets the setClickAssetsNoticeDou flag, but only for code
                        // BPR20201224141306.
                        SharedStorage.inst().setClickClueNotice(true);
                    }
                    // 市场预警
                    else if (messageType.equals("85")) {
                        SharedStorage.inst().setClickWarnNotice(true);

                    }
                    // 公证通知
                    else if (messageType.equals("90")) {
                        SharedStorage.inst().setClickNotarizationNotice(true);
                    }
                    //资产管理
                    else if (messageType.equals("100")) {
                        SharedStorage.inst().setClickAssetsNotice(true);
                        if (messageCode.equals("BPR20201224141306")) {
                            SharedStorage.inst().setClickAssetsNoticeDou(true);
                        }
                    }
                    //集团文章
                    else if (messageType.equals("45") && messageCode.equals("BPR20201120101437")) {
                        SharedStorage.inst().setClickQuanArticleNotice(true);
                        // The article URL from the payload is stored alongside its flag.
                        SharedStorage.inst().setMessageQuanArticleUrl(currentCustom.getQuanArticleUrl());
                    }

                    //最新消息
                    else if (messageType.equals("95")) {
                        SharedStorage.inst().setClickMessageNotice(true);
                    }
                    //客户信息变更、客户列表变更
                    else if (messageCode.equals("BPR20210721114010") || messageCode.equals("BPR20201023145757")) {
                        SharedStorage.inst().setClickClientChangeNotice(true);
                    }


                } else if (listActivity.size() == 1 && listActivity.get(0) instanceof MainActivity) {
                    // 只剩MainActivity
                    mainActivity = (MainActivity) listActivity.get(0);

                    // With MainActivity as the only activity it navigates directly. Each goTo
                    // method gets 1 when isFront reports true and 1000 otherwise, using the same
                    // type and code tests as the flag branches.
                    if (mainActivity.isFront()) {
                        // 客户线索
                        if (messageType.equals("55")) {
                            mainActivity.goToClueTimer(1);
                        }

                        // 市场预警
                        else if (messageType.equals("85")) {
                            mainActivity.goToWarnTimer(1);
                        }

                        // 公证通知
                        else if (messageType.equals("90")) {
                            mainActivity.goToNotarizationTimer(1);
                        }

                        //资产管理
                        else if (messageType.equals("100")) {

                            // The second argument is true only for code BPR20201224141306,
                            // matching the setClickAssetsNoticeDou flag set in the other branches.
                            mainActivity.goToAssetsTimer(1, messageCode.equals("BPR20201224141306"));
                        }

                        //集团文章
                        else if (messageType.equals("45") && messageCode.equals("BPR20201120101437")) {
                            String articleUrl = currentCustom.getQuanArticleUrl();
                            // The article page receives the URL from the payload directly rather
                            // than through storage.
                            mainActivity.goToQuanArticleTimer(1, articleUrl);
                        }
                        //最新消息
                        else if (messageType.equals("95")) {
                            mainActivity.goToMessageTimer(1);
                        }
                        //客户信息变更、客户列表变更
                        else if (messageCode.equals("BPR20210721114010") || messageCode.equals("BPR20201023145757")) {
                            mainActivity.goToClientManageTimer(1);
                        }


                    } else {
                        // 客户线索
                        if (messageType.equals("55")) {
                            // Same mapping as the foreground branch, passing 1000 instead of 1.
                            mainActivity.goToClueTimer(1000);
                        }

                        // 市场预警
                        else if (messageType.equals("85")) {
                            mainActivity.goToWarnTimer(1000);
                        }

                        // 公证通知
                        else if (messageType.equals("90")) {
                            mainActivity.goToNotarizationTimer(1000);
                        }
                        //资产管理
                        else if (messageType.equals("100")) {

                            mainActivity.goToAssetsTimer(1000, messageCode.equals("BPR20201224141306"));
                        }

                        //集团文章
                        else if (messageType.equals("45") && messageCode.equals("BPR20201120101437")) {
                            String articleUrl = currentCustom.getQuanArticleUrl();
                            mainActivity.goToQuanArticleTimer(1000, articleUrl);
                        }
                        else if (messageType.equals("95")) {
                            mainActivity.goToMessageTimer(1000);
                        }

                        //客户信息变更、客户列表变更
                        else if (messageCode.equals("BPR20210721114010") || messageCode.equals("BPR20201023145757")) {
                            mainActivity.goToClientManageTimer(1000);
                        }


                    }
                } else {
                    // 没有打开的MainActivity（如退出后）

                    // 客户线索
                    if (messageType.equals("55")) {
                        // Same flag mapping as the multi-activity branch. Besides an empty list,
                        // this also covers a single open activity that is not MainActivity, and
                        // nothing is finished here.
                        SharedStorage.inst().setClickClueNotice(true);
                    }
                    // 市场预警
                    else if (messageType.equals("85")) {
                        SharedStorage.inst().setClickWarnNotice(true);

                    }
                    // 公证通知
                    else if (messageType.equals("90")) {
                        SharedStorage.inst().setClickNotarizationNotice(true);
                    }
                    //资产管理
                    else if (messageType.equals("100")) {
                        SharedStorage.inst().setClickAssetsNotice(true);
                        if (messageCode.equals("BPR20201224141306")) {
                            SharedStorage.inst().setClickAssetsNoticeDou(true);
                        }
                    }
                    //集团文章
                    else if (messageType.equals("45") && messageCode.equals("BPR20201120101437")) {
                        SharedStorage.inst().setClickQuanArticleNotice(true);
                        SharedStorage.inst().setMessageQuanArticleUrl(currentCustom.getQuanArticleUrl());
                    }
                    //最新消息
                    else if (messageType.equals("95")) {
                        SharedStorage.inst().setClickMessageNotice(true);
                    }

                    //客户信息变更、客户列表变更
                    else if (messageCode.equals("BPR20210721114010") || messageCode.equals("BPR20201023145757")) {
                        SharedStorage.inst().setClickClientChangeNotice(true);
                    }


                }
            } else {
                // For a type outside the routed list, StartupActivity and WelcomeActivity are
                // finished only when App's checkMainActivity returns true; all other activities
                // stay open.
                if (App.getInstance().checkMainActivity()) {
                    for (Activity activity : listActivity) {
                        if (activity instanceof StartupActivity)
                            activity.finish();
                        if (activity instanceof WelcomeActivity)
                            activity.finish();
                    }
                }
            }
        } else {
            // 消息没有自定义参数
            if (App.getInstance().checkMainActivity()) {
                for (Activity activity : listActivity) {
                    if (activity instanceof StartupActivity)
                        activity.finish();
                    if (activity instanceof WelcomeActivity)
                        activity.finish();
                }
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Registers Xiaomi and OPPO with their id and key pairs from PushConstants, Huawei with the
     * Application obtained from the context, and vivo with the context alone.
     */
    public static void registerVendorChannels(Context context) {
        MiPushRegistar.register(context, PushConstants.MI_ID, PushConstants.MI_KEY);
        HuaWeiRegister.register((Application) context.getApplicationContext());
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
        VivoRegister.register(context);
    }
}
