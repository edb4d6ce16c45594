package com.dream.ipm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.myorder.OrderTmNameEditFragment;

/**
 * After the trademark name is saved the page goes back to the order's detail, which loads the
 * order again; a refusal shows the server's reason.
 */
public class TmNameUpdateCallback extends MMActionAdapter.DataHandler {
    private final OrderTmNameEditFragment fragment;

    public TmNameUpdateCallback(OrderTmNameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        OrderTmNameEditFragment.showMessage(fragment, "修改成功");
        if (fragment.getActivity() != null) {
            backToReloadedDetail(fragment.getActivity());
        }
    }

    /**
     * The editor lay over the detail (another container), which stayed resumed and so never
     * reloads by itself: it is paused and resumed, and its onResume loads the order with the new
     * name or picture, which the detail and its picture editor then read.
     */
    static void backToReloadedDetail(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.popBackStack();
        Fragment detail = manager.findFragmentById(R.id.fragment_content);
        if (detail != null) {
            manager.beginTransaction().setMaxLifecycle(detail, Lifecycle.State.STARTED).commit();
            manager.beginTransaction().setMaxLifecycle(detail, Lifecycle.State.RESUMED).commit();
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        OrderTmNameEditFragment.showMessage(fragment, errmsg);
    }
}
