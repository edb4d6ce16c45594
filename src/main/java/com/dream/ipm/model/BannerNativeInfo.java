package com.dream.ipm.model;

/**
 * The link JSON of a NativePage banner: the activity class name to open on Android.
 */
public class BannerNativeInfo {
    private String android;

    public String getAndroid() {
        return android;
    }
}
