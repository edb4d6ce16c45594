package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.knowledge.MyFavoriteView;

/**
 * The refresh button of MyFavoriteView's no-network view: asks for the first page again.
 */
public class FavoriteNoNetworkListener implements View.OnClickListener {
    private final MyFavoriteView view;

    public FavoriteNoNetworkListener(MyFavoriteView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}
