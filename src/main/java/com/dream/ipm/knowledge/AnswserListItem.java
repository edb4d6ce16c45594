/*
 * A list row view that shows one AnswerModel: setData fills in the text, author name, vote box,
 * avatar, agent tag and date, and adds a coloured "reply to name" prefix for a reply. Whether long
 * text is folded is decided only after layout. setData and each click on the expand button clear
 * the measured flag, and the next onLayout reads the line count. It then either hides the button
 * when there are five lines or fewer, or posts an ExpandLayoutRunnable. The static accessors let
 * outside code reach contentView, expandButton and displayMode.
 */
package com.dream.ipm.knowledge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.ExpandLayoutRunnable;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.knowledge.Model.AnswerModel;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AnswserListItem extends LinearLayout implements
		View.OnClickListener {
	private View rootView;
	private AnswerModel model;
	private TextView contentView;
	private ImageView expandButton;
	/**
	 * setData resets this to 2, onLayout sets 0 when the text fits, and outside code can write it
	 * through setDisplayMode.
	 */
	private int displayMode;// 0-没有按钮
	/**
	 * False until a layout pass after setData or a click has checked the line count, so onLayout
	 * runs that check once per change and not on every layout.
	 */
	private boolean measured;

	public static TextView getContentView(AnswserListItem item) {
		return item.contentView;
	}

	public static ImageView getExpandButton(AnswserListItem item) {
		return item.expandButton;
	}

	public static int getDisplayMode(AnswserListItem item) {
		return item.displayMode;
	}

	/**
	 * Returns the value it stored, so a caller can assign and use it in one expression.
	 */
	public static int setDisplayMode(AnswserListItem item, int mode) {
		item.displayMode = mode;
		return mode;
	}

	public AnswserListItem(Context context) {
		super(context);
		// Inflates into this view as root, so rootView is this item and later findViewById calls
		// search its own children.
		rootView = inflate(context, R.layout.view_question_answer, this);
	}

	public void setData(AnswerModel model) {
		this.model = model;

		contentView = ((TextView) rootView.findViewById(R.id.content));
		measured = false;
		displayMode = 2;
		expandButton = ((ImageView) rootView.findViewById(R.id.expandButton));
		expandButton.setOnClickListener(this);

		// Fallback orange, kept if the colour resource cannot be found.
		int color = Color.rgb(255, 165, 0);
		try {
			color = getResources().getColor(R.color.tab_background_unpressed);
		} catch (Resources.NotFoundException e) {
			// 获取颜色失败，使用默认值
		}

		String content = this.model.getContent();
		if (this.model.getType() == AnswserListItem$AnswerType.REPLY.ordinal()) {
			// Drops the alpha byte and formats the rest as #rrggbb; for example, Color.rgb(255,
			// 165, 0) becomes #ffa500.
			String colorStr = String.format("#%02x%02x%02x", (color >> 16)
					& 0xFF, (color >> 8) & 0xFF, (color) & 0xFF);
			content = "回复<font color='" + colorStr + "'>"
					+ this.model.getPassiveName() + "</font>的评论:" + content;
		}

		// Parsed as HTML so the font tag colours the replied-to name; the model's own content is
		// read as HTML as well.
		contentView.setText(Html.fromHtml(content));
		((TextView) rootView.findViewById(R.id.userName)).setText(this.model
				.getUserName());

		CheckBox voteCount = (CheckBox) rootView.findViewById(R.id.voteCount);
		// Only ANSWER rows show the vote box: its text is getVoteAnsId and it is checked when
		// praise equals 1. NONE and REPLY rows hide it.
		if (this.model.getType() == AnswserListItem$AnswerType.ANSWER.ordinal()) {
			voteCount.setText("" + this.model.getVoteAnsId());
			voteCount.setChecked(this.model.getPraise() == 1);
			voteCount.setVisibility(View.VISIBLE);
		} else {
			voteCount.setVisibility(View.GONE);
		}

		// Appends a query suffix to the image URL that asks for a copy resized to height 500 at
		// quality 80.
		ApiHelper
				.loadImage(rootView.findViewById(R.id.avatar), this.model.getImg()
						+ "?x-oss-process=image/resize,h_500/quality,q_80",
						R.drawable.avatar_holder, Util.dp2px(19.2F), true);

		rootView.findViewById(R.id.tagProxy).setVisibility(
				this.model.getAgent() == 1 ? VISIBLE : GONE);

		// createDate is used as epoch milliseconds and formatted in the device's default time
		// zone.
		Date date = new Date(this.model.getCreateDate());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = sdf.format(date);
		((TextView) rootView.findViewById(R.id.createData)).setText(dateStr);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		// Clearing the flag makes the next onLayout repeat the fold check, and requestLayout
		// forces that pass.
		measured = false;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!measured) {
			measured = true;
			int lineCount = contentView.getLineCount();
			// Five lines or fewer means mode 0, the button is hidden, and the max lines is set to
			// 6.
			if (lineCount <= 5) {
				displayMode = 0;
				expandButton.setVisibility(View.GONE);
				contentView.setMaxLines(6);
			} else {
				ExpandLayoutRunnable expand = new ExpandLayoutRunnable(this);
				// Posted, not run directly, so it executes after the current layout pass has
				// finished.
				post(expand);
			}
		}
	}

	public AnswerModel getData() {
		return this.model;
	}
}
