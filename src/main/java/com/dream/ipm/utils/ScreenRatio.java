/*
 * Shared holder of the screen width that converts sizes from a 640-wide design to screen pixels.
 * Until setRatio runs, the size methods return 0.
 */
package com.dream.ipm.utils;

/**
 * 屏幕宽高自适应处理 
 */	
public class ScreenRatio {
	
	private static ScreenRatio	instance = new ScreenRatio();

	private int screenWidth;
	private double scale;
	
	private ScreenRatio(){

	}

	public static ScreenRatio inst(){
		return instance;
	}

	public void setRatio(int width){
		screenWidth = width;
		// For example, a width of 1080 gives a scale of 1.6875, so getViewWidth(100) returns 168.
		scale = 1.0 * width / 640;
	}

	public double getRatio(int designWidth){
		return 1.0 * screenWidth / designWidth;
	}

	public int getViewWidth(int designWidth){	
		return (int)(scale*designWidth);
	}

	public int getViewHeigt(int designHeight){
		return (int)(scale*designHeight/2);
	}
	
	public int getHalfWidthExludeSpace(int designWidth){
		return (screenWidth - getViewWidth(designWidth))/2;
	}
	
	public int getScreenWidth() {
		return screenWidth;
	}

}
