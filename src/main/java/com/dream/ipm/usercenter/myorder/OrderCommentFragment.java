/*
 * Lets a user write a comment and give a one-to-five star rating for an order, then posts both
 * with the user id and order id. onCreate reads the order id from the arguments, onCreateView
 * binds the views, and initView registers this class as listener for the send button and the five
 * star checkboxes. Star taps pass through onCheckedChanged into updateStarChecks, which keeps the
 * checked stars a run starting at star one and stores the run's length in starLevel. submitComment
 * validates the text and rating before sending, and showDataUI closes the page with RESULT_OK.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.UserEvalCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 发表评论CommentFragment
 *
 */

public class OrderCommentFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, IBaseLoadUI {

    /**
     * Argument key under which the caller passes the int order id read in onCreate.
     */
    public final static String DATA_PASS_KEY = "OrderCommentFragment-DATA_PASS_KEY";

    @Bind(R.id.order_comment_content)
    EditText order_comment_content;
    @Bind(R.id.order_comment_img_star_1)
    CheckBox imgStar1;
    @Bind(R.id.order_comment_img_star_2)
    CheckBox imgStar2;
    @Bind(R.id.order_comment_img_star_3)
    CheckBox imgStar3;
    @Bind(R.id.order_comment_img_star_4)
    CheckBox imgStar4;
    @Bind(R.id.order_comment_img_star_5)
    CheckBox imgStar5;
    @Bind(R.id.btn_order_comment_send)
    Button btn_order_comment_send;

