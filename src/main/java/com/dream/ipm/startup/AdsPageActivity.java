/*
 * Shows a full-screen ad image for a short countdown, then moves on to MainActivity. onCreate
 * reads the image path and optional link from the launching intent, and setupView loads the image
 * and starts countdownTask on the handler. Each exit, whether the countdown ends, the skip label
 * is tapped or the ad area is tapped, removes queued ticks before starting MainActivity and
 * finishing. A tap with a non-empty link also opens that link in another app.
 */
package com.dream.ipm.startup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.ActivityAdsPageBinding;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class AdsPageActivity extends Activity {
    public ActivityAdsPageBinding binding;
    public String adsPath = "";
    /**
     * The task decrements before it draws, so the label reads 4, 3, 2, 1 and the screen leaves on
     * the fifth run, about four seconds after the first.
     */
    public int countdown = 5;
    public boolean counting = true;
    public Handler handler = new Handler();
    public String linkUrl; // 外链地址

    // 广告倒计时，归零后进入主页
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (counting) {
                handler.postDelayed(this, 1000);
                countdown--;
            }

            if (countdown > 0) {
                binding.tvAdsTime.setText("跳过 " + countdown);
            } else {
                // The tick queued just above is still pending; removing it stops a further run
                // that would start MainActivity a second time.
                handler.removeCallbacks(countdownTask);

                Intent intent = new Intent(AdsPageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAdsPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        adsPath = intent.getStringExtra("adsPath");
        linkUrl = intent.getStringExtra("link");

        setupView();

        binding.viewAdsClick.setOnClickListener(this::onAdsClick);

        binding.tvAdsTime.setOnClickListener(this::onSkipClick);

        ((RelativeLayout.LayoutParams) binding.tvAdsTime.getLayoutParams()).setMargins(0,
                UIUtil.getStatusBarHeight(this) + Util.dp2px(20), Util.dp2px(15), 0);

        ((RelativeLayout.LayoutParams) binding.viewAdsClick.getLayoutParams())
                .setMargins(0, UIUtil.getStatusBarHeight(this) + Util.dp2px(60), 0, 0);

        // Hides the navigation bar and makes the status bar transparent with dark icons so the ad
        // image fills the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any queued tick so the task cannot start MainActivity after this screen is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(this.countdownTask);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("AdsPage");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("AdsPage");
        MobclickAgent.onResume(this);
    }

    public final void setupView() {
        ApiHelper.loadImage(binding.ivAdsBg, MMServerApi.getImageUrlPath(this.adsPath), 0, true);

        // post runs the first tick as soon as the main looper reaches it, not one second later.
        handler.post(countdownTask);
    }

    public final void onSkipClick(View view) {
        handler.removeCallbacks(this.countdownTask);

        Intent intent = new Intent(AdsPageActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
    }

    public final void openExternalLink(String linkUrl) {
        // Trimming first means a link of only spaces is also ignored.
        if (Util.isNullOrEmpty(linkUrl.trim())) return;

        Uri uri = Uri.parse(linkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starts the view intent only when an installed app can handle the URI; otherwise
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public final void onAdsClick(View view) {
        if (linkUrl != null && !linkUrl.equals("")) {
            handler.removeCallbacks(this.countdownTask);

            Intent intent = new Intent(AdsPageActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);

            // The link opens after MainActivity is started and this page is finished, so leaving
            // the external app lands on the main screen, not on the ad.
            openExternalLink(linkUrl);
        } else {
            handler.removeCallbacks(this.countdownTask);

            Intent intent = new Intent(AdsPageActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
        }
    }
}
