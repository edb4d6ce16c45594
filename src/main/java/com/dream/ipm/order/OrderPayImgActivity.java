/*
 * Shows an order's uploaded payment image in a zoomable view and lets the user delete it. The
 * image URL is `HttpRequest.PAY_IMAGE` plus the "path" intent extra. The delete action in the
 * action bar sends the order id from the static `oi` to the remove endpoint. On any result, the
 * order's image path is cleared, the order is written back to `OrderDetailActivity.oi`, and the
 * screen closes. Callers must set `oi` before starting this activity.
 */
package com.dream.ipm.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.ViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.polites.android.GestureImageView;

public class OrderPayImgActivity extends BaseActivity {
	private GestureImageView imageView;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private String url;
	/**
	 * Shared static handoff; only `deletePayImg` reads it, so the image itself still shows if it
	 * is unset.
	 */
	public static OrderResultInfo oi;
	private ProgressBar progress;
	private TextView tv_right;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_pay_img);
		setActionbar("",true,"    ",true,"");
		Intent intent = getIntent();
		url = HttpRequest.PAY_IMAGE+intent.getStringExtra("path");
		imageView = (GestureImageView)findViewById(R.id.iv_order_pay_img);
		progress = (ProgressBar)findViewById(R.id.pb_order_pay_img);
		progress.setVisibility(View.GONE);
		tv_right = (TextView)findViewById(R.id.actionbar_tv_right);
		tv_right.setBackgroundResource(R.drawable.delete_actionbar);
		// The right action-bar text view becomes a 17×18 dp delete icon; new params are installed
		// first so the cast on the next re-read yields `RelativeLayout.LayoutParams`.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtil.dip2px(17), ViewUtil.dip2px(18));
		tv_right.setLayoutParams(lp);
		
		// Rules pin the icon to the right edge, centered vertically, 15 dp in from the edge;
		// setting the params again applies them.
		lp= (RelativeLayout.LayoutParams) tv_right.getLayoutParams();
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		lp.rightMargin = ViewUtil.dip2px(15);
		tv_right.setLayoutParams(lp);
		tv_right.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				deletePayImg();
				
			}});
		
		// An empty URI or a failed load falls back to the default picture. The view is cleared
		// before loading, files are cached on disk, and RGB_565 uses 2 bytes per pixel. Images
		// fade in over 300 ms.
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.defaultpic).showImageOnFail(R.drawable.defaultpic)
				.resetViewBeforeLoading(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
		imageLoader = ImageLoader.getInstance();
		// The global loader is initialized on every `onCreate` with the library's default
		// configuration.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		// The listener keeps the progress bar visible only while loading; start shows it, and
		// failure, completion and cancel all hide it.
		imageLoader.displayImage(url, imageView, options,new ImageLoadingListener(){

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				progress.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
				progress.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				progress.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				progress.setVisibility(View.GONE);
				
			}});
	}
	
	/**
	 * Request for the remove endpoint; the full URL is `SERVER_NAME` plus the relative path, and
	 * the parameter object carries the order id.
	 */
	private class DelPayImgRequest extends HttpRequest{
		private String REQUEST_URL = "/app/trade/remove-cert";
		
		public DelPayImgRequest(String orderID){
			param = new DelPayImgParam(orderID);
		}

		@Override
		protected void initParser() {
			// An anonymous parser with no overrides, so parsing uses the base behaviour unchanged.
			parser = new HttpResultParser(){};
			
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME+REQUEST_URL;
		}
	
		private class DelPayImgParam extends HttpParameter{
			private String orderID;
			
			public DelPayImgParam(String orderID){
				setOrderID(orderID);
				
			}

			public String getOrderID() {
				return orderID;
			}

			public void setOrderID(String orderID) {
				this.orderID = orderID;
			}
		}
	}
	
	private void deletePayImg(){
		// The int order id is sent as a string; a null `oi` throws here before any request is
		// made.
		new HttpRequestHandler().doRequest(new DelPayImgRequest(String.valueOf(oi.getOrderID())),new IHttpListenerImp(){
			@Override
			public void onRequestStart() {
				super.onRequestStart();
				// Callbacks post through `handler` so view changes run on that handler's thread;
				// the image is hidden and the spinner shown during the request.
				handler.post(new Runnable(){

					@Override
					public void run() {
						progress.setVisibility(View.VISIBLE);
						imageView.setVisibility(View.GONE);
					}});
			}

			@Override
			public void onRequestError(BrightheadException exception) {
				super.onRequestError(exception);
				// On error the spinner is hidden and the image shown again, leaving the order
				// unchanged.
				handler.post(new Runnable(){
					@Override
					public void run() {
						progress.setVisibility(View.GONE);
						imageView.setVisibility(View.VISIBLE);
					}});
			}

			@Override
			public void onRequestResult(HttpResult httpResult,boolean isCacheData) {
				// Any result, without reading `httpResult`, is treated as success. The image path
				// becomes an empty string and is copied back to the detail screen's shared order
				// before `finish()`.
				handler.post(new Runnable(){
					@Override
					public void run() {	
						progress.setVisibility(View.GONE);
						oi.setOrderPayImg("");
						OrderDetailActivity.oi = oi;
						finish();
					}
				});
			}
		});
	}
	

}