    private String      content;
    /**
     * Stays 0 when the fragment has no arguments and becomes -1 when the arguments lack
     * DATA_PASS_KEY. It is sent unchanged in the request.
     */
    private int         orderId;
    /**
     * Count of checked stars, from 0 to 5. At 0 no rating is chosen and submission is refused.
     */
    private int         starLevel = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mycenter_my_order_comment;
    }

    public OrderCommentFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = this.getArguments();
        if (arg != null){
            orderId = arg.getInt(DATA_PASS_KEY, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The annotated fields are null before this bind and again after the unbind in
        // onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name. The host activity must be a
        // CustomBaseActivity, or the casts below throw.
        MobclickAgent.onPageStart("OrderCommentPage");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("发表评论");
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
        MobclickAgent.onPageEnd("OrderCommentPage");
    }

    @Override
    public void initView() {
        btn_order_comment_send.setOnClickListener(this);
        imgStar1.setOnCheckedChangeListener(this);
        imgStar2.setOnCheckedChangeListener(this);
        imgStar3.setOnCheckedChangeListener(this);
        imgStar4.setOnCheckedChangeListener(this);
        imgStar5.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.btn_order_comment_send){
            submitComment();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This also runs for each programmatic setChecked made inside updateStarChecks, because
        // those changes call back into this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

        switch (buttonView.getId()) {
            case R.id.order_comment_img_star_1:
                updateStarChecks(1, isChecked);
                break;
            case R.id.order_comment_img_star_2:
                updateStarChecks(2, isChecked);
                break;
            case R.id.order_comment_img_star_3:
                updateStarChecks(3, isChecked);
                break;
            case R.id.order_comment_img_star_4:
                updateStarChecks(4, isChecked);
                break;
            case R.id.order_comment_img_star_5:
                updateStarChecks(5, isChecked);
                break;
        }
    }

    /**
     * Checking star n also checks every star below it. Unchecking star n unchecks every star above
     * it and leaves n-1. Each setChecked that changes a box re-enters onCheckedChanged, so nested
     * calls assign starLevel too, and each branch's own assignment runs last and wins. Example:
     * with five stars checked, unchecking star 2 unchecks star 3, then 4, then 5. The nested calls
     * set levels 4, 3 and 2 on the way out, and star 2's branch ends at 1.
     */
    private void updateStarChecks(int starIndex, boolean isChecked){

        switch (starIndex){

            case 1:
                if (isChecked){
                    starLevel = 1;
                }else{
                    imgStar2.setChecked(false);
                    imgStar3.setChecked(false);
                    imgStar4.setChecked(false);
                    imgStar5.setChecked(false);
                    starLevel = 0;
                }
                break;
            case 2:
                if (isChecked){
                    // From zero stars, star 1's nested callback briefly sets starLevel to 1 before
                    // this branch sets 2.
                    imgStar1.setChecked(true);
                    starLevel = 2;
                }else{
                    imgStar3.setChecked(false);
                    imgStar4.setChecked(false);
                    imgStar5.setChecked(false);
                    starLevel = 1;
                }
                break;
            case 3:
                if (isChecked){
                    imgStar1.setChecked(true);
                    imgStar2.setChecked(true);
                    starLevel = 3;
                }else{
                    imgStar4.setChecked(false);
                    imgStar5.setChecked(false);
                    starLevel = 2;
                }
                break;
            case 4:
                if (isChecked){
                    imgStar1.setChecked(true);
                    imgStar2.setChecked(true);
                    imgStar3.setChecked(true);
                    starLevel = 4;
                }else{
                    imgStar5.setChecked(false);
                    starLevel = 3;
                }
                break;
            case 5:
                if (isChecked){
                    imgStar1.setChecked(true);
                    imgStar2.setChecked(true);
                    imgStar3.setChecked(true);
                    imgStar4.setChecked(true);
                    starLevel = 5;
                }else{
                    starLevel = 4;
                }
                break;
        }
    }

    @Override
    public void requestData() {
        // Only connectivity is checked here. When offline, the disconnection toast shows and
        // nothing else happens.
        if (!showLoadingUI()) return;
    }

    @Override
    public boolean showLoadingUI() {
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return false;
        }
        return true;
    }

    @Override
    public void showDataUI() {
        // 评价成功
        showToast("评价成功！");

        // The host activity gets RESULT_OK before its back handling runs.
        getActivity().setResult(Activity.RESULT_OK);
        // 执行返回按钮
        getActivity().onBackPressed();
    }

    @Override
    public void showNoDataUI() {

    }

    @Override
    public void showDisconnectionUI() {
        showToast("网络未连接");
    }

    @Override
    public void showErrorUI(int errorCode, String errorMsg) {

    }

    @Override
    public void stopRequest() {

    }

    /**
     * Returns the fragment's mContext to code that holds only the fragment. getStarContext and
     * getCommentContext return the same field.
     */
    public static Context getOrderContext(OrderCommentFragment fragment) {
        return fragment.mContext;
    }

    private void submitComment(){
        // Does nothing when the view is unbound or its text is null.
        if (order_comment_content != null && order_comment_content.getText() != null){
            content = order_comment_content.getText().toString();

            // The checks run in order: empty text, then no rating, then a rating outside 1 to 5.
            // The first one that fails shows its toast, and nothing is sent.
            if (TextUtils.isEmpty(content)){
                showToast("请输入评论内容");
                return;
            }else if(starLevel == 0){
                showToast("请选择评分等级");
                return;
            }else if(starLevel < 1 || starLevel > 5){
                showToast("评分等级无效");
                return;
            }

            // doAction
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            // The request body holds the comment text, the logged-in user id, the order id and the
            // star level under the key flevel.
            dataMap.put("content", content);
            dataMap.put("userId", LoginInfo.inst().getUid());
            dataMap.put("orderId", orderId);
            dataMap.put("flevel", starLevel);

            // mContext must be an Activity here, or the cast throws. The outcome goes to a
            // UserEvalCallback built around this fragment.
            MMActionAdapter mm = new MMActionAdapter((Activity) mContext);
            mm.actionDeep("1.0", "https://api.service.example/agent/agent/userEvalSave", dataMap,
                    new UserEvalCallback(this));
        }
    }

    /**
     * Returns the same mContext as getOrderContext.
     */
    public static Context getStarContext(OrderCommentFragment fragment) {
        return fragment.mContext;
    }

    public static Context getCommentContext(OrderCommentFragment fragment){
        return fragment.mContext;
    }
}
