/*
 * Supplies ad banners to an adapter-backed view. Each position becomes a full-size ImageView whose
 * picture Universal Image Loader fetches from the ad's image path, and tapping it opens the ad's
 * link with ACTION_VIEW. getRealPosition maps every adapter position onto the ad list for both the
 * image and the click. setInfiniteLoop returns the adapter so it can be chained after
 * construction.
 */
package com.dream.ipm.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.home.data.AdsList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Ad image adapter. In infinite-loop mode with ads present it reports Integer.MAX_VALUE items and maps each
 * position back onto the ad list.
 */
public class AdsAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<AdsList.Ad> ads;
    /**
     * Ad count taken once in the constructor; it stays 0 for a null list and is not refreshed if
     * the list changes later.
     */
    public int adCount;
    public boolean infiniteLoop;
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;

    public AdsAdapter(Context context, ArrayList<AdsList.Ad> ads) {
        this.context = context;
        this.ads = ads;
        if (ads != null) {
            adCount = ads.size();
        }
        infiniteLoop = false;
        imageLoader = ImageLoader.getInstance();
        // Every construction initialises the shared ImageLoader with the default configuration for
        // this context.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        // Both an empty image URI and a failed load show the empty_sad drawable; loaded images are
        // cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.empty_sad)
                .showImageOnFail(R.drawable.empty_sad)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public int getCount() {
        // Example: with the loop on and 3 ads this gives Integer.MAX_VALUE. With the loop on and
        // no ads it falls back to ads.size(), so getRealPosition never takes a remainder by zero.
        return infiniteLoop && adCount > 0 ? Integer.MAX_VALUE : ads.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw position, not the ad; getItemId does the same.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View imageView;
        ImageHolder holder;
        // A new view gets an ImageHolder stored as its tag; a recycled view is reused with the
        // holder read back from that tag.
        if (view == null) {
            holder = new ImageHolder();
            imageView = new ImageView(context);
            holder.imageView = (ImageView) imageView;
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setTag(holder);
        } else {
            imageView = view;
            holder = (ImageHolder) view.getTag();
        }

        imageLoader.displayImage(MMServerApi.getImageUrlPath(ads.get(getRealPosition(position)).getImgPath()),
                holder.imageView, displayOptions);

        // The listener is replaced on every bind so it captures this position; a recycled view
        // therefore opens the link of the ad it now shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击输入连接跳转对应页面
                if (!ads.get(getRealPosition(position)).getLink().trim().equals("")) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(ads.get(getRealPosition(position)).getLink().trim()));
                    intent.setAction(Intent.ACTION_VIEW);
                    context.startActivity(intent);
                }
            }
        });

        return imageView;
    }

    public final int getRealPosition(int position) {
        // Example: with the loop on and 3 ads, position 7 maps to 7 % 3 = 1, the second ad; with
        // the loop off the position is used unchanged.
        return infiniteLoop ? position % adCount : position;
    }

    public boolean isInfiniteLoop() {
        return infiniteLoop;
    }

    public AdsAdapter setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        return this;
    }

    public static class ImageHolder {
        public ImageView imageView;
    }
}
