/*
 * Shows a swipeable stack of agent cards over a growing list, with three card views acting as the
 * previous, current and next card. setCards wires the views and the listener, and it must run
 * before addAgentData or clearAgentData, because both use the card fields. Touch events go to a
 * CardTouchListener, which calls back through the static accessors. A left drag moves the top card
 * and a right drag pulls the previous card in from the left. settleCards then posts a
 * SlideAnimation to finish or undo the move, and showNextCard or showPreviousCard shift the data
 * window by one.
 */
package com.dream.ipm.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dream.ipm.CardTouchListener;
import com.dream.ipm.R;
import com.dream.ipm.SlideAnimation;
import com.dream.ipm.SwipeDirection;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.AgentDetailFragment.AgentDetailInfo;
import com.dream.ipm.profession.MakeOrderActivity;
import com.dream.ipm.services.model.ServiceAgentQueryModel;

import java.util.ArrayList;
import java.util.List;

public class SlideCardContainer extends RelativeLayout 
{
	public final static String TAG = "SlideCardContainer";
	
	/**
	 * All pages loaded so far, in order. currentIndex points at the top card's agent, is -1 before
	 * anything is shown, and equals size() once the user has swiped past the last agent.
	 */
	private ArrayList<ServiceAgentQueryModel.ListBean> agentList;
	
	/**
	 * Last offset applied to the dragged card, handed to the animation as its start. For right
	 * swipes it begins at -screenWidth.
	 */
	private int dragOffset = 0;
	private int currentIndex;
	
	// The handler for post the animation
	public Handler handler = new Handler();

	private SlideCardContainer$MoreDataListener moreDataListener;
	
    /**
     * 侧滑方向
     */
    private SwipeDirection swipeDirection;

    /**
	 * 是否在动画中
	 */
	private boolean animating;

	/**
	 * 是否得到了充足的动画平移距离，可以平移动画
	 */
	private boolean swipeEnabled;

	/**
	 * 是否可以反方向滑动动画
	 */
	private boolean reverseDirection;

	private int cardOffset;
	private int swipeCount;
	private int pendingOffset;
	private boolean touchActive;
	private int screenWidth;
	
	private Activity activity;
	private AgentDetailInfo agentDetail;
	
	
	public SlideCardContainer(Context context) 
	{
		super(context);
	}

	public SlideCardContainer(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}


