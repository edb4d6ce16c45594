/*
 * Shows one image with a progress spinner while it loads. initView reads "imageUrl" and "title"
 * from the fragment arguments, puts the title on the host activity's action bar and hands the URL
 * to the shared ImageLoader. It uses the binding that onCreateView inflated, so it must run after
 * that. The loader's listener hides the spinner when a load ends, fails or is cancelled.
 * onDestroyView clears binding, so the ending callbacks check it for null: a load can finish after
 * the view is gone.
 */
package com.dream.ipm.imageloader;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentImageShowBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageShowFragment extends BaseFragment {

  public String title, imageUrl;
  public FragmentImageShowBinding binding;
  public DisplayImageOptions displayOptions;
  public ImageLoader imageLoader;
  public String resizeSuffix = "?x-oss-process=image/resize,h_1920";

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentImageShowBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void initData() {}

  @Override
  public void initView() {
    // getArguments() must be non-null here; a missing key leaves the field null, and the library
    // then shows the empty-URI placeholder.
    imageUrl = getArguments().getString("imageUrl");
    title = getArguments().getString("title");

    // The cast throws ClassCastException if the host activity is not a CustomBaseActivity.
    CustomBaseActivity hostActivity = (CustomBaseActivity) getActivityNonNull();
    hostActivity.getActionBarFragment().setTitle(title);

    binding.ivShowImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    imageLoader = ImageLoader.getInstance();
    // The same default picture covers both an empty URI and a failed load. resetViewBeforeLoading
    // clears whatever the view showed before. RGB_565 stores 2 bytes per pixel instead of
    // ARGB_8888's 4, which halves bitmap memory. Disk caching lets a reopened image skip the
    // network.
    displayOptions =
        new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.defaultpic)
            .showImageOnFail(R.drawable.defaultpic)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.NONE_SAFE)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .cacheOnDisk(true)
            .build();
    imageLoader.displayImage(
        MMServerApi.getImageUrlPath(imageUrl),
        binding.ivShowImage,
        displayOptions,
        new ImageLoadingListener() {
          @Override
          public void onLoadingCancelled(String imageUri, View view) {
            if (binding != null && binding.progressShowImage != null) {
              binding.progressShowImage.setVisibility(View.GONE);
            }
          }

          @Override
          public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (binding != null && binding.progressShowImage != null) {
              binding.progressShowImage.setVisibility(View.GONE);
            }
          }

          @Override
          public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            if (binding != null) {
              binding.progressShowImage.setVisibility(View.GONE);
            }
          }

          @Override
          public void onLoadingStarted(String imageUri, View view) {
            binding.progressShowImage.setVisibility(View.VISIBLE);
          }
        });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding releases the view hierarchy; the loader callbacks test for this null
    // before touching the spinner.
    binding = null;
  }
}
