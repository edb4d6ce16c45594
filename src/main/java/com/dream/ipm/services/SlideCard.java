/*
 * A card view that displays one agent row and tilts as it is dragged. The owner calls
 * setAgentDetail first. setData then fills the text fields, loads the avatar, copies the row into
 * the stored detail's person and switches to the content state, while clearData switches back to
 * the empty state. setData and clearData both notify the data-change listener. setOffset moves and
 * rotates the drawing through onDraw.
 */
package com.dream.ipm.services;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.model.ProfessionModel;
import com.dream.ipm.services.model.ServiceAgentQueryModel;
import com.dream.ipm.utils.Util;

public class SlideCard extends LinearLayout {

    public static final String TAG = "SlideCard";

    /**
     * Horizontal drag distance in pixels; it also drives the downward shift and the tilt.
     */
    private int offset = 0;

    private AgentDetailFragment.AgentDetailInfo agentDetail;
    private ServiceAgentQueryModel.ListBean data = null;

    private SlideCard$OnDataChangeListener dataChangeListener;

    public SlideCard(Context context) {
        super(context);
    }

    public SlideCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    Handler handler = new Handler();

    @Override
    protected void onDraw(Canvas canvas) {
        // The card shifts sideways by offset and down by half its size, so an offset of -40 moves
        // it 40 left and 20 down. The tilt angle has the same sign either way.
        canvas.translate(offset, Math.abs(offset) / 2);
        canvas.rotate(calculateAngle(offset));
        super.onDraw(canvas);
    }

    public void setAgentDetail(AgentDetailFragment.AgentDetailInfo agentDetailInfo) {
        // Stores the result of Clone. setData later writes this detail's person field, so this
        // method must be called before setData.
        agentDetail = agentDetailInfo.Clone();
    }

    public AgentDetailFragment.AgentDetailInfo getAgentDetail() {
        // Returns null while the card is empty, even if a detail was set.
        if (!hasData()) return null;
        return agentDetail;
    }

    public void setData(ServiceAgentQueryModel.ListBean data) {
        // Fields go straight into the card's text views; the good-rate ratio is scaled to a
        // percentage, so 0.5 shows as 50.0%.
        this.data = data;
        ((TextView) findViewById(R.id.tv_agent_asso)).setText("" + this.data.getFagencies());
        ((TextView) findViewById(R.id.tv_name)).setText("" + this.data.getFname());
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + this.data.getFprice());
        ((TextView) findViewById(R.id.tv_order_count)).setText(this.data.getFordernum() + "单");
        ((TextView) findViewById(R.id.tv_praise_percentage)).setText(this.data.getFgoodscale()*100.0 + "%");
        ((TextView) findViewById(R.id.tv_working_life)).setText(this.data.getFworkyear() + "年");
        ((TextView) findViewById(R.id.tv_location)).setText("" + this.data.getFcity());
        ((TextView) findViewById(R.id.tv_agent_description)).setText(Util.getText(this.data.getFcontent()));

        // A resize and quality query is appended to the avatar URL before the image loads.
        ApiHelper.loadImage(findViewById(R.id.iv_agent_head), data.getAvtar()+"?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.iv_service_default, Util.dp2px(59.52f), true);

        showContentState();

        ProfessionModel professionModel = new ProfessionModel();
        professionModel.setAvtar(data.getAvtar());
        professionModel.setFagencies(data.getFagencies());
        professionModel.setFagencisid(data.getFagencisid());
        professionModel.setFcity(data.getFcity());
        professionModel.setFcontent(data.getFcontent());
        professionModel.setFgoodscale(data.getFgoodscale());
        professionModel.setFordernum(data.getFordernum());
        professionModel.setFprice(data.getFprice());
        professionModel.setFprovince(data.getFprovince());
        professionModel.setFname(data.getFname());
        professionModel.setFstatus(data.getFstatus());
        professionModel.setFtype(data.getFtype());
        professionModel.setFtypename(data.getFtypename());
        professionModel.setFuid(data.getFuid());
        professionModel.setFwork(data.getFwork());
        professionModel.setFworkyear(data.getFworkyear());
        // Replaces person on the stored detail with the fields copied above, so getAgentDetail
        // reflects the agent shown.
        agentDetail.person = professionModel;

        // The listener fires only after the views are updated.
        if (dataChangeListener != null) {
            dataChangeListener.onChange(data);
        }
    }

    public void clearData() {
        data = null;
        showEmptyState();
        if (dataChangeListener != null) {
            dataChangeListener.onChange(null);
        }
    }

    public boolean hasData() {
        return data != null;
    }

    public void setOnDataChangeListener(SlideCard$OnDataChangeListener listener) {
        dataChangeListener = listener;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // invalidate makes onDraw run again with the new offset.
        invalidate();
    }

    public float calculateAngle(int x) {
        // Integer arithmetic: with a width of 600, an offset of 300 gives 15 degrees, while
        // offsets under 20 give 0. The card must be laid out, because a width of zero makes the
        // division throw.
        return 30 * Math.abs(x) / getWidth();
    }

    private void showContentState() {
        // card_content is changed only when the first child is a ViewGroup; card_empty_agency is
        // always changed.
        if (getChildAt(0) instanceof ViewGroup) {
            findViewById(R.id.card_content).setAlpha(1);
        }
        findViewById(R.id.card_empty_agency).setAlpha(0);
    }

    private void showEmptyState() {
        if (getChildAt(0) instanceof ViewGroup) {
            findViewById(R.id.card_content).setAlpha(0);
        }
        findViewById(R.id.card_empty_agency).setAlpha(1);
    }
}
