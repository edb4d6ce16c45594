/*
 * Shows the question the user has just posted. onCreate takes a DataQuestion from the host
 * activity's intent extras, and initView writes its fields into the bound views. initData starts a
 * spinning image plus a Timer that runs an AnimationScheduleTask every 500 ms, and onDestroy
 * cancels that timer. Outside classes reach the timer and randomNum only through the static
 * accessors at the end. The favor and reply buttons reuse the same question object, either for a
 * collect request or to open AnswerCreateFragment.
 */
package com.dream.ipm.knowledge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.AnimationScheduleTask;
import com.dream.ipm.FavorActionCallback;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 提问后进入的问题详情（自己提问后）
 *
 */
public class QuestionCreateDetailFragment extends BaseFragment {

    /**
     * This is the extra key used both to read the question here and to pass it on in onClickReply;
     * its value is the same string as QuestionDetailFragment.TAG.
     */
    public final static String TAG = "QuestionDetailFragment";

    @Bind(R.id.image_avatar)
    ImageView mImageAvatar;

    @Bind(R.id.view_title)
    TextView mViewTitle;

    @Bind(R.id.view_content)
    TextView mViewContent;

    @Bind(R.id.view_name)
    TextView mViewName;

    @Bind(R.id.view_cat)
    TextView mViewCat;

    @Bind(R.id.view_date)
    TextView mViewDate;

    @Bind(R.id.search_image)
    ImageView mSearchImage;

    @Bind(R.id.agent_counter)
    public TextView mAgentCounter;

    private View rootView;

    private RotateAnimation rotateAnimation;

    private int retryCount = 0;

    /**
     * The timer is created with the fragment and cancelled in onDestroy. A cancelled
     * java.util.Timer rejects any later schedule call, so it serves one fragment lifetime.
     */
    private Timer timer = new Timer();

    private long randomNum = 0;

    private DataQuestion question;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getActivity().getIntent().getExtras();
        // Without extras, question stays null, and initView and both button handlers dereference
        // it, so the launching intent must carry it under TAG.
        if (args != null) {
            question = (DataQuestion) args.getSerializable(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        rootView = view;

        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_question_create_detail;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page tracking is paired with onPageEnd in onPause under the same page name, so both
        // strings must change together.
        MobclickAgent.onPageStart("QuestionDetailAfterCreatePage");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QuestionDetailAfterCreatePage");
    }

    @Override
    public void initView() {
        ((CommonActivityEx) getActivity()).hideActionBar();

        ApiHelper.loadImage(mImageAvatar, question.getImg(), Util.dp2px(15));

        mViewTitle.setText(question.getTitle());
        mViewName.setText(question.getUserName());
        mViewCat.setText(question.getCategoryName());

        // getCreateDate is read as epoch milliseconds; the pattern keeps only year, month and day
        // in the device's default time zone.
        Date date = new Date(question.getCreateDate());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat mLongDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String resultDate = mLongDateFormat.format(date);
        mViewDate.setText(resultDate);

        mViewContent.setText(question.getContent());
    }

    @Override
    public void initData() {
        startLoading();
    }

    @OnClick(R.id.button_back)
    public void onClickBack() {
        getActivity().finish();
    }

    @OnClick(R.id.button_favor)
    public void onClickFavor() {
        // The collect request carries the person info's fuid as userId plus the question id, and
        // FavorActionCallback receives the outcome.
        HashMap args = new HashMap<>();
        args.put("userId", LoginInfo.inst().getPersonInfo().getFuid());
        args.put("questionId", question.getId());

        MMActionAdapter adapter = new MMActionAdapter(getActivity());
        adapter.action("qzdCollectQuestion", args, new FavorActionCallback(this));
    }

    @OnClick(R.id.button_reply)
    public void onClickReply() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG, question);
        CommonActivityEx.startFragmentActivity(getContext(), AnswerCreateFragment.class, bundle);
    }

    private void startLoading() {
        // The animation makes ten turns (3600 degrees) about the view's centre every 7000 ms,
        // repeated forever with a linear interpolator, which gives a steady speed of one turn per
        // 700 ms.
        rotateAnimation = new RotateAnimation(0, 3600, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(7000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mSearchImage.setAnimation(rotateAnimation);
        rotateAnimation.startNow();

        randomNum = Util.getRandomNum(10, 50);
        // For randomNum 30, per is (10000 - 30) / 10 = 997 under long division.
        long per = (10000 - randomNum) / 10;

        TimerTask task = new AnimationScheduleTask(this);
        // A delay of 0 runs the task at once, then every 500 ms on the Timer's own background
        // thread rather than the UI thread.
        timer.schedule(task, 0, 500);
    }

    /**
     * These static accessors let classes holding this fragment reach the private timer and
     * randomNum; setRandomNum returns the value it stored.
     */
    public static Timer getTimer(QuestionCreateDetailFragment fragment) {
        return fragment.timer;
    }

    public static long getRandomNum(QuestionCreateDetailFragment fragment) {
        return fragment.randomNum;
    }

    public static long setRandomNum(QuestionCreateDetailFragment fragment, long randomNum) {
        return fragment.randomNum = randomNum;
    }
}
