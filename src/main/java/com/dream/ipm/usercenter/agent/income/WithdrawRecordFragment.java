/*
 * Shows a list of withdrawal records and draws one marker image beside each row, placed on the
 * root FrameLayout on top of the list. initView creates the adapter. initData then fills the
 * shared recordList, notifies the adapter and places the markers, so markers exist only for
 * records present at that moment. The adapter is built with this fragment and reads the same list
 * instance through getRecordList. Marker positions come from the measured height of the first row,
 * several dimension resources and the width of the marker bitmap.
 */
package com.dream.ipm.usercenter.agent.income;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.WithdrawRecordAdapter;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.list_view)
    ListView list_view;
    @Bind(R.id.bg_img_line_v)
    View bgImgLineV;
    @Bind(R.id.root_view)
    FrameLayout rootView;
    private WithdrawRecordAdapter recordAdapter;
    /**
     * Created empty with the fragment and only appended to; each call of initData adds three more
     * entries.
     */
    private List<MyIncomeListModel.IncomeItemData> recordList = new ArrayList<>();

    // 供适配器访问的内部状态
    public static List<MyIncomeListModel.IncomeItemData> getRecordList(WithdrawRecordFragment fragment) {
        return fragment.recordList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause to track time on the page.
        MobclickAgent.onPageStart("WithdrawRecordPage");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("结果详情");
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
        MobclickAgent.onPageEnd("WithdrawRecordPage");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_withdraw_record;
    }

    @Override
    public void initView() {
        recordAdapter = new WithdrawRecordAdapter(this, null);
        list_view.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        // Three fixed records are built locally, each with an order text and a creation time.
        MyIncomeListModel.IncomeItemData itemData1 = new MyIncomeListModel.IncomeItemData();
        itemData1.setInoutorders("处理中1");
        itemData1.setCreated("2015-12-21 10:10");
        recordList.add(itemData1);

        MyIncomeListModel.IncomeItemData itemData2 = new MyIncomeListModel.IncomeItemData();
        itemData2.setInoutorders("处理中2");
        itemData2.setCreated("2015-12-21 10:10");
        recordList.add(itemData2);

        MyIncomeListModel.IncomeItemData itemData = new MyIncomeListModel.IncomeItemData();
        itemData.setInoutorders("处理中3");
        itemData.setCreated("2015-12-21 10:10");
        recordList.add(itemData);

        // The adapter must hold rows before addRecordMarkers runs, because it asks the adapter for
        // the view at position 0.
        recordAdapter.notifyDataSetChanged();

        addRecordMarkers();
    }

    // Places one marker image per record, aligned with the rows of the list
    private void addRecordMarkers() {
        // Row 0 is built and measured with spec 0, which is MeasureSpec.UNSPECIFIED, to get its
        // natural height; every row is assumed to be this tall.
        View commonView = recordAdapter.getView(0,null, list_view);
        commonView.measure(0, 0);
        int commonHeight = commonView.getMeasuredHeight();
        // The bitmap is decoded only to read its pixel width.
        int bgWith = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.withdraw_record_frag_icon_bg_img).getWidth();
        int compWidth = (int) mContext.getResources().getDimension(R.dimen.keyword_position_ad);
        // These dimension resources, converted to pixels, give the marker's left margin and the
        // vertical offset added to each marker.
        int marginLeft = (int) mContext.getResources().getDimension(2131099732);
        int markerOffest = (int) mContext.getResources().getDimension(2131099733) + marginLeft;
        for (int i = 0; i < recordList.size(); i++) {
            ImageView markView = new ImageView(mContext);
            markView.setBackgroundResource(R.drawable.withdraw_record_frag_icon_bg_img);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Centres the marker on a component of width compWidth: with marginLeft 30, bgWith 40
            // and compWidth 20, the margin is 30 - 10 = 20.
            params.leftMargin = marginLeft - (bgWith - compWidth) / 2;
            if (params.leftMargin < 0) {
                // A negative result is replaced by its absolute value, e.g. marginLeft 5 with the
                // same widths gives -5, which becomes 5.
                params.leftMargin = -params.leftMargin;
            }
            // Example: rows 100 px tall with an offset of 30 put the three markers at 30, 130 and
            // 230.
            params.topMargin = commonHeight * i + markerOffest;
            markView.setLayoutParams(params);
            rootView.addView(markView);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

}