	public SlideCardContainer(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	
	/**
	 * 清除所有缓存的数据
	 */
	public void clearAgentData() {
		this.agentList.clear();
		// With -1, addAgentData restarts at index 0, and showNextCard only asks the listener for
		// more data.
		currentIndex = -1;
		this.prevCard.clearData();
		this.topCard.clearData();
		this.nextCard.clearData();
	}
	
	
	/**
	 * 加载新的一页数据
	 */
	public void addAgentData(List<ServiceAgentQueryModel.ListBean> datas) {

		if (agentList == null) {
			agentList = new ArrayList<ServiceAgentQueryModel.ListBean>();
		}
		
		agentList.addAll(datas);
		
		// topCard没有数据的情况，需要加载
		if (topCard.hasData() == false && Math.max(currentIndex, 0) < agentList.size()) {
			// Starting from -1 the index is raised to 0. After the last agent it already points
			// at the first agent of the new page.
			if (currentIndex == -1) {
				currentIndex++;
			}
			// Example: with 10 agents and currentIndex 10 (the top card was cleared), a new page
			// of 10 makes the size 20, so the top card gets index 10 and the next card gets index
			// 11.
			topCard.setData(agentList.get(currentIndex));
		}
		
		// nextCard 没有数据的情况
		if (nextCard.hasData() == false && currentIndex + 1 < agentList.size()) {
			nextCard.setData(agentList.get(currentIndex + 1));
		}
	}
	

	/**
	 * 初始化需要的数据
	 */
	public void setCards(Activity activity, AgentDetailInfo agentDetail, SlideCard prevCard, SlideCard topCard, SlideCard nextCard, SlideCardContainer$MoreDataListener listener) {

		this.activity = activity;
		this.moreDataListener = listener;
		this.agentDetail = agentDetail;
		
		this.prevCard = prevCard;
		this.topCard = topCard;
		this.nextCard = nextCard;
		
		this.prevCard.setAgentDetail(agentDetail);
		this.topCard.setAgentDetail(agentDetail);
		this.nextCard.setAgentDetail(agentDetail);
		
		// Wipes any data the card views held from an earlier use.
		this.prevCard.clearData();
		this.topCard.clearData();
		this.nextCard.clearData();

		// Read once here, then used for every offset and threshold.
		screenWidth = getWidthScreen();
		if (agentList == null) {
			agentList = new ArrayList<ServiceAgentQueryModel.ListBean>();
		}

		currentIndex = -1;

		// 把左边的左移出屏幕
		this.prevCard.setOffset(0 - screenWidth);

		// 把当前的移动到中间
		if (agentList.size() > 0) {
			currentIndex = 0;
			this.topCard.setData(agentList.get(currentIndex));
		}
		
		// 把下一张放到后面
		if (agentList.size() > 1) {
			// currentIndex is 0 here, because a size above 1 also passed the check above.
			this.nextCard.setData(agentList.get(currentIndex + 1));
		}

		// The container catches and processes all the touch events.

		setOnTouchListener(new CardTouchListener(this));
	}



	/**
	 * prevCard is parked at -screenWidth, off the left edge, until dragged. topCard shows
	 * currentIndex and nextCard shows the agent after it.
	 */
	private SlideCard prevCard;
	private SlideCard topCard;
	private SlideCard nextCard;

	// Accessors used by the touch listener and the slide animation
	public static void callOnTouchDown(SlideCardContainer c) {
		c.onTouchDown();
	}

	public static void callMoveCards(SlideCardContainer c, int offset) {
		c.moveCards(offset, false);
	}

	public static void callSettleCards(SlideCardContainer c) {
		c.settleCards(true);
	}

	public static void callOnCardTap(SlideCardContainer c, MotionEvent event) {
		c.onCardTap(event);
	}

	public static void callShowNextCard(SlideCardContainer c) {
		c.showNextCard();
	}

	public static void callShowPreviousCard(SlideCardContainer c) {
		c.showPreviousCard();
	}

	public static boolean isAnimating(SlideCardContainer c) {
		return c.animating;
	}

	public static void setAnimating(SlideCardContainer c, boolean animating) {
		c.animating = animating;
	}

	public static SwipeDirection getSwipeDirection(SlideCardContainer c) {
		return c.swipeDirection;
	}

	public static void setSwipeDirection(SlideCardContainer c, SwipeDirection direction) {
		c.swipeDirection = direction;
	}

	public static SlideCard getTopCard(SlideCardContainer c) {
		return c.topCard;
	}

	public static SlideCard getPrevCard(SlideCardContainer c) {
		return c.prevCard;
	}

	public static int getScreenWidth(SlideCardContainer c) {
		return c.screenWidth;
	}



	private void onTouchDown() {
		// Reset for each gesture: unless moveCards crosses a threshold, settleCards treats the
		// release as a snap-back.
		touchActive = true;
		reverseDirection = true;
		swipeEnabled = false;
	}


	/**
     * The method that settles the cards in the right position based on the touch input
     * 动画过程
     */
	private void settleCards(boolean executePostAction) {

		// Only the first settle after a touch-down runs. moveCards may settle mid-drag, and the
		// later finger-up call then returns here.
		if (!touchActive) return;

		touchActive = false;

		if (swipeDirection == SwipeDirection.NONE) {
			return;
		}
		
		final SwipeDirection direction = swipeDirection;
		boolean reverseDirection = this.reverseDirection;
		boolean targetEligible = swipeEnabled;
		int offset = dragOffset;

		swipeCount = 0;
		
		double targetDistance;

		// 左边的切换（下一个） 左移
		if (direction == SwipeDirection.LEFT) {

			// LEFT: a snap-back travels |offset| back to 0, and a commit travels the rest of the
			// screen. Example: width 1080 and offset -900 give 900 or 180.
			if (reverseDirection) {

				// 平移多大距离
				targetDistance = Math.abs(offset);
			}
			else if (targetEligible) {

				targetDistance = screenWidth - Math.abs(offset);

				// 平移距离过小 也执行换卡操作
				if (targetDistance < 0) {
					// A drag past the full width (offset -1200 gives -120) is clamped to 1, so the
					// card still animates out.
					targetDistance = 1;
				}
			}
			else {
				return;
			}
		}
		else {

			// 下-1  右移
			if (reverseDirection) {
				// RIGHT, where the offset starts at -screenWidth. Example: offset -700 snaps back
				// 380 to -1080, or commits 700 to 0.
				targetDistance = screenWidth - Math.abs(offset);
			}
			else if (targetEligible) {
				targetDistance = Math.abs(offset);
			}
			else {
				return;
			}
		}

		// time = 2d / 0.64. For d = 180 that is 360 / 0.64 = 562.5.
		double initialVelocity = 2.0 * targetDistance;
		double acceleration = Math.pow(0.8, 2.0);
		double time = initialVelocity / acceleration;			
		animating = true;

		// A zero delay still queues the animation on the handler, so it runs after this touch call
		// returns.
		handler.postDelayed(new SlideAnimation(this, time, targetDistance, direction, reverseDirection, offset), 0);
	}


	/**
	 * 一边移动一边响应，这个函数是响应用户的手指移动，或动画的移动
	 */
	private void moveCards(int offset, boolean bAnimation) 
	{
		if (swipeDirection == SwipeDirection.NONE) return;

		if (swipeDirection == SwipeDirection.LEFT) {

			// 下一个
			if (!topCard.hasData()) {

				showNextCard();

				swipeEnabled = false;
				reverseDirection = false;

				settleCards(false);
				return;
			}

			// Dragging right during a left swipe pins the top card in place.
			if (offset > 0) {
				dragOffset = 0;
				topCard.setOffset(0);
			}
			else 
			{
				// The card moves twice as far as the finger.
				int finalOffset = 2 * offset;

				double radian = topCard.calculateAngle(finalOffset) * Math.PI / 180;
				
				// 右边距
				double rightPos = (screenWidth - topCard.getPaddingRight()) * Math.cos(radian) - topCard.getPaddingTop() * Math.sin(radian) + finalOffset;
                Log.d(TAG, "left " + (finalOffset) + " " + rightPos + " " + screenWidth);
				// Commits once that point is left of a third of the screen, for example 360 on a
				// 1080 screen.
				if (rightPos < (screenWidth/3)) {
					
					reverseDirection = false;
					swipeEnabled = true;
					
					settleCards(true);
				}
				else {
					dragOffset = finalOffset;
					topCard.setOffset(finalOffset);
				}
			}
		}
		else 
		{
			// 上一个
			if (!prevCard.hasData()) {
				
				swipeEnabled = false;
				reverseDirection = false;
				
				settleCards(false);

				return;
			}

			// Dragging left during a right swipe keeps the previous card off screen.
			if (offset < 0) {
				
				dragOffset = 0 - screenWidth;
				prevCard.setOffset(0 - screenWidth);

			} else {

				// A finger offset of 0 gives -screenWidth, and half the width gives 0. Example:
				// 200 on 1080 gives -680.
				int finalOffset = 2 * offset - screenWidth;

				Log.d(TAG, "right " + (finalOffset)  + " " + screenWidth);
				// Commits once the angle prevCard reports for this offset drops below 10.
				if (prevCard.calculateAngle(finalOffset) < 10) {
					reverseDirection = false;
					swipeEnabled = true;

					settleCards(true);
				}
				else {
					dragOffset = finalOffset;
					prevCard.setOffset(finalOffset);
				}
			}
		}
	}

	private int getWidthScreen() {
		WindowManager manager = (WindowManager) getContext().getSystemService(Activity.WINDOW_SERVICE);
		return manager.getDefaultDisplay().getWidth();
	}


	// 显示下一张卡
	private void showNextCard() 
	{
		// The top card is put back in place before its data is replaced.
		this.topCard.setOffset(0);

		// Nothing shown yet, or already past the end: the window stays put and only more data is
		// requested.
		if (this.currentIndex == -1 || this.currentIndex >= this.agentList.size()) {

			moreDataListener.needMoreData();
		} else {

			// 把top移动到prev
			// 如果是第一张：currentIndex = 0
			this.prevCard.setData(agentList.get(currentIndex));
			currentIndex++;
			if (currentIndex < agentList.size()) {
				// 把下一张放到中间
				this.topCard.setData(agentList.get(currentIndex));

			} else {
				// 最后一张，后面没数据了，清空
				this.topCard.clearData();
				// Example: 3 agents at index 2 end with prev = agent 2, currentIndex 3, top and
				// next cleared. addAgentData later fills top from index 3.
				moreDataListener.needMoreData();
			}

			if (currentIndex + 1 < agentList.size()) {
				// 把下一张放到后面
				this.nextCard.setData(agentList.get(currentIndex + 1));
			} else {
				this.nextCard.clearData();
			}
		}
	}


	// 显示上一张卡
	private void showPreviousCard() {

		this.prevCard.setOffset(0 - screenWidth);

		// At index 0 only the offset reset happens.
		if (currentIndex > 0) {

			// When currentIndex equals size (past the end), nextCard keeps its cleared state, and
			// top gets the last agent.
			if (currentIndex < agentList.size()) {
				this.nextCard.setData(agentList.get(currentIndex));
			}

			currentIndex--;
			this.topCard.setData(agentList.get(currentIndex));

			if (currentIndex > 0) {
				int previousIndex = currentIndex - 1;
				this.prevCard.setData(agentList.get(previousIndex));
			}
			else {
				this.prevCard.clearData();
			}
		}
	}

	// 点击卡片内容区域时打开代理人详情
	@SuppressWarnings("static-access")
	private void onCardTap(MotionEvent event) {

		float x = event.getRawX();
		float y = event.getRawY();

		View detailView = topCard.findViewById(R.id.content);
		int[] location = new int[2];
		detailView.getLocationOnScreen(location);
		
		// Raw screen coordinates are tested against the content view's on-screen rectangle. The
		// bounds are strict, so a tap exactly on an edge opens nothing.
		if (x > location[0] && x < location[0] + detailView.getWidth() && y > location[1] && y < location[1] + detailView.getHeight()) {
			
			AgentDetailInfo agentDetail = topCard.getAgentDetail();
			// A card with no detail opens nothing.
			if (agentDetail == null) return;
			
			Bundle params = new Bundle();
			params.putSerializable("AgentDetailFragment", agentDetail);
			
			MakeOrderActivity.startFragmentActivity(this.getContext(), AgentDetailFragment.class, params);
		}
	}
	
}
