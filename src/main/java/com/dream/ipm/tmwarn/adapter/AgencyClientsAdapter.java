/*
 * Feeds a RecyclerView with one row per AgencyClient in the clients list, filling each row's text
 * views from the client's getters and turning its category string into a short label. Row taps
 * reach the OnItemClickListener through onRowClick, which reads the position stored as the row
 * view's tag during binding. Taps on the edit icon reach the OnEditClickListener through
 * onEditClicked with the bound position. setAgencyClients must be called before the list is laid
 * out, because getItemCount and binding read clients directly.
 */
package com.dream.ipm.tmwarn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

public class AgencyClientsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, held by reference; getItemCount and onBindViewHolder index into it directly,
     * so it must be non-null before the RecyclerView asks for items.
     */
    public ArrayList<AgencyClient> clients;
    public OnItemClickListener itemClickListener = null;
    /**
     * onRowClick checks itemClickListener for null, but onEditClicked calls this listener
     * directly, so it must be set before any edit icon is tapped.
     */
    public OnEditClickListener editClickListener = null;
    /**
     * Only read and written through isHasMore and setHasMore; binding does not consult it.
     */
    public boolean hasMore = false;

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, so onCreateViewHolder takes the client-row branch for
        // each row.
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both stay null for a viewType other than 1 or 2, and that null holder is what gets
        // returned.
        View view = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                // Type 1 inflates the loading-footer layout into a FooterHolder, which binds
                // nothing.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_lv_footer_getting_more, parent, false);
                holder = new FooterHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agency_warn_client, parent, false);
                // The listener is attached once per created view, not per bind; the position it
                // reports comes from the tag set in onBindViewHolder, so a recycled view reports
                // the row it was last bound to.
                view.setOnClickListener(this::onRowClick);
                holder = new AgencyClientHolder(view);
                break;
            default:
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Only client rows are bound; a FooterHolder passes through unchanged.
        if (holder instanceof AgencyClientHolder) {
            AgencyClientHolder clientHolder = (AgencyClientHolder) holder;
            // onRowClick casts this tag back to int to learn which row was tapped.
            holder.itemView.setTag(i);
            AgencyClient client = clients.get(i);

            clientHolder.nameView.setText(client.get名称());
            // Both get联系人 and get联系电话 empty gives "-"; only one present shows that one; both
            // present joins them with a dash, e.g. "A" and "123" become "A-123".
            if (Util.isNullOrEmpty(client.get联系人()) && Util.isNullOrEmpty(client.get联系电话())) {
                clientHolder.phoneView.setText("-");
            } else {
                if (Util.isNullOrEmpty(client.get联系电话())) {
                    clientHolder.phoneView.setText(client.get联系人());
                } else if (Util.isNullOrEmpty(client.get联系人())) {
                    clientHolder.phoneView.setText(client.get联系电话());
                } else {
                    clientHolder.phoneView.setText(client.get联系人() + "-" + client.get联系电话());
                }
            }
            clientHolder.emailView.setText(client.get联系邮箱());
            clientHolder.applyNumView.setText(String.valueOf(client.get商标总量()));
            clientHolder.effectiveNumView.setText(String.valueOf(client.get有效注册量()));
            if (!Util.isNullOrEmpty(client.get主要注册类别())) {
                // Entries are split on commas, single-character entries get a leading zero, and
                // all are rejoined with slashes, e.g. "3,25,9" becomes "03/25/09".
                String[] mainRegisterCategory = client.get主要注册类别().split(",");
                StringBuilder mainCategoryBuilder = new StringBuilder();
                for (int y = 0; y < mainRegisterCategory.length; y++) {
                    if (mainRegisterCategory[y].length() == 1) {
                        mainRegisterCategory[y] = "0" + mainRegisterCategory[y];
                    }
                    if (y == mainRegisterCategory.length - 1) {
                        mainCategoryBuilder.append(mainRegisterCategory[y]);
                    } else {
                        mainCategoryBuilder.append(mainRegisterCategory[y]).append("/");
                    }
                }
                String mainCategory = mainCategoryBuilder.toString();
                // Exactly 45 entries show 全类; more than three show the first three padded entries
                // plus the total, e.g. "3,25,9,1,2" gives 03/25/09等5类; otherwise the whole joined
                // string gets 类 appended, e.g. 03/25类.
                if (mainRegisterCategory.length == 45) {
                    clientHolder.brandTypeView.setText("全类");
                    clientHolder.brandTypeView.setText("全类");
                } else if (mainRegisterCategory.length > 3) {
                    clientHolder.brandTypeView.setText(mainRegisterCategory[0] + "/" + mainRegisterCategory[1] + "/" + mainRegisterCategory[2] + "等" + mainRegisterCategory.length + "类");
                    clientHolder.brandTypeView.setText(mainRegisterCategory[0] + "/" + mainRegisterCategory[1] + "/" + mainRegisterCategory[2] + "等" + mainRegisterCategory.length + "类");
                } else {
                    clientHolder.brandTypeView.setText(mainCategory + "类");
                    clientHolder.brandTypeView.setText(mainCategory + "类");
                }
            } else {
                // Clearing the label keeps a recycled row from showing the previous client's
                // categories.
                clientHolder.brandTypeView.setText("");
            }
            // The lambda captures the position of this bind; it is replaced on every rebind, so it
            // stays current for recycled rows.
            clientHolder.editView.setOnClickListener(v -> {
                onEditClicked(i, v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    public final void onRowClick(View view) {
        if (itemClickListener != null) {
            int position = (int) view.getTag();
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * Forwards the captured position; the view argument is not used.
     */
    public final void onEditClicked(int position, View view) {
        editClickListener.onEditClick(position);
    }

    public ArrayList<AgencyClient> getAgencyClients() {
        return clients;
    }

    public void setAgencyClients(ArrayList<AgencyClient> clients) {
        // Stores the reference as given and calls no notify method, so the caller decides when the
        // RecyclerView refreshes.
        this.clients = clients;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setEditClickListener(OnEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnEditClickListener {
        void onEditClick(int position);
    }

    /**
     * Looks up every row view once when the holder is created, so binding only assigns values.
     */
    public static class AgencyClientHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public TextView emailView;
        public TextView applyNumView;
        public TextView effectiveNumView;
        public TextView brandTypeView;
        public ImageView editView;

        public AgencyClientHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_item_agency_warn_client_name);
            phoneView = view.findViewById(R.id.tv_item_agency_warn_client_phone);
            emailView = view.findViewById(R.id.tv_item_agency_warn_client_email);
            applyNumView = view.findViewById(R.id.tv_item_agency_warn_client_apply_num);
            effectiveNumView = view.findViewById(R.id.tv_item_agency_warn_client_effective_num);
            brandTypeView = view.findViewById(R.id.tv_item_agency_warn_client_brand_type);
            editView = view.findViewById(R.id.iv_item_agency_warn_client_edit);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
         public FooterHolder(View view) {
             super(view);
         }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
