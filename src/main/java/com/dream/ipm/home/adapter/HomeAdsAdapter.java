/*
 * Drives an endlessly looping ad banner in a ViewPager and routes taps on each ad. getCount
 * reports Integer.MAX_VALUE for any non-empty list, and getRealPosition maps a pager position back
 * into the list with a modulo; instantiateItem uses that index to load the ad's image and to wire
 * its click to onAdClick. onAdClick chooses the destination from the link and its banner link
 * type: a special web page, an external browser, an in-app web page, a native screen of this app,
 * or a WeChat mini program, with login required on some routes.
 */
package com.dream.ipm.home.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.data.AdsList;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BannerMiniProgramInfo;
import com.dream.ipm.model.BannerNativeInfo;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class HomeAdsAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<AdsList.Ad> ads;
    /**
     * Optional; when null the layout's own scale type is kept.
     */
    public ImageView.ScaleType scaleType;

    public HomeAdsAdapter(Context context, @NonNull ArrayList<AdsList.Ad> ads) {
        this.context = context;
        this.ads = ads;
    }

    public HomeAdsAdapter(Context context, @NonNull ArrayList<AdsList.Ad> ads, ImageView.ScaleType scaleType) {
        this.context = context;
        this.scaleType = scaleType;
        this.ads = ads;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // No ads gives no pages; otherwise the pager sees a near-endless count so swiping never
        // reaches an end.
        return this.ads.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 ads, pager position 7 maps to ad 7 % 3 = 1.
        final int realPos = this.getRealPosition(position);
        final RoundedImageView adsImg = (RoundedImageView) LayoutInflater.from(context).inflate(R.layout.item_image_view_pager, container, false);
        if(this.scaleType!=null){
            adsImg.setScaleType(this.scaleType);
        }
        ApiHelper.loadImage(adsImg, MMServerApi.getImageUrlPath(this.ads.get(realPos).getImgPath()), 0, true);
        // The real index, not the pager position, is captured so the click looks up the right ad.
        adsImg.setOnClickListener(view -> onAdClick(realPos,view));
        //添加view
        container.addView(adsImg);
        return adsImg;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the view itself as the page object, which is why
        // isViewFromObject compares by identity and this can remove the object directly.
        container.removeView((ImageView) object);
    }

    public final int getRealPosition(int position) {
        // The size check keeps an empty list from reaching a modulo by zero.
        return this.ads.size() == 0 ? 0 : position % this.ads.size();
    }

    public final void onAdClick(int position, View view) {
        String adUrl = this.ads.get(position).getLink();
        // A blank link makes the tap do nothing; trim is called first, so getLink must not return
        // null.
        if (!Util.isNullOrEmpty(adUrl.trim())) {
            // Links to this page are matched by path and rebuilt with the user's id and
            // URI-encoded nickname; a guest gets a toast and the login screen instead.
            if (adUrl.contains("/biaoyuan/homePage.html")) {
                if (!LoginInfo.inst().isLogined()) {
                    ToastUtils.show("请先登录");
                    LoginActivity.startFragmentActivity(this.context, null);
                } else {
                    Bundle param = new Bundle();
                    String url = "https://h5.service.example/biaoyuan/homePage.html?source=1&userId=" + LoginInfo.inst().getUid() + "&role=0&shareName=" + Uri.encode(LoginInfo.inst().getNickName());
                    param.putString("WebUrl", url);
                    OrderWebActivity.startFragmentActivity(this.context, param);
                }
            }else {
                // The link type picks the route; an unrecognised type does nothing.
                if (this.ads.get(position).getBannerLinkType().equals("Outside_URL")) {
                    this.openExternalUrl(adUrl);
                } else if (this.ads.get(position).getBannerLinkType().equals("Inside_URL")) {
                    // Appending with "&" assumes the stored link already carries a query string.
                    if (LoginInfo.inst().isLogined()) {
                        //拼接用户id
                        this.openInsideUrl(adUrl + "&userId=" + LoginInfo.inst().getUid());
                    } else {
                        LoginActivity.startFragmentActivity(this.context, null);
                    }
                } else if (this.ads.get(position).getBannerLinkType().equals("NativePage")) {
                    // Native pages also require login, and guests go to the login screen without a
                    // toast.
                    if (LoginInfo.inst().isLogined()) {
                        this.openNativePage(adUrl);
                    } else {
                        LoginActivity.startFragmentActivity(this.context, null);
                    }
                } else if (this.ads.get(position).getBannerLinkType().equals("MiniProgram")) {
                    // Mini programs open without any login check.
                    this.openMiniProgram(adUrl);

                }
            }
        }
    }

    /**
     * @param adUrl 外部链接
     */
    public final void openExternalUrl(String adUrl) {
        // An implicit VIEW intent, so the system picks an app that can open the URL.
        Intent intent = new Intent();
        intent.setData(Uri.parse(adUrl));//uri是要打开的网址
        intent.setAction(Intent.ACTION_VIEW);
        this.context.startActivity(intent);
    }

    public final void openInsideUrl(String adUrl) {
        if (Util.isNullOrEmpty(adUrl.trim())) {
            return;
        }
        Bundle param = new Bundle();
        param.putString("WebUrl", adUrl);
        // Started for a result with request code 4612 so the receiving screen can match the reply.
        OrderWebActivity.startFragmentActivityForResult(this.context, param, 4612);
    }

    public final void openNativePage(String adUrl) {
        Gson gson = new Gson();
        // On this route the link field holds JSON rather than a URL; its android value is taken as
        // a class name inside this app's package.
        BannerNativeInfo data = gson.fromJson(adUrl, BannerNativeInfo.class);
        Intent intent = new Intent();
        Log.e("Android", data.getAndroid());
        //第一个参数是包名，第二个是路径
        intent.setClassName("com.dream.ipm", data.getAndroid());
        PackageManager pm = context.getPackageManager();
        // resolveActivity returns null when no activity matches that class name, so the user sees
        // a toast instead of a failed launch.
        ResolveInfo info = pm.resolveActivity(intent, 0);
        if (info == null) {
            ToastUtils.show("页面不存在");
        } else {
            intent.setComponent(new ComponentName("com.dream.ipm", data.getAndroid()));
            context.startActivity(intent);
        }
    }

    public final void openMiniProgram(String adUrl) {
        Gson gson = new Gson();
        // The link field again holds JSON, giving the mini program's id and an optional page path.
        BannerMiniProgramInfo data = gson.fromJson(adUrl, BannerMiniProgramInfo.class);
        final String WX_APPID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this.context, WX_APPID);
        //要调起的小程序的username
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = data.getProgramId();
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = data.getPath();
        // Always requests the released build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

}
