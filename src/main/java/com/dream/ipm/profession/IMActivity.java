/*
 * Hosts a one-to-one chat screen for the user described by the IMUserInfo extra stored under
 * TAG_USER. onCreate caches that user's name and avatar locally, then asks IMChat to ensure the IM
 * login, passing a callback built from this activity. The chat fragment appears only later, when
 * showChatFragment runs addChatFragment. Until then fragment stays null, so back presses are
 * ignored and the three action buttons only show a loading toast. The static activityInstance
 * points to this screen between onCreate and onDestroy.
 */
package com.dream.ipm.profession;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.dream.ipm.profession.model.IMUserInfo;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.IMActivityLoginCallBack;
import com.dream.ipm.AgentInfoListener;
import com.dream.ipm.IMActivityUserUpdateListener;
import com.hyphenate.easeui.ui.EaseBaseActivity;

import java.util.HashMap;

public class IMActivity extends EaseBaseActivity
{
    public static IMActivity activityInstance;
    /**
     * Public and null until assigned from outside this class; nothing here sets it, and
     * getAgentInfo just returns it.
     */
    public AgentInfoModel agentInfo;

    /**
     * Null until addChatFragment runs; the click handlers and onBackPressed test it before
     * delegating.
     */
    private IMFragment fragment;
    private IMUserInfo userInfo;
    /**
     * Set in onDestroy so that a late addChatFragment does nothing on a finished activity.
     */
    private boolean destroyed = false;

    public static final String TAG_USER = "USER";

    // Accessors used by the callback classes
    public static void showChatFragment(IMActivity activity)
    {
        // Static bridge into the private addChatFragment for code that holds only the activity.
        activity.addChatFragment();
    }

    public static void requestAgentInfo(IMActivity activity)
    {
        // Static bridge into loadAgentInfo, which dereferences userInfo and so relies on onCreate
        // having found the extra.
        activity.loadAgentInfo();
    }

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        App.mAppInst.addActivity(this);
        setContentView(R.layout.activity_profession_im);
        activityInstance = this;
        ButterKnife.bind(this);

        IMUserInfo user = (IMUserInfo) getIntent().getSerializableExtra(TAG_USER);
        userInfo = user;
        // A missing extra ends the screen with a toast saying the chat could not start; the return
        // keeps the rest of onCreate from dereferencing userInfo.
        if (userInfo == null)
        {
            ToastUtil.showToast(this, "未能开始聊天");
            finish();
            return;
        }

        // Stores the target in the local user table with the name as realname and a null nickname,
        // so an existing nickname is kept and the IM nickname is not changed.
        IMChat.getInstance().UpdateUser(
                userInfo.getTargetUserId(),
                null,
                userInfo.getTargetUserName(),
                userInfo.getTargetUserAvatar()
        );

        // The result reaches IMActivityLoginCallBack synchronously if IMChat already holds this
        // uid, otherwise when the IM login completes.
        IMChat.getInstance().EnsureLogin(new IMActivityLoginCallBack(this));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        activityInstance = null;
        destroyed = true;
        App.mAppInst.removeActivity(this);
    }
    @Override
    public void onNewIntent(Intent intent){
        IMUserInfo user = (IMUserInfo)(intent.getSerializableExtra(TAG_USER));
        // With the same target id the current chat stays; anything else, including an intent
        // without the extra, finishes this screen and restarts it, e.g. switching from user a to
        // user b opens a fresh activity for b.
        if (user != null && userInfo != null && userInfo.getTargetUserId() != null
                && userInfo.getTargetUserId().equals(user.getTargetUserId())) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so back does nothing until the fragment exists; afterwards the
        // fragment handles it.
        if (fragment != null)
        {
            fragment.onBackPressed();
        }
    }

    public AgentInfoModel getAgentInfo()
    {
        return agentInfo;
    }

    private void loadAgentInfo()
    {
        HashMap<String, Object> map = new HashMap<>();
        // Queries agent info for the chat target, not the logged-in user; the parsed
        // AgentInfoModel goes to AgentInfoListener.
        map.put("userId", userInfo.getTargetUserId());
        MMObjectAdapter adapter = new MMObjectAdapter(this);
        adapter.refreshDeep("1.0", "https://service.example/agent/agent/agentInfoTlView", map, AgentInfoModel.class, new AgentInfoListener(this));
    }

    private void addChatFragment()
    {
        if (destroyed) {
            return;
        }

        ((TextView)findViewById(R.id.textview_mid)).setText(userInfo.getTargetUserName());

        // Refreshes the target's profile from the server; the result goes to
        // IMActivityUserUpdateListener.
        IMChat.getInstance().SeverUpdateUser(userInfo.getTargetUserId(), new IMActivityUserUpdateListener(this));

        fragment = new IMFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userInfo.getTargetUserId());
        bundle.putInt("chatType", 1);
        fragment.setArguments(bundle);
        // commit schedules the transaction rather than running it, but fragment is already
        // assigned, so the button handlers stop showing the loading toast from here on.
        getSupportFragmentManager().beginTransaction().add(R.id.container,fragment).commit();
    }

    @OnClick(R.id.imageview_left)
    public void onClickBack()
    {
        finish();
    }

    @OnClick(R.id.change_tel)
    public void onClickChangeTel()
    {
        if (fragment == null)
        {
            // The toast asks the user to wait while data loads; the same guard appears in the
            // other two action handlers.
            ToastUtil.showToast(this, "数据加载中，请稍后再试");
            return;
        }
        fragment.sendMobileRequest();
    }

    @OnClick(R.id.send_file)
    public void onClickSendFile()
    {
        if (fragment == null)
        {
            ToastUtil.showToast(this, "数据加载中，请稍后再试");
            return;
        }
        fragment.sendFile();
    }

    @OnClick(R.id.change_email)
    public void onClickChangeEmail()
    {
        if (fragment == null)
        {
            ToastUtil.showToast(this, "数据加载中，请稍后再试");
            return;
        }
        fragment.sendEmailRequest();
    }
}
