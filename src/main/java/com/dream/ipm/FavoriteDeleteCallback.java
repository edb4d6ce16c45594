/*
 * Handles the reply to removing a favourite in MyFavoriteView: success shows a toast and reloads
 * the favourites, and failure shows the server's message.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.knowledge.MyFavoriteView;
import com.dream.ipm.utils.ToastUtil;

/**
 * The favourites MyFavoriteView removed (qzdDeleteCollection): says so and shows the list again.
 */
public class FavoriteDeleteCallback extends MMObjectAdapter.DataHandler {
    private final MyFavoriteView view;

    public FavoriteDeleteCallback(MyFavoriteView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showToast(MyFavoriteView.getContext(view), "已取消收藏");
        // Fetching the list again makes the removed question disappear from it.
        MyFavoriteView.loadFavorites(view);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(MyFavoriteView.getContext(view), msg);
    }
}
