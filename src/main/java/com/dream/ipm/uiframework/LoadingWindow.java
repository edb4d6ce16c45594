/*
 * Wraps a CommonEmptyView that the constructor builds from an XML resource and adds to a given
 * container, then switches it between an empty-data notice, a no-network notice with a refresh
 * button, and hidden. Every show and hide method first checks emptyView, so when the container was
 * null or resId was not positive each call does nothing. The two showLoadingView overloads have
 * empty bodies.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.dialog.CommonEmptyView;

import org.xmlpull.v1.XmlPullParser;

public class LoadingWindow {

    public interface retryCallBack {
        void reTry();
    }

    public CommonEmptyView emptyView;

    public Context mContext;

	/**
	 * Returns before storing anything when viewGroup is null, leaving both fields null. The parser
	 * is advanced to the first start tag so that attrs reads that root element's attributes; the
	 * same attrs feed both the layout params and the view itself.
	 */
	public LoadingWindow(Context context, int resId, ViewGroup viewGroup) {
        if (viewGroup == null) return;
        mContext = context;
        emptyView = null;
        if (resId > 0) {

            XmlResourceParser parser = context.getResources().getXml(resId);
            AttributeSet attrs = Xml.asAttributeSet(parser);
            try {
                int state = parser.next();
                while (state != XmlPullParser.START_TAG && state != XmlPullParser.END_DOCUMENT) {
                    state = parser.next();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(context, attrs);
            emptyView = new CommonEmptyView(context, attrs);
            viewGroup.addView(emptyView, params);
            parser.close();
        }
	}

    public void hide() {
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    public void showLoadingView(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    /**
     * Like showLoadingView above, empty.
     */
    public void showLoadingView(String msg, retryCallBack callBack) {
    }

    /**
     * The default notice image, shown or not.
     */
    public void showCommonEmptyView(String topString, String bottomString, boolean showImage) {
        // Passing 0 as the image id selects the default message_empty picture before the top image
        // is shown or hidden.
        showCommonEmptyView(topString, bottomString, 0);
        showTopImage(showImage);
    }

    public void showCommonEmptyView(String topString, String bottomString, int resid) {
        if (emptyView == null) return;

        emptyView.hideRefreshView();
        emptyView.show();
        emptyView.showNoticeView();

        //设置noticeImg的显示资源ID
        if (resid > 0) {
            emptyView.setNoticeImg(resid);
        } else {
            emptyView.setNoticeImg(R.drawable.message_empty);
        }

        // An empty or null topString falls back to the no_data_tips string; bottomString is set as
        // given.
        if(TextUtils.isEmpty(topString)){
            emptyView.setTopText(R.string.no_data_tips);
        }else{
            emptyView.setTopText(topString);
        }
        emptyView.setBottomText(bottomString);
    }


    public void showNoNetwork(View.OnClickListener listener, int noticeImgResId) {
        if (this.emptyView == null) return;
        emptyView.show();

        emptyView.showNoticeView();
        emptyView.showRefreshView();
        // Image id cases: positive selects that drawable, -1 sets the whole empty view to GONE,
        // and 0 or any other negative uses message_empty; the texts and listener are set in every
        // case.
        if (noticeImgResId > 0) {
            emptyView.setNoticeImg(noticeImgResId);
        } else if (noticeImgResId == -1) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setNoticeImg(R.drawable.message_empty);
        }
        emptyView.setTopText(R.string.net_no_network);
        emptyView.setBottomText(R.string.net_no_network_tips);

        emptyView.setRefreshBtnOnClickListener(listener);

    }

    public void showTopImage(boolean img){
        if(emptyView != null){
            emptyView.showTopImage(img);
        }

    }

    /**
     * Unlike the two-argument overload, this hides the refresh button and top image and clears the
     * bottom text.
     */
    public void showNoNetwork() {
        if (this.emptyView == null) return;
        emptyView.show();

        emptyView.showNoticeView();
        emptyView.showTopImage(false);
        emptyView.hideRefreshView();

        emptyView.setTopText(R.string.net_no_network);
        emptyView.setBottomText("");

    }

}
