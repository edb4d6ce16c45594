package com.dream.ipm.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Base of the pages that take or pick photos with PictureSelector. getCropFileEngine gives the
 * crop step those pages hand to PictureSelector.
 */
public abstract class BaseTakePhotoFragment extends BaseFragment {

    /**
     * Crops the middle of the picked picture to aspectX:aspectY, as large as it fits.
     */
    public static CropFileEngine getCropFileEngine(int aspectX, int aspectY) {
        return new CenterCropFileEngine(aspectX, aspectY);
    }

    /**
     * A square crop, as for head images.
     */
    public CropFileEngine getCropFileEngine() {
        return getCropFileEngine(1, 1);
    }

    /**
     * Writes the crop to the destination PictureSelector gives and reports it to PictureSelector's
     * page as the crop result, or RESULT_CROP_ERROR when the picture can't be read or written.
     */
    public static class CenterCropFileEngine implements CropFileEngine {
        public final int aspectX;
        public final int aspectY;

        public CenterCropFileEngine(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            Intent data = new Intent();
            try {
                Bitmap cropped = crop(fragment.requireContext(), srcUri);
                try (OutputStream out = fragment.requireContext().getContentResolver().openOutputStream(destinationUri)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                data.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth());
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) aspectX / aspectY);
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            } catch (Exception e) {
                Log.e("CropFileEngine", "crop failed", e);
                data.putExtra(Crop.EXTRA_ERROR, e);
                fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
            }
        }

        public final Bitmap crop(Context context, Uri srcUri) throws Exception {
            Bitmap source;
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IllegalArgumentException("not a picture: " + srcUri);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            // Keeps the full width when the picture is taller than the aspect, else the full height.
            if ((long) width * aspectY <= (long) height * aspectX) {
                height = (int) ((long) width * aspectY / aspectX);
            } else {
                width = (int) ((long) height * aspectX / aspectY);
            }
            return Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, Math.max(1, width), Math.max(1, height));
        }
    }
}
