package com.dream.ipm.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * JPEG compression of bitmaps for sharing.
 */
public class BitmapUtil {

    /**
     * Re-encodes the bitmap as a JPEG of the given quality (0-100) and decodes it again.
     */
    public static Bitmap compressImage(Bitmap bitmap, int quality) {
        byte[] bytes = toJpeg(bitmap, quality);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * JPEG bytes of at most maxKb kilobytes where the quality can reach it: the quality drops from
     * 100 in steps of 10, down to 10.
     */
    public static byte[] compressAndGenImage(Bitmap bitmap, int maxKb) {
        int quality = 100;
        byte[] bytes = toJpeg(bitmap, quality);
        while (bytes.length > maxKb * 1024 && quality > 10) {
            quality -= 10;
            bytes = toJpeg(bitmap, quality);
        }
        return bytes;
    }

    private static byte[] toJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        return output.toByteArray();
    }
}
