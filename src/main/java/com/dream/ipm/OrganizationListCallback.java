/*
 * Supplies MMListAdapter with row views and result handling. Each row shows an organization's
 * name, address and logo, carries its OrganizationModel as the tag, and uses OrganizationFind's
 * shared item click listener. An empty result or an error is reported with a toast.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationFind;

import java.util.List;

/**
 * The organizations OrganizationFind found (orgList): name, address and logo; a row opens the
 * organization's page.
 */
public class OrganizationListCallback extends MMListAdapter.DataHandler {
    private final OrganizationFind find;

    public OrganizationListCallback(OrganizationFind find) {
        this.find = find;
    }

    @Override
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only refilled. A new row is inflated without being attached
        // to the parent, because the list adds it itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization, parent, false);
        OrganizationModel organization = (OrganizationModel) data.get(position);
        ((TextView) row.findViewById(R.id.org_item_name)).setText(organization.getName());
        ((TextView) row.findViewById(R.id.org_item_address)).setText(organization.getAddress());
        ApiHelper.loadImage(row.findViewById(R.id.org_item_logo), organization.getLogo(), 0, true);
        // Every row gets the same listener, so the tag is the per-row data the listener can read
        // from the clicked view.
        row.setTag(organization);
        row.setOnClickListener(OrganizationFind.getItemClickListener(find));
        return row;
    }

    @Override
    public void onSuccess(int totalCount) {
        // Only a total of zero shows a toast; any larger count shows the rows without a message.
        if (totalCount == 0) {
            find.showToast("没有找到机构");
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMessage) {
        find.showToast(errMessage);
    }
}
