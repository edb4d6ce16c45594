/*
 * Screen for new-message notification settings. onCreateView binds a status label and a detail
 * toggle, and initView shows a fixed "on" status and makes the fragment the toggle's listener.
 * onCheckedChanged records the change for analytics and dispatches on the toggle's id. onResume
 * sets the action-bar title, hides its right view and starts page tracking, which onPause ends.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class MessageHintFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.setting_msghhint_text_msg_notify_swith_status)
    TextView textMsgNotifySwithStatus;  //推送开关状态
    @Bind(R.id.setting_newmsg_hint_msg_detail_switch)
    ToggleButton toggleMsgDetailSwitch; //新消息详情开关

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_settings_msg_hint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MessageHintPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("新消息通知");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageHintPage");
    }

    @Override
    public void initView() {
        // The status text is a fixed value and is not read from any stored setting.
        textMsgNotifySwithStatus.setText("已开启");
        // Must run after binding, or the toggle field is still null.
        toggleMsgDetailSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Logs the toggle change through the click tracker before handling it.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        switch (buttonView.getId()) {
            case R.id.setting_newmsg_hint_msg_detail_switch:
                // The button already holds isChecked when this runs, so CompoundButton treats the
                // call as no change and fires no second callback.
                buttonView.setChecked(isChecked);
                break;

            default:
                break;
        }
    }
}
