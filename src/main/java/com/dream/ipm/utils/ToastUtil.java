package com.dream.ipm.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dream.ipm.ToastPostTask;
import com.dream.ipm.ToastWithGravityTask;

public class ToastUtil {

    /**
     * The handler is bound to the main looper, so callers on any thread can request a toast; each
     * one is queued, not shown immediately.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(Context context,int strId){
        // The resource is resolved on the calling thread; only display is posted.
        showToast(context, context.getText(strId).toString());
    }

    public static void showToast(Context context, int strId, int duration){
        showToast(context, context.getText(strId).toString(),duration);
    }

    public static void showToast(Context context, int strId,int duration,int gravity,int y){
        showToast(context, context.getText(strId).toString(),duration,gravity,y);
    }

    /**
     * 简单的提示文字
     * @param context 上下文
     * @param msg 提示信息
     * @param duration 类型
     */
    public static void showToast(Context context, String msg, int duration){
        // Passes gravity 0 and y 0 to the gravity variant.
        showToast(context, msg, duration, 0,0);
    }

    /**
     * 简单的提示文字
     * @param context 上下文
     * @param msg 提示信息
     */
    public static void showToast(Context context, String msg){
        handler.post(new ToastPostTask(context, msg));
    }

    /**
     * 自定义提示信息
     * @param context 上下文
     * @param msg 提示信息
     * @param duration 显示时间
     * @param gravity 基准显示方位
     * @param y y 坐标
     */
    public static void showToast(Context context, String msg, int duration, int gravity, int y){
        handler.post(new ToastWithGravityTask(context, msg, duration, gravity, y));
    }
    
    /**
     * Gravity comes before duration here, unlike the five-argument overload; swapped ints still
     * compile.
     */
    public static void showToast(Context context, String msg, int gravity, int duration){
    	handler.post(new ToastWithGravityTask(context, msg, duration, gravity));
    }
}
