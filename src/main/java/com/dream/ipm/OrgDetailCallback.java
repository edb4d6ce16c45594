/*
 * Writes an OrganizationDetailModel reply into the fragment's header view: four text fields, a
 * logo image, and a star rating drawn through the fragment's accessSetStarRating. An error's
 * message goes through the fragment's showToast.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.TextView;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationDetailModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.utils.Util;

/**
 * Result of OrganizationDetailFragment's orgDetail: the organization's name, logo, address,
 * introduction, counts and stars fill the page's header.
 */
public class OrgDetailCallback extends MMObjectAdapter.DataHandler {
    private final OrganizationDetailFragment fragment;

    public OrgDetailCallback(OrganizationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast runs before the null check; a null reply casts to null and is caught on the
        // next test.
        OrganizationDetailModel detail = (OrganizationDetailModel) data;
        View header = OrganizationDetailFragment.getHeaderView(fragment);
        // A null reply, or a header that has not been built yet, leaves the page unchanged.
        if (detail == null || header == null) {
            return;
        }
        ((TextView) header.findViewById(R.id.org_name)).setText(Util.getText(detail.getName()));
        ((TextView) header.findViewById(R.id.org_address)).setText(Util.getText(detail.getAddress()));
        ((TextView) header.findViewById(R.id.org_intro)).setText(Util.getText(detail.getIntroduce()));
        ((TextView) header.findViewById(R.id.org_counts)).setText(detail.getAgentNum() + "位代理人  已完成" + detail.getOrderNum() + "单");
        ApiHelper.loadImage(header.findViewById(R.id.org_logo), detail.getLogo(), 0, true);
        // The star view and the star level are handed to the fragment's helper, which draws the
        // rating.
        OrganizationDetailFragment.accessSetStarRating(fragment, header.findViewById(R.id.org_stars), detail.getStarLevel());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
