/*
 * A placeholder view for empty or failed content, with an image, upper and lower text lines and a
 * refresh button. Its constructor reads the top text, bottom text and image drawable from XML
 * attributes before inflating the layout, because initView applies those values to the new child
 * views. Callers then toggle the whole view, the notice area or the refresh button, and may
 * replace texts, colours or the image.
 */
package com.dream.ipm.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class CommonEmptyView extends LinearLayout {
    public Button refreshBtn;
    public View noticeView;
    public TextView topTv;
    public TextView bottomTv;
    public ImageView imageView;
    public String topText;
    public String bottomText;
    public Drawable emptyBg;
    public Context context;

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Read into fields before initView so the inflated children can be filled from them;
        // recycle releases the TypedArray once all values are copied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView);

        topText = a.getString(R.styleable.CommonEmptyView_topText);
        bottomText = a.getString(R.styleable.CommonEmptyView_bottomText);
        emptyBg = a.getDrawable(R.styleable.CommonEmptyView_emptyNoticeBg);
        a.recycle();

        initView(context);
    }

    /**
     * @return whether the root view is visible
     */
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * just hide the root
     */
    public void hide() {
        this.setVisibility(View.GONE);
    }

    public void hideNoticeView() {
        noticeView.setVisibility(View.GONE);
    }

    public void hideRefreshView() {
        refreshBtn.setVisibility(View.GONE);
    }

    /**
     * show the root
     */
    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    public void showNoticeView() {
        noticeView.setVisibility(View.VISIBLE);
    }

    public void showRefreshView() {
        refreshBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Missing text hides the bottom line rather than showing it empty.
     */
    public void setBottomText(String text) {
        if (!Util.isNullOrEmpty(text)) {
            bottomTv.setText(text);
            bottomTv.setVisibility(View.VISIBLE);
        } else {
            bottomTv.setVisibility(View.GONE);
        }
    }

    /**
     * Only a positive resource id shows the line; zero or negative hides it.
     */
    public void setBottomText(int stringId) {
        if (stringId > 0) {
            bottomTv.setText(stringId);
            bottomTv.setVisibility(View.VISIBLE);
        } else {
            bottomTv.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a color resource id and resolves it as a ColorStateList, not a raw ARGB value.
     */
    public void setBottomTextColor(int colorId) {
        bottomTv.setTextColor(getResources().getColorStateList(colorId));
    }

    /**
     * Writes the size into the image's existing layout params, so it needs the view's params to be
     * non-null.
     */
    public void setImgSize(int width, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    public void setNoticeImg(int noticeImg) {
        imageView.setBackgroundResource(noticeImg);
    }

    public void setRefreshBtnOnClickListener(OnClickListener listener) {
        refreshBtn.setOnClickListener(listener);
    }

    public void setTopText(int stringId) {
        topTv.setText(stringId);
    }

    public void setTopText(String text) {
        topTv.setText(text);
    }

    public void setTopTextColor(int colorId) {
        topTv.setTextColor(getResources().getColorStateList(colorId));
    }

    public void showTopImage(boolean show) {
        imageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Loaded and refresh states both show the notice area, and only loading hides it.
     */
    public void switchToLoaded() {
        showNoticeView();
    }

    public void switchToLoading() {
        hideNoticeView();
    }

    public void switchToRefresh() {
        showNoticeView();
    }

    /**
     * Adds the layout as children of this LinearLayout, then applies the values read from
     * attributes; called from the constructor after they are read.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.common_empty_view, this);
        noticeView = findViewById(R.id.common_empty_view_noticeview);
        topTv = (TextView) findViewById(R.id.common_empty_view_top_tv);
        bottomTv = (TextView) findViewById(R.id.common_empty_view_bottom_tv);
        imageView = (ImageView) findViewById(R.id.common_empty_view_imageview);
        refreshBtn = (Button) findViewById(R.id.common_empty_view_refresh_tv);
        imageView.setBackgroundDrawable(emptyBg);
        this.setTopText(topText);
        this.setBottomText(bottomText);
    }
}
