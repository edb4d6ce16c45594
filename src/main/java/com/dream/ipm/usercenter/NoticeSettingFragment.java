/*
 * Shows and edits the user's notification preferences as a set of switches, each backed by a
 * server setting. initData loads the master message switch, the warning channels (app, phone,
 * WeChat, mail) and, for agent users only, auto-renewal and two trade-notice switches. Each result
 * is applied with the matching ignore flag set, so that the switch's listener does not echo a
 * loaded value back to the server. A user toggle calls one of the update methods, which posts the
 * new value. On error it sets the flag again and puts the switch back in the opposite state.
 * Tapping the WeChat guide saves a bundled QR image to the album after a storage-permission check.
 */
package com.dream.ipm.usercenter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentNoticeSettingBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AgentWarnBalancePayOption;
import com.dream.ipm.model.BaseModel;
import com.dream.ipm.usercenter.model.NoticeOptionModel;
import com.dream.ipm.usercenter.model.NoticeWarnOption;
import com.dream.ipm.usercenter.model.TradeNoticeOptionModel;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeSettingFragment extends BaseFragment {

    public FragmentNoticeSettingBinding binding;

    // Each flag suppresses the next change event of its switch when the switch is set from code
    public boolean ignoreAllSwitchEvent = false;
    public boolean ignoreAppSwitchEvent = false;
    public boolean ignoreMailSwitchEvent = false;
    public boolean ignorePhoneSwitchEvent = false;
    public boolean ignoreWechatSwitchEvent = false;

    /**
     * Pairs with switchBalancePay, whose listener is attached only in initData for agent users, so
     * this flag matters only on that path.
     */
    public boolean ignoreBalancePaySwitchEvent = false;

    /**
     * Guard the two trade-notice switches, which map to msgType 2 and msgType 3 in the trade
     * status requests.
     */
    public boolean ignoreTradeVisitSwitchEvent = false;
    public boolean ignoreScoreChangeSwitchEvent = false;



    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public NoticeSettingFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentNoticeSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only between onCreateView and onDestroyView. The load callbacks
        // below return when it is null.
        binding = null;
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("消息设置");
        // These initial states are set before the listeners below exist, so they never trigger an
        // update request.
        binding.switchAll.setChecked(true);
        binding.switchWarnApp.setChecked(false);

        // Every handler first checks its own ignore flag, so a switch set from code with the flag
        // raised produces no request.
        binding.switchAll.setOnCheckedChangeListener((buttonView, isChecked) -> onAllSwitchChanged(buttonView, isChecked));
        binding.switchWarnApp.setOnCheckedChangeListener((buttonView, isChecked) -> onAppSwitchChanged(buttonView, isChecked));
        binding.switchWarnMail.setOnCheckedChangeListener((buttonView, isChecked) -> onMailSwitchChanged(buttonView, isChecked));
        binding.switchWarnPhone.setOnCheckedChangeListener(((buttonView, isChecked) -> onPhoneSwitchChanged(buttonView, isChecked)));
        binding.switchWarnWechat.setOnCheckedChangeListener(((buttonView, isChecked) -> onWechatSwitchChanged(buttonView, isChecked)));
        // The phone number shown here is the target for the phone channel; it is display only and
        // not sent by the phone toggle.
        binding.tvWarnNoticeMessage.setText(LoginInfo.inst().getPhoneNum());

        binding.tvWarnNoticeWechat.setOnClickListener(this::onWechatGuideClick);

        binding.switchTradeNoticeVisit.setOnCheckedChangeListener((buttonView, isChecked) -> onTradeVisitSwitchChanged(buttonView, isChecked));
        binding.switchTradeNoticeScoreChange.setOnCheckedChangeListener((buttonView, isChecked) -> onScoreChangeSwitchChanged(buttonView, isChecked));

    }

    private void onWechatGuideClick(View view) {
        // With storage permission the image is saved at once. Otherwise the permission is
        // requested, with a warning text keyed by the same group name that is passed as the
        // requested permission.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            saveQrCodeToAlbum();
        } else {
            Map<String, String> warnings = new HashMap<>();
            warnings.put("MDroidS.permission-group.STORAGE", "存储图片到手机需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), warnings, new PermissionCallback(this), "MDroidS.permission-group.STORAGE");
        }
    }

    /**
     * The cast needs the resource to be a bitmap drawable. ImageUtils.save2Album returns null on
     * failure, and that choice picks which of the two toast texts is shown.
     */
    public final void saveQrCodeToAlbum() {
        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(mContext, R.drawable.qr_quandashi_media);
        showToast(ImageUtils.save2Album(drawable.getBitmap(), "qr_media", Bitmap.CompressFormat.JPEG) == null ? "保存失败" : "保存成功");
    }


    /**
     * A raised flag is cleared and the event dropped, so exactly one change event is swallowed per
     * flag set. Checked sends switchType 1 and unchecked sends 0.
     */
    public final void onAllSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreAllSwitchEvent) {
            ignoreAllSwitchEvent = false;
            return;
        }
        if (isChecked) {
            updateMsgType(1);
        } else {
            updateMsgType(0);
        }
    }

    /**
     * Sends isApp as the strings "1" and "0", not as numbers; applyWarnOption reads the same
     * values back.
     */
    public final void onAppSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreAppSwitchEvent) {
            ignoreAppSwitchEvent = false;
            return;
        }
        if (isChecked) {
            updateNotificationConfig("isApp", "1");
        } else {
            updateNotificationConfig("isApp", "0");
        }
    }

    /**
     * Unlike the other channels, turning mail on sends the user's mail address and turning it off
     * sends an empty string. updateNotificationConfig's error path relies on that empty-or-not
     * difference to decide how to revert.
     */
    public final void onMailSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreMailSwitchEvent) {
            ignoreMailSwitchEvent = false;
            return;
        }
        if (isChecked) {
            updateNotificationConfig("email", LoginInfo.inst().getPersonInfo().getUserMail());
        } else {
            updateNotificationConfig("email", "");
        }
    }

    public final void onPhoneSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignorePhoneSwitchEvent) {
            ignorePhoneSwitchEvent = false;
            return;
        }
        if (isChecked) {
            updateNotificationConfig("isPhone", "1");
        } else {
            updateNotificationConfig("isPhone", "0");
        }
    }

    /**
     * The key is spelled "isWeChat"; the error branch in updateNotificationConfig compares against
     * that exact spelling to find this switch.
     */
    public final void onWechatSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreWechatSwitchEvent) {
            ignoreWechatSwitchEvent = false;
            return;
        }
        if (isChecked) {
            updateNotificationConfig("isWeChat", "1");
        } else {
            updateNotificationConfig("isWeChat", "0");
        }
    }

    /**
     * Maps the switch to updateAutoRenewal state 1 for on and 0 for off.
     */
    public final void onBalancePayChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreBalancePaySwitchEvent) {
            ignoreBalancePaySwitchEvent = false;
            return;
        }
        if (isChecked) {
            updateAutoRenewal(1);
        } else {
            updateAutoRenewal(0);
        }
    }

    /**
     * Trade visit notices use msgType 2, with msgStatus 1 for on and 0 for off, the same pair that
     * loadTradeNoticeStatus reads.
     */
    public final void onTradeVisitSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreTradeVisitSwitchEvent) {
            ignoreTradeVisitSwitchEvent = false;
            return;
        }
        if (isChecked) {
            updateTradeMsgStatus(2, 1);
        } else {
            updateTradeMsgStatus(2, 0);
        }
    }

    /**
     * Score change notices use msgType 3, with the same 1/0 status encoding as the visit switch.
     */
    public final void onScoreChangeSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreScoreChangeSwitchEvent) {
            ignoreScoreChangeSwitchEvent = false;
            return;
        }

        if (isChecked) {
            updateTradeMsgStatus(3, 1);
        } else {
            updateTradeMsgStatus(3, 0);
        }
    }

    /**
     * The requests below start one after another without waiting for each other, so their
     * callbacks may arrive in any order. Each touches only its own switches.
     */
    @Override
    public void initData() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        // The response is a JSONObject whose "data" entry holds a JSON array string, which Gson
        // turns into NoticeOptionModel items.
        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/user/queryUserMsgType", data, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                Gson gson = new Gson();
                // The callback can run after onDestroyView; a null binding means the view is gone,
                // and the result is dropped.
                if (data != null && binding != null) {
                    JSONObject jsonObject = (JSONObject) data;
                    try {
                        // A missing "data" key throws JSONException, which is only printed, so the
                        // master switch stays in its checked default.
                        ArrayList<NoticeOptionModel> options = gson.fromJson(jsonObject.getString("data"), new TypeToken<ArrayList<NoticeOptionModel>>() {
                        }.getType());
                        // An empty or null list also leaves the master switch checked.
                        if (options != null && options.size() > 0) {
                            applyNoticeOptions(options);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        loadNotificationConfig();

        // Only agent users see and load the auto-renewal and trade sections; for others both views
        // are hidden and no request is sent.
        if (LoginInfo.inst().isAgentUI()) {
            binding.viewAgentWarnBalancePay.setVisibility(View.VISIBLE);
            loadAutoRenewalState();
            // Attaching this listener here, and not in initView, means non-agent users can never
            // send an auto-renewal update.
            binding.switchBalancePay.setOnCheckedChangeListener((buttonView, isChecked) -> onBalancePayChanged(buttonView, isChecked));
            binding.viewAgentBrandTrade.setVisibility(View.VISIBLE);
            loadTradeNoticeStatus();
        } else {
            binding.viewAgentWarnBalancePay.setVisibility(View.GONE);
            binding.viewAgentBrandTrade.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the same URL that updateAutoRenewal posts to, but without a state value.
     */
    public final void loadAutoRenewalState() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/soraka/autoRenewal", data, AgentWarnBalancePayOption.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (binding == null) {
                    return;
                }
                AgentWarnBalancePayOption option = (AgentWarnBalancePayOption) data;
                // For example, isAutoRenew 1 raises the flag and checks the switch; 0 or any other
                // value unchecks it without raising the flag.
                if (option.getIsAutoRenew() == 1) {
                    ignoreBalancePaySwitchEvent = true;
                    binding.switchBalancePay.setChecked(true);
                } else {
                    binding.switchBalancePay.setChecked(false);
                }
            }
        });
    }

    /**
     * Only entries with msgStatus 1 change a switch, and only to checked; other statuses leave the
     * switch as it is. For example, [{msgType 2, msgStatus 1}, {msgType 3, msgStatus 0}] checks
     * the visit switch and leaves the score switch untouched.
     */
    public final void loadTradeNoticeStatus() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://source.example/source/sourcebj/queryMsgStatus", data, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                if (binding == null) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) data;
                Gson gson = new Gson();
                // Starts as an empty list so that a JSONException leaves nothing to apply. Gson
                // can still return null, which the check below covers.
                List<TradeNoticeOptionModel> options = new ArrayList<>();
                try {
                    options = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<TradeNoticeOptionModel>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (options!=null && options.size() > 0)
                {
                    for (int i=0 ; i <options.size(); i ++ )
                    {
                        // msgType values other than 2 and 3 are ignored.
                        if (options.get(i).getMsgType() == 2) {
                            if (options.get(i).getMsgStatus()==1)
                            {
                                ignoreTradeVisitSwitchEvent = true;
                                binding.switchTradeNoticeVisit.setChecked(true);
                            }
                        }
                        else if (options.get(i).getMsgType() == 3) {
                            if (options.get(i).getMsgStatus()==1)
                            {
                                ignoreScoreChangeSwitchEvent = true;
                                binding.switchTradeNoticeScoreChange.setChecked(true);
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Any entry with messageType 1 turns the master switch off; entries with other types change
     * nothing. For example, [{messageType 1}] turns it off, and [{messageType 2}] leaves it on.
     */
    public final void applyNoticeOptions(ArrayList<NoticeOptionModel> options) {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getMessageType() == 1) {
                ignoreAllSwitchEvent = true;
                binding.switchAll.setChecked(false);
            }
        }
    }

    /**
     * Posts to the same URL as updateNotificationConfig but sends only userId, and the result is
     * read as the current NoticeWarnOption.
     */
    private void loadNotificationConfig() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/trademarkmonitor/notificationConfig", data, NoticeWarnOption.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                if (binding == null) {
                    return;
                }
                NoticeWarnOption option = (NoticeWarnOption) data;
                applyWarnOption(option);
            }
        });
    }

    /**
     * For app, phone and WeChat, only the exact string "1" checks the switch and raises its flag.
     * Null, empty or any other value unchecks it. For example, isApp "1", isPhone "0", isWechat
     * null and an empty email give app on and phone, WeChat and mail off.
     */
    public final void applyWarnOption(NoticeWarnOption option) {
        if (!Util.isNullOrEmpty(option.getIsApp())) {
            if (option.getIsApp().equals("1")) {
                ignoreAppSwitchEvent = true;
                binding.switchWarnApp.setChecked(true);
            } else {
                binding.switchWarnApp.setChecked(false);
            }
        } else {
            binding.switchWarnApp.setChecked(false);
        }

        if (!Util.isNullOrEmpty(option.getIsPhone())) {
            if (option.getIsPhone().equals("1")) {
                ignorePhoneSwitchEvent = true;
                binding.switchWarnPhone.setChecked(true);
            } else {
                binding.switchWarnPhone.setChecked(false);
            }
        } else {
            binding.switchWarnPhone.setChecked(false);
        }

        if (!Util.isNullOrEmpty(option.getIsWechat())) {
            if (option.getIsWechat().equals("1")) {
                ignoreWechatSwitchEvent = true;
                binding.switchWarnWechat.setChecked(true);
            } else {
                binding.switchWarnWechat.setChecked(false);
            }
        } else {
            binding.switchWarnWechat.setChecked(false);
        }

        // A non-empty email both checks the mail switch and shows the address in tvWarnNoticeMail.
        // An empty one only unchecks the switch and leaves the text as it was.
        if (!Util.isNullOrEmpty(option.getEmail())) {
            ignoreMailSwitchEvent = true;
            binding.switchWarnMail.setChecked(true);
            binding.tvWarnNoticeMail.setText(option.getEmail());
        } else {
            binding.switchWarnMail.setChecked(false);
        }
    }

    /**
     * On success only a toast is shown, since the switch already shows the new state.
     */
    public final void updateAutoRenewal(int state) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        data.put("state", state);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/soraka/autoRenewal", data, BaseModel.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // The switch is reverted to the opposite of the requested state: a failed state 1
                // unchecks it, and a failed 0 checks it.
                ignoreBalancePaySwitchEvent = true;
                if (state == 1) {
                    binding.switchBalancePay.setChecked(false);
                } else {
                    binding.switchBalancePay.setChecked(true);
                }
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                showToast("设置成功");
            }
        });
    }

    /**
     * messageType is fixed at 1, the same type that applyNoticeOptions looks for when it loads the
     * master switch.
     */
    public final void updateMsgType(int switchType) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        data.put("messageType", 1);
        data.put("switchType", switchType);
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://api.example/user/updateUserMsgType", data, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showMsgTypeErrorToast(errmsg);
                // Reverts the master switch: a failed switchType 1 unchecks it, and a failed 0
                // checks it again.
                ignoreAllSwitchEvent = true;
                if (switchType == 1) {
                    binding.switchAll.setChecked(false);
                } else {
                    binding.switchAll.setChecked(true);
                }
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                showUpdateSuccessToast("设置成功");
            }
        });
    }

    /**
     * The request holds userId plus the single key being changed, so each toggle updates one
     * channel. Log.e uses the key as the tag and the value as the message.
     */
    public final void updateNotificationConfig(String key, String value) {
        Log.e(key, value);
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        data.put(key, value);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/trademarkmonitor/notificationConfig", data, NoticeWarnOption.class, new MMObjectAdapter.DataHandler() {

            @Override
            public void onError(boolean serverError, int code, String msg) {
                showNotificationUpdateErrorToast(msg);

                // For mail, a non-empty value means the user tried to turn it on, so the switch
                // goes back off; an empty value means off was attempted, so it goes back on.
                if (key.equals("email")) {
                    ignoreMailSwitchEvent = true;
                    if (!value.equals("")) {
                        binding.switchWarnMail.setChecked(false);
                    } else {
                        binding.switchWarnMail.setChecked(true);
                    }
                } else {
                    // For the flag channels, a failed "1" unchecks the switch and any other value
                    // checks it. A key that matches none of the three names changes no switch.
                    if (value.equals("1")) {
                        if (key.equals("isApp")) {
                            ignoreAppSwitchEvent = true;
                            binding.switchWarnApp.setChecked(false);
                        } else if (key.equals("isPhone")) {
                            ignorePhoneSwitchEvent = true;
                            binding.switchWarnPhone.setChecked(false);
                        } else if (key.equals("isWeChat")) {
                            ignoreWechatSwitchEvent = true;
                            binding.switchWarnWechat.setChecked(false);
                        }
                    } else {
                        if (key.equals("isApp")) {
                            ignoreAppSwitchEvent = true;
                            binding.switchWarnApp.setChecked(true);
                        } else if (key.equals("isPhone")) {
                            ignorePhoneSwitchEvent = true;
                            binding.switchWarnPhone.setChecked(true);
                        } else if (key.equals("isWeChat")) {
                            ignoreWechatSwitchEvent = true;
                            binding.switchWarnWechat.setChecked(true);
                        }
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                showNotificationUpdateSuccessToast("设置成功");
            }
        });
    }

    /**
     * The body nests one {msgType, msgStatus} map in the updateMsgData list. For example, (3, 1)
     * sends userId plus updateMsgData holding the single entry msgType 3, msgStatus 1.
     */
    public final void updateTradeMsgStatus(int msgType, int msgStatus) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", LoginInfo.inst().getUid());
        Map<String, Object> tempData = new HashMap<>();
        tempData.put("msgType", msgType);
        tempData.put("msgStatus", msgStatus);
        List<Map<String, Object>> temps = new ArrayList<>();
        temps.add(tempData);
        data.put("updateMsgData", temps);
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://source.example/source/sourcebj/updateMsgStatus", data, new MMActionAdapter.DataHandler() {

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // Reverts only the switch for msgType 2 or 3, to the opposite of msgStatus. Other
                // types leave every switch as it is.
                if (msgType == 2) {
                    if (msgStatus == 1) {
                        ignoreTradeVisitSwitchEvent = true;
                        binding.switchTradeNoticeVisit.setChecked(false);
                    } else {
                        ignoreTradeVisitSwitchEvent = true;
                        binding.switchTradeNoticeVisit.setChecked(true);
                    }
                } else if (msgType == 3) {
                    if (msgStatus == 1) {
                        ignoreScoreChangeSwitchEvent = true;
                        binding.switchTradeNoticeScoreChange.setChecked(false);
                    } else {
                        ignoreScoreChangeSwitchEvent = true;
                        binding.switchTradeNoticeScoreChange.setChecked(true);
                    }
                }
            }

            @Override
            public void onSuccess() {
                // Success shows no toast, unlike the other update methods.
                super.onSuccess();
            }
        });
    }

    /**
     * These helpers each pass their message straight to showToast.
     */
    void showMsgTypeErrorToast(String message) {
        showToast(message);
    }

    void showUpdateSuccessToast(String message) {
        showToast(message);
    }

    void showNotificationUpdateErrorToast(String message) {
        showToast(message);
    }

    void showNotificationUpdateSuccessToast(String message) {
        showToast(message);
    }

    void showStoragePermissionDeniedToast(String message) {
        showToast(message);
    }

    /**
     * Does no permission check of its own, so storage permission must already be granted when it
     * is called.
     */
    void saveQrCodeAfterPermission() {
        saveQrCodeToAlbum();
    }
}
