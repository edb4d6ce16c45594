package com.dream.ipm;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmsearch.SearchDetailFragment;
import com.dream.ipm.tmsearch.TmDetailInfo;

/**
 * The action button of the older detail page: opens the "want to buy" page of the trademark, in
 * the agent or the user edition, as the newer detail page's trade button does.
 */
public class SearchDetailActionClickListener implements View.OnClickListener {
    private final SearchDetailFragment fragment;

    public SearchDetailActionClickListener(SearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmDetailInfo brand = SearchDetailFragment.getDetailResult(fragment).getBrand();
        int role = LoginInfo.inst().isAgentUI() ? 1 : 0;
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.tmservice.example/biaoyuan/homePage.html?source=" + role + "&userId=" + LoginInfo.inst().getUid()
                + "&role=" + role + "&shareName=" + Uri.encode(LoginInfo.inst().getNickName()) + "&brandName=" + Uri.encode(brand.getName()) + "&brandType=" + brand.getTypeCode()
                + "&queryIsWantBuy=1&queryExplanation=" + Uri.encode(brand.getName() + " " + brand.getDataId()));
        OrderWebActivity.startFragmentActivity(fragment.getActivity(), bundle);
    }
}
