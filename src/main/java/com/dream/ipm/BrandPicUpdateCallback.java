package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;
import com.dream.ipm.usercenter.model.BaseResultModel;

/**
 * After the trademark picture is saved the page goes back to the order's detail, which loads the
 * order again; a refusal shows the server's reason.
 */
public class BrandPicUpdateCallback extends MMObjectAdapter.DataHandler {
    private final ZNOrderTrademarkPicFragment fragment;

    public BrandPicUpdateCallback(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("修改成功");
        if (fragment.getActivity() != null) {
            // As after a name save: the detail takes its title back and reloads.
            TmNameUpdateCallback.backToReloadedDetail(fragment.getActivity());
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
