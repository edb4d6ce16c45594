/*
 * Collects image and file helpers. These are a static timestamped photo file name and the folder
 * paths built from it, a file size reader, and a blocking bitmap download over HttpURLConnection.
 * An instance holding a Context adds Compressor-based JPEG compression into the public Pictures
 * folder and a human-readable size formatter.
 */
package com.dream.ipm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class ImageUtil {

    /**
     * Set by buildPhotoFileName; getPhotoPath returns an empty string until then.
     */
    public static String photoFileName;

    public Context context;

    public static void buildPhotoFileName() {
        // A millisecond timestamp keeps names distinct between calls, giving names such as
        // 1234567890123.jpg.
        photoFileName = Long.toString(System.currentTimeMillis()) + ".jpg";
    }

    public static long getFileSize(File file)
            throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            // The size comes from available() on a fresh stream; for a missing file an empty file
            // is created instead and 0 is returned.
            size = fis.available();
            fis.close();
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取图片所在文件夹
     *
     * @return 路径
     */

    public static String getPhotoFolder(){
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/";
    }

    /**
     * 获取图片编辑临时文件夹
     *
     * @return 路径
     */

    public static String getPhotoEditFolder(){
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/sampleapp/edittemp/";
    }

    /**
     * 获取照片路径
     *
     * @return 路径
     */
    public static String getPhotoPath(){
        return TextUtils.isEmpty(photoFileName) ? "" : getPhotoFolder() + photoFileName;
    }

    /**
     * Blocking network read, so it must be called off the main thread. It returns null when the
     * URL is malformed, the connection fails, decoding fails or memory runs out.
     */
    public static Bitmap getbitmap(String url) {
        Log.v("SampleApp.ImageUtil", "getbitmap:" + url);
        URL imgUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            imgUrl = new URL(url);
            conn = (HttpURLConnection) imgUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            Log.v("SampleApp.ImageUtil", "image download finished." + url);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.v("SampleApp.ImageUtil", "getbitmap bmp fail---");
        } finally {
            if (is != null) {
                try {
                    // This second close covers the paths where the stream was opened but decoding
                    // threw.
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    public ImageUtil(Context context) {
        this.context = context;
    }

    public String compressImage(final String imagePath) {
        final File sourceFile = new File(imagePath);
        String targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        Log.e("imagePath", imagePath);
        File compressedImageFile = null;
        try {
            createDirectory( targetPath );
            // Scales to fit within 1920 by 1920, re-encodes as JPEG at quality 90 and writes into
            // the Pictures folder.
            compressedImageFile = new Compressor(context)
                    .setMaxWidth( 1920 )
                    .setMaxHeight( 1920 )
                    .setQuality( 90 )
                    .setCompressFormat( Bitmap.CompressFormat.JPEG )
                    .setDestinationDirectoryPath( targetPath )
                    .compressToFile(sourceFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (compressedImageFile == null) {
            // On failure the caller gets the original path back, so callers need no null check.
            return imagePath;
        }
        String imageKey = compressedImageFile.getAbsolutePath();
        return imageKey;
    }

    /**
     * 获取可读文件大小格式
     */
    public String getReadableFileSize(long size){
        if (size<=0) return "0";
        final String[] units = new String[]{"B","KB","MB","GB","TB"};
        // The unit index is the base-1024 log. For 1536, log10(1536)/log10(1024) ≈ 1.06, so i = 1
        // and 1536/1024 formats as "1.5 KB"; values under 1024 stay in B.
        int i = (int)(Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024,i))+" "+units[i];
    }

    public boolean createDirectory(String path){
        File file = new File(path);
        if(!file.exists()){
            // mkdir makes only the last level, so this returns false when a parent is missing.
            return file.mkdir() != false;
        }
        return true;
    }

}
