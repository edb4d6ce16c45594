/*
 * Shows a three-page intro in a ViewPager and, when the button on the last page is pressed, asks
 * the server for a start-up ad before leaving. loadAds sends the request through MMObjectAdapter.
 * An error, an empty list or a first ad whose show value is 0 leads to goToMain, and any other
 * first ad opens AdsPageActivity with its image path, time and link. Both exits clear the
 * IfShowFourWelcome setting and finish the screen. The activity registers with App in onCreate and
 * unregisters in onDestroy.
 */
package com.dream.ipm.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.data.AdsList;
import com.dream.ipm.utils.SharedStorage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class WelcomeActivity extends Activity {
    public ViewPager viewPager;
    public ArrayList<View> pages;
    public View pageOne;
    public View pageTwo;
    public View pageThree;
    public View finishButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);

        setContentView(R.layout.activity_welcome);

        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);

        this.viewPager = (ViewPager) findViewById(R.id.vp_activity_welcome);
        // Each page is inflated once with no parent and kept in pages, so the adapter adds and
        // removes these same view objects as the user swipes.
        this.pageOne = LayoutInflater.from(this).inflate(R.layout.page_welcome_one, null);
        this.pageTwo = LayoutInflater.from(this).inflate(R.layout.page_welcome_two, null);
        this.pageThree = LayoutInflater.from(this).inflate(R.layout.page_welcome_three, null);

        // The button is looked up in the third page's own view because that page is not attached
        // to the activity layout yet.
        this.finishButton = this.pageThree.findViewById(R.id.bt_activity_welcome_finish);
        this.finishButton.setOnClickListener(this::onFinishClick);

        this.pages = new ArrayList<View>();
        this.pages.add(this.pageOne);
        this.pages.add(this.pageTwo);
        this.pages.add(this.pageThree);

        this.viewPager.setAdapter(new WelcomePagerAdapter(this.pages));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Tracking is skipped in both onPause and onResume while the privacy dialog setting is
        // true, so the start and end calls stay paired unless the setting changes between them.
        if (!SharedStorage.inst().getShowUserPrivacyDialog()) {
            MobclickAgent.onPageEnd("WelcomePage");
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!SharedStorage.inst().getShowUserPrivacyDialog()) {
            MobclickAgent.onPageStart("WelcomePage");
            MobclickAgent.onResume(this);
        }
    }

    public final void onFinishClick(View view) {
        loadAds();
    }

    public final void goToMain() {
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        // The ad branch in loadAds clears the same setting, so either exit from loadAds writes
        // false.
        SharedStorage.inst().setIfShowFourWelcome(false);
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
        WelcomeActivity.this.finish();
    }

    public final void loadAds() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("platform", "3");
        params.put("position", "2");
        MMObjectAdapter objectAdapter = new MMObjectAdapter(this, true);
        // Sends fixed platform and position params, decodes the reply as AdsList, and lets the
        // handler choose the next screen.
        objectAdapter.refreshDeep(
            "1.0", "https://phoenix.service.example/common/carouselList/V11", params, AdsList.class, new MMObjectAdapter.DataHandler() {
                @Override
                public void onError(boolean serverError, int code, String msg) {
                    super.onError(serverError, code, msg);
                    // A failed request, server-side or not, still moves on to MainActivity instead
                    // of leaving the user on the intro.
                    goToMain();
                }

                @Override
                public void onSuccess(Object result) {
                    super.onSuccess(result);
                    AdsList adsList = (AdsList) result;
                    // Only the first ad in the list is used; a null or empty list goes straight to
                    // the main screen.
                    if (adsList.getList() != null && adsList.getList().size() > 0) {
                        AdsList.Ad ad = adsList.getList().get(0);
                        // Only a show value of 0 skips the ad page; any other value, negatives
                        // included, opens it.
                        if (ad.getShow() == 0) {
                            goToMain();
                        } else {
                            Intent intent = new Intent(WelcomeActivity.this, AdsPageActivity.class);
                            intent.putExtra("adsPath", ad.getImgPath());
                            intent.putExtra("time", ad.getTime());
                            intent.putExtra("link", ad.getLink());
                            WelcomeActivity.this.startActivity(intent);

                            SharedStorage.inst().setIfShowFourWelcome(false);

                            WelcomeActivity.this.finish();
                            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
                        }
                    } else {
                        goToMain();
                    }
                }
            }
        );
    }

    /**
     * Serves a fixed list of prebuilt views. instantiateItem adds the view for a position to the
     * pager and returns that same view as the page key, so isViewFromObject can match by identity,
     * and destroyItem removes it again.
     */
    public static class WelcomePagerAdapter extends PagerAdapter {
        public ArrayList<View> pageViews;

        public WelcomePagerAdapter(ArrayList<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(this.pageViews.get(position));
        }

        @Override
        public int getCount() {
            return this.pageViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(this.pageViews.get(position));

            return this.pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view==object;
        }
    }
}
