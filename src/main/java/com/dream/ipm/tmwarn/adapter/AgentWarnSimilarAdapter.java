/*
 * Binds a list of similar-mark groups into a RecyclerView. Each row shows the group's own mark,
 * taken from getSelf, and below it a column of child views built by hand, one per entry in
 * getOthers. On every bind the child views are rebuilt from scratch. The reject flag, set through
 * setReject, changes the count label and hides each child's detail line. Clicks take three routes:
 * a row click goes through onClick to OnItemClickListener, using the position stored in the view's
 * tag; a child click opens SearchDetailActivity; and the detail text passes a pair of keys to
 * OnSimilarDetailClickListener. Groups must be set with setWarnSimilarGroups before the list is
 * laid out, because getItemCount reads the list directly.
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

public class AgentWarnSimilarAdapter extends RecyclerView.Adapter implements View.OnClickListener{

	/**
	 * Stays null until setOnItemClickListener is called; while null, onClick ignores row taps.
	 */
	public OnItemClickListener itemClickListener = null;
	/**
	 * Receives the two keys built in showSimilarDetail when a child's detail text is tapped; set
	 * it through setOnSimilarDetailClickListener.
	 */
	public OnSimilarDetailClickListener similarDetailListener = null;
	public Context mContext;
	public ArrayList<NewWarnSimilarGroup> groups;
	/**
	 * True makes the count label read "引证标" and hides each child's detail line; false gives "近似标"
	 * and shows the line. It is only read during binding, so a change appears on the next bind.
	 */
	public boolean reject = false;

	public interface OnItemClickListener{
		void onItemClick(View view, int position);
	}

	public interface OnSimilarDetailClickListener{
		void onSimilarDetailClick(String selfKey , String otherKey );
	}

	public AgentWarnSimilarAdapter(Context context){
        this.mContext = context;
	}

    @Override
    public int getItemCount() {
        // One row per group; groups must be non-null here.
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The position is written on every bind because a recycled view may now stand for a
		// different position, and onClick reads it back from this tag.
		holder.itemView.setTag(position);
		// The cast holds because onCreateViewHolder only ever returns a GroupViewHolder.
		GroupViewHolder Groupholder = (GroupViewHolder) holder;
		NewWarnSimilarGroup group = groups.get(position);
		// 从数据中读出关注数据填充TextView
		ApiHelper.loadImage(Groupholder.logoImage, group.getSelf().getTmLogoUrl());
		Groupholder.statusText.setText(group.getSelf().getStatusZh());
		Groupholder.nameText.setText(group.getSelf().getTmName());
		Groupholder.brandTypeText.setText(TextUtil.getWarnFullTypeWithSpace(group.getSelf().getIntCls()));
		Groupholder.regNoText.setText("申请号："+group.getSelf().getRegNo());
		// Children from an earlier bind would pile up on a recycled row without this, since the
		// rest of this method only adds views.
		Groupholder.childContainer.removeAllViews();
		Groupholder.applyDateText.setText(
				"申请日期："+group.getSelf().getAppDate());
		// With null or empty others, the container stays empty and the count text is cleared.
		Groupholder.similarCountText.setText("");
		// Setting the count text here, only when there are others, pairs with the clear just
		// above. For example, three others give "近似标3", or "引证标3" when reject is true.
		if(group.getOthers() != null && group.getOthers().size()>0){
			if(reject == true){
				Groupholder.similarCountText.setText("引证标"
						+ group.getOthers().size());
			}else{
				Groupholder.similarCountText.setText("近似标"
						+ group.getOthers().size());
			}
			// Each other becomes one child view, with a spacer between neighbours but none after
			// the last. Three others add child, spacer, child, spacer, child, which is five views.
			for(int i =0; i < group.getOthers().size();i++) {
				NewWarnSimilarOther other = group.getOthers().get(i);
				// The view is inflated with no parent, so the layout root's own layout_*
				// attributes are dropped, and addView below gives it the container's default
				// LinearLayout params.
				View childItem = LayoutInflater.from(mContext).inflate(R.layout.item_agent_warn_similar_child_base, null);
				TextView childTypeText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_type);
				TextView childStatusText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_status);
				ImageView childlogoImage = (ImageView) childItem.findViewById(R.id.iv_item_new_warn_similar_child_image);
				TextView childnameText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_name);
				TextView childApplicantText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
				TextView childtypeText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
				TextView childregNoText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
				TextView childApplyDateText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_apply_time);
				TextView childAnnouncementDateText = (TextView)childItem.findViewById(R.id.tv_item_new_warn_similar_child_announcement_time);
				TextView childRegDateText = (TextView) childItem.findViewById(R.id.tv_item_new_warn_similar_child_reg_time);
                TextView textView = childItem.findViewById(R.id.tv_item_new_warn_similar_child_similar_detail);
				View titleline =  childItem.findViewById(R.id.view_item_new_warn_similar_child_similar_detail);
				// The detail line is hidden in reject mode and shown otherwise. It is set on each
				// child explicitly.
				if(reject == true){
					titleline.setVisibility(View.GONE);
				}else{
					titleline.setVisibility(View.VISIBLE);
				}

				ApiHelper.loadImage(childlogoImage, other.getTmInfo().getTmLogoUrl());
				// Only the two exact levels "高" and "低" get a label and colour. Any other value is
				// shown as it is, with the styling the child layout has by default; each child is
				// freshly inflated, so no colour carries over from an earlier bind.
				if (other.getSimilarLevel().equals("高")) {
					childTypeText.setText("高度近似");
					childTypeText.setTextColor(ContextCompat.getColor(mContext,R.color.theme_orange_red));
					childTypeText.setBackgroundResource(R.drawable.shape_warn_brand_similar_type_red);
				} else if (other.getSimilarLevel().equals("低")) {
					childTypeText.setText("一般近似");
					childTypeText.setTextColor(ContextCompat.getColor(mContext,R.color.theme_orange));
					childTypeText.setBackgroundResource(R.drawable.shape_warn_brand_similar_type_orange);
				} else {
					childTypeText.setText(other.getSimilarLevel());
				}
				childStatusText.setText(other.getTmInfo().getStatusZh());
				childnameText.setText(other.getTmInfo().getTmName());
				// An empty applicant is shown as "-" instead of a blank field; the three date
				// lines below follow the same rule.
				childApplicantText.setText(other.getTmInfo().getApplicantCn().equals("") ? "-" : other.getTmInfo().getApplicantCn());
				childtypeText.setText(TextUtil.getWarnFullTypeNameWithSpace(other.getTmInfo().getIntCls()));
				childregNoText.setText(other.getTmInfo().getRegNo());
				childApplyDateText.setText("申请日期："+(other.getTmInfo().getAppDate().equals("") ? "-" : other.getTmInfo().getAppDate()));
				childAnnouncementDateText.setText("初审日期："+(other.getTmInfo().getAnnouncementDate().equals("") ? "-" : other.getTmInfo().getAnnouncementDate()));
				childRegDateText.setText("注册日期："+(other.getTmInfo().getRegDate().equals("") ? "-" : other.getTmInfo().getRegDate()));

                // Each lambda captures this iteration's group and other, so every child reports
                // its own pair. The detail text gets its own listener, and the child view gets
                // another.
                textView.setOnClickListener(view -> showSimilarDetail(group, other, view));
				childItem.setOnClickListener(view -> openDetail(other, view));
				Groupholder.childContainer.addView(childItem);
				// This skips the spacer after the last child, so spacers only separate children.
				if(i != group.getOthers().size() -1){
					View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space_vertical, null);
					TextView textView1 = (TextView) spaceView.findViewById(R.id.tv_warn_similar_space);
					textView1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
					Groupholder.childContainer.addView(spaceView);
				}
			}
			// This is only reached with at least one other, so the branch means exactly one. It
			// appends a spacer and a "no more" view, giving child, spacer, no-more. The no-more
			// view is added with WRAP_CONTENT width and MATCH_PARENT height.
			if(group.getOthers().size() < 2){
				View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space_vertical, null);
				TextView textView = (TextView) spaceView.findViewById(R.id.tv_warn_similar_space);
				textView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
				Groupholder.childContainer.addView(spaceView);
				View noMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_child_no_more_data, null);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
				Groupholder.childContainer.addView(noMoreView, layoutParams);
			}
		}
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag set in onBindViewHolder, so the cast to int relies on
        // that bind having run.
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            itemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    /**
     * Caches the group-level views of one row, looked up once when the row is created.
     */
    public static class GroupViewHolder extends  RecyclerView.ViewHolder{
        public TextView statusText;
        public ImageView logoImage;
        public TextView nameText;
        public TextView brandTypeText;
        public TextView regNoText;
        public LinearLayout childContainer;
        public TextView applyDateText;
        public TextView similarCountText;

        public GroupViewHolder(View view){
            super(view);
            statusText = (TextView) view.findViewById(R.id.tv_item_new_warn_similar_status);
            logoImage = (ImageView)view.findViewById(R.id.iv_item_new_warn_similar_image);
            nameText = (TextView) view.findViewById(R.id.tv_item_new_warn_similar_name);
            brandTypeText = (TextView) view.findViewById(R.id.tv_item_new_warn_similar_brand_type);
            regNoText = (TextView) view.findViewById(R.id.tv_item_new_warn_similar_no);
            applyDateText = (TextView) view.findViewById(R.id.tv_item_new_warn_similar_apply_time);
            similarCountText = (TextView) view.findViewById(R.id.tv_item_new_warn_similar_brand_child_num);
            childContainer = (LinearLayout) view.findViewById(R.id.view_item_new_warn_similar_childes);
        }


    }

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		GroupViewHolder viewHolder = null;
		// Inflating against the parent without attaching keeps the root's layout params;
		// RecyclerView attaches the view itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_warn_similar,parent,false);
        // The adapter itself is the click listener for every row, which routes all row taps
        // through onClick.
        view.setOnClickListener(this);
		viewHolder = new GroupViewHolder(view);
		return viewHolder;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnSimilarDetailClickListener(OnSimilarDetailClickListener listener){
		this.similarDetailListener = listener;
	}

    /**
     * This only swaps the list reference. The RecyclerView shows the new data once the caller
     * notifies it.
     */
    public void setWarnSimilarGroups(ArrayList<NewWarnSimilarGroup> groups) {
		this.groups = groups;
	}

	/**
	 * Opens the full detail screen for the tapped other mark, using its detailId and setting isNew
	 * to true. mContext is used to start the activity.
	 */
	public final void openDetail(NewWarnSimilarOther other, View view) {
		Intent intent = new Intent(mContext,
				SearchDetailActivity.class);
		intent.putExtra("detailId", other.getTmInfo().getDetailId());
		intent.putExtra("isNew", true);
		mContext.startActivity(intent);
	}

	/**
	 * Each key joins a registration number and a class with an underscore, so regNo "123" and
	 * class "25" give "123_25". The first key is for the group's own mark and the second for the
	 * tapped other.
	 */
	public final void showSimilarDetail(NewWarnSimilarGroup group , NewWarnSimilarOther other, View view){
		similarDetailListener.onSimilarDetailClick( group.getSelf().getRegNo() + "_" + group.getSelf().getIntCls()
				,other.getTmInfo().getRegNo() + "_" + other.getTmInfo().getIntCls());
	}

	/**
	 * Takes effect on the next bind; it does not refresh rows already on screen.
	 */
	public void setReject(boolean reject){
    	this.reject = reject;
	}

}
