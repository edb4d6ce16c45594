/*
 * Shows a single message in detail. onCreate reads a serialized MessageDetail from the fragment
 * arguments under the TAG key, finishes the host activity if none is found, and otherwise sends
 * the message id to the server. initView needs both the binding from onCreateView and the message
 * from onCreate, and fills the title, date and plain-text content. onResume and onPause bracket
 * analytics page timing and set the action bar title to the message category.
 */
package com.dream.ipm.usercenter.msgcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.databinding.FragmentMycenterMsgDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.model.MessageDetail;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailFragment extends BaseFragment {


    public static final String TAG = "MessageDetailFragment";

    public FragmentMycenterMsgDetailBinding binding;
    public MessageDetail message;


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.cate.setText(message.getTitle());
        binding.date.setText(message.getDate());
        String content = message.getContent();
        // Content is cut at the first '<' to drop trailing markup, e.g. "Order paid<br>details"
        // shows "Order paid"; text starting with '<' (pos 0) or with none (-1) is shown whole.
        int pos = content.indexOf("<");
        if (pos > 0) {
            content = content.substring(0, pos);
        }
        binding.content.setText(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            message = (MessageDetail) args.getSerializable(
                    MessageDetailFragment.TAG);
        }

        if (message == null) {
            showToast("消息为空");
            getActivityNonNull().finish();
            // Returning here skips the read-status request when there is no message id to send.
            return;
        }

        // Mark the message as read on the server
        Map<String, Object> params = new HashMap<>();
        params.put("id", message.getId());
        new MMActionAdapter(getActivityNonNull(), true).actionDeep(
                "1.0",
                "https://service.example/common/updateMsgRead",
                params,
                null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMycenterMsgDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; nothing may touch binding
        // until onCreateView inflates a new one.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the analytics start and end events pair
        // up.
        MobclickAgent.onPageEnd("MessageDetailPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MessageDetailPage");
        ((CustomBaseActivity) getActivityNonNull())
                .getActionBarFragment()
                .setTitle(message.getCate());
        ((CustomBaseActivity) getActivityNonNull())
                .getActionBarFragment()
                .hideRightView();
    }

}
