/*
 * Shows one trademark notice image at full size. initView sets the action bar title on the hosting
 * CustomBaseActivity, reads "noticeImageUrl" from the arguments, and loads the image through
 * Universal Image Loader. A progress spinner is shown while the image loads and hidden when
 * loading ends for any reason. onResume and onPause report the start and end of the page to
 * MobclickAgent under one fixed page name.
 */
package com.dream.ipm.tmsearch;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentTmDetailNoticeBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

public class TmDetailNoticeFragment extends BaseFragment {

    public FragmentTmDetailNoticeBinding binding;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public String noticeImageUrl;

    public String imageProcessSuffix = "?x-oss-process=image/resize,h_1920";

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("商标公告");
        binding.ivNoticeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Requires arguments to have been set on the fragment; a null bundle here throws a
        // NullPointerException.
        noticeImageUrl = getArguments().getString("noticeImageUrl");

        imageLoader = ImageLoader.getInstance();
        // A missing or failed image falls back to the default picture. Disk caching avoids repeat
        // downloads. RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.defaultpic)
                .showImageOnFail(R.drawable.defaultpic)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.NONE_SAFE)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .build();

        imageLoader.displayImage(noticeImageUrl+imageProcessSuffix, binding.ivNoticeImage, displayOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // Loading callbacks can arrive after onDestroyView has cleared binding, so each
                // callback checks for null before touching views.
                if (binding == null) return;
                binding.progressNoticeImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (binding == null) return;
                // Failure, completion and cancellation all hide the spinner, so it never stays
                // visible once loading ends.
                binding.progressNoticeImage.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                if (binding == null) return;
                binding.progressNoticeImage.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (binding == null) return;
                binding.progressNoticeImage.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTmDetailNoticeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so each visible period is recorded under the same
        // page name.
        MobclickAgent.onPageEnd("TmDetailNoticePage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("TmDetailNoticePage");
    }
}
