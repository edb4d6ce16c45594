package com.dream.ipm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dream.ipm.http.ImageCacheManager;

import java.util.ArrayList;

/**
 * The carousel of the legacy home: one image per address, loaded through ImageCacheManager. The
 * carousel (ViewFlow) wraps around by itself, so the count is the number of images; in
 * infinite-loop mode a position past the end maps back onto the list.
 */
public class ImagePagerAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> imageUrlList;
	private boolean isInfiniteLoop;

	public ImagePagerAdapter(Context context, ArrayList<String> imageUrlList) {
		this.context = context;
		this.imageUrlList = imageUrlList;
		isInfiniteLoop = false;
	}

	@Override
	public int getCount() {
		return imageUrlList.size();
	}

	@Override
	public Object getItem(int position) {
		return imageUrlList.get(getPosition(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private int getPosition(int position) {
		return isInfiniteLoop ? position % imageUrlList.size() : position;
	}

	@Override
	public View getView(int position, View view, ViewGroup container) {
		ImageView imageView;
		if (view == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			imageView = (ImageView) view;
		}
		imageView.setImageDrawable(null);
		ImageCacheManager.loadImage(imageUrlList.get(getPosition(position)),
				ImageCacheManager.getImageListener(imageView, null, null, false));
		return imageView;
	}

	/**
	 * Returns this so it can be chained after the constructor.
	 */
	public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
		this.isInfiniteLoop = isInfiniteLoop;
		return this;
	}
}
