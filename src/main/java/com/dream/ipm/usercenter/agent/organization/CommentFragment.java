/*
 * Shows an organization's comments on four pages (all, good, mid and bad), each a ListViewComment
 * built for the organization id and placed in a ViewPager that is linked to a row of radio-button
 * tabs. Selecting a page checks the matching tab and calls Init on that page's list. Tab clicks
 * are handled by separate listener classes that receive this fragment. The pager adapter and the
 * start runnable also receive it, and getCommentViews exposes the page views. Because initView
 * uses both the organization and the bound views, arguments must be read and views bound first.
 */
package com.dream.ipm.usercenter.agent.organization;

import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AllCommentTabClickListener;
import com.dream.ipm.BadCommentTabClickListener;
import com.dream.ipm.CommentPagerAdapter;
import com.dream.ipm.CommentPagerStartRunnable;
import com.dream.ipm.GoodCommentTabClickListener;
import com.dream.ipm.MidCommentTabClickListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public class CommentFragment extends BaseFragment implements ViewPager.OnPageChangeListener ,View.OnClickListener{

	public static final String	TAG	= "CommentFragment";
	@Bind(R.id.tab_root)
	RadioGroup tabRoot;
	@Bind(R.id.tab_comment_all)
	RadioButton mRdAll;
	@Bind(R.id.tab_comment_good)
	RadioButton mRdGood;
	@Bind(R.id.tab_comment_mid)
	RadioButton mRdMid;
	@Bind(R.id.tab_comment_bad)
	RadioButton mRdBad;
	@Bind(R.id.viewPager)
	public ViewPager viewPager;
	private OrganizationModel organization;
	private View[] commentViews;
	/**
	 * Created in initView; onPageSelected calls Init on them, so page events must not arrive
	 * before initView has run.
	 */
	private ListViewComment allComments,goodComments,midComments,badComments;

	// Accessors used by the listener classes outside this package
	public static View[] getCommentViews(CommentFragment fragment) {
		return fragment.commentViews;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle=getArguments();
		// Without arguments, organization stays null and initView throws when it reads the id.
		if(bundle!=null)
		organization = (OrganizationModel) bundle.getSerializable("CommentFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);
		return rootView ;
	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause for analytics page timing.
		MobclickAgent.onPageStart("CommentPage");
		((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("评价");
		((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CommentPage");
	}
	@Override
	public void initView() {

		allComments = new ListViewComment(getContext(), organization.getId(), ListViewComment.MCategory.ALL);
		goodComments = new ListViewComment(getContext(), organization.getId(), ListViewComment.MCategory.GOOD);
		midComments = new ListViewComment(getContext(), organization.getId(), ListViewComment.MCategory.MID);
		badComments = new ListViewComment(getContext(), organization.getId(), ListViewComment.MCategory.BAD);
		// Array order fixes the page positions: 0 all, 1 good, 2 mid, 3 bad, the same mapping
		// onPageSelected uses.
		commentViews = new View[]{allComments, goodComments, midComments, badComments};
		// pagerAdapter is set by its field initializer when the fragment is constructed, so it is
		// non-null here.
		this.viewPager.setAdapter(pagerAdapter);
		this.viewPager.setOnPageChangeListener(this);

		// Posting defers the runnable until the pager's pending UI work has run, by which point
		// the adapter and page listener are already installed.
		this.viewPager.post(new CommentPagerStartRunnable(this));

		mRdAll.setOnClickListener(new AllCommentTabClickListener(this));
		mRdGood.setOnClickListener(new GoodCommentTabClickListener(this));
		mRdMid.setOnClickListener(new MidCommentTabClickListener(this));
		mRdBad.setOnClickListener(new BadCommentTabClickListener(this));
	}
	/**
	 * Created when the fragment is constructed, before commentViews exists; the pages are filled
	 * in later by initView.
	 */
	private PagerAdapter pagerAdapter = new CommentPagerAdapter(this);

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	  switch (v.getId()){

	  }
	}
	@Override
	public void onPageScrollStateChanged(int state) {}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Each selection checks the matching tab and calls Init on that page's list, so revisiting
		// a page runs Init again; for example, position 2 checks mRdMid and initializes
		// midComments. Positions outside 0 to 3 do nothing.
		if (position == 0) {
			mRdAll.setChecked(true);
			allComments.Init();
		} else if (position == 1) {
			mRdGood.setChecked(true);
			goodComments.Init();
		} else if (position == 2) {
			mRdMid.setChecked(true);
			midComments.Init();
		}else if (position == 3) {
			mRdBad.setChecked(true);
			badComments.Init();
		}
	}


	@Override
	public int getLayoutResId() {
		return R.layout.fragment_organization_comment;
	}

	@Override
	public void initData() {
	}
}
