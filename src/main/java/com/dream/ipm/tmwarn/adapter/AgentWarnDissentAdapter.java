/*
 * Shows NewWarnSimilarGroup entries, each made of one trademark (getSelf) and a nested list of
 * similar marks (getOthers) that is built by hand inside a LinearLayout. onBindViewHolder fills
 * the header from getSelf, clears the container, then inflates one child view per similar mark,
 * with spacer views between them, and styles each child by its similar level. Tapping a child
 * opens SearchDetailActivity through openSearchDetail. Tapping the row itself goes through onClick
 * and the optional OnItemClickListener, using the position tag. The Context given to the
 * constructor is used to inflate children, resolve colours and start the detail activity.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarOther;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;

public class AgentWarnDissentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Read by getItemCount and onBindViewHolder; it must be set through setWarnSimilarGroups
     * before the list is shown.
     */
    public ArrayList<NewWarnSimilarGroup> warnSimilarGroups;
    /**
     * Used for inflating child views, looking up colours and calling startActivity, so it must
     * stay usable for as long as rows are being bound.
     */
    public Context context;

    public OnItemClickListener onItemClickListener = null;

    public AgentWarnDissentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return warnSimilarGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position tag read back by onClick; it is refreshed on each bind because holders are
        // reused for other positions.
        holder.itemView.setTag(position);
        DissentViewHolder viewHolder = (DissentViewHolder) holder;
        NewWarnSimilarGroup similarGroup = warnSimilarGroups.get(position);

        ApiHelper.loadImage(viewHolder.logoImage, similarGroup.getSelf().getTmLogoUrl());
        viewHolder.status.setText(similarGroup.getSelf().getStatusZh());
        viewHolder.tmName.setText(similarGroup.getSelf().getTmName());
        viewHolder.tmType.setText(TextUtil.getWarnFullTypeWithSpace(similarGroup.getSelf().getIntCls()));
        viewHolder.regNo.setText("申请号：" + similarGroup.getSelf().getRegNo());
        // Removes the children added when this recycled holder was last bound; without it, similar
        // marks from earlier items would pile up on every rebind.
        viewHolder.childContainer.removeAllViews();
        viewHolder.appDate.setText("申请日期：" + similarGroup.getSelf().getAppDate());

        ArrayList<NewWarnSimilarOther> others = similarGroup.getOthers();
        // A null or empty others list only sets the count to 0 and leaves the container empty.
        if (others != null && others.size() > 0) {
            viewHolder.childCount.setText("近似标" + similarGroup.getOthers().size());
            for (int i = 0; i < others.size(); i++) {
                NewWarnSimilarOther other = others.get(i);
                // Each child is freshly inflated with no parent, so colours and backgrounds from
                // an earlier bind cannot carry over. The container supplies its layout params when
                // the child is added.
                final View view = LayoutInflater.from(context).inflate(R.layout.item_agent_warn_similar_child_dissent, null);
                TextView type = view.findViewById(R.id.tv_item_new_warn_similar_child_type);
                ImageView image = view.findViewById(R.id.iv_item_new_warn_similar_child_image);
                TextView name = view.findViewById(R.id.tv_item_new_warn_similar_child_name);
                TextView applicant = view.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
                TextView brandType = view.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
                TextView brandId = view.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
                ApiHelper.loadImage(image, other.getTmInfo().getTmLogoUrl());
                // Level "高" gets the red text colour and background and level "低" gets the orange
                // pair. Any other value is shown as-is with the styling the child layout already
                // has.
                if (other.getSimilarLevel().equals("高")) {
                    type.setText("高度近似");
                    type.setTextColor(ContextCompat.getColor(context, R.color.theme_orange_red));
                    type.setBackgroundResource(R.drawable.shape_warn_brand_similar_type_red);
                } else if (other.getSimilarLevel().equals("低")) {
                    type.setText("一般近似");
                    type.setTextColor(ContextCompat.getColor(context, R.color.theme_orange));
                    type.setBackgroundResource(R.drawable.shape_warn_brand_similar_type_orange);
                } else {
                    type.setText(other.getSimilarLevel());
                }
                name.setText(other.getTmInfo().getTmName());
                // An empty getApplicantCn() value is shown as "-".
                applicant.setText(other.getTmInfo().getApplicantCn().equals("") ? "-" : other.getTmInfo().getApplicantCn());
                brandType.setText(TextUtil.getWarnFullTypeNameWithSpace(other.getTmInfo().getIntCls()));
                brandId.setText(other.getTmInfo().getRegNo());

                // The lambda captures this iteration's other, so each child opens its own mark.
                // The child's own listener handles taps on it, separately from the row-level
                // onClick.
                view.setOnClickListener(v -> openSearchDetail(other, v));
                viewHolder.childContainer.addView(view);

                // Spacers go only between children. For 3 marks the container holds child, spacer,
                // child, spacer, child, which is 5 views in total.
                if (i != similarGroup.getOthers().size() - 1) {
                    final View space = LayoutInflater.from(context).inflate(R.layout.view_warn_similar_item_space_vertical, null);
                    TextView spaceTV = space.findViewById(R.id.tv_warn_similar_space);
                    spaceTV.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.childContainer.addView(space);
                }
            }
            // Because empty lists take the else branch, this runs only for exactly one mark. It
            // appends a spacer and a no-more-data view, giving child, spacer, placeholder. The
            // placeholder wraps its width and matches the container's height.
            if (similarGroup.getOthers().size() < 2) {
                final View space = LayoutInflater.from(context).inflate(R.layout.view_warn_similar_item_space_vertical, null);
                TextView spaceTV = space.findViewById(R.id.tv_warn_similar_space);
                spaceTV.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.childContainer.addView(space);

                final View childView = LayoutInflater.from(context).inflate(R.layout.view_warn_similar_child_no_more_data, null);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                viewHolder.childContainer.addView(childView, p);
            }
        } else {
            viewHolder.childCount.setText("近似标0");
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_warn_similar, parent, false);
        itemView.setOnClickListener(this);
        return new DissentViewHolder(itemView);
    }

    public static class DissentViewHolder extends RecyclerView.ViewHolder {
        public TextView status;
        public ImageView logoImage;
        public TextView tmName;
        public TextView tmType;
        public TextView regNo;
        public TextView appDate;
        public TextView childCount;
        public LinearLayout childContainer;

        public DissentViewHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.tv_item_new_warn_similar_status);
            logoImage = itemView.findViewById(R.id.iv_item_new_warn_similar_image);
            tmName = itemView.findViewById(R.id.tv_item_new_warn_similar_name);
            tmType = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_type);
            regNo = itemView.findViewById(R.id.tv_item_new_warn_similar_no);
            appDate = itemView.findViewById(R.id.tv_item_new_warn_similar_apply_time);
            childCount = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_child_num);
            childContainer = itemView.findViewById(R.id.view_item_new_warn_similar_childes);
        }
    }

    /**
     * Starts SearchDetailActivity with the mark's detailId and the boolean extra isNew set to
     * true, using the adapter's Context.
     */
    public final void openSearchDetail(NewWarnSimilarOther other, View view) {
        Intent intent = new Intent(context, SearchDetailActivity.class);
        intent.putExtra("detailId", other.getTmInfo().getDetailId());
        intent.putExtra("isNew", true);
        context.startActivity(intent);
    }

    /**
     * Returns the same list reference that the adapter binds from.
     */
    public ArrayList<NewWarnSimilarGroup> getWarnSimilarGroups() {
        return warnSimilarGroups;
    }

    /**
     * Stores the reference without notifying the adapter, so the caller has to refresh the
     * RecyclerView after changing it.
     */
    public void setWarnSimilarGroups(ArrayList<NewWarnSimilarGroup> warnSimilarGroups) {
        this.warnSimilarGroups = warnSimilarGroups;
    }

    /**
     * Receives the tapped row view and the position stored in its tag at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
