/*
 * Configures the GalleryFinal photo picker and manages one camera photo file on external storage.
 * init builds an orange theme and picker options with the camera off and editing, cropping and
 * preview on. It wraps them with UILImageLoader in a core config and passes that to
 * GalleryFinal.init. For a photo, buildPhotoFileName stores a timestamped name in static state.
 * getPhotoPath, getPhotoUri and deleteExistImage all derive from that name, so it must be built
 * first or the path is empty.
 */
package com.dream.ipm.imageloader;

import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.dream.ipm.app.App;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.IOException;

public class GalleryImgLoader {
	
	private static String photoFileName = null;

	public static void init() {
		//设置主题       
		ThemeConfig theme = new ThemeConfig.Builder() 
		        .setTitleBarBgColor(Color.rgb(0xF0, 0x8B, 0x2F))
		        .setFabNornalColor(Color.rgb(0xF0, 0x8B, 0x2F))
		        .setFabPressedColor(Color.rgb(0xE5, 0x83, 0x2C))
		        .setCheckSelectedColor(Color.rgb(0xF0, 0x8B, 0x2F))
		        .setCropControlColor(Color.rgb(0xF0, 0x8B, 0x2F))
		        .build();
		// Camera capture inside the picker is disabled, while editing, free-ratio cropping and
		// preview are enabled.
		FunctionConfig functionConfig = new FunctionConfig.Builder()
		        .setEnableCamera(false) //摄像头  
		        .setEnableEdit(true)    //编辑功能
		        .setEnableCrop(true)
		        .setCropSquare(false)
		        .setEnablePreview(true)
		        .build();
		UILImageLoader imageLoader = new UILImageLoader();     
		UILPauseOnScrollListener pauseOnScrollListener = new UILPauseOnScrollListener(false, true);
		CoreConfig coreConfig = new CoreConfig.Builder(App.mAppInst, imageLoader, theme).setFunctionConfig(functionConfig)
		        .setPauseOnScrollListener(pauseOnScrollListener)
		        .setNoAnimcation(true)
		        .setTakePhotoFolder(new File(Environment.getExternalStorageDirectory(), "/DCIM/samplebrand/"))
		        .setEditPhotoCacheFolder(new File(Environment.getExternalStorageDirectory()+"/samplebrand/edittemp/"))
		        .build();
		GalleryFinal.init(coreConfig);
		ImageLoaderConfiguration.createDefault(App.mAppInst);
	}
		    
	/**
	 * 拍照目录
	 */
	public static String getPhotoFolder() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/samplebrand/";
	}
	/**
	 * 编辑目录
	 */
	public static String getPhotoEditFolder() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/samplebrand/edittemp/";
	}
	/**
	 * 拍照路径
	 */
	public static String getPhotoPath() {
		// Returns an empty path until buildPhotoFileName has run once.
		if (TextUtils.isEmpty(photoFileName)) {
			return "";
		}
		return getPhotoFolder() + photoFileName;
	}
	/**
	 * 拍照时 获取名称
	 */
	public static void buildPhotoFileName() {
		// The name is the current millisecond count, for example 123456789.jpg, so each call
		// points the helpers below at a new file.
		photoFileName = Long.toString(System.currentTimeMillis()) + ".jpg";
	}
	
	public static Uri getPhotoUri() {
		File file = new File(getPhotoPath());
		try {
			// An IOException, for example when the folder does not exist, is ignored and the Uri
			// is returned anyway.
			file.createNewFile();
		} catch (IOException e) {
		}
		return Uri.fromFile(file);
	}
	/**
	 * 拍照时 删除 以前的照片
	 */
	public static void deleteExistImage() {
		// Deletes only the file for the current stored name; earlier timestamped photos are not
		// touched.
		File file = new File(getPhotoPath());
		if (file.exists()) {
			file.delete();
		}
	}
}
