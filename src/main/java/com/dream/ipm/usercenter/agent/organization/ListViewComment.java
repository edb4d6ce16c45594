/*
 * Shows the comments for one organization, filtered by a category. Init attaches an MMListAdapter
 * on its first call, sets this view as its own listener, turns off pull refresh and load-more, and
 * requests the comment list with the org id and the category's ordinal. Later calls clear the data
 * and fetch it again. CommentDataHandler uses the static accessors to share ratingView and to call
 * fillStars.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.ipm.CommentDataHandler;
import com.dream.ipm.R;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.adapter.MMListAdapterHelper;
import com.dream.ipm.usercenter.agent.organization.Model.CommentModel;

import java.util.HashMap;

import me.maxwin.view.XListView;

public class ListViewComment extends XListView implements XListView.IXListViewListener {

	/**
	 * The ordinal is sent as "type" (ALL 0, BAD 1, MID 2, GOOD 3), so changing the order of these
	 * values changes the request.
	 */
	public static enum MCategory{
		ALL, BAD, MID, GOOD
	}
	
	private boolean initialized = false;
	private int orgId;
	private View ratingView;
	private Context context;
	private MCategory category;
	
	// Accessors used by the comment data handler
	public static View getRatingView(ListViewComment comment){
		return comment.ratingView;
	}
	
	public static View setRatingView(ListViewComment comment, View view){
		comment.ratingView = view;
		return view;
	}
	
	public static void fillStars(ListViewComment comment, View stars, int starLevel){
		comment.fillStars(stars, starLevel);
	}
	
	public ListViewComment(Context context, int orgId, MCategory category) {
		super(context);
		this.orgId = orgId;
		this.context = context;
		this.category = category;
		
		this.setDivider(null);
	}

	@Override
	public void onRefresh() {
		MMListAdapterHelper.refreshData(this);
	}

	@Override
	public void onLoadMore() {
		MMListAdapterHelper.addData(this);
	}
	
	/**
	 * 初始化ListView
	 */
	public void Init(){
		// Repeat calls reuse the adapter that is already attached: they clear the rows and fetch
		// them again.
		if (initialized){
			MMListAdapterHelper.clearData(this);
			MMListAdapterHelper.refreshData(this);
			return;
		}
		initialized = true;
		
		super.setXListViewListener(this);
		super.setPullLoadEnable(false);
		this.setPullLoadEnable(false);
		this.setPullRefreshEnable(false);
		
		MMListAdapterHelper.attach(new MMListAdapter((Activity)getContext(), 20) , this);
		HashMap<String, Object> details = new HashMap<String, Object>();
		details.put("orgId", orgId);
		details.put("type", category.ordinal());
		MMListAdapterHelper.initDataDeep("1.0", this, "https://service.example/agent/agentOrg/orgCommentList", details, CommentModel.class, new CommentDataHandler(this));
	}
	
	/**
	 * Resets every child from index starLevel to the end to the normal star icon. For example,
	 * level 3 with five children resets indices 3 and 4 and leaves the first three unchanged.
	 * Levels outside 1–5, or a view that is not a ViewGroup, leave the stars as they are.
	 */
	private void fillStars(View stars, int starLevel){
		if (starLevel < 1 || starLevel > 5 || !(stars instanceof ViewGroup))
			return;
		for (int i = starLevel; i < ((ViewGroup)stars).getChildCount(); i++){
			if (((ViewGroup)stars).getChildAt(i) instanceof ImageView){
				ImageView iv_star = (ImageView) ((ViewGroup)stars).getChildAt(i);
				iv_star.setImageResource(R.drawable.icon_star_normal);
				iv_star.invalidate();
			}
		}
	}
}
