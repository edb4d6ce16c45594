/*
 * Callback for the agent account creation request: keeps the starting activity and leaves success
 * handling to the base class.
 */
package com.dream.ipm.home;

import com.dream.ipm.home.adapter.MMActionAdapter;

public class AccountCreateHandler extends MMActionAdapter.DataHandler {
    public final MainActivity activity;

    public AccountCreateHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
    }
}
