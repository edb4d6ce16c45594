package com.dream.ipm.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dream.ipm.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.xutils.x;

/**
 * Shared helpers: empty checks, money in fen (cents) shown as yuan, dates, input checks and screen
 * sizes.
 */
public class Util {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final String PHONE_NUMBER = "^1[3-9]\\d{9}$";

    /**
     * Only null and "" count as empty; a string of spaces does not.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Fen to yuan with two decimals: 2970 gives "29.70", 123 gives "1.23".
     */
    public static String centToYuan(long cent) {
        return BigDecimal.valueOf(cent).movePointLeft(2).setScale(2).toPlainString();
    }

    /**
     * Fen to yuan without trailing zeros: 6000 gives "60", 1990 gives "19.9".
     */
    public static String centToOnlyYuan(long cent) {
        if (cent % 100 == 0) {
            return String.valueOf(cent / 100);
        }
        return BigDecimal.valueOf(cent).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * Yuan text to fen: "12.35" gives 1235. Digits past the second decimal are dropped.
     */
    public static long yuanToCent(String yuan) {
        return new BigDecimal(yuan.trim()).movePointRight(2).longValue();
    }

    /**
     * Adds in decimal so that 0.1 + 0.2 gives 0.3, not 0.30000000000000004.
     */
    public static double doubleAdd(double first, double second) {
        return BigDecimal.valueOf(first).add(BigDecimal.valueOf(second)).doubleValue();
    }

    public static double doubleCut(double first, double second) {
        return BigDecimal.valueOf(first).subtract(BigDecimal.valueOf(second)).doubleValue();
    }

    /**
     * Whole-number share of total in percent, rounded: 1 of 3 gives 33. A total of 0 gives 0.
     */
    public static int getPercent(int value, int total) {
        if (total <= 0) {
            return 0;
        }
        return Math.round(value * 100f / total);
    }

    public static String formatePrice(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    /**
     * More than 99 shows as "99+".
     */
    public static String showNumberPlus(int number) {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    public static boolean isEmail(String email) {
        return email != null && StringUtil.isEmail(email);
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && StringUtil.isMatch(phone, PHONE_NUMBER);
    }

    public static String getText(String text) {
        return text == null ? "" : text;
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getDate() {
        return getDate(new Date());
    }

    public static String getDate(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date);
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getDateTime() {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * The current time, as shown for a finished payment.
     */
    public static String getCentTime() {
        return getDateTime();
    }

    /**
     * Days left until an expiry date (yyyy-MM-dd, anything after the date is ignored), counting the
     * expiry day itself: a date of today gives 1, tomorrow 2, yesterday 0. An unreadable date gives
     * 0.
     */
    public static int getLastDay(String expireDate) {
        long days = daysFromToday(expireDate);
        return days == Long.MIN_VALUE ? 0 : (int) days + 1;
    }

    /**
     * Days since a date (yyyy-MM-dd): a date of today gives 0, yesterday 1. An unreadable date
     * gives 0.
     */
    public static int getUseDay(String startDate) {
        long days = daysFromToday(startDate);
        return days == Long.MIN_VALUE ? 0 : (int) -days;
    }

    /**
     * Whole days from today to the date, negative for past dates, or Long.MIN_VALUE when the text
     * holds no date.
     */
    private static long daysFromToday(String date) {
        if (isNullOrEmpty(date) || date.length() < DATE_FORMAT.length()) {
            return Long.MIN_VALUE;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        try {
            long day = format.parse(date.substring(0, DATE_FORMAT.length())).getTime();
            long today = format.parse(getDate()).getTime();
            return Math.round((day - today) / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            return Long.MIN_VALUE;
        }
    }

    /**
     * Milliseconds as HH:mm:ss; hours go past 24 rather than into days.
     */
    public static String formatLongToTimeStr(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Remaining seconds as HH:mm:ss; null counts as none left.
     */
    public static String formatLongToTimeStrNew(Long seconds) {
        return formatLongToTimeStr(seconds == null ? 0 : seconds * 1000);
    }

    public static int getRandomNum(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }

    /**
     * A stable id for this device, derived from its Android id.
     */
    public static String getUUID() {
        String androidId = Settings.Secure.getString(x.app().getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
    }

    public static boolean isFileExist(String path) {
        return !isNullOrEmpty(path) && new File(path).isFile();
    }

    public static boolean isCallPhonePermitted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getSceenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The usable height, without the system bars.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getSceenHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * The whole display height, system bars included.
     */
    public static int getScreenRealHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return UIUtil.getStatusBarHeight(context);
    }

    /**
     * Tall displays (height at least 1.97 times the width) count as all-screen.
     */
    public static boolean isAllScreenDevice() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) x.app().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && Math.max(metrics.widthPixels, metrics.heightPixels) >= 1.97f * shortSide;
    }

    /**
     * Measures the view unconstrained, so text that is not laid out yet reports its full height.
     */
    public static int getViewMeasuredHeight(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(view.getWidth(), view.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
