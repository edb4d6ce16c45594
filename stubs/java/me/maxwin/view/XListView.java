/*
 * Stand-in for the XListView library (me.maxwin.view): a ListView with a refresh header and a
 * load-more footer that reports a pull down at the top to onRefresh and a pull up at the bottom,
 * or a click on the footer, to onLoadMore.
 */
package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A refresh or load started here stays running until stopRefresh or stopLoadMore; a second pull
 * meanwhile is ignored. The footer shows only while pull-load is enabled.
 */
public class XListView extends ListView {

    private static final int PULL_DISTANCE_DP = 50;

    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean refreshing;
    private boolean loadingMore;
    private String refreshTime;
    private float downY = -1;

    private TextView headerText;
    private TextView footerText;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Each text sits in a container, so hiding the text leaves an empty, zero-height row.
        LinearLayout header = new LinearLayout(context);
        headerText = makeText(context);
        header.addView(headerText);
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        footerText = makeText(context);
        footerText.setOnClickListener(v -> startLoadMore());
        footer.addView(footerText);
        addFooterView(footer, null, false);
        updateFooter();
    }

    private static TextView makeText(Context context) {
        TextView text = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        text.setVisibility(GONE);
        return text;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        updateFooter();
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    public void stopRefresh() {
        refreshing = false;
        headerText.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loadingMore = false;
        updateFooter();
    }

    private void updateFooter() {
        footerText.setVisibility(pullLoadEnable ? VISIBLE : GONE);
        footerText.setText(loadingMore ? "正在加载…" : "点击加载更多");
    }

    private void startRefresh() {
        if (!pullRefreshEnable || refreshing) {
            return;
        }
        refreshing = true;
        headerText.setText(refreshTime == null ? "正在刷新…" : "正在刷新…  上次更新 " + refreshTime);
        headerText.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loadingMore) {
            return;
        }
        loadingMore = true;
        updateFooter();
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    /**
     * Here only the total travel between down and up decides, and the header appears only once a
     * refresh has started. The XListView library instead stretches its header and footer with the
     * finger as the pull goes on, and shows pull and release hints before the refresh or load
     * begins.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0) {
                    float pulled = ev.getY() - downY;
                    float distance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                    if (pulled > distance && getFirstVisiblePosition() == 0) {
                        startRefresh();
                    } else if (-pulled > distance && getLastVisiblePosition() == getCount() - 1) {
                        startLoadMore();
                    }
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Receives the pulls of an XListView.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
